/*
 * Holds one property listing as read from JSON by Gson. Each private field is bound to a
 * snake_case key through @SerializedName, and the getters hand the stored values back. No setter
 * or constructor is shown, so the fields get their values when Gson fills them by reflection, and
 * any key missing from the JSON leaves its field null. @Expose only matters when the Gson instance
 * is built to skip fields without it; every field here carries it.
 */
package com.weltemex.zoneypk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PropertyListing {


    /**
     * The id is kept as a String, like every field here, and is passed along as text rather than
     * parsed.
     */
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("house_number")
    private String houseNumber;
    @Expose
    @SerializedName("property_street")
    private String propertyStreet;
    @Expose
    @SerializedName("purpose")
    private String purpose;
    @Expose
    @SerializedName("property_type")
    private String propertyType;
    @Expose
    @SerializedName("property_sub_type")
    private String propertySubType;
    @Expose
    @SerializedName("city")
    private String city;
    @Expose
    @SerializedName("area")
    private String area;
    /**
     * The coordinates are Strings as well. Map code needing numbers must parse them, for example
     * with Double.parseDouble, and handle null or badly formed text.
     */
    @Expose
    @SerializedName("latitude")
    private String latitude;
    @Expose
    @SerializedName("longitude")
    private String longitude;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("summary")
    private String summary;
    @Expose
    @SerializedName("land_area")
    private String landArea;
    @Expose
    @SerializedName("unit_id")
    private String unitId;
    /**
     * Counts and price are text, so numeric sorting needs parsing first; as Strings, "10" sorts
     * before "9".
     */
    @Expose
    @SerializedName("bedrooms")
    private String bedrooms;
    @Expose
    @SerializedName("bathrooms")
    private String bathrooms;
    @Expose
    @SerializedName("price")
    private String price;
    /**
     * expires holds the raw text from the JSON; no date parsing happens in this class.
     */
    @Expose
    @SerializedName("expires")
    private String expires;
    @Expose
    @SerializedName("video")
    private String video;
    /**
     * JSON keys not mapped by any field are ignored by Gson during deserialization.
     */
    @Expose
    @SerializedName("contact_primary")
    private String contactPrimary;

    /**
     *
     * @return
     * The id
     */
    public String getId() {
        // Returns the value exactly as Gson stored it, with no trimming or validation.
        return id;
    }

    /**
     *
     * @return
     * The houseNumber
     */
    public String getHouseNumber() {
        return houseNumber;
    }

    /**
     *
     * @return
     * The propertyStreet
     */
    public String getPropertyStreet() {
        return propertyStreet;
    }

    /**
     *
     * @return
     * The purpose
     */
    public String getPurpose() {
        return purpose;
    }

    /**
     *
     * @return
     * The propertyType
     */
    public String getPropertyType() {
        return propertyType;
    }

    /**
     *
     * @return
     * The propertySubType
     */
    public String getPropertySubType() {
        return propertySubType;
    }

    /**
     *
     * @return
     * The city
     */
    public String getCity() {
        return city;
    }

    /**
     *
     * @return
     * The area
     */
    public String getArea() {
        return area;
    }

    /**
     *
     * @return
     * The latitude
     */
    public String getLatitude() {
        return latitude;
    }

    /**
     *
     * @return
     * The longitude
     */
    public String getLongitude() {
        return longitude;
    }

    /**
     *
     * @return
     * The title
     */
    public String getTitle() {
        return title;
    }

    /**
     *
     * @return
     * The summary
     */
    public String getSummary() {
        return summary;
    }

    /**
     *
     * @return
     * The landArea
     */
    public String getLandArea() {
        return landArea;
    }

    /**
     *
     * @return
     * The unitId
     */
    public String getUnitId() {
        return unitId;
    }

    /**
     *
     * @return
     * The bedrooms
     */
    public String getBedrooms() {
        return bedrooms;
    }

    /**
     *
     * @return
     * The bathrooms
     */
    public String getBathrooms() {
        return bathrooms;
    }

    /**
     *
     * @return
     * The price
     */
    public String getPrice() {
        // Parse this before any arithmetic, and expect null if the key was absent.
        return price;
    }

    /**
     *
     * @return
     * The expires
     */
    public String getExpires() {
        return expires;
    }

    /**
     *
     * @return
     * The video
     */
    public String getVideo() {
        return video;
    }

    /**
     *
     * @return
     * The contactPrimary
     */
    public String getContactPrimary() {
        // Returns null when the JSON had no contact_primary key or gave it as null.
        return contactPrimary;
    }

}
