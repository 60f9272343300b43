/*
 * Loads the contents of one course from the server and shows them in a RecyclerView, with a
 * synthetic STATISTICS entry appended after the real items. The course id arrives as an int Intent
 * extra and is sent as a string, both in the request and to the adapter. The fetch runs once, from
 * onCreate, and only when the device is connected. getLearningList builds a similar list from the
 * JSON text in CommonUtils.COURSE_CONTENT instead of the network, adding both FINAL TEST and
 * STATISTICS entries.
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
import com.google.gson.JsonParser;
import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.adapter.CourseContentListAdapter;
import com.ixnelin.swadhaardost.databinding.ActivityCourseContentsBinding;
import com.ixnelin.swadhaardost.helper.AppHelper;
import com.ixnelin.swadhaardost.internet_connectivity.ConnectivityReceiver;
import com.ixnelin.swadhaardost.model.CourseContent;
import com.ixnelin.swadhaardost.retrofit_service.RetroHelper;
import com.ixnelin.swadhaardost.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CourseContentsActivity extends AppCompatActivity implements View.OnClickListener, ConnectivityReceiver.ConnectivityReceiverListener {
    private ActivityCourseContentsBinding mBinding;
    private List<CourseContent> courseContentList;
    /**
     * Stays 0 when the Intent has no COURSE_ID extra, so the request then asks for course "0".
     */
    private int COURSE_ID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_course_contents);
        initialiseComponents();
    }

    private void initialiseComponents() {
        mBinding.appBar.toolbarTitle.setText(R.string.course_contents);
        setSupportActionBar(mBinding.appBar.toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (getIntent().hasExtra("COURSE_ID")) {
            COURSE_ID = getIntent().getIntExtra("COURSE_ID", 0);
        }

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Runs only at creation, and onInternetConnectionChanged is empty, so opening the screen
        // offline leaves the list empty until the activity is recreated.
        if (ConnectivityReceiver.isConnected()) {
            getData();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onInternetConnectionChanged(boolean isConnected) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    private void getLearningList() {
        // Replaces the list on each call, so repeated calls do not stack entries.
        courseContentList = new ArrayList<>();
        try
        {
            JsonParser jsonParser = new JsonParser();
            // If the text is not a JSON array, getAsJsonArray throws; the catch below only logs it
            // and no adapter is set.
            JsonArray jsonArray = jsonParser.parse(CommonUtils.COURSE_CONTENT).getAsJsonArray();

            if(jsonArray.size() > 0)
            {
                for (int i = 0; i < jsonArray.size(); i++) {
                    JsonObject courseObject = jsonArray.get(i).getAsJsonObject();

                    CourseContent courseContent = new CourseContent(courseObject);

                    courseContentList.add(courseContent);
                }

                if (courseContentList.size() != 0) {

                    // The two synthetic rows use id 0 and empty strings and go after the real
                    // items. For example, 3 contents yield 5 rows, with FINAL TEST and STATISTICS
                    // last.
                    CourseContent finalTestObject = new CourseContent(0,"FINAL TEST", "", "Includes a test based on all the contents involved in this course", "");
                    courseContentList.add(finalTestObject);

                    CourseContent statisticsObject = new CourseContent(0,"STATISTICS", "", "Shows a bar graph chart of score recorded for the contents in this course", "");
                    courseContentList.add(statisticsObject);

                    CourseContentListAdapter mCourseListAdapter = new CourseContentListAdapter(this, courseContentList, ""+COURSE_ID);
                    mBinding.recyclerView.setAdapter(mCourseListAdapter);
                }
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    private void getData() {
        // A fresh list per request, so the rows are never appended to an earlier result.
        courseContentList = new ArrayList<>();

        try
        {
            RetroHelper retroHelper = new RetroHelper(this);
            // The call is built before the dialog is shown, so if building throws, the outer catch
            // logs it and no dialog appears.
            Call<JsonArray> courseCall = retroHelper.getServiceHelper(this, "").getContentData(""+COURSE_ID);
            retroHelper.showDialog();

            courseCall.enqueue(new Callback<JsonArray>() {
                @Override
                public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                    try
                    {
                        if (response.isSuccessful())
                        {
                            // A null body throws here; the catch only logs it, and the finally
                            // block still dismisses the dialog.
                            CommonUtils.printLine("RESULT BODY >>> " + response.body().toString());
                            JsonArray jsonArray = response.body().getAsJsonArray();


                            if(jsonArray.size() > 0)
                            {
                                for (int i = 0; i < jsonArray.size(); i++) {
                                    JsonObject courseObject = jsonArray.get(i).getAsJsonObject();

                                    CourseContent courseContent = new CourseContent(courseObject);

                                    courseContentList.add(courseContent);
                                }

                                if (courseContentList.size() != 0) {
                                    mBinding.recyclerView.setVisibility(View.VISIBLE);

                                    // Only STATISTICS is appended on this path, not FINAL TEST, so
                                    // n contents yield n+1 rows.
                                    CourseContent statisticsObject = new CourseContent(0,"STATISTICS", "", "Shows a bar graph chart of score recorded for the contents in this course", "");
                                    courseContentList.add(statisticsObject);

                                    CourseContentListAdapter mCourseListAdapter = new CourseContentListAdapter(CourseContentsActivity.this, courseContentList, ""+COURSE_ID);
                                    mBinding.recyclerView.setAdapter(mCourseListAdapter);
                                }
                            }else{
                                // An empty reply hides the RecyclerView, and a non-empty one sets
                                // it visible, so visibility always follows the last reply.
                                mBinding.recyclerView.setVisibility(View.GONE);
                            }
                        }
                        else
                        {
                            // Uses the server's error body as text, falling back to the HTTP
                            // status message when there is no body.
                            String errorText = (response.errorBody() != null ? response.errorBody().string() : response.message());
                            AppHelper.displayDialog(CourseContentsActivity.this, getString(R.string.error), errorText);
                            CommonUtils.printLine("RESULT BODY >>> " + errorText);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        retroHelper.dismissDialog();
                    }
                }

                @Override
                public void onFailure(Call<JsonArray> call, Throwable t) {
                    // Dismissed before the error dialog is built, so it closes even if that step
                    // throws.
                    retroHelper.dismissDialog();
                    try {
                        CommonUtils.printLine("result fail >>> " + t.toString());
                        AppHelper.displayDialog(0,CourseContentsActivity.this, getResources().getString(R.string.server_Error), getResources().getString(R.string.server_error_message), null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
