/*
 * Shows a trainer dashboard with five counts and product-linkage rows, viewed either as a
 * three-column grid or as a bar chart, all chosen through a filter dialog. On creation it stores
 * the screen size in CommonUtils, wires the toolbar and the table/graph toggle icons, seeds a map
 * from program code to name, and starts loading the branch and program lists, which opens the
 * filter dialog when the load succeeds. Submitting the dialog sends dates, branch and program code
 * to getTrainersData. Its response fills the counts, rebuilds list and values, and passes them to
 * displayChart and setData. The chosen filter lives in the m* string fields and is echoed in the
 * dashboard labels, which the dialog reads back each time it opens.
 */
package com.ixnelin.swadhaardost.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.adapter.BarDataListAdapter;
import com.ixnelin.swadhaardost.application.MyApplication;
import com.ixnelin.swadhaardost.databinding.ActivityTrainerDashboardBinding;
import com.ixnelin.swadhaardost.databinding.DialogFilterTrainerDashboardBinding;
import com.ixnelin.swadhaardost.helper.AppHelper;
import com.ixnelin.swadhaardost.helper.MyValueFormatter;
import com.ixnelin.swadhaardost.helper.XYMarkerView;
import com.ixnelin.swadhaardost.helper.graphs.PLAxisValueFormatter;
import com.ixnelin.swadhaardost.internet_connectivity.ConnectivityReceiver;
import com.ixnelin.swadhaardost.model.ProductBarData;
import com.ixnelin.swadhaardost.retrofit_service.RetroHelper;
import com.ixnelin.swadhaardost.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrainerDashboardActivity extends AppCompatActivity implements View.OnClickListener, ConnectivityReceiver.ConnectivityReceiverListener {

    private MyApplication mMyApplication;
    private ActivityTrainerDashboardBinding mBinding;
    /**
     * Current filter selection, where an empty string means nothing is chosen. mProgramType holds
     * the displayed program name and mProgramTypeCode the code sent to the server. mBranceName and
     * mBranchNameCode always receive the same branch name. The dialog's remove icons reset each
     * pair to "".
     */
    private String mProgramType = "", mProgramTypeCode = "", mBranceName = "", mBranchNameCode = "";
    /**
     * These lists are replaced as whole new objects by getProgramTypesAndBranches. mProgramList
     * and mProgramCodeList are index-aligned, so the name at position i belongs to the code at
     * position i.
     */
    private static ArrayList<String> mBranchList, mProgramList, mProgramCodeList;
    /**
     * Holds the one code-to-name map built in initialiseComponents. The name lookup loops over
     * every map here, so each extra map would append another full set of names to mProgramList.
     */
    private ArrayList<Map<String, String>> mProgramTypeMap;
    /**
     * Rows from the last product_linkage_graph response. getTrainersData replaces this with a new
     * list on each call. Row i here matches the bar with x equal to i in values.
     */
    private ArrayList<ProductBarData> list = new ArrayList<>();
    /**
     * Refers to the same view as mBinding.plChart and is assigned in initialiseComponents. Only
     * the no-argument displayChart and setData read this field.
     */
    private BarChart chart;
    /**
     * One bar per row of list, with x set to the row index and y set to that row's product count.
     * The no-argument setData reads this field directly.
     */
    ArrayList<BarEntry> values = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_trainer_dashboard);
        // The screen size is stored in static fields before anything else. The filter dialog width
        // and the chart's minimum size are both derived from DISPAY_WIDTH.
        CommonUtils.DISPAY_WIDTH = this.getWindowManager().getDefaultDisplay().getWidth();
        CommonUtils.DISPLAY_HEIGHT = this.getWindowManager().getDefaultDisplay().getHeight();

        initialiseComponents();
    }

    /**
     * Wires the views in this order: toolbar, filter trigger, empty lists, the program map, grid
     * layout, then the asynchronous load. The table/graph toggle listeners are set after the load
     * starts, which is harmless because its result arrives later through a callback.
     */
    private void initialiseComponents() {
        mMyApplication = (MyApplication) getApplication();
        mBinding.appBar.toolbarTitle.setText(R.string.trainer_dashboard);
        chart=mBinding.plChart;

        setSupportActionBar(mBinding.appBar.toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ConnectivityReceiver.isConnected();


        // Reopens the filter dialog at any time, using whatever branch and program lists are
        // current at that moment.
        mBinding.layoutFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialogFilter();
            }
        });

        // The lists start empty so the dropdown adapters have lists to hold if the filter is
        // opened before the load finishes.
        mBranchList = new ArrayList<>();
        mProgramList = new ArrayList<>();
        mProgramCodeList = new ArrayList<>();

        // Keys are matched against the strings of the server's "program" array. A code with no
        // entry here is shown as the code itself.
        Map<String, String> programTypeMap = new HashMap<>();
        mProgramTypeMap = new ArrayList<>();

        programTypeMap.put("FEP", "Financial Education Program - Basic");
        programTypeMap.put("FEP-D", "Financial Education Program - Digital");
        programTypeMap.put("FEP-Y", "Financial Education Program - Youth");
        programTypeMap.put("CEP", "Client Education Program");
        programTypeMap.put("CFL", "Center for Financial Literacy");
        programTypeMap.put("RBLU", "Unnati");

        mProgramTypeMap.add(0, programTypeMap);

        // The table view lays the ProductBarData rows out three per grid row.
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(TrainerDashboardActivity.this, 3));

        // Runs asynchronously. When it succeeds, the filter dialog opens on its own, so the user
        // starts by choosing a filter.
        getProgramTypesAndBranches();

        // imgTable and imgGraph work as a toggle pair. Tapping one shows its view, hides the other
        // view, and swaps the icons so only the icon for the hidden view stays visible.
        mBinding.imgTable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.imgGraph.setVisibility(View.VISIBLE);
                mBinding.plChart.setVisibility(View.GONE);
                mBinding.recyclerView.setVisibility(View.VISIBLE);
                mBinding.imgTable.setVisibility(View.GONE);
            }
        });

        mBinding.imgGraph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.imgTable.setVisibility(View.VISIBLE);
                mBinding.recyclerView.setVisibility(View.GONE);
                mBinding.imgGraph.setVisibility(View.GONE);
                mBinding.plChart.setVisibility(View.VISIBLE);
                
            }
        });

    }

    /**
     * Required by View.OnClickListener, but the switch has no cases. Every click in use goes to
     * one of the anonymous listeners.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    /**
     * The toolbar's up arrow (android.R.id.home) closes the activity. Any other item is passed to
     * the superclass.
     */
    public boolean onOptionsItemSelected(MenuItem menu) {

        switch (menu.getItemId()) {
            case android.R.id.home:
                this.finish();
                return true;
        }
        return super.onOptionsItemSelected(menu);
    }

    /**
     * Builds a new dialog on each call and fills it from the dashboard labels, so the last
     * submitted filter appears again. The adapters hold the list objects current at this moment.
     * If a later load replaces those fields, a dialog that is already open keeps the old lists.
     */
    public void showDialogFilter() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(R.color.white);
        final DialogFilterTrainerDashboardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_filter_trainer_dashboard, null, false);
        dialog.setContentView(binding.getRoot());
        // Multiplying before dividing keeps integer precision. For example, a width of 1080 gives
        // 1080 * 9 / 10 = 972 pixels.
        dialog.getWindow().getAttributes().width = CommonUtils.DISPAY_WIDTH * 9 / 10;
        dialog.getWindow().getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(TrainerDashboardActivity.this, R.layout.client_details_lv_item, mBranchList);
        binding.sprBranch.setAdapter(adapter);


        ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(TrainerDashboardActivity.this, R.layout.client_details_lv_item, mProgramList);
        binding.sprProgramType.setAdapter(adapter2);

        // The date labels are set only by a successful getTrainersData with a non-empty graph, so
        // they are empty until then. Each remove icon appears only when its field is filled in.
        if (!TextUtils.isEmpty(mBinding.toDate.getText().toString())) {
            binding.txtToDate.setText(mBinding.toDate.getText().toString());
            binding.imgRemoveToDate.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(mBinding.fromDate.getText().toString())) {
            binding.txtFromDate.setText(mBinding.fromDate.getText().toString());
            binding.imgRemoveFromDate.setVisibility(View.VISIBLE);
        }
        // The dropdown text is restored from the labels. The m* fields are not touched here, so
        // they still hold the last values that were picked or cleared.
        binding.sprBranch.setText(mBinding.branchName.getText().toString());
        binding.sprProgramType.setText(mBinding.programType.getText().toString());
        if (!binding.sprBranch.getText().toString().equalsIgnoreCase("")) {
            binding.imgRemoveBranchName.setVisibility(View.VISIBLE);
        }

        if (!binding.sprProgramType.getText().toString().equalsIgnoreCase("")) {
            binding.imgRemoveProgramType.setVisibility(View.VISIBLE);
        }


        binding.sprProgramType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                // indexOf returns the first match. If two codes map to the same display name, the
                // code at the earlier position is the one recorded.
                mProgramType = parent.getItemAtPosition(position).toString();
                // The program list is built from mProgramCodeList in the same order, so the index
                // of the chosen name in it is also the index of its code. The selected code, not
                // the displayed name, is what gets sent as program_type.
                mProgramTypeCode = mProgramCodeList.get(mProgramList.indexOf(mProgramType)).toString();
                binding.imgRemoveProgramType.setVisibility(View.VISIBLE);
            }
        });


        binding.sprBranch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                mBranceName = parent.getItemAtPosition(position).toString();
                // Branches have no separate code, so the chosen name is recorded as its code too.
                mBranchNameCode = mBranceName;
                binding.imgRemoveBranchName.setVisibility(View.VISIBLE);
            }
        });


        // Each date row opens the picker on its own text field. The picked date is written there
        // and that row's remove icon is shown.
        binding.layoutFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateDialog(TrainerDashboardActivity.this, binding.txtFromDate, binding.imgRemoveFromDate);

            }
        });

        binding.layoutToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateDialog(TrainerDashboardActivity.this, binding.txtToDate, binding.imgRemoveToDate);
            }
        });

        // Clearing a date only empties its text. Submit reads the dates straight from these text
        // fields, and no field stores them.
        binding.imgRemoveFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.txtFromDate.setText("");
                binding.imgRemoveFromDate.setVisibility(View.GONE);
            }
        });

        // Clearing the branch also empties mBranceName, so a later submit sends "" as the branch.
        binding.imgRemoveBranchName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.sprBranch.setText("");
                binding.imgRemoveBranchName.setVisibility(View.GONE);
                mBranceName = "";
                mBranchNameCode = "";
            }
        });

        binding.imgRemoveProgramType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.sprProgramType.setText("");
                binding.imgRemoveProgramType.setVisibility(View.GONE);
                mProgramType = "";
                mProgramTypeCode = "";
            }
        });

        binding.imgRemoveToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.txtToDate.setText("");
                binding.imgRemoveToDate.setVisibility(View.GONE);
            }
        });


        // Validates in two steps. First, the dates must be both set or both empty. Second, the
        // branch text or the program text must be non-empty. On failure a toast is shown and the
        // dialog stays open.
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // && binds tighter than ||, so this is true exactly when one date is filled and
                // the other is empty. For example, a from-date with no to-date triggers the toast.
                if (!TextUtils.isEmpty(binding.txtFromDate.getText().toString()) && TextUtils.isEmpty(binding.txtToDate.getText().toString())
                        || (!TextUtils.isEmpty(binding.txtToDate.getText().toString()) && TextUtils.isEmpty(binding.txtFromDate.getText().toString()))) {
                    Toast.makeText(TrainerDashboardActivity.this, "Both the dates required else neither required.!", Toast.LENGTH_LONG).show();

                } else {
                    // This checks the dropdown texts rather than the m* fields. trim() means text
                    // made only of spaces counts as empty.
                    if (binding.sprBranch.getText().toString().trim().length() == 0 && binding.sprProgramType.getText().toString().trim().length() == 0) {
                        Toast.makeText(TrainerDashboardActivity.this, "Branch or Program Type Required", Toast.LENGTH_LONG).show();
                    } else {
                        // The branch name and program code come from the fields set by the item
                        // listeners, not from the displayed text. The dialog closes right away,
                        // before any response arrives.
                        getTrainersData(binding.txtFromDate.getText().toString(), binding.txtToDate.getText().toString(), mBranceName, mProgramTypeCode);
                        dialog.dismiss();
                    }
                }


            }
        });

        dialog.show();
    }

    /**
     * Opens a date picker set to today. It writes the picked date into txtDate as year-month-day,
     * with the month and day zero-padded to two digits.
     */
    private void showDateDialog(Context context, final TextView txtDate, final ImageView imageView) {
        // Picker opens on the current date
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // DatePicker months run from 0 to 11, hence the +1. For example,
                        // monthOfYear 2 with dayOfMonth 5 gives the texts 03 and 05.
                        int month = monthOfYear + 1;

                        String dayText = dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth;
                        String monthText = month < 10 ? "0" + month : "" + month;


                        txtDate.setText("" + year + "-" + monthText + "-" + dayText);
                        imageView.setVisibility(View.VISIBLE);

                    }


                }, mYear, mMonth, mDay);


        datePickerDialog.show();
    }


    /**
     * Loads the branch names and program codes. The thread only enqueues the call, and Retrofit
     * runs the request asynchronously and delivers the callback. A success rebuilds both lists and
     * the aligned name list, then opens the filter dialog.
     */
    private void getProgramTypesAndBranches() {

        new Thread(new Runnable() {
            @Override
            public void run() {
                final RetroHelper helper = new RetroHelper(TrainerDashboardActivity.this);
                helper.showDialog();
                helper.getServiceHelper(TrainerDashboardActivity.this, "").getProgramTypesAndBranches().enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                        CommonUtils.printLine("RESULT MESSAGE >>> " + response.message());
                        try {
                            // Success is decided by the HTTP status code.
                            if (response.isSuccessful()) {
                                CommonUtils.printLine("RESULT BODY >>> " + response.body().toString());

                                JsonObject jsonObject = response.body();

                                // A missing "branch" or "program" key throws here. The catch below
                                // shows an error, so the lists keep their earlier contents and the
                                // filter dialog does not open.
                                JsonArray branchArray = jsonObject.get("branch").getAsJsonArray();

                                ArrayList<String> branch = new ArrayList<>();
                                // A non-array "branch" value makes getAsJsonArray throw, so
                                // execution reaches the catch before this null check matters.
                                if (branchArray != null) {
                                    for (int i = 0; i < branchArray.size(); i++) {
                                        branch.add(branchArray.get(i).getAsString());
                                    }

                                }

                                // The static field now points to a new list, so adapters made
                                // earlier keep the previous list.
                                mBranchList = branch;

                                JsonArray programArray = jsonObject.get("program").getAsJsonArray();
                                ArrayList<String> program = new ArrayList<>();

                                if (programArray != null) {
                                    for (int i = 0; i < programArray.size(); i++) {
                                        program.add(programArray.get(i).getAsString());
                                    }

                                }

                                // Codes are kept in server order. The name list below follows the
                                // same order, which the program item listener depends on.
                                mProgramCodeList = program;

                                ArrayList<String> programList = new ArrayList<>();
                                // mProgramTypeMap holds exactly one map, so this adds one display
                                // name per code, in code order, and keeps the two lists
                                // index-aligned. A code missing from the map adds the code itself
                                // rather than being skipped, which keeps the alignment.
                                for (Map<String, String> map : mProgramTypeMap) {

                                    for (int i = 0; i < program.size(); i++) {
                                        String programName = map.get(program.get(i));
                                        programList.add(programName != null ? programName : program.get(i));

                                    }

                                }

                                mProgramList = programList;

                                // The dialog opens only after all three lists have been replaced,
                                // so its adapters see the fresh data.
                                showDialogFilter();

                            } else {
                                // The server's error body is shown as it is, as the message of the
                                // error dialog.
                                String errorBody = response.errorBody().string();
                                AppHelper.displayDialog(com.ixnelin.swadhaardost.activity.TrainerDashboardActivity.this, getString(R.string.error), errorBody);
                                CommonUtils.printLine("RESULT BODY >>> " + errorBody);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            AppHelper.displayDialog(com.ixnelin.swadhaardost.activity.TrainerDashboardActivity.this, getString(R.string.error), getString(R.string.server_error_message));
                        } finally {
                            // Runs on the success, non-success and exception paths alike, so the
                            // progress dialog is always dismissed once a response arrives.
                            helper.dismissDialog();
                        }

                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        try {
                            helper.dismissDialog();
                            CommonUtils.printLine("RESULT ERROR >>> " + t.getCause());
                            // On failure an error is shown; the load is not started again.
                            AppHelper.displayDialog(com.ixnelin.swadhaardost.activity.TrainerDashboardActivity.this, getString(R.string.error), getString(R.string.server_error_message));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }).start();

    }

    /**
     * Fetches the dashboard data for one filter. values and list are replaced before the request,
     * so rows from an earlier result never mix with new ones. Unselected filters are sent as empty
     * strings.
     */
    private void getTrainersData(final String fromDate, final String toDate, final String branchName, final String programType) {
        values = new ArrayList<>();
        list=new ArrayList<>();
        try {
            final RetroHelper helper = new RetroHelper(TrainerDashboardActivity.this);
            JsonObject jsonObject = new JsonObject();
            // Dates are the text shown in the dialog, in the year-month-day form that
            // showDateDialog writes, or "" for both.
            jsonObject.addProperty("from_date", fromDate);
            jsonObject.addProperty("to_date", toDate);
            jsonObject.addProperty("branch", branchName);
            jsonObject.addProperty("program_type", programType);

            // The call is built before the progress dialog is shown. If building it throws, the
            // outer catch only prints the error and no progress dialog appears.
            Call<JsonObject> call = helper.getServiceHelper(TrainerDashboardActivity.this, "").getTrainerDashboardData(jsonObject);
            helper.showDialog();

            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    CommonUtils.printLine("RESULT BODY >>> " + response.body());

                    // Any exception while reading the body, such as a missing key, is caught below
                    // and only printed. The progress dialog is still dismissed in finally.
                    try {
                        JsonObject jsonObject = response.body();

                        // Each count is written to its label as plain digits. All five are updated
                        // before the graph array is read, even when that array turns out to be
                        // empty.
                        int training = jsonObject.get("no_of_training").getAsInt();
                        mBinding.noOfTraining.setText(training + "");
                        int clientTrained = jsonObject.get("no_of_client_trained").getAsInt();
                        mBinding.noClientsTrained.setText(clientTrained + "");
                        int totalProductLinkage = jsonObject.get("no_of_pl_complete").getAsInt();
                        mBinding.noPLComplete.setText(totalProductLinkage + "");
                        int totalPendingPl = jsonObject.get("no_of_pl_pending").getAsInt();
                        mBinding.noOfPlPending.setText(totalPendingPl + "");
                        int uniqueClient = jsonObject.get("no_of_unique_client").getAsInt();
                        mBinding.noOfUniqueClient.setText(uniqueClient + "");


                        // Each object becomes one ProductBarData and one BarEntry at x = i. For
                        // example, the third object with 7 products gives BarEntry(2, 7). The star
                        // icon is attached to each entry, but setData turns icon drawing off.
                        JsonArray jsonArray = jsonObject.get("product_linkage_graph").getAsJsonArray();

                        if (jsonArray.size() > 0) {

                            for (int i = 0; i < jsonArray.size(); i++) {
                                JsonObject object = jsonArray.get(i).getAsJsonObject();
                                ProductBarData productBarData = new ProductBarData(object);
                                list.add(productBarData);
                                values.add(
                                        new BarEntry(i, productBarData.getNoOfProducts().intValue(), getResources().getDrawable(R.drawable.star)));
                            }

                            if(list.size()!=0) {
                                // Results open in the table view with the graph icon shown. The
                                // chart is still filled now, so the graph toggle finds it ready.
                                mBinding.recyclerView.setVisibility(View.VISIBLE);
                                mBinding.imgGraph.setVisibility(View.VISIBLE);
                                mBinding.imgTable.setVisibility(View.GONE);
                                mBinding.plChart.setVisibility(View.GONE);
                                BarDataListAdapter adapter = new BarDataListAdapter(TrainerDashboardActivity.this, list);
                                mBinding.recyclerView.setAdapter(adapter);
                                displayChart("Product Linkage Details", mBinding.plChart, values,list,"#1db3d8");
                            }
                            // The labels change only when the graph has rows. These labels are
                            // what the next filter dialog restores.
                            mBinding.fromDate.setText(fromDate);
                            mBinding.toDate.setText(toDate);
                            mBinding.branchName.setText(branchName);
                            // This label shows the program name; the code stays in mProgramTypeCode.
                            // Reopening the filter copies it back into the program dropdown as text.
                            mBinding.programType.setText(mProgramType);

                        } else {
                            // With an empty graph, both views and both toggle icons are hidden.
                            // The counts above are still updated, but the filter labels keep their
                            // old values.
                            mBinding.recyclerView.setVisibility(View.GONE);
                            mBinding.plChart.setVisibility(View.GONE);
                            mBinding.imgGraph.setVisibility(View.GONE);
                            mBinding.imgTable.setVisibility(View.GONE);
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        helper.dismissDialog();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // The progress dialog is dismissed before the error dialog is shown, and an
                    // exception from showing the error is only printed.
                    helper.dismissDialog();
                    try {
                        CommonUtils.printLine("result fail >>> " + t.toString());
                        AppHelper.displayDialog(0, TrainerDashboardActivity.this,
                                getResources().getString(R.string.server_Error),
                                getResources().getString(R.string.server_error_message), null);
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
     * Styles the chart, labels the x axis from list, and adds a marker that uses the same label
     * formatter. It then loads the entries through setData and shows at most ten bars, scrolled to
     * the last ten.
     */
    private void displayChart(String title,BarChart chart, ArrayList<BarEntry> values, ArrayList<ProductBarData> list,String color) {
        // Both minimum sizes use the display width, which makes the chart at least a square whose
        // side is the screen width.
        chart.setMinimumWidth(CommonUtils.DISPAY_WIDTH);
        chart.setMinimumHeight(CommonUtils.DISPAY_WIDTH);

        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(true);

        chart.getDescription().setEnabled(false);

        // scaling can now only be done on x- and y-axis separately
        chart.setPinchZoom(false);
        // Drawing Background of the chart/graph
        chart.setDrawGridBackground(false);

        // Labels are looked up from list by bar index, which matches the x value set for each
        // BarEntry in getTrainersData.
        PLAxisValueFormatter xAxisFormatter = new PLAxisValueFormatter(list);

        XAxis xAxis = chart.getXAxis();
        // Labels are rotated to vertical. Granularity 1 keeps the axis from labelling fractional
        // positions between bars.
        xAxis.setLabelRotationAngle(-90f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        xAxis.setLabelCount(10);
        xAxis.setValueFormatter(xAxisFormatter);

        MyValueFormatter custom = new MyValueFormatter("");

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setLabelCount(8, false);
        leftAxis.setValueFormatter(custom);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // The left axis starts at zero and keeps 15 percent free space above the tallest bar for
        // the value text.
        leftAxis.setSpaceTop(15f);
        leftAxis.setAxisMinimum(0f);

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);

        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setForm(Legend.LegendForm.SQUARE);
        l.setFormSize(9f);
        l.setTextSize(11f);
        l.setXEntrySpace(4f);

        // Marker view to display values of the bar clicked
        XYMarkerView mv = new XYMarkerView(TrainerDashboardActivity.this, xAxisFormatter);
        mv.setChartView(chart); // For bounds control
        chart.setMarker(mv); // Set the marker to the chart

        // The data is set before invalidate so the redraw uses the new entries.
        setData(title,chart, values, color);

        // dont forget to refresh the drawing
        chart.invalidate();

        // set the number of entries to display at a time (from the right)
        chart.setVisibleXRangeMaximum(10);
        chart.moveViewToX(values.size() - 10);
    }


    /**
     * Because the chart keeps its data between submits, only the first load builds a new dataset.
     * Later loads swap the entries of the first set and notify the chart, and the title and color
     * from the first load stay in place.
     */
    private void setData(String title,BarChart mChart, ArrayList<BarEntry> yVals1, String color) {
        if (mChart.getData() != null &&
                mChart.getData().getDataSetCount() > 0) {
            BarDataSet set = (BarDataSet) mChart.getData().getDataSetByIndex(0);
            set.setValues(yVals1);
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();

        } else {
            BarDataSet set1;
            set1 = new BarDataSet(yVals1, title);

            // Every bar gets the one color parsed from the hex string, for example #1db3d8 for the
            // product linkage chart.
            set1.setColors(new int[]{Color.parseColor(color)});
            set1.setDrawIcons(false);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);
            data.setValueTextSize(8f);
            // Each bar takes half of one x unit, leaving a gap between neighbouring bars.
            data.setBarWidth(0.5f);

            mChart.setData(data);
        }
    }


    /**
     * Works like the parameterised displayChart but on the chart and values fields. It uses
     * IndexAxisValueFormatter without labels and MyValueFormatter("%"), and it does not limit the
     * visible range.
     */
    private void displayChart() {
        chart.setMinimumWidth(CommonUtils.DISPAY_WIDTH);

        chart.setMinimumHeight(CommonUtils.DISPAY_WIDTH);

        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(true);

        chart.getDescription().setEnabled(false);

        // scaling can now only be done on x- and y-axis separately
        chart.setPinchZoom(false);
        // Drawing Background of the chart/graph
        chart.setDrawGridBackground(false);

        IndexAxisValueFormatter xAxisFormatter = new IndexAxisValueFormatter();

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(7);
        xAxis.setValueFormatter(xAxisFormatter);

        MyValueFormatter custom = new MyValueFormatter("%");

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setLabelCount(8, false);
        leftAxis.setValueFormatter(custom);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15f);
        leftAxis.setAxisMinimum(0f);

        XYMarkerView mv = new XYMarkerView(this,xAxisFormatter);
        mv.setChartView(chart); // For bounds control
        chart.setMarker(mv); // Set the marker to the chart

        setData();

        // dont forget to refresh the drawing
        chart.invalidate();
    }


    /**
     * Works like the parameterised setData but on the chart and values fields, with a fixed title,
     * ten colors and a 0.9 bar width.
     */
    private void setData() {
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            BarDataSet set = (BarDataSet) chart.getData().getDataSetByIndex(0);
            set.setValues(values);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();

        } else {
            BarDataSet set1;
            set1 = new BarDataSet(values, "Tutorials Statistics");

            // The ten colors are applied to the bars in turn. The eleventh bar starts again from
            // the first color.
            set1.setColors(Color.parseColor("#E74C3C"), Color.parseColor("#9B59B6"), Color.parseColor("#3498DB"), Color.parseColor("#2ECC71"), Color.parseColor("#F1C40F"), Color.parseColor("#C0392B"), Color.parseColor("#9B59B6"), Color.parseColor("#3498DB"), Color.parseColor("#16A085"), Color.parseColor("#F39C12"));
            set1.setDrawIcons(false);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);
            data.setBarWidth(0.9f);

            chart.setData(data);
        }
    }

    /**
     * Connectivity changes are ignored; this listener body is empty.
     */
    @Override
    public void onInternetConnectionChanged(boolean isConnected) {

    }


    /**
     * Returning true adds no items. The up arrow is part of the action bar and is still handled by
     * onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

}
