/*
 * Shows holidays as data-bound rows of date and title, and marks each holiday whose date has
 * already passed by showing an underline view. The date string is shown as given, and it is parsed
 * separately with CommonUtils.dash_dateFormat to decide the underline.
 */
package com.ixnelin.swadhaardost.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.databinding.HolidayListItemBinding;
import com.ixnelin.swadhaardost.model.Holiday;
import com.ixnelin.swadhaardost.utils.CommonUtils;

import java.util.Date;
import java.util.List;

public class HolidayListAdapter extends RecyclerView.Adapter<HolidayListAdapter.MyViewHolder> {

    private List<Holiday> holidayList;
    private Context context;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        HolidayListItemBinding mBinding;

        public MyViewHolder(HolidayListItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }


    public HolidayListAdapter(Context context, List<Holiday> holidayList) {
        this.holidayList = holidayList;
        this.context = context;
    }

    @Override
    public HolidayListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        HolidayListItemBinding formBinding = DataBindingUtil.inflate(layoutInflater, R.layout.holiday_list_item, parent, false);
        return new MyViewHolder(formBinding);
    }

    @Override
    public void onBindViewHolder(HolidayListAdapter.MyViewHolder holder, final int position) {
        Holiday holiday = holidayList.get(position);

        // displaying text view data
        holder.mBinding.date.setText(holiday.getDate());
        holder.mBinding.title.setText(holiday.getTitle());

        // A parsed date strictly before the current moment shows the underline; any date not
        // before it hides the underline.
        try {
            if (CommonUtils.dash_dateFormat.parse(holiday.getDate()).before(new Date()) ) {
                holder.mBinding.underline.setVisibility(View.VISIBLE);
            } else {
                holder.mBinding.underline.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // If the date does not parse, the visibility is left unchanged, so a recycled row
            // keeps whatever state its previous bind set. The row still shows the raw date and the
            // title.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // The list is read live, so an empty list shows no rows.
        return holidayList.size();
    }

}
