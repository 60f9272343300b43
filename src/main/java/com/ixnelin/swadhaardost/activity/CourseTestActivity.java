/*
 * Loads the multiple-choice questions of one course content, lets the user pick answers in a list,
 * and submits them for a score. initialiseComponents reads CONTENT_ID and COURSE_ID from the
 * intent and, when online, calls getQuestions. getQuestions fills courseTestList and attaches
 * CourseTestListAdapter. The submit button stays hidden until that adapter exists, so postAnswers,
 * which reads the answers back through the adapter's list, runs only after a load that returned at
 * least one question. A successful submission shows the score in a dialog whose OK button closes
 * the screen.
 */
package com.ixnelin.swadhaardost.activity;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.adapter.CourseTestListAdapter;
import com.ixnelin.swadhaardost.databinding.ActivityCourseTestBinding;
import com.ixnelin.swadhaardost.databinding.DialogYourScoreBinding;
import com.ixnelin.swadhaardost.helper.AppHelper;
import com.ixnelin.swadhaardost.internet_connectivity.ConnectivityReceiver;
import com.ixnelin.swadhaardost.model.CourseTest;
import com.ixnelin.swadhaardost.retrofit_service.RetroHelper;
import com.ixnelin.swadhaardost.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the test questions of one course content, posts the chosen options and shows the score
 * the server returns.
 */
public class CourseTestActivity extends AppCompatActivity implements View.OnClickListener, ConnectivityReceiver.ConnectivityReceiverListener {

