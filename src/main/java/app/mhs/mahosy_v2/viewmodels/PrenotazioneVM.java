/*
 * Wraps one booking's JSON object as a data-binding view model. The constructor copies its keys
 * into fields, with defaults for optional ones, and turns the start and end strings into
 * calendars. Those calendars drive isCheckinAvailable, isBookingOngoing and isBookingExpired, and
 * the ongoing test decides whether the constructor builds the temperature-unit view models that
 * releaseTermostati later frees. The static binding adapters read the getters to format dates,
 * nights, address, total price, star icon and guest count for layouts. The JSON is kept and
 * rewritten by the check-in and check-out setters, so getJsonString returns the current status.
 */
package app.mhs.mahosy_v2.viewmodels;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import app.mhs.mahosy_v2.R;
import app.mhs.mahosy_v2.models.Assistenza;
import app.mhs.mahosy_v2.models.BluetoothDevice;
import app.mhs.mahosy_v2.models.BookingActivation;
import app.mhs.mahosy_v2.models.temperature_managers.ITemperatureManager;
import app.mhs.mahosy_v2.models.temperature_managers.MahosyEtopTemperatureManager;
import app.mhs.mahosy_v2.models.temperature_managers.MahosyOnBoardTemperatureManager;
import app.mhs.mahosy_v2.models.temperature_managers.MitsubishiTemperatureManager;
import app.mhs.mahosy_v2.util.Util;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PrenotazioneVM extends BaseObservable {

    private static final String TAG = "PrenotazioneVM";

    /**
     * Amount of hour before the booking start date to allow guest to checkin
     */
    private static final int HOURS_BEFORE_CHECKIN_ALLOWED = 2;

    /**
     * Kept as received except for BookingCheckStatus, which the check-in and check-out setters
     * overwrite; initTermostati reads TemperatureUnits from it again on each call.
     */
    private JSONObject originalObject;

    private String idprenotazione;
    private String idstruttura;
    private String strDataInizio;
    private String strDataFine;

    /**
     * Calendars built from the start and end strings; every window and expiry test compares
     * against them, and the check-in label works on a clone of cStart.
     */
    private Calendar cStart;
    private Calendar cEnd;

    private String nomeCamera;
    private String numeroCamera;
    private String numeroPiano;

    private String hotelTipo;
    private String hotelNome;
    private String imgStruttura;
    private JSONArray ospiti;
    private String stato_conferma;
    /**
     * Both come from BookingCheckStatus once: "Checkin" sets only checkedIn, "Checkout" only
     * checkedOut, and any other value leaves both false.
     */
    private Boolean checkedIn;
    private Boolean checkedOut;
    private JSONArray attivazioni;
    private JSONArray assistenze;
    /**
     * Null until initTermostati runs, so getTemperatureUnits returns null for bookings built
     * without the ongoing flag or outside the check-in window.
     */
    private List<TemperatureManagerVM> temperatureUnits;

    private Integer prezzoConcordato;
    private Integer prezzoServizi;

    private String hotelTelefono;
    private String hotelEmail;

    /**
     * Created at declaration, so getBtDevices returns an empty list, not null, when the JSON has
     * no devices or parsing stops early.
     */
    private List<BluetoothDevice> btDevices=new ArrayList<>();



    /**
     * Stays 0,0 when the JSON has no HotelCoordinate.
     */
    private double[] hotelCoordinate = new double[]{0,0};
    private double maxCheckinDistance;
    private String hotelNazione;
    private String hotelIndirizzo;
    private String hotelcap;
    private String hotelCitta;

    private String hotelProvincia;
    private String hotelRegione;
    private String hotelWFSSID;
    private String hotelWFkey;

    private Boolean climaAdjustable;
    private Boolean atLeastOneCommand;

    /**
     * Builds the booking without temperature units.
     */
    public PrenotazioneVM(JSONObject object){
        this(object, false);
    }

    /**
     * Required keys (IDPrenotazione, IDStruttura, StartDate, EndDate, Ospiti, BookingStatus,
     * BookingCheckStatus, BookingActivation) are read with getString or getJSONArray, so a missing
     * one throws. The exception is only printed, and every field after it keeps its default or
     * null. Optional keys are guarded by has checks with fallbacks.
     */
    public PrenotazioneVM(JSONObject obj, boolean isOngoing) {
        JSONArray btDevicesArr;
        try{
            this.originalObject = obj;
            this.idprenotazione = this.originalObject.getString("IDPrenotazione");
            this.idstruttura = this.originalObject.getString("IDStruttura");
            this.strDataInizio = this.originalObject.getString("StartDate");
            this.strDataFine = this.originalObject.getString("EndDate");

            // Must run before the ongoing test at the end of the constructor, since
            // isBookingOngoing reads cStart and cEnd.
            this.cStart = this.getCalendarFromISODate(this.strDataInizio);
            this.cEnd = this.getCalendarFromISODate(this.strDataFine);

            this.nomeCamera = this.originalObject.has("NMRoom") ? this.originalObject.getString("NMRoom") : "-";
            this.numeroCamera = this.originalObject.has("NRoom") ? this.originalObject.getString("NRoom") : "-";
            this.numeroPiano = this.originalObject.has("NFloor") ? this.originalObject.getString("NFloor") : "-";

            this.hotelTipo = this.originalObject.has("HotelTipo") ? this.originalObject.getString("HotelTipo") : "hotel 5s";
            this.hotelNome = this.originalObject.has("HotelName") ? this.originalObject.getString("HotelName") : "Mh Hotel";
            // Only the first icon is used; without one the image stays empty.
            this.imgStruttura = this.originalObject.has("HotelIcon") ? this.originalObject.getJSONArray("HotelIcon").optString(0) : "";
            this.ospiti = this.originalObject.getJSONArray("Ospiti");
            this.stato_conferma = this.originalObject.getString("BookingStatus");
            this.checkedIn = this.originalObject.getString("BookingCheckStatus").equals("Checkin");
            this.checkedOut = this.originalObject.getString("BookingCheckStatus").equals("Checkout");
            this.attivazioni = this.originalObject.getJSONArray("BookingActivation");
            this.assistenze = this.originalObject.has("BookingAssistences") ? this.originalObject.getJSONArray("BookingAssistences") : new JSONArray();
            this.prezzoConcordato = this.originalObject.has("PrezzoConcordato") ? this.originalObject.getInt("PrezzoConcordato") : 0;
            this.prezzoServizi = this.originalObject.has("PrezzoServizi") ? this.originalObject.getInt("PrezzoServizi") : 0;
            this.hotelTelefono = this.originalObject.has("HotelTelefono") ? this.originalObject.getString("HotelTelefono") : "";
            this.hotelEmail = this.originalObject.has("HotelEmail") ? this.originalObject.getString("HotelEmail") : "";
            // Each coordinate goes through String.valueOf before parsing, so the array may hold
            // numbers or numeric strings; a non-numeric string throws NumberFormatException, which
            // the JSONException handler does not catch.
            this.hotelCoordinate[0] = this.originalObject.has("HotelCoordinate")?Double.parseDouble(String.valueOf(this.originalObject.getJSONArray("HotelCoordinate").get(0))):0.0d;
            this.hotelCoordinate[1] = this.originalObject.has("HotelCoordinate")?Double.parseDouble(String.valueOf(this.originalObject.getJSONArray("HotelCoordinate").get(1))):0.0d;
            // Falls back to 500 when the key is missing or not a number.
            this.maxCheckinDistance = this.originalObject.optDouble("operationMaxDistance", 500);
            this.hotelCitta = this.originalObject.has("HotelCitta") ? this.originalObject.getString("HotelCitta") :"";
            this.hotelcap = this.originalObject.has("HotelCAP") ? this.originalObject.getString("HotelCAP") :"";
            this.hotelIndirizzo = this.originalObject.has("HotelIndirizzo") ? this.originalObject.getString("HotelIndirizzo") : "";
            this.hotelProvincia = this.originalObject.has("Provincia") ? this.originalObject.getString("Provincia") : "";
            this.hotelNazione = this.originalObject.has("HotelNazione") ? this.originalObject.getString("HotelNazione") : "";
            this.hotelRegione = this.originalObject.has("HotelRegione") ? this.originalObject.getString("HotelRegione") : "";
            this.hotelWFSSID = this.originalObject.has("HotelSSID") ? this.originalObject.getString("HotelSSID") : "";
            this.hotelWFkey = this.originalObject.has("HotelWFKey") ? this.originalObject.getString("HotelWFKey") : "";
            // False both when ClimaPresente is absent and when it is false.
            this.climaAdjustable = this.originalObject.has("ClimaPresente") && this.originalObject.getBoolean("ClimaPresente");
            this.atLeastOneCommand = true;
            btDevicesArr = this.originalObject.has("HotelBluetoothDevices") ? this.originalObject.getJSONArray("HotelBluetoothDevices") : new JSONArray();
            for(int i=0; i<btDevicesArr.length(); i++){
                this.btDevices.add(new BluetoothDevice(btDevicesArr.getJSONObject(i)));
            }
            // Both conditions must hold: a booking outside its check-in window and not checked in
            // gets no units even when the caller passes true.
            if(this.isBookingOngoing() && isOngoing){
                this.initTermostati();
            }
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * Releases the temperature units' receivers, once the booking's screen is gone.
     */
    public void releaseTermostati(){
        if (temperatureUnits != null) for (TemperatureManagerVM unit : temperatureUnits) unit.release();
    }

    /**
     * Replaces the list on every call, releasing the units it replaces. An unknown protocol falls
     * back to the on-board manager; "MITSUBISHI" also requires "code". Any exception is only
     * logged, which leaves the units added so far.
     */
    public void initTermostati(){
        try {
            Log.i(TAG, "initTermostati: Initiating temperature units...");
            // A missing TemperatureUnits key gives an empty array, which leads to the single
            // on-board fallback unit below.
            JSONArray temperatureUnitsArr = this.originalObject.has("TemperatureUnits") ? this.originalObject.getJSONArray("TemperatureUnits") : new JSONArray();
            releaseTermostati();
            temperatureUnits = new ArrayList<>();
            for(int i=0; i<temperatureUnitsArr.length(); i++){
                JSONObject uobj = temperatureUnitsArr.getJSONObject(i);
                String protocol = uobj.getString("protocol");
                ITemperatureManager temperatureManager;
                switch (protocol){
                    case "MAHOSY":
                        temperatureManager = new MahosyEtopTemperatureManager(this.idprenotazione);
                        break;
                    case "MITSUBISHI":
                        temperatureManager = new MitsubishiTemperatureManager(this.idprenotazione, uobj.getInt("code"));
                        break;
                    default:
                        temperatureManager = new MahosyOnBoardTemperatureManager(this.idprenotazione);
                        break;
                }
                TemperatureManagerVM temperatureUnit = new TemperatureManagerVM(temperatureManager);
                // A limit is applied only when present, not null and above zero, so 0 or a
                // negative value keeps the TemperatureManagerVM default; for example tempMin 0
                // with tempMax 28 sets only the maximum.
                if (!uobj.isNull("tempMin") && uobj.getDouble("tempMin") > 0) temperatureUnit.setMinTemp(uobj.getDouble("tempMin"));
                if (!uobj.isNull("tempMax") && uobj.getDouble("tempMax") > 0) temperatureUnit.setMaxTemp(uobj.getDouble("tempMax"));
                // isNull is true both for a missing key and for JSON null, so either case gives
                // the name "MAHOSY".
                temperatureUnit.setName(uobj.isNull("name") ? "MAHOSY" : uobj.getString("name"));
                temperatureUnits.add(temperatureUnit);
            }
            // After a run without exceptions the list holds at least one unit, falling back to the
            // on-board manager.
            if(temperatureUnits.isEmpty()){
                temperatureUnits.add(new TemperatureManagerVM(new MahosyOnBoardTemperatureManager(idprenotazione)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public JSONObject getOriginalObject() {
        return originalObject;
    }

    /**
     * Both booking dates are converted through Util.convertFromUTC, and the check-in and expiry
     * tests compare those results with the device's current time.
     */
    private Calendar getCalendarFromISODate(String date){
        return Util.convertFromUTC(date);
    }

    public double getHotelMaxCheckinDistance(){
        return this.maxCheckinDistance;
    }

    /**
     * Returns the live list, which is null before initTermostati has run.
     */
    public List<TemperatureManagerVM> getTemperatureUnits(){
        return this.temperatureUnits;
    }

    @Bindable
    public Boolean getClimaAdjustable(){
        return this.climaAdjustable;
    }

    @Bindable
    public String getHotelWFSSID(){
        return this.hotelWFSSID;
    }

    @Bindable
    public String getHotelWFkey(){
        return this.hotelWFkey;
    }

    @Bindable
    public String getHotelCitta(){
        return this.hotelCitta;
    }

    public JSONArray getAssistenze(){
        return this.assistenze;
    }

    /**
     * Checks if booking can be checked-in
     * @return true if can be checked in; otherwise, FALSE
     */
    public boolean isCheckinAvailable(){
        //get current date
        Calendar today = Calendar.getInstance();
        // if booking's starding day and today's day are equal and current time of day >= booking's start time of day -2 hour ( 2 hour before ), h allow checkin
        boolean result = ( cStart.get(Calendar.YEAR) == today.get(Calendar.YEAR) && cStart.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR) ) && cStart.get(Calendar.HOUR_OF_DAY) - today.get(Calendar.HOUR_OF_DAY) <= HOURS_BEFORE_CHECKIN_ALLOWED;
        // The test above compares whole hours only and also passes for any later hour of the start
        // day: for a start at 14:45, 12:10 gives 14 - 12 = 2 and passes, while 11:59 gives 3 and
        // fails. This line adds every moment strictly between start and end, which covers the
        // later days of the stay.
        result = result || (cStart.before(today) && cEnd.after(today));
        return result;
    }

    /**
     * Once checkedIn is true this stays true whatever the dates; otherwise it follows the check-in
     * window.
     */
    public boolean isBookingOngoing(){
        return this.isCheckinAvailable() || this.getCheckedIn();
    }

    /**
     * True after the end instant, or as soon as the booking is checked out, even before the end.
     */
    public boolean isBookingExpired(){
        Calendar today = Calendar.getInstance();
        return today.after(this.cEnd) || this.checkedOut;
    }

    public double [] getHotelCoordinate() {
        return hotelCoordinate;
    }

    public List<BluetoothDevice> getBtDevices() {
        return btDevices;
    }

    @Bindable
    public String getHotelNazione() { return this.hotelNazione; }

    /**
     * notifyChange refreshes every bindable property, not only the country.
     */
    public void setHotelNazione(String hotelNazione) {
        this.hotelNazione = hotelNazione;
        this.notifyChange();
    }

    @Bindable
    public String getHotelIndirizzo() {   return hotelIndirizzo;   }

    @Bindable
    public String getHotelcap() {   return hotelcap;   }

    @Bindable
    public String getHotelProvincia() { return this.hotelProvincia; }

    @Bindable
    public String getHotelRegione() { return this.hotelRegione; }

    public JSONArray getAttivazioni() {
        return attivazioni;
    }

    @Bindable
    public Boolean getCheckedIn() {
        return checkedIn;
    }

    /**
     * Writes "Checkin" into the JSON whatever value is passed, so getJsonString carries the
     * checked-in status; notifyChange then refreshes all bindings.
     */
    public void setCheckedIn(Boolean checkedIn) {
        this.checkedIn = checkedIn;
        try {
            this.originalObject.put("BookingCheckStatus", "Checkin");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.notifyChange();
    }

    @Bindable
    public Boolean getCheckedOut() {
        return checkedOut;
    }

    /**
     * Writes "Checkout" into the same JSON key, replacing a previous "Checkin" there, while the
     * checkedIn field keeps its value.
     */
    public void setCheckedOut(Boolean checkedOut) {
        this.checkedOut = checkedOut;
        try {
            this.originalObject.put("BookingCheckStatus", "Checkout");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.notifyChange();
    }

    @Bindable
    public Integer getPrezzoConcordato() {
        return this.prezzoConcordato;
    }

    @Bindable
    public Integer getPrezzoServizi() { return this.prezzoServizi; }

    @Bindable
    public String getStatoConferma() {
        return stato_conferma;
    }

    @Bindable
    public String getHotelEmail() {
        return hotelEmail;
    }

    @Bindable
    public String getHotelTelefono() {
        return hotelTelefono;
    }

    @Bindable
    public String getHotelNome() {
        return hotelNome;
    }

    @Bindable
    public String getHotelTipo() {
        return hotelTipo;
    }

    @Bindable
    public String getImgStruttura() {
        return imgStruttura;
    }

    @Bindable
    public String getIdprenotazione() {
        return idprenotazione;
    }

    @Bindable
    public String getIdstruttura() {
        return idstruttura;
    }

    @Bindable
    public String getStrDataInizio() {
        return strDataInizio;
    }

    @Bindable
    public String getStrDataFine() {
        return strDataFine;
    }

    @Bindable
    public String getNomeCamera() {
        return nomeCamera;
    }

    @Bindable
    public String getNumeroCamera() {
        return numeroCamera;
    }

    @Bindable
    public String getNumeroPiano() {
        return numeroPiano;
    }

    @Bindable
    public JSONArray getOspiti() {
        return ospiti;
    }

    /**
     * @param tv TextView to display the date
     * @param reservation PrenotazioneVM instance
     */
    //fornisce la liaison tra stringa sulla view e informazione del modello prelevabile con un getter sulla reservation
    @BindingAdapter({"reservation"})
    public static void getLabeCheckInAvailableFrom(View tv, PrenotazioneVM reservation){
        // Returns without touching the view when the booking or its start calendar is null.
        if(null == reservation || null == reservation.cStart) return;
        // the next two lines so that the year.day.month maintain the same and you only modify hours
        Calendar limitCalendar = (Calendar) reservation.cStart.clone();

        String month = getMonthLetter(reservation.cStart.get(Calendar.MONTH), true);
        String day = String.valueOf(reservation.cStart.get(Calendar.DATE));
        // Only the day strings "1", "2" and "3" get st, nd and rd; every other day gets th.
        String suffix = "";
        if(day.equals("1"))
            suffix = "st";
        else if (day.equals("2"))
            suffix = "nd";
        else if (day.equals("3"))
            suffix = "rd";
        else suffix = "th";

        String year = String.valueOf(reservation.cStart.get(Calendar.YEAR));
        //get the hour when check inis available ( actually 2 hour before check start )
        limitCalendar.add(Calendar.HOUR_OF_DAY, (0 - HOURS_BEFORE_CHECKIN_ALLOWED));
        // The hour shown is two hours before the start hour, padded to two digits, while the
        // minutes come from cStart unchanged: a start at 09:05 shows 07:05.
        String hour = String.valueOf(limitCalendar.get(Calendar.HOUR_OF_DAY));
        if(Integer.parseInt(hour) < 10) {
            hour = "0" + hour;
        }
        String minute = String.valueOf(reservation.cStart.get(Calendar.MINUTE));
        if(minute.length() < 2) minute = "0"+minute;

        //prepare format date dependlng on locale language
        String strDate = "";
        // Italian locales get day, month, year; other languages get month, then day with its
        // suffix, then year, followed in both cases by the time.
        if (Locale.getDefault().getLanguage().toLowerCase().equals("it")){
            strDate = day + " " +month + " " + year + " " + hour + ":" + minute;
        }else{
            strDate = month + " "+day + suffix + " " + year + " " + hour + ":" + minute;
        }
        ((TextView)tv).setText(strDate);
    }

    @BindingAdapter({"reservation"})
    public static void placeString(View tv, PrenotazioneVM reservation){
        String indirizzo = "";
        // Street, city, postcode in brackets and country are joined; both comma separators depend
        // only on whether the street is blank, and the postcode part is dropped when it is blank.
        indirizzo = reservation.getHotelIndirizzo() + (reservation.getHotelIndirizzo().trim().isEmpty()?"":", ") + reservation.getHotelCitta()
                + (reservation.getHotelIndirizzo().trim().isEmpty()?"":", ") + (reservation.getHotelcap().trim().isEmpty()?"":
                String.format("(%s) ", reservation.getHotelcap() ))+ reservation.getHotelNazione();
        // The "not available" string appears only when every part, country included, is empty.
        indirizzo = (indirizzo.isEmpty())?tv.getContext().getString(R.string.indirizzo_non_disponibile):indirizzo;
        ((TextView)tv).setText(indirizzo);
    }

    @BindingAdapter({"reservation"})
    public static void prenotazionePrezzoTotale(View tv, PrenotazioneVM reservation){
        String result = "";
        try {
            // Unboxing a null price throws, and the catch then shows "0"; the constructor already
            // defaults both prices to 0 when their keys are absent.
            result = String.valueOf(reservation.getPrezzoConcordato() + reservation.getPrezzoServizi());
        } catch (Exception e) {
            e.printStackTrace();
            result = "0";
        }
        ((TextView)tv).setText(result);
    }

    @BindingAdapter({"data-inizio", "data-fine"})
    public static void prettyDate(View tv, String strStart, String strEnd){
        // Parses with Util.DEFAULT_DATE_FORMAT in the device time zone, unlike the nights count,
        // which parses in UTC. Each date becomes day, short month and two-digit year, joined as
        // "start - end"; a parse failure on either date shows "ERR".
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.applyPattern(Util.DEFAULT_DATE_FORMAT);
        try {
            Date d = sdf.parse(strStart);
            Calendar dateI = Calendar.getInstance();
            dateI.setTimeInMillis(d.getTime());
            // substring(2) drops the first two digits of a four-digit year.
            strStart = dateI.get(Calendar.DAY_OF_MONTH) + " " + getMonthLetter(dateI.get(Calendar.MONTH)) + " " + String.valueOf(dateI.get(Calendar.YEAR)).substring(2);
            d = sdf.parse(strEnd);
            Calendar dateF = Calendar.getInstance();
            dateF.setTimeInMillis(d.getTime());
            strEnd = dateF.get(Calendar.DAY_OF_MONTH) + " " + getMonthLetter(dateF.get(Calendar.MONTH)) + " " + String.valueOf(dateF.get(Calendar.YEAR)).substring(2);
            ((TextView)tv).setText(String.format("%s - %s", strStart, strEnd));
        } catch (ParseException e) {
            e.printStackTrace();
            ((TextView)tv).setText("ERR");
        }
    }

    @BindingAdapter({"imageUrl"})
    public static void loadImage(View iv, String imageUrl){
        // Glide loads the image at a 500 by 300 target size and center-crops it into the view,
        // which must be an ImageView for the cast to succeed.
        RequestOptions requestOptions = new RequestOptions().override(500, 300);
        Glide.with(iv)
                .asBitmap()
                .apply(requestOptions)
                .centerCrop()
                .load(imageUrl)
                .into((ImageView)iv);
    }

    @BindingAdapter({"hotelclass"})
    public static void getIconStar(View iv, String hotelclass){

        // Five stars stays when the text has no digit, when the digit is 0 or 5 to 9, or when
        // matching throws, as for a null class.
        int resclass  = R.drawable.ic_star_5;
        try{
            // The greedy first group makes the last digit the captured one, so "hotel 3s" gives 3
            // and "4 hotel 2" gives 2.
            String rexp = "(.*)(\\d)(.*)";
            Pattern pattern = Pattern.compile(rexp, Pattern.MULTILINE);
            Matcher matcher = pattern.matcher(hotelclass);

            if (matcher.matches()) {
                int n = Integer.parseInt(matcher.group(2));
                switch (n) {
                    case 1:
                        resclass = R.drawable.ic_star_1;
                        break;
                    case 2:
                        resclass = R.drawable.ic_star_2;
                        break;
                    case 3:
                        resclass = R.drawable.ic_star_3;
                        break;
                    case 4:
                        resclass = R.drawable.ic_star_4;
                        break;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        ((ImageView)iv).setImageResource(resclass);
    }

    @BindingAdapter({"ospiti"})
    public static void getLabelOspiti(View tv, JSONArray ospiti){
        if(null != ospiti){
            // Counts 0 and 1 give the singular "ospite", larger counts "ospiti"; a null array
            // leaves the view's text unchanged.
            String label = String.valueOf(ospiti.length());
            label += (Integer.parseInt(label) > 1) ? " ospiti" : " ospite";
            ((TextView)tv).setText(label);
        }
    }

    @BindingAdapter({"booking"})
    public static void getLabelNumeroNotti(View tv, PrenotazioneVM booking){
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.applyPattern(Util.DEFAULT_DATE_FORMAT);
        // Parsing both dates in UTC makes toDays count from the same midnight boundary for both,
        // so the difference does not shift with the device's zone.
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date dStart = sdf.parse(booking.getStrDataInizio());
            Date dEnd = sdf.parse(booking.getStrDataFine());

            // Counts the dates passed, as prettyDate shows them. A start at 14:00 and an end at
            // 10:00 three days later gives 3.
            long nNotti = TimeUnit.MILLISECONDS.toDays(dEnd.getTime()) - TimeUnit.MILLISECONDS.toDays(dStart.getTime());

            String label = String.format("%s %s", String.valueOf(nNotti), tv.getContext().getString(R.string.notti_in_stanza));
            ((TextView)tv).setText(label);
        } catch (ParseException e) {
            e.printStackTrace();
            ((TextView)tv).setText("ERR");
        }
    }

    /**
     * ritorna vero se prenotazione ha almenon una attivazione di quel tipo
     * @param reserv - PrenotazioneVM
     * @param tipo - int ( 2 - luce, 3-tenda, 5-bluetooth )
     * @return boolean se ha una attivazione di quel tipo
     */
    public static Boolean hasAtLeastOneCommand(PrenotazioneVM reserv, int tipo){
        // Starts at TIPO_VARCO; the switch maps each of the three activation commands to its
        // BookingActivation type.
        int tipoAtt = BookingActivation.TIPO_VARCO;
        switch (tipo){
            case SoggiornoVM.COMANDO_ATTIVAZIONI_VARCHI:
                tipoAtt = BookingActivation.TIPO_VARCO;
                break;
            case SoggiornoVM.COMANDO_ATTIVAZIONI_DOMOTICA:
                tipoAtt = BookingActivation.TIPO_DOMOTICA;
                break;
            case SoggiornoVM.COMANDO_ATTIVAZIONI_MULTIMEDIA:
                tipoAtt = BookingActivation.TIPO_MULTIMEDIA;
                break;
        }

        try {
            // Returns true at the first active activation of the mapped type; for multimedia,
            // hotel Bluetooth devices also count when no activation matches.
            if(tipo==SoggiornoVM.COMANDO_ATTIVAZIONI_DOMOTICA || tipo==SoggiornoVM.COMANDO_ATTIVAZIONI_VARCHI || tipo==SoggiornoVM.COMANDO_ATTIVAZIONI_MULTIMEDIA){
                JSONArray allAtt = reserv.getAttivazioni();
                JSONObject obj;
                BookingActivation ba;
                for (int i=0; i<allAtt.length(); i++){
                    obj = allAtt.getJSONObject(i);
                    ba = new BookingActivation(obj, reserv.getIdprenotazione());
                    if(ba.isAttiva() && ba.getTipo() == tipoAtt){
                        return true;
                    }
                }
                return ((tipo == SoggiornoVM.COMANDO_ATTIVAZIONI_MULTIMEDIA && reserv.getBtDevices().size() > 0) ? true : false);
            }else if(tipo == SoggiornoVM.COMANDO_ASSISTENZE){
                JSONArray allAss = reserv.getAssistenze();
                Assistenza assistenza;
                for(int i=0; i<allAss.length(); i++){
                    assistenza = new Assistenza(allAss.getJSONObject(i));
                    if(assistenza.isEnabled() && assistenza.getIndice()!=0 && assistenza.getIndice()!=1
                            && assistenza.getIndice()!=7 && assistenza.getIndice()!=8){
                        return true;
                    }
                }
                return false;
            }
            // Any other tipo, and any exception while reading, returns true, so the command is
            // treated as available.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    public String getJsonString(){
        return this.originalObject.toString();
    }

    /**
     * Returns the three-letter Italian abbreviation.
     */
    public static String getMonthLetter(int month){
        return getMonthLetter(month, false);
    }

    /**
     * month is a zero-based Calendar constant; any value outside JANUARY to DECEMBER gives "ERR".
     */
    public static String getMonthLetter(int month, boolean estesa){
        String strMonth = "ERR";
        switch (month){
            case Calendar.JANUARY:
                strMonth = (estesa) ? "Gennaio" : "GEN";
                break;
            case Calendar.FEBRUARY:
                strMonth = (estesa) ? "Febbraio" : "FEB";
                break;
            case Calendar.MARCH:
                strMonth = (estesa) ? "Marzo" : "MAR";
                break;
            case Calendar.APRIL:
                strMonth = (estesa) ? "Aprile" : "APR";
                break;
            case Calendar.MAY:
                strMonth = (estesa) ? "Maggio" : "MAG";
                break;
            case Calendar.JUNE:
                strMonth = (estesa) ? "Giugno" : "GIU";
                break;
            case Calendar.JULY:
                strMonth = (estesa) ? "Luglio" : "LUG";
                break;
            case Calendar.AUGUST:
                strMonth = (estesa) ? "Agosto" : "AGO";
                break;
            case Calendar.SEPTEMBER:
                strMonth = (estesa) ? "Settembre" : "SET";
                break;
            case Calendar.OCTOBER:
                strMonth = (estesa) ? "Ottobre" : "OTT";
                break;
            case Calendar.NOVEMBER:
                strMonth = (estesa) ? "Novembre" : "NOV";
                break;
            case Calendar.DECEMBER:
                strMonth = (estesa) ? "Dicembre" : "DIC";
                break;
        }
        return strMonth;
    }

    /**
     * Callback for a tap on a booking, receiving its ID.
     */
    public interface PrenotazioneEvents{
        void onClickPrenotazione(String idprenotazione);
    }

}
