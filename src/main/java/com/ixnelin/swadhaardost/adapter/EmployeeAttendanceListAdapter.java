/*
 * Lists EmployeeAttendance records in a RecyclerView, one row per record, and passes a row's
 * record to the OnClickInterface when its edit icon is tapped. Each row shows a status code as a
 * tinted badge, the date through CommonUtils.pareseDateDDMMYYYY, and the punch-in and punch-out
 * times, with "-" where a time is missing. Working hours are computed by CommonUtils only when
 * both times are present. The adapter keeps the caller's list as it is, so getItemCount and every
 * bind read that same list.
 */
package com.ixnelin.swadhaardost.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.PorterDuff;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.databinding.EmpAttListItemBinding;
import com.ixnelin.swadhaardost.helper.OnClickInterface;
import com.ixnelin.swadhaardost.model.reporting.EmployeeAttendance;
import com.ixnelin.swadhaardost.utils.CommonUtils;

import java.util.List;

public class EmployeeAttendanceListAdapter extends RecyclerView.Adapter<EmployeeAttendanceListAdapter.MyViewHolder> {

    private List<EmployeeAttendance> attendanceList;
    private Context context;
    private OnClickInterface<EmployeeAttendance> onClickInterface;

    /**
     * Stores the caller's list itself rather than a copy, so changes the caller makes show up
     * after the adapter is notified.
     */
    public EmployeeAttendanceListAdapter(OnClickInterface<EmployeeAttendance> onClickInterface, Context context, List<EmployeeAttendance> attendanceList) {
        this.attendanceList = attendanceList;
        this.context = context;
        this.onClickInterface = onClickInterface;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates through data binding with attach set to false, because RecyclerView adds the
        // row view itself.
        EmpAttListItemBinding mbinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.emp_att_list_item, parent, false);
        return new MyViewHolder(mbinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The item is final so that the edit listener below can capture the record for this bind.
        final EmployeeAttendance item = attendanceList.get(position);

        // An empty status clears the text and the tint, so a recycled holder does not keep the
        // badge of the row it last showed.
        if (!TextUtils.isEmpty(item.getStatus())) {
            holder.mbinding.status.setText(item.getStatus());
            // Codes are matched ignoring case, so "p" is tinted like "P". R, PR and OD share the
            // success colour with P, and any code not listed falls to light_red, the same as A.
            // For example, "XYZ" gets a red badge.
            if (item.getStatus().equalsIgnoreCase("A")) {
                // The tint is a colour filter on the badge's background drawable, and SRC_ATOP
                // colours only the drawable's own pixels, so its shape is kept.
                holder.mbinding.status.getBackground().setColorFilter(context.getResources().getColor(R.color.light_red), PorterDuff.Mode.SRC_ATOP);
            } else if (item.getStatus().equalsIgnoreCase("P")) {
                holder.mbinding.status.getBackground().setColorFilter(context.getResources().getColor(R.color.success), PorterDuff.Mode.SRC_ATOP);
            } else if (item.getStatus().equalsIgnoreCase("EL")) {
                holder.mbinding.status.getBackground().setColorFilter(context.getResources().getColor(R.color.earned_leave), PorterDuff.Mode.SRC_ATOP);
            } else if (item.getStatus().equalsIgnoreCase("CL")) {
                holder.mbinding.status.getBackground().setColorFilter(context.getResources().getColor(R.color.casual_leave), PorterDuff.Mode.SRC_ATOP);
            } else if (item.getStatus().equalsIgnoreCase("SL")) {
                holder.mbinding.status.getBackground().setColorFilter(context.getResources().getColor(R.color.sick_leave), PorterDuff.Mode.SRC_ATOP);
            } else if (item.getStatus().equalsIgnoreCase("ML")) {
                holder.mbinding.status.getBackground().setColorFilter(context.getResources().getColor(R.color.maternity_leave), PorterDuff.Mode.SRC_ATOP);
            } else if (item.getStatus().equalsIgnoreCase("H")) {
                holder.mbinding.status.getBackground().setColorFilter(context.getResources().getColor(R.color.holiday), PorterDuff.Mode.SRC_ATOP);
            } else if (item.getStatus().equalsIgnoreCase("W")) {
                holder.mbinding.status.getBackground().setColorFilter(context.getResources().getColor(R.color.week_off), PorterDuff.Mode.SRC_ATOP);
            } else if (item.getStatus().equalsIgnoreCase("R")) {
                holder.mbinding.status.getBackground().setColorFilter(context.getResources().getColor(R.color.success), PorterDuff.Mode.SRC_ATOP);
            } else if (item.getStatus().equalsIgnoreCase("PR")) {
                holder.mbinding.status.getBackground().setColorFilter(context.getResources().getColor(R.color.success), PorterDuff.Mode.SRC_ATOP);
            }
            else if (item.getStatus().equalsIgnoreCase("OD")) {
                holder.mbinding.status.getBackground().setColorFilter(context.getResources().getColor(R.color.success), PorterDuff.Mode.SRC_ATOP);
            }
            else {
                holder.mbinding.status.getBackground().setColorFilter(context.getResources().getColor(R.color.light_red), PorterDuff.Mode.SRC_ATOP);
            }
        } else {
            holder.mbinding.status.setText("");
            holder.mbinding.status.getBackground().clearColorFilter();
        }

        // String concatenation turns the date into text, so a null date reaches the parser as
        // "null".
        holder.mbinding.date.setText(CommonUtils.pareseDateDDMMYYYY("" + item.getDate()));

        if (!TextUtils.isEmpty(item.getPunchInTime())) {
            holder.mbinding.punchInTime.setText(item.getPunchInTime());
        } else {
            holder.mbinding.punchInTime.setText("-");
        }
        if (!TextUtils.isEmpty(item.getPunchOutTime())) {
            holder.mbinding.punchOutTime.setText(item.getPunchOutTime());
        } else {
            holder.mbinding.punchOutTime.setText("-");
        }
        // Hours are computed only when both times are present. Both are parsed with the "HH:mm:ss"
        // pattern, so the times must be in that form.
        if (!TextUtils.isEmpty(item.getPunchInTime()) && !TextUtils.isEmpty(item.getPunchOutTime())) {
            holder.mbinding.workingHours.setText(CommonUtils.calculateWorkingHours(item.getPunchInTime(), item.getPunchOutTime(), "HH:mm:ss"));
        } else {
            holder.mbinding.workingHours.setText("-");
        }

        // The listener is replaced on each bind, so a recycled holder reports the record it
        // currently shows.
        holder.mbinding.imgEdit.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onClickInterface.onItemClick(item);
                    }
                });

    }

    @Override
    public int getItemViewType(int position) {
        // Returns the adapter default, which is 0 for every row, so there is a single view type.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return attendanceList.size();
    }

    /**
     * The holder keeps the row's binding so that onBindViewHolder can reach its views without
     * looking them up by id.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        EmpAttListItemBinding mbinding;

        public MyViewHolder(EmpAttListItemBinding binding) {
            super(binding.getRoot());
            mbinding = binding;
        }
    }
}
