/*
 * Copies a Utente's profile fields into bindable properties that the form edits, each setter
 * calling notifyChange. saveOnServer builds JSON from these copies and starts a SaveUser task. The
 * task adds an edit flag, drops the password, posts the data, and waits on a one-slot queue until
 * the request callback reports. Loading is set true inside the task and cleared in onPostExecute,
 * so bound views can show progress while the request runs.
 */
package app.mhs.mahosy_v2.viewmodels;

import android.os.AsyncTask;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import app.mhs.mahosy_v2.constants.Api;
import app.mhs.mahosy_v2.db.Mongo;
import app.mhs.mahosy_v2.models.Utente;
import app.mhs.mahosy_v2.request.AsyncRequest;

import java.util.concurrent.LinkedBlockingDeque;

import org.json.JSONException;
import org.json.JSONObject;

public class UtenteVM extends BaseObservable {

    private Utente utente;
    private String nome, cognome, cf, nazione, indirizzo, citta, cap, email, tel, luogo_nascita, password;
    private boolean loading;

    /**
     * Takes a snapshot of the fields; later changes to the Utente are not reflected here.
     */
    public UtenteVM(Utente utente) {
        this.utente = utente;
        nome = utente.getNome();
        cognome = utente.getCognome();
        email = utente.getEmail();
        password = utente.getPassword();
        cf = utente.getCf();
        nazione = utente.getNazione();
        indirizzo = utente.getIndirizzo();
        citta = utente.getCitta();
        cap = utente.getCap();
        tel = utente.getTel();
        luogo_nascita = utente.getLuogoNascita();
        loading = false;
    }

    @Bindable
    public String getNome() {
        return nome;
    }

    @Bindable
    public String getLuogoNascita() {
        return luogo_nascita;
    }

    @Bindable
    public String getCognome() {
        return cognome;
    }

    @Bindable
    public String getCf() {
        return cf;
    }

    @Bindable
    public String getCap() {
        return cap;
    }

    @Bindable
    public String getCitta() {
        return citta;
    }

    @Bindable
    public String getIndirizzo() {
        return indirizzo;
    }

    @Bindable
    public String getNazione() {
        return nazione;
    }

    @Bindable
    public String getTel() {
        return tel;
    }

    @Bindable
    public String getEmail() {
        return email;
    }

    @Bindable
    public String getPassword() {
        return password;
    }

    @Bindable
    public boolean getLoading() {
        return loading;
    }

    /**
     * Returns this so calls can be chained.
     */
    public UtenteVM setLoading(boolean loading) {
        this.loading = loading;
        this.notifyChange();
        return this;
    }

    /**
     * Returns null if a put throws. A null field leaves its key out of the object.
     */
    private JSONObject toJson() {
        try {
            return new JSONObject()
                    .put(Utente.NOME, this.getNome())
                    .put(Utente.COGNOME, this.getCognome())
                    .put(Utente.LUOGO_NASCITA, this.getLuogoNascita())
                    .put(Utente.NAZIONE, this.getNazione())
                    .put(Utente.EMAIL, this.getEmail())
                    .put(Utente.CAP, this.getCap())
                    .put(Utente.CF, this.getCf())
                    .put(Utente.CITTA, this.getCitta())
                    .put(Utente.INDIRIZZO, this.getIndirizzo())
                    .put(Utente.TELEFONO, this.getTel())
                    .put(Utente.PASSWORD, this.getPassword());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void saveOnServer(SaveCallback cb) {
        // The result is used only as a guard; the task builds the JSON again in the background.
        if(this.toJson() == null) return;
        new SaveUser().execute(this, cb);
    }

    /**
     * Swaps only the reference; the copied fields keep their current values.
     */
    public void setUtente(Utente utente) {
        this.utente = utente;
    }

    public void setNome(String nome) {
        this.nome = nome;
        this.notifyChange();
    }

    public void setCognome(String cognome) {
        this.cognome = cognome;
        this.notifyChange();
    }
    public void setEmail(String mail) {
        this.email = mail;
        this.notifyChange();
    }

    public void setCf(String cf) {
        this.cf = cf;
        this.notifyChange();
    }

    public void setNazione(String nazione) {
        this.nazione = nazione;
        this.notifyChange();
    }

    public void setIndirizzo(String indirizzo) {
        this.indirizzo = indirizzo;
        this.notifyChange();
    }

    public void setCitta(String citta) {
        this.citta = citta;
        this.notifyChange();
    }

    public void setCap(String cap) {
        this.cap = cap;
        this.notifyChange();
    }

    public void setTel(String tel) {
        this.tel = tel;
        this.notifyChange();
    }

    public void setLuogoNascita(String luogo_nascita) {
        this.luogo_nascita = luogo_nascita;
        this.notifyChange();
    }

    public interface SaveCallback {
        void onSuccess();
        void onError(String message);
    }

    /**
     * Expects exactly a UtenteVM followed by a SaveCallback as execute arguments.
     */
    static class SaveUser extends AsyncTask<Object, Integer, Object> {
        UtenteVM utentevm;
        SaveCallback sc;
        Mongo mongo;
        private LinkedBlockingDeque<Integer> queue;

        @Override
        protected void onPreExecute() {
            // Runs on the main thread before the background work, so the Mongo instance is ready
            // when the request is built.
            this.mongo = Mongo.getInstance();
            super.onPreExecute();
        }

        @Override
        protected Integer doInBackground(Object... objects) {
            // Capacity 1: the callback or the error path puts a single value, and take() below
            // blocks until one arrives.
            queue = new LinkedBlockingDeque<>(1);
            // Rejected arguments return -2 before the loading flag is touched.
            if(objects.length < 2 || (!(objects[0] instanceof UtenteVM) || !(objects[1] instanceof SaveCallback))) return -2;
            this.utentevm = (UtenteVM) objects[0];
            this.sc = (SaveCallback) objects[1];

            this.utentevm.setLoading(true);
            try {
                JSONObject o = utentevm.toJson();
                if(o != null) {
                    // Marks the request as an edit and removes the password so it is not sent.
                    o.put("edit", true);
                    o.remove(Utente.PASSWORD);
                }
                // Sends the profile with the login object from Mongo. Any result other than
                // Api.CODE_SUCCESS is passed to onError as its message.
                AsyncRequest.post("https://www.hotel-app.example:10/api/Ex0022", this.mongo.getApiLoginObject(), o, (result, response) -> {
                    if(result.equals(Api.CODE_SUCCESS)) {
                        if (sc != null) this.sc.onSuccess();
                    } else if (sc != null) this.sc.onError(result);
                    // Releases the take() below once the callback has run.
                    queue.offer(1);
                });
            } catch (Exception e) {
                // A failure while building or sending reports a null message and queues -1.
                if (this.sc != null) this.sc.onError(null);
                queue.offer(-1);
                e.printStackTrace();
            }

            try {
                // The task's result is 1 after the callback and -1 after an exception.
                return queue.take();
            } catch (Exception e) {
                e.printStackTrace();
                return -1;
            }
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            // utentevm stays null when the arguments were rejected
            if (utentevm != null) utentevm.setLoading(false);
        }
    }

}
