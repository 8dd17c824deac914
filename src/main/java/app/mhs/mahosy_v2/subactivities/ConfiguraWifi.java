/*
 * Guides the user through the setup steps needed to be recognised at a booked structure: location
 * and Wi-Fi state permissions, GPS switched on (API levels above O only), joining the structure's
 * Wi-Fi network, and being within the structure's maximum check-in distance. The booking arrives
 * as a JSON string in the launching Intent and is wrapped in a PrenotazioneVM. Progress lives in
 * the inner ConfiguraWiFiVM, which the layout observes through data binding and the static view
 * helpers at the bottom. startProcedure re-reads GPS and the current SSID and registers a location
 * listener whose callback marks the structure as near. It runs from onCreate, onResume,
 * pull-to-refresh, the buttons and each permission result, and onPause removes the listener.
 */
package app.mhs.mahosy_v2.subactivities;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.mhs.mahosy_v2.R;
import app.mhs.mahosy_v2.databinding.ActivityConfiguraWifiBinding;
import app.mhs.mahosy_v2.dialogs.SimpleAlertDialog;
import app.mhs.mahosy_v2.util.MyLocationListener;
import app.mhs.mahosy_v2.viewmodels.PrenotazioneVM;

import java.util.Locale;

import org.json.JSONObject;

public class ConfiguraWifi extends AppCompatActivity {
    public static final String READ_SSID = "readssid";
    public static final String ARG_PRENOTAZIONE = "prenotazione";
    /**
     * Boolean input extra; when true the permission and Wi-Fi access sections are hidden, and the
     * completion text becomes a check-in prompt once every step is done.
     */
    public static final String ARG_REQUEST_CHECKIN = "request_checkin";
    /**
     * Result extra key, set to true by the location callback once the measured distance is within
     * the structure's limit.
     */
    public static final String RESULT_NEAR_STRUCTURE = "result_near_structure";
    /**
     * Boolean input extra; when true the activity finishes as soon as the device is found near
     * enough.
     */
    public static final String ARG_EXIT_WHEN_NEAR = "exit_when_near";
    /**
     * Int input extra read into tipoRestrizione; the value 3 hides the Wi-Fi sections and drops
     * both Wi-Fi steps from the completion count.
     */
    public static final String ARG_RESTRICTION = "restrizione";

    public static final String TAG = "ConfiguraWifi";

    private View vPermessoWifi;
    private View vAccessoWifi;
    private View vWifiInfos;
    private View vPageTitle;

    private ActivityConfiguraWifiBinding binding;

    private PrenotazioneVM pvm;
    /**
     * Read directly by the inner ConfiguraWiFiVM, which is why that view model is a non-static
     * inner class.
     */
    private int tipoRestrizione;

    private ConfiguraWiFiVM confvm;
    private SwipeRefreshLayout swipeRefresh;

    /**
     * Request codes matched in onRequestPermissionsResult; they must stay distinct from each
     * other.
     */
    private static final int PERMISSION_FINE_LOCATION_RESULT = 1;
    private static final int PERMISSION_WIFI_STATE_RESULT = 2;
    private static final int CHANGE_WIFI_STATE_RESULT = 3;

