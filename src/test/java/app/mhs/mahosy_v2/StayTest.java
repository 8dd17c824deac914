/*
 * Tests the home stay page and its exchanges with the test server. The server records each frame
 * the app sends, readable by command code through lastReceived or in order through received, and
 * it can push changes as if from another phone or from the hotel. Before each test, fine location
 * and Wi-Fi state are granted and GPS is on. The checkIn helper runs the wizard at the hotel's
 * coordinates and waits until the stored booking reads as checked in. The other helpers, shown,
 * image and spinning, read what the home screen shows.
 */
package app.mhs.mahosy_v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.mhs.mahosy_v2.db.Mongo;
import app.mhs.mahosy_v2.dialogs.RedirectDialog;
import app.mhs.mahosy_v2.fragments.ProfileFragment;
import app.mhs.mahosy_v2.fragments.SoggiornoFragment;
import app.mhs.mahosy_v2.fragments.ViaggiFragment;
import app.mhs.mahosy_v2.models.Prenotazione;
import app.mhs.mahosy_v2.subactivities.ComandoOverlayActivity;
import app.mhs.mahosy_v2.subactivities.ConfiguraWifi;
import app.mhs.mahosy_v2.util.Memory;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import launcher.Host;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowWifiInfo;

public class StayTest extends AppTest {

    /**
     * These are the same coordinates that the geo URI in the places test points at, so standAt
     * here puts the phone at the hotel.
     */
    private static final double HOTEL_LAT = 45.8851, HOTEL_LON = 8.5386;

