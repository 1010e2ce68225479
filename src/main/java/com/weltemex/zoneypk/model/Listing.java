/*
 * Gson maps one listing JSON object onto these String fields, and the @SerializedName annotations
 * give each field's JSON key where the names differ. Every value, including price, counts,
 * coordinates and dates, is kept as text, so callers parse it wherever they need numbers. Only
 * userId and wishlistUserId have setters. wishlistUserId is rewritten after parsing whenever a
 * favourite is added or removed.
 */
package com.weltemex.zoneypk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Listing {



    /**
     * A separate key from listingId; the adapter's wishlist requests send listingId, not this id.
     */
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("userid")
    private String userId;
    @Expose
    @SerializedName("userphone")
    private String userPhone;
    @Expose
    @SerializedName("useremail")
    private String userEmail;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("purpose")
    private String purpose;
    @Expose
    @SerializedName("listingid")
    private String listingId;
    @Expose
    @SerializedName("summary")
    private String summary;
    /**
     * Counts come as text, and the adapter passes them straight to setText.
     */
    @Expose
    @SerializedName("bedrooms")
    private String bedrooms;
    @Expose
    @SerializedName("bathrooms")
    private String bathrooms;
    @Expose
    @SerializedName("title")
    private String title;
    /**
     * The adapter prints this, a space, then unitId after "Area:", with unitId shown as received.
     */
    @Expose
    @SerializedName("land_area")
    private String landArea;
    @Expose
    @SerializedName("unit_id")
    private String unitId;
    /**
     * Creation date is kept as unparsed text. Parse it before comparing or sorting, since string
     * order need not match date order.
     */
    @Expose
    @SerializedName("date_created")
    private String dateCreated;
    /**
     * Kept as text whose last three characters formatPrice drops before choosing the Lac or Crore
     * form; that method needs it non-null.
     */
    @Expose
    @SerializedName("price")
    private String price;
    /**
     * Holds only a file name, which the adapter appends to its thumbnail path.
     */
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("slug")
    private String slug;
    /**
     * Location comes as one text field here, whereas the listing model splits house number,
     * street, city and area.
     */
    @Expose
    @SerializedName("property_location")
    private String propertyLocation;
    /**
     * Coordinates are text; parse them before use, and expect null when the key is absent.
     */
    @Expose
    @SerializedName("latitude")
    private String latitude;
    @Expose
    @SerializedName("longitude")
    private String longitude;
    /**
     * The signed-in user's id when the listing is among that user's favourites, else null or "".
     */
    @Expose
    @SerializedName("wishlist_user_id")
    private String wishlistUserId;
    @Expose
    @SerializedName("listing_type")
    private String listingType;

    /**
     *
     * @return
     * The id
     */
    public String getId() {
        return id;
    }

    /**
     *
     * @param userId
     * The userId
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }
    public String getUserId() {
        return userId;
    }

    /**
     *
     * @return
     * The userPhone
     */
    public String getUserPhone() {
        return userPhone;
    }

    /**
     *
     * @return
     * The userEmail
     */
    public String getUserEmail() {
        return userEmail;
    }

    /**
     *
     * @return
     * The status
     */
    public String getStatus() {
        return status;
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
     * The listingId
     */
    public String getListingId() {
        return listingId;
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
     * The title
     */
    public String getTitle() {
        return title;
    }

    /**
     *
     * @return
     * The price
     */
    public String getPrice() {
        return price;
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
     * The dateCreated
     */
    public String getDateCreated() {
        return dateCreated;
    }

    /**
     *
     * @return
     * The image
     */
    public String getImage() {
        return image;
    }

    /**
     *
     * @return
     * The slug
     */
    public String getSlug() {
        return slug;
    }

    /**
     *
     * @return
     * The propertyLocation
     */
    public String getPropertyLocation() {
        return propertyLocation;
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
     * The adapter compares this with the session user's id at bind and at tap; a null or a
     * mismatch both mean not favourited.
     */
    public String getWishlistUserId() {
        return wishlistUserId;
    }

    /**
     * The adapter's wishlist callbacks call this with the session id on add and with "" on remove.
     */
    public void setWishlistUserId(String wishlistUserId) {
        this.wishlistUserId = wishlistUserId;
    }

    /**
     *
     * @return
     * The listingType, such as "premium"
     */
    public String getListingType() {
        return listingType;
    }

}
