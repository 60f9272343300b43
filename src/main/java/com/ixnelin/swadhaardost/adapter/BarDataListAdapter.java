/*
 * Lists product names with their counts in a RecyclerView using data binding. onCreateViewHolder
 * inflates bar_data_list_item through DataBindingUtil and keeps the generated binding in
 * MyViewHolder. onBindViewHolder then sets the two text views through that binding without view
 * lookups. The list passed to the constructor is used as it is, and getItemCount follows its size.
 */
package com.ixnelin.swadhaardost.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.databinding.BarDataListItemBinding;
import com.ixnelin.swadhaardost.model.ProductBarData;

import java.util.List;

public class BarDataListAdapter extends RecyclerView.Adapter<BarDataListAdapter.MyViewHolder> {

    private List<ProductBarData> productDataList;
    private Context context;

    public class MyViewHolder extends RecyclerView.ViewHolder{
        BarDataListItemBinding mBinding;

        public MyViewHolder(BarDataListItemBinding binding){
            super(binding.getRoot());
            mBinding = binding;
        }
    }

    public BarDataListAdapter(Context context, List<ProductBarData> productDataList){
        this.productDataList = productDataList;
        this.context = context;
    }
    @Override
    public BarDataListAdapter.MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        BarDataListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.bar_data_list_item, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final BarDataListAdapter.MyViewHolder holder, int position) {
        final int pos = position;
        ProductBarData data = productDataList.get(pos);
        holder.mBinding.productName.setText(data.getProductName());
        // Appending an empty string turns the count into a String, so setText shows it as text.
        holder.mBinding.noOfProducts.setText(data.getNoOfProducts()+"");
    }

    @Override
    public int getItemViewType(int position) {
        // Defers to the base class, which gives every position view type 0, so a single holder
        // kind serves all rows.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return productDataList.size();
    }
}
