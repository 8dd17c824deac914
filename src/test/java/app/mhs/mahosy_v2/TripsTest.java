package app.mhs.mahosy_v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.mhs.mahosy_v2.databinding.ListItemViaggioBinding;
import app.mhs.mahosy_v2.fragments.ViaggiFragment;
import app.mhs.mahosy_v2.request.AsyncRequest;
import app.mhs.mahosy_v2.viewmodels.PrenotazioneVM;

import java.time.LocalDate;

import launcher.Host;

import org.json.JSONObject;
import org.junit.Test;

/** The trips tab (ViaggiFragment): the guest's bookings by group, the filter, opening one, live changes. */
public class TripsTest extends AppTest {

    private void trips() {
        click("Viaggi");
        until(() -> shows("Filtra prenotazioni"));
    }

    /** The trip's row shows as many nights as the dates (UTC, as shown) it spans. */
    private void assertNights(String id) {
        View row = view(id);
        while (DataBindingUtil.getBinding(row) == null) row = (View) row.getParent();
        PrenotazioneVM trip = ((ListItemViaggioBinding) DataBindingUtil.getBinding(row)).getPrenotazione();
        long nights = LocalDate.parse(trip.getStrDataFine().substring(0, 10)).toEpochDay()
                - LocalDate.parse(trip.getStrDataInizio().substring(0, 10)).toEpochDay();
        assertEquals(nights + " " + host.top().getString(R.string.notti_in_stanza), nightsOf(row));
    }

    private static String nightsOf(View view) {
        if (view instanceof TextView && ((TextView) view).getText().toString().endsWith("notti in stanza")) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String found = nightsOf(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Picks a group in the filter dialog. */
    private void filter(String group) {
        click("Filtra prenotazioni");
        until(() -> Host.dialog() != null);
        click(group);
    }

    @Test
    public void tripsAreGroupedTheFilterScrollsToAGroupAndATripOpensItsStay() {
        logIn();
        trips();
        until(() -> shows("In corso") && shows("P1001"));
        filter("Passate");
        until(() -> shows("P1003") && !shows("P1001"));
        // P1003 (4 days 21 hours) and P1002 (2 days 22 hours, starting 12 hours later in the day): at any
        // hour one of them ends a date later than its whole days
        assertNights("P1003");

        click("Aggiungi viaggio");
        host.waitForActivity(BookingCodeActivity.class, WAIT);
        click("Indietro");
        host.waitForActivity(HomeActivity.class, WAIT);

        filter("Future");
        until(() -> shows("P1002") && !shows("P1003"));
        assertNights("P1002");
        click("P1002");
        until(() -> shows("205") && !shows("Filtra prenotazioni"));
        // the trips page is gone, and so are its receivers of live changes
        until(() -> listening(ViaggiFragment.PRENOTAZIONE_AGGIUNTA) == 0);
    }

    @Test
    public void aTripCancelledByTheHotelGoesAndTheFilterNoLongerPointsAtIt() {
        logIn();
        trips();
        until(() -> shows("P1001"));
        filter("Future");
        until(() -> shows("P1002"));
        server.cancelBooking("P1002");
        until(() -> !shows("P1002"));
        // no future trips left: the filter goes to the top, not to a past trip
        filter("Future");
        until(() -> shows("P1001"));
        assertFalse(shows("P1003"));
    }

    @Test
    public void aNewGuestHasNoTripsUntilTheHotelAddsOne() throws Exception {
        String anna = "anna.bianchi@mail.example";
        server.addUser(anna, "abcd", "Anna", "Bianchi");
        logIn(anna, "abcd");
        until(() -> shows("Nessun viaggio"));
        until(() -> String.valueOf(server.lastReceived("LOGIN")).contains(anna));

        // added to a booking from elsewhere (another device entering its code)
        AsyncRequest.post("https://api.hotelapp.example:10/api/Ex0059",
                new JSONObject().put("email", anna).put("booking", "P1002"), (type, body) -> { });
        until(() -> shows("P1002") && !shows("Nessun viaggio"));
    }

    @Test
    public void aTripWithNoRoomAssignedYetIsListed() {
        server.addUser("luca.verdi@mail.example", "abcd", "Luca", "Verdi");
        logIn("luca.verdi@mail.example", "abcd");
        trips();
        until(() -> shows("P1004") && shows("Albergo del Porto"));
    }

    @Test
    public void tripsThatFailToLoadShowTheError() {
        logIn();
        // the password was changed on another device: the stored credentials are refused
        server.addUser(EMAIL, "nuova", "Mario", "Rossi");
        trips();
        until(() -> shows("Caricamento dei dati fallito"));
    }
}
