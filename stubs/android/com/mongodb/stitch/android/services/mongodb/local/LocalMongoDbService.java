/*
 * Stand-in for MongoDB Stitch's local MongoDB service: a real MongoDB that stores documents, handed on to
 * mongo-java-server (in memory, on a free loopback port) and reached through the MongoDB sync driver.
 * One server and one client serve the whole process.
 */
package com.mongodb.stitch.android.services.mongodb.local;

import com.mongodb.client.MongoClient;
import com.mongodb.client.MongoClients;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

import java.util.function.Supplier;

public final class LocalMongoDbService {

    private static MongoClient client;

    public static final Supplier<MongoClient> clientFactory = LocalMongoDbService::client;

    private LocalMongoDbService() {
    }

    private static synchronized MongoClient client() {
        if (client == null) {
            client = MongoClients.create(new MongoServer(new MemoryBackend()).bindAndGetConnectionString());
        }
        return client;
    }
}
