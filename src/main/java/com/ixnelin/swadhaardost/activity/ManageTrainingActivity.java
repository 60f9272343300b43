/*
 * Lists trainings for a chosen month and year, fetched from the server. initialiseComponents sets
 * up the toolbar, defaults the selection to the current month and shows it as the month name, a
 * comma and the year. onResume calls getTrainingList whenever the screen returns to the foreground
 * with a connection. Tapping the date area opens a MonthYearPickerDialog whose listener updates
 * the selection and fetches again. getTrainingList posts month and year, clears the old rows in
 * the callback and, on success, fills a reversed list into a TrainingListAdapter on the ListView.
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
import com.ixnelin.swadhaardost.adapter.TrainingListAdapter;
import com.ixnelin.swadhaardost.application.MyApplication;
import com.ixnelin.swadhaardost.databinding.ActivityManageTrainingBinding;
import com.ixnelin.swadhaardost.helper.AppHelper;
import com.ixnelin.swadhaardost.helper.MonthYearPickerDialog;
import com.ixnelin.swadhaardost.internet_connectivity.ConnectivityReceiver;
import com.ixnelin.swadhaardost.model.Training;
import com.ixnelin.swadhaardost.retrofit_service.RetroHelper;
import com.ixnelin.swadhaardost.utils.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManageTrainingActivity extends AppCompatActivity implements View.OnClickListener, ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * The application instance cast to MyApplication, passed into each TrainingListAdapter this
     * screen creates.
     */
    private static MyApplication mMyApplication;
    private ActivityManageTrainingBinding mBinding;
    /**
     * mMonthName and mYear feed the label. mMonth is 1-based, with January as 1, and is the value
     * sent in the request, unlike Calendar.MONTH, which counts from 0.
     */
    private String mMonthName;
    private int mYear;
    private int mMonth;
    /**
     * Reused across requests. It is cleared at the top of each response and refilled, so the
     * adapter and this field share one list instance.
     */
    private ArrayList<Training> mTrainingList;
    private TrainingListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_manage_training);
        initialiseComponents();
    }

    private void initialiseComponents() {

        mBinding.appBar.toolbarTitle.setText(R.string.manage_training);
        setSupportActionBar(mBinding.appBar.toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mMyApplication =(MyApplication)getApplication();
        mTrainingList = new ArrayList<>();

        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat month_date = new SimpleDateFormat("MMMM");
        mMonthName = month_date.format(calendar.getTime());

        mYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 gives the 1-based value sent in the request;
        // for example a Calendar value of 2 becomes 3 for March.
        mMonth = calendar.get(Calendar.MONTH) + 1;

        mBinding.txtMonth.setText(mMonthName + ", " + mYear);

        mBinding.btnStartNewTraining.setOnClickListener(this);
        mBinding.layoutDate.setOnClickListener(this);

        // The training list area stays hidden until a response whose success flag is true makes it
        // visible.
        mBinding.listOfTrainingLl.setVisibility(View.GONE);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume follows onCreate, so fetching here also performs the first load, and it reloads
        // after returning from StartNewTrainingActivity.
        if (ConnectivityReceiver.isConnected()) {
            getTrainingList();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                finish();
                return true;
            }
            case R.id.action_add_training: {
                Intent intent = new Intent(this, StartNewTrainingActivity.class);
                startActivity(intent);
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_manage_training, menu);
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // This button and the menu's add action both open StartNewTrainingActivity.
            case R.id.btn_start_new_training: {
                Intent intent = new Intent(this, StartNewTrainingActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.layoutDate: {

                MonthYearPickerDialog monthYearPickerDialog = new MonthYearPickerDialog();

                // The picker's month argument is treated as 1-based: it is stored as mMonth
                // unchanged and shifted by one only for Calendar.
                monthYearPickerDialog.setListener(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {

                        Calendar calendar = Calendar.getInstance();
                        SimpleDateFormat format = new SimpleDateFormat("MMMM");
                        // Avoid rolling over into the next month when today's day does not exist in the chosen month
                        calendar.set(Calendar.DAY_OF_MONTH, 1);
                        // Example: picking month 2 sets Calendar.MONTH to 1, which formats as
                        // February, while mMonth stays 2 for the request.
                        calendar.set(Calendar.MONTH, month - 1);
                        String month_name = format.format(calendar.getTime());

                        mMonthName = month_name;
                        mYear = year;
                        mMonth = month;

                        mBinding.txtMonth.setText(mMonthName + ", " + mYear);
                        // The label changes even when offline, but the list only refreshes when
                        // connected.
                        if (ConnectivityReceiver.isConnected()) {
                            getTrainingList();
                        }
                    }
                });
                monthYearPickerDialog.show(getSupportFragmentManager(), "MonthYearPickerDialog");
                break;
            }
            default:
                break;
        }
    }

    private void getTrainingList(){
        // The request body reads mMonth and mYear when run() executes, so both must already hold
        // the wanted selection when getTrainingList is called.
        new Thread(new Runnable() {
            @Override
            public void run() {

                JsonObject jsonObj = new JsonObject();
                // The body has the form {"month": m, "year": y}; for example m is 3 for March.
                jsonObj.addProperty("month", mMonth);
                jsonObj.addProperty("year", mYear);

                final RetroHelper helper = new RetroHelper(ManageTrainingActivity.this);
                helper.showDialog();
                Call<JsonObject> trainingListCall = helper.getServiceHelper(ManageTrainingActivity.this, "").getTrainingList(jsonObj);

                trainingListCall.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                        CommonUtils.printLine("RESULT MESSAGE >>> "+response.message());
                        // Clearing before parsing removes the previous month's rows even if the
                        // new response then fails, and notifying the existing adapter lets the
                        // list view redraw without them.
                        if (mTrainingList.size() != 0) {
                            mTrainingList.clear();
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                        try {
                            // Success is judged by the HTTP status code.
                            if(response.isSuccessful()){
                                JsonObject result = response.body();
                                // data, message and success are all read before success is
                                // checked. A body missing any of them throws, the catch swallows
                                // the exception, and finally still closes the dialog.
                                JsonArray jsonArray = result.get("data").getAsJsonArray();
                                String message = result.get("message").getAsString();
                                if(result.get("success").getAsBoolean()){

                                    mBinding.listOfTrainingLl.setVisibility(View.VISIBLE);

                                    if (jsonArray.size() > 0) {
                                        for (int i = 0; i < jsonArray.size(); i++) {
                                            JsonObject jsonObject = jsonArray.get(i).getAsJsonObject();
                                            Training training = new Training(jsonObject);
                                            mTrainingList.add(training);
                                        }
                                        // Reverses the server's order; for example entries A, B, C
                                        // are shown as C, B, A.
                                        Collections.reverse(mTrainingList);
                                        // A new adapter replaces the previous one on every
                                        // non-empty result.
                                        mAdapter = new TrainingListAdapter(ManageTrainingActivity.this, mTrainingList,mMyApplication);
                                        mBinding.trainingLv.setAdapter(mAdapter);
                                        mBinding.trainingLv.setEmptyView(mBinding.emptyTv);
                                    } else {
                                        // With no entries, the cleared list leaves the list view
                                        // empty, so the empty text view is shown.
                                        mBinding.trainingLv.setEmptyView(mBinding.emptyTv);
                                    }
                                }else {
                                    AppHelper.displayDialog(ManageTrainingActivity.this, ManageTrainingActivity.this.getString(R.string.error), message);
                                }
                            }else{
                                // The raw error body text is both shown in the error dialog and
                                // printed.
                                String errorBody = response.errorBody().string();
                                AppHelper.displayDialog(ManageTrainingActivity.this, ManageTrainingActivity.this.getString(R.string.error), errorBody);
                                CommonUtils.printLine("RESULT BODY >>> "+errorBody);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }finally {
                            helper.dismissDialog();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        try {
                            helper.dismissDialog();
                            CommonUtils.printLine("RESULT ERROR >>> " + t.getCause());
                            // A failure shows an error; the request is not sent again.
                            AppHelper.displayDialog(ManageTrainingActivity.this, ManageTrainingActivity.this.getString(R.string.error), getString(R.string.server_error_message));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }).start();
    }

    @Override
    public void onInternetConnectionChanged(boolean isConnected) {

    }

}
