/*
 * Describes one activation command tied to a booking, of category Varco, Domotica or Multimedia.
 * Both constructors read the same JSON keys with the same defaults, and resolveTipo turns the
 * category text into a numeric type. The isAvailable checks compare the permission code with the
 * ActivationRestrictions constants. getIntentComandoAttivazione packs the activation number, the
 * booking id and the room flag into a command Intent.
 */
package app.mhs.mahosy_v2.models;

import android.content.Intent;

import app.mhs.mahosy_v2.util.Comandi;

import org.json.JSONObject;

public class BookingActivation {
    public static final String NOME = "Title";
    public static final String STATO = "Status";
    public static final String NUMERO_ATTIVAZIONE = "NumberActivation";
    public static final String ATTIVA_POSIZIONE = "ActivaPosition";
    public static final String STATO_PERMESSO = "StatoPermesso";
    public static final String TIPO_ATTIVAZIONE = "Categoria";
    public static final String TIPO_ATTIVAZIONE_VARCO = "Varco";
    public static final String TIPO_ATTIVAZIONE_DOMOTICA = "Domotica";
    public static final String TIPO_ATTIVAZIONE_MULTIMEDIA = "Multimedia";
    /**
     * Numeric codes that resolveTipo assigns to the three category strings and getTipo returns.
     */
    public static final int TIPO_VARCO = 2;
    public static final int TIPO_DOMOTICA = 3;
    public static final int TIPO_MULTIMEDIA = 5;
    /**
     * A positionAttivazione equal to this value sets the "toCamera" extra to true.
     */
    private static final int POSIZIONE_COMANDO_CAMERA = 0;
    private String idprenotazione;
    private String titolo;
    private boolean attiva;
    private Integer numeroAttivazione;
    private Integer positionAttivazione;
    private Integer statoPermesso;
    private Integer tipoAttivazione;

    /**
     * Defaults for missing keys are title "Attivazione", attiva false, number and position -1,
     * permission PERMESSO_SEMPRE (2) and type TIPO_VARCO. Any exception stops parsing at that key
     * and leaves the remaining fields unassigned, so Integer fields can stay null.
     */
    public BookingActivation(JSONObject comando, String idprenotazione) {
        try {
            this.idprenotazione = idprenotazione;
            this.titolo = comando.has(NOME) ? comando.getString(NOME) : "Attivazione";
            this.attiva = comando.has(STATO) && comando.getBoolean(STATO);
            this.numeroAttivazione = comando.has(NUMERO_ATTIVAZIONE) ? comando.getInt(NUMERO_ATTIVAZIONE) : -1;
            this.positionAttivazione = comando.has(ATTIVA_POSIZIONE) ? comando.getInt(ATTIVA_POSIZIONE) : -1;
            this.statoPermesso = comando.has(STATO_PERMESSO) ? comando.getInt(STATO_PERMESSO) : ActivationRestrictions.PERMESSO_SEMPRE;
            this.tipoAttivazione = comando.has(TIPO_ATTIVAZIONE) ? resolveTipo(comando.getString(TIPO_ATTIVAZIONE)) : TIPO_VARCO;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same parsing as the JSONObject constructor, applied after parsing the string. An unparsable
     * string leaves every field unassigned, including idprenotazione, because it is assigned after
     * the parse.
     */
    public BookingActivation(String comando, String idprenotazione) {
        try {
            JSONObject jsonObject = new JSONObject(comando);
            this.idprenotazione = idprenotazione;
            this.titolo = jsonObject.has(NOME) ? jsonObject.getString(NOME) : "Attivazione";
            this.attiva = jsonObject.has(STATO) && jsonObject.getBoolean(STATO);
            this.numeroAttivazione = jsonObject.has(NUMERO_ATTIVAZIONE) ? jsonObject.getInt(NUMERO_ATTIVAZIONE) : -1;
            this.positionAttivazione = jsonObject.has(ATTIVA_POSIZIONE) ? jsonObject.getInt(ATTIVA_POSIZIONE) : -1;
            this.statoPermesso = jsonObject.has(STATO_PERMESSO) ? jsonObject.getInt(STATO_PERMESSO) : ActivationRestrictions.PERMESSO_SEMPRE;
            this.tipoAttivazione = jsonObject.has(TIPO_ATTIVAZIONE) ? resolveTipo(jsonObject.getString(TIPO_ATTIVAZIONE)) : TIPO_VARCO;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Case-sensitive match: "Domotica" gives 3, "Multimedia" gives 5, and any other text,
     * including "Varco" or "domotica", gives TIPO_VARCO (2).
     */
    private Integer resolveTipo(String categoria) {
        switch (categoria) {
            case TIPO_ATTIVAZIONE_DOMOTICA:
                return TIPO_DOMOTICA;
            case TIPO_ATTIVAZIONE_MULTIMEDIA:
                return TIPO_MULTIMEDIA;
            default:
                return TIPO_VARCO;
        }
    }

    public String getIdprenotazione() {
        return idprenotazione;
    }

    public String getTitolo() {
        return titolo;
    }

    public boolean isAttiva() {
        return attiva;
    }

    public Integer getNumeroAttivazione() {
        return numeroAttivazione;
    }

    public Integer getPositionAttivazione() {
        return positionAttivazione;
    }

    /**
     * toCamera is true only when the position is 0; a missing position (-1) sends false.
     */
    public Intent getIntentComandoAttivazione() {
        return Comandi.buildCommandIntent()
                .putExtra(Comandi.F_AZIONE, Comandi.CMD_SEND_ATTIVAZIONE)
                .putExtra("indice", getNumeroAttivazione())
                .putExtra("idprenotazione", getIdprenotazione())
                .putExtra("toCamera", positionAttivazione == POSIZIONE_COMANDO_CAMERA);
    }

    public int getRestriction() {
        return statoPermesso;
    }

    /**
     * With PERMESSO_GEOLOCALIZZAZIONE (3), none of the three isAvailable checks returns true.
     */
    public boolean isAvailableOnlyWifi() {
        return statoPermesso == ActivationRestrictions.PERMESSO_SOLO_WIFI;
    }

    public boolean isAvailableOnlyReteDati() {
        return statoPermesso == ActivationRestrictions.PERMESSO_SOLO_RETE_DATI;
    }

    public boolean isAvailableAlways() {
        return statoPermesso == ActivationRestrictions.PERMESSO_SEMPRE;
    }

    public int getTipo() {
        return tipoAttivazione;
    }
}
