/*
 * Shows a filterable dashboard of five per-trainer or per-product counts. Each count can be viewed
 * as a two-column table or as a bar chart, and the user switches between them with a pair of
 * icons. On creation the fragment starts a background request for states and program codes; on
 * success the codes are turned into display names through a fixed code-to-name map, and the filter
 * dialog opens. Submitting the dialog with a state, a program and either both dates or neither
 * copies the choices into the fragment's labels and sends them with the dashboard request, whose
 * response is split into per-section row lists and chart entries. The static program name and code
 * lists must stay index-aligned, and the chosen code is a field that the dialog sets and the
 * submit step reads.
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
import com.ixnelin.swadhaardost.databinding.DialogFilterCeoDashboard1Binding;
import com.ixnelin.swadhaardost.databinding.FragmentCeoReportingDashboard1Binding;
import com.ixnelin.swadhaardost.helper.AppHelper;
import com.ixnelin.swadhaardost.helper.MyValueFormatter;
import com.ixnelin.swadhaardost.helper.XYMarkerView;
import com.ixnelin.swadhaardost.helper.graphs.PLAxisValueFormatter;
import com.ixnelin.swadhaardost.internet_connectivity.ConnectivityReceiver;
import com.ixnelin.swadhaardost.model.ProductBarData;
import com.ixnelin.swadhaardost.model.ProductGroupBarData;
import com.ixnelin.swadhaardost.model.StatesDatumCeo;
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

public class CEOReportingDashboard1Fragment extends Fragment implements View.OnClickListener {
    /**
     * Binding for the fragment layout, assigned in onCreateView. Every other method reaches its
     * views through it, so none of them may run before onCreateView has inflated it.
     */
    FragmentCeoReportingDashboard1Binding mBinding;
    private MyApplication mMyApplication;
    /**
     * States offered in the filter dialog. It stays empty until the states request succeeds, so a
     * dialog opened before then has no states to pick.
     */
    private List<String> statesList = new ArrayList<>();

    /**
     * Display name and code of the program picked in the dialog. Both outlive the dialog and are
     * reset to empty strings only by its remove-program icon. The code, not the name, is what the
     * dashboard request sends.
     */
    private String mProgramType = "";
    private String mProgramTypeCode = "";

    /**
     * Rows behind the three single-series tables, one object per array element of the response.
     * getCeoDashboardData replaces them with new lists before each request, so rows from earlier
     * requests do not pile up.
     */
    private ArrayList<ProductBarData> trainingDataList = new ArrayList<>();
    private ArrayList<ProductBarData> clientsTrainedDataList = new ArrayList<>();
    private ArrayList<ProductBarData> productWiseDataList = new ArrayList<>();
    private ArrayList<ProductGroupBarData> plCompletePendingDataList = new ArrayList<>();
    private ArrayList<ProductGroupBarData> plClientsProductsDataList = new ArrayList<>();

    /**
     * Chart entries for the single-series charts. Entry i has x equal to i, so bar i matches row i
     * of the list with the same section name.
     */
    ArrayList<BarEntry> trainingChartValues = new ArrayList<>();
    ArrayList<BarEntry> clientsTrainedChartValues = new ArrayList<>();
    ArrayList<BarEntry> productWiseChartValues = new ArrayList<>();
    /**
     * Grouped charts keep one label list and two entry lists per section. All three are filled in
     * the same loop, so index i in each refers to the same trainer.
     */
    ArrayList<String> plCompletePendingXVals = new ArrayList<>();
    ArrayList<BarEntry> plCompletePendingY1Vals = new ArrayList<>();
    ArrayList<BarEntry> plCompletePendingY2Vals = new ArrayList<>();

    ArrayList<String> plClientsProductsXVals = new ArrayList<>();
    ArrayList<BarEntry> plClientsProductsY1Vals = new ArrayList<>();
    ArrayList<BarEntry> plClientsProductsY2Vals = new ArrayList<>();




    /**
     * Holds a single code-to-name map at index 0. The name-building loop makes one full pass over
     * the codes for every map in this list, so a second map would double the name list and break
     * its alignment with the codes.
     */
    private ArrayList<Map<String, String>> mProgramTypeMap;

    /**
     * Index i of the name list and index i of the code list describe the same program. Because
     * they are static, every instance of this fragment shares them, and initialiseComponents
     * resets both to empty lists.
     */
    private static List<String> mProgramList, mProgramCodeList;

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates the layout through data binding and keeps the binding in a field for the rest
        // of the fragment to use.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_ceo_reporting_dashboard1, container, false);
        View mainView = mBinding.getRoot();

        // Installs a VM policy built from a fresh builder with no detections enabled. This
        // replaces whatever VM policy the process had before.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        // Runs after mBinding is assigned, because initialiseComponents attaches listeners and
        // layout managers through the binding.
        initialiseComponents();

        CommonUtils.printLine("debug jdoe on createView fragment InformativeVideos");
        return mainView;
    }

    /**
     * Wires the filter button and the table/graph icons, builds the program-name map, gives each
     * table a two-column grid, and starts the states request. The request returns later and opens
     * the dialog itself.
     */
    private void initialiseComponents() {
        mMyApplication = (MyApplication) getActivity().getApplication();
        ConnectivityReceiver.isConnected();

        mBinding.layoutFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogFilter();
            }
        });

        // These empty lists are what a dialog opened before the states response shows. They are
        // replaced when the response arrives.
        mProgramList = new ArrayList<>();
        mProgramCodeList = new ArrayList<>();
        Map<String, String> mMap;
        mProgramTypeMap = new ArrayList<>();
        mMap = new HashMap<>();
        mMap.put("FEP", "Financial Education Program - Basic");
        mMap.put("FEP-D", "Financial Education Program - Digital");
        mMap.put("FEP-Y", "Financial Education Program - Youth");
        mMap.put("CEP", "Client Education Program");
        mMap.put("CFL", "Center for Financial Literacy");
        mMap.put("RBLU", "Unnati");
        mProgramTypeMap.add(0, mMap);

        // Each of the five sections has its own RecyclerView, and each gets a two-column grid
        // layout manager.
        mBinding.recyclerViewTrainings.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mBinding.recyclerViewClientsTrained.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mBinding.recyclerViewProductWise.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mBinding.recyclerViewPLCompletePending.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mBinding.recyclerViewPLClientsProducts.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        // Asynchronous. Its success path fills statesList and the program lists, then opens the
        // filter dialog, so the user is asked for filters before any dashboard data is fetched.
        getStatesAndProgramTypes();

        // The fragment itself handles all ten table/graph icons in onClick.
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
     * Builds a new dialog on every call, from the filter button or after the states load. It fills
     * the dialog from the labels of the last applied filter. The fragment's labels change only
     * when Submit passes validation; the remove icons and pickers edit the dialog's own fields.
     */
    public void showDialogFilter() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(R.color.white);
        final DialogFilterCeoDashboard1Binding mmBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_filter_ceo_dashboard1, null, false);
        dialog.setContentView(mmBinding.getRoot());
        // Integer arithmetic multiplies before it divides. With a DISPAY_WIDTH of 1080 the dialog
        // is 1080 * 9 = 9720, then 9720 / 10 = 972 pixels wide. Dividing 9 by 10 first would
        // truncate to zero.
        dialog.getWindow().getAttributes().width = CommonUtils.DISPAY_WIDTH * 9 / 10;
        dialog.getWindow().getAttributes().height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // The adapters take whatever statesList and mProgramList hold when the dialog opens. A
        // later response does not update a dialog that is already open.
        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(getActivity(), R.layout.client_details_lv_item, statesList);
        mmBinding.sprState.setAdapter(adapter1);
        ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(getActivity(), R.layout.client_details_lv_item, mProgramList);
        mmBinding.sprProgramType.setAdapter(adapter2);
        // Each date and its remove icon come back only when the fragment already shows a value, so
        // the dialog reopens with the last applied range.
        if (!TextUtils.isEmpty(mBinding.toDate.getText().toString())) {
            mmBinding.txtToDate.setText(mBinding.toDate.getText().toString());
            mmBinding.imgRemoveToDate.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(mBinding.fromDate.getText().toString())) {
            mmBinding.txtFromDate.setText(mBinding.fromDate.getText().toString());
            mmBinding.imgRemoveFromDate.setVisibility(View.VISIBLE);
        }
        // The state and program text are restored from the fragment's labels, but mProgramTypeCode
        // is left as the last picked value. A reopened dialog therefore submits the earlier code
        // unless a new program is chosen.
        mmBinding.sprState.setText(mBinding.state.getText().toString());
        mmBinding.sprProgramType.setText(mBinding.programType.getText().toString());
        // Compares against the empty string, so the remove icon appears only when a program name
        // was restored.
        if (!mmBinding.sprProgramType.getText().toString().equalsIgnoreCase("")) {
            mmBinding.imgRemoveProgramType.setVisibility(View.VISIBLE);
        }

        mmBinding.sprProgramType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The name comes from the adapter rather than from position as an index into
                // mProgramList. If two codes share a name, indexOf finds the first match and its
                // code is used.
                mProgramType = parent.getItemAtPosition(position).toString();
                // The picked name is looked up in mProgramList, which only works while the two
                // lists stay index-aligned.
                mProgramTypeCode = mProgramCodeList.get(mProgramList.indexOf(mProgramType)).toString();
                mmBinding.imgRemoveProgramType.setVisibility(View.VISIBLE);
            }
        });

        // Both date pickers write only into the dialog's text views. The fragment's date labels
        // change on Submit.
        mmBinding.layoutFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateDialog(getActivity(), mmBinding.txtFromDate, mmBinding.imgRemoveFromDate);
            }
        });

        mmBinding.layoutToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateDialog(getActivity(), mmBinding.txtToDate, mmBinding.imgRemoveToDate);
            }
        });

        // Clears only the dialog's from date. The fragment keeps its old label until Submit
        // overwrites it.
        mmBinding.imgRemoveFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mmBinding.txtFromDate.setText("");
                mmBinding.imgRemoveFromDate.setVisibility(View.GONE);
            }
        });
        // Clearing the program also resets both shared fields. The next submit then has no code
        // from an earlier pick, and it fails the program check until a new item is picked.
        mmBinding.imgRemoveProgramType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mmBinding.sprProgramType.setText("");
                mmBinding.imgRemoveProgramType.setVisibility(View.GONE);
                mProgramType = "";
                mProgramTypeCode = "";
            }
        });
        mmBinding.imgRemoveToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mmBinding.txtToDate.setText("");
                mmBinding.imgRemoveToDate.setVisibility(View.GONE);
            }
        });

        // Checks run in a fixed order: date pairing, then state, then program. The first failing
        // check shows its toast and leaves the dialog open. If from is set and to is empty, the
        // date toast shows and nothing is sent. With both dates empty, the state and program
        // checks decide.
        mmBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Rejects when exactly one of the two dates is filled. Two empty dates pass and
                // are sent as empty strings.
                if ((!TextUtils.isEmpty(mmBinding.txtFromDate.getText().toString()) && TextUtils.isEmpty(mmBinding.txtToDate.getText().toString())) ||
                        (!TextUtils.isEmpty(mmBinding.txtToDate.getText().toString()) && TextUtils.isEmpty(mmBinding.txtFromDate.getText().toString()))) {
                    Toast.makeText(getActivity(), "Both the dates required else neither required.!", Toast.LENGTH_LONG).show();
                } else {
                    if (!mMyApplication.isValid(mmBinding.sprState)) {
                        Toast.makeText(getActivity(), "State Required", Toast.LENGTH_LONG).show();
                    } else if (!mMyApplication.isValid(mmBinding.sprProgramType)) {
                        Toast.makeText(getActivity(), "Program Type Required", Toast.LENGTH_LONG).show();
                    } else {
                        // The validated values are copied into the fragment's labels, which
                        // showDialogFilter reads to fill the next dialog.
                        mBinding.state.setText(mmBinding.sprState.getText().toString());
                        mBinding.programType.setText(mmBinding.sprProgramType.getText().toString());
                        mBinding.fromDate.setText(mmBinding.txtFromDate.getText().toString());
                        mBinding.toDate.setText(mmBinding.txtToDate.getText().toString());
                        // The program argument is mProgramTypeCode from the last item click, not
                        // the visible program text.
                        getCeoDashboardData(mmBinding.txtFromDate.getText().toString(), mmBinding.txtToDate.getText().toString(), mmBinding.sprState.getText().toString(), mProgramTypeCode);
                        // The dialog is dismissed only after the request has been started. On any
                        // rejected check it stays open.
                        dialog.dismiss();
                    }
                }
            }
        });

        dialog.show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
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
            default:
                break;
        }
    }

    /**
     * Opens a date picker set to today. On confirmation it writes the date as year-month-day with
     * two-digit month and day into txtDate and shows iconCross, the matching remove icon.
     */
    private void showDateDialog(Context context, final TextView txtDate, final ImageView iconCross) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog d = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // value is saved with 1 month less than current month
                monthOfYear = monthOfYear + 1;
                // Pads single digits. A dayOfMonth of 5 becomes "05", and a monthOfYear of 2
                // becomes 3 after the shift above and is written "03".
                String dayOfMonthText = dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth;
                String monthOfYearText = monthOfYear < 10 ? "0" + monthOfYear : "" + monthOfYear;
                // This text is sent unchanged as from_date or to_date, so its layout is the date
                // format the request carries.
                txtDate.setText(year + "-" + monthOfYearText + "-" + dayOfMonthText);
                iconCross.setVisibility(View.VISIBLE);
            }
        }, year, month, day);
        d.show();
    }

    /**
     * Runs the states request on a new thread, which only shows the progress dialog and enqueues
     * the call. The callbacks below do the parsing, fill the fields and open the dialog.
     */
    private void getStatesAndProgramTypes() {
        new Thread(new Runnable() {

            @Override
            public void run() {
                final RetroHelper helper = new RetroHelper(getActivity());
                helper.showDialog();
                helper.getServiceHelper(getActivity(), "").getSatesAndProgramTypesCeo().enqueue(new Callback<StatesDatumCeo>() {
                    @Override
                    public void onResponse(Call<StatesDatumCeo> call, Response<StatesDatumCeo> response) {

                        CommonUtils.printLine("RESULT MESSAGE >>> " + response.message());

                        try {

                            // Only a successful status fills the lists. Otherwise the error body
                            // text is shown in a dialog, and any exception from either branch is
                            // printed while the finally block still dismisses the progress dialog.
                            if (response.isSuccessful())
                            {

                                CommonUtils.printLine("RESULT BODY >>> " + response.body().toString());

                                // Program names are looked up in code order. A code with no entry
                                // in the map adds the code itself at that position, so positions
                                // still line up with the codes.
                                mProgramCodeList = response.body().getProgrammList();
                                ArrayList<String> programNames = new ArrayList<>();
                                for (Map<String, String> map : mProgramTypeMap) {
                                    // Example: codes ["CEP", "CFL"] give names ["Client Education
                                    // Program", "Center for Financial Literacy"]. Two codes yield
                                    // two names in the same order.
                                    for (int i = 0; i < mProgramCodeList.size(); i++) {
                                        String programName = map.get(mProgramCodeList.get(i));
                                        programNames.add(programName != null ? programName : mProgramCodeList.get(i));
                                    }
                                }
                                // The static fields are replaced, not changed in place. A dialog
                                // opened before this point keeps the lists its adapters were
                                // given.
                                mProgramList = programNames;
                                statesList = response.body().getStateList();
                                // Opens the filter as soon as the options arrive. No dashboard
                                // data is requested until the user submits it.
                                showDialogFilter();

                            } else {
                                // The error body is read once into a string, which is both
                                // displayed and logged.
                                String errorText = response.errorBody().string();
                                AppHelper.displayDialog(getActivity(), getString(R.string.error), errorText);
                                CommonUtils.printLine("RESULT BODY >>> " + errorText);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // Runs whether parsing succeeded, took the error branch or threw, so
                            // the progress dialog does not stay on screen.
                            helper.dismissDialog();
                        }
                    }

                    @Override
                    public void onFailure(Call<StatesDatumCeo> call, Throwable t) {
                        try {
                            helper.dismissDialog();
                            CommonUtils.printLine("RESULT ERROR >>> " + t.getCause());
                            // On failure a message is shown and the request is not sent again
                            // automatically.
                            Toast.makeText(getActivity(), "Unable to load data. Please try again.", Toast.LENGTH_LONG).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Resets every row and entry list on the calling thread, then sends the four filter strings as
     * a JSON body from a new thread. The response is read in a fixed order: trainings, clients
     * trained, product linkage complete and pending, product linkage clients and products, and
     * product-wise count. All five share one try block, so a missing or non-array key throws, and
     * the sections after it are not drawn.
     */
    private void getCeoDashboardData(String from_date, String to_date, String state_name, String programm_list) {

        // New lists are made for every section, including the grouped charts' label and entry
        // lists. This keeps the results of this request from joining those of the last one.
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
                // Empty dates go as empty strings. programm_list carries the single code picked in
                // the dialog, such as "RBLU".
                JsonObject requestParams = new JsonObject();
                requestParams.addProperty("from_date", from_date);
                requestParams.addProperty("to_date", to_date);
                requestParams.addProperty("state_name", state_name);
                requestParams.addProperty("programm_list", programm_list);
                helper.getServiceHelper(getActivity(), "").getCeoDashboardData(requestParams).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                        CommonUtils.printLine("RESULT MESSAGE >>> " + response.message());

                        try {

                            // Success is judged by the numeric status code.
                            if (response.isSuccessful())
                            {

                                CommonUtils.printLine("RESULT BODY >>> " + response.body().toString());

                                JsonObject dataObject = response.body();
                                // JsonObject.get gives null for an absent key, so the trainings
                                // array is expected in every successful body. Each element needs
                                // trainer_name and an integer no_of_trainings.
                                JsonArray trainingArray = dataObject.get("trainings").getAsJsonArray();
                                if (trainingArray.size() > 0) {
                                    for (int i = 0; i < trainingArray.size(); i++) {
                                        JsonObject object = trainingArray.get(i).getAsJsonObject();
                                        ProductBarData productBarData = new ProductBarData(object.get("trainer_name").getAsString(), object.get("no_of_trainings").getAsInt());
                                        trainingDataList.add(productBarData);
                                        // The bar's x is the loop index and its height is read
                                        // back from the row. A star icon is attached to each
                                        // entry, but setData turns icon drawing off when it
                                        // creates a data set.
                                        trainingChartValues.add(new BarEntry(i, productBarData.getNoOfProducts(), getResources().getDrawable(R.drawable.star)));
                                    }
                                    if (trainingDataList.size() != 0) {
                                        // The table follows the chart's current visibility. If the
                                        // user last chose the graph, the chart is VISIBLE, so the
                                        // table stays GONE. Otherwise the table is shown. Neither
                                        // icon is changed here.
                                        mBinding.recyclerViewTrainings.setVisibility(mBinding.trainingsChart.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                                        BarDataListAdapter adapter = new BarDataListAdapter(getActivity(), trainingDataList);
                                        mBinding.recyclerViewTrainings.setAdapter(adapter);
                                        // Uses the same label, colour and formatting path for all
                                        // three single-series sections. Only the title, chart,
                                        // entries and rows differ.
                                        displayChartNew("Trainings", mBinding.trainingsChart, trainingChartValues, trainingDataList, "#1db3d8");
                                    }
                                } else {
                                    // An empty array hides the table and clears the chart. The
                                    // table/graph icons are left as they were.
                                    mBinding.recyclerViewTrainings.setVisibility(View.GONE);
                                    // clear removes the chart's data. The next non-empty response
                                    // then goes through setData's branch that builds a new data
                                    // set.
                                    mBinding.trainingsChart.clear();
                                }

                                JsonArray clientsTrainedArray = dataObject.get("clients_trained").getAsJsonArray();
                                if (clientsTrainedArray.size() > 0) {
                                    for (int i = 0; i < clientsTrainedArray.size(); i++) {
                                        JsonObject object = clientsTrainedArray.get(i).getAsJsonObject();
                                        // Same row shape as trainings, but the count comes from
                                        // no_of_client_trained.
                                        ProductBarData productBarData = new ProductBarData(object.get("trainer_name").getAsString(), object.get("no_of_client_trained").getAsInt());
                                        clientsTrainedDataList.add(productBarData);
                                        clientsTrainedChartValues.add(new BarEntry(i, productBarData.getNoOfProducts(), getResources().getDrawable(R.drawable.star)));
                                    }
                                    if (clientsTrainedDataList.size() != 0) {
                                        mBinding.recyclerViewClientsTrained.setVisibility(mBinding.clientsTrainedChart.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                                        BarDataListAdapter adapter = new BarDataListAdapter(getActivity(), clientsTrainedDataList);
                                        mBinding.recyclerViewClientsTrained.setAdapter(adapter);
                                        displayChartNew("Clients Trained", mBinding.clientsTrainedChart, clientsTrainedChartValues, clientsTrainedDataList, "#1db3d8");
                                    }
                                } else {
                                    mBinding.recyclerViewClientsTrained.setVisibility(View.GONE);
                                    mBinding.clientsTrainedChart.clear();
                                }


                                // product linkage complete and pending

                                JsonArray plCompletePendingArray = dataObject.get("product_linkage_complete_and_pending").getAsJsonArray();
                                if (plCompletePendingArray.size() > 0) {
                                    for (int i = 0; i < plCompletePendingArray.size(); i++) {
                                        JsonObject object = plCompletePendingArray.get(i).getAsJsonObject();
                                        // The first value is no_of_pl_complete and the second is
                                        // no_of_pl_pending. They become series 1 and series 2 at
                                        // the same index.
                                        ProductGroupBarData productGroupBarData = new ProductGroupBarData(object.get("trainer_name").getAsString(), object.get("no_of_pl_complete").getAsInt(), object.get("no_of_pl_pending").getAsInt());
                                        plCompletePendingDataList.add(productGroupBarData);
                                        plCompletePendingXVals.add(productGroupBarData.getxValue());
                                        plCompletePendingY1Vals.add(new BarEntry((float) i, productGroupBarData.getyValue1()));
                                        plCompletePendingY2Vals.add(new BarEntry((float) i, productGroupBarData.getyValue2()));
                                    }
                                    if (plCompletePendingDataList.size() != 0) {
                                        // Same rule as the other sections: the table is hidden
                                        // while this chart is the visible view.
                                        mBinding.recyclerViewPLCompletePending.setVisibility(mBinding.plCompletePendingChart.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                                        // The last two arguments are the column titles the adapter
                                        // is given for the two values.
                                        GroupBarDataListAdapter adapter = new GroupBarDataListAdapter(getActivity(), plCompletePendingDataList, "Completed", "Pending");
                                        mBinding.recyclerViewPLCompletePending.setAdapter(adapter);
                                        // The chart gets the labels, both series, their legend
                                        // names and one hex colour for each series.
                                        showGroupBarChart(mBinding.plCompletePendingChart, plCompletePendingXVals, plCompletePendingY1Vals, plCompletePendingY2Vals, "Complete", "Pending", "#00C853", "#e93d3d");
                                    }
                                } else {
                                    mBinding.recyclerViewPLCompletePending.setVisibility(View.GONE);
                                    mBinding.plCompletePendingChart.clear();
                                }

                                // product linkage complete and pending ends


                                // product linkage clients and products

                                JsonArray plClientsProductsArray = dataObject.get("product_linkage_clients_and_products").getAsJsonArray();
                                if (plClientsProductsArray.size() > 0) {
                                    for (int i = 0; i < plClientsProductsArray.size(); i++) {
                                        JsonObject object = plClientsProductsArray.get(i).getAsJsonObject();
                                        // The first value is no_of_unique_clients and the second
                                        // is no_of_products, charted in that order.
                                        ProductGroupBarData productGroupBarData = new ProductGroupBarData(object.get("trainer_name").getAsString(), object.get("no_of_unique_clients").getAsInt(), object.get("no_of_products").getAsInt());
                                        plClientsProductsDataList.add(productGroupBarData);
                                        plClientsProductsXVals.add(productGroupBarData.getxValue());
                                        plClientsProductsY1Vals.add(new BarEntry((float) i, productGroupBarData.getyValue1()));
                                        plClientsProductsY2Vals.add(new BarEntry((float) i, productGroupBarData.getyValue2()));
                                    }
                                    if (plClientsProductsDataList.size() != 0) {
                                        mBinding.recyclerViewPLClientsProducts.setVisibility(mBinding.plClientsProductsChart.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                                        GroupBarDataListAdapter adapter = new GroupBarDataListAdapter(getActivity(), plClientsProductsDataList, "Clients", "Products");
                                        mBinding.recyclerViewPLClientsProducts.setAdapter(adapter);
                                        showGroupBarChart(mBinding.plClientsProductsChart, plClientsProductsXVals, plClientsProductsY1Vals, plClientsProductsY2Vals, "Clients", "Products", "#00C853", "#e93d3d");
                                    }
                                } else {
                                    mBinding.recyclerViewPLClientsProducts.setVisibility(View.GONE);
                                    mBinding.plClientsProductsChart.clear();
                                }

                                // product linkage clients and products ends


                                JsonArray productWiseArray = dataObject.get("product_wise_count").getAsJsonArray();
                                if (productWiseArray.size() > 0) {
                                    for (int i = 0; i < productWiseArray.size(); i++) {
                                        JsonObject object = productWiseArray.get(i).getAsJsonObject();
                                        // Rows here are keyed by product_name rather than
                                        // trainer_name, so the x labels name products.
                                        ProductBarData productBarData = new ProductBarData(object.get("product_name").getAsString(), object.get("no_of_products").getAsInt());
                                        productWiseDataList.add(productBarData);
                                        productWiseChartValues.add(new BarEntry(i, productBarData.getNoOfProducts(), getResources().getDrawable(R.drawable.star)));
                                    }
                                    if (productWiseDataList.size() != 0) {
                                        mBinding.recyclerViewProductWise.setVisibility(mBinding.productWiseChart.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                                        BarDataListAdapter adapter = new BarDataListAdapter(getActivity(), productWiseDataList);
                                        mBinding.recyclerViewProductWise.setAdapter(adapter);
                                        displayChartNew("Product Wise Count", mBinding.productWiseChart, productWiseChartValues, productWiseDataList, "#1db3d8");
                                    }
                                } else {
                                    mBinding.recyclerViewProductWise.setVisibility(View.GONE);
                                    mBinding.productWiseChart.clear();
                                }

                            } else {
                                // A non-successful status shows the error body in a dialog and
                                // leaves all five sections as they were.
                                String errorText = response.errorBody().string();
                                AppHelper.displayDialog(getActivity(), getString(R.string.error), errorText);
                                CommonUtils.printLine("RESULT BODY >>> " + errorText);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // Dismisses the progress dialog after parsing, after the error branch,
                            // or after an exception.
                            helper.dismissDialog();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        try {
                            helper.dismissDialog();
                            CommonUtils.printLine("RESULT ERROR >>> " + t.getCause());
                            // On failure a message is shown. Submitting the filter again re-sends
                            // the request.
                            Toast.makeText(getActivity(), "Unable to load data. Please try again.", Toast.LENGTH_LONG).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }).start();
    }

    private void displayChart(String label, BarChart chart, ArrayList<BarEntry> chartValues, ArrayList<ProductBarData> productBarDataList, String color) {

        chart.setMinimumWidth(CommonUtils.DISPAY_WIDTH);
        chart.setMinimumHeight(CommonUtils.DISPAY_WIDTH);

        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(true);
        chart.getDescription().setEnabled(false);

        // scaling can now only be done on x- and y-axis separately
        chart.setPinchZoom(false);

        chart.setDrawGridBackground(false);

        PLAxisValueFormatter formatter = new PLAxisValueFormatter(productBarDataList);

        XAxis xAxis = chart.getXAxis();
        xAxis.setLabelRotationAngle(-90);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        xAxis.setLabelCount(10);
        xAxis.setValueFormatter(formatter);

        MyValueFormatter custom = new MyValueFormatter("");
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setLabelCount(8, false);
        leftAxis.setValueFormatter(custom);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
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

        XYMarkerView mv = new XYMarkerView(getActivity(), formatter);
        mv.setChartView(chart); // for bounds control
        chart.setMarker(mv);

        setData(label, chart, chartValues, color);

        chart.invalidate();
        chart.setVisibleXRangeMaximum(5f);
        chart.moveViewToX(chartValues.size() - 10);
    }

    /**
     * If the chart already holds a data set from an earlier call, its values are swapped in place,
     * keeping its original label and colour. Otherwise a new set is built with the given colour,
     * icons off, value text size 8 and bar width 0.5. For example, a second trainings response
     * reuses the set labelled "Trainings" and only changes its bars.
     */
    private void setData(String label, BarChart chart, ArrayList<BarEntry> chartValues, String color) {
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(chartValues);
            // Both the data object and the chart are told the values changed, so bounds and
            // drawing are recalculated for the new entries.
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            BarDataSet set1 = new BarDataSet(chartValues, label);
            set1.setColors(new int[]{Color.parseColor(color)});
            set1.setDrawIcons(false);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData data = new BarData(dataSets);
            data.setValueTextSize(8f);
            data.setBarWidth(0.5f);
            chart.setData(data);
        }
    }


    /**
     * Draws two series per x label as side-by-side bars. xVals holds strings and both y lists hold
     * BarEntry objects of the same length. Zoom and pinch are off, and dragging scrolls across the
     * groups.
     */
    private void showGroupBarChart(BarChart mChart, ArrayList xVals, ArrayList yVals1, ArrayList yVals2, String label1, String label2, String color1, String color2) {

        mChart.setMinimumWidth(CommonUtils.DISPAY_WIDTH);
        mChart.setMinimumHeight(CommonUtils.DISPAY_WIDTH);

        mChart.setDescription(null);
        mChart.setPinchZoom(false);
        mChart.setScaleEnabled(false);

        mChart.setDrawBarShadow(false);
        mChart.setDrawGridBackground(false);

        // These add up to groups exactly one unit wide: 0.58 + 2 * (0.16 + 0.05) = 0.58 + 0.42 =
        // 1.0. Group i then fills x from i to i + 1, and its centred label lands on index i.
        // Changing one value without keeping the sum at 1 shifts the labels away from their bars.
        float groupSpace = 0.58f;
        float barSpace = 0.05f;
        float barWidth = 0.16f;

        // The number of groups comes from the label list, which is filled in step with both entry
        // lists.
        int groupCount = xVals.size();

        BarDataSet set1 = new BarDataSet(yVals1, label1);
        set1.setColor(Color.parseColor(color1));
        BarDataSet set2 = new BarDataSet(yVals2, label2);
        set2.setColor(Color.parseColor(color2));

        BarData data = new BarData(set1, set2);

        mChart.setData(data);

        XAxis xAxis = mChart.getXAxis();
        // IndexAxisValueFormatter turns an axis value into the label at that index. With centred
        // labels each group's label is drawn at its middle, i + 0.5, which maps to label i.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xVals));
        xAxis.setCenterAxisLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1.0f);
        xAxis.setGranularityEnabled(true);
        xAxis.setLabelRotationAngle(-90);

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);

        mChart.setDragEnabled(true);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setLabelCount(8, false);
        // LargeValueFormatter abbreviates large counts with a magnitude suffix so long numbers fit
        // beside the axis.
        leftAxis.setValueFormatter(new LargeValueFormatter());
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15f);
        leftAxis.setAxisMinimum(0f);

        // At most five groups are visible at once. The rest are reached by dragging.
        mChart.setVisibleXRangeMaximum(5f);


        // specify the width each bar should have
        data.setBarWidth(barWidth);

        // restrict the x-axis range
        // barData.getGroupWith(...) is a helper that calculates the width each group needs based on the provided parameters
        xAxis.setAxisMinimum(0 + 0f);
        // With one-unit groups the maximum equals groupCount. For four trainers the axis runs from
        // 0 to 4.
        xAxis.setAxisMaximum(0 + mChart.getBarData().getGroupWidth(groupSpace, barSpace) * groupCount);

        leftAxis.setAxisMinimum(0 + 0f);

        // groupBars rewrites each entry's x so the two bars of group i sit within [i, i + 1],
        // starting at 0. It comes after the bar width and axis range are set.
        mChart.groupBars(0, groupSpace, barSpace);
        mChart.invalidate();
    }

    /**
     * Configures a one-series bar chart: rotated x labels from PLAxisValueFormatter, a left axis
     * starting at zero with 15 percent headroom, no right axis, a top-right legend and a marker
     * view. It then loads the entries through setData and shows at most ten bars, scrolled to the
     * last ten.
     */
    private void displayChartNew(String label, BarChart chart, ArrayList<BarEntry> chartValues, ArrayList<ProductBarData> productBarDataList, String color) {

        // Minimum width and height are both DISPAY_WIDTH, so the chart is at least square.
        chart.setMinimumWidth(CommonUtils.DISPAY_WIDTH);
        chart.setMinimumHeight(CommonUtils.DISPAY_WIDTH);

        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(true);
        chart.getDescription().setEnabled(false);

        // scaling can now only be done on x- and y-axis separately
        chart.setPinchZoom(false);

        chart.setDrawGridBackground(false);

        // One formatter, built from the same rows, serves both the x axis and the marker, so a
        // bar's label and marker show the same name.
        PLAxisValueFormatter formatter = new PLAxisValueFormatter(productBarDataList);

        XAxis xAxis = chart.getXAxis();
        xAxis.setLabelRotationAngle(-90);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        xAxis.setLabelCount(10);
        xAxis.setValueFormatter(formatter);

        MyValueFormatter custom = new MyValueFormatter("");
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setLabelCount(8, false);
        leftAxis.setValueFormatter(custom);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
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

        // The marker is bound to this chart so it can keep itself within the chart's bounds when
        // shown.
        XYMarkerView mv = new XYMarkerView(getActivity(), formatter);
        mv.setChartView(chart); // for bounds control
        chart.setMarker(mv);

        setData(label, chart, chartValues, color);

        // Redraws after setData, then limits the view to ten x units.
        chart.invalidate();
        chart.setVisibleXRangeMaximum(10f);
        // Scrolls to x = size - 10. With 25 entries that is 15, showing bars 15 to 24. With fewer
        // than ten entries the target is negative, before the first bar.
        chart.moveViewToX(chartValues.size() - 10);
    }

}
