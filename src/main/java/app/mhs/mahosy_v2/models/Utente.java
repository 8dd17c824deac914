/*
 * Holds one user's profile and credentials as plain strings. A user is built either from an email
 * and password alone or from a JSON object whose keys are the constants declared here. Every field
 * has a getter and none has a setter, so values are fixed after construction.
 */
package app.mhs.mahosy_v2.models;

import org.json.JSONObject;

public class Utente {
    /**
     * These are the key names the JSON constructor reads. TELEFONO fills the field tel and
     * LUOGO_NASCITA fills luogoNascita.
     */
    public static final String NOME = "nome";
    public static final String COGNOME = "cognome";
    public static final String EMAIL = "email";
    public static final String PASSWORD = "password";
    public static final String CF = "cf";
    public static final String NAZIONE = "nazione";
    public static final String INDIRIZZO = "indirizzo";
    public static final String CITTA = "citta";
    public static final String CAP = "cap";
    public static final String TELEFONO = "telefono";
    public static final String LUOGO_NASCITA = "luogo_nascita";

    private String nome, cognome, email, password, cf, nazione, indirizzo, citta, cap, tel, luogoNascita;

    /**
     * Only email and password are set, and every other field stays null, while the JSON
     * constructor yields empty strings instead.
     */
    public Utente(String email, String password) {
        this.email = email;
        this.password = password;
    }

    /**
     * Missing keys become empty strings.
     */
    public Utente(JSONObject jo) {
        // Each key is read on its own and none is required, so any subset of fields can be
        // present.
        nome = jo.optString(NOME);
        cognome = jo.optString(COGNOME);
        email = jo.optString(EMAIL);
        password = jo.optString(PASSWORD);
        cf = jo.optString(CF);
        nazione = jo.optString(NAZIONE);
        indirizzo = jo.optString(INDIRIZZO);
        citta = jo.optString(CITTA);
        cap = jo.optString(CAP);
        tel = jo.optString(TELEFONO);
        luogoNascita = jo.optString(LUOGO_NASCITA);
    }

    public String getNome() {
        return nome;
    }

    public String getCognome() {
        return cognome;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public String getCf() {
        return cf;
    }

    public String getNazione() {
        return nazione;
    }

    public String getIndirizzo() {
        return indirizzo;
    }

    public String getCitta() {
        return citta;
    }

    public String getCap() {
        return cap;
    }

    public String getTel() {
        return tel;
    }

    public String getLuogoNascita() {
        return luogoNascita;
    }
}
