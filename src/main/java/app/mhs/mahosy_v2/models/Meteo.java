/*
 * Holds one weather reading as strings (time, temperatures, wind, condition) plus a drawable id
 * chosen from the condition and the time of day. The constructors set the fields and then call
 * getIcon, which reads weather and, through isDayTime, data. The setters change fields without
 * recomputing icMeteo, which changes after construction only through setIcMeteo. The getters for
 * temperatures and wind parse the stored text and reformat it.
 */
package app.mhs.mahosy_v2.models;

import app.mhs.mahosy_v2.R;
import app.mhs.mahosy_v2.util.Util;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class Meteo {
    /**
     * Pattern used both for the current-time default of data and for parsing data in isDayTime.
     */
    public static final String DATA_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String TEMP = "temp";
    public static final String TEMP_MIN = "temp_min";
    public static final String TEMP_MAX = "temp_max";
    public static final String VENTO = "wind";
    public static final String VENTO_KMH = "wind_km_h";
    public static final String VENTO_DIREZIONE = "wind_direction";
    public static final String DATA = "data";
    public static final String WEATHER = "weather";
    private String data;
    private String temp;
    private String tempMin;
    private String tempMax;
    private String wind;
    private String windDirection;
    private String weather;
    private int icMeteo;

    public Meteo() {
    }

    /**
     * icMeteo is computed last because getIcon needs weather and data to be set already; a null
     * weather makes getIcon throw.
     */
    public Meteo(String data, String temp, String tempMin, String tempMax, String wind, String windDirection, String weather) {
        this.data = data;
        this.temp = temp;
        this.tempMin = tempMin;
        this.tempMax = tempMax;
        this.wind = wind;
        this.windDirection = windDirection;
        this.weather = weather;
        this.icMeteo = getIcon();
    }

    /**
     * Missing keys get fixed defaults: current time, temp "20", min "7", max "17", wind "15",
     * direction "180" and weather "Clouds". Wind is read from VENTO_KMH ("wind_km_h"), and VENTO
     * is not read here. A JSONException leaves later fields, including icMeteo, unassigned.
     */
    public Meteo(JSONObject meteoAsJson) {
        try {
            this.data = meteoAsJson.has(DATA) ? meteoAsJson.getString(DATA) : Util.getDateNowWithFormat(DATA_FORMAT);
            this.temp = meteoAsJson.has(TEMP) ? meteoAsJson.getString(TEMP) : "20";
            this.tempMin = meteoAsJson.has(TEMP_MIN) ? meteoAsJson.getString(TEMP_MIN) : "7";
            this.tempMax = meteoAsJson.has(TEMP_MAX) ? meteoAsJson.getString(TEMP_MAX) : "17";
            this.wind = meteoAsJson.has(VENTO_KMH) ? meteoAsJson.getString(VENTO_KMH) : "15";
            this.windDirection = meteoAsJson.has(VENTO_DIREZIONE) ? meteoAsJson.getString(VENTO_DIREZIONE) : "180";
            this.weather = meteoAsJson.has(WEATHER) ? meteoAsJson.getString(WEATHER) : "Clouds";
            this.icMeteo = getIcon();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Condition names are compared case-sensitively. Rain, Clear and Clouds have day and night
     * variants, and any unlisted name falls back to the clear-day icon.
     */
    private int getIcon() {
        if (weather.equals("Thunderstorm"))
            return R.drawable.ic_meteo_temporale;
        else if (weather.equals("Drizzle"))
            return R.drawable.ic_meteo_poca_pioggia;
        else if (weather.equals("Rain"))
            return isDayTime() ? R.drawable.ic_meteo_pioggia : R.drawable.ic_meteo_pioggia_notte;
        else if (weather.equals("Snow"))
            return R.drawable.ic_meteo_neve;
        else if (weather.equals("Atmosphere"))
            return R.drawable.ic_meteo_nebbia;
        else if (weather.equals("Clear"))
            return !isDayTime() ? R.drawable.ic_meteo_sereno_notte : R.drawable.ic_meteo_sereno;
        else if (weather.equals("Clouds"))
            return isDayTime() ? R.drawable.ic_meteo_nuvoloso : R.drawable.ic_meteo_nuvoloso_notte;
        else
            return R.drawable.ic_meteo_sereno;
    }

    public String getData() {
        return data;
    }

    /**
     * Rounds half-up to zero decimals using the default locale; for example, "21.6" gives "22". A
     * non-numeric value throws NumberFormatException.
     */
    public String getTemp() {
        return String.format(Locale.getDefault(), "%.0f", Float.parseFloat(temp));
    }

    /**
     * Always two decimals with an English decimal point, so "7" gives "7.00".
     */
    public String getTempMin() {
        return String.format(Locale.ENGLISH, "%.2f", Float.parseFloat(tempMin));
    }

    public String getTempMax() {
        return String.format(Locale.ENGLISH, "%.2f", Float.parseFloat(tempMax));
    }

    /**
     * Rounded to a whole number, so "15.4" gives "15".
     */
    public String getWind() {
        return String.format(Locale.ENGLISH, "%.0f", Float.parseFloat(wind));
    }

    public String getWindDirection() {
        return windDirection;
    }

    public String getWeather() {
        return weather;
    }

    public int getIcMeteo() {
        return icMeteo;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    public void setTempMin(String tempMin) {
        this.tempMin = tempMin;
    }

    public void setTempMax(String tempMax) {
        this.tempMax = tempMax;
    }

    public void setWind(String wind) {
        this.wind = wind;
    }

    public void setWindDirection(String windDirection) {
        this.windDirection = windDirection;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public void setIcMeteo(int icMeteo) {
        this.icMeteo = icMeteo;
    }

    /**
     * Day means an hour of day above 8: "09:00:00" is day, "08:30:00" is night, and every hour
     * from 9 to 23 counts as day. If data cannot be parsed, the result stays true.
     */
    private boolean isDayTime() {
        boolean dayTime = true;
        try {
            Date parse = Util.parseDate(getData(), DATA_FORMAT);
            Calendar cal = Calendar.getInstance();
            cal.setTime(parse);
            dayTime = cal.get(Calendar.HOUR_OF_DAY) > 8;
        } catch (Exception e) {
        }
        return dayTime;
    }
}
