/*
 * Stand-in for MongoDB Stitch's Android SDK, which no registry serves: only the call that db/Mongo makes.
 * The app id is not used; every call hands out a client of the one local MongoDB service.
 */
package com.mongodb.stitch.android.core;

public final class Stitch {

    private Stitch() {
    }

    public static StitchAppClient initializeDefaultAppClient(String clientAppId) {
        return new StitchAppClient();
    }
}
