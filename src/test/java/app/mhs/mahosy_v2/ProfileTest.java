/*
 * Walks the profile tab of a logged-in guest through the inherited host and hotel server. Each row
 * is clicked, the test waits for a text only its page shows, and then goes back. Saved personal
 * data is checked to reach the server and to come back on reopening. Refusals are caused by
 * re-adding the user with a new password, so the app's stored credentials no longer match. Holding
 * the server's lock stalls its answers, which lets a test leave a page before the reply arrives.
 */
package app.mhs.mahosy_v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.mhs.mahosy_v2.fragments.DocumentsFragment;


import launcher.Host;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The profile tab and the pages it opens: personal data, permissions; rating the app; logging out. */
public class ProfileTest extends AppTest {

    private void profile() {
        click("Profilo");
        // The logout row shows only on the profile tab, so its text marks the tab as open.
        until(() -> shows("Esci"));
    }

    private void page(String row, String shown) {
        click(row);
        until(() -> shows(shown));
    }

    private String lastStarted() {
        // The address of the most recent intent the host recorded as started; the list must not be
        // empty.
        return host.started.get(host.started.size() - 1).getDataString();
    }

    @Test
    public void profileShowsTheUserAndEachRowOpensItsPage() {
        logIn();
        profile();
        // Passing the visible texts as the message shows what was on screen when the check fails.
        assertTrue(host.texts().toString(), shows("Mario Rossi") && shows(EMAIL) && shows("1.0"));

        page("Dati personali", "Salva");
        page("Indietro", "Esci");
        click("Documenti");
        // The documents row swaps a fragment into the home screen's wrapper rather than starting
        // an activity, so the wait checks the fragment type before the document number.
        until(() -> ((HomeActivity) host.top()).getSupportFragmentManager()
                .findFragmentById(R.id.fragmentWrapper) instanceof DocumentsFragment);
        until(() -> shows("CA1234567"));
        host.top().onBackPressed();
        until(() -> shows("Esci"));
        page("Permessi", "Hotel Belvedere");
        page("Indietro", "Esci");
        // The trips row leaves the profile tab for the bookings, so profile() is needed again
        // before rating.
        page("Viaggi", "Filtra prenotazioni");
        profile();

        click("Valutaci");
        host.run(200);
        assertEquals("market://details?id=app.mhs.mahosy_v2", lastStarted());
    }

    @Test
    public void ratingWithoutAStoreOpensTheStorePage() throws Exception {
        logIn();
        profile();
        // With activity checks on, Robolectric fails to start an intent that no installed activity
        // resolves. Only an http viewer is installed below, so the market: intent fails and the
        // web address for the same package is what starts last.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        installApp(Intent.ACTION_VIEW, "http", null);
        click("Valutaci");
        host.run(200);
        assertEquals("http://play.google.com/store/apps/details?id=app.mhs.mahosy_v2", lastStarted());
    }

    @Test
    public void personalDataLoadsAndSavesToTheServer() {
        logIn();
        profile();
        page("Dati personali", "Via Garibaldi 12");
        type("Città", "Milano");
        type("Telefono", "+39 02 555 0199");
        click("Salva");
        until(() -> shows("Operazione riuscita"));
        // The success dialog closing is awaited so the next click lands on the page, not on the
        // dialog.
        until(() -> Host.dialog() == null);

        // opened again, the page shows what the server now holds
        page("Indietro", "Esci");
        page("Dati personali", "Milano");
        assertTrue(host.texts().toString(), shows("+39 02 555 0199") && shows("Mario") && shows("Via Garibaldi 12"));
    }

    @Test
    public void personalDataRefusedByTheServerShowsTheFailure() {
        logIn();
        // Re-adding the same e-mail with another password makes the session's stored password
        // wrong, so the save is refused.
        server.addUser(EMAIL, "nuova", "Mario", "Rossi");
        profile();
        page("Dati personali", "Rossi");
        click("Salva");
        until(() -> shows("Ops!") && shows("Operazione fallita"));
    }

    @Test
    public void personalDataLeftBeforeTheServerAnswersLeavesTheAppWorking() {
        logIn();
        profile();
        page("Dati personali", "Via Garibaldi 12");
        // the server serves under its lock: held, it answers the save only once the page has gone
        synchronized (server) {
            click("Salva");
            page("Indietro", "Esci");
            host.run(1000);
        }
        // Reopening the page and finding the address shows the late answer left the app usable.
        page("Dati personali", "Via Garibaldi 12");

        // the load is not answered in time and fails once the page has gone
        page("Indietro", "Esci");
        synchronized (server) {
            page("Dati personali", "Salva");
            page("Indietro", "Esci");
            // The load stays unanswered for the whole 11 000 ms run. Opening permissions
            // afterwards shows the failure on a closed page broke nothing.
            host.run(11_000);
        }
        page("Permessi", "Hotel Belvedere");
    }

    @Test
    public void permissionsAreGrantedAndRevokedAfterAsking() {
        logIn();
        profile();
        // structure 1 granted in the data, structure 2 (a past stay) not
        page("Permessi", "Albergo del Porto");
        // Exactly one structure starts without permission, so exactly one NO button shows.
        assertEquals(host.texts().toString(), 1, host.texts().stream().filter("NO"::equals).count());
        click("NO");
        until(() -> shows("Concedere il permesso a Albergo del Porto?"));
        click("Sì");
        until(() -> !shows("NO"));

        click("OK");
        until(() -> shows("Rimuovere il permesso a Hotel Belvedere?"));
        // Backing out of the revoke question must leave the permission granted, so no NO appears
        // after waiting.
        click("Indietro");
        host.run(500);
        assertFalse(shows("NO"));
        click("OK");
        until(() -> shows("Rimuovere il permesso a Hotel Belvedere?"));
        click("Sì");
        until(() -> shows("NO"));

        // opened again, from the server
        page("Indietro", "Esci");
        page("Permessi", "Albergo del Porto");
        // indexOf finds first occurrences. NO after the first structure's name and OK after the
        // second's means the reloaded states are swapped from where they started.
        until(() -> host.texts().indexOf("NO") > host.texts().indexOf("Hotel Belvedere")
                && host.texts().indexOf("OK") > host.texts().indexOf("Albergo del Porto"));
    }

    @Test
    public void aGuestWithNoStaysHasNoPermissionsToGive() {
        server.addUser("anna.bianchi@mail.example", "abcd", "Anna", "Bianchi");
        logIn("anna.bianchi@mail.example", "abcd");
        profile();
        page("Permessi", "Il tuo account non è ospite presso nessuna struttura");
    }

    @Test
    public void permissionsThatFailToLoadShowTheError() {
        logIn();
        // the password was changed on another device: the stored credentials are refused
        server.addUser(EMAIL, "nuova", "Mario", "Rossi");
        profile();
        page("Permessi", "Caricamento dei dati fallito");
        // The extra half second shows the error is not later replaced by the empty-stays message.
        host.run(500);
        assertFalse(shows("Il tuo account non è ospite presso nessuna struttura"));
    }

    @Test
    public void logOutReturnsToLoginAndTheNextStartAsksForCredentials() {
        logIn();
        profile();
        click("Esci");
        host.waitForActivity(LoginActivity.class, WAIT);

        // A new host stands for the next start of the app. The 2000 ms run gives any automatic
        // login time to happen before the login screen is checked to still be on top.
        host = Host.launch();
        host.waitForActivity(LoginActivity.class, WAIT);
        host.run(2000);
        assertTrue(host.top() instanceof LoginActivity);
        assertTrue(host.texts().toString(), view("E-mail").isShown() && shows("Accedi"));
    }
}
