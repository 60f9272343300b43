/*
 * Shows the CFL trainings for one month and year, starting with the current month. onResume and a
 * month chosen in the picker dialog both call getCFLTrainingList, but only when
 * ConnectivityReceiver reports a connection. That method posts the month and year with Retrofit,
 * clears the shared mTrainingList, refills it from the response in reverse order and rebuilds the
 * list adapter. mMonth is kept 1-based, January as 1, which is the form sent to the server.
 */
package com.ixnelin.swadhaardost.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.adapter.CFLTrainingListAdapter;
import com.ixnelin.swadhaardost.application.MyApplication;
import com.ixnelin.swadhaardost.databinding.ActivityCflManageTrainingBinding;
import com.ixnelin.swadhaardost.helper.AppHelper;
import com.ixnelin.swadhaardost.helper.MonthYearPickerDialog;
import com.ixnelin.swadhaardost.internet_connectivity.ConnectivityReceiver;
import com.ixnelin.swadhaardost.model.CFLTraining;
import com.ixnelin.swadhaardost.retrofit_service.RetroHelper;
import com.ixnelin.swadhaardost.utils.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CFLManageTrainingActivity extends AppCompatActivity implements View.OnClickListener, ConnectivityReceiver.ConnectivityReceiverListener {

    private ActivityCflManageTrainingBinding mBinding;
    /**
     * Static, so it is shared by every instance of this activity; it is set in
     * initialiseComponents and passed to each new list adapter.
     */
    private static MyApplication mMyApplication;
    /**
     * Backing list for mAdapter; it is cleared and refilled in place on each response, so the
     * adapter always sees this same list object.
     */
    private ArrayList<CFLTraining> mTrainingList;
    private String mMonthName;
    /**
     * mMonth runs from 1 to 12 and, with mYear, forms the request body of getCFLTrainingList and
     * the txtMonth label.
     */
    private int mYear, mMonth;
    private CFLTrainingListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_cfl_manage_training);
        initialiseComponents();
    }

    private void initialiseComponents() {
        mBinding.appBar.toolbarTitle.setText(R.string.manage_training);

        setSupportActionBar(mBinding.appBar.toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mMyApplication = (MyApplication) getApplication();

        mTrainingList = new ArrayList<>();
        Calendar c = Calendar.getInstance();

        // MMMM gives the full month name in the device's default locale, which starts the label
        // before the year.
        mMonthName = new SimpleDateFormat("MMMM").format(c.getTime());
        mYear = c.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so 1 is added: March gives 2 + 1 = 3.
        mMonth = c.get(Calendar.MONTH) + 1;
        mBinding.txtMonth.setText(mMonthName + ", " + mYear);

        mBinding.btnStartNewTraining.setOnClickListener(this);
        mBinding.layoutDate.setOnClickListener(this);

        // The list section stays hidden until the first successful response makes it visible.
        mBinding.listOfTrainingLl.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on first start and on every return to this screen, so the list is fetched
        // again after StartNewTrainingActivity closes; offline, nothing is requested and the
        // current list stays.
        if (ConnectivityReceiver.isConnected()) {
            getCFLTrainingList();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.action_add_training:
                Intent addTrainingIntent = new Intent(this, StartNewTrainingActivity.class);
                startActivity(addTrainingIntent);
                break;
            case android.R.id.home:
                finish();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onInternetConnectionChanged(boolean isInternetConnected) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        switch (id) {
            case R.id.btn_start_new_training:
                Intent startNewTrainingIntent = new Intent(CFLManageTrainingActivity.this, StartNewTrainingActivity.class);
                startActivity(startNewTrainingIntent);
                break;
            case R.id.layoutDate:
                MonthYearPickerDialog pd = new MonthYearPickerDialog();
                pd.setListener(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                        Calendar c = Calendar.getInstance();
                        SimpleDateFormat month_date = new SimpleDateFormat("MMMM");

                        // Day 1 is set before the month so a short month cannot roll over: on the
                        // 31st, choosing 4 would otherwise give April 31, which the lenient
                        // Calendar turns into May 1 and formats as "May".
                        c.set(Calendar.DAY_OF_MONTH, 1);
                        // monthOfYear is treated as 1-based, as it is stored straight into mMonth,
                        // so one is subtracted for Calendar's 0-based MONTH: 4 becomes 3, April.
                        c.set(Calendar.MONTH, monthOfYear - 1);
                        String monthName = month_date.format(c.getTime());

                        mMonthName = monthName;
                        mYear = year;
                        mMonth = monthOfYear;
                        mBinding.txtMonth.setText(monthName + ", " + year);

                        if (ConnectivityReceiver.isConnected()) {
                            getCFLTrainingList();
                        }

                    }
                });
                pd.show(getSupportFragmentManager(), "MonthYearPickerDialog");
                break;
        }
    }

    private void getCFLTrainingList() {
        // The request is built on a new thread; Retrofit's enqueue returns at once and, on
        // Android, delivers onResponse and onFailure on the main thread, where the views are
        // updated.
        Thread t = new Thread(new Runnable() {
            @Override
            public void run () {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("month", mMonth);
                jsonObject.addProperty("year", mYear);

                RetroHelper retroHelper = new RetroHelper(CFLManageTrainingActivity.this);
                // The progress dialog is dismissed in the finally block of onResponse or at the
                // start of onFailure, so it closes whichever way the call ends.
                retroHelper.showDialog();

                Call<JsonObject> call = retroHelper.getServiceHelper(CFLManageTrainingActivity.this, "").getCFLTrainingList(jsonObject);

                call.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                        CommonUtils.printLine("RESULT MESSAGE >>> " + response.message());

                        // Old entries are cleared and the adapter notified before parsing, so an
                        // error, a false success or a parse failure leaves an empty list rather
                        // than the previous month's trainings.
                        if (mTrainingList.size() != 0) mTrainingList.clear();
                        if (mAdapter != null) mAdapter.notifyDataSetChanged();

                        try {
                            // Only a successful (2xx) response is parsed as a body. Any other
                            // response is read from the error body instead.
                            if (response.isSuccessful()) {
                                JsonObject responseObject = response.body();
                                // data, message and success must all be present; Gson's get
                                // returns null for a missing key, the next call then throws, and
                                // the catch below logs it.
                                JsonArray data = responseObject.get("data").getAsJsonArray();
                                String message = responseObject.get("message").getAsString();
                                boolean success = responseObject.get("success").getAsBoolean();

                                if (success) {
                                    mBinding.listOfTrainingLl.setVisibility(View.VISIBLE);
                                    // With no entries, any earlier adapter stays on the ListView
                                    // but is backed by the now empty list, so emptyTv is shown.
                                    if (data.size() > 0) {
                                        for (int i = 0; i < data.size(); i++) {
                                            JsonObject obj = data.get(i).getAsJsonObject();

                                            CFLTraining cflTraining = new CFLTraining(obj);

                                            mTrainingList.add(cflTraining);
                                        }

                                        // Reverses the server's order: entries A, B, C arrive and
                                        // show as C, B, A.
                                        Collections.reverse(mTrainingList);

                                        // A new adapter is built on each non-empty response,
                                        // always over the same mTrainingList.
                                        mAdapter = new CFLTrainingListAdapter(CFLManageTrainingActivity.this, mTrainingList, mMyApplication);
                                        mBinding.trainingLv.setAdapter(mAdapter);
                                        mBinding.trainingLv.setEmptyView(mBinding.emptyTv);
                                    } else {
                                        mBinding.trainingLv.setEmptyView(mBinding.emptyTv);
                                    }

                                } else {
                                    // A false success shows the server's message in an error
                                    // dialog, and the cleared list is left as it is.
                                    AppHelper.displayDialog(CFLManageTrainingActivity.this, getString(R.string.error), message);
                                }

                            } else {
                                // The error body can only be read once
                                String errorBody = response.errorBody().string();
                                AppHelper.displayDialog(CFLManageTrainingActivity.this, getString(R.string.error), errorBody);

                                CommonUtils.printLine("RESULT BODY >>> " + errorBody);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            retroHelper.dismissDialog();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        try {
                            retroHelper.dismissDialog();

                            CommonUtils.printLine("RESULT ERROR >>> " + t.getCause());

                            // onFailure handles calls that got no usable response, such as network
                            // errors; the user sees a generic server error while the cause is only
                            // logged.
                            AppHelper.displayDialog(0, CFLManageTrainingActivity.this, getResources().getString(R.string.server_Error),
                                    getResources().getString(R.string.server_error_message), null);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });

        t.start();
    }
}
