/*
 * Shows the chosen image Uris in a RecyclerView. Each image is loaded through Picasso into a
 * selected_image_item row that has its own remove button. The adapter reads and edits the list it
 * was given, so removing an image here also shrinks the caller's list.
 */
package com.weltemex.zoneypk.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltemex.zoneypk.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SelectedImageAdapter extends RecyclerView.Adapter {

    Context context;
    /**
     * Held by reference. Removals made in bindItem change this same list.
     */
    List<Uri> imageUris;

    public SelectedImageAdapter(List<Uri> imageUris, Context context) {
        this.imageUris = imageUris;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because inflateViewHolder creates every holder.
        bindItem((SelectedImageViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return imageUris.size();
    }

    public SelectedImageViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View plistItem = inflater.inflate(R.layout.selected_image_item, parent, false);
        SelectedImageViewHolder viewHolder = new SelectedImageViewHolder(plistItem);
        return viewHolder;
    }

    //this method binds the data to each selected image in list
    public void bindItem(SelectedImageViewHolder holder, final int position) {
        //set the image
        Picasso.with(context).load(imageUris.get(position)).placeholder(R.drawable.placeholderimage).fit().into(holder.image);

        //remove the image from the selection on click
        holder.removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The int argument removes by index, from the list this adapter shows.
                imageUris.remove(position);
                // A full refresh rebinds every row, so each remove listener picks up its row's new
                // index. For example, after index 1 is removed from three images, the last image
                // is rebound with index 1.
                notifyDataSetChanged();
            }
        });
    }

    public class SelectedImageViewHolder extends RecyclerView.ViewHolder {

        /**
         * removeButton is an ImageView that serves as the tap target for removing the image.
         */
        ImageView image, removeButton;

        public SelectedImageViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image_view);
            removeButton = itemView.findViewById(R.id.remove_item);
        }
    }
}
