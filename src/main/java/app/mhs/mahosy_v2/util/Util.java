package app.mhs.mahosy_v2.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import app.mhs.mahosy_v2.R;
import app.mhs.mahosy_v2.subactivities.InfoSoggiornoActivity;

import java.io.ByteArrayOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;
import java.util.TimeZone;

public class Util {

    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "<unknown>";
    }

    public static String encodeToBase64image(Bitmap image) {
        return encodeToBase64image(image, 50);
    }

    public static String encodeToBase64image(Bitmap image, int compressionQuality) {
        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
        ByteArrayOutputStream byteArrayOS = new ByteArrayOutputStream();
        image.compress(compressFormat, compressionQuality, byteArrayOS);
        return Base64.encodeToString(byteArrayOS.toByteArray(), Base64.DEFAULT);
    }

    public static final String DEFAULT_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'";

    /**
     * Trasforma una data in formato UTC ( Coordinated Universal Time ) in una data nel formato
     * del client
     *
     * @param utcDateTime Data e ora in formato UTC ( Coordinated Universal Time )
     * @return Un oggetto di classe <b>Calendar</b> contenente la data e l'ora del client
     */
    public static Calendar convertFromUTC(String utcDateTime) {
        return convertFromUTC(utcDateTime, DEFAULT_DATE_FORMAT);
    }


    /**
     * Trasforma una data in formato UTC ( Coordinated Universal Time ) in una data nel formato
     * del client rispettando il pattern di formattazione passato come parametro <b>format</b>
     *
     * @param utcDateTime Data in formato UTC ( Coordinated Universal Time )
     * @param format      Stringa contenente il pattern di formattazione della data
     * @return Un oggetto di classe <b>Calendar</b> contenente la data e l'ora del client
     */
    private static Calendar convertFromUTC(String utcDateTime, String format) {

        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

        Date dateUTC = null;
        try {
            dateUTC = sdf.parse(utcDateTime);
            sdf = new SimpleDateFormat(format);
            cal.setTime(sdf.parse(sdf.format(dateUTC)));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return cal;

    }

    /**
     * @return Data odierna nel formato UTC ( Coordinated Universal Time ) con formato di <i>DEFAULT_DATE_FORMAT</i>
     */
    public static String getDateNowUTC() {
        try {
            Date now = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat(DEFAULT_DATE_FORMAT);
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            return sdf.format(now);
        } catch (Exception e) {
            return "0001-01-01T00:00:00Z";
        }
    }

    /**
     * @param pattern pattern da usare per formattare la data
     * @return Data odierna nel formato UTC ( Coordinated Universal Time ) con formato di <i>pattern</i>
     */
    public static String getDateNowWithFormat(String pattern) {
        try {
            Date now = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            return sdf.format(now);
        } catch (Exception e) {
            return "0001-01-01T00:00:00Z";
        }
    }

    public static Bitmap decodeBase64(String base64Image) {

        byte[] decodedByte = Base64.decode(base64Image, Base64.DEFAULT);
        BitmapFactory.Options options = new BitmapFactory.Options();
        return BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.length, options);

    }

    /***
     * Anima il componente per farlo sembrare premuto
     * @param activity l'activity in cui agire per lanciare eventi UI
     * @param view la view che deve essere animata
     */
    public static void animatePressing(final InfoSoggiornoActivity activity, final View view) {

        activity.runOnUiThread(() -> {
            view.animate()
                    .setStartDelay(0)
                    .scaleX(0.8f)
                    .scaleY(0.8f)
                    .setInterpolator(new DecelerateInterpolator())
                    .withEndAction(() -> {
                        view.animate()
                                .setStartDelay(0)
                                .scaleX(1)
                                .scaleY(1)
                                .setInterpolator(new AccelerateInterpolator())
                                .start();
                    })
                    .start();
        });

    }

    // TODO in futuro si potrà migliorare la randomization
    public static String randomString(int digits) {

        String charSet = "abcdefghjkmnopqrstuvwxyzABCDEFGHMNOPQRSTUVWXYZ1234567890";
        String result = "";

        Random random;

        for (int i = 0; i < digits; i++) {
            random = new Random();
            result += charSet.charAt(random.nextInt(55));
        }

        return result;
    }

    public static String randomString() {
        return randomString(5);
    }

    /**
     * Crea un oggetto Date a partire da una stringa che rappresenta la data e dal suo pattern di formattazione
     * @param dateTime la stringa che rappresenta la data
     * @param pattern il pattern di formattazione della data
     * @return un oggetto di tipo Date contenente la data ritornata dal parsing della stringa
     */
    public static Date parseDate(String dateTime, String pattern) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        try {
            return simpleDateFormat.parse(dateTime);
        } catch (ParseException e) {
            return new Date();
        }

    }

    /**
     * Dato un valore ed una lunghezza, inserisce all'inizio del valore il carattere <i>with</i> fino a che
     * la stringa risultante non raggiunge in lunghezza <i>length</i>
     * @param value stringa di partenza
     * @param with il carattere usato per colmare la differenza
     * @param length la lunghezza minima che dovrà avere la stringa in ritorno
     * @return la stringa di ritorno
     */
    public static String padLeft(String value, char with, int length) {
        while (value.length() < length)
            value = with + value;
        return value;
    }

    /**
     * Dato un valore ed una lunghezza, inserisce alla fine del valore il carattere <i>with</i> fino a che
     * la stringa risultante non raggiunge in lunghezza <i>length</i>
     * @param value stringa di partenza
     * @param with il carattere usato per colmare la differenza
     * @param length la lunghezza minima che dovrà avere la stringa in ritorno
     * @return la stringa di ritorno
     */
    public static String padRight(String value, char with, int length) {
        while (value.length() < length)
            value += with;
        return value;
    }

    /**
     * Permette di convertire l'int del giorno in un giorno della settimana vero e proprio
     * @param context il contesto da cui prendere i nomi dei giorni
     * @param calendar il calendario con a disposizione al suo interno il giorno della settimana
     *                 in cui si deve lavorare
     * @return il giorno secondo il client in cui si è effettuata l'operazione
     */
    public static String getGiornoFromCalendar(Context context, Calendar calendar) {

        String giorno = context.getString(R.string.lunedi);
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:  giorno = context.getString(R.string.domenica); break;
            case Calendar.TUESDAY:  giorno = context.getString(R.string.martedi); break;
            case Calendar.WEDNESDAY:  giorno = context.getString(R.string.mercoledi); break;
            case Calendar.THURSDAY:  giorno = context.getString(R.string.giovedi); break;
            case Calendar.FRIDAY:  giorno = context.getString(R.string.venerdi); break;
            case Calendar.SATURDAY:  giorno = context.getString(R.string.sabato); break;
        }
        return giorno;

    }

}
