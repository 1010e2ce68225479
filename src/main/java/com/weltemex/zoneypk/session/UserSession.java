/*
 * The constructor stores the application's preferences in a static field; getInstance builds a new
 * instance on every call. The static saveAddress and saveLocation therefore work only after some
 * instance has been created. The user is kept under one key as Gson JSON of User, and the address,
 * lat and lng each have their own key. logout removes only the user.
 */
package com.weltemex.zoneypk.session;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * The signed-in user and the user's saved location, kept in shared preferences.
 */
public class UserSession {

    private static final String PREFS = "zoneypk_session";
    private static SharedPreferences preferences;
    private final Gson gson = new Gson();

    public UserSession(Context context) {
        // Uses the application context, so the static field never holds an activity.
        preferences = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static UserSession getInstance(Context context) {
        return new UserSession(context);
    }

    public boolean isLoggedIn() {
        // The presence of the key is the whole test; logout removes it.
        return preferences.contains("user");
    }

    /** Never null: a guest gets a user whose fields are all null. */
    public User getUser() {
        String json = preferences.getString("user", null);
        return json == null ? new User(null, null, null, null, null, null, null, null, null)
                : gson.fromJson(json, User.class);
    }

    public void saveUser(User user) {
        // apply writes to disk later but updates the in-memory preferences at once, so an
        // immediate isLoggedIn or getUser sees the change.
        preferences.edit().putString("user", gson.toJson(user)).apply();
    }

    public void logout() {
        preferences.edit().remove("user").apply();
    }

    public static void saveAddress(String address) {
        preferences.edit().putString("address", address).apply();
    }

    public static void saveLocation(String lat, String lng) {
        // Both coordinates go in one edit, so they are stored together.
        preferences.edit().putString("lat", lat).putString("lng", lng).apply();
    }

    public String getAddress() {
        return preferences.getString("address", null);
    }

    /**
     * Null until saveLocation has run at least once.
     */
    public String getLat() {
        return preferences.getString("lat", null);
    }

    public String getLng() {
        return preferences.getString("lng", null);
    }
}
