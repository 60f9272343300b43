/*
 * Lists the values behind a grouped bar chart as rows. Each ProductGroupBarData supplies an x
 * label and two y values, and the two captions passed to the constructor label those values on
 * every row. Rows are created by data binding and filled on each bind from the caller's list,
 * which is held by reference.
 */
package com.ixnelin.swadhaardost.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.databinding.GroupBarDataListItemBinding;
import com.ixnelin.swadhaardost.model.ProductGroupBarData;

import java.util.List;

public class GroupBarDataListAdapter extends RecyclerView.Adapter<GroupBarDataListAdapter.MyViewHolder> {

    private List<ProductGroupBarData> grouupBarDataList;
    /**
     * Captions for the two y columns, the same on every row.
     */
    private String txtYValue1, txtYValue2;
    private Context context;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        GroupBarDataListItemBinding mBinding;

        public MyViewHolder(GroupBarDataListItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }


    public GroupBarDataListAdapter(Context context, List<ProductGroupBarData> grouupBarDataList, String txtYValue1, String txtYValue2) {
        this.grouupBarDataList = grouupBarDataList;
        this.context = context;
        this.txtYValue1 = txtYValue1;
        this.txtYValue2 = txtYValue2;
    }

    @Override
    public GroupBarDataListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        GroupBarDataListItemBinding formBinding = DataBindingUtil.inflate(layoutInflater, R.layout.group_bar_data_list_item, parent, false);
        return new MyViewHolder(formBinding);
    }

    @Override
    public void onBindViewHolder(GroupBarDataListAdapter.MyViewHolder holder, final int position) {
        ProductGroupBarData groupBaroneData = grouupBarDataList.get(position);
        // displaying text view data
        holder.mBinding.trainer.setText(groupBaroneData.getxValue());
        // Concatenating with a string literal turns the argument into text, so setText always gets
        // a String whatever type the getters return.
        holder.mBinding.yValue1.setText("" + groupBaroneData.getyValue1());
        holder.mBinding.yValue2.setText("" + groupBaroneData.getyValue2());
        holder.mBinding.txtYValue1.setText(txtYValue1);
        holder.mBinding.txtYValue2.setText(txtYValue2);


    }

    @Override
    public int getItemViewType(int position) {
        // All rows share the default view type.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // The row count follows the current size of the list, so an empty list shows no rows.
        return grouupBarDataList.size();
    }

}
