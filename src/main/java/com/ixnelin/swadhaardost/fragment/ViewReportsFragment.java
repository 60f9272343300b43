/*
 * Shows the daily reports stored on the server for a chosen date. onCreateView runs
 * initialiseComponents, which labels the header with today's date and, when connected, loads
 * today's reports. Each date picked in the dialog relabels the header and reloads.
 * getReportsByDate posts the date, converts the returned JSON array into Report objects with Gson,
 * and puts a new ViewReportsAdapter on the list each time.
 */
package com.ixnelin.swadhaardost.fragment;

import android.app.DatePickerDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.adapter.ViewReportsAdapter;
import com.ixnelin.swadhaardost.databinding.FragmentViewReportsBinding;
import com.ixnelin.swadhaardost.helper.AppHelper;
import com.ixnelin.swadhaardost.internet_connectivity.ConnectivityReceiver;
import com.ixnelin.swadhaardost.model.Report;
import com.ixnelin.swadhaardost.retrofit_service.RetroHelper;
import com.ixnelin.swadhaardost.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the daily reports sent for one day, starting with today.
 */
public class ViewReportsFragment extends Fragment {

    private FragmentViewReportsBinding mBinding;
    /**
     * Replaced by each successful load rather than cleared and refilled.
     */
    private List<Report> mReportList;
    private ViewReportsAdapter mAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_reports, container, false);
        View view = mBinding.getRoot();
        initialiseComponents();
        return view;
    }

    private void initialiseComponents() {
        mReportList = new ArrayList<>();

        // The label uses long_dateFormat, while requests use dash_dateFormat for the same day.
        mBinding.txtDate.setText(CommonUtils.long_dateFormat.format(new Date()));
        mBinding.layoutDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateDialog(mBinding.txtDate);
            }
        });

        // Connectivity is checked only for this first load. Later loads come from the date picker
        // without a check.
        if (ConnectivityReceiver.isConnected()) {
            getReportsByDate(CommonUtils.dash_dateFormat.format(new Date()));
        } else {
            Toast.makeText(getActivity(), getString(R.string.check_internet_connectivity), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Posts {"date": date} and shows the returned reports, replacing the previous day's.
     */
    public void getReportsByDate(String date) {
        try {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("date", date);

            final RetroHelper retroHelper = new RetroHelper(getActivity());
            // The progress dialog is dismissed in finally on a response, or first thing on a
            // failure.
            retroHelper.showDialog();
            Call<JsonArray> call = retroHelper.getServiceHelper(getActivity(), "").getReportsByDate(jsonObject);
            // Retrofit on Android runs these callbacks on the main thread, so they can update the
            // list view directly.
            call.enqueue(new Callback<JsonArray>() {
                @Override
                public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                    try {
                        CommonUtils.printLine("result >>> " + response.message());
                        if (response.isSuccessful()) {
                            CommonUtils.printLine("RESULT >>> " + response.body());
                            // Gson maps each element to a Report by field name. The TypeToken
                            // keeps the List<Report> element type that erasure would lose. An
                            // element that does not fit throws, is caught below, and leaves the
                            // old adapter in place.
                            mReportList = new Gson().fromJson(response.body(), new TypeToken<List<Report>>() {
                            }.getType());
                            mAdapter = new ViewReportsAdapter(getActivity(), mReportList);
                            mBinding.reportsLv.setAdapter(mAdapter);
                            // The empty text shows whenever the adapter has no rows.
                            mBinding.reportsLv.setEmptyView(mBinding.emptyTv);
                        } else {
                            // Prefers the server's error body, falling back to the HTTP status
                            // message. Reading the body can throw IOException, caught below.
                            AppHelper.displayDialog(getActivity(), getString(R.string.error), response.errorBody() != null ? response.errorBody().string() : response.message());
                        }
                    } catch (Exception e) {
                        CommonUtils.printLine("Exception e >>> " + e.getMessage());
                        e.printStackTrace();
                    } finally {
                        // In finally so the progress dialog closes even when conversion throws.
                        retroHelper.dismissDialog();
                    }
                }

                @Override
                public void onFailure(Call<JsonArray> call, Throwable t) {
                    try {
                        retroHelper.dismissDialog();
                        CommonUtils.printLine("result fail >>> " + t.getCause());
                        // Type 0 shows the rejected icon with no follow-up action.
                        AppHelper.displayDialog(0, getActivity(), getString(R.string.server_Error), getString(R.string.server_error_message), null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            // Only failures while building or queueing the call reach here.
            e.printStackTrace();
        }
    }

    private void showDateDialog(final TextView textView) {
        // A new Calendar each time, so the picker opens on today, not on the last date chosen.
        final Calendar calendar = Calendar.getInstance();
        int mYear = calendar.get(Calendar.YEAR);
        int mMonth = calendar.get(Calendar.MONTH);
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker and Calendar both count months from 0, e.g. December is 11, so no
                // adjustment is needed.
                calendar.set(year, month, dayOfMonth);
                textView.setText(CommonUtils.long_dateFormat.format(calendar.getTime()));
                // The label changes before the request. If the request fails, the label and the
                // list show different days.
                getReportsByDate(CommonUtils.dash_dateFormat.format(calendar.getTime()));
            }
        }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }
}
