/*
 * Stand-in for MongoDB Stitch's app client (see Stitch): a service client is what its factory makes.
 */
package com.mongodb.stitch.android.core;

import java.util.function.Supplier;

public class StitchAppClient {

    public <T> T getServiceClient(Supplier<T> factory) {
        return factory.get();
    }
}
