/*
 * Edits a wake-up alarm's time and on/off state, then returns it as a formatted string. The
 * incoming "valoreSveglia" value is a flag character, a separator and a UTC timestamp.
 * SetSvegliaVM turns that into local "HH:mm" text plus an on/off flag. A local broadcast carrying
 * the same extra can update the value while the screen is open. Choosing a time in the 24-hour
 * picker also turns the alarm on. Sending warns first when the alarm is on, then returns under
 * ARG_VALORE_SVEGLIA a value rebuilt as tomorrow at the chosen time.
 */
package app.mhs.mahosy_v2.subactivities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.mhs.mahosy_v2.R;
import app.mhs.mahosy_v2.databinding.ActivitySetSvegliaBinding;
import app.mhs.mahosy_v2.fragments.SoggiornoFragment;
import app.mhs.mahosy_v2.interfaces.Handler;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SetSvegliaActivity extends AppCompatActivity {

    private static final String TAG = "SetSvegliaActivity";
    public static final String ARG_VALORE_SVEGLIA = "val_sveglia_formatted";
    private BroadcastReceiver brStatoCamera;
    /**
     * Matches the action broadcast under SoggiornoFragment.STATO_CAMERA_AGGIORNATO. Only its
     * "valoreSveglia" extra is used here.
     */
    private IntentFilter intentFilterStatoCamera = new IntentFilter(SoggiornoFragment.STATO_CAMERA_AGGIORNATO);
    private LocalBroadcastManager lbm;
    private ActivitySetSvegliaBinding binding;
    private SetSvegliaVM setSvegliaVM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_set_sveglia);
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O)setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        lbm = LocalBroadcastManager.getInstance(this);
        initReceivers();
        // Without the extra, the view model keeps its field defaults: 09:30 and off.
        if(getIntent().getExtras() != null && getIntent().getExtras().getString("valoreSveglia") != null){
            setSvegliaVM = new SetSvegliaVM(getIntent().getExtras().getString("valoreSveglia"));
        }else {
            setSvegliaVM = new SetSvegliaVM();
        }
        binding.setSveglia(setSvegliaVM);
        binding.setEvents(new SetSvegliaActivityEvents() {
            @Override
            public void onClickSelectTime() {
                // Every picked time becomes the shown time and switches the alarm on.
                openTimePicker((fullTimeString) -> {
                    setSvegliaVM.setOrario(fullTimeString);
                    setSvegliaVM.setAttiva(true);
                });
            }

            @Override
            public void onSend(View v) {
                showAlertDialog();
            }

            @Override
            public void onBack(View v) {
                // Shrinks the back button, then runs the normal back behaviour.
                v.animate().scaleY(0f).scaleX(0f).setStartDelay(0).withEndAction(() -> {
                    SetSvegliaActivity.this.onBackPressed();
                }).start();
            }
        });
    }
    private void initReceivers(){


        brStatoCamera= new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, android.content.Intent intent) {
                // Broadcasts without the extra are ignored. Otherwise the value is parsed exactly
                // as it is at launch.
                if(intent.getExtras() != null && intent.getExtras().getString("valoreSveglia") != null){
                    String valore = intent.getExtras().getString("valoreSveglia");
                    setSvegliaVM.setNewFormattedTime(valore);
                    Log.d(TAG, "onReceive: Settato valore sveglia a: "+valore);
                }

            }
        };
        lbm.registerReceiver(brStatoCamera, intentFilterStatoCamera);
    }
    @Override
    protected void onDestroy() {

        // This matches the registration in initReceivers, made once in onCreate, so updates stop
        // once the activity is destroyed.
        lbm.unregisterReceiver(brStatoCamera);


        super.onDestroy();
    }
    private void showAlertDialog() {
        // Only an active alarm asks for confirmation. The positive button returns the value; the
        // negative one closes the dialog and leaves the screen open. An inactive alarm is returned
        // at once.
        if(setSvegliaVM.isAttiva()){
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setMessage(R.string.attenzione_sveglia);
            dialog.setPositiveButton(getString(R.string.ho_capito),(dialogInterface, i) -> {
                //Send to module
                SetSvegliaActivity.this.prepareResultAndFinish();
            });
            dialog.setNegativeButton(R.string.annulla,(dialogInterface, i) -> {
                dialogInterface.dismiss();
            });
            dialog.create().show();
        }else{
            SetSvegliaActivity.this.prepareResultAndFinish();
        }

    }

    private void prepareResultAndFinish() {
        // The caller receives the string built by getFormattazionePerModulo under
        // ARG_VALORE_SVEGLIA.
        setResult(Activity.RESULT_CANCELED, new Intent().putExtra(ARG_VALORE_SVEGLIA, setSvegliaVM.getFormattazionePerModulo()));
        finish();
    }


    /**
     * Funzione che apre la finestra per la scelta dell'orario di sveglia
     *
     * @param handler interfaccia di risposta
     */
    private void openTimePicker(Handler<String> handler) {
        // The picker opens at the current local hour and minute.
        Calendar mcurrentTime = Calendar.getInstance();
        int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mcurrentTime.get(Calendar.MINUTE);
        TimePickerDialog mTimePicker;
        mTimePicker = new TimePickerDialog(this, (timePicker, selectedHour, selectedMinute) -> {
            Log.d(TAG, "onTimeSet: " + selectedHour + ":" + selectedMinute);
            // Pads both parts to two digits, so hour 7 and minute 5 give "07:05".
            String oraStringa = ((selectedHour < 10) ? "0" + String.valueOf(selectedHour) : String.valueOf(selectedHour)) + ":" + ((selectedMinute < 10) ? "0" + String.valueOf(selectedMinute) : String.valueOf(selectedMinute));
            handler.handle(oraStringa);
        }, hour, minute, true);//Yes 24 hour time
        mTimePicker.show();

    }


    public interface SetSvegliaActivityEvents {
        void onClickSelectTime();

        void onSend(View v);

        void onBack(View v);
    }

    /**
     * Holds the alarm as "HH:mm" text plus an on flag. Each setter calls notifyChange, so every
     * bound view refreshes.
     */
    public static class SetSvegliaVM extends BaseObservable {
        private boolean attiva = false;
        private String orario = "09:30";
        /**
         * Group 1 is everything before the first colon and group 2 everything after it, so "07:45"
         * gives 7 and 45.
         */
        Pattern PATTERN_STRINGA_ORARIO = Pattern.compile("([^:]+):(.*)", Pattern.UNIX_LINES);
        /**
         * Returned by getFormattazionePerModulo when its own format-and-parse round trip fails.
         */
        static final String DEFAULT_FORMATTED_DATE = "0|00:00|0";
        /**
         * The Z is a quoted literal, so formatters using this pattern ignore the zone in the text
         * and apply whatever zone is set on them.
         */
        static final String STRING_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'";

        SetSvegliaVM() {
        }

        public SetSvegliaVM(String stringaFormattata) {
            this();
            setNewFormattedTime(stringaFormattata);
        }

        /**
         * Reads the flag at index 0 and the timestamp from index 2. The timestamp is rewritten
         * from UTC into the device zone and parsed back, so orario shows local time; for example,
         * 16:30:09Z in a UTC+2 zone gives "18:30". attiva is true only when the flag is "1" and
         * that moment is still in the future. Any failure, including a null value or one shorter
         * than two characters, falls back to 08:30 and off.
         */
        void setNewFormattedTime(String stringaFormattata) {
            SimpleDateFormat formatter = new SimpleDateFormat(STRING_DATE_FORMAT);
            //0|2019-04-07T16:30:09Z
            try {
                boolean attivaMaSuServer = stringaFormattata.substring(0, 1).equals("1");
                Date dataServer = formatter.parse(fromUTCtoLocal(stringaFormattata.substring(2, stringaFormattata.length()), STRING_DATE_FORMAT));
                Calendar calendarServer;
                Calendar calendarCurrent = Calendar.getInstance();
                calendarServer = Calendar.getInstance();
                calendarServer.setTime(dataServer);
                setAttiva((calendarServer.after(calendarCurrent) && attivaMaSuServer));
                int ora = calendarServer.get(Calendar.HOUR_OF_DAY);
                int minuti = calendarServer.get(Calendar.MINUTE);
                setOrario((ora < 10 ? "0" + ora : String.valueOf(ora)) + ":" + (minuti < 10 ? "0" + minuti : String.valueOf(minuti)));
            } catch (Exception e) {
                setOrario("08:30");
                setAttiva(false);
            }
            notifyChange();
        }

        @Bindable
        public boolean isAttiva() {
            return attiva;
        }

        public void setAttiva(boolean attiva) {
            this.attiva = attiva;
            notifyChange();
        }

        @Bindable
        public String getOrario() {
            return orario;
        }

        public void setOrario(String orario) {
            this.orario = orario;
            notifyChange();
        }

        /**
         * Builds tomorrow at orario's hour and minute with seconds set to zero, then formats that
         * moment in UTC. It parses the text back as a device-zone time and formats it with
         * STRING_DATE_FORMAT, so the digits are UTC and the trailing Z is a literal. For example,
         * 07:00 chosen in a UTC+2 zone gives "T05:00:00Z" after tomorrow's date, prefixed with
         * "1|" or "0|" according to attiva.
         */
        String getFormattazionePerModulo() {
            TimeZone timeZoneDefault = SimpleDateFormat.getDateInstance().getTimeZone();
            Calendar calendarSchedulerPerDomani = Calendar.getInstance();
            calendarSchedulerPerDomani.add(Calendar.DAY_OF_MONTH, 1);
            calendarSchedulerPerDomani.set(Calendar.HOUR_OF_DAY, getIntHours());
            calendarSchedulerPerDomani.set(Calendar.MINUTE, getIntMinutes());
            calendarSchedulerPerDomani.set(Calendar.SECOND, 0);
            DateFormat formatterUTC = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
            formatterUTC.setTimeZone(TimeZone.getTimeZone("UTC"));
            final String secondoFormatUtc = formatterUTC.format(calendarSchedulerPerDomani.getTime());

            DateFormat parserGMT = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
            Date d;
            try {
                d = parserGMT.parse(secondoFormatUtc);
                parserGMT.setTimeZone(timeZoneDefault);
                String finalGMTMS = (new SimpleDateFormat(STRING_DATE_FORMAT)).format(d);
                Log.d(TAG, "getFormattazionePerModulo: " + ((isAttiva()) ? "1" : "0") + "|" + finalGMTMS);
                Log.d(TAG, "getFormattazionePerModulo: InitialTimezone: " + timeZoneDefault.getID());
                return ((isAttiva()) ? "1" : "0") + "|" + finalGMTMS;
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Reached only when the UTC text cannot be parsed back.
            return DEFAULT_FORMATTED_DATE;
        }

        /**
         * Parses the text as UTC and formats the same moment in the device zone. Text that does
         * not match the format is returned unchanged.
         */
        private String fromUTCtoLocal(String stringaUTC, String format) {
            TimeZone timeZoneDefault = SimpleDateFormat.getDateInstance().getTimeZone();
            DateFormat formatterUTC = new SimpleDateFormat(format);
            formatterUTC.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                Date d = formatterUTC.parse(stringaUTC);
                DateFormat parserGMT = new SimpleDateFormat(format);
                parserGMT.setTimeZone(timeZoneDefault);
                return parserGMT.format(d);
            } catch (ParseException e) {
                Log.d(TAG, "fromUTCtoLocal Exception: " + e.toString());
                return stringaUTC;
            }

        }

        /**
         * Each of these helpers returns 0 when orario has no colon, so such a value becomes 00:00
         * in getFormattazionePerModulo.
         */
        private int getIntHours() {
            Matcher oraMatcher = PATTERN_STRINGA_ORARIO.matcher(getOrario());
            if (oraMatcher.matches()) {
                return Integer.valueOf(oraMatcher.group(1));
            }
            return 0;
        }

        private int getIntMinutes() {
            Matcher oraMatcher = PATTERN_STRINGA_ORARIO.matcher(getOrario());
            if (oraMatcher.matches()) {
                return Integer.valueOf(oraMatcher.group(2));
            }
            return 0;
        }
    }
}
