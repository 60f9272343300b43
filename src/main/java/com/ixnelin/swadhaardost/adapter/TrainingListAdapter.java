/*
 * Shows each Training from a list as a data-bound row with its id and program name, branch,
 * location, and formatted start and end dates and times. Tapping a row opens
 * TrainingDetailsActivity and passes those values as intent extras. Each row's binding is stored
 * in the row view's tag so a recycled row reuses it instead of inflating again. Dates are
 * formatted by the MyApplication instance given to the constructor.
 */
package com.ixnelin.swadhaardost.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.activity.TrainingDetailsActivity;
import com.ixnelin.swadhaardost.application.MyApplication;
import com.ixnelin.swadhaardost.databinding.TrainingListItemBinding;
import com.ixnelin.swadhaardost.model.Training;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * getView reads each item by position from mTrainingList, which is the same list given to the
 * ArrayAdapter superclass.
 */
public class TrainingListAdapter extends ArrayAdapter<Training> {
    private Context mContext;
    private List<Training> mTrainingList;
    private MyApplication mMyApplication;
    private ArrayList<Map<String, String>> mProgramTypeMap;
    private String mProgramTypeCode, program;
    private SharedPreferences mSharedPreferences;


    public TrainingListAdapter(Context context, List<Training> trainings, MyApplication m) {
        // Resource id 0 is passed because getView inflates its own data-bound layout instead of
        // relying on the superclass.
        super(context, 0, trainings);
        mContext = context;
        mTrainingList = trainings;
        mMyApplication = m;

    }

    @NonNull
    @Override
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {

          final TrainingListItemBinding itemBinding;

          // A null convertView means there is no row to reuse, so a new binding is inflated;
          // otherwise the binding cached in the tag by an earlier call is taken back.
          if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            itemBinding = DataBindingUtil.inflate(inflater, R.layout.training_list_item, parent, false);
            convertView = itemBinding.getRoot();

        } else {
            itemBinding = (TrainingListItemBinding) convertView.getTag();

        }

        // Storing the binding as the tag is what lets the else branch above recover it when this
        // view is recycled.
        convertView.setTag(itemBinding);

        mSharedPreferences = mContext.getSharedPreferences("pref", android.content.Context.MODE_PRIVATE);

        Map<String, String> map;

        // Program code -> display name
        map = new HashMap<>();
        // The code-to-name map is rebuilt on every call. A code missing from it gives null, which
        // string concatenation prints as "null": id 12 with program "CEP" shows "12 - Client
        // Education Program", while program "XYZ" shows "12 - null".
        mProgramTypeMap = new ArrayList<>();

        map.put("FEP", "Financial Education Program - Basic");
        map.put("FEP-D", "Financial Education Program - Digital");
        map.put("FEP-Y", "Financial Education Program - Youth");
        map.put("CEP", "Client Education Program");
        map.put("CFL", "Center for Financial Literacy");
        map.put("RBLU", "Unnati");

        mProgramTypeMap.add(0, map);

        // The list holds one map, added at index 0, so this loop sets the program text once.
        for (Map<String, String> m : mProgramTypeMap) {

            itemBinding.txtProgramType.setText(mTrainingList.get(position).id + " - " +  m.get(mTrainingList.get(position).program));

        }

        itemBinding.txtBranchName.setText(mTrainingList.get(position).branch);
        itemBinding.txtTrainingLocation.setText(mTrainingList.get(position).training_location);

        // The formatted strings are reused in the click extras, so the details screen gets the
        // same display format as the row.
        String start_date = mMyApplication.parseDateToddMMyyyy(mTrainingList.get(position).training_start_date);
        String end_date = mMyApplication.parseDateToddMMyyyy(mTrainingList.get(position).training_end_date);

        itemBinding.txtTrainingStartDate.setText(start_date);
        itemBinding.txtTrainingStartTime.setText(mTrainingList.get(position).training_start_time);
        itemBinding.txtTrainingEndDate.setText(end_date);
        itemBinding.txtTrainingEndTime.setText(mTrainingList.get(position).training_end_time);

        // The listener is replaced on every bind, so a recycled row opens the training now at this
        // position. The "program" extra is read from the TextView when tapped, so it holds the
        // combined "id - name" text, while "program_code" carries the raw code.
        convertView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                program = itemBinding.txtProgramType.getText().toString();
                mContext.startActivity(new Intent(mContext, TrainingDetailsActivity.class)
                        .putExtra("training_id", mTrainingList.get(position).id + "")
                        .putExtra("program_code", mTrainingList.get(position).program)
                        .putExtra("program", program)
                        .putExtra("branch_name", mTrainingList.get(position).branch)
                        .putExtra("training_location", mTrainingList.get(position).training_location)
                        .putExtra("start_date", start_date)
                        .putExtra("start_time", mTrainingList.get(position).training_start_time)
                        .putExtra("end_date", end_date)
                        .putExtra("end_time", mTrainingList.get(position).training_end_time)
                       );
            }
        });

        return convertView;
    }
}
