/*
 * Shows state-wise counts of clients trained as a scrollable list, a bar chart and a map page in a
 * WebView, filtered by a date range and one program. When the fragment becomes visible with no
 * program names loaded, it fetches program codes from the server, maps each code to a display name
 * and opens the filter dialog. Submitting the dialog posts the dates and program code, rebuilds
 * three parallel collections from the response, feeds the list adapter and chart, and writes a
 * JavaScript map-data file before reloading the WebView. The static name and code lists must stay
 * index-aligned, because a picked name is turned into its code by position.
 */
package com.ixnelin.swadhaardost.fragment;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.adapter.BarDataListAdapter;
import com.ixnelin.swadhaardost.application.MyApplication;
import com.ixnelin.swadhaardost.databinding.DialogFilterReportingDashboard2Binding;
import com.ixnelin.swadhaardost.databinding.FragmentReportingDashboard2Binding;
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
 * Handles clicks for the two icons that switch the state breakdown between table and chart.
 */
public class ReportingDashboard2Fragment extends Fragment implements View.OnClickListener {
    private MyApplication mMyApplication;
    /**
     * mProgramType holds the chosen program's display name and mProgramTypeCode its code. Only the
     * code is sent to the server, and both become empty when the program field is cleared in the
     * filter dialog.
     */
    private String mProgramType = "", mProgramTypeCode = "";
    /**
     * Static, so these lists are shared by every instance of this fragment and replaced wholesale
     * by each program fetch. Entry i here is the code whose display name is entry i of
     * mProgramList.
     */
    private static List<String> mProgramCodeList;
    private static List<String> mProgramList;
    /**
     * Holds a single code-to-name map at index 0. The name lists are built by looping over every
     * map here, so a second map would make the name list longer than the code list and break the
     * positional lookup.
     */
    private ArrayList<Map<String, String>> mProgramTypeMap;


    FragmentReportingDashboard2Binding mBinding;

