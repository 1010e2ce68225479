/*
 * Holds a user's contact details read from JSON by Gson, mapping the first_name, last_name, email
 * and phone keys onto private String fields that are read through getters. No code shown sets the
 * fields, so each stays null unless Gson finds a matching key.
 */
package com.weltemex.zoneypk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserContact {



    @Expose
    @SerializedName("first_name")
    private String firstName;
    @Expose
    @SerializedName("last_name")
    private String lastName;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("phone")
    private String phone;

    /**
     *
     * @return
     * The firstName
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     *
     * @return
     * The lastName
     */
    public String getLastName() {
        return lastName;
    }

    /**
     *
     * @return
     * The email
     */
    public String getEmail() {
        return email;
    }

    /**
     *
     * @return
     * The phone
     */
    public String getPhone() {
        return phone;
    }

}
