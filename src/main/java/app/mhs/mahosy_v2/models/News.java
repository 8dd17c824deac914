/*
 * Builds a guest-facing news item from a JSON object and serialises it back to a JSON string. Each
 * field is read once in the constructor, is served through the InformazioneAOspiti getters and is
 * never changed afterwards.
 */
package app.mhs.mahosy_v2.models;

import app.mhs.mahosy_v2.interfaces.InformazioneAOspiti;

import org.json.JSONException;
import org.json.JSONObject;

public class News  implements InformazioneAOspiti {
    private static final String TAG = News.class.getSimpleName();
    /**
     * These key names are shared by the constructor and getJsonString, so a change to one must
     * match the other.
     */
    public static final String TITOLO = "Newstitolo";
    public static final String TESTO = "Newstesto";
    public static final String SOTTOTITOLO = "Newssottotitolo";
    public static final String LINK = "Newslink";
    public static final String ULTIMA_MODIFICA = "Ultima_modifica";
    public static final String TIPO = "tipo";
    public static final String IMMAGINE = "Newsimmagine";

    /**
     * tipo values, read as an int from "tipo".
     */
    public static final int TIPO_ATTIVITA = 0;
    public static final int TIPO_EVENTO = 1;
    public static final int TIPO_LUOGO = 2;


    private String title;
    private String body;
    private String subtitle;
    private String link;

    private String imageUrl;
    private int tipo;


    /**
     * Each missing key falls back to "" (tipo falls back to TIPO_ATTIVITA). Any exception is only
     * printed, so fields read before the failing key keep their values and later ones stay null or
     * 0. For example, a non-numeric "tipo" leaves the five strings set and tipo at 0.
     */
    public News(JSONObject jsonNews) {
        try {
            title = jsonNews.has(TITOLO)? jsonNews.getString(TITOLO) : "";
            body = jsonNews.has(TESTO)? jsonNews.getString(TESTO) : "";
            subtitle = jsonNews.has(SOTTOTITOLO)? jsonNews.getString(SOTTOTITOLO) : "";
            link = jsonNews.has(LINK)? jsonNews.getString(LINK) : "";
            imageUrl = jsonNews.has(IMMAGINE)? jsonNews.getString(IMMAGINE) : "";
            tipo = jsonNews.has(TIPO) ? jsonNews.getInt(TIPO) : TIPO_ATTIVITA;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the JSONObject constructor, malformed text throws a JSONException here before any
     * field is read.
     */
    public News(String jsonString) throws JSONException {
        this(new JSONObject(jsonString));
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public String getLink() {
        return link;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public String getImageURL() {
        return imageUrl;
    }

    @Override
    public int getTipo() {
        return tipo;
    }

    /**
     * Only the five string fields are written, so a News rebuilt from this string through the
     * String constructor gets tipo TIPO_ATTIVITA. If the put calls throw, an empty object "{}" is
     * returned.
     */
    public String getJsonString() {
        try {
            JSONObject jo = new JSONObject();
            jo.put(TITOLO, getTitle());
            jo.put(SOTTOTITOLO, getSubtitle());
            jo.put(TESTO, getBody());
            jo.put(LINK, getLink());
            jo.put(IMMAGINE, getImageURL());
            return jo.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return new JSONObject().toString();
        }
    }
}
