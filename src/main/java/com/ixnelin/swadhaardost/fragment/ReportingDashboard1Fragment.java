/*
 * Shows a reporting dashboard with five sections: trainings, clients trained, product-linkage
 * complete/pending, product-linkage clients/products and product-wise count. Each section can show
 * its data either as a two-column table or as a bar chart. On start, getStatesAndProgramTypes
 * loads the state, program-code and employee lists and then opens the filter dialog. Submitting
 * that dialog checks the dates and the state, copies the choices into the header text views and
 * calls getReportingManagerData. That call posts the filter as JSON and fills every section's
 * lists, adapters and charts. The dialog listeners set the shared fields mProgramTypeCode,
 * trainerId and the parallel trainer lists, and the submit button reads them, so the dialog only
 * has data once the lists fetch has run.
 */
package com.ixnelin.swadhaardost.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.adapter.BarDataListAdapter;
import com.ixnelin.swadhaardost.adapter.GroupBarDataListAdapter;
import com.ixnelin.swadhaardost.application.MyApplication;
import com.ixnelin.swadhaardost.databinding.DialogFilterReportingDashboard1Binding;
import com.ixnelin.swadhaardost.databinding.FragmentReportingDashboard1Binding;
import com.ixnelin.swadhaardost.helper.AppHelper;
import com.ixnelin.swadhaardost.helper.MyValueFormatter;
import com.ixnelin.swadhaardost.helper.XYMarkerView;
import com.ixnelin.swadhaardost.helper.graphs.PLAxisValueFormatter;
import com.ixnelin.swadhaardost.internet_connectivity.ConnectivityReceiver;
import com.ixnelin.swadhaardost.model.EmployeeList;
import com.ixnelin.swadhaardost.model.ProductBarData;
import com.ixnelin.swadhaardost.model.ProductGroupBarData;
import com.ixnelin.swadhaardost.model.StatesDatum2;
import com.ixnelin.swadhaardost.retrofit_service.RetroHelper;
import com.ixnelin.swadhaardost.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Dashboard fragment that is also the click listener for the ten table/graph toggle icons, two per
 * section; everything else is wired through anonymous listeners.
 */
public class ReportingDashboard1Fragment extends Fragment implements View.OnClickListener{

    /**
     * View binding created in onCreateView and used by every method. Its state, programType,
     * trainer, fromDate and toDate views hold the last submitted filter, which showDialogFilter
     * copies back into the dialog each time it opens.
     */
    FragmentReportingDashboard1Binding mBinding;

    private MyApplication mMyApplication;
    /**
     * Filled by the lists fetch. The state list feeds the state picker, and each employee carries
     * a state name, trainer name and trainer ID used to build the trainer picker.
     */
    private List<String> statesList = new ArrayList<>();
    private List<EmployeeList> employeeList = new ArrayList<>();
    /**
     * Parallel lists: the name at index i belongs to the code at index i. Both are static, so they
     * belong to the class and every instance shares them.
     */
    private static List<String> mProgramList, mProgramCodeList;
    /**
     * The picked program's display name and its code. Only the code goes into the request, and it
     * stays an empty string until a program is picked or after it is removed.
     */
    private String mProgramType = "", mProgramTypeCode = "";
    /**
     * Table rows for each section. getReportingManagerData replaces each of these with a new list
     * before every fetch.
     */
    private ArrayList<ProductBarData> trainingDataList = new ArrayList<>();
    private ArrayList<ProductBarData> clientsTrainedDataList = new ArrayList<>();
    private ArrayList<ProductBarData> productWiseDataList = new ArrayList<>();
    private ArrayList<ProductGroupBarData> plCompletePendingDataList = new ArrayList<>();
    private ArrayList<ProductGroupBarData> plClientsProductsDataList = new ArrayList<>();
    /**
     * Holds one map from program code to display name, built in initialiseComponents and read when
     * the program names are resolved.
     */
    private ArrayList<Map<String, String>> mProgramTypeMap;

    /**
     * Chart entries for the three single-series sections, kept in step with the matching
     * ProductBarData lists by index.
     */
    ArrayList<BarEntry> trainingChartValues = new ArrayList<>();
    ArrayList<BarEntry> clientsTrainedChartValues = new ArrayList<>();
    ArrayList<BarEntry> productWiseChartValues = new ArrayList<>();

    /**
     * Each grouped chart uses three lists that share an index: the trainer label, the first bar
     * value and the second bar value.
     */
    ArrayList<String> plCompletePendingXVals = new ArrayList<>();
    ArrayList<BarEntry> plCompletePendingY1Vals = new ArrayList<>();
    ArrayList<BarEntry> plCompletePendingY2Vals = new ArrayList<>();

    ArrayList<String> plClientsProductsXVals = new ArrayList<>();
    ArrayList<BarEntry> plClientsProductsY1Vals = new ArrayList<>();
    ArrayList<BarEntry> plClientsProductsY2Vals = new ArrayList<>();
    /**
     * Trainer names and IDs are parallel lists rebuilt whenever a state is picked. trainerId stays
     * an empty string until a trainer is picked, and a state change or the trainer remove icon
     * clears it back to empty.
     */
    private ArrayAdapter<String> trainerAdapter;
    private ArrayList<String> trainerArray = new ArrayList<>();
    private ArrayList<String> trainerIDArray = new ArrayList<>();
    private String trainerId= "";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root view and the framework
        // attaches it.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_reporting_dashboard1, container, false);
        View view = mBinding.getRoot();

        // A builder with no detections set yields a policy that checks nothing, and installing it
        // replaces whatever VM policy the process had before.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        // This also starts the lists fetch, so the first filter dialog opens without any tap once
        // that fetch succeeds.
        initialiseComponents();

