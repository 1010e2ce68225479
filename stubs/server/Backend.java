/*
 * Stand-in for the app's backend (the servers behind the *.example host names). A small HTTPS
 * server on 127.0.0.1:443 that answers every /api/ path the app calls, from in-memory state seeded
 * from seed.json beside this file. stubs/hosts points the host names here; the certificate is made
 * by build-res.sh. Tests and the start call start() once per JVM.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class Backend {

    private static Backend running;

    private final Gson gson = new Gson();
    private final Map<String, Function<Map<String, String>, Object>> api = new HashMap<>();
    /** Everything the backend would have sent or passed on: contact messages, e-mails, codes. */
    public final List<Map<String, String>> outbox = new ArrayList<>();
    /** Every account, with its password, activation code and whether it is active. */
    public final List<Map<String, String>> users = new ArrayList<>();
    /** Every listing, under the keys the app's Listing model reads, with its amenities and pictures. */
    public final List<Map<String, Object>> listings = new ArrayList<>();
    /** Each agent's reviews and recommendations, by the agent's id. */
    public final Map<String, List<Map<String, String>>> reviews = new HashMap<>();
    public final Map<String, List<Map<String, String>>> recommendations = new HashMap<>();
    /** Each user's favourite listing ids, and saved searches (newest first). */
    public final Map<String, java.util.Set<String>> favourites = new HashMap<>();
    public final Map<String, List<Map<String, String>>> searchLogs = new HashMap<>();
    /** Uploaded files by the path they are served under. */
    public final Map<String, byte[]> media = new HashMap<>();
    final Map<String, Object> seed;

    public static synchronized Backend start() {
        if (running == null) {
            try {
                running = new Backend();
            } catch (Exception e) {
                throw new IllegalStateException("backend stand-in did not start", e);
            }
        }
        return running;
    }

    @SuppressWarnings("unchecked")
    private Backend() throws Exception {
        try (FileReader reader = new FileReader("stubs/server/seed.json")) {
            seed = gson.fromJson(reader, new TypeToken<Map<String, Object>>() { }.getType());
        }
        api.put("contact_us_form", this::contactUs);
        api.put("getallcities", params -> success(seed.get("cities")));
        api.put("cityAreas", params -> success(((Map<String, Object>) seed.get("areas")).getOrDefault(params.get("id"), new ArrayList<>())));
        users.addAll(this.<String>list("users"));
        api.put("signup_user", this::signUp);
        api.put("confirmByCode", this::confirmByCode);
        api.put("login_user", this::logIn);
        api.put("fbLogin", this::socialLogIn);
        api.put("edit_profile", this::editProfile);
        api.put("edit_profile_image", this::editProfileImage);
        listings.addAll(this.<Object>list("listings"));
        api.put("addProperty", this::addProperty);
        api.put("getUserListings", this::userListings);
        api.put("getPropertyDetail", this::propertyDetail);
        api.put("updateProperty", this::updateProperty);
        api.put("get_detail_user_with_property", this::detailWithOwner);
        api.put("send_email", params -> keep("email", params, "email", "message"));
        api.put("/maps/api/place/nearbysearch/json", this::nearby);
        api.put("searachListings", this::search);
        api.put("saveSearchLog", this::saveSearchLog);
        api.put("getUserSearchLog", params -> success(searchLogs.getOrDefault(params.get("user_id"), new ArrayList<>())));
        api.put("addToFavourite", params -> favourite(params, true));
        api.put("remove_favourite", params -> favourite(params, false));
        api.put("listings_gallery_by_id", this::gallery);
        api.put("get_user_wishlist", this::wishlist);
        api.put("getAgentDetail", this::agentDetail);
        api.put("AddReviews", this::addReview);
        api.put("addRecommendation", this::addRecommendation);
        api.put("contact_agent", params -> keep("contact_agent", params, "agent_id", "message", "poster_email"));
        api.put("quick_contact", params -> keep("quick_contact", params, "receiver_id", "message", "email"));

        KeyStore keys = KeyStore.getInstance("PKCS12");
        char[] password = "changeit".toCharArray();
        try (FileInputStream in = new FileInputStream("target/server.p12")) {
            keys.load(in, password);
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance("SunX509");
        factory.init(keys, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(factory.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", this::handle);
        server.start();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] file;
        synchronized (this) {
            file = media.get(path);
        }
        if (file != null) {
            exchange.sendResponseHeaders(200, file.length);
            exchange.getResponseBody().write(file);
            exchange.close();
            return;
        }
        Map<String, String> params = form(exchange.getRequestURI().getRawQuery());
        params.putAll(form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        Function<Map<String, String>, Object> endpoint = api.get(path.startsWith("/api/") ? path.substring(5) : path);
        Object answer;
        synchronized (this) {
            answer = endpoint == null ? null : endpoint.apply(params);
        }
        byte[] body = (answer == null ? "{\"Status\":\"Not Found\"}" : gson.toJson(answer)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> params = new LinkedHashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                params.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    static Map<String, Object> status(String status) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("Status", status);
        return answer;
    }

    /** Keeps the message for the team; the same message from the same address twice is refused. */
    private Object contactUs(Map<String, String> params) {
        return keep("contact_us", params, "email", "fullname", "phone", "message");
    }

    /** Puts a message of that type in the outbox once its required fields are there; a repeat is refused. */
    Object keep(String type, Map<String, String> params, String... required) {
        Map<String, String> message = new LinkedHashMap<>(params);
        message.put("type", type);
        for (String key : required) {
            if (params.getOrDefault(key, "").trim().isEmpty()) {
                return status("Failed");
            }
        }
        if (outbox.contains(message)) {
            return status("Duplicate");
        }
        outbox.add(message);
        return status("Success");
    }

    /** A copy of the seed's list under that name, each entry a map of its values. */
    @SuppressWarnings("unchecked")
    <V> List<Map<String, V>> list(String name) {
        List<Map<String, V>> copy = new ArrayList<>();
        for (Object entry : (List<Object>) seed.getOrDefault(name, new ArrayList<>())) {
            copy.add(new LinkedHashMap<>((Map<String, V>) entry));
        }
        return copy;
    }

    static Map<String, Object> success(Object result) {
        Map<String, Object> answer = status("Success");
        answer.put("result", result);
        return answer;
    }

    static Map<String, Object> failure(String key, String message) {
        Map<String, Object> answer = status("Failed");
        answer.put(key, message);
        return answer;
    }

    Map<String, String> user(String key, String value) {
        for (Map<String, String> user : users) {
            if (value != null && value.equalsIgnoreCase(user.get(key))) {
                return user;
            }
        }
        return null;
    }

    /** A user as the app reads it: no password, code or state. */
    static Map<String, String> profile(Map<String, String> user) {
        Map<String, String> profile = new LinkedHashMap<>();
        for (String key : new String[]{"id", "first_name", "last_name", "email", "phone", "user_type", "city", "area", "picture"}) {
            profile.put(key, user.getOrDefault(key, ""));
        }
        return profile;
    }

    /** Stores an inactive user and e-mails (into the outbox) the code that activates it. */
    private Object signUp(Map<String, String> params) {
        for (String key : new String[]{"first_name", "last_name", "email", "password", "phone_num", "user_type"}) {
            if (params.getOrDefault(key, "").isEmpty()) {
                return failure("result", "<p>The " + key.replace('_', ' ') + " field is required.</p>");
            }
        }
        if (user("email", params.get("email")) != null) {
            return failure("result", "<p>The Email field must contain a unique value.</p>");
        }
        Map<String, String> user = new LinkedHashMap<>(params);
        user.put("id", String.valueOf(users.size() + 1));
        user.put("phone", user.remove("phone_num"));
        user.put("code", String.valueOf(100000 + new java.util.Random().nextInt(900000)));
        user.put("active", "false");
        users.add(user);
        Map<String, String> mail = new LinkedHashMap<>();
        mail.put("type", "activation");
        mail.put("email", user.get("email"));
        mail.put("code", user.get("code"));
        outbox.add(mail);
        return success(profile(user));
    }

    private Object confirmByCode(Map<String, String> params) {
        Map<String, String> user = user("code", params.get("code"));
        if (user == null || params.getOrDefault("code", "").isEmpty()) {
            return failure("Massage", "Invalid activation code");
        }
        user.put("active", "true");
        user.remove("code");
        return success(profile(user));
    }

    private Object logIn(Map<String, String> params) {
        Map<String, String> user = user("email", params.get("email"));
        if (user == null || !user.get("password").equals(params.get("password"))) {
            return failure("result", "Invalid email or password");
        }
        if (!"true".equals(user.get("active"))) {
            return failure("result", "Please activate your account first");
        }
        return success(profile(user));
    }

    /** Finds the account by e-mail, or opens an active one for the social sign-in. */
    private Object socialLogIn(Map<String, String> params) {
        Map<String, String> user = user("email", params.get("email"));
        if (params.getOrDefault("email", "").isEmpty()) {
            return status("Email is required");
        }
        if (user == null) {
            user = new LinkedHashMap<>();
            user.put("id", String.valueOf(users.size() + 1));
            for (String key : new String[]{"first_name", "last_name", "email", "oauth_uid"}) {
                user.put(key, params.get(key));
            }
            user.put("picture", params.getOrDefault("user_image", ""));
            user.put("password", "");
            user.put("active", "true");
            users.add(user);
        }
        return success(profile(user));
    }

    private Object editProfile(Map<String, String> params) {
        Map<String, String> user = user("id", params.get("user_id"));
        if (user == null) {
            return failure("result", "User not found");
        }
        user.put("first_name", params.get("first_name"));
        user.put("last_name", params.get("last_name"));
        user.put("phone", params.get("phone_no"));
        user.put("city", params.get("user_city"));
        user.put("area", params.get("user_area"));
        return success(profile(user));
    }

    /** Stores a Base64 image under the folder and returns its file name. */
    String store(String folder, String base64) {
        String name = folder.substring(folder.lastIndexOf('/') + 1) + "_" + (media.size() + 1) + ".jpg";
        media.put("/assets/media/" + folder + "/" + name, java.util.Base64.getMimeDecoder().decode(base64));
        return name;
    }

    private Object editProfileImage(Map<String, String> params) {
        Map<String, String> user = user("id", params.get("user_id"));
        if (user == null || params.getOrDefault("user_image", "").isEmpty()) {
            return status("Failed");
        }
        user.put("picture", store("users_avatar", params.get("user_image")));
        Map<String, String> result = new LinkedHashMap<>();
        result.put("picture", user.get("picture"));
        return success(result);
    }

    Map<String, Object> listing(String id) {
        for (Map<String, Object> listing : listings) {
            if (listing.get("id").equals(id)) {
                return listing;
            }
        }
        return null;
    }

    /**
     * Writes the form's fields into a listing, as the add and edit forms send them; the price in
     * the seed's two-decimal form.
     */

    void fill(Map<String, Object> listing, Map<String, String> params) {
        String[][] keys = {{"purpose", "purpose"}, {"property_type", "property_type"}, {"property_sub_type", "property_sub_type"},
                {"city", "property_city"}, {"area", "property_area"}, {"land_area", "land_area"}, {"unit_id", "unit_id"},
                {"price", "price"}, {"bedrooms", "bed"}, {"bathrooms", "bath"}, {"property_location", "area_location"},
                {"latitude", "lat"}, {"longitude", "lng"}, {"title", "property_title"}, {"summary", "summary"},
                {"video", "video"}, {"contact_primary", "contact_primary"}, {"expires", "expires"}};
        for (String[] key : keys) {
            listing.put(key[0], params.get(key[1]));
        }
        listing.put("price", String.format(java.util.Locale.ROOT, "%.2f", number(params.get("price"))));
        List<String> amenities = new ArrayList<>();
        for (int i = 0; params.containsKey("amenities[" + i + "]"); i++) {
            amenities.add(params.get("amenities[" + i + "]"));
        }
        listing.put("amenities", amenities);
    }

    @SuppressWarnings("unchecked")
    void addPictures(Map<String, Object> listing, List<String> encoded) {
        List<String> pictures = (List<String>) listing.computeIfAbsent("pictures", k -> new ArrayList<String>());
        for (String image : encoded) {
            if (!image.trim().isEmpty()) {
                pictures.add(store("properties/thumbs", image));
            }
        }
        listing.put("image", pictures.isEmpty() ? "" : pictures.get(0));
    }

    private Object addProperty(Map<String, String> params) {
        Map<String, String> owner = user("id", params.get("user_id"));
        if (owner == null || params.getOrDefault("property_title", "").isEmpty()) {
            return status("Failed");
        }
        Map<String, Object> listing = new LinkedHashMap<>();
        String id = String.valueOf(100 + listings.size() + 1);
        listing.put("id", id);
        listing.put("listingid", id);
        listing.put("userid", owner.get("id"));
        listing.put("userphone", owner.get("phone"));
        listing.put("useremail", owner.get("email"));
        listing.put("status", "active");
        listing.put("listing_type", "standard");
        listing.put("date_created", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        fill(listing, params);
        addPictures(listing, java.util.Arrays.asList(params.getOrDefault("listing_files", "").split(",")));
        listings.add(listing);
        return success(id);
    }

    private Object userListings(Map<String, String> params) {
        List<Map<String, Object>> own = new ArrayList<>();
        for (Map<String, Object> listing : listings) {
            if (listing.get("userid").equals(params.get("user_id"))) {
                own.add(listing);
            }
        }
        return own.isEmpty() ? failure("Massage", "No listing found") : success(own);
    }

    /** The listing as the edit form reads it, the house number and street split off its location. */
    private Object propertyDetail(Map<String, String> params) {
        Map<String, Object> listing = listing(params.get("listing_id"));
        if (listing == null) {
            return status("Not Found");
        }
        Map<String, Object> property = new LinkedHashMap<>(listing);
        String location = String.valueOf(listing.get("property_location"));
        String tail = " " + listing.get("city") + " country";
        String street = location.endsWith(tail) ? location.substring(0, location.length() - tail.length()) : location;
        int space = street.indexOf(' ');
        property.put("house_number", space < 0 ? street : street.substring(0, space));
        property.put("property_street", space < 0 ? "" : street.substring(space + 1));
        Map<String, Object> answer = status("Success");
        answer.put("property", property);
        answer.put("pictures", pictures(listing, "https://property-portal.example/assets/media/properties/thumbs/"));
        return answer;
    }

    /** Changes the owner's listing; "non" as the only amenity means none; new photos are added. */
    private Object updateProperty(Map<String, String> params) {
        Map<String, Object> listing = listing(params.get("property_id"));
        if (listing == null || !listing.get("userid").equals(params.get("user_id"))) {
            return status("Failed");
        }
        fill(listing, params);
        if ("non".equals(params.get("amenities[0]")) && !params.containsKey("amenities[1]")) {
            listing.put("amenities", new ArrayList<String>());
        }
        List<String> files = new ArrayList<>();
        for (int i = 0; params.containsKey("listing_files[" + i + "]"); i++) {
            files.add(params.get("listing_files[" + i + "]"));
        }
        addPictures(listing, files);
        return status("Success");
    }

    /** The listing's pictures as [{"picture": prefix + file name}]. */
    static List<Map<String, String>> pictures(Map<String, Object> listing, String prefix) {
        List<Map<String, String>> pictures = new ArrayList<>();
        for (Object name : (List<?>) listing.getOrDefault("pictures", new ArrayList<>())) {
            pictures.add(java.util.Collections.singletonMap("picture", prefix + name));
        }
        return pictures;
    }

    /** The listing's pictures and its owner's contact. */
    private Object detailWithOwner(Map<String, String> params) {
        Map<String, Object> listing = listing(params.get("listid"));
        Map<String, String> owner = user("id", params.get("user_id"));
        if (listing == null || owner == null) {
            return status("Failed");
        }
        Map<String, String> contact = new LinkedHashMap<>();
        for (String key : new String[]{"first_name", "last_name", "email", "phone"}) {
            contact.put(key, owner.get(key));
        }
        Map<String, Object> answer = status("Success");
        answer.put("user_result", contact);
        answer.put("listing_result", pictures(listing, ""));
        return answer;
    }

    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Google's Places nearby search over the seed places: of the type asked, within the radius. */
    private Object nearby(Map<String, String> params) {
        // A missing location means 0,0 here, while the Places API answers INVALID_REQUEST without
        // one.
        String[] location = params.getOrDefault("location", "0,0").split(",");
        double lat = Double.parseDouble(location[0]);
        double lng = Double.parseDouble(location[1]);
        // A missing radius means 1500 m here, while the Places API needs a radius unless results
        // are ranked by distance; no API key is checked either.
        double radius = Double.parseDouble(params.getOrDefault("radius", "1500"));
        List<Map<String, Object>> results = new ArrayList<>();
        for (Map<String, String> place : this.<String>list("places")) {
            double placeLat = Double.parseDouble(place.get("lat"));
            double placeLng = Double.parseDouble(place.get("lng"));
            // A place matches only when its one type equals the type asked, so with no type given
            // nothing matches here, whereas the Places API then returns places of any type.
            // Distance is the great-circle one from metres(), e.g. 0.01° of latitude is about 1112
            // m.
            if (place.get("type").equals(params.get("type")) && metres(lat, lng, placeLat, placeLng) <= radius) {
                Map<String, Object> point = new LinkedHashMap<>();
                point.put("lat", placeLat);
                point.put("lng", placeLng);
                Map<String, Object> result = new LinkedHashMap<>();
                result.put("geometry", java.util.Collections.singletonMap("location", point));
                result.put("name", place.get("name"));
                result.put("vicinity", place.get("vicinity"));
                result.put("types", java.util.Collections.singletonList(place.get("type")));
                results.add(result);
            }
        }
        // All matches come back at once, without the Places API's pages of 20 and next_page_token,
        // and each result has only geometry, name, vicinity and one type, with no place_id.
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("results", results);
        answer.put("status", results.isEmpty() ? "ZERO_RESULTS" : "OK");
        return answer;
    }

    /** The name of a seed city or area by its id; an empty or unknown id means any. */
    @SuppressWarnings("unchecked")
    String placeName(String id, boolean area) {
        List<Object> places = new ArrayList<>((List<Object>) seed.get("cities"));
        if (area) {
            places.clear();
            for (Object areas : ((Map<String, Object>) seed.get("areas")).values()) {
                places.addAll((List<Object>) areas);
            }
        }
        for (Object place : places) {
            if (((Map<String, String>) place).get("id").equals(id)) {
                return ((Map<String, String>) place).get("name");
            }
        }
        return null;
    }

    private static boolean given(String value) {
        return value != null && !value.isEmpty() && !value.equals("null") && !value.equals("all");
    }

    private static double number(Object value) {
        try {
            return Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The listings that meet every criterion given; without any in the area, the city's ("popular"). */
    private Object search(Map<String, String> params) {
        String city = placeName(params.get("city"), false);
        String area = placeName(params.get("area"), true);
        List<Map<String, Object>> found = matches(params, city, area);
        String message = "Listings found";
        if (found.isEmpty() && area != null) {
            found = matches(params, city, null);
            message = "Showing popular listings nearby";
        }
        if (found.isEmpty()) {
            return failure("Massage", "No Result");
        }
        java.util.Set<String> mine = favourites.getOrDefault(params.get("user_id"), new java.util.HashSet<>());
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> listing : found) {
            Map<String, Object> row = new LinkedHashMap<>(listing);
            row.put("wishlist_user_id", mine.contains(listing.get("id")) ? params.get("user_id") : "");
            result.add(row);
        }
        Map<String, Object> answer = success(result);
        answer.put("Massage", message);
        answer.put("wishlists", new ArrayList<>(mine));
        return answer;
    }

    private List<Map<String, Object>> matches(Map<String, String> params, String city, String area) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> listing : listings) {
            boolean ok = (!given(params.get("property_type")) || params.get("property_type").equals(listing.get("purpose")))
                    && (!given(params.get("home_types")) || params.get("home_types").equals(listing.get("property_type")))
                    && (city == null || city.equals(listing.get("city")))
                    && (area == null || area.equals(listing.get("area")))
                    && (!given(params.get("price_min")) || number(listing.get("price")) >= number(params.get("price_min")))
                    && (!given(params.get("price_max")) || number(listing.get("price")) <= number(params.get("price_max")))
                    && (!given(params.get("min_area")) || sameUnit(params, listing) && number(listing.get("land_area")) >= number(params.get("min_area")))
                    && (!given(params.get("max_area")) || sameUnit(params, listing) && number(listing.get("land_area")) <= number(params.get("max_area")))
                    && (!given(params.get("beds")) || number(listing.get("bedrooms")) >= number(params.get("beds")))
                    && (!given(params.get("bathrooms")) || number(listing.get("bathrooms")) >= number(params.get("bathrooms")));
            if (ok) {
                found.add(listing);
            }
        }
        return found;
    }

    /** The unit that a size limit is given in applies to the size limits only. */
    private static boolean sameUnit(Map<String, String> params, Map<String, Object> listing) {
        return !given(params.get("area_type")) || params.get("area_type").equals(listing.get("unit_id"));
    }

    private Object saveSearchLog(Map<String, String> params) {
        if (user("id", params.get("user_id")) == null || params.getOrDefault("log_detail", "").isEmpty()) {
            return status("Failed");
        }
        Map<String, String> log = new LinkedHashMap<>();
        log.put("log_detail", params.get("log_detail"));
        log.put("log_date", params.get("log_date"));
        searchLogs.computeIfAbsent(params.get("user_id"), k -> new ArrayList<>()).add(0, log);
        return status("Success");
    }

    private Object favourite(Map<String, String> params, boolean add) {
        if (user("id", params.get("user_id")) == null || listing(params.get("listing_id")) == null) {
            return status("Failed");
        }
        java.util.Set<String> mine = favourites.computeIfAbsent(params.get("user_id"), k -> new java.util.LinkedHashSet<>());
        return status((add ? mine.add(params.get("listing_id")) : mine.remove(params.get("listing_id"))) ? "Success" : "Failed");
    }

    /** The listing's pictures, as a search result's slider shows them. */
    private Object gallery(Map<String, String> params) {
        Map<String, Object> listing = listing(params.get("listid"));
        if (listing == null) {
            return status("Failed");
        }
        Map<String, Object> answer = status("Success");
        answer.put("listing_result", pictures(listing, ""));
        return answer;
    }

    /** The user's favourite listings, each marked with the user's id. */
    private Object wishlist(Map<String, String> params) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (String id : favourites.getOrDefault(params.get("user_id"), new java.util.HashSet<>())) {
            Map<String, Object> row = new LinkedHashMap<>(listing(id));
            row.put("wishlist_user_id", params.get("user_id"));
            result.add(row);
        }
        return result.isEmpty() ? failure("Massage", "No favourites") : success(result);
    }

    /** The agent, the agent's listings, reviews and recommendations, and the mean of all review ratings. */
    private Object agentDetail(Map<String, String> params) {
        Map<String, String> agent = user("id", params.get("user_id"));
        if (agent == null) {
            return status("Failed");
        }
        Map<String, String> detail = profile(agent);
        detail.put("date_registered", agent.getOrDefault("date_registered", ""));
        List<Map<String, Object>> own = new ArrayList<>();
        for (Map<String, Object> listing : listings) {
            if (listing.get("userid").equals(agent.get("id"))) {
                own.add(listing);
            }
        }
        List<Map<String, String>> agentReviews = reviews.getOrDefault(agent.get("id"), new ArrayList<>());
        double sum = 0;
        for (Map<String, String> review : agentReviews) {
            for (String key : new String[]{"knowledge", "expertise", "responsiveness", "negotiation_skills"}) {
                sum += number(review.get(key));
            }
        }
        Map<String, Object> answer = status("Success");
        answer.put("agent_detail", detail);
        answer.put("agent_listings", own);
        answer.put("reviews", agentReviews);
        answer.put("recommendations", recommendations.getOrDefault(agent.get("id"), new ArrayList<>()));
        answer.put("rating", String.valueOf(agentReviews.isEmpty() ? 0 : sum / (4 * agentReviews.size())));
        return answer;
    }

    private Object addReview(Map<String, String> params) {
        Map<String, String> by = user("id", params.get("reviews_by"));
        if (user("id", params.get("agent_id")) == null || by == null) {
            return failure("Massage", "Agent or reviewer not found");
        }
        Map<String, String> review = new LinkedHashMap<>();
        for (String key : new String[]{"knowledge", "expertise", "responsiveness", "negotiation_skills", "review_title", "review"}) {
            review.put(key, params.get(key));
        }
        review.put("first_name", by.get("first_name"));
        review.put("last_name", by.get("last_name"));
        review.put("date_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        reviews.computeIfAbsent(params.get("agent_id"), k -> new ArrayList<>()).add(review);
        return successMessage("Review added");
    }

    private Object addRecommendation(Map<String, String> params) {
        if (user("id", params.get("agent_id")) == null || params.getOrDefault("recommendation", "").trim().isEmpty()) {
            return failure("Massage", "Recommendation not added");
        }
        recommendations.computeIfAbsent(params.get("agent_id"), k -> new ArrayList<>()).add(new LinkedHashMap<>(params));
        return successMessage("Recommendation added");
    }

    static Map<String, Object> successMessage(String message) {
        Map<String, Object> answer = status("Success");
        answer.put("Massage", message);
        return answer;
    }
}
