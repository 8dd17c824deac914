/*
 * Models one assistance service a guest can request. It is built from a JSON object or from
 * explicit values, and getJsonString writes it back using the same four keys. It maps its index to
 * an active/inactive icon pair and builds the command Intent that sends the request for a booking.
 * The status flag (isEnabled) and the attiva flag are separate; only attiva has a setter.
 */
package app.mhs.mahosy_v2.models;

import android.content.Intent;

import app.mhs.mahosy_v2.R;
import app.mhs.mahosy_v2.util.Comandi;

import org.json.JSONException;
import org.json.JSONObject;

public class Assistenza {
    /**
     * JSON keys shared by the JSON constructor and getJsonString, so a serialized object reads
     * back into the same fields.
     */
    public static final String ATTIVA = "Attiva";
    public static final String STATO = "Status";
    public static final String TITOLO = "Title";
    public static final String INDICE = "Id";

    //Proprietà assistenza
    private boolean status=false;
    private String titolo="";
    private int indice=0;
    private boolean attiva=false;

    /**
     * Fields are read in order; a JSONException stops at the failing key, leaving that field and
     * later ones at their initial values (false, "", 0). A missing Attiva key yields false instead
     * of throwing. A non-numeric Id string throws NumberFormatException, which is not a
     * JSONException and so is not caught here.
     */
    public Assistenza(JSONObject json) {
        try {
            status = json.getBoolean(STATO);
            titolo = json.getString(TITOLO);
            indice = Integer.parseInt(json.getString(INDICE));
            attiva = json.has(ATTIVA) && json.getBoolean(ATTIVA);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * attiva keeps its initial false with this constructor.
     */
    public Assistenza(boolean status, String titolo, int indice) {
        this.status = status;
        this.titolo = titolo;
        this.indice = indice;
    }

    /**
     * Returns a two-element array, active icon first and inactive second. Indices 0 to 8 select a
     * specific pair; any other index, such as 9 or -1, keeps the generic pair assigned before the
     * switch.
     */
    public static Integer[] getDefaultIcon(Assistenza assistenza){
        Integer[] icone = {R.drawable.ic_default_generic_assistance_active,R.drawable.ic_default_generic_assistance};
        switch (assistenza.getIndice()){
            case 0:
                icone = new Integer[]{R.drawable.ic_assistenza_colazione_in_camera_active,R.drawable.ic_assistenza_colazione_in_camera};
                break;
            case 1:
                icone = new Integer[]{R.drawable.ic_assistenza_pulizia_active,R.drawable.ic_assistenza_pulizia};
                break;
            case 2:
                icone = new Integer[]{R.drawable.ic_assistenza_idraulico_active,R.drawable.ic_assistenza_idraulico};
                break;
            case 3:
                icone = new Integer[]{R.drawable.ic_assistenza_clima_active,R.drawable.ic_assistenza_clima};
                break;
            case 4:
                icone = new Integer[]{R.drawable.ic_assistenza_serramenti_active,R.drawable.ic_assistenza_serramenti};
                break;
            case 5:
                icone = new Integer[]{R.drawable.ic_assistenza_elettricita_active,R.drawable.ic_assistenza_elettricita};
                break;
            case 6:
                icone = new Integer[]{R.drawable.ic_assistenza_tecnica_active,R.drawable.ic_assistenza_tecnica};
                break;
            case 7:
                icone = new Integer[]{R.drawable.ic_assistenza_stireria_active,R.drawable.ic_assistenza_stireria};
                break;
            case 8:
                icone = new Integer[]{R.drawable.ic_assistenza_lavanderia_active,R.drawable.ic_assistenza_lavanderia};
                break;
        }
        return icone;
    }

    public boolean isAttiva() {
        return attiva;
    }

    public void setAttiva(boolean attiva) {
        this.attiva = attiva;
    }

    public boolean isEnabled() {
        return status;
    }

    public String getTitolo() {
        return titolo;
    }

    public int getIndice() {
        return indice;
    }

    /**
     * Starts from Comandi.buildCommandIntent and adds the assistance action, then the index and
     * booking id as the "indice" and "idprenotazione" extras.
     */
    public Intent getIntentComandoAssistenza(String idPrenotazione){
        return Comandi.buildCommandIntent()
                .putExtra(Comandi.F_AZIONE, Comandi.CMD_SEND_ASSISTENZA)
                .putExtra("indice", getIndice())
                .putExtra("idprenotazione", idPrenotazione);
    }

    /**
     * Writes Id as an int, while the JSON constructor reads it with getString and parses it. On a
     * JSONException the result is the empty object "{}".
     */
    public String getJsonString(){
        try {
            return new JSONObject()
                    .put(STATO,isEnabled())
                    .put(TITOLO,getTitolo())
                    .put(INDICE,getIndice())
                    .put(ATTIVA,isAttiva())
                    .toString();
        } catch (JSONException e) {
            return new JSONObject().toString();
        }
    }
}