    private ActivityCourseTestBinding mBinding;
    /**
     * Rebuilt on each getQuestions call and handed to the adapter; postAnswers later reads each
     * question's selection through the adapter.
     */
    private List<CourseTest> courseTestList;
    private CourseTestListAdapter mAdapter;
    /**
     * Course of the test, sent as "course" in the answer body.
     */
    private String COURSE_ID;
    /**
     * Content whose questions are loaded; both requests receive it as text, e.g. 7 becomes "7".
     */
    private int CONTENT_ID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_course_test);
        initialiseComponents();
    }

    private void initialiseComponents() {
        mBinding.appBar.toolbarTitle.setText("Course Test");
        setSupportActionBar(mBinding.appBar.toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // CONTENT_ID stays 0 and COURSE_ID null when the extras are missing.
        if (getIntent().hasExtra("CONTENT_ID")) {
            CONTENT_ID = getIntent().getIntExtra("CONTENT_ID", 0);
        }

        if (getIntent().hasExtra("COURSE_ID")) {
            COURSE_ID = getIntent().getStringExtra("COURSE_ID");
        }

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Submit shows only once questions are loaded.
        mBinding.btnSubmit.setVisibility(View.GONE);
        mBinding.btnSubmit.setOnClickListener(this);

        // When offline, only the error dialog shows; nothing here reloads once the connection
        // returns.
        if (ConnectivityReceiver.isConnected()) {
            getQuestions();
        } else {
            AppHelper.showErrorDialog(this, getString(R.string.connection_error), getString(R.string.check_internet_connectivity));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // Connectivity is checked again at submit time, since it may have dropped after
                // the questions loaded.
                if (ConnectivityReceiver.isConnected()) {
                    postAnswers();
                } else {
                    AppHelper.showErrorDialog(this, getString(R.string.connection_error), getString(R.string.check_internet_connectivity));
                }
                break;
            default:
                break;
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
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true with no items added gives an empty options menu; the toolbar's back arrow
        // is the only action.
        return true;
    }

    @Override
    public void onInternetConnectionChanged(boolean isConnected) {

    }

    /**
     * Requests the questions of the content as a JSON array and fills the list from it.
     */
    private void getQuestions() {
        // A fresh list, so a repeated load does not append to an older set.
        courseTestList = new ArrayList<>();

        try {
            final RetroHelper retroHelper = new RetroHelper(this);
            // The call is built before the progress dialog shows, so an exception while creating
            // it reaches the outer catch with no dialog open.
            Call<JsonArray> call = retroHelper.getServiceHelper(this, "").getQuestions("" + CONTENT_ID);
            retroHelper.showDialog();

            call.enqueue(new Callback<JsonArray>() {
                @Override
                public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                    try {
                        if (response.isSuccessful()) {
                            CommonUtils.printLine("RESULT BODY >>> " + response.body().toString());
                            JsonArray jsonArray = response.body().getAsJsonArray();

                            // Each array element becomes one CourseTest. An element that is not an
                            // object throws into the catch, which leaves the list partly filled
                            // and no adapter attached.
                            for (int i = 0; i < jsonArray.size(); i++) {
                                JsonObject questionObject = jsonArray.get(i).getAsJsonObject();
                                courseTestList.add(new CourseTest(questionObject));
                            }

                            // An empty array hides both the list and the submit button, so an
                            // empty answer set cannot be posted.
                            if (courseTestList.size() != 0) {
                                mBinding.recyclerView.setVisibility(View.VISIBLE);
                                mBinding.btnSubmit.setVisibility(View.VISIBLE);
                                mAdapter = new CourseTestListAdapter(CourseTestActivity.this, courseTestList);
                                mBinding.recyclerView.setAdapter(mAdapter);
                            } else {
                                mBinding.recyclerView.setVisibility(View.GONE);
                                mBinding.btnSubmit.setVisibility(View.GONE);
                            }
                        } else {
                            // Shows the server's error body when there is one, otherwise the HTTP
                            // reason phrase such as "Not Found".
                            String errorText = (response.errorBody() != null ? response.errorBody().string() : response.message());
                            AppHelper.displayDialog(CourseTestActivity.this, getString(R.string.error), errorText);
                            CommonUtils.printLine("RESULT BODY >>> " + errorText);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // Closes the progress dialog on every path through onResponse, including
                        // parse errors.
                        retroHelper.dismissDialog();
                    }
                }

                @Override
                public void onFailure(Call<JsonArray> call, Throwable t) {
                    // The dialog is dismissed first, so it closes even if showing the error
                    // throws.
                    retroHelper.dismissDialog();
                    try {
                        CommonUtils.printLine("result fail >>> " + t.toString());
                        AppHelper.displayDialog(0, CourseTestActivity.this, getResources().getString(R.string.server_Error), getResources().getString(R.string.server_error_message), null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts {"course": COURSE_ID, "data": [{"question": id, "answer": selection}, ...]}. The
     * selection is the saved option, 1 to 4, or 0 for a question left unsaved.
     */
    private void postAnswers() {
        JsonArray answers = new JsonArray();
        // The adapter is set only after a load with questions, and submit stays hidden until then,
        // so mAdapter is present here.
        for (CourseTest courseTest : mAdapter.courseTestList) {
            JsonObject answer = new JsonObject();
            answer.addProperty("question", courseTest.getId());
            answer.addProperty("answer", courseTest.getSelection());
            answers.add(answer);
        }

        JsonObject req = new JsonObject();
        // Example: with COURSE_ID "12" and questions 5 and 6, where only 5 was saved with option
        // 2, data holds answer 2 for question 5 and 0 for question 6.
        req.addProperty("course", COURSE_ID);
        req.add("data", answers);

        final RetroHelper retroHelper = new RetroHelper(this);
        retroHelper.showDialog();

        retroHelper.getServiceHelper(this, "").postQuestionAnswers("" + CONTENT_ID, req).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                CommonUtils.printLine("RESULT MESSAGE >>> " + response.message());
                try {
                    if (response.isSuccessful()) {
                        JsonObject res = response.body();
                        // A missing "success", "message" or "score" throws into the catch below.
                        if (res.get("success").getAsBoolean()) {
                            // The score is read as text, so a numeric 8 shows as "8".
                            showScoreDialog(res.get("score").getAsString());
                        } else {
                            AppHelper.showErrorDialog(CourseTestActivity.this, getString(R.string.error), res.get("message").getAsString());
                        }
                    } else {
                        String errorText = (response.errorBody() != null ? response.errorBody().string() : response.message());
                        AppHelper.displayDialog(CourseTestActivity.this, getString(R.string.error), errorText);
                        CommonUtils.printLine("RESULT BODY >>> " + errorText);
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
                    AppHelper.displayDialog(0, CourseTestActivity.this, getResources().getString(R.string.server_Error),
                            getResources().getString(R.string.server_error_message), null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shows the score; OK closes the dialog and the test.
     */
    private void showScoreDialog(String score) {
        final Dialog dialog = new Dialog(CourseTestActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog cannot be cancelled, so back presses and outside taps do not close it; OK is
        // the only way out.
        dialog.setCancelable(false);
        final DialogYourScoreBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(CourseTestActivity.this), R.layout.dialog_your_score, null, false);
        dialog.setContentView(dialogBinding.getRoot());

        dialogBinding.txtScore.setText(score);
        dialogBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Finishing returns to the previous screen, so the answered test is not left open.
                finish();
            }
        });

        dialog.show();
    }
}
