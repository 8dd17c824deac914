/*
 * Wraps one InformazioneAOspiti item for data binding. Its title, subtitle, body, link, image URL
 * and type are copied at construction, and since there are no setters the values stay fixed
 * afterwards. Bindable flags derive display state from these values: whether the link parses as a
 * URL, and which News type constant the type matches. getJsonString serialises the text fields
 * under the News key constants, and a static adapter loads an image URL into an ImageView with
 * Glide.
 */
package app.mhs.mahosy_v2.viewmodels;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import app.mhs.mahosy_v2.R;
import app.mhs.mahosy_v2.interfaces.InformazioneAOspiti;
import app.mhs.mahosy_v2.models.News;

import com.bumptech.glide.Glide;

import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsVM extends BaseObservable {
    private String titolo, sottotitolo, testo, link, immagine;
    private int tipo;

    public NewsVM(InformazioneAOspiti informazioneAOspiti) {
        titolo = informazioneAOspiti.getTitle();
        sottotitolo = informazioneAOspiti.getSubtitle();
        testo = informazioneAOspiti.getBody();
        link = informazioneAOspiti.getLink();
        immagine = informazioneAOspiti.getImageURL();
        tipo = informazioneAOspiti.getTipo();
    }

    @Bindable
    public String getTitolo() {
        return titolo;
    }

    @Bindable
    public String getSottotitolo() {
        return sottotitolo;
    }

    @Bindable
    public String getTesto() {
        return testo;
    }

    @Bindable
    public String getLink() {
        return link;
    }

    @Bindable
    public String getImmagine() {
        return immagine;
    }

    @Bindable
    public boolean isCalendarAvailable() {
        return false;
    }

    @Bindable
    public boolean isLinkAvailable() {
        // Returns true only when java.net.URL accepts the link, which needs a protocol it knows. A
        // bare host name with no scheme makes the constructor throw, so the result is false.
        try {
            new URL(getLink());
            return true;
        } catch (MalformedURLException e) {
            return false;
        }
    }

    @Bindable
    public boolean isMapAvailable() {
        return false;
    }

    @Bindable
    public int getTipo() {
        return tipo;
    }

    @Bindable
    public boolean isAttivita() {
        // Each type check compares against a single News constant, so a type that matches none of
        // them leaves all three checks false.
        return tipo == News.TIPO_ATTIVITA;
    }

    @Bindable
    public boolean isEvento() {
        return tipo == News.TIPO_EVENTO;
    }

    @Bindable
    public boolean isLuogo() {
        return tipo == News.TIPO_LUOGO;
    }

    public String getJsonString() {
        try {
            // Android's JSONObject.put removes the key when the value is null, so missing fields
            // are left out rather than written as null. The type is not included.
            return new JSONObject()
                    .put(News.TITOLO, getTitolo())
                    .put(News.SOTTOTITOLO, getSottotitolo())
                    .put(News.LINK, getLink())
                    .put(News.TESTO, getTesto())
                    .put(News.IMMAGINE, getImmagine()).toString();
        } catch (JSONException e) {
            e.printStackTrace();
            // Falls back to an empty object, "{}", so callers still get valid JSON text.
            return new JSONObject().toString();
        }
    }

    @BindingAdapter(value = "android:imageUrl")
    public static void loadNewsImage(View view, String url) {
        // The view is cast to ImageView, so the attribute works only on image views. The light
        // grey colour is shown until the image loads.
        Glide.with(view)
                .load(url)
                .placeholder(R.color.colorLightGrey).into((ImageView) view);
    }
}
