/*
 * Stand-in for Google Play services (not available on these machines): answers as a device with
 * Play services and location turned on would.
 */
package com.google.android.gms.common.api;

public interface Result {
    Status getStatus();
}
