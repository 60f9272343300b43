/*
 * Shows one employee's attendance for a chosen month and exports it as a spreadsheet to share. The
 * host ReportingActivity supplies the employee's name, code and id. The fragment starts on the
 * current month, fetches that month's records from the server and shows them in a RecyclerView.
 * Picking another month in MonthYearPickerDialog updates mMonth, mYear and mMonthName and fetches
 * again when online. The share icon writes whatever mAttendanceList holds at that moment into an
 * .xls workbook in app-private storage and offers it through a share chooser.
 */
package com.ixnelin.swadhaardost.fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.activity.ReportingActivity;
import com.ixnelin.swadhaardost.adapter.EmployeeAttendanceListAdapter;
import com.ixnelin.swadhaardost.helper.AppHelper;
import com.ixnelin.swadhaardost.helper.MonthYearPickerDialog;
import com.ixnelin.swadhaardost.helper.OnClickInterface;
import com.ixnelin.swadhaardost.internet_connectivity.ConnectivityReceiver;
import com.ixnelin.swadhaardost.model.reporting.EmployeeAttendaceDatum;
import com.ixnelin.swadhaardost.model.reporting.EmployeeAttendance;
import com.ixnelin.swadhaardost.retrofit_service.RetroHelper;
import com.ixnelin.swadhaardost.utils.CommonUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers itself as the click interface its list adapter receives, so row taps arrive in
 * onItemClick.
 */
public class AttendanceReportingFragment extends Fragment  implements OnClickInterface<EmployeeAttendance> {

   private LinearLayout layoutMonth,llHeader;
   private TextView txt_month, txt_message,employeeName,employeeCode;
   private RecyclerView rv_attendanceReport;
   /**
    * Replaced on each fetch rather than filled in place: first by an empty list, then by the
    * server's list when the reply arrives. The export reads whichever list is current, so sharing
    * before a reply lands writes only the header row.
    */
   private List<EmployeeAttendance> mAttendanceList;
   /**
    * Set in onAttach, which runs before onCreateView, so initialiseComponents and the fetch can
    * read the employee fields from it.
    */
   private ReportingActivity activity;
   private OnClickInterface<EmployeeAttendance> onClickInterface;
   private EmployeeAttendanceListAdapter employeeAttendanceListAdapter;
   private ImageView imgShare;
   private String EMPLOYEE_NAME,EMPLOYEE_CODE,mMonthName;
   /**
    * mMonth is 1-based as sent to the server (March is 3), unlike Calendar.MONTH, which is
    * 0-based.
    */
   private int EMPLOYEE_ID,mYear,mMonth;
   /**
    * Kept so the previous divider can be removed before a new one is added on each fetch; without
    * that, every refetch would stack another divider under each row.
    */
   private DividerItemDecoration dividerItemDecoration;

