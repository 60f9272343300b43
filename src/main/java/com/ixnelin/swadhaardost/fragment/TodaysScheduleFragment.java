/*
 * Lists today's schedule entries and reloads them each time the tab becomes visible. Within this
 * class, loads start from setUserVisibleHint: it fetches from the service when a connection
 * exists, or reads the local database through GetDBdataTask only when OFFLINE_MODE is set.
 * onCreateView creates the list and sets mMyApplication, which setUserVisibleHint needs before it
 * will load anything. A successful response is turned into DailySchedule items in reverse order
 * and bound through a new TodaysScheduleAdapter that also receives this fragment.
 */
package com.ixnelin.swadhaardost.fragment;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.adapter.TodaysScheduleAdapter;
import com.ixnelin.swadhaardost.application.MyApplication;
import com.ixnelin.swadhaardost.database.DatabaseClient;
import com.ixnelin.swadhaardost.databinding.FragmentTodaysScheduleBinding;
import com.ixnelin.swadhaardost.helper.AppHelper;
import com.ixnelin.swadhaardost.model.DailySchedule;
import com.ixnelin.swadhaardost.retrofit_service.RetroHelper;
import com.ixnelin.swadhaardost.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Data is fetched only when the tab becomes visible, or on creation when it already is.
 */
public class TodaysScheduleFragment extends Fragment {

    private FragmentTodaysScheduleBinding mBinding;

    /**
     * One list instance is kept across reloads: both network branches clear it in place, and
     * GetDBdataTask appends to it.
     */
    private ArrayList<DailySchedule> mScheduleList;

    private MyApplication mMyApplication;
    private ProgressDialog progressDialog;
    private TodaysScheduleAdapter mAdapter;

    /**
     * Static, so every instance shares it; while it is false, becoming visible without a
     * connection loads nothing.
     */
    private static boolean OFFLINE_MODE = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_todays_schedule, container, false);
        View view = mBinding.getRoot();
        initialiseComponents();
        // The visibility hint can arrive before the view exists, when setUserVisibleHint returns
        // early. Re-issuing it here, after initialiseComponents has set mMyApplication, makes the
        // first load happen.
        if (getUserVisibleHint()) {
            setUserVisibleHint(true);
        }
        return view;
    }

    private void initialiseComponents() {
        mScheduleList = new ArrayList<>();
        mMyApplication = (MyApplication) getActivity().getApplication();
    }

    /**
     * Fetches today's schedule with no request body and replaces the list with the result, which
     * may be empty.
     */
    public void getTodayScheduleList() {
        // The dialog is shown before enqueue and closed either in onResponse's finally block or in
        // onFailure.
        RetroHelper retroHelper = new RetroHelper(getActivity());
        retroHelper.showDialog();
        Call<JsonArray> call = retroHelper.getServiceHelper(getActivity(), "").getTodayScheduleList();
        call.enqueue(new Callback<JsonArray>() {
            @Override
            public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                try {
                    CommonUtils.printLine("result >>> " + response.message());
                    // Success is judged by the status code.
                    if (response.isSuccessful()) {
                        CommonUtils.printLine("RESULT >>> " + response.body());
                        // A successful response with a null body throws here and goes to the catch
                        // below, which reports the exception's message.
                        JsonArray jsonArray = response.body().getAsJsonArray();

                        if (jsonArray.size() > 0) {
                            if (mScheduleList.size() != 0) {
                                mScheduleList.clear();
                            }

                            for (int i = 0; i < jsonArray.size(); i++) {
                                JsonObject jsonObject1 = jsonArray.get(i).getAsJsonObject();
                                DailySchedule dailyShedule = new DailySchedule(jsonObject1);
                                mScheduleList.add(dailyShedule);
                            }

                            // Items are shown in reverse of the order received: a response of A,
                            // B, C lists C first.
                            Collections.reverse(mScheduleList);
                            mAdapter = new TodaysScheduleAdapter(TodaysScheduleFragment.this, getActivity(), mScheduleList);
                            mBinding.scheduleLv.setAdapter(mAdapter);
                            mBinding.scheduleLv.setEmptyView(mBinding.emptyTv);
                        } else {
                            // An empty result clears the list and shows the empty view.
                            mScheduleList.clear();
                            // This adapter is not stored in mAdapter, which still refers to the
                            // one built by the previous load.
                            mBinding.scheduleLv.setAdapter(new TodaysScheduleAdapter(TodaysScheduleFragment.this, getActivity(), mScheduleList));
                            mBinding.scheduleLv.setEmptyView(mBinding.emptyTv);
                        }
                    } else {
                        String error = response.errorBody() != null ? response.errorBody().string() : response.message();
                        AppHelper.displayDialog(getActivity(), getString(R.string.error), error);
                        CommonUtils.printLine("RESULT BODY >>> " + error);
                    }
                } catch (Exception e) {
                    CommonUtils.printLine("Exception e >>> " + e.getMessage());
                    e.printStackTrace();
                    // getString needs the fragment to be attached, so the error dialog is skipped
                    // once the fragment has left its activity.
                    if (isAdded()) {
                        AppHelper.displayDialog(getActivity(), getString(R.string.error), e.getMessage());
                    }
                } finally {
                    retroHelper.dismissDialog();
                }
            }

            @Override
            public void onFailure(Call<JsonArray> call, Throwable t) {
                try {
                    retroHelper.dismissDialog();
                    CommonUtils.printLine("result fail >>> " + t.getCause());
                    // Any failure is reported to the user; the request is sent again when the tab
                    // becomes visible.
                    AppHelper.displayDialog(getActivity(), getString(R.string.error), t.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The superclass records the hint first, so getUserVisibleHint reflects it even when this
        // method returns early.
        super.setUserVisibleHint(isVisibleToUser);
        // Load the schedule whenever the tab becomes visible.
        if (isVisibleToUser) {
            // Uses mMyApplication, which is set only in onCreateView; before that, onCreateView
            // performs the load itself.
            if (mMyApplication == null) {
                return;
            }
            if (mMyApplication.isInternetAvailable(getActivity())) {
                getTodayScheduleList();
            } else {
                if (OFFLINE_MODE) {
                    new GetDBdataTask().execute();
                }
            }
        }
    }

    /**
     * Reads every stored DailySchedule on a worker thread and appends the rows to mScheduleList on
     * the main thread. Each run adds to the existing list without clearing it, so entries from a
     * previous run stay.
     */
    private class GetDBdataTask extends AsyncTask<String, String, List<DailySchedule>> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Loading...");
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected List<DailySchedule> doInBackground(String... strings) {
            return DatabaseClient.getInstance(getActivity()).getAppDatabase().dailyScheduleDao().getAll();
        }

        @Override
        protected void onPostExecute(List<DailySchedule> dailySchedules) {
            super.onPostExecute(dailySchedules);
            // The shared progressDialog field is the one created in onPreExecute of this same run;
            // it is dismissed before the list is rebuilt.
            progressDialog.dismiss();

            for (int i = 0; i < dailySchedules.size(); i++) {
                mScheduleList.add(dailySchedules.get(i));
            }

            mAdapter = new TodaysScheduleAdapter(TodaysScheduleFragment.this, getActivity(), mScheduleList);
            mBinding.scheduleLv.setAdapter(mAdapter);
            mBinding.scheduleLv.setEmptyView(mBinding.emptyTv);
        }
    }
}
