/*
 * Lists reporting entries in a RecyclerView, one card per Reporting, with text fields and up to
 * five training image thumbnails. The holder looks up each card's views once, and onBindViewHolder
 * fills them from the item at the given position. Binding also wires two kinds of tap: the map
 * icon opens ReportingMapActivity with the item's start and end coordinates, and each visible
 * thumbnail opens a larger image dialog set up through checkAndDisplayImage. The list passed to
 * the constructor is kept as given and read directly by binding and by getItemCount.
 */
package com.ixnelin.swadhaardost.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.activity.ReportingMapActivity;
import com.ixnelin.swadhaardost.model.reporting.Reporting;
import com.ixnelin.swadhaardost.utils.CommonUtils;

import java.util.List;

public class ReportingListAdapter
        extends RecyclerView.Adapter<ReportingListAdapter.MyViewHolder> {

    private List<Reporting> usersList;
    private Context context;

    /**
     * Finds every child view once per card, so rebinding while scrolling does no view lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView activity, location, client, center, program, branch, products, sathiReg, status;
        public ImageView img_map;
        public LinearLayout layout_images;
        public ImageView img1, img2, img3, img4, img5;

        public MyViewHolder(View view) {
            super(view);
            activity = (TextView) view.findViewById(R.id.activity);
            location = (TextView) view.findViewById(R.id.location);
            client = (TextView) view.findViewById(R.id.client);
            center = (TextView) view.findViewById(R.id.center);
            program = (TextView) view.findViewById(R.id.program);
            branch = (TextView) view.findViewById(R.id.branch);
            products = (TextView) view.findViewById(R.id.products);
            sathiReg = (TextView) view.findViewById(R.id.sathiReg);
            status = (TextView) view.findViewById(R.id.status);
            img_map = (ImageView) view.findViewById(R.id.img_map);

            layout_images = (LinearLayout) view.findViewById(R.id.layout_images);
            img1 = (ImageView) view.findViewById(R.id.img1);
            img2 = (ImageView) view.findViewById(R.id.img2);
            img3 = (ImageView) view.findViewById(R.id.img3);
            img4 = (ImageView) view.findViewById(R.id.img4);
            img5 = (ImageView) view.findViewById(R.id.img5);
        }
    }

    public ReportingListAdapter(Context context, List<Reporting> reportingList) {
        this.usersList = reportingList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.reporting_details_item2, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final Reporting item = usersList.get(position);
        // Most text values pass through CommonUtils.getValue before display, and the program value
        // is then mapped by getProgramType; the activity status is set as it is.
        holder.activity.setText(CommonUtils.getValue(item.getActivity()));
        holder.location.setText(CommonUtils.getValue(item.getLocation()));
        holder.client.setText(CommonUtils.getValue(item.getActualNoOfClient()));
        holder.center.setText(CommonUtils.getValue(item.getActualNoOfCentre()));
        holder.program.setText(CommonUtils.getProgramType(CommonUtils.getValue(item.getProgram())));
        holder.branch.setText(CommonUtils.getValue(item.getBranch()));
        holder.products.setText(CommonUtils.getValue(item.getNoOfProductGiven()));
        holder.sathiReg.setText(CommonUtils.getValue(item.getSaathiappReg()));
        holder.status.setText(item.getActivityStatus());

        // The image strip is hidden only when all five image fields are null or empty; otherwise
        // each slot is decided on its own. For example, if only images 2 and 4 are present, the
        // strip shows with two thumbnails and slots 1, 3 and 5 are hidden.
        if (TextUtils.isEmpty(item.getTrainingImage1())
                && TextUtils.isEmpty(item.getTrainingImage2())
                && TextUtils.isEmpty(item.getTrainingImage3())
                && TextUtils.isEmpty(item.getTrainingImage4())
                && TextUtils.isEmpty(item.getTrainingImage5())) {
            holder.layout_images.setVisibility(View.GONE);
        } else {
            holder.layout_images.setVisibility(View.VISIBLE);
            checkAndDisplayImage(holder.img1, item.getTrainingImage1());
            checkAndDisplayImage(holder.img2, item.getTrainingImage2());
            checkAndDisplayImage(holder.img3, item.getTrainingImage3());
            checkAndDisplayImage(holder.img4, item.getTrainingImage4());
            checkAndDisplayImage(holder.img5, item.getTrainingImage5());
        }
        // The listener captures this bind's item, so a recycled card opens the map for the row it
        // now shows.
        holder.img_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the four schedule coordinates as named extras on the intent that starts
                // the map screen.
                context.startActivity(new Intent(context, ReportingMapActivity.class)
                        .putExtra("START_LATITUDE", item.getStartScheduleLatitude())
                        .putExtra("START_LONGITUDE", item.getStartScheduleLongitude())
                        .putExtra("END_LATITUDE", item.getEndScheduleLatitude())
                        .putExtra("END_LONGITUDE", item.getEndScheduleLongitude()));
            }
        });
    }

    /**
     * Fills one thumbnail slot. A non-empty URL makes the slot visible, loads the image with Glide
     * and opens the full-size dialog on tap, while a null or empty URL hides the slot. Both
     * branches set visibility because recycled cards keep the previous row's state.
     */
    private void checkAndDisplayImage(ImageView img, final String url) {
        if (!TextUtils.isEmpty(url)) {
            img.setVisibility(View.VISIBLE);
            Glide.with(context).load(url).into(img);
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonUtils.showImageDialog(context, url);
                }
            });
        } else {
            // A listener from an earlier bind may stay attached, but a GONE view cannot be tapped.
            img.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default type, so every card uses the single layout inflated above.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // Reads the constructor's list directly, so any change to it needs the matching notify
        // call to keep the count and cards in step.
        return usersList.size();
    }
}
