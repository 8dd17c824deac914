/*
 * Parses and formats a climate state string of four '|'-separated fields: on flag, desired
 * temperature, measured temperature and fan-coil value. The constructor clamps the desired
 * temperature to the range 15 to 30. toString writes the fields back in the same order as
 * integers.
 */
package app.mhs.mahosy_v2.models;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Clima {

    public static final int TEMP_DESIDERATA_MAX = 30;
    public static final int TEMP_DESIDERATA_MIN = 15;
    public static final String DEFAULT = "0|18|18|1";
    private boolean on;
    private int tempDesiderata;
    private int tempReale;
    private int fancoil;
    /**
     * Each group is greedy, so extra '|' separators end up in the first field, which then fails
     * Integer.parseInt.
     */
    private Pattern PATTERN_CLIMA = Pattern.compile("(.*)\\|(.*)\\|(.*)\\|(.*)", Pattern.MULTILINE);
    /**
     * Null input uses DEFAULT; a string with fewer than three separators throws
     * IllegalArgumentException, and non-numeric fields throw NumberFormatException. Example:
     * "1|32.6|21.4|2" gives on true, desired 32 clamped to 30, real 21 and fancoil 2, and toString
     * returns "1|30|21|2".
     */
    public Clima(String clima) {
        if (clima==null)
            clima = DEFAULT;

            Matcher matcher = PATTERN_CLIMA.matcher(clima);

            if (!matcher.matches()){
                throw new IllegalArgumentException(clima + " non rispetta il pattern scelto per il clima");
            }

            // Only the exact value 1 means on; 0 and 2 both mean off.
            this.on = Integer.parseInt(matcher.group(1)) == 1;

            // The cast truncates toward zero, so 18.9 becomes 18 before the clamp is applied.
            int resolvedTempDesiderata = (int) Double.parseDouble(matcher.group(2));
            if (resolvedTempDesiderata>TEMP_DESIDERATA_MAX){
                resolvedTempDesiderata = TEMP_DESIDERATA_MAX;
            }else if (resolvedTempDesiderata < TEMP_DESIDERATA_MIN){
                resolvedTempDesiderata = TEMP_DESIDERATA_MIN;
            }

            this.tempDesiderata = resolvedTempDesiderata;
            this.tempReale = (int) Double.parseDouble(matcher.group(3));
            this.fancoil = Integer.parseInt(matcher.group(4));

    }

    public int getFancoil() {
        return fancoil;
    }

    public void setFancoil(int fancoil) {
        this.fancoil = fancoil;
    }

    public int getTempDesiderata() {
        return tempDesiderata;
    }

    /**
     * Stores the value without the clamp applied in the constructor.
     */
    public void setTempDesiderata(int tempDesiderata) {
        this.tempDesiderata = tempDesiderata;
    }

    public int getTempReale() {
        return tempReale;
    }

    public void setTempReale(int tempReale) {
        this.tempReale = tempReale;
    }

    public boolean isOn() {
        return on;
    }

    public void setOn(boolean on) {
        this.on = on;
    }

    @Override
    public String toString() {
        return String.format(Locale.ENGLISH,"%d|%d|%d|%d",
                isOn() ? 1 : 0,
                getTempDesiderata(),
                getTempReale(),
                getFancoil());
    }
}
