/*
 * Binds each daily schedule entry into a list row and drives that row's start, end and edit
 * actions against a remote service. getView fills a data-bound row, picks which of the start
 * button, end button or done marker shows from the entry's start and end times, and wires the
 * click handlers. Start and end stamp the current time, take coordinates from the hosting
 * DailyScheduleActivity, and send them through startSchedule or endSchedule; edit opens a dialog
 * whose values go through callEditActivityAPI. Each request is built and enqueued with Retrofit
 * from a new thread behind a RetroHelper progress dialog, and a successful reply makes the owning
 * TodaysScheduleFragment reload the list. The context given must be that DailyScheduleActivity,
 * because getView casts it to one.
 */
package com.ixnelin.swadhaardost.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.location.LocationManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.activity.DailyScheduleActivity;
import com.ixnelin.swadhaardost.application.MyApplication;
import com.ixnelin.swadhaardost.databinding.TodaysScheduleListItemBinding;
import com.ixnelin.swadhaardost.fragment.AddDailyScheduleFragment;
import com.ixnelin.swadhaardost.fragment.TodaysScheduleFragment;
import com.ixnelin.swadhaardost.helper.AppHelper;
import com.ixnelin.swadhaardost.model.DailySchedule;
import com.ixnelin.swadhaardost.model.Location;
import com.ixnelin.swadhaardost.retrofit_service.RetroHelper;
import com.ixnelin.swadhaardost.utils.CommonUtils;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TodaysScheduleAdapter extends ArrayAdapter<DailySchedule> implements View.OnClickListener {
    /**
     * Coordinates parsed on the latest start click, or null when either string fails to parse.
     */
    private android.location.Location location;
    private static boolean mStart = false;
    private Context mContext;
    private List<DailySchedule> mScheduleList;
    /**
     * Copied as strings from the hosting activity on every getView call, and sent unchanged in
     * start and end requests, so a click uses the values read when any row was last bound.
     */
    private String mLatitude, mLongitude;
    /**
     * Timestamps in "yyyy-MM-dd HH:mm:ss" form, taken at click time and read later by the request
     * thread; they are shared by all rows of this adapter.
     */
    private String mStartTime, mEndTime;
    private SharedPreferences mSharedPreferences;
    private int mID;
    /**
     * Holds the single code-to-display-name map built in getView; openEditDialog reads it too,
     * which works because a row has always been bound before its edit button can be clicked.
     */
    private ArrayList<Map<String, String>> mProgramTypeMap;
    /**
     * mProgramTypeCode is the code sent on edit; it starts as the entry's stored code and changes
     * only when another program is picked in the dialog.
     */
    private String mProgramType, mProgramTypeCode;
    /**
     * Parallel lists from AddDailyScheduleFragment, display names and their codes, matched by
     * index.
     */
    private ArrayList<String> programList, programCodeList;
    /**
     * Static, so all instances share it; each getView resets it to an empty list, and a start
     * click replaces it with the stored history when one exists.
     */
    private static ArrayList<com.ixnelin.swadhaardost.model.Location> mLocationList;
    /**
     * Taken from AddDailyScheduleFragment during getView; used for the stored location history and
     * for field validation in the edit dialog.
     */
    private MyApplication mMyApplication;

    /**
     * Owning fragment, asked to reload the schedule list after any successful start, end or edit
     * request.
     */
    TodaysScheduleFragment mFragment;

    /**
     * Passes 0 as the layout resource because getView inflates its own data-bound layout instead
     * of using ArrayAdapter's default views; the same list is kept as mScheduleList, so positions
     * index both.
     */
    public TodaysScheduleAdapter(TodaysScheduleFragment fragment, Context context, List<DailySchedule> schedules) {
        super(context, 0, schedules);
        this.mContext = context;
        this.mScheduleList = schedules;
        this.mFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
    }

    @NonNull
    @Override
    public View getView(final int position, @Nullable View view, @NonNull ViewGroup parent) {
        // A recycled row carries its binding in its tag, so only new rows are inflated.
        final TodaysScheduleListItemBinding binding;
        if (view == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.todays_schedule_list_item, parent, false);
            view = binding.getRoot();
        } else {
            binding = (TodaysScheduleListItemBinding) view.getTag();
        }
        // The tag is set on both paths so any view handed back later for recycling yields its
        // binding.
        view.setTag(binding);
        mLocationList = new ArrayList<>();
        DailyScheduleActivity dailyScheduleActivity = new DailyScheduleActivity();
        mMyApplication = AddDailyScheduleFragment.getmMyApplication();
        // Rebuilt on every bind; a code with no entry here makes get return null, and the label
        // then shows no text.
        Map<String, String> programMap = new HashMap<String, String>();
        mProgramTypeMap = new ArrayList<Map<String, String>>();

        programMap.put("FEP", "Financial Education Program - Basic");
        programMap.put("FEP-D", "Financial Education Program - Digital");
        programMap.put("FEP-Y", "Financial Education Program - Youth");
        programMap.put("CEP", "Client Education Program");
        programMap.put("CFL", "Center for Financial Literacy");
        programMap.put("RBLU", "Unnati");

        mProgramTypeMap.add(0, programMap);
        // The list holds one map, so the loop sets the label once; for example a stored program
        // "CFL" shows "Center for Financial Literacy".
        for (Map<String, String> map : mProgramTypeMap) {
            binding.txtProgramType.setText(map.get(mScheduleList.get(position).program));
        }
        binding.txtBranchName.setText(mScheduleList.get(position).branch);
        binding.txtLocation.setText(mScheduleList.get(position).location);
        binding.txtActivity.setText(mScheduleList.get(position).activity);
        // Counts are strings, the same values the edit dialog compares with equalsIgnoreCase.
        binding.txtNoOfCenters.setText(mScheduleList.get(position).no_of_centre);
        binding.txtNoOfClients.setText(mScheduleList.get(position).no_of_client);
        mSharedPreferences = mContext.getSharedPreferences("pref", Context.MODE_PRIVATE);
        mLatitude = ((DailyScheduleActivity) mContext).LATITIUDE;
        mLongitude = ((DailyScheduleActivity) mContext).LONGITUDE;
        // The three checks pick one state: neither time set shows the start button, only a start
        // time shows the end button, and both set show the done marker. An entry with only an end
        // time matches none, so the row keeps whatever visibilities it last had.
        if (mScheduleList.get(position).start_schedule_time == null && mScheduleList.get(position).end_schedule_time == null) {
            binding.btnStartSchedule.setVisibility(View.VISIBLE);
            binding.btnEndSchedule.setVisibility(View.GONE);
            binding.imgScheduleDone.setVisibility(View.GONE);
        }
        if (mScheduleList.get(position).start_schedule_time != null && mScheduleList.get(position).end_schedule_time == null) {
            binding.btnStartSchedule.setVisibility(View.GONE);
            binding.btnEndSchedule.setVisibility(View.VISIBLE);
            binding.imgScheduleDone.setVisibility(View.GONE);
        }
        if (mScheduleList.get(position).start_schedule_time != null && mScheduleList.get(position).end_schedule_time != null) {
            binding.btnStartSchedule.setVisibility(View.GONE);
            binding.btnEndSchedule.setVisibility(View.GONE);
            binding.imgScheduleDone.setVisibility(View.VISIBLE);
        }
        binding.btnStartSchedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With location services off, the activity's settings prompt is shown and nothing
                // is sent; the user has to click again once location is on.
                if (!CommonUtils.checkLocationOnOffStatus(mContext)) {
                    ((DailyScheduleActivity) mContext).displayLocationSettingsRequest();
                } else {
                    @SuppressLint("SimpleDateFormat") SimpleDateFormat timeFormatting = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                    mStartTime = timeFormatting.format(new Date());
                    // The Location object is created before parsing. If a coordinate string does
                    // not parse, nothing is added to the stored history.
                    try {
                        location = new android.location.Location(LocationManager.GPS_PROVIDER);
                        location.setLatitude(Double.valueOf(mLatitude));
                        location.setLongitude(Double.valueOf(mLongitude));
                    } catch (Exception e) {
                        location = null;
                    }
                    // Loading the stored history first means the new point is appended to earlier
                    // ones, not to the empty list from getView; the list is saved back even when
                    // no point was added.
                    if (mMyApplication.getArrayList("LOCATION", mContext) != null)
                        mLocationList = mMyApplication.getArrayList("LOCATION", mContext);
                    if (location != null)
                        mLocationList.add(new com.ixnelin.swadhaardost.model.Location(location.getLatitude(), location.getLongitude()));
                    mMyApplication.saveArrayList(mLocationList, "LOCATION", mContext);
                    CommonUtils.printLine("location :" + mMyApplication.getArrayList("LOCATION", mContext));
                    CommonUtils.printLine("mLatitude :" + mLatitude);
                    CommonUtils.printLine("mLongitude :" + mLongitude);
                    CommonUtils.printLine("mDateTime :" + mStartTime);
                    // position is final, so this always starts the entry shown in this row.
                    startSchedule(mScheduleList.get(position).id);
                }
            }
        });
        binding.btnEndSchedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same location check as the start button; with location off nothing is sent.
                if (!CommonUtils.checkLocationOnOffStatus(mContext)) {
                    ((DailyScheduleActivity) mContext).displayLocationSettingsRequest();
                } else {
                    @SuppressLint("SimpleDateFormat") SimpleDateFormat timeFormatting =
                            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    mEndTime = timeFormatting.format(new Date());
                    CommonUtils.printLine("mLatitude :" + mLatitude);
                    CommonUtils.printLine("mLongitude :" + mLongitude);
                    CommonUtils.printLine("mDateTime :" + mEndTime);
                    // Unlike start, the end path adds nothing to the stored location history.
                    endSchedule(mScheduleList.get(position).id);
                }
            }
        });
        // Here the centre count shows for any code containing "CEP", while the edit dialog
        // compares the whole code to "CEP" ignoring case.
        if (mScheduleList.get(position).program.contains("CEP")) {
            binding.txtNoOfCenters.setVisibility(View.VISIBLE);
        } else {
            binding.txtNoOfCenters.setVisibility(View.GONE);
        }
        // The listener captures this row's position, so the dialog opens for this row's entry.
        binding. ibEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openEditDialog(position);
            }
        });
        return view;
    }

    /**
     * Builds an edit dialog prefilled from the entry at edit_item_position, with choice lists
     * taken from static getters on AddDailyScheduleFragment and a resource array for activities.
     * Picking a program updates mProgramTypeCode and the centre field's visibility; the save
     * button validates the fields with MyApplication.isValid and passes their current text to
     * callEditActivityAPI.
     */
    private void openEditDialog(final int edit_item_position) {
        final Dialog edit_dialog = new Dialog(mContext, R.style.DialogSlideAnim);
        edit_dialog.setContentView(R.layout.dialog_edit_daily_schedule);
        edit_dialog.setTitle("Edit Activity");
        final MaterialBetterSpinner spr_program_type = edit_dialog.findViewById(R.id.spr_program_type);
        final MaterialBetterSpinner spr_branch_name = edit_dialog.findViewById(R.id.spr_branch_name);
        final MaterialBetterSpinner spr_activity = edit_dialog.findViewById(R.id.spr_activity);
        final EditText edt_location = edit_dialog.findViewById(R.id.edt_location);
        final TextInputLayout til_no_of_centers = edit_dialog.findViewById(R.id.til_no_of_centers);
        final EditText edt_no_of_centers = edit_dialog.findViewById(R.id.edt_no_of_centers);
        final EditText edt_no_of_clients = edit_dialog.findViewById(R.id.edt_no_of_clients);
        Button btn_edit_activity = edit_dialog.findViewById(R.id.btn_edit_activity);
        btn_edit_activity.setOnClickListener(this);
        ColorStateList hintTextColor = edt_location.getHintTextColors();
        programList = AddDailyScheduleFragment.getProgramList();
        programCodeList = AddDailyScheduleFragment.getProgramCodeList();
        spr_program_type.setAdapter(new ArrayAdapter<String>(mContext, R.layout.client_details_lv_item, programList));
        // Shows the display name of the stored code, using the map built in getView.
        for (Map<String, String> map : mProgramTypeMap) {
            spr_program_type.setText(map.get(mScheduleList.get(edit_item_position).program));
        }
        spr_program_type.setHintTextColor(hintTextColor);
        final ArrayList<String> branchList = AddDailyScheduleFragment.getBranchList();
        spr_branch_name.setAdapter(new ArrayAdapter<String>(mContext, R.layout.client_details_lv_item, branchList));
        spr_branch_name.setText(mScheduleList.get(edit_item_position).branch);
        spr_branch_name.setHintTextColor(hintTextColor);
        String[] activityType = getContext().getResources().getStringArray(R.array.activity_array);
        spr_activity.setAdapter(new ArrayAdapter<String>(mContext, R.layout.client_details_lv_item, activityType));
        spr_activity.setText(mScheduleList.get(edit_item_position).activity);
        spr_activity.setHintTextColor(hintTextColor);
        edt_location.setText(mScheduleList.get(edit_item_position).location);
        // The centre field starts hidden when the stored count has no text, and shown otherwise.
        if (mScheduleList.get(edit_item_position).no_of_centre.equalsIgnoreCase("")) {
            til_no_of_centers.setVisibility(View.GONE);
        } else {
            til_no_of_centers.setVisibility(View.VISIBLE);
        }
        edt_no_of_centers.setText(mScheduleList.get(edit_item_position).no_of_centre);
        edt_no_of_clients.setText(mScheduleList.get(edit_item_position).no_of_client);
        // Seeding the code with the stored one lets a save without picking a program keep the
        // entry's program.
        mProgramTypeCode = mScheduleList.get(edit_item_position).program;
        spr_program_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The chosen name is mapped to its code by index, e.g. the third name in
                // programList takes the third code in programCodeList; that code then decides
                // whether the centre field shows.
                mProgramType = parent.getItemAtPosition(position).toString();
                // This assumes programCodeList is in the same order as programList, so that the
                // chosen name's index in programList maps to its code.
                mProgramTypeCode = programCodeList.get(programList.indexOf(mProgramType)).toString();
                if (mProgramTypeCode.equalsIgnoreCase("CEP")) {
                    til_no_of_centers.setVisibility(View.VISIBLE);
                } else {
                    til_no_of_centers.setVisibility(View.GONE);
                }
            }
        });
        btn_edit_activity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // All values are read when save is clicked, so they reflect the user's edits
                // rather than the prefilled text.
                int id = mScheduleList.get(edit_item_position).id;
                // A centre count is sent only for the "CEP" code; any other program sends an empty
                // string whatever the field holds.
                String no_of_centers = mProgramTypeCode.equalsIgnoreCase("CEP") ? edt_no_of_centers.getText().toString() : "";
                String program = mProgramTypeCode;
                String branch = spr_branch_name.getText().toString();
                String location = edt_location.getText().toString();
                String activity = spr_activity.getText().toString();
                String no_of_clients = edt_no_of_clients.getText().toString();
                // The && chain stops at the first field that fails isValid; the centre field is
                // checked only for "CEP", and nothing is sent unless every required check passes.
                if (mMyApplication.isValid(spr_program_type)
                        && mMyApplication.isValid(spr_branch_name)
                        && mMyApplication.isValid(edt_location)
                        && mMyApplication.isValid(spr_activity)
                        && mMyApplication.isValid(edt_no_of_clients)) {
                    if (program.equalsIgnoreCase("CEP")) {
                        if (mMyApplication.isValid(edt_no_of_centers)) {
                            callEditActivityAPI(id, program, branch, location, activity, no_of_centers, no_of_clients, edit_dialog);
                        }
                    } else {
                        callEditActivityAPI(id, program, branch, location, activity, no_of_centers, no_of_clients, edit_dialog);
                    }
                }
            }
        });
        // The dialog closes only on a successful edit reply, so validation failures and errors
        // leave it open.
        edit_dialog.show();
    }

    /**
     * Sends the edited fields as a JSON body, with the entry id passed as a separate string
     * argument. A successful HTTP status shows a toast, closes the edit dialog and reloads the
     * fragment's list; any other status shows the error body text in a dialog. The progress dialog
     * is dismissed in finally on a reply, and first thing on a failure.
     */
    private void callEditActivityAPI(final int id, final String program, final String branch, final String location, final String activity, final String no_of_centre, final String no_of_client, final Dialog edit_dialog) {

        // The body is built and the call enqueued from a new thread; the outcome is handled in the
        // Callback methods below.
        new Thread(new Runnable() {
            @Override
            public void run() {

                JsonObject requestBody = new JsonObject();
                requestBody.addProperty("program", program);
                requestBody.addProperty("branch", branch);
                requestBody.addProperty("location", location);
                requestBody.addProperty("activity", activity);
                requestBody.addProperty("no_of_centre", no_of_centre);
                requestBody.addProperty("no_of_client", no_of_client);

                final RetroHelper helper = new RetroHelper((Activity) mContext);
                helper.showDialog();
                // id + "" turns the numeric id into the string argument, e.g. 42 becomes "42".
                helper.getServiceHelper((Activity) mContext, "").editDailyScheduleActivity(id + "", requestBody).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        CommonUtils.printLine("RESULT MESSAGE >>> " + response.message());
                        try {
                            // Success is decided by the HTTP status code.
                            if (response.isSuccessful()) {
                                CommonUtils.printLine("RESULT BODY >>> " + response.body().toString());
                                Toast.makeText(mContext, mContext.getResources().getString(R.string.updated_successfully), Toast.LENGTH_SHORT).show();
                                edit_dialog.dismiss();
                                mFragment.getTodayScheduleList();
                            } else {
                                // The error body is read into a string once; any exception here,
                                // such as a missing body, is caught and printed, and finally still
                                // dismisses the progress dialog.
                                String errorText = response.errorBody().string();
                                AppHelper.displayDialog(mContext, mContext.getResources().getString(R.string.error), errorText);
                                CommonUtils.printLine("RESULT BODY >>> " + errorText);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            helper.dismissDialog();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        try {
                            helper.dismissDialog();
                            CommonUtils.printLine("RESULT ERROR >>> " + t.getCause());
                            // A failed call is reported and the dialog stays open for another try.
                            Toast.makeText(mContext, mContext.getResources().getString(R.string.error), Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }).start();

    }

    /**
     * Sends the entry id, end coordinates and end time through the same startEndSchedule call that
     * startSchedule uses; only the end_ field names differ. A successful reply reloads the
     * fragment's list so rows are redrawn from the refreshed data, and any other status shows the
     * error body in a dialog.
     */
    private void endSchedule(final int id) {

        new Thread(new Runnable() {
            @Override
            public void run() {

                JsonObject requestBody = new JsonObject();
                // The id goes in the body as a string, e.g. 42 is sent as "42".
                requestBody.addProperty("id", id + "");
                // Coordinates go as the strings read during binding, and the time as stored by the
                // end click just before this call.
                requestBody.addProperty("end_schedule_longitude", mLongitude);
                requestBody.addProperty("end_schedule_latitude", mLatitude);
                requestBody.addProperty("end_schedule_time", mEndTime);

                final RetroHelper helper = new RetroHelper((Activity) mContext);
                helper.showDialog();
                helper.getServiceHelper((Activity) mContext, "").startEndSchedule(requestBody).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        CommonUtils.printLine("RESULT MESSAGE >>> " + response.message());
                        try {
                            if (response.isSuccessful()) {
                                CommonUtils.printLine("RESULT BODY >>> " + response.body().toString());
                                mFragment.getTodayScheduleList();
                            } else {
                                String errorText = response.errorBody().string();
                                // The context is cast to Activity here, while the edit path passes
                                // it as it is.
                                AppHelper.displayDialog((Activity) mContext, mContext.getResources().getString(R.string.error), errorText);
                                CommonUtils.printLine("RESULT BODY >>> " + errorText);
                            }

                        } catch (Exception e) {
                            // Exceptions are only printed, and the progress dialog is dismissed in
                            // finally.
                            e.printStackTrace();
                        } finally {
                            helper.dismissDialog();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        try {
                            helper.dismissDialog();
                            CommonUtils.printLine("RESULT ERROR >>> " + t.getCause());
                            // On failure an error is shown and the end button stays for another try.
                            Toast.makeText(mContext, mContext.getResources().getString(R.string.error), Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }).start();

    }

    /**
     * Mirrors endSchedule with start_ field names: id, start coordinates and the start time go to
     * startEndSchedule. A successful reply reloads the fragment's list; any other status shows the
     * error body in a dialog.
     */
    private void startSchedule(final int id) {

        new Thread(new Runnable() {
            @Override
            public void run() {

                JsonObject requestBody = new JsonObject();
                // The id is sent as a string built by concatenation, as in endSchedule.
                requestBody.addProperty("id", id + "");
                // Coordinates are the strings read during binding; the time is the one the start
                // click stored before calling this.
                requestBody.addProperty("start_schedule_longitude", mLongitude);
                requestBody.addProperty("start_schedule_latitude", mLatitude);
                requestBody.addProperty("start_schedule_time", mStartTime);

                final RetroHelper helper = new RetroHelper((Activity) mContext);
                helper.showDialog();
                helper.getServiceHelper((Activity) mContext, "").startEndSchedule(requestBody).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        CommonUtils.printLine("RESULT MESSAGE >>> " + response.message());
                        try {
                            if (response.isSuccessful()) {
                                CommonUtils.printLine("RESULT BODY >>> " + response.body().toString());
                                // The reload makes the list redraw every row from the refreshed
                                // entries.
                                mFragment.getTodayScheduleList();
                            } else {
                                String errorText = response.errorBody().string();
                                AppHelper.displayDialog((Activity) mContext, mContext.getResources().getString(R.string.error), errorText);
                                CommonUtils.printLine("RESULT BODY >>> " + errorText);
                            }
                        } catch (Exception e) {
                            // Exceptions are only printed, and finally still dismisses the
                            // progress dialog.
                            e.printStackTrace();
                        } finally {
                            helper.dismissDialog();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        try {
                            // The progress dialog is closed before the error toast is shown.
                            helper.dismissDialog();
                            CommonUtils.printLine("RESULT ERROR >>> " + t.getCause());
                            // On failure an error is shown and the start button stays for another try.
                            Toast.makeText(mContext, mContext.getResources().getString(R.string.error), Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }).start();
    }
}
