package app.mhs.mahosy_v2.interfaces;

import org.bson.BsonDocument;

public interface MongoSavable {

    /**
     * Restituisce il documento per la query di settaggio nel Db
     */
    BsonDocument getDbSettable();

}