    private boolean requestCheckin = false;
    /**
     * The single listener currently registered for location updates; startProcedure replaces it
     * and onPause unregisters it.
     */
    private MyLocationListener gpsListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_configura_wifi);
        swipeRefresh = findViewById(R.id.swipeRefresh);
        swipeRefresh.setOnRefreshListener(this::startProcedure);

        vPermessoWifi = findViewById(R.id.wrapperPermessoWifi);
        vAccessoWifi = findViewById(R.id.wrapperAccessoWifi);
        vWifiInfos = findViewById(R.id.wifiInfo);
        vPageTitle = findViewById(R.id.pageTitle);

        // If parsing throws, the exception is only printed and pvm stays null; tipoRestrizione is
        // read after the parse, so it also stays 0 in that case.
        String prenotazioneJSONString = getIntent().getExtras().getString(ARG_PRENOTAZIONE);
        requestCheckin = getIntent().getExtras().getBoolean(ARG_REQUEST_CHECKIN,false);

        try {
            pvm = new PrenotazioneVM(new JSONObject(prenotazioneJSONString));
            tipoRestrizione = getIntent().getExtras().getInt(ARG_RESTRICTION);

            // Solo geolocalizzazione: le sezioni wifi vengono nascoste
            if (tipoRestrizione == 3) {
                vWifiInfos.setVisibility(View.GONE);
                vPermessoWifi.setVisibility(View.GONE);
                vAccessoWifi.setVisibility(View.GONE);

                ((TextView) vPageTitle).setText(R.string.configura_geolocalizzazione);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The grant result arrives asynchronously in onRequestPermissionsResult, which sets
        // wifistateGranted and reruns startProcedure.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_WIFI_STATE},
                PERMISSION_WIFI_STATE_RESULT);

        // confvm must exist before startProcedure, which reads and writes it. It is seeded with
        // the current location grant, while wifistateGranted starts false and is set only from a
        // permission result.
        confvm = new ConfiguraWiFiVM(checkGPSPermission());
        startProcedure();

        binding.setConf(confvm);
        binding.setPrenotazione(pvm);
        binding.setEvents(new UiEvents() {
            @Override
            public void onClickAbilitaGps(View v) {
                // requestPermissions does not block, so the following startProcedure still sees
                // the old grant state; the result callback runs it again with the answer.
                ActivityCompat.requestPermissions(ConfiguraWifi.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        PERMISSION_FINE_LOCATION_RESULT);
                startProcedure();
            }

            @Override
            public void onClickAbilitaWifiState(View view) {
                ActivityCompat.requestPermissions(ConfiguraWifi.this, new String[]{Manifest.permission.ACCESS_WIFI_STATE},
                        PERMISSION_WIFI_STATE_RESULT);
                startProcedure();
            }

            @Override
            public void onClickAttivaGps(View v) {
                // The dialog is offered only when the GPS step applies and the GPS provider is
                // currently off.
                if (confvm.isGPSNeeded() && !confvm.isGpsEnabled()) {
                    buildAlertMessageNoGps();
                }
            }

            @Override
            public void onRefresh(View v) {
                startProcedure();
            }

            @Override
            public void tryAutoConnect(View v) {
                try {
                    String wifiSSID = pvm.getHotelWFSSID();

                    // A blank SSID shows an error dialog instead of attempting a connection. A
                    // null SSID throws here and falls through to the catch block, which shows a
                    // toast.
                    if (wifiSSID.trim().isEmpty()) {
                        new SimpleAlertDialog(ConfiguraWifi.this, SimpleAlertDialog.TIPO_ERRORE)
                                .setTitle(getString(R.string.impossibile_connettere_al_wifi_della_struttura))
                                .setText(getString(R.string.impossibile_connettere_al_wifi_long))
                                .show();
                    }
                    else { // Tentativo di connessione automatica
                        // This request does not wait for an answer; the connection attempt below
                        // continues straight away.
                        ActivityCompat.requestPermissions(ConfiguraWifi.this, new String[]{Manifest.permission.CHANGE_WIFI_STATE},
                                CHANGE_WIFI_STATE_RESULT);
                        WifiManager wfm = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);

                        if(!wfm.isWifiEnabled()){
                            wfm.setWifiEnabled(true);
                        }

                        WifiConfiguration wifiConfig = new WifiConfiguration();
                        // WifiConfiguration takes SSID and key as quoted strings, so an SSID of
                        // Hotel becomes "Hotel" with the quote characters included.
                        wifiConfig.SSID = String.format("\"%s\"", wifiSSID);
                        wifiConfig.preSharedKey = String.format("\"%s\"", pvm.getHotelWFkey());

                        //remember id
                        int netId = wfm.addNetwork(wifiConfig);
                        wfm.disconnect();
                        wfm.enableNetwork(netId, true);
                        wfm.reconnect();

                        // Rechecks the SSID at once; if the switch has not finished yet, a later
                        // refresh or resume picks it up.
                        startProcedure();
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                    manageFailure();
                }
            }

            @Override
            public void onBack() {
                ConfiguraWifi.this.onBackPressed();
            }

            private void manageFailure() {
                Toast.makeText(ConfiguraWifi.this, "Couldn't connect to " + pvm.getHotelWFSSID(), Toast.LENGTH_SHORT).show();
            }
        });

        // Applied after the initial binding so these sections stay hidden in check-in mode.
        if (requestCheckin) {
            vPermessoWifi.setVisibility(View.GONE);
            vAccessoWifi.setVisibility(View.GONE);
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside. "Yes" opens the system location settings,
     * and returning from there triggers onResume, which re-reads the GPS state.
     */
    private void buildAlertMessageNoGps() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.alert_gps_disabled))
                .setCancelable(false)
                .setPositiveButton(R.string.si, new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();
                    }
                });
        final AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Runs from onCreate, onResume, pull-to-refresh, the buttons and every permission result. Each
     * run that reaches the location request registers a fresh listener in place of the last one,
     * which onPause removes.
     */
    private void startProcedure() {
        Log.i(TAG, "startProcedure: Starting procedure...");

        // GPS state and SSID are read only when both permissions are granted. When the GPS step
        // does not apply, gpsEnabled is never updated and stays false.
        if (checkGPSPermission() && checkWifiStatePermission()) {
            if (confvm.isGPSNeeded()) {
                LocationManager service = (LocationManager) getSystemService(LOCATION_SERVICE);

                boolean enabled = service.isProviderEnabled(LocationManager.GPS_PROVIDER);
                confvm.setGpsEnabled(enabled);
            }

            scanSSIDs();
        }

        // Location updates need only the fine-location grant, independent of the Wi-Fi state
        // permission.
        if (checkGPSPermission()) {
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

            // The callback receives the distance and the listener itself, so it can unregister
            // that listener. The distance is compared with the structure's limit and displayed as
            // metres.
            MyLocationListener locationListener = new MyLocationListener(pvm.getHotelCoordinate()[1], pvm.getHotelCoordinate()[0], (distance, listener) -> {
                confvm.setGpsLoading(false);
                Log.i(TAG, "startProcedure: DISTANCE : " + distance);

                double structureMaxDistance = pvm.getHotelMaxCheckinDistance();
                Log.i(TAG, "startProcedure: STRUCTURE MAX CHECKIN DISTANCE : " + structureMaxDistance);

                confvm.setDistance(distance);
                // For example, a distance of 80 against a limit of 100 marks the device near,
                // completes the flow and stores the near-structure extra for the caller.
                if (distance <= structureMaxDistance) {
                    confvm.setNearStructure(true);
                    confvm.setCompleted(true);
                    setResult(RESULT_CANCELED, new Intent().putExtra(RESULT_NEAR_STRUCTURE, true));

                    // finish() does not return early, so the click handler and removeUpdates below
                    // still run.
                    if (getIntent().getExtras().getBoolean(ARG_EXIT_WHEN_NEAR, false)) {
                        finish();
                    }

                    LinearLayout completamento = findViewById(R.id.completamento);
                    completamento.setOnClickListener(v -> finish());

                    // Stops updates once near, so the result is not set again on every fix.
                    if (locationManager != null)
                        locationManager.removeUpdates(listener);
                }
            });

            if (locationManager != null) {
                // Updates are requested when GPS is on, or when the GPS step does not apply at
                // all.
                if (confvm.isGpsEnabled() || !confvm.isGPSNeeded()) {
                    try {
                        // The previous listener is removed first so only one registration is live
                        // at a time. Both providers then feed the same listener at 400 ms and 1 m
                        // minimums.
                        if (gpsListener != null) locationManager.removeUpdates(gpsListener);
                        gpsListener = locationListener;
                        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 400, 1, locationListener);
                        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 400, 1, locationListener);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    confvm.setGpsLoading(true);
                }
            }
        }

        // Ends the pull-to-refresh spinner after each run, whichever path triggered it.
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
    }

    private void scanSSIDs() {
        WifiManager wifi = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // The platform reports the SSID in double quotes when it is known, which the quote check
        // below strips.
        WifiInfo connection = wifi.getConnectionInfo();

        String ssid = connection.getSSID();
        Log.i(TAG, "SSID letto: " + ssid);

        String wifiName = ssid.trim();

        if (wifiName.trim().isEmpty()) {
            confvm.setConnected(false);
            return;
        }

        // For example, "Hotel" with quotes becomes Hotel, which is then compared with the
        // booking's SSID case-sensitively.
        if (wifiName.charAt(0) == '\"' && wifiName.charAt(wifiName.length() - 1)=='\"') {
            wifiName = wifiName.substring(1, wifiName.length() - 1);
        }

        if (wifiName.equals(pvm.getHotelWFSSID())) {
            confvm.setConnected(true);

            // The SSID result and the click-to-finish handler are set only when the activity was
            // started for a result.
            if (getCallingActivity() != null) {
                setResult(RESULT_CANCELED, new Intent().putExtra(READ_SSID, wifiName));
                LinearLayout completamento = findViewById(R.id.completamento);

                completamento.setOnClickListener(v -> finish());
            }
        }
        else {
            confvm.setConnected(false);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[],
                                           int[] grantResults) {
        // An empty grantResults, as from a cancelled request, counts as denied. The
        // CHANGE_WIFI_STATE result only leads to the rerun below.
        switch (requestCode) {
            case PERMISSION_FINE_LOCATION_RESULT: {
                confvm.setLocationGranted(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
                break;
            }
            case PERMISSION_WIFI_STATE_RESULT: {
                confvm.setWifistateGranted(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
                break;
            }
            case CHANGE_WIFI_STATE_RESULT: {
                break;
            }
        }

        startProcedure();
    }

    private boolean checkGPSPermission() {
        return checkPermission(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private boolean checkWifiStatePermission() {
        return checkPermission(Manifest.permission.ACCESS_WIFI_STATE);
    }

    /**
     * Asks PackageManager about this package's grant rather than using
     * Context.checkSelfPermission.
     */
    private boolean checkPermission(String permission) {
        // Returns 0 if granted
        int permissionCheck = getPackageManager().checkPermission(permission, getPackageName());
        return permissionCheck == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    protected void onResume() {
        // Reruns on every return to the foreground, including coming back from location settings
        // or a permission dialog.
        startProcedure();
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Stops location updates while the activity is in the background; onResume registers a
        // fresh listener.
        if (gpsListener != null) ((LocationManager) getSystemService(LOCATION_SERVICE)).removeUpdates(gpsListener);
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Replaces any result set earlier, including the near-structure or SSID extras, with a
        // plain RESULT_OK and no data.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    /**
     * Shows the view only on API levels where the GPS step applies.
     */
    public static void showIfGpsNeeded(View v, ConfiguraWiFiVM vm) {
        v.setVisibility(vm.isGPSNeeded() ? View.VISIBLE : View.GONE);
    }

    /**
     * Implemented inline in onCreate and handed to the layout through binding.setEvents.
     */
    public interface UiEvents {
        void onRefresh(View v);
        void onClickAbilitaGps(View v);
        void onClickAbilitaWifiState(View v);
        void onClickAttivaGps(View v);
        void tryAutoConnect(View v);
        void onBack();
    }

    /**
     * Holds one flag per setup step. Each step setter recomputes completed through check() before
     * notifying observers.
     */
    public class ConfiguraWiFiVM extends BaseObservable {
        private boolean locationGranted = false;
        private boolean connected = false;
        private boolean wifistateGranted = false;
        private boolean isNearStructure = false;
        private boolean gpsEnabled = false;
        private boolean gpsLoading = false;
        private boolean completed = false;
        /**
         * -1 means no location fix yet; adjustTextBasedOnDistance shows "--" for any negative
         * value.
         */
        private double distance = -1;

        private static final int NUMERO_TOTALE_PASSAGGI = 3;

        public ConfiguraWiFiVM(boolean locationGranted) {
            this.locationGranted = locationGranted;
        }

        /**
         * Counts the satisfied steps. For example, with restriction 2 and location, GPS, Wi-Fi
         * state and connection all true, the count is 4. With restriction 3, only location and GPS
         * count.
         */
        public int getCompletionState() {
            int val = isLocationGranted() ? 1 : 0;

            if (isGpsEnabled())
                val++;

            if (tipoRestrizione != 3) {
                if (isWifistateGranted())
                    val++;

                if (isConnected())
                    val++;
            }

            return val;
        }

        @Bindable
        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
            notifyChange();
        }

        @Bindable
        public boolean isGpsEnabled() {
            return gpsEnabled;
        }

        public void setGpsEnabled(boolean gpsEnabled) {
            this.gpsEnabled = gpsEnabled;
            check();
            notifyChange();
        }

        /**
         * For example, restriction 3 on an API level above O gives 1 + 1 = 2 steps, and any other
         * restriction on O or lower gives 3.
         */
        public int getNumeroPassaggi() {
            int numeroPassaggi = NUMERO_TOTALE_PASSAGGI;

            if (tipoRestrizione == 3)
                numeroPassaggi = 1;

            return isGPSNeeded() ? ++numeroPassaggi : numeroPassaggi;
        }

        @Bindable
        public boolean isNearStructure() {
            return isNearStructure;
        }

        /**
         * Does not notify or recheck; in the location callback, the setCompleted call that follows
         * does the notifying.
         */
        public void setNearStructure(boolean val) {
            isNearStructure = val;
        }

        @Bindable
        public boolean isWifistateGranted() {
            return wifistateGranted;
        }

        public void setWifistateGranted(boolean val) {
            this.wifistateGranted = val;
            check();
            notifyChange();
        }

        @Bindable
        public boolean isLocationGranted() {
            return locationGranted;
        }

        public void setLocationGranted(boolean val) {
            this.locationGranted = val;
            check();
            notifyChange();
        }

        @Bindable
        public boolean isConnected() {
            return connected;
        }

        public void setConnected(boolean val) {
            connected = val;
            check();
            notifyChange();
        }

        @Bindable
        public boolean isCompleted() {
            return completed;
        }

        /**
         * A later call to a step setter runs check() and can turn completed back to false, even
         * after proximity set it true.
         */
        public void setCompleted(boolean completed) {
            this.completed = completed;
            notifyChange();
        }

        @Bindable
        public boolean isGpsLoading() {
            return gpsLoading;
        }

        public void setGpsLoading(boolean gpsLoading) {
            this.gpsLoading = gpsLoading;
            notifyChange();
        }

        /**
         * completed is true only when the satisfied count equals the required step count exactly.
         */
        private void check() {
            setCompleted(getCompletionState() == getNumeroPassaggi());
        }

        /**
         * True from API 27 onward, since O is 26 and the comparison is strict.
         */
        public boolean isGPSNeeded() {
            return Build.VERSION.SDK_INT > Build.VERSION_CODES.O;
        }
    }

    /**
     * These four helpers share the same OK/"--" rendering from adjustViewBasedOnConfigStatus.
     */
    public static void adjustTextBasedOnLocationStatus(View v, boolean value) {
        ConfiguraWifi.adjustViewBasedOnConfigStatus(v, value);
    }

    public static void adjustTextBasedOnWifiStateStatus(View v, boolean value) {
        ConfiguraWifi.adjustViewBasedOnConfigStatus(v, value);
    }

    public static void adjustTextBasedOnSSID(View v, boolean value) {
        ConfiguraWifi.adjustViewBasedOnConfigStatus(v, value);
    }

    public static void adjustTextBasedOnGPSStatus(View v, boolean value) {
        ConfiguraWifi.adjustViewBasedOnConfigStatus(v, value);
    }

    /**
     * Above 1000, the distance is shown in km with two decimals, e.g. 1534 gives "~ 1.53 km" using
     * the locale's separator. Otherwise it is truncated to whole metres, e.g. 87.9 gives "~ 87 m".
     * The text turns green only when the distance is below the limit.
     */
    public static void adjustTextBasedOnDistance(TextView tv, double distance, PrenotazioneVM prenotazione) {
        tv.setTextColor(Color.RED);

        if (distance < 0) {
            tv.setText("--");
            return;
        }

        String distanzaText;
        if (distance > 1000)
            distanzaText = String.format(Locale.getDefault(), "~ %.2f km", distance / 1000);
        else
            distanzaText = String.format(Locale.getDefault(), "~ %s m", (int)distance);

        if (distance < prenotazione.getHotelMaxCheckinDistance())
            tv.setTextColor(Color.GREEN);

        tv.setText(distanzaText);
    }

    public static void adjustTextBasedOnCompletion(View v, ConfiguraWiFiVM vm) {
        if (!(v instanceof TextView)) return;
        TextView tv = (TextView) v;

        tv.setTextColor(Color.parseColor(vm.isCompleted() ? "#ffffff" : "#1f000000"));

        // "Completed" text depends only on the step count, while the text colour follows the
        // completed flag.
        String text = vm.getCompletionState() == vm.getNumeroPassaggi() ? v.getContext().getString(R.string.completato) : v.getContext().getString(R.string.completa_i_passaggi);
        Context context = v.getContext();

        // A view's context can be a wrapper around the activity; only one level is unwrapped.
        if (!(context instanceof ConfiguraWifi) && context instanceof ContextWrapper) {
            context = ((ContextWrapper)context).getBaseContext();
        }

        // In check-in mode, completion swaps in the check-in prompt and enlarges the view and its
        // parent to 1.2; otherwise only the parent is scaled back to 1.
        if (context instanceof ConfiguraWifi
                && ((ConfiguraWifi) context).getIntent().getExtras().getBoolean(ConfiguraWifi.ARG_REQUEST_CHECKIN,false)) {
            View wrapper = (View) v.getParent();

            if (vm.isCompleted()) {
                tv.setText(R.string.prosegui_col_checkin);
                v.animate().scaleY(1.2f).scaleX(1.2f);
                wrapper.animate().scaleX(1.2f).scaleY(1.2f).start();
            } else {
                tv.setText(text);
                wrapper.animate().scaleX(1f).scaleY(1f).start();
            }
        } else {
            tv.setText(text);
        }
    }

    /**
     * Ignores views that are not TextViews; true shows green "OK", false shows red "--".
     */
    public static void adjustViewBasedOnConfigStatus(View v, boolean value) {
        if (!(v instanceof TextView)) return;
        TextView tv = (TextView) v;

        tv.setText(value ? "OK" : "--");
        tv.setTextColor(value ? Color.GREEN : Color.RED);
    }
}
