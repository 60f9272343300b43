/*
 * Shows one employee's schedule report for a chosen day, starting with today. The host
 * ReportingActivity, captured in onAttach, supplies the employee id, name and code.
 * initialiseComponents fills the header, wires the date row to a picker and starts the first load.
 * Each load posts the employee id and a date to the schedule report service, turns the returned
 * JSON array into DailySchedule items in reverse order and rebuilds the list adapter. Without a
 * connection, the list is filled from the local database by GetDBdataTask only if OFFLINE_MODE is
 * set; otherwise it stays empty.
 */
package com.ixnelin.swadhaardost.fragment;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.activity.ReportingActivity;
import com.ixnelin.swadhaardost.adapter.ScheduleReportAdapter;
import com.ixnelin.swadhaardost.application.MyApplication;
import com.ixnelin.swadhaardost.database.DatabaseClient;
import com.ixnelin.swadhaardost.databinding.FragmentScheduleRepotingBinding;
import com.ixnelin.swadhaardost.helper.AppHelper;
import com.ixnelin.swadhaardost.model.DailySchedule;
import com.ixnelin.swadhaardost.retrofit_service.RetroHelper;
import com.ixnelin.swadhaardost.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScheduleReportFragment extends Fragment {

    private FragmentScheduleRepotingBinding mBinding;

    /**
     * Backing list shared by the network callback and GetDBdataTask, and handed to each new
     * adapter. Network loads clear or replace it before refilling; GetDBdataTask only appends to
     * it.
     */
    private ArrayList<DailySchedule> mScheduleList;

    private MyApplication mMyApplication;
    private ProgressDialog progressDialog;
    private ScheduleReportAdapter mAdapter;

    private ReportingActivity activity;

    /**
     * Static, so every instance of this fragment shares it; while it is false, starting without a
     * connection loads nothing and leaves the list empty.
     */
    private static boolean OFFLINE_MODE = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_repoting, container, false);
        View view = mBinding.getRoot();
        initialiseComponents();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException under any other host activity. It has to be set here
        // because onAttach runs before onCreateView, and initialiseComponents reads the employee
        // fields from this reference.
        activity = (ReportingActivity) context;
    }

    private void initialiseComponents() {
        mScheduleList = new ArrayList<>();
        mMyApplication = (MyApplication) getActivity().getApplication();

        // The label uses long_dateFormat while the request below uses dash_dateFormat, so one day
        // is rendered by two different formatters.
        mBinding.txtDate.setText(CommonUtils.long_dateFormat.format(new Date()));
        mBinding.layoutDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateDialog(mBinding.txtDate);
            }
        });

        mBinding.employeeName.setText(activity.EMPLOYEE_NAME);
        mBinding.employeeCode.setText(activity.EMPLOYEE_CODE);

        mMyApplication = (MyApplication) getActivity().getApplication();
        if (mMyApplication.isInternetAvailable(getActivity())) {
            getScheduleReportList(CommonUtils.dash_dateFormat.format(new Date()));
        } else {
            if (OFFLINE_MODE) {
                new GetDBdataTask().execute();
            }
        }
    }

    /**
     * Sends a JSON body of the employee id and the given date. The call is asynchronous, so the
     * list and adapter change later, in onResponse. The date string is passed through unchanged:
     * the first load formats it with dash_dateFormat, while the picker builds it by hand.
     */
    public void getScheduleReportList(String date) {
        try {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("id", activity.EMPLOYEE_ID);
            jsonObject.addProperty("date", date);

            RetroHelper retroHelper = new RetroHelper(getActivity());
            // Once the call is enqueued, each callback closes this dialog: onResponse in its
            // finally block and onFailure directly.
            retroHelper.showDialog();
            Call<JsonArray> call = retroHelper.getServiceHelper(getActivity(), "").getScheduleReportList(jsonObject);
            call.enqueue(new Callback<JsonArray>() {
                @Override
                public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                    try {
                        CommonUtils.printLine("result >>> " + response.message());
                        // Success is judged by the HTTP status code.
                        if (response.isSuccessful()) {
                            CommonUtils.printLine("RESULT >>> " + response.body());
                            // A successful response with a null body throws here; the catch logs
                            // the exception and the finally block still dismisses the dialog.
                            JsonArray jsonArray = response.body().getAsJsonArray();

                            if (jsonArray.size() > 0) {
                                // The same list instance is emptied, so the new adapter sees only
                                // this response's items.
                                if (mScheduleList.size() != 0) {
                                    mScheduleList.clear();
                                }

                                for (int i = 0; i < jsonArray.size(); i++) {
                                    JsonObject jsonObject1 = jsonArray.get(i).getAsJsonObject();
                                    DailySchedule dailyShedule = new DailySchedule(jsonObject1);
                                    mScheduleList.add(dailyShedule);
                                }

                                // Items are shown in reverse of the order received: a response of
                                // A, B, C lists C first.
                                Collections.reverse(mScheduleList);
                                mAdapter = new ScheduleReportAdapter(getActivity(), mScheduleList);
                                mBinding.scheduleLv.setAdapter(mAdapter);
                                mBinding.scheduleLv.setEmptyView(mBinding.emptyTv);
                            } else {
                                // An empty result swaps in a fresh list instead of clearing the
                                // old one, so earlier entries disappear and the empty view is
                                // shown.
                                mScheduleList = new ArrayList<>();
                                mAdapter = new ScheduleReportAdapter(getActivity(), mScheduleList);
                                mBinding.scheduleLv.setAdapter(mAdapter);
                                mBinding.scheduleLv.setEmptyView(mBinding.emptyTv);
                            }
                        } else {
                            // The error body's text is read once and shown; when there is no error
                            // body, the HTTP status message is used instead.
                            String error = response.errorBody() != null ? response.errorBody().string() : response.message();
                            AppHelper.displayDialog(getActivity(), getString(R.string.error), error);
                            CommonUtils.printLine("RESULT BODY >>> " + error);
                        }
                    } catch (Exception e) {
                        CommonUtils.printLine("Exception e >>> " + e.getMessage());
                        e.printStackTrace();
                    } finally {
                        retroHelper.dismissDialog();
                    }
                }

                @Override
                public void onFailure(Call<JsonArray> call, Throwable t) {
                    try {
                        retroHelper.dismissDialog();
                        CommonUtils.printLine("result fail >>> " + t.getCause());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Changes in visibility trigger no reload here; loads happen only at creation and after each
     * date pick.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void showDateDialog(final TextView textView) {
        // A fresh Calendar is read each time, so the picker always opens on the current day rather
        // than the last day chosen.
        final Calendar calendar = Calendar.getInstance();
        int mYear = calendar.get(Calendar.YEAR); // current year
        int mMonth = calendar.get(Calendar.MONTH); // current month
        int mDay = calendar.get(Calendar.DAY_OF_MONTH); // current day

        // date picker dialog
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based, so month is shifted to 1–12 for the request
                // string, and the Calendar below gets it back as month - 1. Only the day is
                // zero-padded: month index 2 and day 5 give year + "-3-05".
                month += 1;
                String day = dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth + "";

                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                calendar.set(Calendar.MONTH, month - 1);
                calendar.set(Calendar.YEAR, year);

                // The label is refreshed right away from the chosen day, before the request for
                // that day is answered.
                textView.setText(CommonUtils.long_dateFormat.format(calendar.getTimeInMillis()));
                getScheduleReportList(year + "-" + month + "-" + day);
            }
        }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    /**
     * Reads every stored DailySchedule on a worker thread. onPreExecute and onPostExecute run on
     * the main thread and show, then dismiss, the shared progressDialog field.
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
            progressDialog.dismiss();

            // Rows are appended in stored order, without clearing or reversing, unlike the network
            // path.
            for (int i = 0; i < dailySchedules.size(); i++) {
                mScheduleList.add(dailySchedules.get(i));
            }

            mAdapter = new ScheduleReportAdapter(getActivity(), mScheduleList);
            mBinding.scheduleLv.setAdapter(mAdapter);
            mBinding.scheduleLv.setEmptyView(mBinding.emptyTv);
        }
    }
}
