/*
 * Binds a list of course content items to RecyclerView rows, each showing a topic, a description
 * and an image. The topics "FINAL TEST" and "STATISTICS" get fixed drawables, and any other topic
 * loads its cover image with Glide. A tap routes by content: items without a video open
 * GraphActivity for "STATISTICS" or CourseTestActivity otherwise, and items with a video open
 * LearningActivity. The course id given at construction is sent with every launch.
 */
package com.ixnelin.swadhaardost.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.activity.CourseTestActivity;
import com.ixnelin.swadhaardost.activity.GraphActivity;
import com.ixnelin.swadhaardost.activity.LearningActivity;
import com.ixnelin.swadhaardost.databinding.CourseContentListItemBinding;
import com.ixnelin.swadhaardost.model.CourseContent;

import java.util.List;

public class CourseContentListAdapter extends RecyclerView.Adapter<CourseContentListAdapter.MyViewHolder> {

    private List<CourseContent> courseContentList;
    private Context context;
    /**
     * One course id shared by every item in this list.
     */
    private String COURSE_ID;

    public CourseContentListAdapter(Context context, List<CourseContent> courseList, String COURSE_ID) {
        this.courseContentList = courseList;
        this.COURSE_ID = COURSE_ID;
        this.context = context;
    }

    /**
     * Keeps the row's binding so onBindViewHolder can reach its views without looking them up.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        CourseContentListItemBinding mBinding;

        public MyViewHolder(CourseContentListItemBinding itemView) {
            super(itemView.getRoot());
            mBinding = itemView;
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToParent false, because RecyclerView attaches the row itself.
        CourseContentListItemBinding courseContentListItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.course_content_list_item, parent, false);
        return new MyViewHolder(courseContentListItemBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final CourseContent item = courseContentList.get(position);
        holder.mBinding.courseTitle.setText(item.getTopic());
        holder.mBinding.courseSubTitle.setText(item.getDescription());

        // Topic matching ignores case. A null topic would throw here when the row is bound.
        if (item.getTopic().equalsIgnoreCase("FINAL TEST")) {
            Glide.with(context).load(R.drawable.icon_final_exam).into(holder.mBinding.image);
        } else if (item.getTopic().equalsIgnoreCase("STATISTICS")) {
            Glide.with(context).load(R.drawable.icon_statistics).into(holder.mBinding.image);
        } else
            Glide.with(context).load(item.getCoverImage()).into(holder.mBinding.image);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both a null and an empty video URL count as having no video.
                if (TextUtils.isEmpty(item.getVideoUrl())) {
                    if (item.getTopic().equalsIgnoreCase("STATISTICS")) {
                        Intent statisticsIntent = new Intent(context, GraphActivity.class);
                        statisticsIntent.putExtra("COURSE_ID", COURSE_ID);
                        context.startActivity(statisticsIntent);
                    } else {
                        Intent courseIntent = new Intent(context, CourseTestActivity.class);
                        courseIntent.putExtra("CONTENT_ID", item.getId());
                        courseIntent.putExtra("COURSE_ID", COURSE_ID);
                        context.startActivity(courseIntent);
                    }

                } else {
                    Intent learningIntent = new Intent(context, LearningActivity.class);
                    // NAVIGATE_TO_TEST is always 1 here, and the content id is passed along with
                    // the video URL.
                    learningIntent.putExtra("NAVIGATE_TO_TEST", 1);
                    learningIntent.putExtra("COURSE_ID", COURSE_ID);
                    learningIntent.putExtra("CONTENT_ID", item.getId());
                    learningIntent.putExtra("VIDEO_URL", item.getVideoUrl());
                    context.startActivity(learningIntent);
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Defers to the default, which returns 0 for every position, so all rows share one view
        // type.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return courseContentList.size();
    }
}
