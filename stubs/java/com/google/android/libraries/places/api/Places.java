/*
 * Stand-in for Google Places' entry point (the served Places 6.x no longer has the autocomplete widget the app uses,
 * and the Places service can't be reached here). It only remembers that it was initialised, as the callers check.
 */
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    private static boolean initialized;

    private Places() {
    }

    /**
     * Ignores both arguments; Places itself uses the key for its requests.
     */
    public static synchronized void initialize(Context context, String apiKey) {
        initialized = true;
    }

    public static synchronized boolean isInitialized() {
        return initialized;
    }
}
