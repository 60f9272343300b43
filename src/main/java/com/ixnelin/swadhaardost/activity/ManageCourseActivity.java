/*
 * Fetches the course list from the server and shows it in a RecyclerView. onCreate binds the
 * layout and calls initialiseComponents, which sets up the toolbar and a vertical
 * LinearLayoutManager. Only when ConnectivityReceiver reports a connection does it call
 * getLearningList. That method enqueues an asynchronous request for a JSON array, shows a loading
 * dialog, and in the callback turns each array element into a Course before attaching a
 * CourseListAdapter over the collected list. The loading dialog is closed in both the response and
 * the failure callback.
 */
package com.ixnelin.swadhaardost.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.adapter.CourseListAdapter;
import com.ixnelin.swadhaardost.databinding.ActivityManageCourseBinding;
import com.ixnelin.swadhaardost.helper.AppHelper;
import com.ixnelin.swadhaardost.internet_connectivity.ConnectivityReceiver;
import com.ixnelin.swadhaardost.model.Course;
import com.ixnelin.swadhaardost.retrofit_service.RetroHelper;
import com.ixnelin.swadhaardost.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManageCourseActivity extends AppCompatActivity implements View.OnClickListener, ConnectivityReceiver.ConnectivityReceiverListener {


    private ActivityManageCourseBinding mBinding;

    /**
     * Replaced by a new empty list at the start of each getLearningList call and filled inside the
     * response callback; the adapter wraps this same list.
     */
    private List<Course> courseList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_manage_course);
        initialiseComponents();
    }

    private void initialiseComponents() {

        mBinding.appBar.toolbarTitle.setText(R.string.literacy_management);
        setSupportActionBar(mBinding.appBar.toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // When offline at creation nothing is requested. onInternetConnectionChanged has an empty
        // body, so regaining a connection does not load the list.
        if (ConnectivityReceiver.isConnected()) {

            getLearningList();

        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                finish();
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Returning true without inflating anything shows no overflow items; the toolbar's up arrow is
     * still handled in onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    private void getLearningList() {

        courseList = new ArrayList<>();

        try {

            final RetroHelper helper = new RetroHelper(this);
            Call<JsonArray> call = helper.getServiceHelper(this, "").getCourseData();
            // The dialog is shown after the call is built but before it is enqueued, so it stays
            // visible while the request is in flight.
            helper.showDialog();

            call.enqueue(new Callback<JsonArray>() {
                @Override
                public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {

                    try {
                        // Success is judged by the HTTP status code.
                        if (response.isSuccessful()) {
                            CommonUtils.printLine("RESULT BODY >>> " + response.body().toString());
                            JsonArray jsonArray = response.body().getAsJsonArray();
                            // An empty array hides the RecyclerView; for example a body of []
                            // skips the loop and sets it to GONE.
                            if (jsonArray.size() > 0) {

                                for (int i = 0; i < jsonArray.size(); i++) {
                                    // Each element must be a JSON object. Otherwise
                                    // getAsJsonObject throws, control jumps to the catch below,
                                    // and the courses parsed so far are never shown.
                                    JsonObject jsonObject = jsonArray.get(i).getAsJsonObject();
                                    Course course = new Course(jsonObject);
                                    courseList.add(course);
                                }

                                if (courseList.size() != 0) {
                                    mBinding.recyclerView.setVisibility(View.VISIBLE);
                                    CourseListAdapter mAdapter = new CourseListAdapter(ManageCourseActivity.this, courseList);
                                    mBinding.recyclerView.setAdapter(mAdapter);
                                }
                            } else {
                                mBinding.recyclerView.setVisibility(View.GONE);
                            }
                        } else {
                            // For a non-2xx status the raw error body text is shown if present,
                            // otherwise the HTTP reason phrase; for example a 404 with no body
                            // shows its status message.
                            String errorText = response.errorBody() != null ? response.errorBody().string() : response.message();
                            AppHelper.displayDialog(ManageCourseActivity.this, ManageCourseActivity.this.getString(R.string.error), errorText);
                            CommonUtils.printLine("RESULT BODY >>> " + errorText);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // finally ensures the loading dialog closes even when parsing throws.
                        helper.dismissDialog();
                    }
                }

                @Override
                public void onFailure(Call<JsonArray> call, Throwable t) {
                    // onFailure is reached on network errors or exceptions where no response was
                    // processed; the loading dialog is closed before the error dialog opens.
                    helper.dismissDialog();
                    try {
                        CommonUtils.printLine("result fail >>> " + t.toString());

                        AppHelper.displayDialog(0, ManageCourseActivity.this, getResources().getString(R.string.server_Error), getResources().getString(R.string.server_error_message), null);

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
    public void onInternetConnectionChanged(boolean isConnected) {

    }


}
