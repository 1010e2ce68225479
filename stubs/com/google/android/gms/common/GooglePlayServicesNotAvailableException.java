/*
 * Stand-in for Google Play services (not available on these machines).
 */
package com.google.android.gms.common;

public class GooglePlayServicesNotAvailableException extends Exception {
}