        CommonUtils.printLine("debug devuser on createView fragment InformativeVideos");

        return view;
    }

    /**
     * Sets up the program-name map, the grid layouts and the click listeners, and starts the lists
     * fetch.
     */
    private void initialiseComponents() {

        mMyApplication = (MyApplication) getActivity().getApplication();
        ConnectivityReceiver.isConnected();

        // Tapping the filter bar rebuilds the dialog from the lists currently held, so it shows
        // whatever the last successful fetch loaded.
        mBinding.layoutFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showDialogFilter();
            }
        });

        // Start empty, so the program picker has no entries until the lists fetch replaces them.
        mProgramList = new ArrayList<>();
        mProgramCodeList = new ArrayList<>();

        // Maps six known program codes to display names. A code the server sends that is not a key
        // here shows as the bare code.
        Map<String, String> prMap = new HashMap<>();
        mProgramTypeMap = new ArrayList<>();
        prMap.put("FEP", "Financial Education Program - Basic");
        prMap.put("FEP-D", "Financial Education Program - Digital");
        prMap.put("FEP-Y", "Financial Education Program - Youth");
        prMap.put("CEP", "Client Education Program");
        prMap.put("CFL", "Center for Financial Literacy");
        prMap.put("RBLU", "Unnati");

        // Adding at index 0 of the new empty list leaves exactly one map in it.
        mProgramTypeMap.add(0, prMap);

        // Every section table lays its items out in a two-column grid.
        mBinding.recyclerViewTrainings.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mBinding.recyclerViewClientsTrained.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mBinding.recyclerViewProductWise.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mBinding.recyclerViewPLCompletePending.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mBinding.recyclerViewPLClientsProducts.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        // The request runs asynchronously, so control returns here at once and the toggle
        // listeners below are set before any response arrives.
        getStatesAndProgramTypes();

        // Each section has a table icon and a graph icon, both handled by this fragment's onClick.
        mBinding.imgTableTrainings.setOnClickListener(this);
        mBinding.imgGraphTrainings.setOnClickListener(this);

        mBinding.imgTableClientsTrained.setOnClickListener(this);
        mBinding.imgGraphClientsTrained.setOnClickListener(this);

        mBinding.imgTableProductWise.setOnClickListener(this);
        mBinding.imgGraphProductWise.setOnClickListener(this);

        mBinding.imgTablePLClientsProducts.setOnClickListener(this);
        mBinding.imgGraphPLClientsProducts.setOnClickListener(this);

        mBinding.imgTablePLCompletePending.setOnClickListener(this);
        mBinding.imgGraphPLCompletePending.setOnClickListener(this);

    }

    /**
     * Builds a new dialog on each call, so its pickers are bound to the lists the fields hold at
     * that moment. Listeners inside it write the shared program and trainer fields, and its submit
     * button starts the data fetch.
     */
    public void showDialogFilter() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(R.color.white);
        final DialogFilterReportingDashboard1Binding mBinding1 = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_filter_reporting_dashboard1, null, false);
        dialog.setContentView(mBinding1.getRoot());
        // Integer arithmetic multiplies before dividing, so a 1080-pixel display gives 1080 * 9 /
        // 10 = 972 pixels.
        int width = CommonUtils.DISPAY_WIDTH * 9 / 10;
        dialog.getWindow().getAttributes().width = width;
        dialog.getWindow().getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;


        // The adapters wrap the list objects held right now. The fetch replaces those fields with
        // new lists, so a dialog built before the fetch keeps the old, empty ones.
        ArrayAdapter<String> adapterState = new ArrayAdapter<String>(getActivity(), R.layout.client_details_lv_item, statesList);
        mBinding1.sprState.setAdapter(adapterState);

        ArrayAdapter<String> adapterPType = new ArrayAdapter<String>(getActivity(), R.layout.client_details_lv_item, mProgramList);
        mBinding1.sprProgramType.setAdapter(adapterPType);

        // trainerArray is whatever the last state pick left, so reopening the dialog offers the
        // trainers of the previously picked state.
        trainerAdapter = new ArrayAdapter<String>(getActivity(), R.layout.client_details_lv_item, trainerArray);
        mBinding1.sprTrainer.setAdapter(trainerAdapter);

        // A remove icon is shown only for a date that is filled in, so an empty field never offers
        // a clear action.
        if (!TextUtils.isEmpty(mBinding.toDate.getText().toString())) {
            mBinding1.txtToDate.setText(mBinding.toDate.getText().toString());
            mBinding1.imgRemoveToDate.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(mBinding.fromDate.getText().toString())) {
            mBinding1.txtFromDate.setText(mBinding.fromDate.getText().toString());
            mBinding1.imgRemoveFromDate.setVisibility(View.VISIBLE);
        }

        // State, program and trainer text come back from the header as is. State has no remove
        // icon, since submit requires it.
        mBinding1.sprState.setText(mBinding.state.getText().toString());
        mBinding1.sprProgramType.setText(mBinding.programType.getText().toString());
        mBinding1.sprTrainer.setText(mBinding.trainer.getText().toString());

        if (!mBinding1.sprProgramType.getText().toString().equalsIgnoreCase("")) {
            mBinding1.imgRemoveProgramType.setVisibility(View.VISIBLE);
        }
        if (!mBinding1.sprTrainer.getText().toString().equalsIgnoreCase("")) {
            mBinding1.imgRemoveTrainer.setVisibility(View.VISIBLE);
        }

        // Picking a program stores both its display name and its code in the shared fields that
        // submit later reads.
        mBinding1.sprProgramType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mProgramType = parent.getItemAtPosition(position).toString();
                // The picked name's position in mProgramList gives its code. Both the picked name
                // and its code are kept, and the request sends only the code.
                mProgramTypeCode = mProgramCodeList.get(mProgramList.indexOf(mProgramType)).toString();
                mBinding1.imgRemoveProgramType.setVisibility(View.VISIBLE);
            }
        });

        mBinding1.sprTrainer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mBinding1.imgRemoveTrainer.setVisibility(View.VISIBLE);
            }
        });

        // Picking a state rebuilds the trainer choices from the employees of that state.
        mBinding1.sprState.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The earlier trainer may not belong to the new state, so its ID is cleared before
                // the lists are rebuilt.
                trainerId = "";
                trainerArray.clear();
                trainerIDArray.clear();
                // New list objects replace the cleared ones, and a new adapter is built over them
                // further down so the picker shows the new lists.
                trainerArray = new ArrayList<>();
                trainerIDArray = new ArrayList<>();

                // Employees match on state name without regard to case, so an employee stored
                // under "BIHAR" matches a picked "Bihar". Matches keep the employee list's order
                // in both parallel lists.
                for(int i=0;i<employeeList.size();i++)
                {
                    if(employeeList.get(i).getStateName().equalsIgnoreCase(mBinding1.sprState.getText().toString()))
                    {
                        trainerArray.add(employeeList.get(i).getTrainerName());
                        trainerIDArray.add(employeeList.get(i).getTrainerId());
                    }
                }

                // The trainer text and its remove icon are reset because the old trainer name may
                // not exist in the new state.
                mBinding1.sprTrainer.setText("");
                mBinding1.imgRemoveTrainer.setVisibility(View.GONE);
                trainerAdapter = new ArrayAdapter<String>(getActivity(), R.layout.client_details_lv_item, trainerArray);
                mBinding1.sprTrainer.setAdapter(trainerAdapter);
            }
        });

        // trainerIDArray is rebuilt alongside trainerArray, so the picked name's position in
        // trainerArray picks the matching ID.
        mBinding1.sprTrainer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // indexOf returns the first match, so if two trainers in the state share a name,
                // both entries yield the first trainer's ID.
                trainerId = trainerIDArray.get(trainerArray.indexOf(parent.getItemAtPosition(position).toString()));
            }
        });

        // Both date rows open the same picker, which writes into the matching text view and shows
        // its remove icon.
        mBinding1.layoutFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateDialog(getActivity(), mBinding1.txtFromDate, mBinding1.imgRemoveFromDate);
            }
        });

        mBinding1.layoutToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateDialog(getActivity(), mBinding1.txtToDate, mBinding1.imgRemoveToDate);
            }
        });

        // Clearing one date alone is allowed here. The both-or-neither rule is checked only on
        // submit.
        mBinding1.imgRemoveFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding1.txtFromDate.setText("");
                mBinding1.imgRemoveFromDate.setVisibility(View.GONE);
            }
        });

        // Clears trainerId as well as the text, so the next request sends an empty trainer_id.
        mBinding1.imgRemoveTrainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding1.sprTrainer.setText("");
                mBinding1.imgRemoveTrainer.setVisibility(View.GONE);
                trainerId = "";
            }
        });

        // Clears both the name and the code, so the request sends an empty programm_list.
        mBinding1.imgRemoveProgramType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding1.sprProgramType.setText("");
                mBinding1.imgRemoveProgramType.setVisibility(View.GONE);

                mProgramType = "";
                mProgramTypeCode = "";
            }
        });

        mBinding1.imgRemoveToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding1.txtToDate.setText("");
                mBinding1.imgRemoveToDate.setVisibility(View.GONE);
            }
        });

        // Validates the filter, copies it to the header, starts the fetch and closes the dialog.
        // If validation fails, a toast is shown and the dialog stays open.
        mBinding1.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // && binds tighter than ||, so this is true only when exactly one date is filled.
                // From filled with To empty fails, and both empty or both filled pass on to the
                // state check.
                if(!TextUtils.isEmpty(mBinding1.txtFromDate.getText().toString()) && TextUtils.isEmpty(mBinding1.txtToDate.getText().toString()) || (!TextUtils.isEmpty(mBinding1.txtToDate.getText().toString()) && TextUtils.isEmpty(mBinding1.txtFromDate.getText().toString())))
                {
                    Toast.makeText(getActivity(), "Both the dates required else neither required.!", Toast.LENGTH_LONG).show();
                } else

                    if (!mMyApplication.isValid(mBinding1.sprState))
                    {
                        Toast.makeText(getActivity(), "State Required", Toast.LENGTH_LONG).show();
                    }else
                    {
                        // The header copies are written before the request, so the next dialog
                        // shows this filter even if the request fails.
                        mBinding.state.setText(mBinding1.sprState.getText().toString());
                        mBinding.programType.setText(mBinding1.sprProgramType.getText().toString());
                        mBinding.trainer.setText(mBinding1.sprTrainer.getText().toString());
                        mBinding.fromDate.setText(mBinding1.txtFromDate.getText().toString());
                        mBinding.toDate.setText(mBinding1.txtToDate.getText().toString());

                        // Trainer and program come from the IDs stored by the last list pick, not
                        // from the field text, while state and dates are sent as the text shown.
                        getReportingManagerData(mBinding1.txtFromDate.getText().toString(), mBinding1.txtToDate.getText().toString(), trainerId, mBinding1.sprState.getText().toString(), mProgramTypeCode);

                        dialog.dismiss();
                    }
            }
        });

        dialog.show();
    }

    /**
     * Switches one section between table and chart. The table icon shows the table and the graph
     * icon and hides the chart, and the graph icon does the reverse, so each section shows exactly
     * one of its two icons.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.imgTableTrainings:
                mBinding.imgGraphTrainings.setVisibility(View.VISIBLE);
                mBinding.trainingsChart.setVisibility(View.GONE);
                mBinding.recyclerViewTrainings.setVisibility(View.VISIBLE);
                mBinding.imgTableTrainings.setVisibility(View.GONE);
                break;
            case R.id.imgGraphTrainings:
                mBinding.imgTableTrainings.setVisibility(View.VISIBLE);
                mBinding.recyclerViewTrainings.setVisibility(View.GONE);
                mBinding.imgGraphTrainings.setVisibility(View.GONE);
                mBinding.trainingsChart.setVisibility(View.VISIBLE);
                break;
            case R.id.imgTableClientsTrained:
                mBinding.imgGraphClientsTrained.setVisibility(View.VISIBLE);
                mBinding.clientsTrainedChart.setVisibility(View.GONE);
                mBinding.recyclerViewClientsTrained.setVisibility(View.VISIBLE);
                mBinding.imgTableClientsTrained.setVisibility(View.GONE);
                break;
            case R.id.imgGraphClientsTrained:
                mBinding.imgTableClientsTrained.setVisibility(View.VISIBLE);
                mBinding.recyclerViewClientsTrained.setVisibility(View.GONE);
                mBinding.imgGraphClientsTrained.setVisibility(View.GONE);
                mBinding.clientsTrainedChart.setVisibility(View.VISIBLE);
                break;
            case R.id.imgTableProductWise:
                mBinding.imgGraphProductWise.setVisibility(View.VISIBLE);
                mBinding.productWiseChart.setVisibility(View.GONE);
                mBinding.recyclerViewProductWise.setVisibility(View.VISIBLE);
                mBinding.imgTableProductWise.setVisibility(View.GONE);
                break;
            case R.id.imgGraphProductWise:
                mBinding.imgTableProductWise.setVisibility(View.VISIBLE);
                mBinding.recyclerViewProductWise.setVisibility(View.GONE);
                mBinding.imgGraphProductWise.setVisibility(View.GONE);
                mBinding.productWiseChart.setVisibility(View.VISIBLE);
                break;
            case R.id.imgTablePLClientsProducts:
                mBinding.imgGraphPLClientsProducts.setVisibility(View.VISIBLE);
                mBinding.plClientsProductsChart.setVisibility(View.GONE);
                mBinding.recyclerViewPLClientsProducts.setVisibility(View.VISIBLE);
                mBinding.imgTablePLClientsProducts.setVisibility(View.GONE);
                break;
            case R.id.imgGraphPLClientsProducts:
                mBinding.imgTablePLClientsProducts.setVisibility(View.VISIBLE);
                mBinding.recyclerViewPLClientsProducts.setVisibility(View.GONE);
                mBinding.imgGraphPLClientsProducts.setVisibility(View.GONE);
                mBinding.plClientsProductsChart.setVisibility(View.VISIBLE);
                break;
            case R.id.imgTablePLCompletePending:
                mBinding.imgGraphPLCompletePending.setVisibility(View.VISIBLE);
                mBinding.plCompletePendingChart.setVisibility(View.GONE);
                mBinding.recyclerViewPLCompletePending.setVisibility(View.VISIBLE);
                mBinding.imgTablePLCompletePending.setVisibility(View.GONE);
                break;
            case R.id.imgGraphPLCompletePending:
                mBinding.imgTablePLCompletePending.setVisibility(View.VISIBLE);
                mBinding.recyclerViewPLCompletePending.setVisibility(View.GONE);
                mBinding.imgGraphPLCompletePending.setVisibility(View.GONE);
                mBinding.plCompletePendingChart.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Opens a date picker set to today and, on confirm, writes the date as year-month-day with
     * zero-padded month and day, then shows the field's remove icon.
     */
    private void showDateDialog(Context context, final TextView txtView, final ImageView imgRemove) {
        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        // Calendar months run from 0, so the month is stored here unchanged and only gets 1 added
        // when formatting in onDateSet.
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                // Pads single digits to two characters: day 5 becomes "05", and monthOfYear 2
                // becomes month "03".
                String day = dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth + "";
                String month = (monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1) + "";

                // The year-month-day order with fixed-width parts is the form sent as from_date
                // and to_date.
                String myDate = year + "-" + month + "-" + day;
                txtView.setText(myDate);
                imgRemove.setVisibility(View.VISIBLE);
            }
        }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    /**
     * Fetches the state list, program codes and employee list, and stores them in the shared
     * fields. On success it opens the filter dialog, and on any failure it shows an error dialog.
     */
    private void getStatesAndProgramTypes() {

        // The thread only builds and enqueues the call; the response arrives later through the
        // Retrofit callback.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final RetroHelper helper = new RetroHelper(getActivity());
                helper.showDialog();
                Call<StatesDatum2> call1 = helper.getServiceHelper(getActivity(), "").getSatesAndProgramTypes();
                call1.enqueue(new Callback<StatesDatum2>() {
                    @Override
                    public void onResponse(Call<StatesDatum2> call, Response<StatesDatum2> response) {

                        CommonUtils.printLine("RESULT MESSAGE >>> " + response.message());
                        try {

                            // Success is decided by the HTTP status code.
                            if (response.isSuccessful()) {

                                CommonUtils.printLine("RESULT BODY >>> " + response.body().toString());

                                // The server's code list replaces the empty one, and its order
                                // decides the order of the program picker.
                                mProgramCodeList = response.body().getProgrammList();
                                List<String> programList = new ArrayList<>();
                                // With the single map in mProgramTypeMap, this adds exactly one
                                // name per code, in server order, keeping positions aligned with
                                // mProgramCodeList. A code with no entry in the map adds the code
                                // itself rather than being skipped, so the alignment still holds.
                                for (Map<String, String> _pr_map : mProgramTypeMap) {
                                    for (int i = 0; i < mProgramCodeList.size(); i++) {
                                        String programName = _pr_map.get(mProgramCodeList.get(i));
                                        programList.add(programName != null ? programName : mProgramCodeList.get(i));
                                    }
                                }
                                // The field now points to a new list, so only dialogs built after
                                // this line see the names.
                                mProgramList = programList;

                                // States and employees are replaced together with the programs, so
                                // the dialog opened below sees all three.
                                statesList = response.body().getStateList();
                                employeeList = response.body().getEmployeeList();

                                // Opening the dialog here, after the data is stored, is what shows
                                // the filter automatically on first load.
                                showDialogFilter();


                            } else {
                                // A non-2xx response shows its raw error body text in the error
                                // dialog.
                                String errorText = response.errorBody().string();
                                AppHelper.displayDialog(getActivity(), getString(R.string.error), errorText);
                                CommonUtils.printLine("RESULT BODY >>> " + errorText);
                            }

                        } catch (Exception e) {
                            // Any exception while reading the response, such as a missing body or
                            // list, is only printed, and the stored lists keep their previous
                            // contents.
                            e.printStackTrace();
                        } finally {
                            // Runs on the success, error and exception paths alike, so the
                            // progress dialog always closes once a response arrives.
                            helper.dismissDialog();
                        }
                    }

                    @Override
                    public void onFailure(Call<StatesDatum2> call, Throwable t) {
                        try {
                            helper.dismissDialog();
                            CommonUtils.printLine("RESULT ERROR >>> " + t.getCause());
                            // A failed call is reported and not re-run.
                            AppHelper.displayDialog(getActivity(), getString(R.string.error), String.valueOf(t.getMessage()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Posts the filter as a JSON body and rebuilds all five sections from the response, in the
     * fixed order trainings, clients trained, complete/pending, clients/products, then
     * product-wise count.
     */
    private void getReportingManagerData(final String from_date, final String to_date, final String trainer_id, final String state, final String program_type) {

        // New lists on each call keep rows from an earlier filter from piling up. The adapters and
        // charts built below receive these new lists.
        trainingDataList = new ArrayList<>();
        trainingChartValues = new ArrayList<>();

        clientsTrainedDataList = new ArrayList<>();
        clientsTrainedChartValues = new ArrayList<>();

        productWiseDataList = new ArrayList<>();
        productWiseChartValues = new ArrayList<>();

        plCompletePendingDataList = new ArrayList<>();
        plCompletePendingXVals = new ArrayList<>();
        plCompletePendingY1Vals = new ArrayList<>();
        plCompletePendingY2Vals = new ArrayList<>();

        plClientsProductsDataList = new ArrayList<>();
        plClientsProductsXVals = new ArrayList<>();
        plClientsProductsY1Vals = new ArrayList<>();
        plClientsProductsY2Vals = new ArrayList<>();

        new Thread(new Runnable() {
            @Override
            public void run() {
                final RetroHelper helper = new RetroHelper(getActivity());
                helper.showDialog();
                // Every filter key is always sent. Filters the user left unset go as empty
                // strings, and the state is always non-empty because submit requires it.
                JsonObject body = new JsonObject();
                body.addProperty("from_date", from_date);
                body.addProperty("to_date", to_date);
                body.addProperty("trainer_id", trainer_id);
                body.addProperty("state_name", state);
                body.addProperty("programm_list", program_type);

                Call<JsonObject> call1 = helper.getServiceHelper(getActivity(), "").getReportingDashboardData(body);
                call1.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                        CommonUtils.printLine("RESULT MESSAGE >>> " + response.message());
                        try {

                            if (response.isSuccessful()) {

                                CommonUtils.printLine("RESULT BODY >>> " + response.body().toString());

                                JsonObject dataObj = response.body();

                                /** trainings **/

                                JsonArray jsonArray = dataObj.get("trainings").getAsJsonArray();

                                // A non-empty array rebuilds the table and chart, while an empty
                                // one hides the table and clears the chart.
                                if(jsonArray.size() > 0) {
                                    for (int i = 0; i < jsonArray.size(); i++) {

                                        JsonObject obj = jsonArray.get(i).getAsJsonObject();

                                        // Each row pairs trainer_name with its no_of_trainings
                                        // count, read as an int.
                                        ProductBarData data = new ProductBarData(obj.get("trainer_name").getAsString(), obj.get("no_of_trainings").getAsInt());
                                        trainingDataList.add(data);
                                        // The entry's x value is the row index i, the same
                                        // position the row holds in trainingDataList, which is
                                        // also given to the axis formatter.
                                        trainingChartValues.add(new BarEntry(i, data.getNoOfProducts(), getResources().getDrawable(R.drawable.star)));
                                    }
                                    if (trainingDataList.size() != 0) {
                                        // Keeps the section's current mode: if its chart is
                                        // showing, the table stays hidden, and otherwise the table
                                        // is shown again, even after an earlier empty result hid
                                        // it.
                                        mBinding.recyclerViewTrainings.setVisibility(mBinding.trainingsChart.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                                        BarDataListAdapter adapter = new BarDataListAdapter(getActivity(), trainingDataList);
                                        mBinding.recyclerViewTrainings.setAdapter(adapter);
                                        // displayChartNew shows up to ten bars at a time and
                                        // scrolls toward the last ones.
                                        displayChartNew("Trainings", mBinding.trainingsChart, trainingChartValues, trainingDataList, "#1db3d8");
                                    }
                                }else
                                {
                                    // An empty section hides its table and clears its chart; the
                                    // toggle icons stay as they were.
                                    mBinding.recyclerViewTrainings.setVisibility(View.GONE);
                                    mBinding.trainingsChart.clear();
                                }

                                /** clients-trained **/

                                JsonArray jsonArray2 = dataObj.get("clients_trained").getAsJsonArray();

                                if(jsonArray2.size() > 0) {
                                    for (int i = 0; i < jsonArray2.size(); i++) {

                                        JsonObject obj = jsonArray2.get(i).getAsJsonObject();

                                        // Same shape as trainings, with the count read from
                                        // no_of_client_trained.
                                        ProductBarData data = new ProductBarData(obj.get("trainer_name").getAsString(), obj.get("no_of_client_trained").getAsInt());
                                        clientsTrainedDataList.add(data);
                                        clientsTrainedChartValues.add(new BarEntry(i, data.getNoOfProducts(), getResources().getDrawable(R.drawable.star)));
                                    }
                                    if (clientsTrainedDataList.size() != 0) {
                                        mBinding.recyclerViewClientsTrained.setVisibility(mBinding.clientsTrainedChart.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                                        BarDataListAdapter adapter = new BarDataListAdapter(getActivity(), clientsTrainedDataList);
                                        mBinding.recyclerViewClientsTrained.setAdapter(adapter);
                                        displayChartNew("Clients Trained", mBinding.clientsTrainedChart, clientsTrainedChartValues, clientsTrainedDataList, "#1db3d8");
                                    }
                                }else
                                {
                                    mBinding.recyclerViewClientsTrained.setVisibility(View.GONE);
                                    mBinding.clientsTrainedChart.clear();
                                }

                                /** product-linkage-complete-and-pending**/

                                JsonArray jsonArray3 = dataObj.get("product_linkage_complete_and_pending").getAsJsonArray();

                                if(jsonArray3.size() > 0) {
                                    for (int i = 0; i < jsonArray3.size(); i++) {
                                        JsonObject obj = jsonArray3.get(i).getAsJsonObject();
                                        // Each trainer has two counts: no_of_pl_complete becomes
                                        // the first bar and no_of_pl_pending the second.
                                        ProductGroupBarData data = new ProductGroupBarData(obj.get("trainer_name").getAsString(), obj.get("no_of_pl_complete").getAsInt(), obj.get("no_of_pl_pending").getAsInt());
                                        plCompletePendingDataList.add(data);

                                        // Label, first value and second value go in at index i,
                                        // and showGroupBarChart relies on this shared order.
                                        plCompletePendingXVals.add(data.getxValue());
                                        plCompletePendingY1Vals.add(new BarEntry(i, data.getyValue1()));
                                        plCompletePendingY2Vals.add(new BarEntry(i, data.getyValue2()));
                                    }

                                    if (plCompletePendingDataList.size() != 0) {
                                        mBinding.recyclerViewPLCompletePending.setVisibility(mBinding.plCompletePendingChart.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                                        // The table adapter gets its own pair of column titles,
                                        // separate from the chart's legend labels.
                                        GroupBarDataListAdapter adapter = new GroupBarDataListAdapter(getActivity(), plCompletePendingDataList, "Completed", "Pending");
                                        mBinding.recyclerViewPLCompletePending.setAdapter(adapter);

                                        // The first series is drawn green and the second red, the
                                        // same colours used by the clients/products chart.
                                        showGroupBarChart(mBinding.plCompletePendingChart, plCompletePendingXVals, plCompletePendingY1Vals, plCompletePendingY2Vals, "Complete", "Pending", "#00C853", "#e93d3d");
                                    }
                                }else
                                {
                                    mBinding.recyclerViewPLCompletePending.setVisibility(View.GONE);
                                    mBinding.plCompletePendingChart.clear();
                                }

                                /** product-linkage-clients-and-products **/

                                JsonArray jsonArray4 = dataObj.get("product_linkage_clients_and_products").getAsJsonArray();

                                if(jsonArray4.size() > 0) {
                                    for (int i = 0; i < jsonArray4.size(); i++) {
                                        JsonObject obj = jsonArray4.get(i).getAsJsonObject();
                                        // Uses no_of_unique_clients for the first bar and
                                        // no_of_products for the second.
                                        ProductGroupBarData data = new ProductGroupBarData(obj.get("trainer_name").getAsString(), obj.get("no_of_unique_clients").getAsInt(), obj.get("no_of_products").getAsInt());
                                        plClientsProductsDataList.add(data);

                                        plClientsProductsXVals.add(data.getxValue());
                                        plClientsProductsY1Vals.add(new BarEntry(i, data.getyValue1()));
                                        plClientsProductsY2Vals.add(new BarEntry(i, data.getyValue2()));
                                    }

                                    if (plClientsProductsDataList.size() != 0) {
                                        mBinding.recyclerViewPLClientsProducts.setVisibility(mBinding.plClientsProductsChart.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                                        GroupBarDataListAdapter adapter = new GroupBarDataListAdapter(getActivity(), plClientsProductsDataList, "Clients", "Products");
                                        mBinding.recyclerViewPLClientsProducts.setAdapter(adapter);
                                        showGroupBarChart(mBinding.plClientsProductsChart, plClientsProductsXVals, plClientsProductsY1Vals, plClientsProductsY2Vals, "Clients", "Products", "#00C853", "#e93d3d");
                                    }
                                }else
                                {
                                    mBinding.recyclerViewPLClientsProducts.setVisibility(View.GONE);
                                    mBinding.plClientsProductsChart.clear();
                                }

                                /** product-wise-count **/

                                JsonArray jsonArray5 = dataObj.get("product_wise_count").getAsJsonArray();

                                if(jsonArray5.size() > 0) {
                                    for (int i = 0; i < jsonArray5.size(); i++) {
                                        JsonObject obj = jsonArray5.get(i).getAsJsonObject();
                                        // Unlike the other sections, these rows are labelled by
                                        // product_name rather than by trainer.
                                        ProductBarData data = new ProductBarData(obj.get("product_name").getAsString(), obj.get("no_of_products").getAsInt());
                                        productWiseDataList.add(data);
                                        productWiseChartValues.add(new BarEntry(i, data.getNoOfProducts(), getResources().getDrawable(R.drawable.star)));
                                    }

                                    if (productWiseDataList.size() != 0) {
                                        mBinding.recyclerViewProductWise.setVisibility(mBinding.productWiseChart.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                                        BarDataListAdapter adapter = new BarDataListAdapter(getActivity(), productWiseDataList);
                                        mBinding.recyclerViewProductWise.setAdapter(adapter);
                                        displayChartNew("Product Wise Count", mBinding.productWiseChart, productWiseChartValues, productWiseDataList, "#1db3d8");
                                    }
                                }else
                                {
                                    mBinding.recyclerViewProductWise.setVisibility(View.GONE);
                                    mBinding.productWiseChart.clear();
                                }

                            } else {
                                // Same error handling as the lists fetch: the raw error body is
                                // shown, and the sections keep their previous content.
                                String errorText = response.errorBody().string();
                                AppHelper.displayDialog(getActivity(), getString(R.string.error), errorText);
                                CommonUtils.printLine("RESULT BODY >>> " + errorText);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // Closes the progress dialog even when parsing stopped partway through
                            // the sections.
                            helper.dismissDialog();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        try {
                            helper.dismissDialog();
                            CommonUtils.printLine("RESULT ERROR >>> " + t.getCause());
                            // As with the lists fetch, a failure is reported; submitting the filter
                            // again re-sends it.
                            AppHelper.displayDialog(getActivity(), getString(R.string.error), String.valueOf(t.getMessage()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Configures a single-series bar chart with rotated index labels, a zero-based left axis, a
     * legend, a marker and its data, then scrolls it. It differs from displayChartNew only in
     * showing five bars at a time instead of ten.
     */
    private void displayChart(String txt, BarChart mChart, ArrayList<BarEntry> yVals1, ArrayList<ProductBarData> mXValues, String color) {

        // Sets the chart's minimum size to a square whose side is the display width.
        mChart.setMinimumWidth(CommonUtils.DISPAY_WIDTH);
        mChart.setMinimumHeight(CommonUtils.DISPAY_WIDTH);

        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(true);

        mChart.getDescription().setEnabled(false);

        // scaling can now only be done on x- and y-axis separately
        mChart.setPinchZoom(false);

        mChart.setDrawGridBackground(false);

        // The formatter gets the data list, so each bar's index x can be labelled from the row at
        // that position.
        PLAxisValueFormatter xAxisFormatter = new PLAxisValueFormatter(mXValues);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setLabelRotationAngle(-90);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);

        // A granularity of 1 keeps axis labels on whole indices, so zooming in does not repeat a
        // label between bars.
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);

        xAxis.setLabelCount(10);
        xAxis.setValueFormatter(xAxisFormatter);

        MyValueFormatter formatter = new MyValueFormatter("");

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setLabelCount(8, false);
        leftAxis.setValueFormatter(formatter);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15f);
        // The left axis starts at zero, with 15 percent of the range left empty above the tallest
        // bar.
        leftAxis.setAxisMinimum(0f);

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);

        Legend l = mChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setForm(Legend.LegendForm.SQUARE);
        l.setFormSize(9f);
        l.setTextSize(11f);
        l.setXEntrySpace(4f);

        // The marker uses the same formatter as the axis, so a tapped bar shows the same label as
        // its axis label.
        XYMarkerView mv = new XYMarkerView(getActivity(), xAxisFormatter);
        // set the marker to the chart

        mv.setChartView(mChart);
        mChart.setMarker(mv);

        // The data must be set before the visible range and scroll position below, since those are
        // worked out from the data.
        setData(txt, mChart, yVals1, color);

        mChart.invalidate();
        // At most five x units are visible at once; the rest are reached by dragging.
        mChart.setVisibleXRangeMaximum(5);
        // Scrolls so the view starts ten entries before the end, so 25 entries start the view at x
        // = 15.
        mChart.moveViewToX(yVals1.size() - 10);
    }

    /**
     * On the first call it creates a data set with the given label and colour. Later calls on the
     * same chart only swap the entries, so the label and colour passed then are not applied.
     */
    private void setData(String txt, BarChart mChart, ArrayList<BarEntry> yVals1, String color) {

        if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {

            // Index 0 is the only data set, since the create branch below adds exactly one.
            BarDataSet set1 = (BarDataSet) mChart.getData().getDataSetByIndex(0);
            set1.setValues(yVals1);
            mChart.getData().notifyDataChanged();
            // Both notify calls are needed: the first recomputes the data's bounds and the second
            // makes the chart recompute its axes from them.
            mChart.notifyDataSetChanged();

        } else {

            BarDataSet set1;
            set1 = new BarDataSet(yVals1, txt);
            // The colour comes from a hex string such as "#1db3d8", and every bar in the set gets
            // that one colour.
            set1.setColors(Color.parseColor(color));

            // Entries carry a star drawable, but with icons off it is not drawn.
            set1.setDrawIcons(false);

            ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);
            data.setValueTextSize(8f);
            // Each bar takes half of one x unit, leaving a gap of 0.5 between neighbouring bars.
            data.setBarWidth(.5f);

            mChart.setData(data);
        }
    }

    /**
     * Builds a two-series grouped bar chart from parallel label and value lists. It sets new data
     * on every call rather than reusing existing data sets.
     */
    private void showGroupBarChart(BarChart chart, final ArrayList valuesXAxisArray, ArrayList valuesY1, ArrayList valuesY2, String strGroup1, String strGroup2, String strColor1, String strColor2) {

        float barSpace = 0.05f;

        chart.setMinimumWidth(CommonUtils.DISPAY_WIDTH);
        chart.setMinimumHeight(CommonUtils.DISPAY_WIDTH);

        chart.setDescription(null);
        chart.setPinchZoom(false);
        chart.setScaleEnabled(false);
        chart.setDrawBarShadow(false);
        chart.setDrawGridBackground(false);

        // One group per label, with each group's two bars sharing the same index.
        int groupCount = valuesXAxisArray.size();

        BarDataSet set = new BarDataSet(valuesY1, strGroup1);
        set.setColor(Color.parseColor(strColor1));

        BarDataSet set2 = new BarDataSet(valuesY2, strGroup2);
        set2.setColor(Color.parseColor(strColor2));

        // The order of the two sets decides the order inside each group: the first series sits on
        // the left.
        BarData data = new BarData(set, set2);
        chart.setData(data);

        XAxis xAxis = chart.getXAxis();
        // The formatter rounds an x value to an index into the label list, so group i shows the
        // label at position i.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(valuesXAxisArray));

        // Centred labels sit in the middle of each group rather than at its start.
        xAxis.setCenterAxisLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1);
        xAxis.setGranularityEnabled(true);
        xAxis.setLabelRotationAngle(-90f);

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
        chart.setDragEnabled(true);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setLabelCount(8, false);
        leftAxis.setValueFormatter(new LargeValueFormatter());
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15f);
        leftAxis.setAxisMinimum(0f);

        // Shows at most five groups at once; dragging reaches the rest.
        chart.setVisibleXRangeMaximum(5);

        data.setBarWidth(.16f); // set the width of each bar

        // space left between groups of two bars
        float groupSpaceNew = 0.58f;

        chart.getXAxis().setAxisMinimum(0);
        // Group width is (0.16 + 0.05) * 2 + 0.58 = 1.0, so the axis runs from 0 to groupCount,
        // with one unit per group; 7 trainers give an axis of 0 to 7.
        chart.getXAxis().setAxisMaximum(0 + chart.getBarData().getGroupWidth(groupSpaceNew, barSpace) * groupCount);

        chart.getAxisLeft().setAxisMinimum(0);

        // Grouping starts at x = 0 and shifts each pair of entries into its group, using the bar
        // width set above, so it has to come after setBarWidth.
        chart.groupBars(0, groupSpaceNew, barSpace);

        // Redraws with the grouped layout applied.
        chart.invalidate();
    }

    /**
     * Used by the trainings, clients-trained and product-wise sections. It configures axes, legend
     * and marker the same way as displayChart, then sets the data and shows up to ten bars at
     * once.
     */
    private void displayChartNew(String txt, BarChart mChart, ArrayList<BarEntry> yVals1, ArrayList<ProductBarData> mXValues, String color) {

        mChart.setMinimumWidth(CommonUtils.DISPAY_WIDTH);
        mChart.setMinimumHeight(CommonUtils.DISPAY_WIDTH);

        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(true);

        mChart.getDescription().setEnabled(false);

        // scaling can now only be done on x- and y-axis separately
        mChart.setPinchZoom(false);

        mChart.setDrawGridBackground(false);

        // The axis labels come from the same ProductBarData list whose indices were used as the
        // entries' x values.
        PLAxisValueFormatter xAxisFormatter = new PLAxisValueFormatter(mXValues);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setLabelRotationAngle(-90);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);

        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);

        // Asks for up to ten labels, matching the ten-bar visible range set below.
        xAxis.setLabelCount(10);
        xAxis.setValueFormatter(xAxisFormatter);

        MyValueFormatter formatter = new MyValueFormatter("");

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setLabelCount(8, false);
        leftAxis.setValueFormatter(formatter);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15f);
        leftAxis.setAxisMinimum(0f);

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);

        Legend l = mChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setForm(Legend.LegendForm.SQUARE);
        l.setFormSize(9f);
        l.setTextSize(11f);
        l.setXEntrySpace(4f);

        // The tapped-bar marker shares the axis formatter, so it names the same row as the axis
        // label.
        XYMarkerView mv = new XYMarkerView(getActivity(), xAxisFormatter);
        // set the marker to the chart

        mv.setChartView(mChart);
        mChart.setMarker(mv);

        // On a chart that already has data, this only replaces the entries and keeps the first
        // call's label and colour.
        setData(txt, mChart, yVals1, color);

        mChart.invalidate();
        // Ten x units are visible at once; this range is applied after the data is set.
        mChart.setVisibleXRangeMaximum(10);
        // Scrolls to ten entries before the end, so with 25 entries the view spans x = 15 to 25
        // and shows the last ten bars.
        mChart.moveViewToX(yVals1.size() - 10);
    }
}
