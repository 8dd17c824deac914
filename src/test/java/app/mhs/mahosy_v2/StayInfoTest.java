/*
 * Drives the stay's info screen and the screens it opens through the shared AppTest host, using
 * the data the tests expect: room 101 at Hotel Belvedere. Most tests start from openInfo and then
 * check the pager's pages, the intents the place buttons send, the Wi-Fi wizard's steps and the
 * weather screen. Device state such as permissions, the GPS provider and the Wi-Fi manager is set
 * through Robolectric shadows before or during a flow. The helpers read results back out: page
 * finds the visible pager fragment, frames draws the window so scrolls advance, and chosen unwraps
 * the intent held by the last chooser.
 */
package app.mhs.mahosy_v2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.LocationManager;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.mhs.mahosy_v2.fragments.LuoghiFragment;
import app.mhs.mahosy_v2.fragments.PortafoglioFragment;
import app.mhs.mahosy_v2.fragments.ResocontoFragment;
import app.mhs.mahosy_v2.subactivities.ConfiguraWifi;
import app.mhs.mahosy_v2.subactivities.InfoSoggiornoActivity;
import app.mhs.mahosy_v2.subactivities.MeteoActivity;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

/** The stay's information: info pages, the hotel's places, Wi-Fi setup and the weather. */
public class StayInfoTest extends AppTest {

    /** Logs in on the ongoing stay (room 101) and opens its info pages with the room button. */
    private InfoSoggiornoActivity openInfo() {
        logIn();
        // The room number showing means the stay has loaded, so the tap opens the info for that
        // booking.
        assertTrue(host.waitFor(() -> shows("101"), WAIT));
        host.top().findViewById(R.id.tastoCentrale).performClick();
        return host.waitForActivity(InfoSoggiornoActivity.class, WAIT);
    }

