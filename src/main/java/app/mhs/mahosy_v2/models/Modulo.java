/*
 * Reads a module's MAC from a settings JSON object and exposes it through getMac. The other
 * members are string constants that other code uses as mode codes, fan-speed codes and named keys.
 */
package app.mhs.mahosy_v2.models;

import org.json.JSONException;
import org.json.JSONObject;

public class Modulo {

    public static final String MAC = "mac";
    /**
     * Modes and fan speeds are the strings "0" to "3", not ints, so compare them with equals.
     */
    public static final String MODE_FAN = "0";
    public static final String MODE_COLD = "1";
    public static final String MODE_HEAT = "2";
    public static final String MODE_AUTO = "3";

    public static final String FAN_SPEED_AUTO = "0";
    public static final String FAN_SPEED_1 = "1";
    public static final String FAN_SPEED_2 = "2";
    public static final String FAN_SPEED_3 = "3";

    private String mac;

    public static final String CHIAVE_PRESENZA_UTENTE = "1x0000";
    public static final String CHIAVE_NON_DISTURBARE = "1x0001";
    public static final String CHIAVE_SVEGLIA = "1x0008";
    public static final String CHIAVE_ASSISTENZA = "1x0009";
    public static final String CHIAVE_CLIMA = "1x001C";

    public static final String CHIAVE_INGRESSI = "1x0010";
    public static final String CHIAVE_USCITE = "1x0011";

    public static final String TERMOSTAT_TEMPERATURE_IS_ON = "3x0000";
    public static final String TERMOSTAT_TEMPERATURE_MODE= "3x0002";
    public static final String TERMOSTAT_TEMPERATURE_FANCOIL= "3x0003";
    public static final String TERMOSTAT_TEMPERATURE_READ = "3x0005";
    public static final String TERMOSTAT_TEMPERATURE_SET = "3x0006";

    /**
     * A missing "mac" key gives an empty string. A JSONException from getString is only printed,
     * and in that case mac stays null.
     */
    public Modulo(JSONObject settingsJSON) {
        try {
            mac = settingsJSON.has(MAC) ? settingsJSON.getString(MAC) : "";
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public String getMac() {
        return mac;
    }
}
