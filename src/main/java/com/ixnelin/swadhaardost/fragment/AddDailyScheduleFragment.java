/*
 * Collects one daily field activity entry and either stores it locally or uploads it: the program,
 * branch, location, activity, centre and client counts, and coordinates. On start it reads the
 * employee code from preferences. When connected, it fetches program codes and branches to fill
 * the dropdowns; when offline, it shows free-text fields for both instead. Pressing the add button
 * checks that location is on and validates the fields. Because OFFLINE_MODE is true, saveActivity
 * writes the entry to the local database, and sendDBdataToServer then posts every stored row and
 * deletes each one answered with 201. The branch, program and code lists are static so other
 * classes can read them through the static getters.
 */
package com.ixnelin.swadhaardost.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.activity.DailyScheduleActivity;
import com.ixnelin.swadhaardost.application.MyApplication;
import com.ixnelin.swadhaardost.database.DatabaseClient;
import com.ixnelin.swadhaardost.databinding.FragmentAddDailyScheduleBinding;
import com.ixnelin.swadhaardost.helper.AppHelper;
import com.ixnelin.swadhaardost.internet_connectivity.ConnectivityReceiver;
import com.ixnelin.swadhaardost.model.DailySchedule;
import com.ixnelin.swadhaardost.retrofit_service.RetroHelper;
import com.ixnelin.swadhaardost.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles clicks for the add button and implements the connectivity listener interface, whose
 * callback does nothing here.
 */
public class AddDailyScheduleFragment extends Fragment implements View.OnClickListener, ConnectivityReceiver.ConnectivityReceiverListener {

    FragmentAddDailyScheduleBinding mBinding;

    /**
     * Static, so the reference set in initialiseComponents stays reachable through
     * getmMyApplication; onClick also uses it for the isValid checks.
     */
    private static MyApplication mMyApplication;
    /**
     * Chooses the save path in saveActivity and whether startup tries to sync stored rows. Since
     * it is true and never reassigned here, entries always go to the local database first.
     */
    private static boolean OFFLINE_MODE = true;

    private SharedPreferences mSharedPreferences;
    private String mEmployeeCode;

    /**
     * These three static lists start empty on each initialiseComponents and are replaced by new
     * list objects when the fetch succeeds.
     */
    private static ArrayList<String> mBranchList;
    private static ArrayList<String> mProgramList;
    private static ArrayList<String> mProgramCodeList;
    /**
     * Holds a single map from program code to display label. The label lookup loops over this
     * list, so with one map each fetched code yields exactly one label.
     */
    private ArrayList<Map<String, String>> mProgramTypeMap;

    /**
     * mProgramTypeCode comes either from a dropdown selection or from the manual text field in
     * onClick; the coordinates are filled on each add click.
     */
    private String mLatitude, mLongitude, mProgramType, mProgramTypeCode;
    /**
     * The location field's hint colours are reused for every dropdown so all hints look the same.
     */
    private ColorStateList mColors;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The attach flag is false because the fragment returns the root view and the container
        // attaches it.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_daily_schedule, container, false);
        View rootView = mBinding.getRoot();

        initialiseComponents();

