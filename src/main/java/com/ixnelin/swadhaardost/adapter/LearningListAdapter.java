/*
 * Shows learning topics in a RecyclerView. Each row's title, subtitle and Glide-loaded image come
 * straight from learningList, with no filtering, and every row opens LearningActivity when tapped.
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
import com.ixnelin.swadhaardost.activity.LearningActivity;
import com.ixnelin.swadhaardost.databinding.LearningListItemBinding;
import com.ixnelin.swadhaardost.model.Learning;

import java.util.List;

public class LearningListAdapter extends RecyclerView.Adapter<LearningListAdapter.MyViewHolder> {

    private Context context;
    /**
     * Rows in display order; both getItemCount and onBindViewHolder read it, so a change to it
     * shows only after this adapter is notified.
     */
    private List<Learning> learningList;

    public LearningListAdapter(Context context, List<Learning> learningList) {
        this.learningList = learningList;
        this.context = context;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        LearningListItemBinding mBinding;

        public MyViewHolder(LearningListItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

    }

    @Override
    public LearningListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with attachToRoot false, because RecyclerView adds the row view to the parent
        // itself.
        LearningListItemBinding itemLearningListBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.learning_list_item,
                        parent, false);
        return new LearningListAdapter.MyViewHolder(itemLearningListBinding);

    }

    @Override
    public void onBindViewHolder(LearningListAdapter.MyViewHolder holder, int position) {
        // Final so the click listener can capture it, though the listener below does not use it.
        final Learning item = learningList.get(position);
        holder.mBinding.learningTitle.setText(item.getTitle());
        holder.mBinding.learningSubTitle.setText(item.getSubTitle());
        Glide.with(this.context).load(item.getImage()).into(holder.mBinding.image);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No extras are added, so every row starts the same LearningActivity whatever its
                // position or data.
                context.startActivity(new Intent(context, LearningActivity.class));
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default type, so learning_list_item is the only layout used.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return learningList.size();
    }
}
