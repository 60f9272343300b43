/*
 * Loads the employee regularisation requests from the server each time the page becomes visible
 * while the device is online. Each JSON row becomes a Regularisation, and the rows are shown in a
 * RecyclerView whose adapter filters by the search box text. The adapter reports approve or reject
 * taps back through the RegularisationAction interface this fragment implements. Each tap opens a
 * remark dialog, then posts the decision with the remark and reloads the list. onCreateView must
 * run before the first visible hint starts a load, because the load and its callbacks write to
 * mBinding.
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
import com.ixnelin.swadhaardost.adapter.RegularisationListAdapter;
import com.ixnelin.swadhaardost.databinding.FragmentEmployeeRegularisationBinding;
import com.ixnelin.swadhaardost.helper.AppHelper;
import com.ixnelin.swadhaardost.helper.CustomCallable;
import com.ixnelin.swadhaardost.helper.CustomRemarkDialog;
import com.ixnelin.swadhaardost.internet_connectivity.ConnectivityReceiver;
import com.ixnelin.swadhaardost.model.Regularisation;
import com.ixnelin.swadhaardost.retrofit_service.RetroHelper;
import com.ixnelin.swadhaardost.utils.CommonUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmployeeRegularisationFragment extends Fragment implements View.OnClickListener, RegularisationListAdapter.RegularisationAction {
    /**
     * Data-binding object for fragment_employee_regularisation, giving direct access to
     * recyclerView and etSearch; it is assigned again on every onCreateView.
     */
    FragmentEmployeeRegularisationBinding mBinding;
    /**
     * Rows of the latest successful load. Each load replaces this field with a new list and never
     * modifies a list's contents afterwards, so the list object given to an earlier adapter never
     * changes.
     */
    private ArrayList<Regularisation> regularisationList;
    /**
     * Rebuilt on every load that returns at least one row; an empty result hides the RecyclerView
     * but leaves this adapter in place.
     */
    private RegularisationListAdapter regularisationListAdapter;
    /**
     * Holds this fragment as the callback handed to each new adapter; it is set in
     * initialiseComponents, before any load can build an adapter.
     */
    private RegularisationListAdapter.RegularisationAction regularisationAction;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_employee_regularisation, container, false);

        View view = mBinding.getRoot();

        // A VmPolicy built with no detections is installed for the whole process, replacing
        // whatever VM policy was set before.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        // Sets up the list and search box before the view is returned, so they are ready when the
        // first load fills them.
        initialiseComponents();

        return view;
    }

    private void initialiseComponents() {

        // LinearLayoutManager defaults to vertical, so rows stack top to bottom.
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        regularisationAction = this;

        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The adapter exists only after the first successful load, so text typed before
                // that filters nothing. Each reload builds a new adapter and applies the text
                // already in the box to it.
                if(regularisationListAdapter != null) {
                    regularisationListAdapter.getFilter().filter(s);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // A load runs on every transition to visible, not only the first, so returning to this
        // page refetches the list; when offline nothing is fetched and the rows already shown
        // stay.
        if(isVisibleToUser) {
            if (ConnectivityReceiver.isConnected()){
                getRegularisationList();
            }

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    private void getRegularisationList() {
        // The field is emptied before the request, so a failed or empty load leaves it empty while
        // the adapter on screen still shows its earlier rows.
        regularisationList = new ArrayList<>();

        try {

            final RetroHelper retroHelper = new RetroHelper(getActivity());
            // Builds the request; nothing is sent until enqueue below, which runs it
            // asynchronously and reports to one of the two callbacks.
            Call<JsonArray> call = retroHelper.getServiceHelper(getActivity(), "").getEmployeeRegularisation();

            // The helper's dialog is shown before enqueue. onResponse dismisses it in its finally
            // block, and onFailure dismisses it as its first step.
            retroHelper.showDialog();

            call.enqueue(new Callback<JsonArray>() {
                @Override
                public void onResponse(Call<JsonArray> callback, Response<JsonArray> response) {
                    try {
                        // Success is judged by the HTTP status code, not by the reason phrase.
                        if (response.isSuccessful()) {
                            CommonUtils.printLine("RESULT BODY >>> " + response.body().toString());

                            // Each element must be a JSON object or getAsJsonObject throws; the
                            // catch below only logs it, and the screen stays as it was.
                            JsonArray regularisationArray = response.body().getAsJsonArray();

                            if (regularisationArray.size() > 0) {
                                // Rows go into a local list first and replace the field only after
                                // every row has parsed, so a bad row never leaves a half-built
                                // list in the field.
                                ArrayList<Regularisation> list = new ArrayList<Regularisation>();
                                for (int i = 0; i < regularisationArray.size(); i++) {
                                    JsonObject jsonObject = regularisationArray.get(i).getAsJsonObject();
                                    Regularisation regularisation = new Regularisation(jsonObject);
                                    list.add(regularisation);
                                }
                                regularisationList = list;
                                // Always true once the array had rows, because the list was
                                // built from this response alone.
                                if (regularisationList.size() != 0) {
                                    mBinding.recyclerView.setVisibility(View.VISIBLE);
                                    // The adapter receives regularisationAction, which is how taps
                                    // on a row reach onRegularisationApproved or
                                    // onRegularisationRejected.
                                    regularisationListAdapter = new RegularisationListAdapter(1, getActivity(), regularisationAction, regularisationList);
                                    mBinding.recyclerView.setAdapter(regularisationListAdapter);
                                    regularisationListAdapter.getFilter().filter(mBinding.etSearch.getText());
                                }
                            } else {
                                // An empty array hides the RecyclerView; only a later load that
                                // returns rows makes it visible again.
                                mBinding.recyclerView.setVisibility(View.GONE);
                            }
                        } else {
                            // The error body is read as text when present, otherwise the HTTP
                            // reason phrase is used; the same string is displayed and logged.
                            String error = response.errorBody() != null ? response.errorBody().string() : response.message();
                            AppHelper.displayDialog(getActivity(), getString(R.string.error), error);
                            CommonUtils.printLine("RESULT BODY >>> " + error);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        retroHelper.dismissDialog();
                    }
                }

                @Override
                public void onFailure(Call<JsonArray> callback, Throwable t) {
                    // Dismissed before the try so the dialog goes away even if building the error
                    // dialog throws, for example when the fragment is detached and getActivity
                    // returns null.
                    retroHelper.dismissDialog();
                    try {
                        CommonUtils.printLine("result fail >>> "+t.toString());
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
    public void onRegularisationApproved(final Regularisation regularisation) {
        // The remark dialog receives a callable; when it invokes call, param is forwarded as the
        // manager's remark and the decision is sent as "Approved".
        new CustomRemarkDialog(getActivity()).showDialog("Regularisation" + " Remark", new CustomCallable<Void>() {
            @Override
            public Void call(String param) throws Exception {
                takeRegularisationAction("Approved", param, regularisation);
                return null;
            }
        });
    }

    @Override
    public void onRegularisationRejected(final Regularisation regularisation) {
        // Same flow as approval, except the status sent is "Rejected".
        new CustomRemarkDialog(getActivity()).showDialog("Regularisation" + " Remark", new CustomCallable<Void>() {
            @Override
            public Void call(String param) throws Exception {
                takeRegularisationAction("Rejected", param, regularisation);
                return null;
            }
        });
    }


    /**
     * Sends one decision for one request. The body copies id, attendance_status and date from the
     * row and adds the remark and status, e.g. {"id":…, "reporting_manager_remark":"ok",
     * "status":"Rejected", "attendance_status":…, "date":…}. A reply with success true or false
     * both trigger a reload, so the list follows the server's state either way.
     */
    private void takeRegularisationAction(final String action, String remark, Regularisation regularisation) {

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", regularisation.getId());
        jsonObject.addProperty("reporting_manager_remark", remark);
        jsonObject.addProperty("status", action);
        jsonObject.addProperty("attendance_status",regularisation.getAttendanceStatus());
        jsonObject.addProperty("date",regularisation.getDate());

        final RetroHelper retroHelper = new RetroHelper(getActivity());
        // The dialog is shown before the call is built. Several paths below dismiss it twice, once
        // in place and again in finally, so dismissDialog must tolerate being called again.
        retroHelper.showDialog();
        Call<JsonObject> call = retroHelper.getServiceHelper(getActivity(), "").takeRegularisationAction(jsonObject);

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> callback, Response<JsonObject> response) {

                CommonUtils.printLine("RESULT MESSAGE >>> " + response.toString());

                try {
                    if (response.isSuccessful()) {

                        // Gson's get returns null for a missing member, so a reply without success
                        // or message throws here and lands in the catch, which shows the exception
                        // text.
                        if (response.body().get("success").getAsBoolean()) {
                            retroHelper.dismissDialog();
                            CommonUtils.printLine("RESULT BODY >>> " + response.body().toString());
                            // The reload starts before the result dialog, so the new list request
                            // and its own dialog run while the result is on screen.
                            getRegularisationList();
                            // Approved passes 1 as the first argument and Rejected passes 0; the
                            // title becomes "Regularisation Approved" or "Regularisation
                            // Rejected", and the message comes from the server.
                            AppHelper.displayDialog(action.equalsIgnoreCase("Approved") ? 1 : 0, getActivity(), ("Regularisation " + action), response.body().get("message").getAsString(), null);
                        } else {
                            // On success false the dialog is not dismissed here; the finally block
                            // does it.
                            getRegularisationList();
                            AppHelper.displayDialog(0, getActivity(), "Regularisation Alert", response.body().get("message").getAsString(),null);
                        }
                    } else {
                        retroHelper.dismissDialog();
                        // The error body can be read only once, so it is kept in errorText for
                        // both the dialog and the log.
                        String errorText = response.errorBody().string();
                        AppHelper.displayDialog(getActivity(), getString(R.string.error), errorText);
                        CommonUtils.printLine("RESULT BODY >>> " + errorText);
                    }
                } catch (Exception e) {
                    retroHelper.dismissDialog();
                    AppHelper.displayDialog(getActivity(), getString(R.string.error), e.toString());
                    e.printStackTrace();
                } finally {
                    retroHelper.dismissDialog();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> callback, Throwable t) {

                try {
                    retroHelper.dismissDialog();
                    CommonUtils.printLine("RESULT ERROR >>> " + t.getCause());
                    // The user sees the server_Error and server_error_message resources rather
                    // than the throwable's text; only its cause is logged.
                    AppHelper.displayDialog(0, getActivity(), getActivity().getResources().getString(R.string.server_Error), getActivity().getResources().getString(R.string.server_error_message), null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
