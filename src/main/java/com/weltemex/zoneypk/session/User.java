/*
 * A plain holder that Gson writes to and reads from the session's stored JSON through these
 * private fields. The field names are therefore the stored keys: renaming one makes users saved
 * earlier load with that field null. Only picture can change after construction.
 */
package com.weltemex.zoneypk.session;

import android.content.Context;

/**
 * The signed-in user as the session keeps it. A guest gets one with every field null.
 */
public class User {

    private String id;
    private String firstName;
    private String lastName;
    private String email;
    private String phone;
    private String userType;
    private String city;
    private String area;
    private String picture;

    /**
     * Leaves every field null; the context argument is not used.
     */
    public User(Context context) {
    }

    /**
     * Each argument goes straight into its field in this order. There are no checks, so nulls and
     * empty strings are kept as given.
     */
    public User(String id, String firstName, String lastName, String email, String phone,
                        String userType, String city, String area, String picture) {
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.phone = phone;
        this.userType = userType;
        this.city = city;
        this.area = area;
        this.picture = picture;
    }

    public String getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getUserType() {
        return userType;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getPicture() {
        return picture;
    }

    /**
     * The only setter. The change is kept only once UserSession.saveUser writes the user again.
     */
    public void setPicture(String picture) {
        this.picture = picture;
    }
}
