/*
 * Shows a RecyclerView of Employee_Parent rows, each of which can expand an inner RecyclerView
 * listing that parent's reporting employees through EmployeeChildListAdapter. Binding fills the
 * code and name, collapses the inner list and detaches its adapter. Tapping the image toggles the
 * inner list and, when opening it, builds a fresh child adapter; tapping the details area opens
 * ReportingActivity for the parent. The one Context passed in serves both the nested layout
 * managers and the activity launches.
 */
package com.ixnelin.swadhaardost.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.activity.ReportingActivity;
import com.ixnelin.swadhaardost.model.reporting.EmployeeDatum;
import com.ixnelin.swadhaardost.model.reporting.Employee_Child;
import com.ixnelin.swadhaardost.model.reporting.Employee_Parent;

import java.util.List;

public class EmployeeParentListAdapter extends RecyclerView.Adapter<EmployeeParentListAdapter.MyViewHolder> {

    private List<Employee_Parent> usersList;
    private Context context;

    /**
     * As an inner class, the holder can reach the adapter's context field. Its constructor gives
     * each inner list a vertical LinearLayoutManager once, because a RecyclerView lays out nothing
     * without one.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView employeeCode, employeeName;
        public ImageView img_employeeList;
        public LinearLayout layoutEmployeeDetails;
        public RecyclerView rv_childReporting;

        public MyViewHolder(View view) {
            super(view);
            employeeCode = (TextView) view.findViewById(R.id.employeeCode);
            employeeName = (TextView) view.findViewById(R.id.employeeName);
            rv_childReporting = (RecyclerView) view.findViewById(R.id.rv_childReporting);
            img_employeeList = (ImageView) view.findViewById(R.id.img_employeeList);
            layoutEmployeeDetails = (LinearLayout) view.findViewById(R.id.layoutEmployeeDetails);

            LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            rv_childReporting.setLayoutManager(mLayoutManager);
        }

    }

    public EmployeeParentListAdapter(Context context, List<Employee_Parent> usersList) {
        this.usersList = usersList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.employee_parent_list_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final Employee_Parent employee_parent = usersList.get(position);
        // Appending an empty string hands setText a CharSequence rather than a possible resource
        // id.
        holder.employeeCode.setText(employee_parent.getEmployeeCode() + "");
        holder.employeeName.setText(employee_parent.getFirstName() + " " + employee_parent.getLastName());
        // Holders are recycled, so every bind resets the inner list to hidden with no adapter;
        // otherwise a reused row could show the expanded children of a different parent.
        holder.rv_childReporting.setVisibility(View.GONE);
        holder.rv_childReporting.setAdapter(null);

        holder.img_employeeList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(new AlphaAnimation(1F, 0.8F));
                // A visible list is only hidden and keeps its adapter. A hidden list is shown and
                // gets a new EmployeeChildListAdapter built from the current reporting list; when
                // getReportingEmployee() returns null, this click sets no adapter.
                if (holder.rv_childReporting.getVisibility() == View.VISIBLE)
                    holder.rv_childReporting.setVisibility(View.GONE);
                else {
                    holder.rv_childReporting.setVisibility(View.VISIBLE);
                    if (employee_parent.getReportingEmployee() != null) {
                        List<Employee_Child> employee_child = employee_parent.getReportingEmployee();
                        EmployeeChildListAdapter employeeChildListAdapter = new EmployeeChildListAdapter(context, employee_child);
                        holder.rv_childReporting.setAdapter(employeeChildListAdapter);
                    }
                }
            }
        });
        holder.layoutEmployeeDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the same extras as the child rows (EMPLOYEE_ID, EMPLOYEE_NAME as "first
                // last", EMPLOYEE_CODE) and sets NEW_TASK so that a non-Activity context can start
                // the activity.
                context.startActivity(new Intent(context, ReportingActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("EMPLOYEE_ID", employee_parent.getEmployeeId())
                        .putExtra("EMPLOYEE_NAME", employee_parent.getFirstName() + " " + employee_parent.getLastName())
                        .putExtra("EMPLOYEE_CODE", employee_parent.getEmployeeCode())
                );
            }
        });
    }

    /**
     * There is one view type: the base method's value is returned for every position.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return usersList.size();
    }

    /**
     * Builds and shows an AlertDialog listing three choices. The handler acts only when which is
     * 2, the third item, by showing a toast; every other index reaches the empty default branch.
     */
    public void showActionDialog(final EmployeeDatum employee, MyViewHolder holder) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Choose an action");
        String[] colors = {"Edit", "Remove", "Move"};
        builder.setItems(colors, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 2:
                        Toast.makeText(context, "Move items as required!", Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        break;
                }
            }
        });
        builder.create().show();
    }
}
