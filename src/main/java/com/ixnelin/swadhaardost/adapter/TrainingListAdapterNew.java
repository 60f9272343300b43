/*
 * Adapter for CFLTraining items that takes the same constructor arguments as TrainingListAdapter.
 * Its getView does no inflation or binding and returns the convertView it was given.
 */
package com.ixnelin.swadhaardost.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.ixnelin.swadhaardost.application.MyApplication;
import com.ixnelin.swadhaardost.model.CFLTraining;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TrainingListAdapterNew extends ArrayAdapter<CFLTraining> {
    private Context mContext;
    private List<CFLTraining> mTrainingList;
    private MyApplication mMyApplication;
    private ArrayList<Map<String, String>> mProgramTypeMap;
    private String mProgramTypeCode, program;
    private SharedPreferences mSharedPreferences;


    public TrainingListAdapterNew(Context context, List<CFLTraining> trainings, MyApplication m) {
        // Resource id 0 is passed to the superclass, since no layout resource is used here.
        super(context, 0, trainings);
        mContext = context;
        mTrainingList = trainings;
        mMyApplication = m;

    }

    /**
     * No data from mTrainingList is written into the returned view.
     */
    @NonNull
    @Override
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        return convertView;
    }
}
