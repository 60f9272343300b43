/*
 * Shows the employee list fetched from the server in a RecyclerView, with a search bar made
 * visible for the CEO and CPO roles stored in shared preferences. onCreate sets up the toolbar and
 * views, reads the role, and requests the full list once. The search icon hides the keyboard and
 * sends the trimmed query, and the returned JSON array is parsed with Gson. Both paths first
 * install an empty adapter, then replace reportingParentList and reportingListAdapter with fresh
 * instances when results arrive. displayList switches the screen between the list and a message
 * line.
 */
package com.ixnelin.swadhaardost.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.adapter.EmployeeParentListAdapter;
import com.ixnelin.swadhaardost.application.MyApplication;
import com.ixnelin.swadhaardost.helper.AppHelper;
import com.ixnelin.swadhaardost.helper.SimpleDividerItemDecoration;
import com.ixnelin.swadhaardost.model.reporting.EmployeeDatum;
import com.ixnelin.swadhaardost.model.reporting.Employee_Parent;
import com.ixnelin.swadhaardost.retrofit_service.RetroHelper;
import com.ixnelin.swadhaardost.utils.CommonUtils;
import com.ixnelin.swadhaardost.utils.SharedPreferenceUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class EmployeeListActivity extends AppCompatActivity {

    private RecyclerView rv_reporting;
    private EmployeeParentListAdapter reportingListAdapter;
    /**
     * Each load assigns a new list object instead of filling the old one, so any adapter built
     * earlier keeps pointing at its own list.
     */
    private List<Employee_Parent> reportingParentList;
    private TextView txt_message;
    private EditText etSearch;
    private ImageView imgSearch;
    private LinearLayout layoutSearch;
    private MyApplication mMyApplication;
    /**
     * Read once during setup; a role change while the screen is open has no effect.
     */
    private String ROLE;
    private Toolbar mToolBar;
    private TextView toolBarTitle;
    /**
     * Created lazily on the first search and added only once, so repeated searches do not stack
     * dividers. After the first search, both this divider and the one added in getEmployeesList
     * are attached.
     */
    private DividerItemDecoration searchDivider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employee_list);
        initializeComponents();
    }

    private void initializeComponents() {
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        toolBarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolBarTitle.setText(R.string.employee_list_activity);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        rv_reporting = (RecyclerView) findViewById(R.id.rv_reporting);
        txt_message = (TextView) findViewById(R.id.txt_message);
        etSearch = (EditText) findViewById(R.id.etSearch);
        imgSearch = (ImageView) findViewById(R.id.imgSearch);
        layoutSearch = (LinearLayout) findViewById(R.id.layoutSearch);
        mMyApplication = (MyApplication) getApplicationContext();
        imgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMyApplication.hideKeyboard(etSearch);
                // The query is trimmed, and an empty query is still sent to the server.
                searchEmployee(etSearch.getText().toString().trim());
            }
        });

        ROLE = SharedPreferenceUtils.getInstance(EmployeeListActivity.this).getStringValue("ROLE", "");
        // The comparison ignores case, so "ceo" also matches. For any other role, or an empty one,
        // the visibility set in the layout is kept.
        if (!TextUtils.isEmpty(ROLE))
            if (ROLE.equalsIgnoreCase("CEO") || (ROLE.equalsIgnoreCase("CPO")))
                layoutSearch.setVisibility(View.VISIBLE);

        // Called only here, so the full list is fetched once per activity creation and is not
        // refreshed on resume.
        getEmployeesList();
    }


    /**
     * An empty adapter is attached before the request so the RecyclerView already has an adapter
     * while the response is pending.
     */
    private void getEmployeesList() {
        reportingParentList = new ArrayList<>();
        LinearLayoutManager llm = new LinearLayoutManager(EmployeeListActivity.this, LinearLayoutManager.VERTICAL, false);
        rv_reporting.setLayoutManager(llm);
        rv_reporting.addItemDecoration(new SimpleDividerItemDecoration(EmployeeListActivity.this));
        reportingListAdapter = new EmployeeParentListAdapter(EmployeeListActivity.this, reportingParentList);
        rv_reporting.setAdapter(reportingListAdapter);
        try {
            final RetroHelper retroHelper = new RetroHelper(this);
            retroHelper.showDialog();
            final Call<EmployeeDatum> employeesCall = retroHelper.getServiceHelper(this, "").getEmployeesList();
            employeesCall.enqueue(new retrofit2.Callback<EmployeeDatum>() {
                @Override
                public void onResponse(Call<EmployeeDatum> call, retrofit2.Response<EmployeeDatum> response) {
                    // Dismissed before the body is processed, so the dialog closes even if
                    // handling the response throws.
                    retroHelper.dismissDialog();
                    try {
                        if (response!=null && response.isSuccessful()) {
                            // A null body or a null data list raises an exception that the catch
                            // below only logs, leaving the empty list on screen.
                            if (response.body().getData().size() > 0) {
                                displayList(true, "");
                                reportingParentList.clear();
                                reportingParentList = null;
                                reportingParentList = response.body().getData();
                                reportingListAdapter = null;
                                // The new adapter receives the application context rather than the
                                // activity, unlike the placeholder adapter created before the
                                // request.
                                reportingListAdapter = new EmployeeParentListAdapter(getApplicationContext(), reportingParentList);
                                rv_reporting.setAdapter(reportingListAdapter);
                            } else {
                                displayList(false, "No employee data found");
                            }
                        } else {
                            // Shows the error body when one exists and the HTTP reason phrase
                            // otherwise.
                            AppHelper.showErrorDialog(EmployeeListActivity.this,
                                    getString(R.string.server_Error),
                                    response.errorBody() != null ? response.errorBody().string() :
                                            response.message());

                        }
                    }catch (Exception e){
                        CommonUtils.printLine("debug dev getreporting ex : "+e);
                    }
                }

                @Override
                public void onFailure(Call<EmployeeDatum> call, Throwable t) {
                    retroHelper.dismissDialog();
                    try {
                                CommonUtils.printLine("result fail >>> " + t.toString());
                                // The failure text replaces the list area through displayList, so
                                // the user sees it in place of the rows.
                                displayList(false, "Something went wrong. Please try again later.");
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
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Passing true hides the message and shows the list. Passing false hides the list and shows
     * the given text, for example displayList(false, "No employee data found") for an empty
     * result.
     */
    private void displayList(boolean showList, String message) {
        if (showList) {
            txt_message.setVisibility(View.GONE);
            rv_reporting.setVisibility(View.VISIBLE);
        } else {
            rv_reporting.setVisibility(View.GONE);
            txt_message.setVisibility(View.VISIBLE);
            txt_message.setText(message);
        }

    }

/**
 * A fresh empty list and adapter are installed before the request, so earlier results disappear
 * while the search is pending.
 */
private void searchEmployee(String searchVal) {
    reportingParentList = new ArrayList<>();
    LinearLayoutManager llm = new LinearLayoutManager(EmployeeListActivity.this, LinearLayoutManager.VERTICAL, false);
    rv_reporting.setLayoutManager(llm);
    if (searchDivider == null) {
        searchDivider = new DividerItemDecoration(rv_reporting.getContext(),
                llm.getOrientation());
        rv_reporting.addItemDecoration(searchDivider);
    }
    reportingListAdapter = new EmployeeParentListAdapter(EmployeeListActivity.this, reportingParentList);
    rv_reporting.setAdapter(reportingListAdapter);
    try {
        final RetroHelper retroHelper = new RetroHelper(this);
        retroHelper.showDialog();
        final Call<JsonArray> searchCall = retroHelper.getServiceHelper(this, "").searchEmployee(searchVal);
        searchCall.enqueue(new retrofit2.Callback<JsonArray>() {
            @Override
            public void onResponse(Call<JsonArray> call, retrofit2.Response<JsonArray> response) {
                retroHelper.dismissDialog();
                try {
                    if (response.isSuccessful()) {
                        CommonUtils.printLine("debug dev searchemp success");
                        // The body is already a JsonArray, and an empty array leads to the "No
                        // employee data found" message instead of a list.
                        if (response.body().getAsJsonArray().size() > 0) {

                            Gson gson = new Gson();
                            String jsonString = response.body().getAsJsonArray().toString();
                            // The TypeToken keeps the List<Employee_Parent> element type, which
                            // plain List.class would lose to erasure, so Gson builds
                            // Employee_Parent objects instead of generic maps.
                            Type listType = new TypeToken<List<Employee_Parent>>() {
                            }.getType();
                            reportingParentList = gson.fromJson(jsonString, listType);

                            displayList(true, "");
                            reportingListAdapter = null;
                            reportingListAdapter = new EmployeeParentListAdapter(getApplicationContext(), reportingParentList);
                            rv_reporting.setAdapter(reportingListAdapter);
                        } else {
                            displayList(false, "No employee data found");
                        }
                    } else {
                        // the error body can be read only once
                        String errorMessage = response.errorBody() != null ? response.errorBody().string() :
                                response.message();
                        CommonUtils.printLine("RESULT BODY >>> " + errorMessage);
                        AppHelper.showErrorDialog(EmployeeListActivity.this,
                                getString(R.string.server_Error),
                                errorMessage);

                    }
                }catch(Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonArray> call, Throwable t) {
                // A failed search is only logged, and no message is shown. The empty adapter
                // installed before the call stays, and the current list or message visibility is
                // left unchanged.
                retroHelper.dismissDialog();
                try {
                    CommonUtils.printLine("result fail >>> " + t.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    } catch (Exception e) {
        e.printStackTrace();
    }
}

}
