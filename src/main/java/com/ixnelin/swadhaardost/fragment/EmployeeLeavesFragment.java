/*
 * Lists employees' leave requests and lets the user approve or reject them. The list is fetched
 * each time the fragment becomes visible while online. Each array element is parsed into a Leaves
 * object and shown through LeavesListAdapter, and the search box narrows the list through the
 * adapter's filter. Approve and reject callbacks from the adapter post the decision with
 * takeLeaveAction, which then fetches the list again so it shows the new state.
 */
package com.ixnelin.swadhaardost.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.adapter.LeavesListAdapter;
import com.ixnelin.swadhaardost.databinding.FragmentEmployeeLeavesBinding;
import com.ixnelin.swadhaardost.helper.AppHelper;
import com.ixnelin.swadhaardost.internet_connectivity.ConnectivityReceiver;
import com.ixnelin.swadhaardost.model.Leaves;
import com.ixnelin.swadhaardost.retrofit_service.RetroHelper;
import com.ixnelin.swadhaardost.utils.CommonUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Passes itself to LeavesListAdapter as its LeaveAction, so the approve and reject buttons in a
 * row call back into onLeaveApproved or onLeaveRejected.
 */
public class EmployeeLeavesFragment extends Fragment implements View.OnClickListener , LeavesListAdapter.LeaveAction{


    /**
     * The generated binding for the layout. It gives direct access to recyclerView and etSearch
     * without findViewById.
     */
    FragmentEmployeeLeavesBinding mBinding;
    private ArrayList<Leaves> leavesList;
    private LeavesListAdapter leavesListAdapter;
    private LeavesListAdapter.LeaveAction leaveAction;

