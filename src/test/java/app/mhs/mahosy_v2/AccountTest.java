/*
 * Drives the app's account flows from launch through the helpers of AppTest. Each test starts the
 * app with launch or logIn, types into views found by hint and clicks views found by text. It then
 * waits on the Host until the screen, the local Mongo store or the HotelServer's received frames
 * show the step. Broadcasts on MainActivity.lbm inject socket commands, as a COMMAND intent whose
 * azione extra names the command, and observe app events such as PRENOTAZIONE_CANCELLATA.
 */
package app.mhs.mahosy_v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import app.mhs.mahosy_v2.db.Mongo;
import app.mhs.mahosy_v2.models.Prenotazione;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import launcher.Host;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AccountTest extends AppTest {

    @Test
    public void splashConnectsTheSocketAndOpensLogin() {
        launch();
        // A COLLEGA_PRENOTAZIONE command carrying a booking id is expected to make the socket send
        // a Cx2001 frame that names that id.
        MainActivity.lbm.sendBroadcast(new Intent("COMMAND").putExtra("azione", "COLLEGA_PRENOTAZIONE")
                .putExtra("IDPrenotazione", "P1001"));
        // server.lastReceived returns null until a frame of that type has arrived, so the null
        // check serves as the wait condition.
        assertTrue(host.waitFor(() -> server.lastReceived("Cx2001") != null, WAIT));
        assertTrue(server.lastReceived("Cx2001").contains("P1001"));
    }

    @Test
    public void recreatedSplashClosesItsSocketAndLeavesOneCommandReceiver() {
        HomeActivity home = logIn();
        // Waiting for Cx2001 first ensures the original splash's socket has already linked the
        // stay before that splash is recreated.
        assertTrue(host.waitFor(() -> server.lastReceived("Cx2001") != null, WAIT));
        // the splash under the other screens is destroyed and created again, as when the phone turns:
        // it opens the login once more, which goes straight on to the stay
        for (Activity a : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.STOPPED)) {
            if (a instanceof MainActivity) a.recreate();
        }
        // The check host.top() != home requires a new HomeActivity, opened by the recreated
        // splash, rather than the one that was already on top.
        assertTrue(host.waitFor(() -> host.top() instanceof HomeActivity && host.top() != home, WAIT));
        host.run(1500);
        // the redirect to the hotel's server, accepted: one socket logs in again and links the stay
        int before = server.received().size();
        MainActivity.lbm.sendBroadcast(new Intent("COMMAND").putExtra("azione", "ACCEPT_REDIRECT")
                .putExtra("serverIp", "127.0.0.1"));
        host.run(2000);
        List<String> after = server.received().subList(before, server.received().size());
        assertEquals(after.toString(), 2, after.size());
        // the stay's cancellation reaches the app once: the first splash's socket is closed, and stays closed
        AtomicInteger told = new AtomicInteger();
        MainActivity.lbm.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                told.incrementAndGet();
            }
        }, new IntentFilter("PRENOTAZIONE_CANCELLATA"));
        server.cancelBooking("P1001");
        host.run(1500);
        // A count of 2 here would mean the first splash's socket still relayed the cancellation.
        assertEquals(1, told.get());
    }

    @Test
    public void logInStoresTheUserFindsTheStayAndLogsTheSocketIn() throws Exception {
        logIn();
        // The login must leave the email in the local store and find P1001 as the ongoing booking
        // there.
        assertEquals(EMAIL, Mongo.getInstance().getLoggedEmail());
        assertEquals("P1001", Prenotazione.getLastOngoingBooking(Mongo.getInstance()).getIdprenotazione());
        assertTrue(host.waitFor(() -> server.lastReceived("LOGIN") != null, WAIT));
        // The LOGIN frame is a JSON object whose Username and Password fields carry the
        // credentials exactly as typed.
        JSONObject login = new JSONObject(server.lastReceived("LOGIN"));
        assertEquals(EMAIL, login.getString("Username"));
        assertEquals(PASSWORD, login.getString("Password"));
    }

    @Test
    public void loggedInUserGoesStraightOnAtTheNextStart() {
        logIn();
        // A second launch on the same store types nothing, so reaching HomeActivity shows that the
        // stored login is reused.
        host = Host.launch();
        host.waitForActivity(HomeActivity.class, WAIT);
    }

    @Test
    public void wrongPasswordShowsTheError() {
        launch();
        type("E-mail", EMAIL);
        type("Password", "wrong");
        click("Accedi");
        assertTrue(host.waitFor(() -> ShadowToast.getTextOfLatestToast() != null, WAIT));
        // The toast must contain the localized wrong-credentials string, not just any text.
        assertTrue(ShadowToast.getTextOfLatestToast().contains(host.top().getString(R.string.credenziali_errate)));
    }

    @Test
    public void signUpComesBackToLoginAndLogsIn() {
        launch();
        // The email is typed on the login screen only and never on the sign-up form, yet it is
        // asserted as the logged email, so it must carry over to sign-up.
        type("E-mail", "anna.bianchi@mail.example");
        click("Registrati");
        host.waitForActivity(SignupActivity.class, WAIT);
        type("Nome", "Anna");
        type("Cognome", "Bianchi");
        type("Password", "abcd");
        type("Conferma password", "abcd");
        click("Registrati");
        host.waitForActivity(HomeActivity.class, WAIT);
        assertEquals("anna.bianchi@mail.example", Mongo.getInstance().getLoggedEmail());
    }

    @Test
    public void signUpChecksShowTheirMessages() {
        launch();
        click("Registrati");
        host.waitForActivity(SignupActivity.class, WAIT);
        // The steps run in this order so that each input clears only the error just shown and
        // exposes the next one. Three characters are refused and four accepted, so the minimum
        // length is 4.
        type("E-mail", "anna@mail");
        type("Password", "abcd");
        type("Conferma password", "abce");
        assertSignupAlert("Le password non coincidono");
        type("Password", "abc");
        type("Conferma password", "abc");
        assertSignupAlert("Password troppo corta");
        type("Password", "abcd");
        type("Conferma password", "abcd");
        assertSignupAlert("Inserisci una mail valida");
        type("E-mail", EMAIL);
        // EMAIL is the seeded guest's address, so every other check passes and only the duplicate
        // account remains.
        assertSignupAlert("Account già registrato");
        ConnectivityManager cm = (ConnectivityManager) host.top().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the connection check sees no connection even though every
        // field is valid.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertSignupAlert("Connessione assente");
    }

    /**
     * Waits until the message is among the screen's texts and then dismisses it. It also waits for
     * the dialog to close, because view() searches the dialog in front first and the next click
     * would otherwise land there.
     */
    private void assertSignupAlert(String message) {
        click("Registrati");
        assertTrue(message + " not in " + host.texts(), host.waitFor(() -> shows(message), WAIT));
        click("Ho capito");
        assertTrue(host.waitFor(() -> Host.dialog() == null, WAIT));
    }
}
