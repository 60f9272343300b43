/*
 * Shows each PushCardGetSet as one image tile and decides for each card whether it is a PDF or a
 * picture. onBindViewHolder tests the card's fileImage text and sets the tile's content and its
 * click action together. Because both are replaced on every bind, a recycled holder never keeps
 * the previous card's image or click handler.
 */
package com.ixnelin.swadhaardost.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.activity.WebViewActivity;
import com.ixnelin.swadhaardost.model.PushCardGetSet;
import com.ixnelin.swadhaardost.utils.CommonUtils;

import java.util.ArrayList;

/**
 * Push card tiles, used by the home cards strip and the cards screen. Like the notification strip,
 * a PDF link shows an icon and opens in WebViewActivity; anything else is loaded as an image and
 * opens in an image dialog.
 */
public class PushCardAdapter extends RecyclerView.Adapter<PushCardAdapter.Viewholder> {

    /**
     * Ties Glide loads to this activity's lifecycle, and is also used to start screens and open
     * dialogs.
     */
    Activity activity;
    ArrayList<PushCardGetSet> cardsArray;

    public PushCardAdapter(Activity activity, ArrayList<PushCardGetSet> cardsArray) {
        this.activity = activity;
        this.cardsArray = cardsArray;
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View cell = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.horz_notification_item, parent, false);
        return new Viewholder(cell);
    }

    @Override
    public void onBindViewHolder(Viewholder viewholder, int position) {
        // Declared final so the click listeners below can capture the card.
        final PushCardGetSet card = cardsArray.get(position);
        viewholder.imageView.setContentDescription(card.title);

        // A plain substring test: .pdf anywhere in the link, not only at its end, selects the PDF
        // branch.
        if (card.fileImage.contains(".pdf")) {
            // Cancels any image load still pending on a recycled holder, which could otherwise
            // replace the PDF icon when it finishes.
            Glide.with(activity).clear(viewholder.imageView);
            viewholder.imageView.setImageResource(R.drawable.pdf_icon);
            viewholder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(activity, WebViewActivity.class);
                    intent.putExtra("pdf_url", card.fileImage);
                    activity.startActivity(intent);
                }
            });
        } else {
            // Both the memory cache and the disk cache are skipped, so each bind fetches the image
            // again and picks up a changed file at the same link.
            Glide.with(activity).load(card.fileImage)
                    .apply(RequestOptions.skipMemoryCacheOf(true))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                    .into(viewholder.imageView);

            viewholder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommonUtils.showImageDialog(activity, card.fileImage);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return cardsArray.size();
    }

    /**
     * Holds only the tile image; each bind sets the card's title as its content description.
     */
    class Viewholder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public Viewholder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.item_img);
        }
    }
}
