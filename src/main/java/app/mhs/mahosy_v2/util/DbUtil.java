/*
 * Builds BSON documents for MongoDB-style reads and writes: equality filters from key/value pairs,
 * "$set" updates from a document or a map, and field maps stamped with a lastUpdate time. A
 * typical write chains them: buildEntry for each field, getMap to collect the entries and add the
 * timestamp, then buildUpdate(Map) to wrap the map in "$set". Every method is static and builds a
 * new document, so calls share no state.
 */
package app.mhs.mahosy_v2.util;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.bson.BsonBoolean;
import org.bson.BsonDateTime;
import org.bson.BsonDocument;
import org.bson.BsonString;
import org.bson.BsonValue;

public class DbUtil {

    /**
     * A single-field equality filter, e.g. ("code", "A1") gives {code: "A1"}.
     */
    public static BsonDocument buildQuery(String key, String value) {
        BsonDocument query = new BsonDocument();
        query.put(key, new BsonString(value));
        return query;
    }

    /**
     * Takes alternating keys and values, so an odd count cannot pair up and the method returns
     * null instead of a document.
     */
    public static BsonDocument buildQuery(Object... params) {
        if ((params.length % 2) != 0) {
            return null;
        }
        BsonDocument query = new BsonDocument();
        // The loop index advances twice per pair: once in the header and once in params[++i]. For
        // example, ("active", true, "room", "12") gives {active: true, room: "12"}.
        for (int i = 0; i < params.length; i ++) {
            Object key = params[i];
            Object value = params[++i];
            // A pair is dropped without error when its key is not a String, or when its value is
            // null or is neither a String nor a Boolean.
            if (key instanceof String) {
                String k = (String) key;
                if (value instanceof String) {
                    query.put(k, new BsonString((String) value));
                } else if (value instanceof Boolean) {
                    // A key that appears twice is overwritten, so the later value wins.
                    query.put(k, new BsonBoolean((Boolean) value));
                }
            }

        }
        return query;
    }

    public static BsonDocument buildQuery(String key, Boolean value) {
        BsonDocument query = new BsonDocument();
        // The Boolean is unboxed here, so a null value throws NullPointerException.
        query.put(key, new BsonBoolean(value));
        return query;
    }

    public static BsonDocument buildUpdate(BsonDocument document) {
        BsonDocument update = new BsonDocument();
        // Wrapping in "$set" means an update changes only the listed fields and leaves the rest of
        // the stored document as it is.
        update.put("$set", document);
        return update;
    }

    public static BsonDocument buildUpdate(Map<String, BsonValue> map) {
        BsonDocument doc = new BsonDocument();
        BsonDocument body = new BsonDocument();
        // Copies the map's entries into a fresh body, so later changes to the map do not reach the
        // returned update.
        body.putAll(map);
        doc.put("$set", body);
        return doc;
    }

    public static Map.Entry<String, BsonValue> buildEntry(String key, BsonValue value) {
        return new MongoEntry(key, value);
    }

    public static HashMap<String, BsonValue> getMap(Map.Entry<String, BsonValue>... entries) {
        HashMap<String, BsonValue> map = new HashMap<>();
        for (Map.Entry<String, BsonValue> entry : entries) {
            map.put(entry.getKey(), entry.getValue());
        }
        // This entry is added after the loop, so it replaces any "lastUpdate" entry the caller
        // passed in. The value is the current time in epoch milliseconds.
        map.put("lastUpdate", new BsonDateTime(new Date().getTime()));
        return map;
    }

    /**
     * A mutable key/value pair that lets buildEntry hand out entries without a backing map.
     */
    private static class MongoEntry implements Map.Entry<String, BsonValue> {

        private String key;
        private BsonValue value;

        public MongoEntry(String key, BsonValue value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public String getKey() {
            return key;
        }

        @Override
        public BsonValue getValue() {
            return value;
        }

        @Override
        public BsonValue setValue(BsonValue value) {
            BsonValue old = this.value;
            this.value = value;
            return old;
        }
    }
}
