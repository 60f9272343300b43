/*
 * Collects the details of a new training and posts them to the server. onCreate hooks the four
 * date and time fields and the start button to onClick. When the device is online, it also fetches
 * the program codes and branch names that fill the two dropdowns. The fetch keeps the raw program
 * codes in mProgramCodeList, and saveNewTrainingDetails maps the chosen label back to one of them,
 * so the save relies on that fetch having run. A successful save shows a toast and closes the
 * screen; any error shows a dialog and leaves the form as it was.
 */
package com.ixnelin.swadhaardost.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TimePicker;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.application.MyApplication;
import com.ixnelin.swadhaardost.databinding.ActivityStartNewTrainingBinding;
import com.ixnelin.swadhaardost.helper.AppHelper;
import com.ixnelin.swadhaardost.internet_connectivity.ConnectivityReceiver;
import com.ixnelin.swadhaardost.retrofit_service.RetroHelper;
import com.ixnelin.swadhaardost.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Starts a new training: program type and branch from the server's lists, the place, and the
 * start and end date and time. Saving returns to the training list, which reloads.
 */
public class StartNewTrainingActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set once in onCreate; every handler reads the form and fills the dropdowns through it.
     */
    private ActivityStartNewTrainingBinding mBinding;
    /**
     * Used here only for its field checks during the start button's validation.
     */
    private MyApplication mMyApplication;
    /**
     * Program codes in the same order as the labels in the program dropdown. It stays empty until
     * a fetch succeeds and is replaced on each successful fetch.
     */
    private List<String> mProgramCodeList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and sets it as the content in one step, which gives the typed view
        // references.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_start_new_training);
        mMyApplication = (MyApplication) getApplication();

        mBinding.appBar.toolbarTitle.setText(R.string.manage_training);
        // The up arrow enabled here is handled in onOptionsItemSelected, which closes the screen.
        setSupportActionBar(mBinding.appBar.toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // All five views share this one listener; the date and time fields are filled only through
        // the pickers that onClick opens.
        mBinding.edtTrainingStartDate.setOnClickListener(this);
        mBinding.edtTrainingEndDate.setOnClickListener(this);
        mBinding.edtTrainingStartTime.setOnClickListener(this);
        mBinding.edtTrainingEndTime.setOnClickListener(this);
        mBinding.btnStartProgram.setOnClickListener(this);

        // Without a connection the dropdowns stay empty and only the error dialog appears.
        if (ConnectivityReceiver.isConnected()) {
            getProgramTypesAndBranches();
        } else {
            AppHelper.showErrorDialog(this, getString(R.string.connection_error), getString(R.string.check_internet_connectivity));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edt_training_start_date:
            case R.id.edt_training_end_date:
                // Both date fields share one picker, and the tapped view is the field that
                // receives the result, so the view must be an EditText.
                pickDate((EditText) view);
                break;
            case R.id.edt_training_start_time:
            case R.id.edt_training_end_time:
                pickTime((EditText) view);
                break;
            case R.id.btn_start_program:
                // The && chain stops at the first check that fails, so later fields are not
                // checked until the earlier ones pass, and nothing is sent unless all seven pass.
                if (mMyApplication.isValid(mBinding.sprProgramType) && mMyApplication.isValid(mBinding.sprBranchName)
                        && mMyApplication.isValid(mBinding.tilTrainingLoc) && mMyApplication.isValid(mBinding.tilTrainingStartDate)
                        && mMyApplication.isValid(mBinding.tilTrainingStartTime) && mMyApplication.isValid(mBinding.tilTrainingEndDate)
                        && mMyApplication.isValid(mBinding.tilTrainingEndTime)) {
                    // Connectivity is checked again at save time, because it may have changed
                    // since the lists loaded.
                    if (ConnectivityReceiver.isConnected()) {
                        saveNewTrainingDetails();
                    } else {
                        AppHelper.showErrorDialog(this, getString(R.string.connection_error), getString(R.string.check_internet_connectivity));
                    }
                }
                break;
            default:
                break;
        }
    }

    private void pickDate(final EditText field) {
        // The picker opens at today's date, not at the date already in the field.
        Calendar now = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar chosen = Calendar.getInstance();
                // The picker's month is zero-based, which is what Calendar.set expects, so it
                // passes through unchanged. Fields that are not set keep their values from the
                // moment the Calendar was created.
                chosen.set(year, month, dayOfMonth);
                field.setText(CommonUtils.dash_dateFormat.format(chosen.getTime()));
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void pickTime(final EditText field) {
        Calendar now = Calendar.getInstance();
        // The final argument, true, opens a 24-hour clock to match the HH:mm text written below.
        new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // Writes zero-padded 24-hour text, so 9 hours and 5 minutes becomes 09:05.
                // Locale.ENGLISH keeps the digits Western whatever the device locale.
                field.setText(String.format(Locale.ENGLISH, "%02d:%02d", hourOfDay, minute));
            }
        }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show();
    }

    /**
     * The program dropdown shows each code's label; the code of the chosen label is what is sent.
     */
    private void getProgramTypesAndBranches() {
        final RetroHelper helper = new RetroHelper(this);
        // The progress dialog is dismissed in both callbacks: in the finally block after a
        // response, and first of all on failure.
        helper.showDialog();
        helper.getServiceHelper(this, "").getProgramTypesAndBranches().enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    if (response.isSuccessful()) {
                        List<String> branches = new ArrayList<>();
                        // Each branch element is read as a string. A missing key or a value that
                        // is not an array throws into the catch below, and the dropdowns are left
                        // unset.
                        for (com.google.gson.JsonElement branch : response.body().get("branch").getAsJsonArray()) {
                            branches.add(branch.getAsString());
                        }
                        mBinding.sprBranchName.setAdapter(new ArrayAdapter<>(StartNewTrainingActivity.this, R.layout.client_details_lv_item, branches));

                        JsonArray programs = response.body().get("program").getAsJsonArray();
                        List<String> labels = new ArrayList<>();
                        // Codes and labels are appended in the same loop, so index i of one list
                        // matches index i of the other.
                        mProgramCodeList = new ArrayList<>();
                        for (com.google.gson.JsonElement program : programs) {
                            mProgramCodeList.add(program.getAsString());
                            // saveNewTrainingDetails calls getProgramType in the same way to turn
                            // a chosen label back into its code.
                            labels.add(CommonUtils.getProgramType(program.getAsString()));
                        }
                        mBinding.sprProgramType.setAdapter(new ArrayAdapter<>(StartNewTrainingActivity.this, R.layout.client_details_lv_item, labels));
                    } else {
                        // A reply that is not successful shows the raw error body text as the
                        // dialog message.
                        AppHelper.displayDialog(StartNewTrainingActivity.this, getString(R.string.error), response.errorBody().string());
                    }
                } catch (Exception e) {
                    // Parse errors are only printed, and the finally block still dismisses the
                    // progress dialog.
                    e.printStackTrace();
                } finally {
                    helper.dismissDialog();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                helper.dismissDialog();
                // Only the throwable's cause is logged; this prints null when the throwable has no
                // cause.
                CommonUtils.printLine("RESULT ERROR >>> " + t.getCause());
                AppHelper.displayDialog(0, StartNewTrainingActivity.this, getString(R.string.server_Error), getString(R.string.server_error_message), null);
            }
        });
    }

    private void saveNewTrainingDetails() {
        String label = mBinding.sprProgramType.getText().toString();
        // If no stored code maps to the label, the label itself is sent. This happens, for
        // example, when the fetch failed and mProgramCodeList is empty.
        String programCode = label;
        // The loop does not stop at the first match, so when two codes share a label the later one
        // is sent.
        for (String code : mProgramCodeList) {
            if (CommonUtils.getProgramType(code).equals(label)) {
                programCode = code;
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("program", programCode);
        body.addProperty("branch", mBinding.sprBranchName.getText().toString());
        // Only the location is trimmed, because it is the one typed value; the others come from
        // dropdowns and pickers.
        body.addProperty("training_location", mBinding.edtTrainingLoc.getText().toString().trim());
        body.addProperty("training_start_date", mBinding.edtTrainingStartDate.getText().toString());
        body.addProperty("training_start_time", mBinding.edtTrainingStartTime.getText().toString());
        body.addProperty("training_end_date", mBinding.edtTrainingEndDate.getText().toString());
        body.addProperty("training_end_time", mBinding.edtTrainingEndTime.getText().toString());

        final RetroHelper helper = new RetroHelper(this);
        helper.showDialog();
        helper.getServiceHelper(this, "").saveNewTrainingDetails(body).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    if (response.isSuccessful()) {
                        Toast.makeText(StartNewTrainingActivity.this, R.string.saved_successfully, Toast.LENGTH_SHORT).show();
                        // The screen closes only after a successful reply; on an error the form
                        // stays filled so the user can send it again.
                        finish();
                    } else {
                        AppHelper.displayDialog(StartNewTrainingActivity.this, getString(R.string.error), response.errorBody().string());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    helper.dismissDialog();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                helper.dismissDialog();
                CommonUtils.printLine("RESULT ERROR >>> " + t.getCause());
                AppHelper.displayDialog(0, StartNewTrainingActivity.this, getString(R.string.server_Error), getString(R.string.server_error_message), null);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar up arrow enabled in onCreate.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
