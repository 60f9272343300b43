/*
 * Shows an employee attendance calendar. onCreate writes the display width and height into static
 * CommonUtils fields, looks up the calendar view and starts the report request for a fixed month
 * and year. The request goes through RetroHelper with a progress dialog. On a 2xx reply whose
 * "success" flag is true, each element of "data" becomes an EmployeeAttendance in mAttendanceList,
 * and the whole list is passed to the calendar view. Otherwise an error dialog shows the server
 * message or error body. The dialog is dismissed in a finally block on response and at the start
 * of onFailure.
 */
package com.ixnelin.swadhaardost.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.helper.AppHelper;
import com.ixnelin.swadhaardost.helper.CalendarCustomView;
import com.ixnelin.swadhaardost.model.reporting.EmployeeAttendance;
import com.ixnelin.swadhaardost.retrofit_service.RetroHelper;
import com.ixnelin.swadhaardost.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TestActivity2 extends AppCompatActivity {
    /**
     * Calendar that receives the parsed list. It is assigned in onCreate before the request
     * starts, because the callback uses it.
     */
    CalendarCustomView mView;
    /**
     * Filled only inside the response callback and handed whole to setUpCalendar.
     */
    List<EmployeeAttendance> mAttendanceList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test2);
        // The display size goes into static fields in CommonUtils, state shared by the whole
        // process, before any view work or request happens.
        CommonUtils.DISPAY_WIDTH = getWindowManager().getDefaultDisplay().getWidth();
        CommonUtils.DISPLAY_HEIGHT = getWindowManager().getDefaultDisplay().getHeight();
        mView = findViewById(R.id.custom_calendar);

        // Called after mView is set, so the callback always has a view to update.
        getAttendanceReportBasedOnMonthYear();
    }

    private void getAttendanceReportBasedOnMonthYear() {

        // A new list on every call, so each call starts empty rather than appending
        // to earlier results.
        mAttendanceList = new ArrayList<>();
        // Building and enqueuing the call happens on a new background thread. enqueue returns at
        // once and the callbacks run later.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The request body carries month and year as string properties with fixed values.
                JsonObject object = new JsonObject();
                object.addProperty("month","12");
                object.addProperty("year","2019");

                final RetroHelper helper = new RetroHelper(TestActivity2.this);
                helper.showDialog();
                helper.getServiceHelper(TestActivity2.this,"").getAttendanceReportBasedOnMonthYear(object).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, final Response<JsonObject> response) {
                        CommonUtils.printLine("RESULT MESSAGE >>> "+response.message());
                        try {
                            // Success is decided by the HTTP status code, not by the reason
                            // phrase.
                            if (response.isSuccessful()) {
                                JsonObject action_object = response.body();
                                // "data" must be an array and "message" a string. A missing key or
                                // another type throws, the catch below only prints it, and the
                                // calendar is left unchanged.
                                JsonArray action_array = action_object.get("data").getAsJsonArray();
                                String message = action_object.get("message").getAsString();

                                // The body's own "success" flag decides between updating the
                                // calendar and showing the server message.
                                if (action_object.get("success").getAsBoolean()) {
                                    // An empty array skips the loop but still reaches
                                    // setUpCalendar with an empty list.
                                    if (action_array.size() > 0) {
                                        for (int i = 0; i < action_array.size(); i++) {
                                            JsonObject object = action_array.get(i).getAsJsonObject();
                                            EmployeeAttendance attendance = new EmployeeAttendance(object);
                                            mAttendanceList.add(attendance);
                                        }
                                    }
                                    mView.setUpCalendar(mAttendanceList);
                                }
                                else{
                                    AppHelper.displayDialog(TestActivity2.this, getString(R.string.error), message);
                                }

                            } else {
                                // The whole error body is read as text and shown in the dialog.
                                String errorText = response.errorBody().string();
                                AppHelper.displayDialog(TestActivity2.this, getString(R.string.error),errorText);
                                CommonUtils.printLine("RESULT BODY >>> "+errorText);
                            }
                        }
                        catch (final Exception e) {
                            // Parse errors are only printed, so the user sees no message, although
                            // the dialog is still dismissed in finally.
                            e.printStackTrace();
                        }
                        finally {
                            helper.dismissDialog();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, final Throwable e) {
                        try {
                            helper.dismissDialog();
                            // Only the cause is logged, and it may be null. The dialog shows
                            // e.toString(), which is the exception class plus its message.
                            CommonUtils.printLine("RESULT ERROR >>> "+ e.getCause());
                            // The failure is shown to the user; the request is not sent again.
                            AppHelper.displayDialog(TestActivity2.this, getString(R.string.error), e.toString());
                        }
                        catch (final Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                });
            }
        }).start();
    }
}
