/*
 * Shows courses in a RecyclerView, one data-bound row per Course with its title, description and a
 * cover image loaded by Glide. Tapping a row opens CourseContentsActivity for that course. The
 * adapter reads the list it was given at construction directly, so the row count and contents
 * follow that list.
 */
package com.ixnelin.swadhaardost.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.activity.CourseContentsActivity;
import com.ixnelin.swadhaardost.databinding.CourseListItemBinding;
import com.ixnelin.swadhaardost.model.Course;

import java.util.List;

public class CourseListAdapter extends RecyclerView.Adapter<CourseListAdapter.MyViewHolder> {

    private List<Course> courseList;
    /**
     * The context scopes Glide image loading and also starts the contents screen.
     */
    private Context context;

    public class MyViewHolder extends RecyclerView.ViewHolder{
        CourseListItemBinding mBinding;
        public MyViewHolder(CourseListItemBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }
    }

    public CourseListAdapter(Context context, List<Course> courseList) {
        this.courseList = courseList;
        this.context =context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The row is inflated against the parent for its layout params but not attached, since
        // RecyclerView attaches item views itself.
        CourseListItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.course_list_item, parent, false);

        MyViewHolder holder = new MyViewHolder(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Final so the click listener below captures this row's course rather than a later one.
        final Course item = courseList.get(position);
        System.out.println("debug jordan image url : "+ item.getCoverImage());
        holder.mBinding.courseTitle.setText(item.getTitle());
        holder.mBinding.courseSubTitle.setText(item.getDescription());

        // Glide loads the image asynchronously. Calling into() again on a recycled row's view
        // replaces the earlier request for that view.
        Glide.with(context).load(item.getCoverImage()).into(holder.mBinding.image);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CourseContentsActivity.class);
                // The receiving screen must read the course id under this same COURSE_ID key.
                intent.putExtra("COURSE_ID", item.getId());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default, so every row shares one view type and one layout.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // Read from the shared list on each call, so a caller that changes the list must also
        // notify the adapter.
        return courseList.size();
    }
}