        return rootView;
    }

    private void initialiseComponents() {

        // The cast requires the app's Application class to be MyApplication.
        mMyApplication = (MyApplication) getActivity().getApplication();

        mSharedPreferences = getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE);
        // If no code is stored, the default empty string is used, and entries are still saved with
        // an empty employee code.
        mEmployeeCode = mSharedPreferences.getString("employee_code", "");

        mBranchList = new ArrayList<>();
        mProgramList = new ArrayList<>();
        mProgramCodeList = new ArrayList<>();
        mColors = mBinding.edtLocation.getHintTextColors();

        // Server codes are turned into labels through this map. A code that is not a key here gets
        // a null label, because HashMap.get returns null for a missing key.
        Map<String, String> programTypeMap = new HashMap<>();
        mProgramTypeMap = new ArrayList<>();
        programTypeMap.put("FEP", "Financial Education Program - Basic");
        programTypeMap.put("FEP-D", "Financial Education Program - Digital");
        programTypeMap.put("FEP-Y", "Financial Education Program - Youth");
        programTypeMap.put("CEP", "Client Education Program");
        programTypeMap.put("CFL", "Center for Financial Literacy");
        programTypeMap.put("RBLU", "Unnati");
        mProgramTypeMap.add(0, programTypeMap);

        // Connectivity is checked only once, here. When online, the dropdowns are filled by the
        // fetch and the manual fields are hidden; when offline, the manual fields are shown. A
        // later change in connectivity does not switch the layout.
        if(ConnectivityReceiver.isConnected()) {
            getProgramTypesAndBranches();
            mBinding.tilProgramType.setVisibility(View.GONE);
            mBinding.tilBranchName.setVisibility(View.GONE);
        } else {
            mBinding.tilProgramType.setVisibility(View.VISIBLE);
            mBinding.tilBranchName.setVisibility(View.VISIBLE);
        }

        // The centres field starts hidden and appears only once CEP is chosen in the dropdown or
        // typed in the manual field.
        mBinding.tilNoOfCenters.setVisibility(View.GONE);

        mBinding.edtProgramType.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The centres field shows only when the whole text equals "CEP", ignoring case.
                // Typing C, E, P shows it on the third key, and deleting any letter hides it again.
                if (mBinding.edtProgramType.getText().toString().equalsIgnoreCase("CEP")) {
                    mBinding.tilNoOfCenters.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tilNoOfCenters.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Activity choices come from a fixed resource array, so they are available offline as
        // well.
        String[] activities = getContext().getResources().getStringArray(R.array.activity_array);
        ArrayAdapter adapter = new ArrayAdapter<>(getActivity(), R.layout.client_details_lv_item, activities);
        mBinding.sprActivity.setAdapter(adapter);
        mBinding.sprActivity.setHintTextColor(mColors);

        mBinding.btnAddActivity.setOnClickListener(this);

        // On every start, a background task sends any rows saved earlier, but only if the device
        // is online at that moment.
        if(OFFLINE_MODE) {
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    if(ConnectivityReceiver.isConnected()) {
                        sendDBdataToServer();
                    }
                }
            });
        }
    }

    public static MyApplication getmMyApplication() {
        return mMyApplication;
    }

    /**
     * Returns the current list object. A successful fetch assigns a new list, so a reference taken
     * earlier keeps the old contents.
     */
    public static ArrayList<String> getBranchList() {
        return mBranchList;
    }

    public static ArrayList<String> getProgramList() {
        return mProgramList;
    }

    public static ArrayList<String> getProgramCodeList() {
        return mProgramCodeList;
    }

    /**
     * Starts a thread that only enqueues the request; the result arrives in the callbacks below,
     * which fill both dropdowns.
     */
    private void getProgramTypesAndBranches() {

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {

                RetroHelper helper = new RetroHelper(getActivity());
                helper.showDialog();
                helper.getServiceHelper(getActivity(), "").getProgramTypesAndBranches().enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        CommonUtils.printLine("RESULT MESSAGE >>> " + response.message());
                        try {
                            // Success is judged by the HTTP status code.
                            if(response.isSuccessful()) {
                                CommonUtils.printLine("RESULT BODY >>> " + response.body().toString());

                                JsonObject object = response.body();

                                // The body must hold arrays under "branch" and "program". If a key
                                // is missing, Gson's get returns null and the following call
                                // throws; the catch below takes that, and finally still dismisses
                                // the dialog.
                                JsonArray branches = object.get("branch").getAsJsonArray();
                                ArrayList branchList = new ArrayList();
                                if(branches != null) {
                                    for (int i = 0; i < branches.size(); i++) {
                                        branchList.add(branches.get(i).getAsString());
                                    }
                                }

                                // Replacing the static list lets getBranchList return the fetched
                                // branches.
                                mBranchList = branchList;

                                final ArrayAdapter<String> branchAdapter = new ArrayAdapter<>(getActivity(), R.layout.client_details_lv_item, branchList);
                                mBinding.sprBranchName.setAdapter(branchAdapter);
                                mBinding.sprBranchName.setHintTextColor(mColors);
                                mBinding.sprBranchName.setVisibility(View.VISIBLE);

                                // For example, a program array of "CEP" and "FEP" gives listdata
                                // of those two codes, and the labels "Client Education Program"
                                // and "Financial Education Program - Basic".
                                JsonArray programTypes = object.get("program").getAsJsonArray();
                                final ArrayList listdata = new ArrayList();
                                if (programTypes != null) {
                                    for (int i = 0; i < programTypes.size(); i++) {
                                        listdata.add(programTypes.get(i).getAsString());
                                    }
                                }

                                mProgramCodeList = listdata;

                                ArrayList programTypesList = new ArrayList();
                                // The outer loop runs once, since mProgramTypeMap holds one map.
                                // Labels are therefore added in the same order as the codes.
                                for (Map map : mProgramTypeMap) {
                                    for (int i = 0; i < listdata.size(); i++) {
                                        programTypesList.add(map.get(listdata.get(i)));
                                    }
                                }

                                mProgramList = programTypesList;

                                ArrayAdapter<String> programTypeAdapter = new ArrayAdapter<>(getActivity(), R.layout.client_details_lv_item, programTypesList);
                                mBinding.sprProgramType.setAdapter(programTypeAdapter);
                                mBinding.sprProgramType.setHintTextColor(mColors);
                                mBinding.sprProgramType.setVisibility(View.VISIBLE);
                                // A freshly filled dropdown has no selection yet, so the centres
                                // field is hidden until a CEP choice is made.
                                mBinding.tilNoOfCenters.setVisibility(View.GONE);

                                mBinding.sprProgramType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        mProgramType = parent.getItemAtPosition(position).toString();
                                        // The adapter was built from programTypesList, which has
                                        // one entry per code in listdata and in the same order. So
                                        // the index of the chosen label in it gives the code to
                                        // send.
                                        mProgramTypeCode = listdata.get(programTypesList.indexOf(mProgramType)).toString();

                                        if (mProgramTypeCode.equalsIgnoreCase("CEP")) {
                                            mBinding.tilNoOfCenters.setVisibility(View.VISIBLE);
                                        } else {
                                            mBinding.tilNoOfCenters.setVisibility(View.GONE);
                                        }
                                    }
                                });

                            } else {
                                // For a non-success status, the server's error body text is shown
                                // to the user as is.
                                String errorText = response.errorBody().string();
                                AppHelper.displayDialog(getActivity(), getString(R.string.error), errorText);
                                CommonUtils.printLine("RESULT BODY >>> " + errorText);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // Runs for success, error status and exceptions alike, so the progress
                            // dialog always closes after a response.
                            helper.dismissDialog();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        try {
                            helper.dismissDialog();
                            CommonUtils.printLine("RESULT ERROR >>> " + t.getCause());
                            // A failed request falls back to the manual entry fields, as when the
                            // fragment starts offline.
                            mBinding.tilProgramType.setVisibility(View.VISIBLE);
                            mBinding.tilBranchName.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
        thread.start();
    }

    /**
     * Builds the upload payload directly from the form; it is used only when OFFLINE_MODE is
     * false. The branch is read only from the dropdown here, not from the manual branch field.
     */
    private void saveDailyScheduleActivity() {

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {

                // These keys match the ones sendDBdataToServer builds, since both post to the same
                // save call.
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("employee_code", mEmployeeCode);
                jsonObject.addProperty("program", mProgramTypeCode);
                jsonObject.addProperty("branch", mBinding.sprBranchName.getText().toString());
                jsonObject.addProperty("location", mBinding.edtLocation.getText().toString());
                jsonObject.addProperty("activity", mBinding.sprActivity.getText().toString());
                jsonObject.addProperty("no_of_centre", mBinding.edtNoOfCenters.getText().toString());
                jsonObject.addProperty("no_of_client", mBinding.edtNoOfClients.getText().toString());
                jsonObject.addProperty("location_latitude", mLatitude);
                jsonObject.addProperty("location_longitude", mLongitude);

                RetroHelper helper = new RetroHelper(getActivity());
                helper.showDialog();
                helper.getServiceHelper(getActivity(), "").saveDailyScheduleActivity(jsonObject).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        CommonUtils.printLine("RESULT MESSAGE >>> " + response.message());
                        try {
                            // The save endpoint counts as successful only when the status code
                            // is 201 (Created).
                            if(response.code() == 201) {
                                CommonUtils.printLine("RESULT BODY >>> " + response.body().toString());

                                // Fields are cleared only on 201. On any other status they keep
                                // their values, so the user can press add again.
                                clearAllFields();

                            } else {
                                String errorText = response.errorBody().string();
                                AppHelper.displayDialog(getActivity(), getString(R.string.error), errorText);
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
                            // A failed save shows an error and is not sent again.
                            AppHelper.displayDialog(getActivity(), getString(R.string.error), String.valueOf(t.getMessage()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
        thread.start();
    }

    /**
     * Nothing happens on a connectivity change; syncing runs only at startup and after a local
     * save.
     */
    @Override
    public void onInternetConnectionChanged(boolean isConnected) {

    }

    @Override
    public void onClick(View view) {
        // Only the add button is handled; any other id falls through and nothing happens.
        switch (view.getId()) {

            case R.id.btn_add_activity:

                // When location is off, the activity asks the user to turn it on and nothing is
                // saved. The user must press add again afterwards.
                if (!CommonUtils.checkLocationOnOffStatus(getActivity()))
                    ((DailyScheduleActivity) getActivity()).displayLocationSettingsRequest();
                else {
                    // Both casts require the host to be DailyScheduleActivity.
                    mLatitude = ((DailyScheduleActivity) getActivity()).LATITIUDE;
                    mLongitude = ((DailyScheduleActivity) getActivity()).LONGITUDE;

                    // The longitude taken from the activity is then replaced by the "longitude"
                    // preference, which is an empty string if not stored.
                    mLongitude =  mSharedPreferences.getString("longitude", "");

                    // && short-circuits, so the checks stop at the first view for which isValid
                    // returns false, and nothing is saved.
                    if (mMyApplication.isValid(mBinding.sprProgramType) && mMyApplication.isValid(mBinding.tilProgramType)
                            && mMyApplication.isValid(mBinding.tilBranchName) && mMyApplication.isValid(mBinding.sprBranchName) &&
                            mMyApplication.isValid(mBinding.tilLocation) && mMyApplication.isValid(mBinding.sprActivity) && mMyApplication.isValid(mBinding.tilNoOfClients)) {

                        // A visible manual program field means the fragment started offline. In
                        // that case the typed text becomes the code: for example, typing "cep"
                        // gives the code "cep", which still matches the CEP check below.
                        if(mBinding.tilProgramType.getVisibility() ==  View.VISIBLE) {
                            mProgramTypeCode = mBinding.edtProgramType.getText().toString();
                        }
                        // CEP entries must also pass the centres check before saving; all other
                        // programs save without it.
                        if (mProgramTypeCode.equalsIgnoreCase("CEP")) {
                            if (mMyApplication.isValid(mBinding.tilNoOfCenters)) {
                                saveActivity();
                            }
                        } else {
                            saveActivity();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Picks local storage or a direct upload based on OFFLINE_MODE.
     */
    private void saveActivity() {
        if(OFFLINE_MODE) {
            new SaveActivityInDB().execute();
        } else {
            saveDailyScheduleActivity();
        }
    }

    /**
     * As an inner class it reads the fragment's fields at the moment doInBackground runs, so it
     * captures the form as it stands then.
     */
    class SaveActivityInDB extends AsyncTask<Void, Void, Void> {

    @Override
    protected Void doInBackground(Void... voids) {

        // Create DailySchedule
        DailySchedule dailySchedule = new DailySchedule();
        dailySchedule.setEmployee_code(mEmployeeCode);
        dailySchedule.setProgram(mProgramTypeCode);
        // Takes the branch from whichever field is in use: the manual text when offline, the
        // dropdown otherwise.
        if(mBinding.tilBranchName.getVisibility() == View.VISIBLE)
            dailySchedule.setBranch(mBinding.edtBranchName.getText().toString());
        else
            dailySchedule.setBranch(mBinding.sprBranchName.getText().toString());
        dailySchedule.setLocation(mBinding.edtLocation.getText().toString());
        dailySchedule.setActivity(mBinding.sprActivity.getText().toString());
        dailySchedule.setNo_of_centre(mBinding.edtNoOfCenters.getText().toString());
        dailySchedule.setNo_of_client(mBinding.edtNoOfClients.getText().toString());
        dailySchedule.setLocation_latitude(mLatitude);
        dailySchedule.setLocation_longitude(mLongitude);

        // The insert runs inside doInBackground, which keeps the database write off the main
        // thread.
        DatabaseClient.getInstance(getActivity()).getAppDatabase()
                .dailyScheduleDao().insert(dailySchedule);

        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);

        // onPostExecute runs on the main thread, so the views can be cleared and the toast shown
        // here.
        clearAllFields();

        Toast.makeText(getActivity(), getContext().getResources().getString(R.string.saved_successfully), Toast.LENGTH_LONG).show();

        // After each save it tries to sync straight away. If offline, the row waits in the
        // database for the next start or the next save.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                if(ConnectivityReceiver.isConnected()) {
                    sendDBdataToServer();
                }
            }
        });
    }
}

    /**
     * Reads all stored rows and sends each one in its own request. A row is deleted only when its
     * own request returns 201, so rows that fail are sent again on a later sync.
     */
    private void sendDBdataToServer() {

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {

                final List<DailySchedule> mDailyScheduleListFromDB = DatabaseClient.getInstance(getActivity()).getAppDatabase()
                        .dailyScheduleDao().getAll();

                // With an empty table nothing is sent and no dialog is shown.
                if(mDailyScheduleListFromDB.size() > 0) {
                    for(int i=0; i<mDailyScheduleListFromDB.size(); i++) {

                        // Final copies let the callback refer to this iteration's row; row is the
                        // exact object later passed to delete.
                        final int mPos = i;
                        final DailySchedule row = mDailyScheduleListFromDB.get(mPos);

                        final JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("employee_code", mDailyScheduleListFromDB.get(mPos).getEmployee_code());
                        jsonObject.addProperty("program", mDailyScheduleListFromDB.get(mPos).getProgram());
                        jsonObject.addProperty("branch", mDailyScheduleListFromDB.get(mPos).getBranch());
                        jsonObject.addProperty("location", mDailyScheduleListFromDB.get(mPos).getLocation());
                        jsonObject.addProperty("activity", mDailyScheduleListFromDB.get(mPos).getActivity());
                        jsonObject.addProperty("no_of_centre", mDailyScheduleListFromDB.get(mPos).getNo_of_centre());
                        jsonObject.addProperty("no_of_client", mDailyScheduleListFromDB.get(mPos).getNo_of_client());
                        jsonObject.addProperty("location_latitude", mDailyScheduleListFromDB.get(mPos).getLocation_latitude());
                        jsonObject.addProperty("location_longitude", mDailyScheduleListFromDB.get(mPos).getLocation_longitude());

                        // Each row gets its own helper and progress dialog, which its own callback
                        // then dismisses.
                        RetroHelper helper = new RetroHelper(getActivity());
                        helper.showDialog();
                        helper.getServiceHelper(getActivity(), "").saveDailyScheduleActivity(jsonObject).enqueue(new Callback<JsonObject>() {
                            @Override
                            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                CommonUtils.printLine("RESULT MESSAGE >>> " + response.message());
                                try {
                                    if (response.code() == 201) {
                                        CommonUtils.printLine("RESULT BODY >>> " + response.body().toString());

                                        // The delete runs on a background executor so the database
                                        // call stays off the callback thread.
                                        AsyncTask.execute(new Runnable() {
                                            @Override
                                            public void run() {
                                                DatabaseClient.getInstance(getActivity()).getAppDatabase()
                                                        .dailyScheduleDao().delete(row);
                                            }
                                        });

                                    } else {
                                        // Any status other than 201 keeps the row stored and shows
                                        // the error body.
                                        String errorText = response.errorBody().string();
                                        AppHelper.displayDialog(getActivity(), getString(R.string.error), errorText);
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
                                    // The row stays stored and is sent again on the next sync.
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                }
            }
        });
        thread.start();
    }

    /**
     * Clears both the dropdown and the manual versions of each field. Emptying edtProgramType also
     * fires the text watcher, which hides the centres field.
     */
    private void clearAllFields() {

        mBinding.sprProgramType.setText("");
        mBinding.sprProgramType.clearFocus();
        mBinding.edtProgramType.setText("");
        mBinding.edtProgramType.clearFocus();
        mBinding.sprBranchName.setText("");
        mBinding.sprBranchName.clearFocus();
        mBinding.edtBranchName.setText("");
        mBinding.edtBranchName.clearFocus();
        mBinding.sprActivity.setText("");
        mBinding.sprActivity.clearFocus();
        mBinding.edtLocation.setText("");
        mBinding.edtLocation.clearFocus();
        mBinding.edtNoOfCenters.setText("");
        mBinding.edtNoOfCenters.clearFocus();
        mBinding.edtNoOfClients.setText("");
        mBinding.edtNoOfClients.clearFocus();
    }

    /**
     * Neither lifecycle override adds anything beyond the superclass call.
     */
    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
