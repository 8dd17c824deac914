/*
 * Exercises the in-room commands of a guest's ongoing stay. Each test logs in, waits for the stay
 * to link to its room, taps one of the stay's command buttons and acts on rows of the overlay that
 * opens. The effect is read back from the state the hotel server keeps for booking P1001, parsed
 * fresh on each read into its keys, gates and climate units. Frames sent from another phone check
 * that open screens follow changes made elsewhere. Rows are used only once their data binding has
 * been applied, and assertRestricted checks that a refused command sends nothing.
 */
package app.mhs.mahosy_v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.Instrumentation;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import app.mhs.mahosy_v2.databinding.ListItemAttivazioneBinding;
import app.mhs.mahosy_v2.databinding.ListItemClimaBinding;
import app.mhs.mahosy_v2.dialogs.BluetoothDialog;
import app.mhs.mahosy_v2.dialogs.RestrictionDialog;
import app.mhs.mahosy_v2.models.AssistenzeManager;
import app.mhs.mahosy_v2.subactivities.ComandoOverlayActivity;
import app.mhs.mahosy_v2.subactivities.RichiestaInfoAggiuntiveActivity;
import app.mhs.mahosy_v2.subactivities.SetSvegliaActivity;
import app.mhs.mahosy_v2.viewmodels.TemperatureManagerVM;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;
import java.util.List;
import java.util.TimeZone;

import launcher.Host;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

/** The room commands from the ongoing stay's buttons (ComandoOverlayActivity, tipoComando 1..6). */
public class RoomCommandTest extends AppTest {

    @Test
    public void doNotDisturbTogglesAndTheStayShowsIt() {
        openStay();
        String nonDisturbare = host.top().getString(R.string.non_disturbare);
        command(1);
        row(nonDisturbare).getRoot().performClick();
        // The key reads "1" once do-not-disturb is on. Back home, the icon then switches to its
        // alert drawable.
        assertTrue(host.waitFor(() -> "1".equals(key("1x0001")), WAIT));
        assertTrue(host.waitFor(() -> host.top() instanceof HomeActivity
                && icon(R.id.imgNondisturbare) == R.drawable.ic_richieste_in_camera_alert, WAIT));
        // Reopened, the overlay reads the state back, so the row shows as on.
        command(1);
        assertTrue(row(nonDisturbare).getAttivazione().isOn());
    }

