/*
 * Shows one month of the user's attendance records from the server in a list and lets the user
 * file a regularisation for a past day. A fetch starts when the page becomes visible or a new
 * month is picked; getAttendanceReportBasedOnMonthYear posts the month and year, and on success
 * showAttendanceList binds the parsed rows. Tapping a row calls back into onItemClick, which opens
 * showDialogRegularise; its time pickers fill the form, and submit goes through
 * applyRegularisation, which refetches the month on success. mMonth, mYear and mAttendanceList are
 * shared by these steps, and the regularise dialog needs the host activity to be
 * AttendanceActivity.
 */
package com.ixnelin.swadhaardost.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.activity.AttendanceActivity;
import com.ixnelin.swadhaardost.activity.RegularisationActivity;
import com.ixnelin.swadhaardost.adapter.EmployeeAttendanceListAdapter;
import com.ixnelin.swadhaardost.application.MyApplication;
import com.ixnelin.swadhaardost.constant.Constants;
import com.ixnelin.swadhaardost.databinding.DialogRegulariseBinding;
import com.ixnelin.swadhaardost.databinding.FragmentAttendanceReportBinding;
import com.ixnelin.swadhaardost.helper.AppHelper;
import com.ixnelin.swadhaardost.helper.MonthYearPickerDialog;
import com.ixnelin.swadhaardost.helper.OnClickInterface;
import com.ixnelin.swadhaardost.internet_connectivity.ConnectivityReceiver;
import com.ixnelin.swadhaardost.model.reporting.EmployeeAttendance;
import com.ixnelin.swadhaardost.retrofit_service.RetroHelper;
import com.ixnelin.swadhaardost.utils.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own row-click listener: every EmployeeAttendanceListAdapter it builds receives this
 * fragment, so row taps come back to onItemClick.
 */
public class AttendanceReportFragment extends Fragment implements View.OnClickListener,OnClickInterface<EmployeeAttendance>
{
    /**
     * Set in onCreateView before initialiseComponents runs; every later method reads views through
     * it.
     */
    FragmentAttendanceReportBinding mBinding;
    /**
     * Assigned to this in initialiseComponents and passed to each adapter, so adapters built
     * before that call would get null.
     */
    private OnClickInterface<EmployeeAttendance> onClickInterface;

