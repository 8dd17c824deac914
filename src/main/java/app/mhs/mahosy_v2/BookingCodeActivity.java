/*
 * Lets a guest unlock a stay by typing a booking code. The code is checked with the server, and
 * once it is accepted the activity waits until the device is within the hotel's check-in distance
 * before opening HomeActivity on that stay. The UiVm and BookingCodeVM models are bound to the
 * layout, and the events object wires its confirm and back actions. A successful response fills
 * pvm, which checkPosition, the location callback and goToHome all read afterward. Location
 * permission is requested on demand, and a grant re-enters checkPosition.
 */
package app.mhs.mahosy_v2;

import android.Manifest;
import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import app.mhs.mahosy_v2.constants.Api;
import app.mhs.mahosy_v2.databinding.ActivityBookingCodeBinding;
import app.mhs.mahosy_v2.db.Mongo;
import app.mhs.mahosy_v2.dialogs.SimpleAlertDialog;
import app.mhs.mahosy_v2.models.Login;
import app.mhs.mahosy_v2.models.Prenotazione;
import app.mhs.mahosy_v2.request.AsyncRequest;
import app.mhs.mahosy_v2.util.Memory;
import app.mhs.mahosy_v2.util.MyLocationListener;
import app.mhs.mahosy_v2.viewmodels.BookingCodeVM;
import app.mhs.mahosy_v2.viewmodels.PrenotazioneVM;

import org.json.JSONObject;

public class BookingCodeActivity extends AppCompatActivity {

    private static final String TAG = "BookingCodeActivity";
    /**
     * Request code passed to requestPermissions. onRequestPermissionsResult does not compare it,
     * since this is the only request made here.
     */
    private static final int REQUEST_ACCESS_FINE_LOCATION = 1;

    private ActivityBookingCodeBinding binding;

    private BookingCodeVM bcode = new BookingCodeVM();
    private UiVm uivm = new UiVm();

