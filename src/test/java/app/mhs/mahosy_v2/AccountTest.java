package app.mhs.mahosy_v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.mhs.mahosy_v2.db.Mongo;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AccountTest extends AppTest {

    @Test
    public void logInStoresTheUserAndOpensHome() throws Exception {
        logIn();
        assertEquals(EMAIL, Mongo.getInstance().getLoggedEmail());
        assertTrue(host.waitFor(() -> server.lastReceived("LOGIN") != null, WAIT));
    }

    @Test
    public void wrongPasswordShowsTheError() {
        launch();
        type("E-mail", EMAIL);
        type("Password", "wrong");
        click("Accedi");
        assertTrue(host.waitFor(() -> ShadowToast.getTextOfLatestToast() != null, WAIT));
        assertTrue(ShadowToast.getTextOfLatestToast().contains(host.top().getString(R.string.credenziali_errate)));
    }
}
