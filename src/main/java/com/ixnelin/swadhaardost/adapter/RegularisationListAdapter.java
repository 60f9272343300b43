/*
 * Shows regularisation requests as cards in a RecyclerView and lets the list be narrowed by a text
 * query. The constructor keeps the full list and starts the shown list as that same object.
 * getFilter builds a Filter that searches the full list and then swaps the shown list and redraws,
 * and both onBindViewHolder and getItemCount read the shown list. The type passed in decides
 * whether the name line and the approve and reject buttons appear. A button tap opens a
 * confirmation dialog, and the RegularisationAction callback for that row's item runs only after
 * the user confirms.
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
import android.widget.Filter;
import android.widget.Filterable;

import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.databinding.RegularisationListItemBinding;
import com.ixnelin.swadhaardost.helper.CustomAlertDialog;
import com.ixnelin.swadhaardost.model.Regularisation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class RegularisationListAdapter
        extends RecyclerView.Adapter<RegularisationListAdapter.MyViewHolder> implements Filterable {

    /**
     * Full, unfiltered data; every filter pass searches this list, so typing a second query never
     * narrows an already narrowed result.
     */
    private List<Regularisation> regularisationList;
    /**
     * List actually displayed; it is the same object as regularisationList until a filter result
     * replaces it.
     */
    private List<Regularisation> regularisationListFiltered;
    private Context context;

    /**
     * 0 hides the name line and action buttons on every row; any other value shows them on rows
     * whose status is neither Approved nor Rejected.
     */
    private int type;

    private RegularisationAction regularisationAction;

    /**
     * Receives the approve or reject decision for one row, only after the user confirms it in the
     * dialog.
     */
    public interface RegularisationAction {
        public void onRegularisationApproved(Regularisation regularisation);
        public void onRegularisationRejected(Regularisation regularisation);
    }

    public RegularisationListAdapter(int type, Context context,RegularisationAction regularisationAction, List<Regularisation> regularisationList) {
        this.type = type;
        this.regularisationList = regularisationList;
        this.regularisationListFiltered = regularisationList;
        this.context = context;
        this.regularisationAction = regularisationAction;
    }

    /**
     * Keeps the card's data binding so onBindViewHolder reaches its views through generated fields
     * rather than lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        RegularisationListItemBinding mBinding;

        public MyViewHolder(RegularisationListItemBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the card itself.
        RegularisationListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.regularisation_list_item, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Position indexes the filtered list, which is the list getItemCount reports.
        final Regularisation item = regularisationListFiltered.get(position);

        // Sets baseline visibility from type first; the status branch below may override the
        // action layout, and both must be set on every bind because recycled cards keep the
        // previous row's visibility.
        if ( type == 0 ){
            holder.mBinding.userNameAndID.setVisibility(View.GONE);
            holder.mBinding.layoutRegularisationAction.setVisibility(View.GONE);
        }else{
            holder.mBinding.userNameAndID.setVisibility(View.VISIBLE);
            holder.mBinding.layoutRegularisationAction.setVisibility(View.VISIBLE);
        }

        // Status is compared ignoring case. Decided rows hide the buttons and show the status icon
        // whatever the type; for example, with type 1 and status Rejected the action layout set
        // VISIBLE above ends GONE here.
        if ( item.getStatus().equalsIgnoreCase("Approved")){
            holder.mBinding.layoutRegularisationAction.setVisibility(View.GONE);
            holder.mBinding.layoutRegularisationStatus.setVisibility(View.VISIBLE);
            holder.mBinding.imgStatus.setImageResource(R.drawable.icon_approved);
            // The Rejected branch tints this same image view, so a recycled card showing an
            // Approved row must have that tint cleared.
            holder.mBinding.imgStatus.clearColorFilter();
            holder.mBinding.noOfDays.getBackground().setColorFilter(
                    context.getResources().getColor(R.color.success), PorterDuff.Mode.SRC_ATOP);
        }else if ( item.getStatus().equalsIgnoreCase("Rejected")){
            holder.mBinding.layoutRegularisationAction.setVisibility(View.GONE);
            holder.mBinding.layoutRegularisationStatus.setVisibility(View.VISIBLE);
            holder.mBinding.imgStatus.setImageResource(R.drawable.icon_rejected);
            holder.mBinding.imgStatus.setColorFilter(context.getResources().getColor(R.color.light_red));
            holder.mBinding.noOfDays.getBackground().setColorFilter(
                    context.getResources().getColor(R.color.light_red), PorterDuff.Mode.SRC_ATOP);
        }else{
            // Any status other than Approved or Rejected gets an orange day badge and no status
            // icon, and the action layout is set again from type to match the baseline.
            holder.mBinding.imgStatus.setColorFilter(context.getResources().getColor(R.color.light_red));
            holder.mBinding.noOfDays.getBackground().setColorFilter(
                    context.getResources().getColor(R.color.light_orange), PorterDuff.Mode.SRC_ATOP);
            holder.mBinding.layoutRegularisationStatus.setVisibility(View.GONE);
            if ( type == 0 ){
                holder.mBinding.layoutRegularisationAction.setVisibility(View.GONE);
            }else{
                holder.mBinding.layoutRegularisationAction.setVisibility(View.VISIBLE);
            }
        }

        holder.mBinding.userNameAndID.setText(item.getEmployeeCode() + " - " + item.getFirstName() + " " + item.getLastName());

        holder.mBinding.action.setText(item.getAttendanceStatus());
        holder.mBinding.reason.setText(item.getReason());
        holder.mBinding.date.setText(item.getDate());
        holder.mBinding.time.setText("IN : " + item.getPunchInTime() + " OUT : " +  item.getPunchOutTime());
        // Colours the badge by attendance status code, ignoring case: R, PR and OD each have their
        // own colour and every other value gets the success colour.
        if ( item.getAttendanceStatus().equalsIgnoreCase("R")){
            holder.mBinding.action.getBackground().setColorFilter(
                    context.getResources().getColor(R.color.regularisation), PorterDuff.Mode.SRC_ATOP);
        }else if ( item.getAttendanceStatus().equalsIgnoreCase("PR")){
            holder.mBinding.action.getBackground().setColorFilter(
                    context.getResources().getColor(R.color.present_regularisation), PorterDuff.Mode.SRC_ATOP);
        }else if ( item.getAttendanceStatus().equalsIgnoreCase("OD")){
            holder.mBinding.action.getBackground().setColorFilter(
                    context.getResources().getColor(R.color.outdoor), PorterDuff.Mode.SRC_ATOP);
        }else{
            holder.mBinding.action.getBackground().setColorFilter(
                    context.getResources().getColor(R.color.success), PorterDuff.Mode.SRC_ATOP);
        }
        holder.mBinding.remarks.setText(item.getRemark());

        // Remark lines are hidden when null or empty so they take no space on the card.
        if ( !TextUtils.isEmpty(item.getRemark())){
            holder.mBinding.remarks.setVisibility(View.VISIBLE);
        }else{
            holder.mBinding.remarks.setVisibility(View.GONE);
        }
        holder.mBinding.reportingManagerRemark.setText(item.getReportingManagerRemark());

        if ( !TextUtils.isEmpty(item.getReportingManagerRemark())){
            holder.mBinding.reportingManagerRemark.setVisibility(View.VISIBLE);
        }else{
            holder.mBinding.reportingManagerRemark.setVisibility(View.GONE);
        }

        // The listener is reattached on each bind and captures this bind's final item, so a
        // recycled card acts on the row it currently shows.
        holder.mBinding.approve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CustomAlertDialog(context).showDilaog("Regularisation Approval", "Are you sure you want to approve this regularisation?", new Callable<Void>() {
                    @Override
                    public Void call() throws Exception {
                        // Runs only if the dialog calls this Callable on its confirm path.
                        regularisationAction.onRegularisationApproved(item);
                        return null;
                    }
                });
            }
        });

        holder.mBinding.reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CustomAlertDialog(context).showDilaog("Regularisation Approval", "Are you sure you want to reject this regularisation?", new Callable<Void>() {
                    @Override
                    public Void call() throws Exception {
                        regularisationAction.onRegularisationRejected(item);
                        return null;
                    }
                });
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default type, so every row shares one layout.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // Counts the shown list, not the full list.
        return regularisationListFiltered.size();
    }

    @Override
    public Filter getFilter() {
        // Each call returns a new Filter; by the Filter contract performFiltering runs on a worker
        // thread and publishResults on the main thread.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<Regularisation> resultList;
                // An empty query restores the full list object itself.
                if (charString.isEmpty()) {
                    resultList = regularisationList;
                } else {
                    // The query is lowercased once and compared as a substring of each lowercased
                    // field.
                    String lowerCaseQuery = charString.toLowerCase();
                    List<Regularisation> filteredList = new ArrayList<>();
                    for (Regularisation row : regularisationList) {

                        // A row is added once even when several fields match; for example, the
                        // query "ra" keeps a row with first name "Ravi" or reason "Late train".
                        // Punch-in time is joined with "" to turn it into a String before it is
                        // lowercased.
                        if (row.getAction().toLowerCase().contains(charString.toLowerCase()) ||
                                row.getReason().toLowerCase().contains(lowerCaseQuery) ||
                                row.getFirstName().toLowerCase().contains(lowerCaseQuery) ||
                                row.getLastName().toLowerCase().contains(lowerCaseQuery) ||
                                row.getEmployeeCode().toLowerCase().contains(lowerCaseQuery) ||
                                (row.getPunchInTime()+"").toLowerCase().contains(lowerCaseQuery) ||
                                row.getPunchOutTime().toLowerCase().contains(lowerCaseQuery) ||
                                row.getDate().toLowerCase().contains(lowerCaseQuery) ||
                                row.getEmployeeCode().toLowerCase().contains(lowerCaseQuery) ||
                                row.getRemark().toLowerCase().contains(lowerCaseQuery)) {
                            filteredList.add(row);
                        }
                    }

                    resultList = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                // The result holds the list that publishResults assigns to the shown list.
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Replacing the reference and then calling notifyDataSetChanged redraws every card
                // against the new list.
                regularisationListFiltered = (ArrayList<Regularisation>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }
}
