/*
 * Holds the sign-up form's values as data-binding properties. Each text setter stores its value
 * and notifies only its own BR id, so views bound two-way to that field refresh. The nested
 * SignupEvents interface carries the screen's back and confirm actions.
 */
package app.mhs.mahosy_v2.viewmodels;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import app.mhs.mahosy_v2.BR;

/***
 * View-Model della registrazione
 */
public class SignupVM extends BaseObservable {

    /**
     * The text fields start as empty strings rather than null, so each getter returns "" until the
     * user types or a setter runs.
     */
    private String email = "", nome = "", cognome = "", password = "", confPassword = "";
    private boolean loading;

    @Bindable
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(BR.email);
    }

    @Bindable
    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
        notifyPropertyChanged(BR.nome);
    }

    @Bindable
    public String getCognome() {
        return cognome;
    }

    public void setCognome(String cognome) {
        this.cognome = cognome;
        notifyPropertyChanged(BR.cognome);
    }

    @Bindable
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(BR.password);
    }

    @Bindable
    public String getConfPassword() {
        return confPassword;
    }

    public void setConfPassword(String confPassword) {
        this.confPassword = confPassword;
        notifyPropertyChanged(BR.confPassword);
    }

    @Bindable
    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        // Unlike the text setters, this notifies every property of the object rather than only
        // loading, so all bindings on this view-model are evaluated again.
        notifyChange();
    }

    // events

    public interface SignupEvents {
        void goBack();

        void onSignupConfirmed();
    }
}
