/*
 * Gson builds this holder from one agent-page reply, nesting a UserProfile, a list of Listing and
 * a list of Review. Recommendations stay plain Objects, which Gson fills with maps, lists, strings
 * or doubles. The getters return the stored lists themselves, and absent keys leave fields null.
 */
package com.weltemex.zoneypk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An agent's page: the profile, the agent's listings, reviews and recommendations, and the
 * average rating (a number as text).
 */
public class AgentProfile {

    @Expose
    @SerializedName("agent_detail")
    private UserProfile agentDetail;
    @Expose
    @SerializedName("agent_listings")
    private List<Listing> agentListings;
    @Expose
    @SerializedName("reviews")
    private List<Review> reviews;
    @Expose
    @SerializedName("recommendations")
    private List<Object> recommendations;
    @Expose
    @SerializedName("rating")
    private String rating;

    public UserProfile getAgentDetail() {
        return agentDetail;
    }

    public List<Listing> getAgentListings() {
        return agentListings;
    }

    public List<Review> getReviews() {
        return reviews;
    }

    public List<Object> getRecommendations() {
        return recommendations;
    }

    public String getRating() {
        return rating;
    }
}
