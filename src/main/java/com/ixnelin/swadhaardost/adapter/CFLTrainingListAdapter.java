/*
 * Shows CFL training programs in a list, one row per CFLTraining. Each row shows the program id,
 * location fields, venue, date, participant count and times. getView takes the recycled row's data
 * binding from its tag or inflates a new one, then fills every text field from the entry at that
 * position and sets a row click handler. The handler copies the same fields into extras and starts
 * CFLTrainingDetailsActivity.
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
import com.ixnelin.swadhaardost.activity.CFLTrainingDetailsActivity;
import com.ixnelin.swadhaardost.application.MyApplication;
import com.ixnelin.swadhaardost.databinding.CflTrainingListItemBinding;
import com.ixnelin.swadhaardost.model.CFLTraining;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CFLTrainingListAdapter extends ArrayAdapter<CFLTraining> {

    private Context mContext;
    private SharedPreferences mSharedPreferences;
    private ArrayList<Map<String, String>> mProgramTypeMap;
    private List<CFLTraining> mTrainingList;
    private MyApplication mMyApplication;
    private String mProgramTypeCode;
    private String program;

    public CFLTrainingListAdapter(Context context, List<CFLTraining> mTrainingList,
                                  MyApplication myApplication) {
        super(context, 0, mTrainingList);
        this.mContext = context;
        this.mTrainingList = mTrainingList;
        this.mMyApplication = myApplication;
    }

    /**
     * Called for each visible position. The position indexes mTrainingList, which is the same list
     * handed to ArrayAdapter, so it stays within the count the adapter reports.
     */
    @NonNull
    @Override
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        CflTrainingListItemBinding binding;

        if (null == convertView) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                    R.layout.cfl_training_list_item, parent, false);
            convertView = binding.getRoot();
        } else {
            binding = (CflTrainingListItemBinding) convertView.getTag();
        }
        // The binding is kept as the tag so that a later call receiving this view as convertView
        // skips inflating and field lookups.
        convertView.setTag(binding);

        // The program id goes to setText unconverted here, while the click handler turns it into a
        // String with an empty-string prefix.
        binding.txtProgramId.setText(mTrainingList.get(position).getProgramId());

        // State, district and participant count are joined with an empty string so that setText
        // receives a String and shows the value as text.
        binding.txtState.setText(mTrainingList.get(position).getState() + "");

        binding.txtDistrict.setText(mTrainingList.get(position).getDistrict() + "");

        binding.txtBlock.setText(mTrainingList.get(position).getBlock());
        binding.txtVillage.setText(mTrainingList.get(position).getVillage());
        binding.txtProgramVenue.setText(mTrainingList.get(position).getProgramVenue());
        binding.txtGramPanchayat.setText(mTrainingList.get(position).getGramPanchayat());
        binding.txtProgramDate.setText(mTrainingList.get(position).getProgramDate());
        binding.txtNoOfParticipants.setText(mTrainingList.get(position).getNoOfParticipant() + "");
        binding.txtStartTime.setText(mTrainingList.get(position).getStartTime());
        binding.txtEndTime.setText(mTrainingList.get(position).getEndTime());

        // The handler is created on each bind and captures this call's position, so a recycled row
        // opens the training it currently shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // program_id, state and district are sent as Strings; the program id is also the
                // training_id that adding a client sends. no_of_participant keeps the
                // getter's own type, so the reader must use the matching getExtra call.
                mContext.startActivity(new Intent(mContext, CFLTrainingDetailsActivity.class)
                        .putExtra("program_id", "" + mTrainingList.get(position).getProgramId())
                        .putExtra("training_id", "" + mTrainingList.get(position).getProgramId())
                        .putExtra("state", "" + mTrainingList.get(position).getState())
                        .putExtra("district", "" + mTrainingList.get(position).getDistrict())
                        .putExtra("block", mTrainingList.get(position).getBlock())
                        .putExtra("village", mTrainingList.get(position).getVillage())
                        .putExtra("program_venue", mTrainingList.get(position).getProgramVenue())
                        .putExtra("gram_panchayat", mTrainingList.get(position).getGramPanchayat())
                        .putExtra("program_date", mTrainingList.get(position).getProgramDate())
                        .putExtra("no_of_participant", mTrainingList.get(position).getNoOfParticipant())
                        .putExtra("start_time", mTrainingList.get(position).getStartTime())
                        .putExtra("end_time", mTrainingList.get(position).getEndTime()));

            }
        });

        return convertView;
    }

}