    /**
     * Set only by a successful code lookup and read by every later step.
     */
    private PrenotazioneVM pvm;
    /**
     * Both stay null until permission is granted and checkPosition runs. onDestroy relies on that
     * to skip unregistering.
     */
    private LocationManager mLocationManager;
    private MyLocationListener mLocationListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_booking_code);
        binding.setBcode(bcode);
        binding.setUi(uivm);
        binding.setEvents(new BookingCodeActivityEvents() {
            @Override
            public void onConfirm(View v) {
                // The response callback clears this flag before it looks at the result.
                uivm.setLoading(true);
                String url = "https://api.hotelapp.example:10/api/Ex0056?code=" + Uri.encode(bcode.getCode());
                try {
                    // The email is added only when a user is logged in. If reading it throws, the
                    // request still goes out with the code alone.
                    String email = Mongo.getInstance().getLoggedEmail();
                    if (email != null) {
                        url+="&email="+Uri.encode(email);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // UI changes are posted with runOnUiThread so they run on the main thread,
                // whichever thread AsyncRequest calls back on.
                AsyncRequest.get(url, (response, result) -> {
                    runOnUiThread(() -> {
                        uivm.setLoading(false);
                        // Any response other than success or an invalid code only hides the
                        // spinner and leaves the user on step 1.
                        if (response.equals(Api.CODE_SUCCESS)) {
                            pvm = new PrenotazioneVM((JSONObject) result);
                            // Advances the bound step to 2 before location checks begin.
                            uivm.setStep(2);
                            checkPosition();
                        } else if (response.equals(Api.CODE_BOOKING_CODE_INVALID)) {
                            SimpleAlertDialog dialog = new SimpleAlertDialog(BookingCodeActivity.this, "ERRORE");
                            dialog.setText(getString(R.string.codice_invalido));
                            dialog.show();
                        }
                    });
                });
            }

            @Override
            public void onBack() {
                onBackPressed();
            }
        });
    }

    private void checkPosition() {
        if(checkPermission()){
            mLocationManager = (LocationManager) this.getSystemService(LOCATION_SERVICE);
            // The listener receives element 1 and then element 0 of getHotelCoordinate, and
            // reports a distance back. When that distance is within the hotel's maximum check-in
            // distance (for example, 35 against a limit of 50), the activity moves to HomeActivity
            // and stops further updates.
            mLocationListener = new MyLocationListener(pvm.getHotelCoordinate()[1], pvm.getHotelCoordinate()[0], (distance, locationListener) -> {
                if (distance <= pvm.getHotelMaxCheckinDistance()) {
                    runOnUiThread(this::goToHome);
                    if (mLocationManager != null) {
                        mLocationManager.removeUpdates(locationListener);
                    }
                }
            });
            if (mLocationManager != null) {
                try {
                    int time = 400;
                    // GPS and network providers feed the same listener, each with at least 400 ms
                    // and 1 m between updates, so whichever provider produces a fix first can
                    // trigger the check-in.
                    mLocationManager.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER,
                        time, //Minimum time interval for notifications
                        1, //Minimum distance in meters for notifications
                        mLocationListener);
                    mLocationManager.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER,
                        time, //Minimum time interval for notifications
                        1, //Minimum distance in meters for notifications
                        mLocationListener);
                } catch (Exception ex) {
                    // A registration failure is only logged; the GPS check below still runs.
                    ex.printStackTrace();
                }
            }
            // Tracking stays registered even with GPS off, since the network provider may still
            // report. The dialog only offers to open the location settings.
            if (!mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                showAlertMessageNoGps();
            }
        } else {
            // Nothing is registered yet; the user's answer arrives in onRequestPermissionsResult.
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_ACCESS_FINE_LOCATION);
        }
    }

    /**
     * Non-cancelable dialog: the positive button opens the system location settings, and the
     * negative one just dismisses it.
     */
    private void showAlertMessageNoGps() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.alert_gps_disabled))
            .setCancelable(false)
            .setPositiveButton(R.string.si, (dialog, id) -> startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
            .setNegativeButton(R.string.no, (dialog, id) -> dialog.cancel());
        builder.create().show();
    }

    /**
     * Returns true only when fine location is granted to this package.
     */
    private boolean checkPermission() {
        PackageManager pm = getPackageManager();
        return pm.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, getPackageName()) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result is read, matching the single permission requested. A denial leaves
        // the screen on step 2 with no tracking.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            checkPosition();
        }
    }

    @Override
    protected void onDestroy() {
        if (mLocationManager != null) {
            // Unregisters the listener so no location callback reaches a destroyed activity.
            mLocationManager.removeUpdates(mLocationListener);
        }
        super.onDestroy();
    }

    /**
     * A guest who is not logged in has the code stored locally. A logged-in user instead has the
     * booking linked to their email on the server, and the reply is ignored. In both cases the
     * booking is saved as the ongoing one, and HomeActivity receives its JSON under
     * ARG_REDIRECT_TO_SOGGIORNO, which its onCreate turns into the stay screen.
     */
    private void goToHome() {
        Mongo mongo = Mongo.getInstance();
        String email = mongo.getLoggedEmail();
        if (email == null || !Login.isLoggedIn(mongo)) {
            Memory.SAVE_LAST_BOOKING_CODE(BookingCodeActivity.this, bcode);
        } else   {
            try {
                AsyncRequest.post("https://api.hotelapp.example:10/api/Ex0059",
                        new JSONObject()
                                .put("email", email)
                                .put("booking", pvm.getIdprenotazione()),
                        (response, result) -> {});
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        Prenotazione.saveLastOngoingBooking(Mongo.getInstance(), pvm);
        Intent home = new Intent(this, HomeActivity.class);
        home.putExtra(HomeActivity.ARG_REDIRECT_TO_SOGGIORNO, pvm.getJsonString());
        startActivity(home, ActivityOptions.makeCustomAnimation(this, R.anim.scalefadein, R.anim.scalefadeout).toBundle());
    }

    /**
     * Observable screen state read by the layout. Each setter calls notifyChange, so every binding
     * on this model is re-read, not only the changed field.
     */
    public class UiVm extends BaseObservable {

        boolean loading = false;
        int step = 1;

        public UiVm() {}

        @Bindable
        public boolean isLoading() {
            return loading;
        }

        public void setLoading(boolean loading) {
            this.loading = loading;
            notifyChange();
        }

        @Bindable
        public int getStep() {
            return step;
        }

        public void setStep(int step) {
            this.step = step;
            notifyChange();
        }
    }

    /**
     * Implemented inline in onCreate and handed to the layout as its events variable.
     */
    public interface BookingCodeActivityEvents {
        void onConfirm(View v);
        void onBack();
    }
}
