/*
 * Shows a list of FAQ entries in a RecyclerView, one data-bound row per entry, with each question
 * prefixed by its 1-based number. The adapter keeps the caller's list by reference and reads it on
 * every bind, so a caller that changes the list must notify the adapter.
 */
package com.ixnelin.swadhaardost.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.databinding.FaqListItemBinding;
import com.ixnelin.swadhaardost.model.FAQ;

import java.util.List;

public class FAQListAdapter extends RecyclerView.Adapter<FAQListAdapter.MyViewHolder> {

    private List<FAQ> faqList;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        FaqListItemBinding mBinding;

        public MyViewHolder(FaqListItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }


    public FAQListAdapter(Context context, List<FAQ> faqList) {
        this.faqList = faqList;
    }

    @Override
    public FAQListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself.
        FaqListItemBinding formBinding = DataBindingUtil.inflate(layoutInflater, R.layout.faq_list_item, parent, false);
        return new MyViewHolder(formBinding);
    }

    @Override
    public void onBindViewHolder(FAQListAdapter.MyViewHolder holder, final int position) {
        // The number comes from the adapter position, not from the data: position 0 shows "Q1. "
        // before its question, and position 4 shows "Q5. ".
        FAQ faq = faqList.get(position);

        // displaying text view data
        holder.mBinding.question.setText("Q" + (position + 1) + ". " + faq.getQuestion());
        holder.mBinding.answer.setText(faq.getAnswer());
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the default view type, so all rows share one kind of holder.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return faqList.size();
    }

}
