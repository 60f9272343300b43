/*
 * Shows a horizontal strip of files from FlashImageGetSet entries. An entry whose fileImage
 * contains ".pdf" shows a fixed PDF icon and opens WebViewActivity with the URL when tapped. Any
 * other entry is loaded by Glide without memory or disk caching, and a tap shows it through
 * CommonUtils.showImageDialog.
 */
package com.ixnelin.swadhaardost.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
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
import com.ixnelin.swadhaardost.model.FlashImageGetSet;
import com.ixnelin.swadhaardost.utils.CommonUtils;

import java.util.ArrayList;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.Viewholder> {

    Activity activity;
    ArrayList<FlashImageGetSet> imagesArray;
    OnItemClickListner mListener;

    public NotificationAdapter(Activity activity, ArrayList<FlashImageGetSet> imagesArray)
    {
        this.activity = activity;
        this.imagesArray = imagesArray;
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View cell = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.horz_notification_item, parent, false);
        return new Viewholder(cell);
    }

    @Override
    public void onBindViewHolder(Viewholder viewholder, final int position) {

        // contains matches anywhere in the URL, so "a.pdf?x=1" is treated as a PDF.
        if(imagesArray.get(position).fileImage.contains(".pdf")){

            // Clearing cancels any Glide load left from a recycled holder that could otherwise
            // overwrite the PDF icon.
            Glide.with(activity).clear(viewholder.imageView);
            viewholder.imageView.setImageResource(R.drawable.pdf_icon);
            viewholder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(activity, WebViewActivity.class);
                    intent.putExtra("pdf_url",imagesArray.get(position).fileImage);
                    activity.startActivity(intent);
                }
            });

        }else {

            // Both caches are skipped, so the image is fetched again on every bind.
            Glide.with(activity).load(imagesArray.get(position).fileImage)
                    .apply(RequestOptions.skipMemoryCacheOf(true))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                    .into(viewholder.imageView);

            viewholder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommonUtils.showImageDialog(activity,imagesArray.get(position).fileImage);
                }
            });
        }
    }

    /**
     * Returns the default display's width in pixels, read through a Point filled by getSize.
     */
    public static int getScreenWidth(Activity mContext) {
        Point size = new Point();
        mContext.getWindowManager().getDefaultDisplay().getSize(size);
        return size.x;
    }

    /**
     * Same as getScreenWidth, but returns the height.
     */
    public static int getScreenHeight(Activity mContext) {
        Point size = new Point();
       mContext.getWindowManager().getDefaultDisplay().getSize(size);
        return size.y;
    }

    @Override
    public int getItemCount() {
        return imagesArray.size();
    }

    class Viewholder extends RecyclerView.ViewHolder implements  View.OnClickListener {
        ImageView imageView;

        public Viewholder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.item_img);
        }

        /**
         * Reports the holder's current adapter position, not the position it was bound with.
         */
        @Override
        public void onClick(View view) {
            mListener.OnItemClicked(view, getAdapterPosition());
        }
    }

    public interface OnItemClickListner {
        void OnItemClicked(View view, int position);
    }
}