    @Before
    public void device() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_WIFI_STATE);
        LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @Test
    public void bottomNavigationSwapsStayTripsAndProfile() {
        HomeActivity home = logIn();
        // A guest logged in with an account sees the bottom navigation; a booking-code guest does
        // not.
        assertEquals(View.VISIBLE, home.findViewById(R.id.navigation).getVisibility());
        // the stay has asked its room and thermostats
        assertTrue(host.waitFor(() -> server.lastReceived("Cx2010") != null, WAIT));
        host.run(500);
        click("Viaggi");
        assertTrue(host.waitFor(() -> shown() instanceof ViaggiFragment, WAIT));
        click("Profilo");
        assertTrue(host.waitFor(() -> shown() instanceof ProfileFragment, WAIT));
        // the stay comes back from the stored booking. While its loader is held, another phone in the room asks the
        // room's outputs (as the loading booking itself does), their report reaches the page, and memory is collected
        PausedExecutorService loader = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(loader);
        click("Soggiorno");
        // A queued task means the stay page has started loading the stored booking.
        assertTrue(host.waitFor(loader::hasQueuedTasks, WAIT));
        AtomicBoolean outputs = new AtomicBoolean();
        // The receiver listens on the local broadcast manager for the stay page's room-state
        // action and counts only intents that carry the outputs' state.
        MainActivity.lbm.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.hasExtra("statoUscite")) outputs.set(true);
            }
        }, new IntentFilter(SoggiornoFragment.STATO_CAMERA_AGGIORNATO));
        fromAnotherPhone(frame("Cx2008", "{\"IDPrenotazione\":\"P1001\",\"chiave\":\"1x0011\",\"valore\":\"?\"}"));
        assertTrue(host.waitFor(outputs::get, WAIT));
        System.gc();
        // The loader runs only after the report and the collection, and the page must still come
        // up showing room 101.
        loader.runAll();
        assertTrue(host.waitFor(() -> shown() instanceof SoggiornoFragment && shows("101"), WAIT));
    }

    @Test
    public void theStayLeftBeforeItsWeatherAndNewsArriveLeavesTheAppWorking() {
        // Uncaught crashes from here on are collected in crashes, which must stay empty at the
        // end.
        recordCrashes();
        logIn();
        click("Viaggi");
        assertTrue(host.waitFor(() -> shows("P1001"), WAIT));
        click("Soggiorno");
        // The first visit is allowed to load fully, with the room and the weather, before the slow
        // visit is staged.
        assertTrue(host.waitFor(() -> shows("101") && shows("17 °C"), WAIT));
        click("Profilo");
        assertTrue(host.waitFor(() -> shown() instanceof ProfileFragment, WAIT));
        // the hotel is slow to answer: the guest opens the stay and leaves it before its weather and news come
        synchronized (server) {
            click("Soggiorno");
            // the booking is on the page, which waits for the room's link behind its spinner
            assertTrue(host.waitFor(() -> shown() instanceof SoggiornoFragment
                    && "101".equals(((TextView) host.top().findViewById(R.id.numeroCamera)).getText().toString()), WAIT));
            click("Profilo");
            assertTrue(host.waitFor(() -> shown() instanceof ProfileFragment, WAIT));
        }
        // Once the lock is released, the held replies get two seconds to arrive while the stay
        // page is gone.
        host.run(2000);
        assertEquals(Arrays.asList(), crashes);
    }

    @Test
    public void stayScreenLinksTheBookingAndShowsTheRoomAndItsState() {
        HomeActivity home = logIn();
        // The link frame carries only the booking id.
        assertTrue(host.waitFor(() -> "{\"IDPrenotazione\":\"P1001\"}".equals(server.lastReceived("Cx2001")), WAIT));
        // linked: the loading spinner goes; room, hotel image, today's weather and the featured news image show
        assertTrue(host.waitFor(() -> !spinning(home.findViewById(R.id.fragmentWrapper)), WAIT));
        assertTrue(host.waitFor(() -> shows("101") && shows("17 °C"), WAIT));
        assertTrue(host.waitFor(() -> image(R.id.immagineStruttura) != null && image(R.id.newsEvidenza) != null, WAIT));
        // The three room icons start plain and switch to their alert drawables only after the
        // changes below.
        assertEquals(R.drawable.ic_assistenze, icon(R.id.imgAssistenze));
        assertEquals(R.drawable.ic_richieste_in_camera, icon(R.id.imgNondisturbare));
        assertEquals(R.drawable.ic_termostato, icon(R.id.imgClima));
        // the app's own start-up queries of the room's units have been answered (unit 2's is the last it sends)
        assertTrue(host.waitFor(() -> "{\"IDPrenotazione\":\"P1001\",\"code\":2}".equals(server.lastReceived("Cx2010")), WAIT));

        // the room changes from another guest's phone: a plumber called, do-not-disturb, the thermostats on
        fromAnotherPhone(frame("Cx2001", "{\"IDPrenotazione\":\"P1001\"}"),
                frame("Cx2004", "{\"IDPrenotazione\":\"P1001\",\"indice\":\"2\"}"),
                frame("Cx2005", "{\"IDPrenotazione\":\"P1001\"}"),
                frame("Cx2009", "{\"IDPrenotazione\":\"P1001\",\"protocollo\":\"MAHOSY\",\"codice\":\"0\",\"stato\":1}"),
                frame("Cx2009", "{\"IDPrenotazione\":\"P1001\",\"protocollo\":\"MITSUBISHI\",\"codice\":\"1\",\"stato\":1}"));
        // The wait's result is not asserted; the three asserts after it show which icon failed to
        // change.
        host.waitFor(() -> icon(R.id.imgAssistenze) == R.drawable.ic_assistenze_alert
                && icon(R.id.imgNondisturbare) == R.drawable.ic_richieste_in_camera_alert
                && icon(R.id.imgClima) == R.drawable.ic_termostato_alert, WAIT);
        assertEquals(R.drawable.ic_assistenze_alert, icon(R.id.imgAssistenze));
        assertEquals(R.drawable.ic_richieste_in_camera_alert, icon(R.id.imgNondisturbare));
        assertEquals(R.drawable.ic_termostato_alert, icon(R.id.imgClima));
    }

    @Test
    public void checkInNearTheHotelStoresTheStayAsCheckedIn() {
        logIn();
        checkIn();
        // HotelWFSSID is empty because the phone is not on the hotel's network, and nearStructure
        // is true because the fix was at the hotel's coordinates.
        assertEquals("{\"IDPrenotazione\":\"P1001\",\"HotelWFSSID\":\"\",\"nearStructure\":true}", server.lastReceived("Cx2002"));
        // The check-in is recorded both in the server's room state and in the locally stored
        // booking.
        assertTrue(server.roomState("P1001").contains("\"BookingCheckStatus\":\"Checkin\""));
        assertTrue(Prenotazione.getLastOngoingBooking(Mongo.getInstance()).getCheckedIn());
    }

    @Test
    public void checkInOnTheHotelWifiSendsItsNameNotNearness() {
        // Before log-in, the phone is made to be on the hotel's network.
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("Belvedere-Ospiti");
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        logIn();
        assertTrue(host.waitFor(() -> shows("Check-in"), WAIT));
        click("Check-in");
        ConfiguraWifi wizard = host.waitForActivity(ConfiguraWifi.class, WAIT);
        // the guest allows the Wi-Fi state in the system's dialog: every step is done, far from the hotel
        PermissionsRequest asked = shadowOf(wizard).getLastRequestedPermission();
        // The wizard asks only for the Wi-Fi state, even though the test setup had already granted
        // it.
        assertEquals(Arrays.asList(Manifest.permission.ACCESS_WIFI_STATE), Arrays.asList(asked.requestedPermissions));
        wizard.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(host.waitFor(() -> shows("Prosegui col check-in"), WAIT));
        click("Prosegui col check-in");
        assertTrue(host.waitFor(() -> server.lastReceived("Cx2002") != null, WAIT));
        // The network's name is sent, and nearStructure is false because no fix near the hotel was
        // given.
        assertEquals("{\"IDPrenotazione\":\"P1001\",\"HotelWFSSID\":\"Belvedere-Ospiti\",\"nearStructure\":false}", server.lastReceived("Cx2002"));
        assertTrue(host.waitFor(() -> host.top().findViewById(R.id.cardCheckin).getVisibility() == View.GONE, WAIT));
    }

    @Test
    public void redirectOnACheckedInStayReconnectsAndTheStayKeepsWorking() {
        logIn();
        assertTrue(host.waitFor(() -> server.lastReceived("Cx2001") != null, WAIT));
        // A redirect before check-in is ignored; the one after check-in shows the dialog.
        server.redirectToLocal("127.0.0.1");
        host.run(1000);
        // not checked in yet: no dialog
        assertNull(Host.dialog());

        checkIn();
        server.redirectToLocal("127.0.0.1");
        assertTrue(host.waitFor(() -> Host.dialog() instanceof RedirectDialog, WAIT));
        // Frames are counted from here, so only those sent after accepting the redirect are
        // checked.
        int before = server.received().size();
        click(host.top().getString(R.string.collegati_al_server_locale));
        // a new socket logs in again and links the stay, once
        assertTrue(host.waitFor(() -> server.received().size() >= before + 2, WAIT));
        host.run(2000);
        List<String> after = server.received().subList(before, server.received().size());
        // The message lists the frames, so an extra or missing one shows on failure.
        assertEquals(after.toString(), 2, after.size());
        // The new socket logs in first and then sends the link frame.
        assertTrue(after.get(0).contains("\"LOGIN\"") && after.get(1).contains("\"Cx2001\""));
        assertNull(Host.dialog());

        // a later command reaches the room through it, and its state comes back
        host.top().findViewById(R.id.imgNondisturbare).performClick();
        host.waitForActivity(ComandoOverlayActivity.class, WAIT);
        // its first row is do-not-disturb
        RecyclerView rows = host.top().findViewById(R.id.recyclerViewAttivazioni);
        assertTrue(host.waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null, WAIT));
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(host.waitFor(() -> server.lastReceived("Cx2005") != null, WAIT));
        host.waitForActivity(HomeActivity.class, WAIT);
        // The server's state reply turns the do-not-disturb icon to its alert drawable.
        assertTrue(host.waitFor(() -> icon(R.id.imgNondisturbare) == R.drawable.ic_richieste_in_camera_alert, WAIT));
    }

    @Test
    public void bookingCodeGuestHasNoNavigationAndLogsOutToLogin() {
        // The app starts without logging in, at the login screen.
        launch();
        click("Codice prenotazione");
        host.waitForActivity(BookingCodeActivity.class, WAIT);
        type("Codice prenotazione", "BELV101");
        click("Conferma");
        // A fix at the hotel's coordinates is given before waiting for Home.
        standAt(HOTEL_LAT, HOTEL_LON);
        HomeActivity home = host.waitForActivity(HomeActivity.class, WAIT);
        // A booking-code guest has no bottom navigation, and the stored flag records how they
        // entered.
        assertEquals(View.GONE, home.findViewById(R.id.navigation).getVisibility());
        assertTrue(Memory.HAS_ENTERED_WITH_CODE(home));

        click(home.getString(R.string.logout));
        click(home.getString(R.string.si));
        host.waitForActivity(LoginActivity.class, WAIT);
        // Logging out clears the booking-code flag.
        assertFalse(Memory.HAS_ENTERED_WITH_CODE(host.top()));
        assertTrue(shows("Accedi"));
    }

    @Test
    public void cancelledBookingClearsTheStoredStayOnlyWhenExpired() {
        logIn();
        assertTrue(host.waitFor(() -> server.lastReceived("Cx2001") != null, WAIT));
        // the ongoing stay is cancelled: it stays stored and on screen
        server.cancelBooking("P1001");
        host.run(1500);
        assertTrue(shown() instanceof SoggiornoFragment);
        // A cancelled ongoing booking stays as the stored ongoing stay.
        assertEquals("P1001", Prenotazione.getLastOngoingBooking(Mongo.getInstance()).getIdprenotazione());

        // a past stay, open from the trips, is cancelled: the stored stay goes, back to the trips
        click("Viaggi");
        // the trips have loaded before the guest filters them
        assertTrue(host.waitFor(() -> shows("P1002"), WAIT));
        click("Filtra prenotazioni");
        assertTrue(host.waitFor(() -> shows("Passate"), WAIT));
        click("Passate");
        assertTrue(host.waitFor(() -> shows("Albergo del Porto"), WAIT));
        click("Albergo del Porto");
        // Room 12 is the room of the past stay at Albergo del Porto.
        assertTrue(host.waitFor(() -> shown() instanceof SoggiornoFragment && shows("12"), WAIT));
        server.cancelBooking("P1003");
        assertTrue(host.waitFor(() -> shown() instanceof ViaggiFragment, WAIT));
        // Cancelling the past stay that is open clears the stored ongoing stay, so the lookup
        // gives null.
        assertNull(Prenotazione.getLastOngoingBooking(Mongo.getInstance()));
    }

    /** Checks in from the stay through the wizard, near the hotel, until the check-in card goes. */
    private void checkIn() {
        assertTrue(host.waitFor(() -> shows("Check-in"), WAIT));
        click("Check-in");
        host.waitForActivity(ConfiguraWifi.class, WAIT);
        // The fix comes once the wizard is on screen.
        standAt(HOTEL_LAT, HOTEL_LON);
        assertTrue(host.waitFor(() -> shows("Prosegui col check-in"), WAIT));
        click("Prosegui col check-in");
        host.waitForActivity(HomeActivity.class, WAIT);
        assertTrue(host.waitFor(() -> host.top().findViewById(R.id.cardCheckin).getVisibility() == View.GONE
                && Prenotazione.getLastOngoingBooking(Mongo.getInstance()).getCheckedIn(), WAIT));
    }

    private Fragment shown() {
        // This assumes Home is on top; any other activity makes the cast throw.
        return ((HomeActivity) host.top()).getSupportFragmentManager().findFragmentById(R.id.fragmentWrapper);
    }

    private Object image(int id) {
        // Gives null while the ImageView has no drawable.
        return ((ImageView) host.top().findViewById(id)).getDrawable();
    }

    private static boolean spinning(View view) {
        // isShown is false if this view or any ancestor is not visible, so hidden branches are
        // never searched.
        if (!view.isShown()) return false;
        // Any visible ProgressBar counts, whatever its progress mode.
        if (view instanceof ProgressBar) return true;
        // The instanceof check in the loop condition makes leaf views skip the loop, so they give
        // false.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (spinning(((ViewGroup) view).getChildAt(i))) return true;
        }
        return false;
    }
}