    /** The page that shows in the pager. */
    @SuppressWarnings("deprecation")
    private static Class<?> page(InfoSoggiornoActivity info) {
        // Every pager page has the pager's id as its container id, and only the current page has
        // the user-visible hint set, so the filter picks exactly the one shown; get() throws if
        // none is visible.
        return info.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == R.id.viewPagerInfoSoggiorno && f.getUserVisibleHint()).findFirst().get().getClass();
    }

    /** Draws the screen for the given time, as the display would, so that scrolls run. */
    private void frames(long millis) {
        View root = host.top().getWindow().getDecorView();
        // The bitmap matches the decor view's size, so the window must already be laid out;
        // createBitmap rejects a zero width or height.
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        // The loop is bounded by real time, not by the host's clock, so how many passes run
        // depends on how long each host.run(20) takes.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            host.run(20);
            // Drawing calls ViewPager's computeScroll, which moves the settling scroll after
            // endFakeDrag; without the draws the page would not change.
            root.draw(canvas);
        }
    }

    /** The intent offered in the last chooser. */
    private Intent chosen() {
        // The last started intent is taken to be a chooser whose EXTRA_INTENT is the real intent;
        // an empty list throws, and an intent without that extra gives null.
        return host.started.get(host.started.size() - 1).getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void infoShowsTheStayAndItsPagesBySwipeAndTab() {
        InfoSoggiornoActivity info = openInfo();
        assertEquals("101", ((TextView) info.findViewById(R.id.numeroCamera)).getText().toString());
        assertTrue(shows("Hotel Belvedere"));
        ImageView hotel = info.findViewById(R.id.immagineStruttura);
        // Passing requires a drawable not created from the placeholder resource, so the wait ends
        // only once the hotel's own image is set.
        assertTrue(host.waitFor(() -> hotel.getDrawable() != null
                && shadowOf(hotel.getDrawable()).getCreatedFromResId() != R.drawable.default_room_image, WAIT));
        assertEquals(LuoghiFragment.class, page(info));
        assertTrue(host.waitFor(() -> host.texts().containsAll(Arrays.asList("Colazione a buffet", "Parcheggio coperto", "Spa")), WAIT));

        ViewPager pager = info.findViewById(R.id.viewPagerInfoSoggiorno);
        // Ten drags of -25 px move the finger 250 px to the left, which scrolls toward the next
        // page, from places to the wallet.
        pager.beginFakeDrag();
        for (int i = 0; i < 10; i++) pager.fakeDragBy(-25);
        pager.endFakeDrag();
        frames(1000);
        assertEquals(PortafoglioFragment.class, page(info));
        // The current tab's image is at full scale and the others shrink to 0.8, so the scales
        // show which tab is selected.
        assertEquals(1f, info.findViewById(R.id.immaginePortafoglio).getScaleX(), 0);
        assertEquals(0.8f, info.findViewById(R.id.immagineLuogo).getScaleX(), 0);

        // Tapping the report's tab image jumps straight to its page; unlike the swipe, host.run is
        // enough here with no frames drawn.
        info.findViewById(R.id.immagineResoconto).performClick();
        host.run(1000);
        assertEquals(ResocontoFragment.class, page(info));
        assertEquals(1f, info.findViewById(R.id.immagineResoconto).getScaleX(), 0);
        assertEquals(0.8f, info.findViewById(R.id.immaginePortafoglio).getScaleX(), 0);
    }

    @Test
    public void placesOpenNavigationCallAndEmail() throws Exception {
        // Registers a handler for each kind of intent the three buttons send: a geo URI, a tel URI
        // and a message/rfc822 send.
        installApp(Intent.ACTION_VIEW, "geo", null);
        installApp(Intent.ACTION_DIAL, "tel", null);
        installApp(Intent.ACTION_SEND, null, "message/rfc822");
        openInfo();
        click("Portami");
        host.run(300);
        // The query point 45.8851,8.5386 is the same one StayTest uses as the hotel's position.
        assertEquals("geo:0,0?q=45.8851,8.5386(Hostly+Structure)", chosen().getDataString());
        click("Chiama");
        host.run(300);
        assertEquals(Intent.ACTION_DIAL, chosen().getAction());
        assertEquals("tel:+39 0323 555 010", chosen().getDataString());
        click("Invia e-mail");
        host.run(300);
        // EXTRA_EMAIL holds a String array, so the whole array is compared.
        assertArrayEquals(new String[]{"reception@belvedere.mail.example"}, chosen().getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    @Test
    public void wifiSetupOnlyWhileTheStayIsOngoing() {
        logIn();
        // This tab lists the bookings; P1001 is the ongoing one and P1002 only appears under the
        // Future filter.
        host.top().findViewById(R.id.navigation_notifications).performClick();
        assertTrue(host.waitFor(() -> shows("P1001"), WAIT));
        click("Filtra prenotazioni");
        host.run(300);
        click("Future");
        assertTrue(host.waitFor(() -> shows("P1002"), WAIT));
        click("P1002");
        assertTrue(host.waitFor(() -> shows("205"), WAIT));
        host.top().findViewById(R.id.tastoCentrale).performClick();
        host.waitForActivity(InfoSoggiornoActivity.class, WAIT);
        // For a future stay the Wi-Fi button opens nothing, so after the wait the info screen is
        // still on top.
        click("Configura Wi-Fi");
        host.run(500);
        assertTrue(host.top() instanceof InfoSoggiornoActivity);
    }

    /** The user grants the permission that the screen asked for last. */
    private static void grantAsked(ConfiguraWifi wifi) {
        // This must run after the screen has asked for a permission; otherwise
        // getLastRequestedPermission gives null and the next line throws. Only the first
        // permission is granted, and the result carries one entry.
        PermissionsRequest request = shadowOf(wifi).getLastRequestedPermission();
        setGranted(request.requestedPermissions[0], true);
        wifi.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
    }

    private static String text(ConfiguraWifi wifi, int id) {
        // The id must belong to a TextView, or the cast throws.
        return ((TextView) wifi.findViewById(id)).getText().toString();
    }

    @Test
    public void wifiSetupStepsFollowTheDevice() {
        Context app = RuntimeEnvironment.getApplication();
        LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        WifiManager wifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // With location denied and GPS off, every step of the wizard starts at "--".
        setGranted(Manifest.permission.ACCESS_FINE_LOCATION, false);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        openInfo();
        click("Configura Wi-Fi");
        ConfiguraWifi wifi = host.waitForActivity(ConfiguraWifi.class, WAIT);
        host.run(300);
        assertEquals("--", text(wifi, R.id.resultText1));
        assertEquals("--", text(wifi, R.id.resultText2));
        grantAsked(wifi); // the Wi-Fi state, asked on opening
        host.run(300);
        // resultText2 is the Wi-Fi state step, the one granted on opening.
        assertEquals("OK", text(wifi, R.id.resultText2));

        click("Permesso posizione");
        grantAsked(wifi);
        host.run(300);
        assertEquals("OK", text(wifi, R.id.resultText1));
        assertEquals("--", text(wifi, R.id.resultText4));
        // The GPS step first shows a confirmation; answering yes starts the system's location
        // settings.
        click("GPS attivo");
        host.run(300);
        click(wifi.getString(R.string.si));
        host.run(300);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, host.started.get(host.started.size() - 1).getAction());
        // Turning the provider on alone is not enough; the screen rechecks only when Aggiorna is
        // tapped.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        click("Aggiorna");
        host.run(300);
        assertEquals("OK", text(wifi, R.id.resultText4));

        assertEquals("--", text(wifi, R.id.resultText3));
        // Joining adds a configuration to the WifiManager. The SSID and the key are wrapped in
        // double quotes, as WifiConfiguration expects for plain strings, and the connection info
        // reports the SSID in the same quoted form.
        click("Accesso alla rete Belvedere-Ospiti");
        host.run(300);
        WifiConfiguration joined = wifiManager.getConfiguredNetworks().get(0);
        assertEquals("\"Belvedere-Ospiti\"", joined.SSID);
        assertEquals("\"lago2024\"", joined.preSharedKey);
        assertEquals("\"Belvedere-Ospiti\"", wifiManager.getConnectionInfo().getSSID());
        assertEquals("OK", text(wifi, R.id.resultText3));
        assertEquals(wifi.getString(R.string.completato), text(wifi, R.id.testoCompletamento));

        // one location listener however often the steps ran, and none once the guest leaves the screen
        assertEquals(1, shadowOf(location).getLocationRequests(LocationManager.GPS_PROVIDER).size());
        wifi.onBackPressed();
        assertTrue(host.waitFor(() -> !(host.top() instanceof ConfiguraWifi), WAIT));
        assertTrue(shadowOf(location).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
    }


    @Test
    public void wifiSetupReturnsToTheStayWhenNearTheHotel() {
        Application app = RuntimeEnvironment.getApplication();
        // Location is granted up front, so the wizard starts listening for fixes as soon as it
        // opens.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        openInfo();
        click("Configura Wi-Fi");
        ConfiguraWifi wifi = host.waitForActivity(ConfiguraWifi.class, WAIT);
        host.run(300);

        shadowOf(location).simulateLocation(fix(45.4642, 9.19)); // Milan, some 69 km away
        host.run(1000);
        // At this range the distance shows in km with two decimals, while at 44 m it shows in
        // whole metres.
        assertEquals("~ 69.02 km", text(wifi, R.id.vTextDistance));
        // Far from the hotel, the completion button leaves the wizard on screen.
        wifi.findViewById(R.id.completamento).performClick();
        host.run(300);
        assertTrue(host.top() instanceof ConfiguraWifi);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the updates' 400 ms interval
        shadowOf(location).simulateLocation(fix(45.8855, 8.5386)); // some 44 m from the hotel
        host.run(500);
        assertEquals("~ 44 m", text(wifi, R.id.vTextDistance));
        wifi.findViewById(R.id.completamento).performClick();
        host.run(500);
        // Near the hotel the same button leaves the wizard and returns to the home page's stay,
        // room 101.
        assertTrue(host.top() instanceof HomeActivity);
        assertTrue(shows("101"));
    }

    @Test
    public void weatherShowsTodayAndTheForecast() {
        logIn();
        // Today's temperature shows on the home stay page, and tapping it opens the weather
        // screen.
        assertTrue(host.waitFor(() -> shows("17 °C"), WAIT));
        click("17 °C");
        MeteoActivity meteo = host.waitForActivity(MeteoActivity.class, WAIT);
        // The list holds today's and the forecast's values: the hotel, temperatures and wind
        // speeds.
        until(() -> host.texts().containsAll(Arrays.asList("Hotel Belvedere", "17 °C", "8 km/h", "21 °C", "12 km/h")));
        // The forecast list has five rows.
        assertEquals(5, ((RecyclerView) meteo.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
