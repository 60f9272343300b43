/*
 * Shows daily schedule rows with branch, location, activity, client count and a readable program
 * name. The program code is looked up in a code-to-name map rebuilt on every bind. The start and
 * end times decide whether the row offers a start button, an end button or a done mark. The centre
 * count is shown only for programs whose code contains CEP.
 */
package com.ixnelin.swadhaardost.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.databinding.ScheduleReportListItemBinding;
import com.ixnelin.swadhaardost.model.DailySchedule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScheduleReportAdapter extends ArrayAdapter<DailySchedule> implements View.OnClickListener{

    private Context mContext;
    private List<DailySchedule> mScheduleList;
    /**
     * Holds a single map, replaced on every getView call.
     */
    private ArrayList<Map<String, String>> mProgramTypeMap;

    public ScheduleReportAdapter(Context context, List<DailySchedule> mScheduleList) {
        super(context, 0, mScheduleList);
        mContext = context;
        this.mScheduleList = mScheduleList;
    }

    @Override
    @NonNull
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        ScheduleReportListItemBinding itemBinding;
        // A recycled row reuses the binding kept in its tag, so every field below must be set on
        // each bind, or it keeps the previous row's value.
        if (convertView == null) {
            itemBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.schedule_report_list_item, parent, false);
            convertView = itemBinding.getRoot();
        } else {
            itemBinding = (ScheduleReportListItemBinding) convertView.getTag();
        }

        convertView.setTag(itemBinding);
        Map<String, String> programTypes = new HashMap<>();
        mProgramTypeMap = new ArrayList<Map<String,String>>();
        programTypes.put("FEP", "Financial Education Program - Basic");
        programTypes.put("FEP-D", "Financial Education Program - Digital");
        programTypes.put("FEP-Y", "Financial Education Program - Youth");
        programTypes.put("CEP", "Client Education Program");
        programTypes.put("CFL", "Center for Financial Literacy");
        programTypes.put("RBLU", "Unnati");
        mProgramTypeMap.add(0, programTypes);

        // The list always holds exactly one map, so the text is set once. A code missing from the
        // map gives null, which TextView shows as empty text.
        for (Map<String, String> programType:mProgramTypeMap){
            itemBinding.txtProgramType.setText(programType.get(mScheduleList.get(position).program));
        }

        itemBinding.txtBranchName.setText(mScheduleList.get(position).branch);
        itemBinding.txtLocation.setText(mScheduleList.get(position).location);
        itemBinding.txtActivity.setText(mScheduleList.get(position).activity);
        itemBinding.txtNoOfCenters.setText(mScheduleList.get(position).no_of_centre);
        itemBinding.txtNoOfClients.setText(mScheduleList.get(position).no_of_client);

        // Both times null means not started, so only the start button shows. The three checks
        // cover not started, started and finished. A record with an end time but no start time
        // matches none of them and keeps whatever visibility the recycled view last had.
        if (mScheduleList.get(position).start_schedule_time ==null && mScheduleList.get(position).end_schedule_time == null){
            itemBinding.btnStartSchedule.setVisibility(View.VISIBLE);
            itemBinding.btnEndSchedule.setVisibility(View.GONE);
            itemBinding.imgScheduleDone.setVisibility(View.GONE);
        }

        if (mScheduleList.get(position).start_schedule_time !=null && mScheduleList.get(position).end_schedule_time == null){
            itemBinding.btnStartSchedule.setVisibility(View.GONE);
            itemBinding.btnEndSchedule.setVisibility(View.VISIBLE);
            itemBinding.imgScheduleDone.setVisibility(View.GONE);
        }

        if (mScheduleList.get(position).start_schedule_time !=null && mScheduleList.get(position).end_schedule_time !=null){
            itemBinding.btnStartSchedule.setVisibility(View.GONE);
            itemBinding.btnEndSchedule.setVisibility(View.GONE);
            itemBinding.imgScheduleDone.setVisibility(View.VISIBLE);
        }

        // Uses contains rather than equals; among the codes in the map, only CEP itself matches,
        // since the FEP variants and CFL do not contain it.
        if (mScheduleList.get(position).program.contains("CEP")){
            itemBinding.txtNoOfCenters.setVisibility(View.VISIBLE);
        }else{
            itemBinding.txtNoOfCenters.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }
}
