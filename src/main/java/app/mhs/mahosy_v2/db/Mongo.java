/*
 * Wraps a local MongoDB store, reached through the Stitch Android SDK, behind a lazily created
 * single instance so callers share one client. Writes go through saveToDb and removeFromDb. Reads
 * go through getFromDb, which turns each matched BSON document into a JSONObject. The
 * logged-in-user helpers build on getFromDb by querying the utente collection for the record
 * flagged ultimoAccesso.
 */
package app.mhs.mahosy_v2.db;

import app.mhs.mahosy_v2.util.DbUtil;

import com.mongodb.client.FindIterable;
import com.mongodb.client.MongoClient;
import com.mongodb.client.model.UpdateOptions;
import com.mongodb.client.result.UpdateResult;
import com.mongodb.stitch.android.core.Stitch;
import com.mongodb.stitch.android.core.StitchAppClient;
import com.mongodb.stitch.android.services.mongodb.local.LocalMongoDbService;

import java.util.ArrayList;
import java.util.Iterator;

import org.bson.BsonDocument;
import org.bson.Document;
import org.json.JSONException;
import org.json.JSONObject;

public class Mongo {

    public static final String DB_NAME="MahosyGuest";

    private static Mongo instance;

    /**
     * Field initializers run before the constructor body, so client is set by the time
     * getServiceClient uses it.
     */
    final StitchAppClient client =
            Stitch.initializeDefaultAppClient("<STITCH_APP_ID>");

    private MongoClient mongoClient;

    private Mongo() {
        mongoClient = client.getServiceClient(
                LocalMongoDbService.clientFactory);
    }

    public static Mongo getInstance(){
        // Created on the first call; later calls return the same object.
        if(instance == null){
            instance = new Mongo();
        }
        return instance;
    }

    public String saveToDb(String coll, BsonDocument query, BsonDocument payload) {

        // Upsert: updates the first document matching query, or inserts one when none matches.
        UpdateResult risultato =  mongoClient.getDatabase(DB_NAME)
                .getCollection(coll)
                .updateOne(query, payload, new UpdateOptions().upsert(true));

        // Returns the new document's ObjectId as hex only when an insert happened; when an
        // existing document was updated the result is "-1".
        return (risultato.getUpsertedId() == null) ? "-1" : risultato.getUpsertedId().asObjectId().getValue().toHexString();
    }

    public void removeFromDb(String coll, BsonDocument query){

        // Deletes every matching document, not just the first.
        mongoClient.getDatabase(DB_NAME)
                .getCollection(coll)
                .deleteMany(query);

    }

    public ArrayList<JSONObject> getFromDb(String collezione, BsonDocument query) {
        FindIterable risultati =  mongoClient.getDatabase(DB_NAME)
                .getCollection(collezione).find(query);
        return iteratorToArray(risultati);
    }

    private ArrayList<JSONObject> iteratorToArray(FindIterable risultati){
        Iterator<Document> cursore = risultati.iterator();
        ArrayList<JSONObject> lista = new ArrayList<>();
        // A document whose JSON text cannot be parsed is logged and skipped, so the list can be
        // shorter than the number of matches.
        while(cursore.hasNext()){
            try {
                lista.add(new JSONObject(cursore.next().toJson()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return lista;
    }

    public JSONObject getUtenteLoggato(){
        // Looks for user records with ultimoAccesso set to true and returns the first one the
        // cursor yields, or null when none match.
        BsonDocument query = DbUtil.buildQuery("ultimoAccesso", true);
        ArrayList<JSONObject> res = getFromDb("utente", query);
        if(res != null && res.size() > 0){
            return res.get(0);
        }
        return null;
    }

    /**
     * If no user is logged in, or email or password is missing, this returns an empty object rather
     * than a partial one.
     */
    public JSONObject getApiLoginObject() {
        JSONObject logged = getUtenteLoggato();
        try {
            return new JSONObject().put("Username", logged.getString("email"))
                    .put("Password", logged.getString("password"));
        } catch (JSONException | NullPointerException ex){
            ex.printStackTrace();
            return new JSONObject();
        }
    }

    /**
     * Any failure, including no logged user or no email field, yields an empty string.
     */
    public String getLoggedEmail() {
        try {
            return getUtenteLoggato().getString("email");
        } catch (Exception e){
            return "";
        }
    }
}
