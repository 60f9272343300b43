/*
 * Shows one employee's training activity for a chosen day and exports it as a spreadsheet to
 * share. When the view is built, the fields are filled from the hosting ReportingActivity, today's
 * date is shown and a report request for today goes out. Picking another date in the dialog
 * repeats that request for the new day. Each request resets the list and hides the summary card,
 * then the Retrofit callback fills the summary and swaps in the returned rows. The share icon
 * writes the rows held in reportingDetailsList to an .xls workbook in internal storage and hands
 * it to a chooser, with selectedDate naming both the file and the sheet.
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
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.ixnelin.swadhaardost.adapter.ReportingListAdapter;
import com.ixnelin.swadhaardost.helper.AppHelper;
import com.ixnelin.swadhaardost.model.reporting.Reporting;
import com.ixnelin.swadhaardost.model.reporting.ReportingDetailsData;
import com.ixnelin.swadhaardost.model.reporting.ReportingDetailsSummary;
import com.ixnelin.swadhaardost.retrofit_service.RetroHelper;
import com.ixnelin.swadhaardost.utils.CommonUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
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

public class TrainingReportFragment extends Fragment {

    /**
     * The four counters completed, pending, visit_overdue and product_linkage_overdue sit inside
     * layout_summary and are written only when a response carries a summary.
     */
    private TextView txtDate, txt_message, completed, pending, visit_overdue, product_linkage_overdue;
    private LinearLayout layoutDate;
    private RecyclerView rv_reporting;
    private ReportingListAdapter reportingListAdapter;
    private ReportingActivity activity;
    /**
     * Holds the rows the adapter shows and that saveTrainingReport exports. It is swapped for a
     * new list on each request and on each response with data, rather than being filled in place.
     */
    private List<Reporting> reportingDetailsList;
    /**
     * Copied from the host activity in initialiseComponents. EMPLOYEE_ID is sent as the request id
     * and EMPLOYEE_CODE goes into the export file name.
     */
    private String EMPLOYEE_NAME, EMPLOYEE_CODE;
    private int EMPLOYEE_ID;
    private TextView employeeName, employeeCode;
    private CardView layout_summary;
    private ImageView imgShare;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_training_reporting, container, false);
        // An empty VmPolicy replaces any earlier one, so StrictMode's FileUriExposedException
        // check is off for the process.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        // initialiseComponents reads the employee fields from activity, which onAttach has already
        // set by this point in the fragment lifecycle.
        initialiseComponents(view);
        return view;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is any other activity type, so this
        // fragment can only be added to ReportingActivity.
        activity = (ReportingActivity) context;
    }

    private void initialiseComponents(View view) {
        EMPLOYEE_NAME = activity.EMPLOYEE_NAME;
        EMPLOYEE_CODE = activity.EMPLOYEE_CODE;
        EMPLOYEE_ID = activity.EMPLOYEE_ID;

        rv_reporting = view.findViewById(R.id.rv_reporting);
        txt_message = view.findViewById(R.id.txt_message);
        completed = view.findViewById(R.id.completed);
        pending = view.findViewById(R.id.pending);
        visit_overdue = view.findViewById(R.id.visit_overdue);
        product_linkage_overdue = view.findViewById(R.id.product_linkage_overdue);
        layout_summary = view.findViewById(R.id.layout_summary);

        employeeName = view.findViewById(R.id.employeeName);
        employeeCode = view.findViewById(R.id.employeeCode);
        txtDate = view.findViewById(R.id.txtDate);
        layoutDate = view.findViewById(R.id.layoutDate);
        imgShare = view.findViewById(R.id.imgShare);

        employeeName.setText(EMPLOYEE_NAME);
        employeeCode.setText(EMPLOYEE_CODE);
        // The label and selectedDate use the long format for display and file naming. The request
        // below is sent in the dash format.
        txtDate.setText(CommonUtils.long_dateFormat.format(new Date()));

        layoutDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateDialog(txtDate);
            }
        });

        // selectedDate must be set before the share icon can be tapped, because saveTrainingReport
        // calls replace on it for both the file name and the sheet name.
        selectedDate = CommonUtils.long_dateFormat.format(new Date());
        getReportingList(CommonUtils.dash_dateFormat.format(new Date()));

        imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The name is TR_, then the employee code, an underscore, and the displayed date
                // with each space turned into an underscore. The .xls extension matches the HSSF
                // workbook format that is written.
                saveTrainingReport(getActivity(), "TR_" + EMPLOYEE_CODE + "_" + selectedDate.replace(" ", "_") + ".xls");
            }
        });

    }

    private void showDateDialog(final TextView editText) {
        // The Calendar starts at now, so the dialog always opens on today rather than on the last
        // picked date.
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // current year
        int mMonth = c.get(Calendar.MONTH); // current month
        int mDay = c.get(Calendar.DAY_OF_MONTH); // current day
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // DatePicker months are zero-based. Adding one gives the calendar month for the
                // request string, and subtracting it again restores Calendar's zero-based value.
                // For example, monthOfYear 2 and dayOfMonth 5 give month 3 and day "05".
                monthOfYear = monthOfYear + 1;
                String date = (dayOfMonth < 10 ? "0" : "") + dayOfMonth;
                c.set(Calendar.DATE, dayOfMonth);
                c.set(Calendar.MONTH, (monthOfYear - 1));
                c.set(Calendar.YEAR, year);
                // Updates the field that names the export file. The local selectedDate declared
                // below shadows the field only inside this callback.
                selectedDate = CommonUtils.long_dateFormat.format(c.getTimeInMillis());
                editText.setText(CommonUtils.long_dateFormat.format(c.getTimeInMillis()));
                // Only the day is zero-padded here, so with the example above the request date
                // ends in -3-05.
                String selectedDate = year + "-" + (monthOfYear) + "-" + date;
                getReportingList(selectedDate);
            }
        }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    private void getReportingList(String mDate) {
        // A fresh empty list and adapter drop the previous date's rows at once, so a failed
        // request leaves no old rows in the adapter or in the export.
        reportingDetailsList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_reporting.setLayoutManager(layoutManager);
        reportingListAdapter = new ReportingListAdapter(getActivity(), reportingDetailsList);
        rv_reporting.setAdapter(reportingListAdapter);
        displaySummary(false);
        try {
            JsonObject parammeters = new JsonObject();
            parammeters.addProperty("id", EMPLOYEE_ID);
            parammeters.addProperty("date", mDate);
            // The progress dialog shown here is dismissed first thing in both onResponse and
            // onFailure.
            final RetroHelper retroHelper = new RetroHelper(getActivity());
            retroHelper.showDialog();
            // The request body is a JSON object with id and date properties. The call runs
            // asynchronously, so this method returns before any data arrives.
            retroHelper.getServiceHelper(getActivity(), "").getReportingDetails(parammeters).enqueue(new Callback<ReportingDetailsData>() {
                @Override
                public void onResponse(Call<ReportingDetailsData> call, Response<ReportingDetailsData> response) {
                    retroHelper.dismissDialog();
                    try {
                        // Success is judged by the HTTP status code. Any exception in this
                        // handler, such as a missing body or data list, is logged and the
                        // empty-list message is shown.
                        if (response != null && response.isSuccessful()) {
                            // The summary card is only ever made visible here; it is hidden before
                            // each request, so it stays hidden when the summary is absent or the
                            // call fails.
                            if (response.body().getReportingDetailsSummary() != null) {
                                ReportingDetailsSummary reportingDetailsSummary = response.body().getReportingDetailsSummary();
                                displaySummary(true);
                                completed.setText(reportingDetailsSummary.getComplete() + "");
                                pending.setText(reportingDetailsSummary.getPending() + "");
                                visit_overdue.setText(reportingDetailsSummary.getVisitOverdue() + "");
                                product_linkage_overdue.setText(reportingDetailsSummary.getProductLinkageOverdue() + "");
                            }
                            // An empty data list shows the fixed message. A null data list throws,
                            // reaches the catch below and gets the same result.
                            if (response.body().getData().size() > 0) {
                                displayList(true);
                                reportingDetailsList.clear();
                                reportingDetailsList = null;
                                // The field now holds the response list, so saveTrainingReport
                                // exports exactly what the adapter shows. A new adapter is built
                                // because the list reference changed.
                                reportingDetailsList = response.body().getData();
                                reportingListAdapter = null;
                                reportingListAdapter = new ReportingListAdapter(getActivity(), reportingDetailsList);
                                rv_reporting.setAdapter(reportingListAdapter);
                            } else {
                                displayList(false);
                            }
                        } else {
                            // A non-success status shows the error body text if there is one,
                            // otherwise the HTTP message. List and message visibility are left as
                            // they were.
                            AppHelper.showErrorDialog(getActivity(), getString(R.string.server_Error), response.errorBody() != null ? response.errorBody().string() : response.message());
                        }
                    } catch (Exception e) {
                        CommonUtils.printLine("debug devuser getreportingdetails ex : " + e);
                        displayList(false);
                    }
                }

                @Override
                public void onFailure(Call<ReportingDetailsData> call, Throwable t) {
                    // Network or conversion failures keep the empty list from the reset and show
                    // the no-details message.
                    retroHelper.dismissDialog();
                    try {
                        CommonUtils.printLine("result fail >>> " + t.toString());
                        displayList(false);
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
     * Switches between the list and the fixed message. Empty data, handler exceptions and failed
     * calls all end up here with false.
     */
    private void displayList(boolean visibility) {
        if (visibility == true) {
            txt_message.setVisibility(View.GONE);
            rv_reporting.setVisibility(View.VISIBLE);
        } else {
            rv_reporting.setVisibility(View.GONE);
            txt_message.setVisibility(View.VISIBLE);
            txt_message.setText("No details found for the selected employee");
        }
    }

    private void displaySummary(boolean visibility) {
        if (visibility == true) {
            layout_summary.setVisibility(View.VISIBLE);
        } else {
            layout_summary.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    private String selectedDate;

    /**
     * Builds the export on the calling thread in this order: header row, one row per Reporting,
     * write, then share. It returns success as set below.
     */
    private boolean saveTrainingReport(Context context, String fileName) {
        // true once the workbook has been written, even if sharing fails afterwards
        boolean success = false;
        final RetroHelper retroHelper = new RetroHelper(getActivity());
        retroHelper.showDialog();
        // HSSFWorkbook writes the binary .xls format, which matches the extension in the name
        // built by the share click.
        Workbook wb = new HSSFWorkbook();
        Cell cell = null;
        CellStyle cellStyle = wb.createCellStyle();
        cellStyle.setFillForegroundColor((short) 50); // lime
        cellStyle.setFillPattern(CellStyle.SOLID_FOREGROUND);
        Sheet sheet = null;
        // The sheet name is the displayed date with its spaces replaced by underscores, the same
        // text used in the file name.
        sheet = wb.createSheet(selectedDate.replace(" ", "_"));
        Row row = sheet.createRow(0);
        // Row 0 holds the 19 styled headers in columns 0 to 18. Each header matches the column the
        // loop below fills for every record.
        cell = row.createCell(0);
        cell.setCellValue("Sr. No");
        cell.setCellStyle(cellStyle);
        cell = row.createCell(1);
        cell.setCellValue("Activity");
        cell.setCellStyle(cellStyle);
        cell = row.createCell(2);
        cell.setCellValue("Activity Status");
        cell.setCellStyle(cellStyle);
        cell = row.createCell(3);
        cell.setCellValue("Program Type");
        cell.setCellStyle(cellStyle);
        cell = row.createCell(4);
        cell.setCellValue("Location");
        cell.setCellStyle(cellStyle);
        cell = row.createCell(5);
        cell.setCellValue("Branch");
        cell.setCellStyle(cellStyle);

        cell = row.createCell(6);
        cell.setCellValue("Start Lattitude");
        cell.setCellStyle(cellStyle);
        cell = row.createCell(7);
        cell.setCellValue("Start Longitude");
        cell.setCellStyle(cellStyle);

        cell = row.createCell(8);
        cell.setCellValue("End Lattitude");
        cell.setCellStyle(cellStyle);
        cell = row.createCell(9);
        cell.setCellValue("End Longitude");
        cell.setCellStyle(cellStyle);

        cell = row.createCell(10);
        cell.setCellValue("No Clients");
        cell.setCellStyle(cellStyle);
        cell = row.createCell(11);
        cell.setCellValue("No of Product Given");
        cell.setCellStyle(cellStyle);
        cell = row.createCell(12);
        cell.setCellValue("No of Sathi App Registration");
        cell.setCellStyle(cellStyle);
        cell = row.createCell(13);
        cell.setCellValue("No of Center");
        cell.setCellStyle(cellStyle);

        cell = row.createCell(14);
        cell.setCellValue("Image 1");
        cell.setCellStyle(cellStyle);
        cell = row.createCell(15);
        cell.setCellValue("Image 2");
        cell.setCellStyle(cellStyle);
        cell = row.createCell(16);
        cell.setCellValue("Image 3");
        cell.setCellStyle(cellStyle);
        cell = row.createCell(17);
        cell.setCellValue("Image 4");
        cell.setCellStyle(cellStyle);
        cell = row.createCell(18);
        cell.setCellValue("Image 5");
        cell.setCellStyle(cellStyle);

        // POI measures column width in 1/256 of a character, so 3750 makes each column about 14.6
        // characters wide.
        sheet.setColumnWidth(0, 3750);
        sheet.setColumnWidth(1, 3750);
        sheet.setColumnWidth(2, 3750);
        sheet.setColumnWidth(3, 3750);
        sheet.setColumnWidth(4, 3750);
        sheet.setColumnWidth(4, 3750);
        sheet.setColumnWidth(5, 3750);
        sheet.setColumnWidth(6, 3750);
        sheet.setColumnWidth(7, 3750);
        sheet.setColumnWidth(8, 3750);
        sheet.setColumnWidth(9, 3750);
        sheet.setColumnWidth(10, 3750);
        sheet.setColumnWidth(11, 3750);
        sheet.setColumnWidth(12, 3750);
        sheet.setColumnWidth(13, 3750);
        sheet.setColumnWidth(14, 3750);
        sheet.setColumnWidth(15, 3750);
        sheet.setColumnWidth(16, 3750);
        sheet.setColumnWidth(17, 3750);
        sheet.setColumnWidth(18, 3750);

        // rowNum starts at 0 and is bumped before each row is made, so data begins under the
        // header at row 1 and Sr. No counts 1, 2, 3. With three records, rows 1 to 3 are written.
        // An empty list gives a header-only sheet.
        int rowNum = 0;
        for (int i = 0; i < reportingDetailsList.size(); i++) {
            Reporting empData = reportingDetailsList.get(i);
            rowNum++;
            Row trow = sheet.createRow(rowNum);
            trow.createCell(0).setCellValue(rowNum);
            trow.createCell(1).setCellValue(empData.getActivity());
            trow.createCell(2).setCellValue(empData.getActivityStatus());
            trow.createCell(3).setCellValue(empData.getProgram());
            trow.createCell(4).setCellValue(empData.getLocation());
            trow.createCell(5).setCellValue(empData.getBranch());

            // Coordinates go in columns 6 to 9 in the header order: start latitude and longitude,
            // then end latitude and longitude.
            trow.createCell(6).setCellValue(empData.getStartScheduleLatitude());
            trow.createCell(7).setCellValue(empData.getStartScheduleLongitude());

            trow.createCell(8).setCellValue(empData.getEndScheduleLatitude());
            trow.createCell(9).setCellValue(empData.getEndScheduleLongitude());

            trow.createCell(10).setCellValue(empData.getActualNoOfClient());
            trow.createCell(11).setCellValue(empData.getNoOfProductGiven());
            trow.createCell(12).setCellValue(empData.getSaathiappReg());
            trow.createCell(13).setCellValue(empData.getActualNoOfCentre());

            trow.createCell(14).setCellValue(empData.getTrainingImage1());
            trow.createCell(15).setCellValue(empData.getTrainingImage2());
            trow.createCell(16).setCellValue(empData.getTrainingImage3());
            trow.createCell(17).setCellValue(empData.getTrainingImage4());
            trow.createCell(18).setCellValue(empData.getTrainingImage5());
        }

        // The file goes in the app's private files directory. FileOutputStream overwrites any
        // earlier report with the same name, such as a second export for the same employee and
        // date.
        File file = new File(context.getFilesDir(), fileName);
        FileOutputStream os = null;
        try {
            os = new FileOutputStream(file);
            wb.write(os);
            Log.w("FileUtils", "Writing file" + file);
            success = true;
            retroHelper.dismissDialog();
            Toast.makeText(context, "File Saved Successfully", Toast.LENGTH_SHORT).show();


            Intent intentShareFile = new Intent(Intent.ACTION_SEND);
            // A content link through the app's FileProvider, readable by the app that is picked.
            Uri shareFileUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            // This flag lets the app chosen in the chooser open the content URI, which it could
            // not read otherwise.
            intentShareFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // The wildcard type lets the chooser offer any app that accepts a send intent with a
            // stream.
            intentShareFile.setType("*/*");
            intentShareFile.putExtra(Intent.EXTRA_STREAM, shareFileUri);

            startActivity(Intent.createChooser(intentShareFile, "Share file using"));
        } catch (IOException e) {
            Log.w("FileUtils", "Error writing " + file, e);
            retroHelper.dismissDialog();
            Toast.makeText(context, "Error : " + e, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            retroHelper.dismissDialog();
            Toast.makeText(context, "Error : " + e, Toast.LENGTH_SHORT).show();
            Log.w("FileUtils", "Failed to save file", e);
        } finally {
            // Closing is best effort. An error from close is swallowed so it cannot replace the
            // result or the toast already shown.
            try {
                if (null != os)
                    os.close();
            } catch (Exception ex) {
            }
        }
        return success;
    }
}
