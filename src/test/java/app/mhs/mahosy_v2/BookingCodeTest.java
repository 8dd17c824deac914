/*
 * Exercises entering a booking code. enterCode opens BookingCodeActivity from the login screen,
 * types the code and confirms. The screen then compares the position that standAt feeds to the GPS
 * with the hotel before opening HomeActivity. The @Before grants fine location at run time, and
 * one test also removes it from the package's requested permissions to drive the denied path.
 */
package app.mhs.mahosy_v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import app.mhs.mahosy_v2.util.Memory;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import launcher.Host;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

public class BookingCodeTest extends AppTest {

    // Hotel Belvedere (BELV101's structure) and a point about 2 km away
    private static final double HOTEL_LAT = 45.8851, HOTEL_LON = 8.5386, AWAY_LAT = 45.9031;

    @Before
    public void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Test
    public void unknownCodeShowsTheInvalidCodeDialog() {
        launch();
        enterCode("NOPE99");
        assertTrue(host.texts().toString(), host.waitFor(() -> shows("Codice non valido"), WAIT));
    }

    @Test
    public void codeNearTheHotelOpensTheStayAndTheNextStartEntersWithIt() {
        launch();
        enterCode("BELV101");
        // AWAY_LAT keeps the hotel's longitude and moves only the latitude by 0.018 degrees, about
        // 0.018 × 111 km ≈ 2 km north.
        standAt(AWAY_LAT, HOTEL_LON);
        host.run(1000);
        // After a second at 2 km the screen must still be the code screen, so that distance is
        // refused.
        assertTrue(host.top() instanceof BookingCodeActivity);
        standAt(HOTEL_LAT, HOTEL_LON);
        host.waitForActivity(HomeActivity.class, WAIT);
        // The accepted code is stored through Memory, and the next launch relies on that stored
        // code.
        assertEquals("BELV101", Memory.GET_LAST_BOOKING_CODE(host.top()).getCode());
        // the stay, with its weather (asked with no logged user)
        assertTrue(host.texts().toString(), host.waitFor(() -> shows("101") && shows("17 °C"), WAIT));

        // A fresh launch with no login and no code typed must go straight to HomeActivity with the
        // same room and weather.
        host = Host.launch();
        host.waitForActivity(HomeActivity.class, WAIT);
        assertTrue(host.texts().toString(), host.waitFor(() -> shows("101") && shows("17 °C"), WAIT));
    }

    @Test
    public void deniedLocationIsNotAskedAgainAndLeavingStopsTheLocationUpdates() {
        // location not granted on this device (Robolectric's package manager grants the app what its manifest asks for)
        PackageInfo device = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        // The full permission array is kept so it can be restored once the guest allows location
        // later in the test.
        String[] manifest = device.requestedPermissions;
        device.requestedPermissions = Arrays.stream(manifest)
                .filter(p -> !p.equals(Manifest.permission.ACCESS_FINE_LOCATION)).toArray(String[]::new);
        launch();
        enterCode("BELV101");
        BookingCodeActivity screen = (BookingCodeActivity) host.top();
        // The test waits until the screen asks for the permission, then answers that request
        // itself as the system dialog would.
        assertTrue(host.waitFor(() -> shadowOf(screen).getLastRequestedPermission() != null, WAIT));
        // the guest denies it in the system's dialog: the screen waits, and asks no more
        PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        host.run(500);
        // assertSame on the request object shows that no new permission request followed the
        // denial.
        assertSame(asked, shadowOf(screen).getLastRequestedPermission());
        click("Indietro");
        host.waitForActivity(LoginActivity.class, WAIT);

        // allowed later: the check listens for the position; the guest leaves before reaching the hotel
        device.requestedPermissions = manifest;
        // This is the second pass, started again from the login screen with the manifest's
        // permissions restored.
        enterCode("BELV101");
        standAt(AWAY_LAT, HOTEL_LON);
        click("Indietro");
        host.waitForActivity(LoginActivity.class, WAIT);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Both GPS and network requests must be gone, so leaving the screen removes every location
        // listener it registered.
        assertTrue(shadowOf(lm).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
        assertTrue(shadowOf(lm).getLocationRequests(LocationManager.NETWORK_PROVIDER).isEmpty());
    }

    @Test
    public void loggedInGuestEnteringACodeIsAddedToTheBooking() {
        // A second account is created on the server and logged in instead of the seeded guest.
        server.addUser("anna.bianchi@mail.example", "abcd", "Anna", "Bianchi");
        logIn("anna.bianchi@mail.example", "abcd");
        AtomicReference<String> added = new AtomicReference<>();
        // The receiver is registered before the code is entered, so it catches the
        // PRENOTAZIONE_AGGIUNTA broadcast sent after the check.
        MainActivity.lbm.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                added.set(intent.getStringExtra("prenotazione"));
            }
        }, new IntentFilter("PRENOTAZIONE_AGGIUNTA"));
        assertTrue(host.waitFor(() -> shows("Aggiungi viaggio"), WAIT));
        click("Aggiungi viaggio");
        host.waitForActivity(BookingCodeActivity.class, WAIT);
        type("Codice prenotazione", "BELV101");
        click("Conferma");
        standAt(HOTEL_LAT, HOTEL_LON);
        host.waitForActivity(HomeActivity.class, WAIT);
        assertTrue(host.waitFor(() -> added.get() != null, WAIT));
        // Code BELV101 is expected to resolve to booking P1001, which the broadcast's extra must
        // name.
        assertTrue(added.get().contains("P1001"));
    }

    /**
     * Requires the login screen on top, since that screen holds the "Codice prenotazione" entry
     * that is clicked.
     */
    private void enterCode(String code) {
        click("Codice prenotazione");
        host.waitForActivity(BookingCodeActivity.class, WAIT);
        type("Codice prenotazione", code);
        click("Conferma");
    }

}
