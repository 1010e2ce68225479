/*
 * Stand-in for Google Play services (not available on these machines): a client that connects at
 * once to the APIs it was given, as on a device where Play services is up to date.
 */
package com.google.android.gms.common.api;

public final class Api<O> {
    private final String name;

    public Api(String name) {
        this.name = name;
    }
}
