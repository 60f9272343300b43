/*
 * Shows a list of informative videos in a RecyclerView and lets a text query narrow that list.
 * Each row is bound through data binding with a title, a description and a cover image loaded by
 * Glide. Two lists hold the state: videoList keeps the full set given at construction, while
 * videoListFiltered is what binding and counting read. getFilter builds a subset from videoList,
 * and publishResults swaps that subset into videoListFiltered and redraws every row. Tapping a row
 * opens LearningActivity for that video.
 */
package com.ixnelin.swadhaardost.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.bumptech.glide.Glide;
import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.activity.LearningActivity;
import com.ixnelin.swadhaardost.databinding.InformativeVideosListItemBinding;
import com.ixnelin.swadhaardost.model.InformativeVideos;

import java.util.ArrayList;
import java.util.List;

public class InformativeVideosListAdapter extends RecyclerView.Adapter<InformativeVideosListAdapter.MyViewHolder> implements Filterable {

    private Context context;
    /**
     * Full, unfiltered source list; every query runs against it, so a new query never narrows an
     * already narrowed result.
     */
    private List<InformativeVideos> videoList;
    /**
     * Rows currently shown; it starts as the same list object as videoList and is replaced by each
     * filter result.
     */
    private List<InformativeVideos> videoListFiltered;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        InformativeVideosListItemBinding mBinding;

        public MyViewHolder(InformativeVideosListItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

    }

    public InformativeVideosListAdapter(Context context, List<InformativeVideos> videoList) {
        this.videoList = videoList;
        this.videoListFiltered = videoList;
        this.context = context;
    }

    @Override
    public InformativeVideosListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with attachToRoot false, because RecyclerView attaches the row view itself.
        InformativeVideosListItemBinding itemVideosLearningListBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.informative_videos_list_item,
                        parent, false);
        return new InformativeVideosListAdapter.MyViewHolder(itemVideosLearningListBinding);

    }

    @Override
    public void onBindViewHolder(InformativeVideosListAdapter.MyViewHolder holder, int position) {
        // Reads from the filtered list so positions agree with getItemCount; item is final so the
        // click listener below can capture it.
        final InformativeVideos item = videoListFiltered.get(position);
        holder.mBinding.videoTitle.setText(item.getTitle());
        holder.mBinding.videoDesc.setText(item.getDescription());
        Glide.with(this.context).load(item.getCoverImage()).into(holder.mBinding.image);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity receives this row's video id and URL, plus a fixed 0 under
                // NAVIGATE_TO_TEST.
                Intent intent = new Intent(context, LearningActivity.class);
                intent.putExtra("INFORMATIVE_VIDEO_ID", item.getId());
                intent.putExtra("VIDEO_URL", item.getVideoUrl());
                intent.putExtra("NAVIGATE_TO_TEST", 0);
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        // Keeps the default type, so the one layout inflated in onCreateViewHolder serves every
        // row.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return videoListFiltered.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<InformativeVideos> result;
                // An empty query restores the full list object itself, not a copy.
                if (charString.isEmpty()) {
                    result = videoList;
                } else {
                    List<InformativeVideos> filteredList = new ArrayList<>();
                    // Matching is a case-insensitive substring test, so the query "Yoga" keeps a
                    // row titled "Morning yoga basics".
                    for (InformativeVideos row : videoList) {

                        // match on title or description
                        if (row.getTitle().toLowerCase().contains(charString.toLowerCase()) || row.getDescription().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }

                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Filter runs performFiltering off the main thread and this method on it, so the
                // list swap and the redraw both happen on the UI thread.
                videoListFiltered = (ArrayList<InformativeVideos>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

}
