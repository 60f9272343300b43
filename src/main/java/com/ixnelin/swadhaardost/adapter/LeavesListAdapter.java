/*
 * Lists leave requests in a RecyclerView with a text filter, and in one mode lets the viewer
 * approve or reject pending requests. The type passed at construction picks the mode: 0 hides the
 * employee details and the approve and reject buttons, and any other value shows them. Binding
 * then colours each row by leave status and leave type. The approve and reject buttons open a
 * confirmation dialog, which is handed a Callable that passes the row's Leaves object to the
 * LeaveAction callback. leavesList holds the full set, and leavesListFiltered holds the rows shown
 * after filtering.
 */
package com.ixnelin.swadhaardost.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.PorterDuff;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.databinding.LeaveListItemBinding;
import com.ixnelin.swadhaardost.helper.CustomAlertDialog;
import com.ixnelin.swadhaardost.model.Leaves;
import com.ixnelin.swadhaardost.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class LeavesListAdapter extends RecyclerView.Adapter<LeavesListAdapter.MyViewHolder> implements Filterable {

    private Context context;
    /**
     * Display mode: 0 hides employee details and actions, and any other value shows them.
     */
    private int type;
    private List<Leaves> leavesList;
    private List<Leaves> leavesListFiltered;
    /**
     * Receives the approve or reject decision for a row; the adapter itself never changes a
     * leave's status or its list.
     */
    private LeaveAction leaveAction;

    /**
     * Both callbacks get the same Leaves instance that was bound to the row the button belongs to.
     */
    public interface LeaveAction {
        void onLeaveApproved(Leaves leaves);
        void onLeaveRejected(Leaves leaves);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        LeaveListItemBinding mBinding;

        public MyViewHolder(LeaveListItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

    }

    public LeavesListAdapter(int type, Context context, LeaveAction leaveAction, List<Leaves> leavesList) {
        this.type = type;
        this.leavesList = leavesList;
        this.leavesListFiltered = leavesList;
        this.context = context;
        this.leaveAction = leaveAction;
    }

    @Override
    public LeavesListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LeaveListItemBinding itemLeavesListBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.leave_list_item,
                        parent, false);
        return new LeavesListAdapter.MyViewHolder(itemLeavesListBinding);

    }

    @Override
    public void onBindViewHolder(LeavesListAdapter.MyViewHolder holder, int position) {
        // Rows are recycled, so every visibility and colour below is set on each bind; otherwise a
        // reused view would keep the state of the row it last showed.
        final Leaves item = leavesListFiltered.get(position);

        // Applies the mode's default first; the status checks below may then override the action
        // layout's visibility.
        if(type == 0) {
            holder.mBinding.userNameAndID.setVisibility(View.GONE);
            holder.mBinding.layoutLeaveAction.setVisibility(View.GONE);
        } else {
            holder.mBinding.userNameAndID.setVisibility(View.VISIBLE);
            holder.mBinding.layoutLeaveAction.setVisibility(View.VISIBLE);
        }

        // Status is compared ignoring case; a decided leave never shows the buttons, whatever the
        // mode, and shows its status icon instead.
        if (item.getLeaveStatus().equalsIgnoreCase("Approved")) {
            holder.mBinding.layoutLeaveAction.setVisibility(View.GONE);
            holder.mBinding.layoutLeaveStatus.setVisibility(View.VISIBLE);
            holder.mBinding.imgStatus.setImageResource(R.drawable.icon_approved);
            // Removes any red tint a recycled Rejected row may have left on the icon.
            holder.mBinding.imgStatus.clearColorFilter();
            holder.mBinding.noOfDays.getBackground().setColorFilter(this.context.getResources().getColor(R.color.success), PorterDuff.Mode.SRC_ATOP);
        } else if (item.getLeaveStatus().equalsIgnoreCase("Rejected")) {
            holder.mBinding.layoutLeaveAction.setVisibility(View.GONE);
            holder.mBinding.layoutLeaveStatus.setVisibility(View.VISIBLE);
            holder.mBinding.imgStatus.setImageResource(R.drawable.icon_rejected);
            holder.mBinding.imgStatus.setColorFilter(this.context.getResources().getColor(R.color.light_red));
            holder.mBinding.noOfDays.getBackground().setColorFilter(this.context.getResources().getColor(R.color.light_red), PorterDuff.Mode.SRC_ATOP);
        } else {
            // Any other status gets an orange day badge and no status icon, and shows the buttons
            // only when type is not 0.
            holder.mBinding.noOfDays.getBackground().setColorFilter(this.context.getResources().getColor(R.color.light_orange), PorterDuff.Mode.SRC_ATOP);
            holder.mBinding.layoutLeaveStatus.setVisibility(View.GONE);
            if(type == 0) {
                holder.mBinding.layoutLeaveAction.setVisibility(View.GONE);
            } else {
                holder.mBinding.layoutLeaveAction.setVisibility(View.VISIBLE);
            }
        }
        
        holder.mBinding.userNameAndID.setText(item.getEmployeeCode()+" - "+item.getFirstName()+" "+item.getLastName());

        holder.mBinding.leaveType.setText(CommonUtils.getInitials(item.getLeaveType()));
        holder.mBinding.reason.setText(item.getReason());
        holder.mBinding.leaveDate.setText(item.getStartDate()+" to "+item.getEndDate());
        // Concatenation turns the day count into a String, so setText takes it as text rather than
        // as a resource id.
        holder.mBinding.noOfDays.setText(item.getNoOfDayApplied()+"");

        // Leave type keys are matched ignoring case to a badge colour; any type not listed falls
        // back to the success colour.
        if(item.getLeaveType().equalsIgnoreCase("earned_leave")){
            holder.mBinding.leaveType.getBackground().setColorFilter(this.context.getResources().getColor(R.color.earned_leave), PorterDuff.Mode.SRC_ATOP);
        } else if(item.getLeaveType().equalsIgnoreCase("casual_leave")){
            holder.mBinding.leaveType.getBackground().setColorFilter(this.context.getResources().getColor(R.color.casual_leave), PorterDuff.Mode.SRC_ATOP);
        } else if(item.getLeaveType().equalsIgnoreCase("sick_leave")){
            holder.mBinding.leaveType.getBackground().setColorFilter(this.context.getResources().getColor(R.color.sick_leave), PorterDuff.Mode.SRC_ATOP);
        } else if(item.getLeaveType().equalsIgnoreCase("maternity_leave")){
            holder.mBinding.leaveType.getBackground().setColorFilter(this.context.getResources().getColor(R.color.maternity_leave), PorterDuff.Mode.SRC_ATOP);
        } else {
            holder.mBinding.leaveType.getBackground().setColorFilter(this.context.getResources().getColor(R.color.success), PorterDuff.Mode.SRC_ATOP);
        }

        holder.mBinding.applyFor.setText(CommonUtils.getLeaveDay(item.getLeaveDay())+" - "+item.getLeaveStatus());

        // The dialog is handed a Callable that calls onLeaveApproved with this row's item; the row
        // itself is not changed here.
        holder.mBinding.approve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new CustomAlertDialog(context).showDilaog("Leave Approval", "Are you sure you want to approve this leave?", new Callable<Void>() {
                    @Override
                    public Void call() throws Exception {
                        leaveAction.onLeaveApproved(item);
                        return null;
                    }
                });
            }
        });

        // Same flow as approve, but the Callable passes the item to onLeaveRejected.
        holder.mBinding.reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new CustomAlertDialog(context).showDilaog("Leave Approval", "Are you sure you want to reject this leave?", new Callable<Void>() {
                    @Override
                    public Void call() throws Exception {
                        leaveAction.onLeaveRejected(item);
                        return null;
                    }
                });
            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return leavesListFiltered.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<Leaves> resultList;
                // An empty query restores the full list object rather than a copy.
                if (charString.isEmpty()) {
                    resultList = leavesList;
                } else {
                    List<Leaves> filteredList = new ArrayList<>();
                    for (Leaves row : leavesList) {

                        // A row is kept if the query appears, ignoring case, in any of ten fields.
                        // For example, "sick" keeps a row whose leave type is sick_leave, and "3"
                        // matches a 3-day leave because the count is turned into text first.
                        if (row.getLeaveType().toLowerCase().contains(charString.toLowerCase()) ||
                                row.getLeaveDay().toLowerCase().contains(charString.toLowerCase())||
                                row.getFirstName().toLowerCase().contains(charString.toLowerCase())||
                                row.getLastName().toLowerCase().contains(charString.toLowerCase()) ||
                                row.getEmployeeCode().toLowerCase().contains(charString.toLowerCase())||
                                (""+row.getNoOfDayApplied()).toLowerCase().contains(charString.toLowerCase())||
                                row.getLeaveStatus().toLowerCase().contains(charString.toLowerCase())||
                                row.getStartDate().toLowerCase().contains(charString.toLowerCase())||
                                row.getReason().toLowerCase().contains(charString.toLowerCase())||
                                row.getEndDate().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }

                    resultList = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the UI thread after performFiltering; replacing the shown list and
                // redrawing all rows keeps getItemCount and binding in step.
                leavesListFiltered = (ArrayList<Leaves>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

}
