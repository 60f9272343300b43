/*
 * Shows a leave application form and submits it in two server steps. Submit first runs
 * checkValidations, then checkAndApplyLeave turns the spinner positions into API codes and calls
 * applyForLeave. That request returns the server's view of the leave, including no_of_days, which
 * showDialogConfirmLeave displays. Only the dialog's submit button calls confirmLeave, which sends
 * the same values plus no_of_days and closes the screen on status 201. Each request builds its own
 * RetroHelper, which shows a progress dialog before the call and dismisses it in the callback.
 */
package com.ixnelin.swadhaardost.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.databinding.ActivityAddLeaveBinding;
import com.ixnelin.swadhaardost.databinding.DialogConfirmLeaveBinding;
import com.ixnelin.swadhaardost.helper.AppHelper;
import com.ixnelin.swadhaardost.internet_connectivity.ConnectivityReceiver;
import com.ixnelin.swadhaardost.retrofit_service.RetroHelper;
import com.ixnelin.swadhaardost.utils.CommonUtils;

import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddLeaveActivity extends AppCompatActivity implements View.OnClickListener, ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * The order is significant: checkAndApplyLeave maps positions 0 to 3 to earned_leave,
     * casual_leave, maternity_leave and sick_leave, and the type listener treats position 2 as the
     * maternity/paternity entry.
     */
    private String[] arr_LeaveTypes = new String[]{
            "Earned Leaves",
            "Casual Leave",
            "Maternity/Paternity Leave",
            "Sick Leave",
    };

    /**
     * Positions 0, 1 and 2 map to full_day, first_half and second_half in checkAndApplyLeave, so
     * reordering these labels changes what is sent.
     */
    private String[] arrLeaveDay = new String[]{
            "Full Day",
            "First Half",
            "Second Half"
    };

    /**
     * Used in place of arrLeaveDay while position 2 is selected, so the only day option, position
     * 0, always maps to full_day.
     */
    private String[] arrLeaveDay_m = new String[]{
            "Full Day"
    };

    private ActivityAddLeaveBinding mBinding;
    /**
     * adpLeaveDay is replaced with a new adapter every time the leave type selection changes.
     */
    private ArrayAdapter<String> adpLeaveType, adpLeaveDay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_leave);
        initialiseComponents();
    }

    private void initialiseComponents() {
        mBinding.appBar.toolbarTitle.setText(R.string.add_leave);
        setSupportActionBar(mBinding.appBar.toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        adpLeaveType = new ArrayAdapter<String>(this, R.layout.spinner_item_textview, arr_LeaveTypes);
        adpLeaveType.setDropDownViewResource(R.layout.spinner_item_textview);
        mBinding.spLeaveType.setAdapter(adpLeaveType);

        adpLeaveDay = new ArrayAdapter<String>(this, R.layout.spinner_item_textview, arrLeaveDay);
        adpLeaveDay.setDropDownViewResource(R.layout.spinner_item_textview);
        mBinding.spLeaveDay.setAdapter(adpLeaveDay);

        mBinding.btnSubmit.setOnClickListener(this);
        mBinding.layoutFromDate.setOnClickListener(this);
        mBinding.layoutToDate.setOnClickListener(this);

        // The day spinner gets a new adapter on every type selection, so its list always matches
        // the current leave type.
        mBinding.spLeaveType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maternity/Paternity leave can only be taken as full days
                if(position == 2){
                    adpLeaveDay = new ArrayAdapter<String>(AddLeaveActivity.this, R.layout.spinner_item_textview, arrLeaveDay_m);
                    adpLeaveDay.setDropDownViewResource(R.layout.spinner_item_textview);
                    mBinding.spLeaveDay.setAdapter(adpLeaveDay);
                }else{
                    adpLeaveDay = new ArrayAdapter<String>(AddLeaveActivity.this, R.layout.spinner_item_textview, arrLeaveDay);
                    adpLeaveDay.setDropDownViewResource(R.layout.spinner_item_textview);
                    mBinding.spLeaveDay.setAdapter(adpLeaveDay);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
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
        // Returns true without inflating any menu items, so the toolbar shows only the up arrow
        // handled in onOptionsItemSelected.
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The leave is submitted only when every validation passes; otherwise checkValidations
            // has already shown a toast.
            case R.id.btn_submit:
                if (checkValidations()) {
                    checkAndApplyLeave();
                }
                break;
            case R.id.layoutFromDate:
                // Each date row opens the picker, and the picker writes the chosen date into that
                // row's own TextView.
                showDateDialog(this, mBinding.fromDate);
                break;
            case R.id.layoutToDate:
                showDateDialog(this, mBinding.toDate);
                break;
        }
    }

    public void checkAndApplyLeave() {
        // Any spinner position not matched below leaves its code as the empty string.
        String leave_type = "", leave_day = "", start_date = "", end_date = "", reason = "";

        int spLeaveType = mBinding.spLeaveType.getSelectedItemPosition();
        if (spLeaveType == 0) {
            leave_type = "earned_leave";
        } else if (spLeaveType == 1) {
            leave_type = "casual_leave";
        } else if (spLeaveType == 2) {
            leave_type = "maternity_leave";
        } else if (spLeaveType == 3) {
            leave_type = "sick_leave";
        }

        int spLeaveDay = mBinding.spLeaveDay.getSelectedItemPosition();
        if (spLeaveDay == 0) {
            leave_day = "full_day";
        } else if (spLeaveDay == 1) {
            leave_day = "first_half";
        } else if (spLeaveDay == 2) {
            leave_day = "second_half";
        }

        start_date = mBinding.fromDate.getText().toString();
        end_date = mBinding.toDate.getText().toString();
        reason = mBinding.etReasonForLeave.getText().toString();

        // The dates are sent exactly as the picker formatted them, as year-month-day text.
        applyForLeave(leave_type, leave_day, start_date, end_date, reason);
    }

    /**
     * Called from the first request's success path with the values returned by the server, so the
     * user confirms what the server computed rather than what was typed.
     */
    public void showDialogConfirmLeave(String leave_type, String leave_day, String start_date, String end_date, String reason, String no_of_days){
        final Dialog dialog = new Dialog(AddLeaveActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(R.color.white);
        final DialogConfirmLeaveBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(AddLeaveActivity.this), R.layout.dialog_confirm_leave, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        // The dialog is sized to CommonUtils.DISPAY_WIDTH across and the full height of the
        // window.
        dialog.getWindow().getAttributes().width = CommonUtils.DISPAY_WIDTH;
        dialog.getWindow().getAttributes().height = android.view.WindowManager.LayoutParams.MATCH_PARENT;

        // The API codes such as earned_leave are passed through CommonUtils.getLeaveType and
        // getLeaveDay to be shown as labels.
        dialogBinding.txtLeaveType.setText(CommonUtils.getLeaveType(leave_type));
        dialogBinding.txtLeaveDay.setText(CommonUtils.getLeaveDay(leave_day));
        dialogBinding.txtFromDate.setText(start_date);
        dialogBinding.txtToDate.setText(end_date);
        dialogBinding.txtReasonForLeave.setText(reason);
        dialogBinding.txtNoOfDays.setText(no_of_days);

        // Going back only closes the dialog; nothing is sent, and the form keeps its values for
        // another try.
        dialogBinding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialogBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before confirmLeave starts, so a second tap on submit
                // cannot send the confirmation twice.
                dialog.dismiss();
                confirmLeave(leave_type, leave_day, start_date, end_date, reason, no_of_days);
            }
        });

        dialog.show();
    }

    /**
     * This is the first step: it sends the form values and expects the server to echo them back
     * with a day count, which is then confirmed in a dialog.
     */
    private void applyForLeave(final String leave_type, final String leave_day, final String start_date,
                               final String end_date, final String reason) {
        Thread tApplyForLeave = new Thread(new Runnable() {
            @Override
            public void run() {
                JsonObject mJsonObject = new JsonObject();
                mJsonObject.addProperty("leave_type", leave_type);
                mJsonObject.addProperty("leave_day", leave_day);
                mJsonObject.addProperty("start_date", start_date);
                mJsonObject.addProperty("end_date", end_date);
                mJsonObject.addProperty("reason", reason);
                final RetroHelper retroHelper = new RetroHelper(AddLeaveActivity.this);
                retroHelper.showDialog();
                retroHelper.getServiceHelper(AddLeaveActivity.this, "").applyForLeave(mJsonObject).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        CommonUtils.printLine("RESULT MESSAGE >>> " + response.toString());
                        try {
                            // Success is decided by the HTTP status code, and then by the
                            // body's "success" flag.
                            if (response.isSuccessful()) {
                                CommonUtils.printLine("RESULT BODY >>> " + response.body().toString());
                                JsonObject json = response.body();
                                // If any expected key is missing from the body, Gson's get returns
                                // null and the getAs call throws; the catch below turns that into
                                // an error dialog.
                                if(json.get("success").getAsBoolean()){
                                    JsonObject json_data = response.body();
                                    String leave_type = json_data.get("leave_type").getAsString();
                                    String leave_day = json_data.get("leave_day").getAsString();
                                    String start_date = json_data.get("start_date").getAsString();
                                    String end_date = json_data.get("end_date").getAsString();
                                    String reason = json_data.get("reason").getAsString();
                                    String no_of_days = json_data.get("no_of_days").getAsString();
                                    showDialogConfirmLeave(leave_type, leave_day, start_date, end_date, reason, no_of_days);
                                }else{
                                    // When the HTTP call succeeds but success is false, the
                                    // server's message field is shown as a leave alert instead of
                                    // the generic error.
                                    AppHelper.displayDialog(0, AddLeaveActivity.this, "Leave Alert", response.body().get("message").getAsString(),null);
                                }
                            } else {
                                // For a non-2xx status, the raw error body text is shown to the
                                // user.
                                String mMessage1 = response.errorBody().string();
                                AppHelper.displayDialog(AddLeaveActivity.this, getString(R.string.error), mMessage1);
                                CommonUtils.printLine("RESULT BODY >>> " + mMessage1);
                            }
                        } catch (Exception e) {
                            AppHelper.displayDialog(AddLeaveActivity.this, getString(R.string.error), e.toString());
                            e.printStackTrace();
                        }finally {
                            // The finally block dismisses the progress dialog on every path
                            // through onResponse, including the exception path.
                            retroHelper.dismissDialog();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        try {
                            retroHelper.dismissDialog();
                            CommonUtils.printLine("RESULT ERROR >>> " + t.getCause());
                            // When the device is offline a fixed message is shown; otherwise the
                            // throwable's message is shown, and String.valueOf turns a null
                            // message into the text null.
                            AppHelper.displayDialog(AddLeaveActivity.this, getString(R.string.error),
                                    ConnectivityReceiver.isConnected() ? String.valueOf(t.getMessage()) : "No internet connection");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
        tApplyForLeave.start();
    }

    /**
     * This is the second step. It resends the first step's values plus the server's no_of_days.
     * Only the status code 201 (Created) counts as success, and it closes the screen.
     */
    private void confirmLeave(final String leave_type, final String leave_day, final String start_date,
                               final String end_date, final String reason, final String no_of_days) {
        Thread tApplyForLeave = new Thread(new Runnable() {
            @Override
            public void run() {
                JsonObject mJsonObject = new JsonObject();
                mJsonObject.addProperty("leave_type", leave_type);
                mJsonObject.addProperty("leave_day", leave_day);
                mJsonObject.addProperty("start_date", start_date);
                mJsonObject.addProperty("end_date", end_date);
                mJsonObject.addProperty("reason", reason);
                mJsonObject.addProperty("no_of_days", no_of_days);
                final RetroHelper retroHelper = new RetroHelper(AddLeaveActivity.this);
                retroHelper.showDialog();
                retroHelper.getServiceHelper(AddLeaveActivity.this, "").confirmLeave(mJsonObject).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        CommonUtils.printLine("RESULT MESSAGE >>> " + response.toString());
                        try {
                            // Any other status, including other 2xx codes, goes to the else branch
                            // and keeps the screen open.
                            if (response.code() == 201) {
                                Toast.makeText(AddLeaveActivity.this, "Leave applied successfully", Toast.LENGTH_LONG).show();
                                CommonUtils.printLine("RESULT BODY >>> " + response.body().toString());
                                // Closing the activity after success returns the user to the
                                // previous screen, so the form is not submitted again.
                                finish();
                            } else {
                                String mMessage1 = response.errorBody().string();
                                AppHelper.displayDialog(AddLeaveActivity.this, getString(R.string.error), mMessage1);
                                CommonUtils.printLine("RESULT BODY >>> " + mMessage1);
                            }
                        } catch (Exception e) {
                            AppHelper.displayDialog(AddLeaveActivity.this, getString(R.string.error), e.toString());
                            e.printStackTrace();
                        }finally {
                            retroHelper.dismissDialog();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        try {
                            retroHelper.dismissDialog();
                            CommonUtils.printLine("RESULT ERROR >>> " + t.getCause());
                            AppHelper.displayDialog(AddLeaveActivity.this, getString(R.string.error),
                                    ConnectivityReceiver.isConnected() ? String.valueOf(t.getMessage()) : "No internet connection");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
        tApplyForLeave.start();
    }

    /**
     * The picker opens on today's date, and the chosen value is written as zero-padded
     * year-month-day text into m_editText.
     */
    private void showDateDialog(Context m_context, final TextView m_editText) {
        Calendar mCurrentDate = Calendar.getInstance();
        int mYear = mCurrentDate.get(Calendar.YEAR);
        int mMonth = mCurrentDate.get(Calendar.MONTH);
        int mDay = mCurrentDate.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog mDatePicker = new DatePickerDialog(m_context, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // DatePicker months are zero-based, so January arrives as 0; for example day 7 in
                // month index 0 becomes month 01 and day 07.
                month = month+1;
                String mDay = day < 10 ? "0" + day : ""+day;
                String mMonth = month < 10 ? "0" + month : ""+month;
                String mYear = year+"";
                m_editText.setText(mYear+"-"+mMonth+"-"+mDay);
            }
        }, mYear, mMonth, mDay);
        // Dates up to one month in the past can be selected
        mCurrentDate.add(Calendar.MONTH, -1);
        // mCurrentDate is moved back one month only after the listener and the start date have
        // captured its values. No maximum is set, so any future date can be picked.
        mDatePicker.getDatePicker().setMinDate(mCurrentDate.getTimeInMillis());
        mDatePicker.show();
    }

    /**
     * Checks run in order: from date, to date, then reason, and only the first failure produces a
     * toast. The reason only has to be non-empty, so whitespace passes.
     */
    private boolean checkValidations() {
        if (TextUtils.isEmpty(mBinding.fromDate.getText().toString())) {
            Toast.makeText(this, "Select from date", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TextUtils.isEmpty(mBinding.toDate.getText().toString())) {
            Toast.makeText(this, "Select to date", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TextUtils.isEmpty(mBinding.etReasonForLeave.getText().toString())) {
            Toast.makeText(this, "Reason cannot be empty", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Both dates are parsed with CommonUtils.dash_dateFormat. Equal dates pass because after()
        // is false for the same day, so a one-day leave is allowed.
        try{
            Date sDate = CommonUtils.dash_dateFormat.parse(mBinding.fromDate.getText().toString());
            Date eDate = CommonUtils.dash_dateFormat.parse(mBinding.toDate.getText().toString());
            if(sDate.after(eDate)){
                Toast.makeText(this, "To date cannot be before From date", Toast.LENGTH_SHORT).show();
                return false;
            }
        }catch (Exception e){
            e.printStackTrace();
            // A parse failure returns false without a toast, so the form just does not submit.
            return false;
        }
        return true;
    }
}