    public EmployeeLeavesFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_employee_leaves, container, false);
        View view = mBinding.getRoot();
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // Resets the process-wide StrictMode VM policy, as AttendanceReportingFragment's
        // onCreateView also does.
        StrictMode.setVmPolicy(builder.build());
        initialiseComponents();
        return view;
    }


    private void initialiseComponents() {

        // Only the layout manager is set here. No adapter exists until the first successful load.
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        leaveAction = this;

        /***************************** Searching *******************/

        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The adapter is null until a list has loaded, so typing before then filters
                // nothing. The text is reapplied once the list arrives.
                if (leavesListAdapter != null) {
                    leavesListAdapter.getFilter().filter(s);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }



    /**
     * Refetches on every switch to visible, so returning to this page shows fresh data. When
     * offline, nothing is fetched and the earlier list stays.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            if (ConnectivityReceiver.isConnected())
                getLeavesList();
        }
    }

    @Override
    public void onClick(View v) {
        // No view ids are handled, so every click falls to the default branch and does nothing.
        switch (v.getId()) {
            default:
                break;
        }
    }

    /**
     * Fetches all leave requests and, on a 2xx reply, builds a new adapter from them. The progress
     * dialog closes in finally on success, in onFailure on transport errors.
     */
    private void getLeavesList() {
        leavesList = new ArrayList<Leaves>();

        try {
            RetroHelper mRetroHelper = new RetroHelper(getActivity());
            Call<JsonArray> mCall = mRetroHelper.getServiceHelper(getActivity(),"").getEmployeeLeaves();
            mRetroHelper.showDialog();
            mCall.enqueue(new Callback<JsonArray>() {
                @Override
                public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                    try {
                        // Success is judged by the HTTP status code.
                        if (response.isSuccessful()) {
                            CommonUtils.printLine("RESULT BODY >>> " + response.body().toString());

                            JsonArray data = response.body().getAsJsonArray();
                            // An empty array hides the list. A non-empty one is parsed element by
                            // element into Leaves objects.
                            if (data.size() > 0) {
                                ArrayList<Leaves> list = new ArrayList<Leaves>();
                                for (int i = 0; i < data.size(); i++) {
                                    JsonObject objLeaves = data.get(i).getAsJsonObject();
                                    Leaves leaves = new Leaves(objLeaves);
                                    list.add(leaves);
                                }
                                leavesList = list;

                                if (leavesList != null && leavesList.size() != 0) {
                                    mBinding.recyclerView.setVisibility(View.VISIBLE);

                                    leavesListAdapter = new LeavesListAdapter(1,getActivity(),
                                            leaveAction, leavesList);
                                    mBinding.recyclerView.setAdapter(leavesListAdapter);
                                    // Reapplies the current search text so the fresh list respects
                                    // a filter the user already typed.
                                    leavesListAdapter.getFilter().filter(mBinding.etSearch.getText());
                                }
                            } else {
                                mBinding.recyclerView.setVisibility(View.GONE);
                            }


                        } else {
                            // Falls back to the HTTP status message when the reply has no error
                            // body.
                            String error = response.errorBody() != null ? response.errorBody().string() : response.message();
                            AppHelper.displayDialog(getActivity(), getString(R.string.error), error);
                            CommonUtils.printLine("RESULT BODY >>> " + error);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        mRetroHelper.dismissDialog();
                    }
                }

                @Override
                public void onFailure(Call<JsonArray> call, Throwable t) {
                    mRetroHelper.dismissDialog();
                    try {
                        CommonUtils.printLine("result fail >>> " + t.toString());
                        // Transport failures show the generic server-error title and message from
                        // resources, not the exception text.
                        AppHelper.displayDialog(0, getActivity(), getActivity().getResources().getString(R.string.server_Error), getActivity().getResources().getString(R.string.server_error_message), null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLeaveApproved(Leaves leave) {
        takeLeaveAction("Approved", leave);
    }

    @Override
    public void onLeaveRejected(Leaves leave) {
        takeLeaveAction("Rejected", leave);
    }

    /**
     * Sends the leave's id, type, day kind, date range and day count together with the new status,
     * for example "Approved". Both outcomes of the "success" flag refetch the list.
     */
    private void takeLeaveAction(final String leave_status, final Leaves leave) {

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", leave.getId());
        jsonObject.addProperty("leave_status", leave_status);
        jsonObject.addProperty("leave_type", leave.getLeaveType());
        jsonObject.addProperty("leave_day", leave.getLeaveDay());
        jsonObject.addProperty("start_date", leave.getStartDate());
        jsonObject.addProperty("end_date", leave.getEndDate());
        jsonObject.addProperty("no_of_days", leave.getNoOfDayApplied());

        final RetroHelper mRetroHelper = new RetroHelper(getActivity());
        mRetroHelper.showDialog();
        Call<JsonObject> mCall = mRetroHelper.getServiceHelper(getActivity(),"").takeLeaveAction(jsonObject);
        mCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                CommonUtils.printLine("RESULT MESSAGE >>> " + response.toString());
                try {
                    if (response.isSuccessful()) {

                        // The action counts as done only when both the status code and the
                        // body's "success" flag agree. A false flag shows the server's "message"
                        // instead.
                        if (response.body().get("success").getAsBoolean()) {
                            mRetroHelper.dismissDialog();


                            CommonUtils.printLine("RESULT BODY >>> " + response.body().toString());

                            // Refetching starts its own request and progress dialog, so the list
                            // updates after the confirmation dialog appears.
                            getLeavesList();

                            // Builds a message of the form "You have Approved 2 <day label> day/s
                            // leave/s of First Last(CODE)", where the day label comes from
                            // CommonUtils.getLeaveDay.
                            AppHelper.displayDialog(leave_status.equalsIgnoreCase("Approved") ? 1 : 0, getActivity(), "Leave " + leave_status,
                                    "You have " + leave_status + " " + leave.getNoOfDayApplied() + " " + CommonUtils.getLeaveDay(leave.getLeaveDay()) + " day/s " + "leave/s of " + leave.getFirstName() + " " + leave.getLastName() + "(" + leave.getEmployeeCode() +")", null);
                        } else {
                            // The list is refetched even when the server refuses, then the
                            // server's "message" text is shown.
                            getLeavesList();
                            AppHelper.displayDialog(0, getActivity(), "Leave Alert",
                                    response.body().get("message").getAsString(), null);
                        }
                    } else {
                        mRetroHelper.dismissDialog();
                        String errorText = response.errorBody().string();
                        AppHelper.displayDialog(getActivity(), getString(R.string.error), errorText);
                        CommonUtils.printLine("RESULT BODY >>> " + errorText);
                    }
                } catch (Exception e) {
                    mRetroHelper.dismissDialog();
                    AppHelper.displayDialog(getActivity(), getString(R.string.error), e.toString());
                    e.printStackTrace();
                } finally {
                    mRetroHelper.dismissDialog();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Transport failures close the dialog and show the generic server-error strings.
                // The list is not refetched.
                try {
                    mRetroHelper.dismissDialog();
                    CommonUtils.printLine("RESULT ERROR >>> " + t.getCause());

                    AppHelper.displayDialog(0, getActivity(), getActivity().getResources().getString(R.string.server_Error), getActivity().getResources().getString(R.string.server_error_message), null);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
