/*
 * Holds a note tied to a room, a floor and a structure, either parsed from a stored JSON object or
 * built for a new note. asJson turns it into the JSON object to send, and asJsonString wraps
 * asJson with a "{}" fallback.
 */
package app.mhs.mahosy_v2.models;

import app.mhs.mahosy_v2.util.Util;

import org.json.JSONObject;

public class Nota {
    public static final String ID = "_id";
    public static final String TESTO = "TestoNota";
    public static final String DATA = "Data";
    public static final String STATO = "Stato";
    public static final String TIPOLOGIA = "Tipologia";
    public static final String VISIBILITA = "Visibilita";
    public static final String LIVELLO = "Livello";
    public static final String CAMERA = "NumCamera";
    public static final String PIANO = "NumPiano";
    public static final String IDSTRUTTURA = "IDStruttura";
    public static final String EDIT = "NotaEdit";
    public static final String LETTA = "NotaLetta";
    private Integer letta;

    private String id;
    private String testo;
    private String stato;
    private String tipologia;
    private String visibilita;
    private String livello;

    private Integer numCamera;
    private Integer numPiano;
    private String idstruttura;

    private String dataString;

    /**
     * _id, NumCamera, NumPiano and IDStruttura have no default, so a missing one throws. The empty
     * catch then silently stops parsing, leaving every later field null. For example, a missing
     * NumPiano leaves numPiano, idstruttura, letta and dataString null, while the optional fields
     * above it keep their values.
     */
    public Nota(JSONObject notaJson) {
        try {
            id = notaJson.getString(ID);
            testo = notaJson.has(TESTO) ? notaJson.getString(TESTO) : "";
            stato = notaJson.has(STATO) ? notaJson.getString(STATO) : "Aperta";
            tipologia = notaJson.has(TIPOLOGIA) ? notaJson.getString(TIPOLOGIA) : "Memo";
            visibilita = notaJson.has(VISIBILITA) ? notaJson.getString(VISIBILITA) : "InternaUtente";
            livello = notaJson.has(LIVELLO) ? notaJson.getString(LIVELLO) : "Base";
            numCamera = notaJson.getInt(CAMERA);
            numPiano = notaJson.getInt(PIANO);
            idstruttura = notaJson.getString(IDSTRUTTURA);
            letta = notaJson.has(LETTA) ? notaJson.getInt(LETTA) : 0;
            dataString = notaJson.has(DATA) ? notaJson.getString(DATA) : null;
        } catch (Exception e) {
        }
    }


    /**
     * id is left null here, so asJson omits "_id" for notes created this way.
     */
    public Nota(String testo, Integer numCamera, Integer numPiano, String idstruttura) {
        this.testo = testo;
        this.numCamera = numCamera;
        this.numPiano = numPiano;
        this.idstruttura = idstruttura;
    }

    /**
     * Visibility, level, state and type are always written with their default values, and Data is
     * the current UTC time, not the parsed fields. Returns null if building the object throws.
     */
    public JSONObject asJson(){
        try {
            JSONObject nota = new JSONObject()
                    .put(TESTO, testo)
                    .put(VISIBILITA, "InternaUtente")
                    .put(LIVELLO, "Base")
                    .put(STATO, "Aperta")
                    .put(TIPOLOGIA, "Memo")
                    .put(DATA, Util.getDateNowUTC())
                    .put(CAMERA, numCamera)
                    .put(PIANO, numPiano)
                    .put(IDSTRUTTURA, idstruttura);
            // "_id" is written only for notes parsed from JSON that carried one.
            if (id != null) {
                nota.put(ID, id);
            }
            return nota;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * If asJson returned null, the resulting NullPointerException is caught and "{}" is returned.
     */
    public String asJsonString(){
        try{
            return asJson().toString();
        } catch (Exception e) {
            return "{}";
        }
    }
}
