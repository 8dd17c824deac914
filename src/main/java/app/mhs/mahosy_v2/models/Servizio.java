/*
 * Reads a service's id, title, description and prices from JSON into read-only fields with
 * fallback values.
 */
package app.mhs.mahosy_v2.models;

import org.json.JSONException;
import org.json.JSONObject;

public class Servizio {
    public static final String ID = "Id";
    public static final String TITOLO = "Title";
    public static final String DESCRIZIONE = "Description";
    public static final String PREZZO = "Price";
    public static final String PREZZO_CONCORDATO = "PriceConcorded";
    public static final String SELEZIONATO = "Selected";
    public static final String ATTIVO = "Active";

    private int id;
    private String title;
    private String description;
    private String price;
    private String priceConcorded;
    /**
     * No setter exists here and the constructor does not read SELEZIONATO, so this stays false.
     */
    private boolean selected;

    /**
     * Missing keys fall back to id -1, placeholder texts and "0,00". Prices stay strings with a
     * comma decimal separator. A JSONException from a wrongly typed value is printed, and the
     * fields after it stay null.
     */
    public Servizio(JSONObject jo) {
        try {
            id = jo.has(ID)?jo.getInt(ID):-1;
            title = jo.has(TITOLO)?jo.getString(TITOLO):"Service";
            description = jo.has(DESCRIZIONE)?jo.getString(DESCRIZIONE):"No description available for this service.";
            price = jo.has(PREZZO)?jo.getString(PREZZO):"0,00";
            priceConcorded = jo.has(PREZZO_CONCORDATO)?jo.getString(PREZZO_CONCORDATO):"0,00";
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceConcorded() {
        return priceConcorded;
    }

    public boolean isSelected() {
        return selected;
    }
}