    /**
     * These three are filled in lockstep from one response: entry i of trainingDataList is the bar
     * at x = i in trainingChartValues, and trainingStateWiseMap maps the same state name to its
     * count as text. With duplicate state names, the map keeps only the last count.
     */
    private ArrayList<ProductBarData> trainingDataList = new ArrayList<>();
    private HashMap<String, String> trainingStateWiseMap = new HashMap<>();
    ArrayList<BarEntry> trainingChartValues = new ArrayList<BarEntry>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_reporting_dashboard2, container, false);
        View view = mBinding.getRoot();

        // Replaces the process-wide VM policy with one built from an empty builder, so no
        // VM-policy checks are set from here on.
        StrictMode.VmPolicy.Builder builder2 = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder2.build());

        // Runs after the binding exists, because every listener set during initialisation goes
        // through mBinding.
        initialiseComponents();

        CommonUtils.printLine("debug sam on createView fragment InformativeVideos");

        return view;
    }

    private void initialiseComponents() {

        mMyApplication = (MyApplication) getActivity().getApplication();
        boolean isConnected = ConnectivityReceiver.isConnected();

        mBinding.layoutFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialogFilter();
            }
        });

        // Starts both lists empty, so setUserVisibleHint sees a size of zero and triggers the
        // server fetch of program codes.
        mProgramList = new ArrayList<>();
        mProgramCodeList = new ArrayList<>();

        // A code that is not listed here has no name. The server path then falls back to showing
        // the code itself.
        Map<String, String> programTypeMap = new HashMap<>();
        mProgramTypeMap = new ArrayList<>();
        programTypeMap.put("FEP", "Financial Education Program - Basic");
        programTypeMap.put("FEP-D", "Financial Education Program - Digital");
        programTypeMap.put("FEP-Y", "Financial Education Program - Youth");
        programTypeMap.put("CEP", "Client Education Program");
        programTypeMap.put("CFL", "Center for Financial Literacy");
        programTypeMap.put("RBLU", "Unnati");
        mProgramTypeMap.add(0, programTypeMap);

        // Lays out the state list as a two-column grid.
        mBinding.recyclerViewStates.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        mBinding.imgTableStates.setOnClickListener(this);
        mBinding.imgGraphStates.setOnClickListener(this);

    }

    public void showDialogFilter() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(R.color.white);
        DialogFilterReportingDashboard2Binding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                R.layout.dialog_filter_reporting_dashboard2, null, false);
        dialog.setContentView(binding.getRoot());
        // The dialog takes nine tenths of the stored display width. For a width of 1080, that is
        // 9720 / 10 = 972 pixels.
        dialog.getWindow().getAttributes().width = (CommonUtils.DISPAY_WIDTH * 9) / 10;
        dialog.getWindow().getAttributes().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The adapter reads mProgramList as it is at this moment. A later fetch that replaces the
        // list only appears after the dialog is opened again.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.client_details_lv_item, mProgramList);
        binding.sprProgramType.setAdapter(adapter);

        // Prefills from the fragment's own fields, so the dialog opens with the last submitted
        // filter. Each remove icon is shown only for a field that is filled.
        if (!TextUtils.isEmpty(mBinding.toDate.getText().toString())) {
            binding.txtToDate.setText(mBinding.toDate.getText().toString());
            binding.imgRemoveToDate.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(mBinding.fromDate.getText().toString())) {
            binding.txtFromDate.setText(mBinding.fromDate.getText().toString());
            binding.imgRemoveFromDate.setVisibility(View.VISIBLE);
        }
        // Only the display text is copied back. mProgramTypeCode still holds whatever code was
        // last picked or cleared.
        binding.sprProgramType.setText(mBinding.programType.getText().toString());
        if (!binding.sprProgramType.getText().toString().equalsIgnoreCase("")) {
            binding.imgRemoveProgramType.setVisibility(View.VISIBLE);
        }

        binding.sprProgramType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The picked name is looked up in mProgramList, which only works while the two
                // lists stay index-aligned.
                mProgramType = parent.getItemAtPosition(position).toString();
                mProgramTypeCode = mProgramCodeList.get(mProgramList.indexOf(mProgramType)).toString();
                binding.imgRemoveProgramType.setVisibility(View.VISIBLE);

            }
        });

        // Both date fields share showDateDialog, each passing its own text view and remove icon.
        binding.layoutFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateDialog(getActivity(), binding.txtFromDate, binding.imgRemoveFromDate);
            }
        });

        binding.layoutToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateDialog(getActivity(), binding.txtToDate, binding.imgRemoveToDate);
            }
        });

        // Clearing a date only empties its text. The submit check then decides whether the
        // remaining date alone is acceptable.
        binding.imgRemoveFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.txtFromDate.setText("");
                binding.imgRemoveFromDate.setVisibility(View.GONE);
            }
        });
        // Clearing the program also resets both program fields, so the next submit sends an empty
        // program code.
        binding.imgRemoveProgramType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.sprProgramType.setText("");
                binding.imgRemoveProgramType.setVisibility(View.GONE);
                mProgramType = "";
                mProgramTypeCode = "";
            }
        });
        binding.imgRemoveToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.txtToDate.setText("");
                binding.imgRemoveToDate.setVisibility(View.GONE);
            }
        });

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rejects the case where exactly one date is filled. Example: a filled from-date
                // with an empty to-date makes the first clause true and shows the toast; both
                // filled or both empty make both clauses false, and the filter is applied.
                if ((!TextUtils.isEmpty(binding.txtFromDate.getText().toString()) && TextUtils.isEmpty(binding.txtToDate.getText().toString()))
                        || (!TextUtils.isEmpty(binding.txtToDate.getText().toString()) && TextUtils.isEmpty(binding.txtFromDate.getText().toString()))) {
                    Toast.makeText(getActivity(), "Both the dates required else neither required.!", Toast.LENGTH_LONG).show();
                } else {
                    // Stores the program display name; the code stays in mProgramTypeCode. The
                    // next showDialogFilter copies this text back into the program field.
                    mBinding.programType.setText(mProgramType);
                    mBinding.fromDate.setText(binding.txtFromDate.getText().toString());
                    mBinding.toDate.setText(binding.txtToDate.getText().toString());
                    // The dialog closes as soon as the request is started; the request shows its
                    // own progress dialog and fills the list, chart and map when its response
                    // arrives.
                    getReportingManagerDataStateWise(binding.txtFromDate.getText().toString(), binding.txtToDate.getText().toString(),
                            mProgramTypeCode);
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // Swaps which of the state table and chart is visible. Each icon is hidden while its own
        // view is showing, so only the icon for the other view is offered.
        switch (v.getId()) {
            default:
                break;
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
     * Opens a picker that starts on today's date. The chosen date is written into v as year-MM-DD,
     * and the matching remove icon is then shown.
     */
    private void showDateDialog(Context context, TextView v, ImageView imgRemove) {
        final Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int dayOfMonth = cal.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // Day and month are zero-padded to two digits. The picker's month is
                        // zero-based, hence the increment before padding. Example: day 7 in month
                        // index 2 gives DD 07 and MM 03, so the text ends in -03-07.
                        String mm = "",
                                dd = (dayOfMonth < 10 ? "0" : "") + dayOfMonth;
                        monthOfYear++;
                        mm = (monthOfYear < 10 ? "0" : "") + monthOfYear;
                        v.setText(year + "-" + mm + "-" + dd);
                        imgRemove.setVisibility(View.VISIBLE);
                    }
                }, year, month, dayOfMonth);
        datePickerDialog.show();
    }

    /**
     * Builds the code and name lists from the bundled STATES_DATA JSON. A code missing from the
     * map adds a null name, which still keeps positions aligned with mProgramCodeList. Any
     * exception is printed and swallowed.
     */
    private void getStatesAndProgramTypesLocal() {
        try {
            StateDatum stateDatum = new Gson().fromJson(CommonUtils.STATES_DATA, StateDatum.class);
            mProgramCodeList = stateDatum.getProgram();
            List<String> mProgramNameList = new ArrayList<>();
            for (Map<String, String> programType : mProgramTypeMap) {
                for (int i = 0; i < mProgramCodeList.size(); i++) {
                    mProgramNameList.add(programType.get(mProgramCodeList.get(i)));
                }
            }

            mProgramList = mProgramNameList;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the user whether to run retry again. Cancel only closes the dialog and leaves the
     * fragment as it is.
     */
    private void showRetryDialog(final Runnable retry) {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.error)
                .setMessage("Could not reach the server.")
                .setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        retry.run();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Fetches program codes from the server, rebuilds both lists and opens the filter dialog on
     * success. The new thread only builds and enqueues the call; the response arrives through the
     * callback.
     */
    private void getProgramTypes() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                RetroHelper retroHelper = new RetroHelper(getActivity());
                retroHelper.showDialog();
                retroHelper.getServiceHelper(getActivity(), "").getSatesAndProgramTypes2().enqueue(new Callback<JsonArray>() {
                    @Override
                    public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                        CommonUtils.printLine("RESULT MESSAGE >>> " + response.message());
                        try {
                            //noinspection ConstantConditions
                            if (response.isSuccessful()) {
                                CommonUtils.printLine("RESULT BODY >>> " + response.body().toString());
                                JsonArray jsonElements = response.body().getAsJsonArray();
                                List<String> programs = new ArrayList<>();
                                // Each array element must be a string code. A null array yields an
                                // empty code list.
                                if (jsonElements != null) {
                                    for (int i = 0; i < jsonElements.size(); i++) {
                                        programs.add(jsonElements.get(i).getAsString());
                                    }
                                }
                                mProgramCodeList = programs;

                                List<String> mProgramNameList = new ArrayList<>();
                                // One name per code, the code itself for an unknown code, so
                                // positions still match mProgramCodeList.
                                for (Map<String, String> programType : mProgramTypeMap) {
                                    for (int i = 0; i < programs.size(); i++) {
                                        String programName = programType.get(programs.get(i));
                                        mProgramNameList.add(programName != null ? programName : programs.get(i));
                                    }
                                }

                                mProgramList = mProgramNameList;
                                // Opens the filter dialog straight away, so the first fetch on
                                // becoming visible leads the user directly into choosing a filter.
                                showDialogFilter();
                            } else {
                                //noinspection ConstantConditions
                                String errorText = response.errorBody().string();
                                AppHelper.displayDialog(getActivity(), getString(R.string.error), errorText);
                                CommonUtils.printLine("RESULT BODY >>> " + errorText);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // The finally block closes the progress dialog on success, on an error
                            // response and on an exception alike.
                            retroHelper.dismissDialog();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonArray> call, Throwable t) {
                        try {
                            retroHelper.dismissDialog();
                            CommonUtils.printLine("RESULT ERROR >>> " + t.getCause());
                            // A failed request is issued again when the user asks for it, from
                            // a new thread and with a new progress dialog.
                            showRetryDialog(new Runnable() {
                                @Override
                                public void run() {
                                    getProgramTypes();
                                }
                            });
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
     * Fills the collections from the bundled STATES_WISE_TRAINING JSON. It appends to the current
     * collections without resetting them. Each element needs a state string and an integer
     * no_of_client_trained.
     */
    private void getStateWiseTrainingDataLocal() {

                try {
                    JsonParser jsonParser = new JsonParser();
                    JsonElement jsonElement = jsonParser.parse(CommonUtils.STATES_WISE_TRAINING);
                    JsonArray jsonArray = jsonElement.getAsJsonArray();

                    if (jsonArray.size() > 0) {

                        for (int i = 0; i < jsonArray.size(); i++) {
                            JsonObject jsonObject = jsonArray.get(i).getAsJsonObject();
                            ProductBarData productBarData = new ProductBarData(jsonObject.get("state").getAsString(), jsonObject.get("no_of_client_trained").getAsInt());
                            trainingDataList.add(productBarData);
                            trainingStateWiseMap.put(productBarData.getProductName(), productBarData.getNoOfProducts() + "");
                            // x is the element's index, so bar i lines up with entry i of
                            // trainingDataList. The star drawable is attached, but setData turns
                            // icon drawing off.
                            trainingChartValues.add(new BarEntry(i, productBarData.getNoOfProducts(), getResources().getDrawable(R.drawable.star)));
                        }

                        if (trainingDataList.size() != 0) {
                            mBinding.recyclerViewStates.setVisibility(View.VISIBLE);
                            BarDataListAdapter mStateWiseListAdapter = new BarDataListAdapter(getActivity(), trainingDataList);
                            mBinding.recyclerViewStates.setAdapter(mStateWiseListAdapter);
                            displayChartNew("Trainings", mBinding.statesChart, trainingChartValues, trainingDataList, "#1db3d8");
                        }
                    }else {
                        mBinding.recyclerViewStates.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    CommonUtils.printLine("debug sam error : "+e.toString());
                }


    }

    /**
     * Requests state-wise counts of clients trained for the given dates and program code, then
     * redraws the list, chart and map. Empty strings are sent as they are when a filter is unset.
     */
    private void getReportingManagerDataStateWise(final String from_date, final String to_date, final String programm_list) {

        // Uses fresh collections on each call, so a new filter or a retry never mixes with rows
        // from the previous response.
        trainingDataList = new ArrayList<>();
        trainingStateWiseMap = new HashMap<>();
        trainingChartValues = new ArrayList<>();
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {

                final RetroHelper retroHelper = new RetroHelper(getActivity());
                retroHelper.showDialog();

                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("from_date", from_date);
                jsonObject.addProperty("to_date", to_date);
                // The request body is a JSON object with from_date, to_date and programm_list
                // keys. programm_list carries the single program code, not its display name.
                jsonObject.addProperty("programm_list", programm_list);

                Call<JsonArray> call = retroHelper.getServiceHelper(getActivity(), "").getReportingDashboard2Data(jsonObject);
                call.enqueue(new Callback<JsonArray>() {
                    @Override
                    public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                        CommonUtils.printLine("RESULT MESSAGE >>> " + response.message());
                        try {
                            //noinspection ConstantConditions
                            if (response.isSuccessful()) {
                                JsonArray jsonArray = response.body();

                                if (jsonArray.size() > 0) {

                                    // Uses the same per-element parsing as the local version. A
                                    // missing or non-integer field throws, lands in the catch, and
                                    // leaves the collections partly filled.
                                    for (int i = 0; i < jsonArray.size(); i++) {
                                        JsonObject jsonObject = jsonArray.get(i).getAsJsonObject();
                                        ProductBarData productBarData = new ProductBarData(jsonObject.get("state").getAsString(), jsonObject.get("no_of_client_trained").getAsInt());
                                        trainingDataList.add(productBarData);
                                        trainingStateWiseMap.put(productBarData.getProductName(), productBarData.getNoOfProducts() + "");
                                        trainingChartValues.add(new BarEntry(i, productBarData.getNoOfProducts(), getResources().getDrawable(R.drawable.star)));
                                    }

                                    if (trainingDataList.size() != 0) {
                                        // Keeps the user's current mode: the list is shown only
                                        // while the chart is hidden.
                                        mBinding.recyclerViewStates.setVisibility(mBinding.statesChart.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                                        BarDataListAdapter mStateWiseListAdapter = new BarDataListAdapter(getActivity(), trainingDataList);
                                        mBinding.recyclerViewStates.setAdapter(mStateWiseListAdapter);
                                        displayChartNew("Clients Trained", mBinding.statesChart, trainingChartValues, trainingDataList, "#1db3d8");
                                    }
                                } else {
                                    // clear removes the chart's data, so the next setData builds a
                                    // new data set with the label and colour passed at that time.
                                    mBinding.recyclerViewStates.setVisibility(View.GONE);
                                    mBinding.statesChart.clear();
                                }
                                // Runs for every successful response, including an empty one, so
                                // the map is regenerated even with no counts. generateData reads
                                // trainingStateWiseMap, which is filled above.
                                writeToFile("var state_specific = " + prepareJSData() + ";");

                            } else {
                                //noinspection ConstantConditions
                                String errorText = response.errorBody().string();
                                AppHelper.displayDialog(getActivity(), getString(R.string.error), errorText);
                                CommonUtils.printLine("RESULT BODY >>> " + errorText);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            retroHelper.dismissDialog();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonArray> call, Throwable t) {
                        try {
                            retroHelper.dismissDialog();

                            CommonUtils.printLine("RESULT ERROR >>> " + t.getCause());
                            // When the user asks, a failure retries with the same filter values.
                            // The retry starts from empty collections again.
                            showRetryDialog(new Runnable() {
                                @Override
                                public void run() {
                                    getReportingManagerDataStateWise(from_date, to_date, programm_list);
                                }
                            });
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
     * Overwrites mapdata.js in the assets/maps folder of the app's files directory, then reloads
     * the WebView. If that folder does not exist, the write fails, the exception is only printed,
     * and the WebView is still reloaded.
     */
    private void writeToFile(String data) {
        try {
            File file = new File(getActivity().getFilesDir() + "/assets/maps", "mapdata.js");
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.append(data);
            fileWriter.flush();
            fileWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The reload comes after the writer has been flushed and closed.
        setUpWebView();
    }

    /**
     * Turns on JavaScript and zoom controls and fits the page to the view's width.
     */
    private void setUpWebView() {
        WebSettings webSettings = mBinding.webviewMap.getSettings();
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptEnabled(true);
        mBinding.webviewMap.getSettings().setLoadWithOverviewMode(true);
        mBinding.webviewMap.getSettings().setUseWideViewPort(true);
        // Setting any WebViewClient keeps link navigation inside this WebView rather than handing
        // it to another app.
        mBinding.webviewMap.setWebViewClient(new WebViewClient());
        // The second loadUrl replaces this one. The page left showing is test.html, in the same
        // files-directory folder where mapdata.js is written.
        mBinding.webviewMap.loadUrl("file:///android_asset/maps");
        String url = getActivity().getFilesDir().getAbsolutePath() + "/assets/maps/test.html";
        mBinding.webviewMap.loadUrl("file:///" + url);
    }

    /**
     * Builds one MapItem for each state id from 1 to 37 that appears in
     * MapDataUtils.state_specific, and marks the states that have counts.
     */
    private List<MapItem> generateData() {
        int i = 0, colorIndex = 0;
        List<MapItem> list = new ArrayList<>();
        String jsDataString = MapDataUtils.state_specific;
        JsonObject jsObject = new JsonParser().parse(jsDataString).getAsJsonObject();

        // i is incremented before use, so ids run from 1 through 37. When i is 36, the loop runs
        // once more with 37 and then stops.
        while (i < 37) {
            i++;
            if (jsObject.has(i + "")) {
                JsonObject obj = jsObject.get(i + "").getAsJsonObject();
                MapItem item = new MapItem(obj);
                item.setId(i + "");
                // Matches by exact state name between the response and the map data. Example: a
                // state sent with 120 clients trained gets the description "Trainings : 120" and
                // the next unused colour.
                if (trainingStateWiseMap.containsKey(item.getName())) {
                    item.setDescription("Trainings : " + trainingStateWiseMap.get(item.getName()));
                    item.setColor(MapDataUtils.colorsArray[colorIndex]);
                    // colorIndex advances only on a match, so colorsArray needs at least as many
                    // entries as there are matched states.
                    colorIndex++;
                }
                list.add(item);
            }
        }
        return list;
    }

    /**
     * Turns the items into one JSON object keyed by state id. Each value holds the name, plus
     * description, color and hover_color only when they are non-empty; for example, an unmatched
     * state yields just its name.
     */
    private JsonObject prepareJSData() {
        List<MapItem> list = generateData();
        JsonObject jsObj = new JsonObject(), js2 = new JsonObject();

        for (int index = 0; index < list.size(); index++) {
            js2 = new JsonObject();
            js2.addProperty("name", list.get(index).getName());
            if (!TextUtils.isEmpty(list.get(index).getDescription())) {
                js2.addProperty("description", list.get(index).getDescription());
            }
            if (!TextUtils.isEmpty(list.get(index).getColor())) {
                js2.addProperty("color", list.get(index).getColor());
            }
            if (!TextUtils.isEmpty(list.get(index).getHoverColor())) {
                js2.addProperty("hover_color", list.get(index).getHoverColor());
            }
            jsObj.add(list.get(index).getId() + "", js2);
        }
        return jsObj;
    }

    /**
     * Delegates to the default behaviour, which lets the WebView load the URL itself.
     */
    private class WebViewClient extends android.webkit.WebViewClient {
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    /**
     * Uses the same chart setup as displayChartNew, except that at most five bars are visible at
     * once instead of ten.
     */
    private void displayChart(String label, final BarChart mChart, ArrayList<BarEntry> chartValues, ArrayList<ProductBarData> DataList, String colorCode) {

        mChart.setMinimumWidth(CommonUtils.DISPAY_WIDTH);
        mChart.setMinimumHeight(CommonUtils.DISPAY_WIDTH);

        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(true);

        mChart.getDescription().setEnabled(false);
        mChart.setPinchZoom(false);
        mChart.setDrawGridBackground(false);

        // The x formatter receives DataList, whose order matches the bar x values built from list
        // indexes.
        PLAxisValueFormatter xAxisFormatter = new PLAxisValueFormatter(DataList);

        final XAxis xAxis = mChart.getXAxis();
        // Rotates the labels to vertical and uses a granularity of one, so there is at most one
        // label per bar position.
        xAxis.setLabelRotationAngle(-90f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        xAxis.setLabelCount(10);
        xAxis.setValueFormatter(xAxisFormatter);

        MyValueFormatter custom = new MyValueFormatter("");

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setLabelCount(8, false);
        leftAxis.setValueFormatter(custom);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15f);
        // The y axis starts at zero with 15 percent of headroom above the tallest bar.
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

        XYMarkerView mv = new XYMarkerView(getActivity(), xAxisFormatter);
        mv.setChartView(mChart); // For bounds control
        mChart.setMarker(mv); // Set the marker to the chart

        // The data is attached before invalidate and before the visible range is set, because the
        // range limits apply to the loaded entries.
        setData(label, mChart, chartValues, colorCode);

        mChart.invalidate();

        mChart.setVisibleXRangeMaximum(5);
        mChart.moveViewToX(chartValues.size() - 10);
    }

    /**
     * Reuses the chart's first data set when there is one and replaces only its values, so the
     * label and colour from the first call stay. Otherwise it builds a fresh set with the given
     * label and colour, value text size 8 and bar width 0.5.
     */
    private void setData(String label, BarChart mChart, ArrayList<BarEntry> chartValues, String colorCode) {
        if (mChart.getData() != null &&
                mChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) mChart.getData().getDataSetByIndex(0);
            set1.setValues(chartValues);
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {
            BarDataSet set1;
            set1 = new BarDataSet(chartValues, label);
            // colorCode must be a colour string that parseColor accepts, such as "#1db3d8";
            // otherwise parseColor throws.
            set1.setColors(Color.parseColor(colorCode));

            set1.setDrawIcons(false);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);
            data.setValueTextSize(8f);

            data.setBarWidth(.5f);

            mChart.setData(data);
        }
    }

    /**
     * Program types are fetched only when the page becomes visible and the name list is still
     * empty. Once the list is filled, later visits open nothing automatically.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (mProgramList.size() < 1) {
                getProgramTypes();
            }
        }
    }

    /**
     * Configures the axes, legend and marker, attaches the data through setData, then limits the
     * view to ten bars scrolled toward the end. Both data paths call this method.
     */
    private void displayChartNew(String label, final BarChart mChart, ArrayList<BarEntry> chartValues, ArrayList<ProductBarData> DataList, String colorCode) {

        mChart.setMinimumWidth(CommonUtils.DISPAY_WIDTH);
        mChart.setMinimumHeight(CommonUtils.DISPAY_WIDTH);

        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(true);

        mChart.getDescription().setEnabled(false);
        mChart.setPinchZoom(false);
        mChart.setDrawGridBackground(false);

        PLAxisValueFormatter xAxisFormatter = new PLAxisValueFormatter(DataList);

        final XAxis xAxis = mChart.getXAxis();
        xAxis.setLabelRotationAngle(-90f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        xAxis.setLabelCount(10);
        xAxis.setValueFormatter(xAxisFormatter);

        MyValueFormatter custom = new MyValueFormatter("");

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setLabelCount(8, false);
        leftAxis.setValueFormatter(custom);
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

        XYMarkerView mv = new XYMarkerView(getActivity(), xAxisFormatter);
        mv.setChartView(mChart); // For bounds control
        mChart.setMarker(mv); // Set the marker to the chart

        setData(label, mChart, chartValues, colorCode);

        mChart.invalidate();

        mChart.setVisibleXRangeMaximum(10);
        // Puts the left edge ten bars before the end. Example: with 25 states, the view starts at
        // x = 15, so bars 15 to 24 are visible.
        mChart.moveViewToX(chartValues.size() - 10);
    }
}