    public AttendanceReportingFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_attendance_reporting, container, false);
        // A VM policy built with no detections replaces the process-wide StrictMode VM policy. Any
        // VM check enabled earlier, such as file URI exposure, then stops applying to the whole
        // app.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        initialiseComponents(view);
        return view;
    }

    /**
     * Finds the views, copies the employee's name, code and id from the host activity, selects the
     * current month and fires the first fetch. Unlike a month change, this first fetch does not
     * check connectivity.
     */
    private void initialiseComponents(View view) {

        EMPLOYEE_NAME = activity.EMPLOYEE_NAME;
        EMPLOYEE_CODE = activity.EMPLOYEE_CODE;
        EMPLOYEE_ID =   activity.EMPLOYEE_ID;
        layoutMonth = view.findViewById(R.id.layoutMonth);
        txt_month = view.findViewById(R.id.txt_month);
        rv_attendanceReport = view.findViewById(R.id.rv_attendanceReport);
        mAttendanceList = new ArrayList<>();
        llHeader = view.findViewById(R.id.ll_header);
        txt_message = view.findViewById(R.id.txt_message);
        imgShare = view.findViewById(R.id.imgShare);
        employeeName = view.findViewById(R.id.employeeName);
        employeeCode = view.findViewById(R.id.employeeCode);

        Calendar mCal = Calendar.getInstance();
        // "MMMM" gives the full month name in the default locale, for example "March". It is used
        // in the header label, the sheet name and the file name.
        SimpleDateFormat sdf = new SimpleDateFormat("MMMM");

        mMonthName = sdf.format(mCal.getTime());
        mYear = mCal.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so in March it returns 2 and mMonth becomes 3.
        mMonth = mCal.get(Calendar.MONTH) + 1;

        txt_month.setText(mMonthName + ", " + mYear);

        onClickInterface = this;

        employeeName.setText(EMPLOYEE_NAME);
        employeeCode.setText(EMPLOYEE_CODE);

        getAttendanceReportBasedOnMonthYear();

        layoutMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeMonth();
            }
        });

        imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Builds a name such as AR_<code>_March_<year>.xls. The file is opened without
                // append, so exporting the same employee and month again overwrites the earlier
                // file.
                saveAttendanceReport(getActivity(),"AR_"+activity.EMPLOYEE_CODE+"_"+mMonthName +"_"+ mYear+".xls");

            }
        });

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Opens the month/year picker. All state changes happen in the listener once the user
     * confirms.
     */
    private void changeMonth() {
            final MonthYearPickerDialog mdp = new MonthYearPickerDialog();
            mdp.setListener(new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int newYear, int monthOfYear, int dayOfMonth) {


                    Calendar mCal = Calendar.getInstance();
                    SimpleDateFormat sdf = new SimpleDateFormat("MMMM");

                    // Only the day and month are changed on a calendar set to now, since the year
                    // is taken from newYear.
                    mCal.set(Calendar.DAY_OF_MONTH, 1);
                    // The day is set to 1 before the month so a lenient Calendar does not roll
                    // over: on the 31st, setting a 30-day month would move into the next month and
                    // give the wrong name. monthOfYear is treated as 1-based here, so picker value
                    // 3 becomes Calendar month 2 ("March") while mMonth stores 3.
                    mCal.set(Calendar.MONTH, monthOfYear - 1);
                    mMonthName = sdf.format(mCal.getTime());

                    mYear = newYear;
                    mMonth = monthOfYear;
                    txt_month.setText(mMonthName + ", " + mYear);

                    // When offline only the label changes, and the list keeps the rows it already
                    // holds.
                    if (ConnectivityReceiver.isConnected())
                        getAttendanceReportBasedOnMonthYear();
                }
            });

            mdp.show(getActivity().getSupportFragmentManager(), "MonthYearPickerDialog");

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be a ReportingActivity; any other host throws
        // ClassCastException here.
        activity = (ReportingActivity) context;
    }

    /**
     * First shows an empty list with a fresh layout manager, divider and adapter, so the previous
     * month's rows disappear while the request is pending. The request is then built and enqueued
     * from a new thread, and the reply replaces the adapter.
     */
    private void getAttendanceReportBasedOnMonthYear() {
        mAttendanceList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_attendanceReport.setLayoutManager(linearLayoutManager);

        // below line is to add decoration to each item of our recycler view.
        if (dividerItemDecoration != null)
            rv_attendanceReport.removeItemDecoration(dividerItemDecoration);
        dividerItemDecoration = new DividerItemDecoration(rv_attendanceReport.getContext(), linearLayoutManager.getOrientation());
        rv_attendanceReport.addItemDecoration(dividerItemDecoration);

        employeeAttendanceListAdapter = new EmployeeAttendanceListAdapter(onClickInterface, getActivity(), mAttendanceList);
        rv_attendanceReport.setAdapter(employeeAttendanceListAdapter);

        // The thread only builds and enqueues the call, and enqueue itself is asynchronous. On
        // Android, Retrofit delivers the callbacks on the main thread, so the adapter swap in
        // onResponse touches views from there.
        new Thread(new Runnable() {
            @Override
            public void run() {

                JsonObject jsonObject = new JsonObject();
                // The body takes the form {"month": 3, "year": <year>, "id": <employee id>}, with
                // month 1-based.
                jsonObject.addProperty("month", mMonth);
                jsonObject.addProperty("year", mYear);
                jsonObject.addProperty("id", activity.EMPLOYEE_ID);

                final RetroHelper mRetroHelper = new RetroHelper(getActivity());
                mRetroHelper.showDialog();

                Call<EmployeeAttendaceDatum> mCall = mRetroHelper.getServiceHelper(getActivity(),"").getEmployeesAttendance(jsonObject);
                mCall.enqueue(new Callback<EmployeeAttendaceDatum>() {
                    @Override
                    public void onResponse(Call<EmployeeAttendaceDatum> call, Response<EmployeeAttendaceDatum> response) {
                        CommonUtils.printLine("RESULT MESSAGE >>> " + response.message());
                        try{
                            // Success is judged by the HTTP status code being 2xx. Any other code
                            // shows the server's error body instead.
                            if (response.isSuccessful()) {
                                if (response != null) {
                                    // The server's list becomes the list the export later reads,
                                    // and a new adapter is built around it.
                                    mAttendanceList  =  response.body().getData();
                                    employeeAttendanceListAdapter = null;
                                    employeeAttendanceListAdapter = new EmployeeAttendanceListAdapter(onClickInterface, getActivity(), mAttendanceList);
                                    rv_attendanceReport.setAdapter(employeeAttendanceListAdapter);
                                }

                            } else {
                                // For a non-2xx reply, the raw error body text is shown in the
                                // dialog as is.
                                String errorText = response.errorBody().string();
                                AppHelper.displayDialog(getActivity(), getString(R.string.error), errorText);
                                CommonUtils.printLine("RESULT BODY >>> " + errorText);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }finally {
                            mRetroHelper.dismissDialog();
                        }
                    }

                    @Override
                    public void onFailure(Call<EmployeeAttendaceDatum> call, Throwable t) {
                        try{
                            // A transport failure only closes the dialog and logs the cause,
                            // leaving the empty list on screen.
                            mRetroHelper.dismissDialog();
                            CommonUtils.printLine("RESULT ERROR >>> " + t.getCause());

                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
            }
        }).start();
    }

    @Override
    public void onItemClick(EmployeeAttendance item) {

    }
    /**
     * With true, shows the column header and the list and hides the message. With false, hides
     * both and shows message in txt_message.
     */
    private void displayList(boolean flag, String message) {
        if (flag) {
            txt_message.setVisibility(View.GONE);
            llHeader.setVisibility(View.VISIBLE);
            rv_attendanceReport.setVisibility(View.VISIBLE);
        } else {
            llHeader.setVisibility(View.GONE);
            rv_attendanceReport.setVisibility(View.GONE);
            txt_message.setVisibility(View.VISIBLE);
            txt_message.setText(message);
        }
    }
    /**
     * Builds an HSSF (binary .xls) workbook with one header row and one row per record, writes it
     * to the app's files directory and then opens a share chooser. Returns true once the workbook
     * has been written, even if building the share intent fails afterwards, because success is set
     * before that step.
     */
    private boolean saveAttendanceReport(Context context, String fileName) {

        final RetroHelper mRetroHelper = new RetroHelper(getActivity());
        mRetroHelper.showDialog();

        boolean success = false;

        //New Workbook
        Workbook wb = new HSSFWorkbook();

        Cell c = null;

        //Cell style for header row
        CellStyle cs = wb.createCellStyle();
        cs.setFillForegroundColor((short) 50);
        cs.setFillPattern(CellStyle.SOLID_FOREGROUND);

        //New Sheet
        Sheet sheet1 = null;
        // The sheet name joins the month name and year with no space, for example "March" followed
        // directly by the year.
        sheet1 = wb.createSheet(mMonthName+mYear);

        // Generate column headings
        Row row = sheet1.createRow(0);

        c = row.createCell(0);
        c.setCellValue("Date");
        c.setCellStyle(cs);

        c = row.createCell(1);
        c.setCellValue("Punchin Time");
        c.setCellStyle(cs);

        c = row.createCell(2);
        c.setCellValue("Punchout Time");
        c.setCellStyle(cs);

        c = row.createCell(3);
        c.setCellValue("Status");
        c.setCellStyle(cs);

        // POI widths are in 1/256ths of a character, so 15 * 250 = 3750 gives roughly 14.6
        // characters for each of the four columns.
        sheet1.setColumnWidth(0, (15 * 250));
        sheet1.setColumnWidth(1, (15 * 250));
        sheet1.setColumnWidth(2, (15 * 250));
        sheet1.setColumnWidth(3, (15 * 250));

        for (int i = 0; i < mAttendanceList.size(); i++) {

            // Row 0 holds the headings, so record i goes to row i + 1.
            Row row1 = sheet1.createRow(i + 1);

            c = row1.createCell(0);
            c.setCellValue(mAttendanceList.get(i).getDate());

            c = row1.createCell(1);
            // A null or empty punch time is written as "-".
            c.setCellValue(!TextUtils.isEmpty(mAttendanceList.get(i).getPunchInTime()) ?  mAttendanceList.get(i).getPunchInTime() : "-");

            c = row1.createCell(2);
            c.setCellValue(!TextUtils.isEmpty(mAttendanceList.get(i).getPunchOutTime()) ?  mAttendanceList.get(i).getPunchOutTime() :  "-");

            c = row1.createCell(3);
            // Status depends only on the punch-in time: a row with a punch-in but no punch-out is
            // written as time, "-", "P", and a row with no punch-in is "A".
            c.setCellValue(!TextUtils.isEmpty(mAttendanceList.get(i).getPunchInTime()) ?  "P" : "A");

        }

        File file = new File(context.getFilesDir(), fileName);

        FileOutputStream outputStream = null;

        try {
            outputStream = new FileOutputStream(file);
            wb.write(outputStream);
            Log.w("FileUtils", "Writing file" + file);
            success = true;

            // The progress dialog is dismissed separately on the success path and in each catch,
            // so it closes whichever way the write ends.
            mRetroHelper.dismissDialog();
            Toast.makeText(context, "File Saved Successfully", Toast.LENGTH_SHORT).show();


            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            // A content link through the app's FileProvider, readable by the app that is picked.
            Uri screenshotUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setType("*/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
            startActivity(Intent.createChooser(shareIntent, "Share file using"));

        } catch (IOException e) {
            Log.w("FileUtils", "Error writing " + file, e);

            mRetroHelper.dismissDialog();
            Toast.makeText(context, "Error : "+e, Toast.LENGTH_SHORT).show();

        } catch (Exception e) {
            mRetroHelper.dismissDialog();
            Toast.makeText(context, "Error : "+e, Toast.LENGTH_SHORT).show();

            Log.w("FileUtils", "Failed to save file", e);

        } finally {
            // The stream is closed here so it is released on both success and failure. Errors
            // while closing are ignored.
            try {
                if (null != outputStream)
                    outputStream.close();
            } catch (Exception ex) {
            }
        }

        return success;
    }


}
