/*
 * Holds a user's name, surname, email and image URL for data binding, filled either directly or
 * from a profile JSON object. Each setter calls notifyChange, which refreshes every bound
 * property, not only the one changed.
 */
package app.mhs.mahosy_v2.viewmodels;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfiloVM extends BaseObservable {

    private String cognome;

    private String nome;

    private String email;

    private String imageUrl;

    public ProfiloVM(String nome, String cognome, String email, String imageUrl) {
        this.nome = nome;
        this.cognome = cognome;
        this.email = email;
        this.imageUrl = imageUrl;
    }

    /**
     * Missing keys fall back to fixed placeholders, and imageUrl always starts empty, so a photo
     * can only come through setImageUrl.
     */
    public ProfiloVM(JSONObject obj){
        try{
            this.nome = obj.has("nome") ? obj.getString("nome"): "User";
            this.cognome = obj.has("cognome") ? obj.getString("cognome"): "Mahosy";
            this.email = obj.has("email") ? obj.getString("email"): "guest@app.example";
            this.imageUrl = "";
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    @Bindable
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        this.notifyChange();
    }

    @Bindable
    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
        this.notifyChange();

    }

    @Bindable
    public String getCognome() {
        return cognome;
    }

    public void setCognome(String cognome) {
        this.cognome = cognome;
        notifyChange();
    }

    @Bindable
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        notifyChange();
    }

    /**
     * Callbacks from the profile screen: a list item tap with its id, and logout.
     */
    public interface ProfiloEvents{
        void onListItemPressed(int id);
        void onLogoutPressed();
    }
}
