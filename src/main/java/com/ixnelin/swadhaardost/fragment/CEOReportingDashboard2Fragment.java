/*
 * Shows how many clients were trained in each state for a chosen program and date range, as a
 * two-column grid, a bar chart and a map page in a WebView. When the fragment becomes visible with
 * an empty program list, it fetches program codes from the server, maps them to display names and
 * opens the filter dialog. Submitting that dialog stores the filter in the fragment's labels and
 * requests the state-wise counts. The response fills three parallel collections that drive the
 * grid adapter, the chart and the map JSON, which is written to mapdata.js before the WebView
 * reloads. Each request is enqueued from a short-lived thread, and a progress dialog stays up
 * until its callback ends.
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
import android.webkit.WebSettings;
import android.webkit.WebView;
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
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.adapter.BarDataListAdapter;
import com.ixnelin.swadhaardost.application.MyApplication;
import com.ixnelin.swadhaardost.databinding.DialogFilterReportingDashboard2Binding;
import com.ixnelin.swadhaardost.databinding.FragmentCeoReportingDashboard2Binding;
import com.ixnelin.swadhaardost.helper.AppHelper;
import com.ixnelin.swadhaardost.helper.MyValueFormatter;
import com.ixnelin.swadhaardost.helper.XYMarkerView;
import com.ixnelin.swadhaardost.helper.graphs.PLAxisValueFormatter;
import com.ixnelin.swadhaardost.internet_connectivity.ConnectivityReceiver;
import com.ixnelin.swadhaardost.model.MapItem;
import com.ixnelin.swadhaardost.model.ProductBarData;
import com.ixnelin.swadhaardost.model.StateDatum;
import com.ixnelin.swadhaardost.retrofit_service.RetroHelper;
import com.ixnelin.swadhaardost.utils.CommonUtils;
import com.ixnelin.swadhaardost.utils.MapDataUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment is also the click listener for the table and graph toggle icons. The dialog
 * callbacks and the network callbacks share its state through the fields below.
 */