    /**
     * mMonth is 1-based because it is Calendar.MONTH plus one, and it is sent as is to the server;
     * mHour and mMinute only seed the most recently opened time picker.
     */
    private int mYear, mMonth, mHour, mMinute;
    private String mMonthName;
    /**
     * Replaced by a new list on every fetch rather than cleared, so an adapter must be rebuilt to
     * see the new reference; onItemClick also counts "PR" rows in it.
     */
    private ArrayList<EmployeeAttendance> mAttendanceList;
    /**
     * Static, so getmMyApplication returns the application stored by whichever instance last ran
     * initialiseComponents, and null before any has.
     */
    private static MyApplication mMyApplication;
    /**
     * The _RA adapter feeds the action spinner and is rebuilt per dialog; the _RR adapter feeds
     * the reason spinner and is rebuilt on every action selection.
     */
    private ArrayAdapter<String> dataAdapter_RA,dataAdapter_RR;
    private EmployeeAttendanceListAdapter employeeAttendanceListAdapter;
    /**
     * Kept so the next fetch can remove it before adding a new one; without that each reload would
     * stack one more divider per row.
     */
    private DividerItemDecoration mDividerDecoration;
    /**
     * reg_InTime and reg_OutTime hold the chosen punch times between the two pickers, since the
     * out-time picker computes hours worked from both.
     */
    private String reg_Date,reg_InTime,reg_OutTime;


    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        mBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_attendance_report,container,false);
        final View view = mBinding.getRoot();

        // A VmPolicy built with no detections enabled, so installing it replaces any earlier VM
        // policy with one that checks nothing.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        // Must run after the binding is inflated, since it sets listeners and text on bound views.
        initialiseComponents();
        return view;
    }

    private void initialiseComponents()
    {
        // The cast requires the app's Application class to be MyApplication, otherwise a
        // ClassCastException is thrown here.
        mMyApplication = (MyApplication)getActivity().getApplication();

        mBinding.layoutChangeMonth.setOnClickListener(this);
        mBinding.btnRegularisation.setOnClickListener(this);

        mAttendanceList = new ArrayList<>();

        // Calendar.MONTH is 0-based, so in March it returns 2 and mMonth stores 3, matching the
        // month number the picker listener later stores.
        Calendar mCalendar = Calendar.getInstance();
        SimpleDateFormat mDateFormat = new SimpleDateFormat("MMMM");
        mMonthName = mDateFormat.format(mCalendar.getTime());
        mYear = mCalendar.get(Calendar.YEAR);
        mMonth = mCalendar.get(Calendar.MONTH) + 1;

        // The header row and list stay hidden until a fetch succeeds and showAttendanceList
        // reveals them.
        mBinding.txtMonth.setText(mMonthName + ", "+ mYear);
        mBinding.llHeader.setVisibility(View.GONE);
        mBinding.rvAttendanceReport.setVisibility(View.GONE);

        onClickInterface = this;
    }

    /**
     * Reloads the report every time this page becomes visible, and only when the network check
     * passes; with no connection the previous list state stays on screen.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);

        if(isVisibleToUser)
        {
            if(MyApplication.isInternetAvailable(getActivity()))
            {
                getAttendanceReportBasedOnMonthYear();
            }
        }
    }

    /**
     * Handles the month selector and the regularisation button; any other view id falls through
     * the switch and does nothing.
     */
    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.layoutChangeMonth:
                MonthYearPickerDialog pickerDialog = new MonthYearPickerDialog();
                // The listener receives a 1-based month, since it is stored unchanged in mMonth
                // but decremented before being set on a Calendar.
                pickerDialog.setListener(new DatePickerDialog.OnDateSetListener(){
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth)
                    {
                        Calendar calendar = Calendar.getInstance();
                        SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM");
                        // Day is forced to 1 before the month changes so that on, say, the 31st,
                        // picking a 30-day month does not roll over into the following month and
                        // show the wrong name.
                        calendar.set(Calendar.DAY_OF_MONTH,1);
                        // Example: month 2 sets Calendar.MONTH to 1, and the "MMMM" format gives
                        // February; only the name is taken from this calendar, not its year.
                        calendar.set(Calendar.MONTH,month -1);
                        String monthName = dateFormat.format(calendar.getTime());
                        mMonthName = monthName;
                        mYear = year;
                        mMonth =month;
                        mBinding.txtMonth.setText(monthName + ", "+ year);

                        // Old rows are hidden at once so the previous month's data is not shown
                        // under the new month's label while loading.
                        mBinding.llHeader.setVisibility(View.GONE);
                        mBinding.rvAttendanceReport.setVisibility(View.GONE);

                        if(ConnectivityReceiver.isConnected())
                        {
                            getAttendanceReportBasedOnMonthYear();
                        }
                    }
                });
                pickerDialog.show(getActivity().getSupportFragmentManager(),"MonthYearPickerDialog");
                break;
            // Opens the separate regularisation screen; nothing is passed to it in the intent.
            case R.id.btn_regularisation:
                Intent regularisationIntent = new Intent(getActivity(),RegularisationActivity.class);
                startActivity(regularisationIntent);
                break;
        }
    }

    /**
     * Must be called after mAttendanceList is replaced, because the adapter keeps the list
     * reference it is given at construction.
     */
    private void showAttendanceList()
    {
        mBinding.llHeader.setVisibility(View.VISIBLE);
        mBinding.rvAttendanceReport.setVisibility(View.VISIBLE);

        employeeAttendanceListAdapter = null;
        employeeAttendanceListAdapter = new EmployeeAttendanceListAdapter(onClickInterface, getActivity(), mAttendanceList);
        mBinding.rvAttendanceReport.setAdapter(employeeAttendanceListAdapter);
    }

    /**
     * setPadding takes pixels while setTextSize(float) takes scaled pixels, so the 15 values
     * differ in physical size.
     */
    private void tableRowSettings(TextView textView)
    {
        textView.setPadding(15, 15, 15, 15);
        textView.setTextSize(15);
        textView.setGravity(Gravity.CENTER);
    }

    public static MyApplication getmMyApplication()
    {
        return mMyApplication;
    }

    /**
     * Clears the list, attaches an empty adapter so stale rows disappear during the request, then
     * posts the month and year and rebuilds the list from the "data" array of a successful reply.
     */
    private void getAttendanceReportBasedOnMonthYear()
    {
        mAttendanceList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
        mBinding.rvAttendanceReport.setLayoutManager(layoutManager);
        // Removing the earlier decoration first keeps exactly one divider decoration on the list
        // across repeated fetches.
        if(mDividerDecoration != null)
        {
            mBinding.rvAttendanceReport.removeItemDecoration(mDividerDecoration);
        }
        mDividerDecoration = new DividerItemDecoration(mBinding.rvAttendanceReport.getContext(),layoutManager.getOrientation());
        mBinding.rvAttendanceReport.addItemDecoration(mDividerDecoration);
        employeeAttendanceListAdapter = new EmployeeAttendanceListAdapter(onClickInterface,getActivity(),mAttendanceList);
        mBinding.rvAttendanceReport.setAdapter(employeeAttendanceListAdapter);

        // For March the body carries "month" 3 alongside the value in mYear.
        JsonObject paramObject = new JsonObject();
        paramObject.addProperty("month",mMonth);
        paramObject.addProperty("year",mYear);

        // The progress dialog shown here is closed in the finally block of onResponse or at the
        // top of onFailure.
        final RetroHelper retroHelper = new RetroHelper(getActivity());
        retroHelper.showDialog();

        Call<JsonObject> getEmployeeAttendanceReport = retroHelper.getServiceHelper(getActivity(),"").getAttendanceReportBasedOnMonthYear(paramObject);
        getEmployeeAttendanceReport.enqueue(new Callback<JsonObject>(){
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response)
            {
                CommonUtils.printLine("RESULT MESSAGE >>> " + response.message());
                try
                {
                    // Only a successful HTTP status code is treated as a response with a body.
                    // Anything else shows the error body text.
                    if (response.isSuccessful())
                    {
                        // The body must carry "data", "message" and "success"; any missing field
                        // throws, which is caught below and only printed, so no error dialog
                        // appears in that case.
                        JsonObject jsonObject = response.body();

                        // "data" is read before "success" is checked, so a failure reply without a
                        // "data" array also ends in the catch block instead of the error dialog.
                        JsonArray listObject = jsonObject.get("data").getAsJsonArray();
                        String message = jsonObject.get("message").getAsString();

                        if(jsonObject.get("success").getAsBoolean())
                        {
                            ArrayList<EmployeeAttendance> list = new ArrayList<>();
                            // An empty array still leads to showAttendanceList, so the header
                            // becomes visible over an empty list.
                            if(listObject.size() > 0)
                            {
                                for (int i = 0; i < listObject.size(); i++)
                                {
                                    JsonObject obj = listObject.get(i).getAsJsonObject();

                                    EmployeeAttendance mBeanObj = new EmployeeAttendance(obj);
                                    list.add(mBeanObj);
                                }
                            }
                            // The reference is swapped before showAttendanceList builds a fresh
                            // adapter over it.
                            mAttendanceList = list;
                            showAttendanceList();
                        }
                        else
                        {
                            AppHelper.displayDialog(getActivity(), getString(R.string.error), message);
                        }
                    }
                    else
                    {
                        // Reads the whole error body as text and shows it to the user as the
                        // dialog message.
                        String errorText = response.errorBody().string();
                        AppHelper.displayDialog(getActivity(), getString(R.string.error), errorText);
                        CommonUtils.printLine("RESULT BODY >>> " + errorText);
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                finally
                {
                    // In finally so the progress dialog closes on every response path, including
                    // parse exceptions.
                    retroHelper.dismissDialog();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t)
            {
                try
                {
                    // Reached on network or conversion failure; the progress dialog is closed
                    // before the generic server error dialog is shown.
                    retroHelper.dismissDialog();
                    CommonUtils.printLine("RESULT ERROR >>> " + t.getCause());
                    AppHelper.displayDialog(0, getActivity(), getActivity().getResources().getString(R.string.server_Error), getActivity().getResources().getString(R.string.server_error_message), null);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * value 0 is used for absent days and value 1 for present days with no punch-out, as chosen in
     * onItemClick; the dialog collects action, reason, times and remarks, and passes value through
     * to applyRegularisation.
     */
    public void showDialogRegularise(final int value,final EmployeeAttendance mBean)
    {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(R.color.white);
        // Clearing these flags lets the text fields inside the dialog take focus and bring up the
        // soft keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        final DialogRegulariseBinding mBinding1 = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_regularise,null,false);

        dialog.setContentView(mBinding1.getRoot());
        dialog.getWindow().getAttributes().width = CommonUtils.DISPAY_WIDTH;
        dialog.getWindow().getAttributes().height = WindowManager.LayoutParams.MATCH_PARENT;

        // Both default to the current time so the hours calculation has an in-time even if the
        // user picks only an out-time.
        reg_InTime = CommonUtils.twelveHour_timeFormat.format(new Date());
        reg_OutTime = CommonUtils.twelveHour_timeFormat.format(new Date());

        mBinding1.date.setText(mBean.getDate());

        // For a present day the recorded punch-in time is kept; the in-time click handler also
        // checks value, so the in-time picker cannot open.
        if(value == 1)
        {
            reg_InTime = mBean.getPunchInTime();
            mBinding1.punchInTime.setText(mBean.getPunchInTime());
            mBinding1.layoutInTime.setClickable(false);
        }

        // Present days get their own action list, so the positions handled by the spinner listener
        // can mean different entries for each value.
        if(value == 1)
        {
            dataAdapter_RA = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item_textview,getResources().getStringArray(R.array.present_regularisation_action));
        }else
        {
            dataAdapter_RA = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item_textview,getResources().getStringArray(R.array.regularisation_action));
        }

        dataAdapter_RA.setDropDownViewResource(R.layout.spinner_item_textview);
        mBinding1.spAction.setAdapter(dataAdapter_RA);

        // Location is read once when the dialog opens and is sent as both punch-in and punch-out
        // coordinates.
        final String mLatitude = ((AttendanceActivity)getActivity()).LATITIUDE;
        final String mLongitude = ((AttendanceActivity)getActivity()).LONGITUDE;

        mBinding1.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // A Spinner reports its initial selection once laid out, so this runs when the dialog
        // opens and fills the reason spinner before the user touches it.
        mBinding1.spAction.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The second action entry hides the time and hours fields and uses the outdoor
                // reasons; every other entry shows them and uses the regularisation reasons.
                if(position == 1)
                {
                    mBinding1.layoutTime.setVisibility(View.GONE);
                    mBinding1.layoutWorkingHours.setVisibility(View.GONE);
                    dataAdapter_RR = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item_textview,getResources().getStringArray(R.array.outdoor_reason));
                    dataAdapter_RR.setDropDownViewResource(R.layout.spinner_item_textview);
                    mBinding1.spReason.setAdapter(dataAdapter_RR);
                }else
                {
                    mBinding1.layoutTime.setVisibility(View.VISIBLE);
                    mBinding1.layoutWorkingHours.setVisibility(View.VISIBLE);
                    dataAdapter_RR = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item_textview,getResources().getStringArray(R.array.regularisation_reason));
                    dataAdapter_RR.setDropDownViewResource(R.layout.spinner_item_textview);
                    mBinding1.spReason.setAdapter(dataAdapter_RR);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        mBinding1.spReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The fourth reason entry reveals the free-text field; the text is cleared on
                // every change so an old entry is never sent with a different reason.
                if(position == 3)
                {
                    mBinding1.etReason.setVisibility(View.VISIBLE);
                    mBinding1.etReason.setText("");
                }
                else
                {
                    mBinding1.etReason.setVisibility(View.GONE);
                    mBinding1.etReason.setText("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        mBinding1.layoutInTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only absent-day dialogs (value 0) may change the in-time.
                if (value == 0)
                {
                    showInTimeDialog(mBinding1);
                }
            }
        });

        mBinding1.layoutOutTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showOutTimeDialog(mBinding1);
            }
        });

        mBinding1.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Checks run in order: a typed reason when "Others" is chosen, then non-empty
                // remarks, then the time checks below; the first failure shows a toast and stops.
                if(mBinding1.spReason.getSelectedItem().toString().equalsIgnoreCase("Others") && TextUtils.isEmpty(mBinding1.etReason.getText().toString()))
                {
                    Toast.makeText(getActivity(),"Reason Mandatory!",Toast.LENGTH_SHORT).show();
                }
                else
                {
                    if(TextUtils.isEmpty(mBinding1.edtRemarks.getText().toString()))
                    {
                        Toast.makeText(getActivity(),"Remarks mandatory!",Toast.LENGTH_SHORT).show();
                    }
                    else
                    {
                        try
                        {
                            // "Outdoor" is sent as "OD"; any other action is sent as its spinner
                            // text.
                            String action = mBinding1.spAction.getSelectedItem().toString().equalsIgnoreCase("Outdoor") ? "OD" :
                                            mBinding1.spAction.getSelectedItem().toString();
                            // Example: reason "Others" with typed text "Late bus" is sent as
                            // "Others - Late bus".
                            String reason = mBinding1.spReason.getSelectedItem().toString().equalsIgnoreCase("Others") ?
                                    "Others - "+mBinding1.etReason.getText().toString() : mBinding1.spReason.getSelectedItem().toString();

                            // Outdoor requests send "00:00:00" for both times and skip the time
                            // validation entirely.
                            String inTime = action.equalsIgnoreCase("OD") ? "00:00:00" : mBinding1.punchInTime.getText().toString();
                            String outTime = action.equalsIgnoreCase("OD") ? "00:00:00" : mBinding1.punchOutTime.getText().toString();

                            if(action.equalsIgnoreCase("OD"))
                            {
                                applyRegularisation(value, dialog,inTime,outTime,mLatitude,mLongitude,mLatitude,mLongitude,mBinding1.date.getText().toString(),
                                        mBinding1.edtRemarks.getText().toString(),action,reason);
                            }
                            else
                            {
                                if(TextUtils.isEmpty(inTime))
                                {
                                    Toast.makeText(getActivity(), "Select punch in time", Toast.LENGTH_SHORT).show();
                                }else if(TextUtils.isEmpty(mBinding1.punchOutTime.getText().toString()))
                                {
                                    Toast.makeText(getActivity(), "Select punch out time", Toast.LENGTH_SHORT).show();
                                }
                                else
                                {
                                    // Both strings must parse with CommonUtils.timeFormat; a parse
                                    // failure lands in the catch below and shows the parse toast.
                                    Date mInTime = CommonUtils.timeFormat.parse(inTime);
                                    Date mOutTime = CommonUtils.timeFormat.parse(outTime);

                                    // Equal times are rejected as well, for example an in-time and
                                    // out-time that are both "09:00:00".
                                    if(!mOutTime.after(mInTime))
                                    {
                                        Toast.makeText(getActivity(), "Punch out time cannot be before punch in time", Toast.LENGTH_SHORT).show();
                                    }
                                    else
                                    {
                                        applyRegularisation(value, dialog,inTime,outTime,mLatitude,mLongitude,mLatitude,mLongitude,mBinding1.date.getText().toString(),
                                                mBinding1.edtRemarks.getText().toString(),action,reason);
                                    }
                                }
                            }
                        }
                        catch (Exception e)
                        {
                            Toast.makeText(getActivity(),"Date Parse Exception",Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

        dialog.show();
    }

    /**
     * Writes the picked date as yyyy-MM-dd with zero padding, for example 5 March gives
     * monthOfYear 2, newMonth 3, and "…-03-05".
     */
    private void showDateDialog(final TextView editText)
    {
        Calendar c = Calendar.getInstance();
        int currentYear = c.get(Calendar.YEAR);
        int currentMonth = c.get(Calendar.MONTH);
        int currentDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                final int newMonth=monthOfYear + 1;
                final String strDay = (dayOfMonth < 10)? "0" + dayOfMonth : dayOfMonth+"";
                final String strMonth = (newMonth < 10)? "0" + newMonth : newMonth+"";
                editText.setText(year + "-" + strMonth + "-" + strDay);
            }
        }, currentYear, currentMonth, currentDay);

        // The latest selectable moment is one second before now.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
        // The calendar moves back one month only after its fields seeded the picker, so the picker
        // opens on today while allowing dates back to the same day last month.
        c.add(Calendar.MONTH,-1);
        datePickerDialog.getDatePicker().setMinDate(c.getTimeInMillis());
        datePickerDialog.show();
    }

    /**
     * Opens a 12-hour picker at the current time; a chosen time becomes the new in-time and clears
     * the out-time and hours, since both depend on it.
     */
    private void showInTimeDialog(final DialogRegulariseBinding mBinding1)
    {
        final Calendar c = Calendar.getInstance();
        mHour = c.get(Calendar.HOUR_OF_DAY);
        mMinute = c.get(Calendar.MINUTE);

        // Launch Time Picker Dialog
        TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(),
                new TimePickerDialog.OnTimeSetListener()
                {

                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay,
                                          int minute)
                    {
                        c.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        c.set(Calendar.MINUTE, minute);
                        // Seconds are zeroed so the current second does not leak into the
                        // formatted time.
                        c.set(Calendar.SECOND, 0);

                        String mTime = CommonUtils.timeFormat.format(c.getTime());

                        reg_InTime = mTime;
                        mBinding1.punchInTime.setText(mTime);
                        mBinding1.punchOutTime.setText("");
                        mBinding1.hoursWorked.setText("");
                    }
                }, mHour, mMinute, false);
        timePickerDialog.show();
    }

    /**
     * Opens a 12-hour picker at the current time and, once a time is set, recomputes hours worked
     * from reg_InTime and the new out-time in "HH:mm:ss" form.
     */
    private void showOutTimeDialog(final DialogRegulariseBinding mBinding1)
    {
        final Calendar c = Calendar.getInstance();
        mHour = c.get(Calendar.HOUR_OF_DAY);
        mMinute = c.get(Calendar.MINUTE);

        // Launch Time Picker Dialog
        TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(),
                new TimePickerDialog.OnTimeSetListener() {

                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay,
                                          int minute) {

                        c.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        c.set(Calendar.MINUTE, minute);
                        c.set(Calendar.SECOND, 0);
                        String mTime = CommonUtils.timeFormat.format(c.getTime());
                        reg_OutTime = mTime;
                        mBinding1.punchOutTime.setText(mTime);
                        mBinding1.hoursWorked.setText(CommonUtils.calculateWorkingHours(reg_InTime, reg_OutTime,"HH:mm:ss"));
                    }
                }, mHour, mMinute, false);
        timePickerDialog.show();
    }

    /**
     * Builds the request from the form values, derives both time statuses through CommonUtils,
     * posts it, and on success closes the form and refetches the month.
     */
    private void applyRegularisation(final int value, final Dialog dialog, final String mInTime, final String mOutTime, String mLatitudeInTime, String mLongitudeInTime,
                                     String mLatitudeOutTime, String mLongitudeOutTime, String mDate, String mRemarks,String mAction,String mReason)
    {
        JsonObject employeeObject = new JsonObject();

        employeeObject.addProperty("punch_in_time",mInTime);
        employeeObject.addProperty("punch_in_time_status",CommonUtils.checkInTimeStatus(mInTime));
        employeeObject.addProperty("punch_out_time",mOutTime);
        employeeObject.addProperty("punch_out_time_status",CommonUtils.checkOutTimeStatus(mInTime, mOutTime));
        employeeObject.addProperty("punch_in_time_latitude",mLatitudeInTime);
        employeeObject.addProperty("punch_in_time_longitude",mLongitudeInTime);
        employeeObject.addProperty("punch_out_time_latitude",mLatitudeOutTime);
        employeeObject.addProperty("punch_out_time_longitude",mLongitudeOutTime);

        // Status: value 1 gives "PR"; otherwise action "Regularisation" gives "R" and any other
        // action, such as "OD", gives "OD".
        if(value == 1)
        {
            employeeObject.addProperty("status","PR");
        }
        else
        {
            if(mAction.equalsIgnoreCase("Regularisation"))
            {
                employeeObject.addProperty("status","R");
            }
            else
            {
                employeeObject.addProperty("status","OD");
            }
        }

        employeeObject.addProperty("date",mDate);
        employeeObject.addProperty("remark",mRemarks);
        employeeObject.addProperty("action",mAction);
        employeeObject.addProperty("reason",mReason);

        final RetroHelper retroHelper = new RetroHelper(getActivity());
        retroHelper.showDialog();

        Call<JsonObject> submitEmployeeAttendance = retroHelper.getServiceHelper(getActivity(),"").applyRegularisation(employeeObject);
        submitEmployeeAttendance.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response)
            {
                CommonUtils.printLine("RESULT MESSAGE >>> " + response.message());
                try {

                    JsonObject jsonObject = response.body();
                    // A null body, as with a non-success HTTP status, closes the form and shows
                    // the HTTP status message instead.
                    if(jsonObject == null)
                    {
                        dialog.dismiss();
                        AppHelper.showErrorDialog(getActivity(), getString(R.string.error), response.message());
                        return;
                    }
                    String message = jsonObject.get("message").getAsString();
                    if(jsonObject.get("success").getAsBoolean())
                    {
                        dialog.dismiss();
                        // Refetching shows the new status and updates the "PR" rows counted in
                        // onItemClick.
                        getAttendanceReportBasedOnMonthYear();
                        AppHelper.showSuccessDialog(getActivity(), "", message);
                    }
                    else
                    {
                        dialog.dismiss();
                        AppHelper.showErrorDialog(getActivity(), getString(R.string.error), message);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                finally
                {
                    // In finally so the progress dialog is closed on every response path.
                    retroHelper.dismissDialog();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t)
            {
                try
                {
                    retroHelper.dismissDialog();
                    CommonUtils.printLine("RESULT ERROR >>> " + t.getCause());
                    AppHelper.displayDialog(0, getActivity(), getActivity().getResources().getString(R.string.server_Error), getActivity().getResources().getString(R.string.server_error_message), null);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Only past dates qualify: "A" opens the absent-day form, "P" with no punch-out opens the
     * present-day form while fewer than three "PR" rows exist, and every other case shows a
     * snackbar.
     */
    @Override
    public void onItemClick(EmployeeAttendance mBean) {

        try
        {
            // The row date is parsed with CommonUtils.dash_dateFormat and compared with the
            // current instant.
            if(CommonUtils.dash_dateFormat.parse(mBean.getDate()).before(new Date()))
            {
                if (mBean.getStatus().equalsIgnoreCase("A"))
                {
                    showDialogRegularise(0, mBean);
                } else if (mBean.getStatus().equalsIgnoreCase("P") && TextUtils.isEmpty(mBean.getPunchOutTime()))
                {
                    int count = 0;

                    // Counts only the rows of the currently loaded month. Example: two "PR" rows
                    // give count 2, so the form still opens; after a third succeeds and the month
                    // reloads, it is refused.
                    for (int i = 0; i < mAttendanceList.size(); i++)
                    {
                        if (mAttendanceList.get(i).getStatus().equalsIgnoreCase("PR")) {
                            count++;
                        }
                    }

                    if (count < 3) {
                        showDialogRegularise(1, mBean);
                    } else {
                        Constants.showSnackBar(mBinding.coordinator, getActivity(), "Maximum regularisation limit reached", getResources().getColor(R.color.light_red));
                    }
                } else {
                    Constants.showSnackBar(mBinding.coordinator, getActivity(), "Cannot regularise on the selected date", getResources().getColor(R.color.light_red));
                }

            }else
            {
                Constants.showSnackBar(mBinding.coordinator,getActivity(),"Cannot regularise for future dates",getResources().getColor(R.color.light_red));
            }

        }catch (Exception e)
        {
            // Any exception here, such as an unparseable date or a null status, ends with this
            // toast and no dialog.
            Toast.makeText(getActivity(),"Date Exception",Toast.LENGTH_SHORT).show();
        }
    }
}
