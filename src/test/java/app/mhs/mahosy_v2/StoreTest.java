/*
 * Uses the Mongo singleton and DbUtil directly, with no activity, and drops the local database
 * before each test so that each one starts empty. The tests check how saveToDb upserts and what it
 * returns, how removeFromDb deletes by filter, how the logged user is found, and which pairs
 * DbUtil.buildQuery keeps.
 */
package app.mhs.mahosy_v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.mhs.mahosy_v2.db.Mongo;
import app.mhs.mahosy_v2.models.Login;
import app.mhs.mahosy_v2.util.DbUtil;

import com.mongodb.stitch.android.services.mongodb.local.LocalMongoDbService;

import java.util.List;

import org.bson.BsonDocument;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;

/** The local store (db/Mongo, util/DbUtil) as log-in, the stay and the booking code use it. */
public class StoreTest {

    private final Mongo m = Mongo.getInstance();

    @Before
    public void emptyStore() {
        LocalMongoDbService.clientFactory.get().getDatabase(Mongo.DB_NAME).drop();
    }

    @Test
    public void saveToDbUpsertsAndRemoveFromDbDeletesTheMatches() throws Exception {
        // The first save for an email inserts, and its return value is the new document's id,
        // matched against $oid below.
        String id = m.saveToDb("utente", DbUtil.buildQuery("email", "a@mail.example"),
                DbUtil.buildUpdate(DbUtil.buildQuery("nome", "Anna")));
        // A second save with the same filter updates the existing document and returns "-1".
        assertEquals("-1", m.saveToDb("utente", DbUtil.buildQuery("email", "a@mail.example"),
                DbUtil.buildUpdate(DbUtil.buildQuery("cognome", "Bianchi"))));
        m.saveToDb("utente", DbUtil.buildQuery("email", "b@mail.example"), DbUtil.buildUpdate(DbUtil.buildQuery("nome", "Bruno")));

        List<JSONObject> found = m.getFromDb("utente", DbUtil.buildQuery("email", "a@mail.example"));
        assertEquals(1, found.size());
        assertEquals(found.get(0).getJSONObject("_id").getString("$oid"), id);
        assertEquals("Anna", found.get(0).getString("nome"));
        assertEquals("Bianchi", found.get(0).getString("cognome"));

        m.removeFromDb("utente", DbUtil.buildQuery("email", "a@mail.example"));
        // Only b's document is left; an empty filter then matches every document.
        assertEquals(1, m.getFromDb("utente", new BsonDocument()).size());
        m.removeFromDb("utente", new BsonDocument());
        assertTrue(m.getFromDb("utente", new BsonDocument()).isEmpty());
    }

    @Test
    public void theLoggedUserIsTheLastToLogIn() throws Exception {
        // no user: a booking-code guest
        assertNull(m.getUtenteLoggato());
        assertEquals("", m.getLoggedEmail());
        assertEquals(0, m.getApiLoginObject().length());

        for (String email : new String[]{"a@mail.example", "b@mail.example"}) {
            m.saveToDb("utente", DbUtil.buildQuery("email", email), DbUtil.buildUpdate(DbUtil.buildQuery("password", "pw-" + email)));
            // The email is passed in upper case, yet the stored lowercase user is the one marked.
            Login.updateDb_loginEffettuato(m, email.toUpperCase(), true);
        }
        assertEquals("b@mail.example", m.getLoggedEmail());
        // Only one user carries ultimoAccesso, so logging in b cleared a's flag.
        assertEquals(1, m.getFromDb("utente", DbUtil.buildQuery("ultimoAccesso", true)).size());
        JSONObject login = m.getApiLoginObject();
        assertEquals("b@mail.example", login.getString("Username"));
        assertEquals("pw-b@mail.example", login.getString("Password"));
        assertTrue(Login.isLoggedIn(m));
    }

    @Test
    public void buildQueryKeepsStringAndBooleanPairsOnly() {
        // The arguments are read as key-value pairs. ("a","x") and ("b",true) are kept, ("c",1) is
        // dropped for its int value, (2,"y") is dropped for its non-string key, and ("a","z")
        // replaces "x".
        assertEquals(BsonDocument.parse("{a: 'z', b: true}"), DbUtil.buildQuery("a", "x", "b", true, "c", 1, 2, "y", "a", "z"));
        // With an odd number of arguments the result is null.
        assertNull(DbUtil.buildQuery("a", "x", "b"));
        // how the stored stay is keyed (Prenotazione): an int value leaves an empty filter
        assertEquals(new BsonDocument(), DbUtil.buildQuery("lastOngoingBooking", 1));
    }
}