public class CEOReportingDashboard2Fragment extends Fragment implements View.OnClickListener {
    /**
     * Static, so every instance of this fragment shares it. It holds the display names for the
     * program dropdown, index-aligned with mProgramCodeList, so the name at position i belongs to
     * the code at position i.
     */
    private static List<String> mProgramList;
    /**
     * Program codes in server order, matching mProgramList by position. The code of the picked
     * name is what the report request sends.
     */
    private static List<String> mProgramCodeList;
    FragmentCeoReportingDashboard2Binding mBinding;
    private MyApplication mMyApplication;
    /**
     * Name and code of the program last picked in the filter dialog. Both stay empty until a
     * dropdown item is chosen, and the remove icon resets both together.
     */
    private String mProgramType = "";
    private String mProgramTypeCode = "";
    /**
     * Filled from one response together with trainingStateWiseMap and trainingChartValues, in the
     * same order. Grid row i, the bar at x = i and the label formatter therefore all refer to the
     * same state.
     */
    private ArrayList<ProductBarData> trainingDataList = new ArrayList<>();
    /**
     * Maps a state name to its client count as text, and generateData uses it to decide which map
     * regions get a description and a color. When a state name repeats, only its last count is
     * kept.
     */
    private HashMap<String, String> trainingStateWiseMap = new HashMap<>();
    ArrayList<BarEntry> trainingChartValues = new ArrayList<>();
    /**
     * Holds a single code-to-name map at index 0, so the loops that build names over it run once.
     */
    private ArrayList<Map<String, String>> mProgramTypeMap;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_ceo_reporting_dashboard2, container, false);
        View rootView = mBinding.getRoot();
        // Installs a VM policy built with no detections or penalties, replacing whatever VM policy
        // the process had.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        initialiseComponents();
        CommonUtils.printLine("debug devuser on createView fragment InformativeVideos");
        return rootView;
    }

    private void initialiseComponents() {
        // Needs the fragment to be attached, since getActivity() is dereferenced here.
        mMyApplication = (MyApplication) getActivity().getApplication();
        ConnectivityReceiver.isConnected();

        mBinding.layoutFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialogFilter();
            }
        });

        // Resets the shared static lists each time a view is created, so setUserVisibleHint finds
        // an empty list and fetches the program types again.
        mProgramList = new ArrayList<>();
        mProgramCodeList = new ArrayList<>();
        final Map<String, String> programMap = new HashMap<>();
        mProgramTypeMap = new ArrayList<>();
        // Known codes and their display names. A server code that is not listed here is shown by
        // its code (see getProgramTypes).
        programMap.put("FEP", "Financial Education Program - Basic");
        programMap.put("FEP-D", "Financial Education Program - Digital");
        programMap.put("FEP-Y", "Financial Education Program - Youth");
        programMap.put("CEP", "Client Education Program");
        programMap.put("CFL", "Center for Financial Literacy");
        programMap.put("RBLU", "Unnati");
        mProgramTypeMap.add(0, programMap);
        // Two columns for the state rows.
        mBinding.recyclerViewStates.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        // Both toggle icons are routed to this fragment's onClick.
        mBinding.imgTableStates.setOnClickListener(this);
        mBinding.imgGraphStates.setOnClickListener(this);
    }

    /**
     * Builds a new dialog on every call and prefills it from the filter shown in the fragment. The
     * fragment's labels change only on a valid submit. Picking or clearing a program, however,
     * updates mProgramType and mProgramTypeCode at once, even if the dialog is then dismissed.
     */
    public void showDialogFilter() {

        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(R.color.white);

        final DialogFilterReportingDashboard2Binding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_filter_reporting_dashboard2, null, false);
        dialog.setContentView(binding.getRoot());

        // The width is 90% of the stored display width, so 1080 px gives 1080 * 9 / 10 = 972. The
        // height follows the content.
        dialog.getWindow().getAttributes().width = CommonUtils.DISPAY_WIDTH * 9 / 10;
        dialog.getWindow().getAttributes().height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // The adapter wraps the current static mProgramList, so the dropdown stays empty until
        // getProgramTypes has filled it.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.client_details_lv_item, mProgramList);
        binding.sprProgramType.setAdapter(adapter);

        // Previously applied dates are shown together with their remove icons, so they can be
        // cleared.
        if (!TextUtils.isEmpty(mBinding.toDate.getText().toString())) {
            binding.txtToDate.setText(mBinding.toDate.getText().toString());
            binding.imgRemoveToDate.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(mBinding.fromDate.getText().toString())) {
            binding.txtFromDate.setText(mBinding.fromDate.getText().toString());
            binding.imgRemoveFromDate.setVisibility(View.VISIBLE);
        }

        // mBinding.programType holds the program name set on submit, so the dialog field is
        // prefilled with it.
        binding.sprProgramType.setText(mBinding.programType.getText().toString());
        if (!binding.sprProgramType.getText().toString().equalsIgnoreCase("")) {
            binding.imgRemoveProgramType.setVisibility(View.VISIBLE);
        }

        // Only a pick from the dropdown changes the selection. Text set or typed into the field is
        // not read back on submit.
        binding.sprProgramType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                mProgramType = parent.getItemAtPosition(position).toString();
                // The picked name is looked up in mProgramList, which only works while the two
                // lists stay index-aligned.
                mProgramTypeCode = mProgramCodeList.get(mProgramList.indexOf(mProgramType)).toString();
                binding.imgRemoveProgramType.setVisibility(View.VISIBLE);

            }
        });

        // Each date field opens its own picker, which writes into that field and shows that
        // field's remove icon.
        binding.layoutFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateDialog(getActivity(), binding.txtFromDate, binding.imgRemoveFromDate);
            }
        });
        binding.layoutToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateDialog(getActivity(), binding.txtToDate, binding.imgRemoveToDate);
            }
        });
        // Clearing a date only changes the dialog; the fragment's date label is updated on submit.
        binding.imgRemoveFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.txtFromDate.setText("");
                binding.imgRemoveFromDate.setVisibility(View.GONE);
            }
        });
        // Clears the selected program, so the next submit sends an empty code.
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
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Either both dates or neither must be set. A single date shows a toast and leaves
                // the dialog open.
                if ((!TextUtils.isEmpty(binding.txtFromDate.getText().toString()) && TextUtils.isEmpty(binding.txtToDate.getText().toString())) ||
                        (!TextUtils.isEmpty(binding.txtToDate.getText().toString()) && TextUtils.isEmpty(binding.txtFromDate.getText().toString()))) {
                    Toast.makeText(getActivity(), "Both the dates required else neither required.!", Toast.LENGTH_LONG).show();
                } else {
                    // The fragment's labels keep the applied filter, so the next dialog can
                    // prefill from them.
                    mBinding.programType.setText(mProgramType);
                    mBinding.fromDate.setText(binding.txtFromDate.getText().toString());
                    mBinding.toDate.setText(binding.txtToDate.getText().toString());

                    // The dates are sent as the text the picker wrote, or as empty strings when
                    // none were chosen.
                    getReportingManagerDataStateWise(binding.txtFromDate.getText().toString(),
                            binding.txtToDate.getText().toString(),
                            mProgramTypeCode);
                    dialog.dismiss();
                }

            }
        });

        dialog.show();

    }

    /**
     * Switches the states section between grid and chart. One of the two is visible at a time, and
     * the icon shown is the one that switches to the other.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgTableStates:

                mBinding.imgGraphStates.setVisibility(View.VISIBLE);
                mBinding.statesChart.setVisibility(View.GONE);
                mBinding.recyclerViewStates.setVisibility(View.VISIBLE);
                mBinding.imgTableStates.setVisibility(View.GONE);

                break;
            case R.id.imgGraphStates:
                mBinding.imgGraphStates.setVisibility(View.GONE);
                mBinding.statesChart.setVisibility(View.VISIBLE);
                mBinding.recyclerViewStates.setVisibility(View.GONE);
                mBinding.imgTableStates.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Opens a date picker preset to today and writes the picked date into textView as
     * year-month-day.
     */
    private void showDateDialog(Context context, final TextView textView, final ImageView imgRemove) {

        // Use the current date as the default date in the picker
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);


        // Create a new instance of DatePickerDialog and show it
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // DatePicker months are zero-based, so index 0 becomes 1.
                month = month + 1;
                String dayS = "";
                String monthS = "";
                if (day < 10) {
                    dayS = "0" + day;
                } else {
                    dayS = "" + day;
                }

                if (month < 10) {
                    monthS = "0" + month;
                } else {
                    monthS = "" + month;
                }
                // Month and day are zero-padded to two digits, so month index 2 and day 5 give the
                // year followed by -03-05.
                textView.setText(year + "-" + monthS + "-" + dayS);
                imgRemove.setVisibility(View.VISIBLE);
            }
        }, year, month, day);

        datePickerDialog.show();
    }

    /**
     * Local variant of the program list: it reads codes from the bundled CommonUtils.STATES_DATA
     * string and maps each one through mProgramTypeMap. Unlike getProgramTypes, a code missing
     * from the map adds null, which still keeps the two lists aligned by position. Any exception
     * is printed, and mProgramList is left as it was.
     */
    private void getStatesAndProgramTypesLocal() {
        try {
            mProgramCodeList = new Gson().fromJson(CommonUtils.STATES_DATA, StateDatum.class).getProgram();

            ArrayList<String> data = new ArrayList<>();
            for (Map<String, String> map : mProgramTypeMap) {
                for (int i = 0; i < mProgramCodeList.size(); i++) {
                    data.add(map.get(mProgramCodeList.get(i)));
                }
            }
            mProgramList = data;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fetches program codes on a new thread, which only builds and enqueues the call. On Android,
     * Retrofit runs the request itself and delivers the callback on the main thread, where the
     * views are touched. The progress dialog is shown before the call.
     */
    private void getProgramTypes() {

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                final RetroHelper helper = new RetroHelper(getActivity());
                helper.showDialog();
                Call<JsonArray> call = helper.getServiceHelper(getActivity(), "").getSatesAndProgramTypes2();
                call.enqueue(new Callback<JsonArray>() {
                    @Override
                    public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                        CommonUtils.printLine("RESULT MESSAGE >>> " + response.message());
                        try {
                            // Success is decided by the HTTP status code.
                            if (response.isSuccessful()) {
                                JsonArray result = response.body();
                                CommonUtils.printLine("RESULT BODY >>> " + result.toString());
                                ArrayList<String> data = new ArrayList<>();
                                // The body is already a JsonArray, and each element must be a
                                // string code, e.g. ["FEP","CFL"].
                                JsonArray stateDatas = response.body().getAsJsonArray();
                                if (stateDatas != null) {
                                    for (int i = 0; i < stateDatas.size(); i++) {
                                        data.add(stateDatas.get(i).getAsString());
                                    }
                                }
                                // The shared code list is replaced before the names are built, and
                                // both follow server order.
                                mProgramCodeList = data;

                                ArrayList<String> programs = new ArrayList<>();
                                for (Map<String, String> map : mProgramTypeMap) {
                                    for (int i = 0; i < data.size(); i++) {
                                        // A code missing from programMap adds the code itself,
                                        // which keeps the names aligned by position with
                                        // mProgramCodeList.
                                        String programName = map.get(data.get(i));
                                        programs.add(programName != null ? programName : data.get(i));
                                    }
                                }
                                // For example, codes ["FEP","XYZ"] give the names ["Financial
                                // Education Program - Basic","XYZ"]. The dialog then opens with
                                // this fresh list.
                                mProgramList = programs;
                                showDialogFilter();
                            } else {
                                // The server's error body text is shown unchanged in an error
                                // dialog.
                                String errorText = response.errorBody().string();
                                AppHelper.displayDialog(getActivity(), getString(R.string.error), errorText);
                                CommonUtils.printLine("RESULT BODY >>> " + errorText);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // Runs after a success, after an error response and after a caught
                            // exception alike.
                            helper.dismissDialog();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonArray> call, Throwable t) {
                        try {

                            helper.dismissDialog();
                            // Logs the cause, while the dialog below shows getMessage().
                            // String.valueOf turns a missing message into the text null.
                            CommonUtils.printLine("RESULT ERROR >>> " + t.getCause());
                            // Each failure dismisses the progress dialog and reports the error.
                            // The list is fetched again the next time the fragment becomes visible.
                            AppHelper.displayDialog(getActivity(), getString(R.string.error), String.valueOf(t.getMessage()));

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
        thread.start();

    }

    /**
     * Fetches program types when the fragment becomes visible and the shared list exists but is
     * empty. A null list, which means no view of this class has been created yet, skips the fetch,
     * and so does a filled list. The filter dialog therefore opens by itself only after a fresh
     * fetch. A fetch that returns no codes leaves the list empty, so it is retried on the next
     * visibility.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (mProgramList != null && mProgramList.size() < 1) {
                getProgramTypes();
            }
        }
    }

    /**
     * Local variant of the report: it parses the bundled CommonUtils.STATES_WISE_TRAINING array of
     * objects with state and no_of_client_trained. It appends to the current collections without
     * clearing them. It also makes the grid visible whichever view is toggled, and labels the
     * chart Trainings.
     */
    private void getStateWiseTrainingDataLocal() {
        try {
            JsonParser parser = new JsonParser();
            JsonArray stateData_Array = parser.parse(CommonUtils.STATES_WISE_TRAINING).getAsJsonArray();

            if (stateData_Array.size() > 0) {
                for (int i = 0; i < stateData_Array.size(); i++) {
                    JsonObject postObjectSub = stateData_Array.get(i).getAsJsonObject();
                    ProductBarData productObj = new ProductBarData(postObjectSub.get("state").getAsString(), postObjectSub.get("no_of_client_trained").getAsInt());
                    trainingDataList.add(productObj);
                    trainingStateWiseMap.put(productObj.getProductName(), productObj.getNoOfProducts() + "");
                    // The bar's x is the row index, so bar i matches trainingDataList.get(i), and
                    // y is the count. The icon is attached to the entry, but setData turns icon
                    // drawing off when it creates a new data set.
                    trainingChartValues.add(new BarEntry(i, productObj.getNoOfProducts(), getResources().getDrawable(R.drawable.star)));
                }
                if (trainingDataList.size() != 0) {
                    mBinding.recyclerViewStates.setVisibility(View.VISIBLE);
                    BarDataListAdapter adapter = new BarDataListAdapter(getActivity(), trainingDataList);
                    mBinding.recyclerViewStates.setAdapter(adapter);
                    displayChartNew("Trainings", mBinding.statesChart, trainingChartValues, trainingDataList, "#1db3d8");
                }
            } else {
                mBinding.recyclerViewStates.setVisibility(View.GONE);
            }

        } catch (Exception ex) {
            // A parse error, such as a missing key or a non-numeric count, is logged. Any rows
            // added before it stay in the collections.
            CommonUtils.printLine("debug devuser error : " + ex.toString());
        }
    }

    /**
     * Requests state-wise training counts for the given filter, then redraws the grid, the chart
     * and the map. Empty strings are sent when no dates or no program were chosen.
     */
    private void getReportingManagerDataStateWise(final String from_date, final String to_date, final String programm_list) {

        // The callback fills these fresh collections, so the new bars start again at x = 0 and the
        // map sees only the new states.
        trainingDataList = new ArrayList<>();
        trainingStateWiseMap = new HashMap<>();
        trainingChartValues = new ArrayList<>();

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                final RetroHelper helper = new RetroHelper(getActivity());
                helper.showDialog();
                // programm_list carries the single selected code, or an empty string when none is
                // picked.
                JsonObject mJsonObject = new JsonObject();
                mJsonObject.addProperty("from_date", from_date);
                mJsonObject.addProperty("to_date", to_date);
                mJsonObject.addProperty("programm_list", programm_list);
                Call<JsonArray> call = helper.getServiceHelper(getActivity(), "").getReportingDashboard2Data(mJsonObject);
                call.enqueue(new Callback<JsonArray>() {
                    @Override
                    public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                        CommonUtils.printLine("RESULT MESSAGE >>> " + response.message());
                        try {
                            if (response.isSuccessful()) {
                                // Each element must be an object with a string state and an int
                                // no_of_client_trained. For example, a state with 120 gives a grid
                                // row, a map entry of "120" and a bar of height 120 at x = i.
                                JsonArray stateData_Array = response.body();
                                // An empty result hides the grid and clears the chart.
                                if (stateData_Array.size() > 0) {
                                    for (int i = 0; i < stateData_Array.size(); i++) {
                                        JsonObject postObjectSub = stateData_Array.get(i).getAsJsonObject();
                                        ProductBarData productObj = new ProductBarData(postObjectSub.get("state").getAsString(), postObjectSub.get("no_of_client_trained").getAsInt());
                                        trainingDataList.add(productObj);
                                        trainingStateWiseMap.put(productObj.getProductName(), productObj.getNoOfProducts() + "");
                                        trainingChartValues.add(new BarEntry(i, productObj.getNoOfProducts(), getResources().getDrawable(R.drawable.star)));
                                    }
                                    if (trainingDataList.size() != 0) {
                                        // Keeps the current toggle: the grid is shown only when
                                        // the chart is hidden.
                                        mBinding.recyclerViewStates.setVisibility(mBinding.statesChart.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                                        BarDataListAdapter adapter = new BarDataListAdapter(getActivity(), trainingDataList);
                                        mBinding.recyclerViewStates.setAdapter(adapter);
                                        // When the chart already has a data set, setData reuses
                                        // it, so the label stays whatever the first call set.
                                        displayChartNew("Clients Trained", mBinding.statesChart, trainingChartValues, trainingDataList, "#1db3d8");
                                    }
                                } else {
                                    mBinding.recyclerViewStates.setVisibility(View.GONE);
                                    // clear() drops the chart's data, so the next non-empty result
                                    // builds a new data set with the label passed at that time.
                                    mBinding.statesChart.clear();
                                }
                                // Runs on every successful response, empty or not, so the map is
                                // rebuilt from the new trainingStateWiseMap. An empty result
                                // leaves every region without a description or color from this
                                // fragment.
                                writeToFile("var state_specific = " + prepareJSData() + ";");

                            } else {
                                String errorText = response.errorBody().string();
                                AppHelper.displayDialog(getActivity(), getString(R.string.error), errorText);
                                CommonUtils.printLine("RESULT BODY >>> " + errorText);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            helper.dismissDialog();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonArray> call, Throwable t) {
                        try {

                            helper.dismissDialog();
                            CommonUtils.printLine("RESULT ERROR >>> " + t.getCause());
                            // Each failure dismisses the progress dialog and reports the error.
                            // The filter can be submitted again from the dialog.
                            AppHelper.displayDialog(getActivity(), getString(R.string.error), String.valueOf(t.getMessage()));

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
        thread.start();

    }

    /**
     * Overwrites mapdata.js in the assets/maps folder under the app's files directory. FileWriter
     * without the append flag truncates the file first, and append() then writes the whole string.
     * The folder must already exist, otherwise the IOException is printed. The WebView is reloaded
     * in both cases.
     */
    private void writeToFile(String data) {
        try {
            File myFile = new File(getActivity().getFilesDir() + "/assets/maps", "mapdata.js");
            FileWriter writer = new FileWriter(myFile);
            writer.append(data);
            writer.flush();
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        setUpWebView();
    }

    private void setUpWebView() {
        // Enables JavaScript and zoom controls, and fits the page to the WebView width through
        // wide viewport plus overview mode.
        WebSettings settings = mBinding.webviewMap.getSettings();
        settings.setBuiltInZoomControls(true);
        settings.setJavaScriptEnabled(true);
        mBinding.webviewMap.getSettings().setLoadWithOverviewMode(true);
        mBinding.webviewMap.getSettings().setUseWideViewPort(true);
        // Setting any WebViewClient keeps link navigation inside this WebView instead of handing
        // it to another app.
        mBinding.webviewMap.setWebViewClient(new CEOReportingDashboard2Fragment.WebViewClient());
        // Two loads follow each other. The second one, test.html in the same folder as the freshly
        // written mapdata.js, replaces the first as the page that is finally shown.
        mBinding.webviewMap.loadUrl("file:///android_asset/maps");

        String filePath = getActivity().getFilesDir().getAbsolutePath() + "/assets/maps/test.html";
        mBinding.webviewMap.loadUrl("file:///" + filePath);
    }

    /**
     * Returns the default result, which lets the WebView load each URL itself.
     */
    private class WebViewClient extends android.webkit.WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    /**
     * Builds one MapItem for each state id found in MapDataUtils.state_specific. A state whose
     * name is a key in trainingStateWiseMap gets a description with its count and the next color
     * from MapDataUtils.colorsArray. Colors are handed out in id order to matched states only, so
     * colorsArray needs at least as many entries as there are matches.
     */
    private List<MapItem> generateData() {
        List<MapItem> mMapItemList = new ArrayList<>();
        int cnt = 0;

        JsonObject allStatesJson = new JsonParser().parse(MapDataUtils.state_specific).getAsJsonObject();
        // state ids in the map data are keyed "1" to "37"
        for (int cntr = 0; cntr < 37; cntr++) {
            if (allStatesJson.has((cntr + 1) + "")) {
                JsonObject stateSpecificObject = allStatesJson.get((cntr + 1) + "").getAsJsonObject();
                MapItem mMapItem = new MapItem(stateSpecificObject);
                mMapItem.setId((cntr + 1) + "");
                // The match is on the exact, case-sensitive name. For example, if only ids 3 and 9
                // match, id 3 gets colorsArray[0] and id 9 gets colorsArray[1]. The other ids get
                // no description or color here.
                if (trainingStateWiseMap.containsKey(mMapItem.getName())) {
                    mMapItem.setDescription("Trainings : " + trainingStateWiseMap.get(mMapItem.getName()));
                    mMapItem.setColor(MapDataUtils.colorsArray[cnt]);
                    cnt++;
                }
                mMapItemList.add(mMapItem);
            }
        }
        return mMapItemList;
    }

    /**
     * Converts the items into the object written as var state_specific in mapdata.js, keyed by id,
     * e.g. {"3":{"name":"...","description":"Trainings : 120","color":"..."}}. A null or empty
     * description, color or hover color is left out rather than written as an empty string.
     */
    private JsonObject prepareJSData() {
        List<MapItem> mMapItemList = generateData();

        JsonObject jsonObject = new JsonObject();
        JsonObject listOfJSonObjects = new JsonObject();
        for (int i = 0; i < mMapItemList.size(); i++) {
            JsonObject jsonObjectSub = new JsonObject();
            jsonObjectSub.addProperty("name", mMapItemList.get(i).getName());
            if (!TextUtils.isEmpty(mMapItemList.get(i).getDescription())) {
                jsonObjectSub.addProperty("description", mMapItemList.get(i).getDescription());
            }
            if (!TextUtils.isEmpty(mMapItemList.get(i).getColor())) {
                jsonObjectSub.addProperty("color", mMapItemList.get(i).getColor());
            }
            if (!TextUtils.isEmpty(mMapItemList.get(i).getHoverColor())) {
                jsonObjectSub.addProperty("hover_color", mMapItemList.get(i).getHoverColor());
            }
            // generateData visits each id once, so no entry overwrites another.
            listOfJSonObjects.add(mMapItemList.get(i).getId() + "", jsonObjectSub);
        }

        return listOfJSonObjects;
    }

    /**
     * Sets up and fills a bar chart with rotated x labels, a left axis starting at zero, no right
     * axis, a legend at the top right and a marker that uses the same label formatter. At most 5
     * bars are visible at a time.
     */
    private void displayChart(String key, BarChart mChart, ArrayList<BarEntry> values, ArrayList<ProductBarData> productBarData, String color) {

        mChart.setMinimumWidth(CommonUtils.DISPAY_WIDTH);
        mChart.setMinimumHeight(CommonUtils.DISPAY_WIDTH);
        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(true);
        mChart.getDescription().setEnabled(false);
        // scaling can now only be done on x- and y-axis separately
        mChart.setPinchZoom(false);
        mChart.setDrawGridBackground(false);
        PLAxisValueFormatter plLabelFormatter = new PLAxisValueFormatter(productBarData);
        XAxis xAxis = mChart.getXAxis();
        xAxis.setLabelRotationAngle(-90f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f); // minimum axis-step (interval) is 1
        xAxis.setGranularityEnabled(true);
        xAxis.setLabelCount(10);
        xAxis.setValueFormatter(plLabelFormatter);

        MyValueFormatter plValueFormatter = new MyValueFormatter("");

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setLabelCount(8, false);
        leftAxis.setValueFormatter(plValueFormatter);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15f);
        leftAxis.setAxisMinimum(0f); // this replaces setStartAtZero(true)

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
        XYMarkerView mv = new XYMarkerView(getActivity(), plLabelFormatter);
        mv.setChartView(mChart); // For bounds control
        mChart.setMarker(mv);

        setData(key, mChart, values, color);
        mChart.invalidate();

        mChart.setVisibleXRangeMaximum(5f);
        // Scrolls so the view starts at values.size() - 10. With 25 bars that is x = 15, so the
        // 5-wide window shows bars 15 to 19.
        mChart.moveViewToX(values.size() - 10);

    }

    /**
     * Same setup as displayChart, but with a 10-bar window. Starting at size - 10 then shows the
     * last ten bars, e.g. x = 15 to 24 for 25 bars.
     */
    private void displayChartNew(String key, BarChart mChart, ArrayList<BarEntry> values, ArrayList<ProductBarData> productBarData, String color) {

        mChart.setMinimumWidth(CommonUtils.DISPAY_WIDTH);
        mChart.setMinimumHeight(CommonUtils.DISPAY_WIDTH);
        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(true);
        mChart.getDescription().setEnabled(false);
        // scaling can now only be done on x- and y-axis separately
        mChart.setPinchZoom(false);
        mChart.setDrawGridBackground(false);
        // The label formatter gets the row list whose order matches the entries' x values.
        PLAxisValueFormatter plLabelFormatter = new PLAxisValueFormatter(productBarData);
        XAxis xAxis = mChart.getXAxis();
        xAxis.setLabelRotationAngle(-90f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f); // minimum axis-step (interval) is 1
        xAxis.setGranularityEnabled(true);
        xAxis.setLabelCount(10);
        xAxis.setValueFormatter(plLabelFormatter);

        MyValueFormatter plValueFormatter = new MyValueFormatter("");

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setLabelCount(8, false);
        leftAxis.setValueFormatter(plValueFormatter);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15f);
        leftAxis.setAxisMinimum(0f); // this replaces setStartAtZero(true)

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
        XYMarkerView mv = new XYMarkerView(getActivity(), plLabelFormatter);
        mv.setChartView(mChart); // For bounds control
        mChart.setMarker(mv);

        // Data is set before the visible range is limited, because that range applies to the data
        // already on the chart.
        setData(key, mChart, values, color);
        mChart.invalidate();

        mChart.setVisibleXRangeMaximum(10f);
        mChart.moveViewToX(values.size() - 10);

    }

    /**
     * When the chart already has a data set, only its values are swapped and the chart is told to
     * recompute. key and color are ignored in that case, so the label and bar color stay those of
     * the first call. Otherwise a new single-color set labelled key is created.
     */
    private void setData(String key, BarChart mChart, ArrayList<BarEntry> values, String color) {

        if (mChart.getData() != null &&
                mChart.getData().getDataSetCount() > 0) {
            BarDataSet barDataSet1 = (BarDataSet) mChart.getData().getDataSetByIndex(0);
            barDataSet1.setValues(values);
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {
            BarDataSet set1;
            set1 = new BarDataSet(values, key);
            // color must be a hex string such as #1db3d8 or a color name that Color.parseColor
            // knows; anything else throws IllegalArgumentException.
            set1.setColors(new int[]{Color.parseColor(color)});
            set1.setDrawIcons(false);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData data = new BarData(dataSets);
            data.setValueTextSize(8f);
            // Bar width is measured in x units. Entries sit one unit apart, so 0.5 leaves a gap as
            // wide as a bar.
            data.setBarWidth(0.5f);
            mChart.setData(data);
        }
    }

}
