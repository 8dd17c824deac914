/*
 * Wraps one Meteo model for Android data binding. The constructor copies each field of the model
 * into this object, the getters expose those fields to layouts, and each setter stores its value
 * and then calls notifyChange so bound views refresh. Two static binding adapters use the stored
 * values: one turns the date string into a weekday, day/month and time label, and the other sets
 * an image from the stored resource id.
 */
package app.mhs.mahosy_v2.viewmodels;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import app.mhs.mahosy_v2.models.Meteo;
import app.mhs.mahosy_v2.util.Util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class MeteoVM extends BaseObservable {
    private static final String TAG = "MeteoVM";
    private String data;
    private String temp;
    private String tempMin;
    private String tempMax;
    private String wind;
    private String windDirection;
    private String weather;
    /**
     * Passed straight to ImageView.setImageResource by meteoIcon, so it must be a drawable
     * resource id.
     */
    private int icMeteo;

    /**
     * Values are copied only once, so later changes to the Meteo object do not show up here, and
     * the setters below do not write back to it.
     */
    public MeteoVM(Meteo meteo) {
        data = meteo.getData();
        temp = meteo.getTemp();
        tempMin = meteo.getTempMin();
        tempMax = meteo.getTempMax();
        wind = meteo.getWind();
        windDirection = meteo.getWindDirection();
        weather = meteo.getWeather();
        icMeteo = meteo.getIcMeteo();
    }

    @Bindable
    public String getData() {
        return data;
    }

    @Bindable
    public String getTemp() {
        return temp;
    }

    @Bindable
    public String getTempMin() {
        return tempMin;
    }

    @Bindable
    public String getTempMax() {
        return tempMax;
    }

    @Bindable
    public String getWind() {
        return wind;
    }

    @Bindable
    public String getWindDirection() {
        return windDirection;
    }

    @Bindable
    public String getWeather() {
        return weather;
    }

    @Bindable
    public int getIcMeteo() {
        return icMeteo;
    }

    public void setData(String data) {
        this.data = data;
        // notifyChange marks every property as changed rather than just this one, so each binding
        // on this object re-reads its value.
        notifyChange();
    }

    public void setTemp(String temp) {
        this.temp = temp;
        notifyChange();
    }

    public void setTempMin(String tempMin) {
        this.tempMin = tempMin;
        notifyChange();
    }

    public void setTempMax(String tempMax) {
        this.tempMax = tempMax;
        notifyChange();
    }

    public void setWind(String wind) {
        this.wind = wind;
        notifyChange();
    }

    public void setWindDirection(String windDirection) {
        this.windDirection = windDirection;
        notifyChange();
    }

    public void setWeather(String weather) {
        this.weather = weather;
        notifyChange();
    }

    public void setIcMeteo(int icMeteo) {
        this.icMeteo = icMeteo;
        notifyChange();
    }

    @BindingAdapter("android:meteoDate")
    public static void getMeteoPrettyDate(TextView textView, MeteoVM meteoVM) {
        // Any failure is caught, and the raw date string is shown instead. Failures include a date
        // that cannot be parsed or a day name shorter than three characters, which makes substring
        // throw.
        try {
            Date date = Util.parseDate(meteoVM.getData(), Meteo.DATA_FORMAT);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            // Keeps only the first three characters of the localized day name as an abbreviation.
            String giorno = Util.getGiornoFromCalendar(textView.getContext(), cal).substring(0, 3);
            String meseGiorno = new SimpleDateFormat("dd/MM", Locale.getDefault()).format(date);
            String ora = String.valueOf(cal.get(Calendar.HOUR_OF_DAY));
            // Pads to two digits: hour 9 and minute 5 become "09" and "05", giving "09:05".
            if (ora.length() < 2)
                ora = "0" + ora;
            String minuti = String.valueOf(cal.get(Calendar.MINUTE));
            if (minuti.length() < 2)
                minuti = "0" + minuti;
            String dataOra = ora + ":" + minuti;
            // Produces two lines: the abbreviated day with dd/MM (for example "03/07"), then the
            // padded time.
            textView.setText(String.format("%s %s\n%s", giorno, meseGiorno, dataOra));
        } catch (Exception e) {
            textView.setText(meteoVM.getData());
        }
    }

    @BindingAdapter("android:meteoIcon")
    public static void meteoIcon(ImageView imageView, MeteoVM meteoVM) {
        // When no view model is bound yet, the image is left unchanged.
        if (meteoVM != null) {
            imageView.setImageResource(meteoVM.getIcMeteo());
        }
    }
}