    @Test
    public void wakeUpAlarmReachesTheRoomInUtc() {
        TimeZone zone = TimeZone.getDefault();
        // The default zone is global to the JVM, so it is restored in finally for the tests that
        // follow.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            openStay();
            String sveglia = host.top().getString(R.string.sveglia);
            command(1);
            row(sveglia).getRoot().performClick();
            SetSvegliaActivity set = host.waitForActivity(SetSvegliaActivity.class, WAIT);
            // the guest turns the screen off and on again: the alarm that another guest then sets still shows
            Instrumentation device = InstrumentationRegistry.getInstrumentation();
            // Stop, restart, start is the order Android calls on an activity brought back after
            // the screen turns off.
            device.callActivityOnStop(set);
            device.callActivityOnRestart(set);
            device.callActivityOnStart(set);
            // The first frame links the other phone to the same booking. The second carries an
            // alarm at 00:30 UTC, which at UTC+5:30 shows as 06:00.
            fromAnotherPhone(frame("Cx2001", "{\"IDPrenotazione\":\"P1001\"}"),
                    frame("Cx2006", "{\"IDPrenotazione\":\"P1001\",\"valoreSveglia\":\"0|2000-01-01T00:30:00Z\"}"));
            assertTrue(host.waitFor(() -> shows("06:00"), WAIT));
            host.top().findViewById(R.id.vTimeSelector).performClick();
            // The time selector opens a picker dialog, set here to 07:15 and confirmed before
            // sending.
            TimePickerDialog picker = (TimePickerDialog) Host.dialog();
            picker.updateTime(7, 15);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            click(host.top().getString(R.string.invia));
            click(host.top().getString(R.string.ho_capito));
            // 07:15 at UTC+5:30 is 01:45 UTC, tomorrow
            assertTrue(host.waitFor(() -> key("1x0008").matches("1\\|\\d{4}-\\d\\d-\\d\\dT01:45:00Z"), WAIT));
            host.waitForActivity(ComandoOverlayActivity.class, WAIT);
            assertTrue(host.waitFor(() -> row(sveglia).getAttivazione().isOn(), WAIT));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void roomServiceRequestGoesWithItsNoteAndIsCancelled() {
        openStay();
        String colazione = host.top().getString(R.string.colazione_in_camera);
        command(1);
        row(colazione).getRoot().performClick();
        host.waitForActivity(RichiestaInfoAggiuntiveActivity.class, WAIT);
        type(host.top().getString(R.string.info_aggiuntive), "Senza glutine");
        click(host.top().getString(R.string.invia));
        // Once breakfast is requested, the first flag turns to 1 and the second stays 0.
        assertTrue(host.waitFor(() -> key("1x0009").startsWith("['1','0'"), WAIT));
        // The \\n in the Java literal matches a backslash followed by n, so the note is found in
        // its escaped form, after the row's label in brackets.
        assertTrue(server.notes(), host.waitFor(() -> server.notes().contains("[" + colazione + "]\\nSenza glutine"), WAIT));
        assertTrue(host.waitFor(() -> host.top() instanceof HomeActivity
                && icon(R.id.imgNondisturbare) == R.drawable.ic_richieste_in_camera_alert, WAIT));
        // Breakfast is a room request, so only the do-not-disturb icon turns to alert and the
        // assistance icon stays plain.
        assertEquals(R.drawable.ic_assistenze, icon(R.id.imgAssistenze));

        command(1);
        assertTrue(row(colazione).getAttivazione().isOn());
        // Tapping an active request cancels it: the first flag returns to 0 and the icon loses its
        // alert.
        row(colazione).getRoot().performClick();
        assertTrue(host.waitFor(() -> key("1x0009").startsWith("['0','0'"), WAIT));
        assertTrue(host.waitFor(() -> host.top() instanceof HomeActivity
                && icon(R.id.imgNondisturbare) == R.drawable.ic_richieste_in_camera, WAIT));
    }

    @Test
    public void activationsReachTheRoomAndBluetoothDevicesShowTheirPin() {
        openStay();
        command(2);
        row("Porta camera").getRoot().performClick();
        // Each tap sets one position of the eight-character key. The door sets the first position;
        // the TV later sets the sixth while the first stays 1.
        assertTrue(host.waitFor(() -> "10000000".equals(key("1x0011")), WAIT));
        assertTrue(host.waitFor(() -> host.top() instanceof HomeActivity, WAIT));
        command(5);
        row("TV").getRoot().performClick();
        assertTrue(host.waitFor(() -> "10000100".equals(key("1x0011")), WAIT));
        assertTrue(host.waitFor(() -> host.top() instanceof HomeActivity, WAIT));
        command(5);
        row("Soundbar camera").getRoot().performClick();
        // A Bluetooth device leaves the room's key alone. Its dialog shows its name, its device
        // name and its PIN.
        assertTrue(host.waitFor(() -> Host.dialog() instanceof BluetoothDialog, WAIT));
        assertTrue(host.texts().toString(), host.texts().containsAll(List.of("Soundbar camera", "BELV-SOUND-101", "4321")));
    }

    @Test
    public void restrictedActivationsWantTheHotelWifiMobileDataOrNearness() {
        openStay();
        Context app = RuntimeEnvironment.getApplication();
        // Wi-Fi only: refused on another network, let through on the hotel's
        command(2);
        // No Wi-Fi connection info has been set yet, so the Wi-Fi-only garage is refused.
        assertRestricted("Garage", R.string.restrizione_solo_wifi, () -> row("Garage").getRoot().performClick());
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        // With the hotel's guest network name set, the tap goes through and the gate keyed 2 reads
        // 1 in the gates object.
        shadowOf(wifi).setSSID("Belvedere-Ospiti");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        row("Garage").getRoot().performClick();
        assertTrue(host.waitFor(() -> gates().contains("\"2\":1"), WAIT));
        assertTrue(host.waitFor(() -> host.top() instanceof HomeActivity, WAIT));

        // mobile data only
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With Wi-Fi active the mobile-only blinds are refused. Switching to mobile sends the
        // command, which sets the fifth position of the key.
        shadowOf(connectivity).setActiveNetworkInfo(network(ConnectivityManager.TYPE_WIFI));
        command(3);
        assertRestricted("Tapparelle", R.string.restrizione_solo_rete_mobile, () -> row("Tapparelle").getRoot().performClick());
        shadowOf(connectivity).setActiveNetworkInfo(network(ConnectivityManager.TYPE_MOBILE));
        row("Tapparelle").getRoot().performClick();
        assertTrue(host.waitFor(() -> "00001000".equals(key("1x0011")), WAIT));
        assertTrue(host.waitFor(() -> host.top() instanceof HomeActivity, WAIT));

        // near the hotel only: refused without the location permission, with the GPS off and far away, let through near
        setGranted(Manifest.permission.ACCESS_FINE_LOCATION, false);
        command(2);
        assertRestricted("Ingresso hotel", R.string.restrizione_geolocalizzazione, () -> row("Ingresso hotel").getRoot().performClick());
        // The refusal without permission must not leave the loading view showing.
        assertEquals(View.GONE, host.top().findViewById(R.id.vLoading).getVisibility());
        setGranted(Manifest.permission.ACCESS_FINE_LOCATION, true);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        assertRestricted("Ingresso hotel", R.string.restrizione_geolocalizzazione, () -> row("Ingresso hotel").getRoot().performClick());
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Here the tap waits for a fix, and the fix given is not accepted as near, so the refusal
        // shows.
        assertRestricted("Ingresso hotel", R.string.restrizione_geolocalizzazione, () -> {
            row("Ingresso hotel").getRoot().performClick();
            shadowOf(locations).simulateLocation(fix(45.4642, 9.19));
        });
        // the refusal answers the tap: a later fix brings it back no more
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shadowOf(locations).simulateLocation(fix(45.0703, 7.6869));
        host.run(500);
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof RestrictionDialog && d.isShowing()));
        // A new tap followed by a fix accepted as near opens the gate keyed 1.
        row("Ingresso hotel").getRoot().performClick();
        shadowOf(locations).simulateLocation(fix(45.8852, 8.5386));
        assertTrue(host.waitFor(() -> gates().contains("\"1\":1"), WAIT));
    }

    @Test
    public void assistanceCallShowsAsOn() {
        openStay();
        command(4);
        // another guest of the stay calls the electrician: the open screen follows
        ListItemAttivazioneBinding elettricista = row("Elettricista");
        // The row is bound before the frames arrive, so this same binding must update in place on
        // the open screen. The indice 5 frame turns on the sixth flag, the electrician's.
        fromAnotherPhone(frame("Cx2001", "{\"IDPrenotazione\":\"P1001\"}"), frame("Cx2004", "{\"IDPrenotazione\":\"P1001\",\"indice\":\"5\"}"));
        assertTrue(host.waitFor(() -> elettricista.getAttivazione().isOn(), WAIT));

        row("Idraulico").getRoot().performClick();
        // The plumber turns on the third flag while the electrician's sixth stays on, giving 1s at
        // indices 2 and 5.
        assertTrue(host.waitFor(() -> "['0','0','1','0','0','1','0','0','0','0']".equals(key("1x0009")), WAIT));
        // A call for the plumber is an assistance call, so the assistance icon turns to alert.
        assertTrue(host.waitFor(() -> host.top() instanceof HomeActivity
                && icon(R.id.imgAssistenze) == R.drawable.ic_assistenze_alert, WAIT));
        command(4);
        assertTrue(row("Idraulico").getAttivazione().isOn());
        assertTrue(row("Elettricista").getAttivazione().isOn());
        assertFalse(row("Climatizzazione").getAttivazione().isOn());
    }

    @Test
    public void thermostatTurnsOnStepsAndFansThroughTheRoom() {
        openStay();
        // The listener count before the overlay opens is the baseline the end of the test must
        // return to.
        int listening = listening(TemperatureManagerVM.TEMP_MANAGER_UPDATED);
        command(6);
        ListItemClimaBinding camera = unit(0, "Camera");
        assertTrue(host.waitFor(() -> "21.0".equals(setPoint(camera)), WAIT));
        assertTrue(camera.bottomView.getChildAt(3).isShown());
        // The second bottom control turns the unit on: the server's state becomes 1 and the
        // commands row appears.
        camera.bottomView.getChildAt(1).performClick();
        assertTrue(host.waitFor(() -> climate(0).get("state").getAsInt() == 1 && camera.comandi.isShown(), WAIT));
        // The first command raises the set point by 0.5, from 21.0 to 21.5, both on the server and
        // in the text between the buttons.
        camera.comandi.getChildAt(0).performClick();
        assertTrue(host.waitFor(() -> climate(0).get("temp").getAsDouble() == 21.5, WAIT));
        assertEquals("21.5", setPoint(camera));
        // The second fan control sets fan coil speed 2 and makes its own icon the active one.
        camera.fanSpeedContainer.getChildAt(1).performClick();
        assertTrue(host.waitFor(() -> climate(0).get("fancoil").getAsInt() == 2
                && icon(camera.fanSpeedContainer.getChildAt(1)) == R.drawable.ic_fan2_active, WAIT));
        // closed, the overlay's units no longer listen
        host.top().onBackPressed();
        // Returning to the baseline shows that every unit the overlay registered has unregistered
        // on close.
        until(() -> host.top() instanceof HomeActivity && listening(TemperatureManagerVM.TEMP_MANAGER_UPDATED) == listening);
    }

    @Test
    public void mitsubishiAndOnBoardUnitsKeepTheirOwnLimitsCodesAndOutputs() {
        openStay();
        command(6);
        ListItemClimaBinding soggiorno = unit(1, "Soggiorno");
        soggiorno.bottomView.getChildAt(1).performClick();
        assertTrue(host.waitFor(() -> climate(1).get("state").getAsInt() == 1 && soggiorno.comandi.isShown(), WAIT));
        // from 21 down by 0.5 ten times, held at the unit's 17
        for (int i = 0; i < 10; i++) soggiorno.comandi.getChildAt(2).performClick();
        assertTrue(host.waitFor(() -> climate(1).get("temp").getAsDouble() == 17.0 && "17.0".equals(setPoint(soggiorno)), WAIT));
        // on-board climate is the room's output 4
        ListItemClimaBinding bagno = unit(2, "Bagno");
        bagno.bottomView.getChildAt(1).performClick();
        // The on-board unit has no climate entry on the server. Turning it on sets the fourth
        // position of the room's key, and its manager reports on.
        assertTrue(host.waitFor(() -> "00010000".equals(key("1x0011")) && bagno.getManager().isOn(), WAIT));
        // a second Mitsubishi unit: its command reaches it by its code, not the first one
        ListItemClimaBinding studio = unit(3, "Studio");
        studio.bottomView.getChildAt(1).performClick();
        // List position 3 is the server's climate entry 2, because the on-board unit at position 2
        // has no entry. Entry 2 turning on after the tap on Studio shows the command went by its
        // code.
        assertTrue(host.waitFor(() -> climate(2).get("state").getAsInt() == 1 && studio.comandi.isShown(), WAIT));
    }

    @Test
    public void assistanceFlagsParseCountAndRoundTrip() {
        // Flags at indices 0, 1, 5, 7 and 8 are set, five in all.
        AssistenzeManager flags = new AssistenzeManager("['1','1','0','0','0','1','0','1','1','0']");
        assertEquals(5, (int) flags.getAssistenzeAttive());
        // breakfast, cleaning, ironing and laundry are room requests, not assistance calls
        assertEquals(1, (int) flags.getAssistenzeAttiveEscusoRichiesteCamera());
        assertEquals("['1','1','0','0','0','1','0','1','1','0']", new AssistenzeManager(flags.toString()).toString());
        // Unquoted entries are read too. Index 9 lies past the three given and reads as inactive.
        AssistenzeManager shortOne = new AssistenzeManager("[1,0,1]");
        assertTrue(shortOne.isAssistenzaAttiva(2));
        assertFalse(shortOne.isAssistenzaAttiva(9));
    }

    /** Logs in up to the ongoing stay and waits until it is linked to its room. */
    private void openStay() {
        logIn();
        // Cx2001 is the frame that links the stay to its room; the 300 ms run then lets the
        // answers land before any command is sent.
        assertTrue(host.waitFor(() -> server.lastReceived("Cx2001") != null, WAIT));
        host.run(300);
    }

    /** Taps the stay's command button of that tipo (1..6) and waits for its overlay. */
    private void command(int tipo) {
        // Buttons 1 to 5 are siblings in the parent of the do-not-disturb button, counting from
        // it, so tipo 4 is three children after it. The climate button for tipo 6 is found by its
        // own id.
        View first = host.top().findViewById(R.id.imgNondisturbare);
        ViewGroup ring = (ViewGroup) first.getParent();
        View button = tipo == 6 ? host.top().findViewById(R.id.imgClima) : ring.getChildAt(ring.indexOfChild(first) + tipo - 1);
        button.performClick();
        host.waitForActivity(ComandoOverlayActivity.class, WAIT);
    }

    /** The overlay's row of that name, bound and laid out. */
    private ListItemAttivazioneBinding row(String nome) {
        ListItemAttivazioneBinding[] found = new ListItemAttivazioneBinding[1];
        // Polls the visible rows until one carries that name. With duplicates, the last visible
        // match is kept.
        host.waitFor(() -> {
            RecyclerView list = host.top().findViewById(R.id.recyclerViewAttivazioni);
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                ListItemAttivazioneBinding row = bound(list.getChildAt(i));
                if (row != null && row.getAttivazione() != null && nome.equals(row.getAttivazione().getNome())) found[0] = row;
            }
            return found[0] != null;
        }, WAIT);
        // The wait's result is not checked, so a missing row is reported here by name.
        if (found[0] == null) throw new AssertionError("no row " + nome);
        return found[0];
    }

    /** The thermostat overlay's row at that position of the stay's TemperatureUnits, scrolled to and bound. */
    private ListItemClimaBinding unit(int position, String name) {
        RecyclerView list = host.top().findViewById(R.id.recViewTermostato);
        // Scrolling first gives the row at that position a view holder; the wait then polls until
        // it is bound.
        list.scrollToPosition(position);
        ListItemClimaBinding[] found = new ListItemClimaBinding[1];
        host.waitFor(() -> {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            return (found[0] = holder == null ? null : bound(holder.itemView)) != null;
        }, WAIT);
        // The name check guards against the list order differing from the expected position.
        assertEquals(name, found[0].getManager().getName());
        return found[0];
    }

    private static <T extends ViewDataBinding> T bound(View view) {
        T binding = DataBindingUtil.getBinding(view);
        // A binding with pending bindings has not yet applied its data, so it counts as not ready,
        // the same as a view with no binding.
        return binding == null || binding.hasPendingBindings() ? null : binding;
    }

    /** After the tap the restriction dialog shows and nothing goes to the room; closes it. */
    private void assertRestricted(String nome, int text, Runnable tap) {
        // A snapshot of what the server has received; an unchanged list after the tap shows
        // nothing went to the room.
        List<String> before = server.received();
        tap.run();
        Dialog[] dialog = new Dialog[1];
        // found among the shown dialogs: the device has no Google Play services, whose own notice may come on top
        assertTrue(host.waitFor(() -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d instanceof RestrictionDialog && d.isShowing() && (dialog[0] = d) != null), WAIT));
        assertEquals(nome, ((TextView) dialog[0].findViewById(R.id.titoloRestrizione)).getText().toString());
        assertEquals(host.top().getString(text), ((TextView) dialog[0].findViewById(R.id.testoRestrizione)).getText().toString());
        assertEquals(before, server.received());
        // The positive button closes the dialog so the next tap reaches the overlay.
        dialog[0].findViewById(R.id.tastoPositivo).performClick();
    }


    private String key(String key) {
        // Reads one entry of the room state's keys object as a string.
        return room().getAsJsonObject("keys").get(key).getAsString();
    }

    private String gates() {
        // Returns the gates object as JSON text, so callers check entries such as "2":1 with
        // contains.
        return room().get("gates").toString();
    }

    /** The stand-in's climate unit of that position among the stay's MAHOSY and MITSUBISHI TemperatureUnits. */
    private JsonObject climate(int i) {
        return room().getAsJsonArray("units").get(i).getAsJsonObject();
    }

    private JsonObject room() {
        // The state is fetched and parsed again on each call, so every poll sees the server's
        // latest.
        return JsonParser.parseString(server.roomState("P1001")).getAsJsonObject();
    }

    private static String setPoint(ListItemClimaBinding unit) {
        // The set point is the text between the raise and lower buttons of the commands row.
        return ((TextView) unit.comandi.getChildAt(1)).getText().toString();
    }


    private static NetworkInfo network(int type) {
        // A connected network of that type, with subtype 0 and marked available, to serve as the
        // connectivity shadow's active network.
        return ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED);
    }

}
