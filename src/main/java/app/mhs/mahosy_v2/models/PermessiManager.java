/*
 * Turns a JSON object keyed by structure id into a list of Permesso entries, lets the UI flip one
 * entry by position, and rebuilds a JSON object holding only each entry's active flag. The list is
 * created once and changed in place, and getList hands out that same list.
 */
package app.mhs.mahosy_v2.models;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class PermessiManager {
    private static final String TAG = PermessiManager.class.getSimpleName();

    private ArrayList<Permesso> lista;

    /**
     * Each value must have "attivo", HotelName and HotelNazione. If any is missing, the
     * JSONException escapes and no manager is built. The list order follows the key iterator of
     * the input object.
     */
    public PermessiManager(JSONObject jsonObj) throws JSONException {
        lista = new ArrayList<>();
        Iterator<String> iterator = jsonObj.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            JSONObject value = jsonObj.getJSONObject(key);
            lista.add(new Permesso(key,
                    value.getBoolean(Permesso.ATTIVO),
                    value.getString(Struttura.NOME),
                    value.getString(Struttura.HOTEL_NAZIONE)));
        }
    }

    /**
     * The position must be a valid index into lista, otherwise get throws
     * IndexOutOfBoundsException.
     */
    public void togglePermission(int posizionePermesso) {
        lista.get(posizionePermesso).setAttivo(! lista.get(posizionePermesso).isAttivo());
    }

    public ArrayList<Permesso> getList() {
        return lista;
    }

    /**
     * Only the active flag is written per structure id. Name and country are left out, and a
     * failed put skips just that entry.
     */
    public JSONObject getJsonToSaveOnServer(){
        JSONObject permessi = new JSONObject();
        for (Permesso p : lista) {
            JSONObject value = new JSONObject();
            try {
                value.put(Permesso.ATTIVO, p.isAttivo());
                permessi.put(p.getIdstruttura(), value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return permessi;
    }
}
