/*
 * Adapts a list of Employee_Child records to RecyclerView rows that show the employee code and
 * full name, with a divider under each row except the last. onCreateViewHolder inflates the row
 * layout and MyViewHolder caches its views. onBindViewHolder fills those views and attaches a
 * click listener that opens ReportingActivity for that employee. The list is held by reference, so
 * changes to it show only after the owner notifies the adapter.
 */
package com.ixnelin.swadhaardost.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.activity.ReportingActivity;
import com.ixnelin.swadhaardost.model.reporting.Employee_Child;

import java.util.List;

public class EmployeeChildListAdapter extends RecyclerView.Adapter<EmployeeChildListAdapter.MyViewHolder> {

    private List<Employee_Child> usersList;
    private Context context;

    /**
     * Looks up the row's views once, so binding never repeats findViewById; view2 is the divider
     * whose visibility depends on the row's position.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView employeeCode, employeeName;
        public View view2;

        public MyViewHolder(View view) {
            super(view);
            employeeCode = (TextView) view.findViewById(R.id.employeeCode);
            employeeName = (TextView) view.findViewById(R.id.employeeName);
            view2 = view.findViewById(R.id.view2);
        }
    }

    public EmployeeChildListAdapter(Context context1, List<Employee_Child> usersList) {
        this.usersList = usersList;
        context = context1;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.employee_child_list_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final Employee_Child employee_child = usersList.get(position);
        // Concatenating with an empty string hands setText a CharSequence, so a numeric code is
        // never taken as a string resource id.
        holder.employeeCode.setText("" + employee_child.getEmployeeCode());
        holder.employeeName.setText(employee_child.getFirstName()+" "+employee_child.getLastName());
        // The divider is hidden below the last item only
        if(position == usersList.size() - 1)
            holder.view2.setVisibility(View.GONE);
        else
            holder.view2.setVisibility(View.VISIBLE);
        // The listener captures this position's record, and the intent carries its id, its name as
        // "first last" and its code. FLAG_ACTIVITY_NEW_TASK lets the launch work when the stored
        // context is not an Activity.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(new AlphaAnimation(1F, 0.8F));
                context.startActivity(new Intent(context, ReportingActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("EMPLOYEE_ID", employee_child.getEmployeeId())
                    .putExtra("EMPLOYEE_NAME", employee_child.getFirstName()+" "+employee_child.getLastName())
                    .putExtra("EMPLOYEE_CODE", employee_child.getEmployeeCode())
                );
            }
        });
    }

    /**
     * Returns the base value, so every row uses the same view type and layout.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return usersList.size();
    }
}
