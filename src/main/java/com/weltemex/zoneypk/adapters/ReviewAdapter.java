/*
 * Fills one review row per list entry. Four rating strings are parsed into floats for the bars,
 * each bar's progress drawable is tinted, and the author's names, date, title and text are set.
 * Holders come only from inflateViewHolder, which the cast in onBindViewHolder relies on.
 */
package com.weltemex.zoneypk.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltemex.zoneypk.R;
import com.weltemex.zoneypk.model.Review;

import java.util.List;

/**
 * Shows one review per row: its author, date, title, text and four rating bars.
 */
public class ReviewAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference; rows read from it by position.
     */
    List<Review> reviews;
    Context context;

    public ReviewAdapter(List<Review> reviews, Context context) {
        this.reviews = reviews;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Safe only because onCreateViewHolder always returns a ReviewViewHolder.
        bind((ReviewViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return reviews.size();
    }

    /**
     * Example: null and "" give 0, "3.5" gives 3.5, and "n/a" throws NumberFormatException.
     */
    private static float rating(String value) {
        return TextUtils.isEmpty(value) ? 0 : Float.parseFloat(value);
    }

    public void bind(final ReviewViewHolder holder, int position) {


       // A missing or empty rating shows as 0; parseFloat throws NumberFormatException on other
       // non-numeric text, which aborts the bind. Expertise feeds adviceRating, responsiveness
       // feeds exchangeRating, and negotiation skills feed abilityRating.
       float knowledge=rating(reviews.get(position).getKnowledge());
        float advice=rating(reviews.get(position).getExpertise());
       float exchange=rating(reviews.get(position).getResponsiveness());
       float ability=rating(reviews.get(position).getNegotiationSkills());
        // The casts change nothing, since the values are already floats.
        holder.knowledgeRating.setRating((float) knowledge);
         holder.adviceRating.setRating((float)advice);
         holder.exchangeRating.setRating((float)exchange);
         holder.abilityRating.setRating((float)ability);

        // The tint is applied again on every bind, so recycled rows always get the same gold fill.
        Drawable progrss1 = holder.knowledgeRating.getProgressDrawable();
        Drawable progrss2= holder.adviceRating.getProgressDrawable();
        Drawable progrss3= holder.exchangeRating.getProgressDrawable();
        Drawable progrss4= holder.abilityRating.getProgressDrawable();


        // SRC_ATOP keeps the drawable's alpha and replaces its colours, so empty and filled parts
        // alike take the tint.
        progrss1.setColorFilter(Color.
                parseColor("#FFD700"), PorterDuff.Mode.SRC_ATOP);
        progrss2.setColorFilter(Color.
                parseColor("#FFD700"), PorterDuff.Mode.SRC_ATOP);
        progrss3.setColorFilter(Color.
                parseColor("#FFD700"), PorterDuff.Mode.SRC_ATOP);
        progrss4.setColorFilter(Color.
                parseColor("#FFD700"), PorterDuff.Mode.SRC_ATOP);


        // A null first or last name prints as the word null, since string concatenation does not
        // skip nulls.
        holder.ownerView.setText(reviews.get(position).getFirstName()+" "+reviews.get(position).getLastName());
        // The date text is shown as received, with no reformatting.
        holder.dateView.setText(reviews.get(position).getDateTime());
        holder.titleView.setText(reviews.get(position).getReviewTitle());
        holder.commentView.setText(reviews.get(position).
                getReview());

    }


    public ReviewAdapter.ReviewViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the context given to the constructor rather than the parent's, but still
        // uses parent for layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.recommenting_list_item, parent, false);
        return new  ReviewViewHolder(view);
    }

    /**
     * Finds the four text views and four rating bars once per inflated row; the holder is then
     * reused across rows.
     */
    public class ReviewViewHolder extends RecyclerView.ViewHolder {


        TextView commentView, ownerView, titleView, dateView;
        RatingBar knowledgeRating, adviceRating, exchangeRating, abilityRating;


        public ReviewViewHolder(View view) {
            super(view);
            commentView = view.findViewById(R.id.comment_view);
            titleView = view.findViewById(R.id.review_title);
            dateView = view.findViewById(R.id.comment_date);
            ownerView = view.findViewById(R.id.comment_owner);
            // Bar fields and ids pair by name, except exchangeRating, which is found under the
            // fast-exchange id.
            knowledgeRating = view.findViewById(R.id.comment_knowledge_rating);
            adviceRating = view.findViewById(R.id.comment_advice_rating);
            abilityRating = view.findViewById(R.id.commet_ability_rating);
            exchangeRating = view.findViewById(R.id.comment_fast_exchange_rating);


        }
    }

}
