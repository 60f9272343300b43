/*
 * Fetches the scores of each module in one course and draws them as a bar chart.
 * initialiseComponents reads COURSE_ID and, when online, calls getStatistics. getStatistics parses
 * the response into evaluationList and a parallel list of bar entries whose x value is the
 * module's index. displayChart then configures the axes, legend and marker, and either builds a
 * new data set or swaps the entries into the existing one. The x-axis formatter and the marker
 * both take evaluationList, so entry i in values and element i of that list must stay the same
 * module.
 */
package com.ixnelin.swadhaardost.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.google.gson.JsonArray;
import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.databinding.ActivityGraphBinding;
import com.ixnelin.swadhaardost.helper.AppHelper;
import com.ixnelin.swadhaardost.helper.MyValueFormatter;
import com.ixnelin.swadhaardost.helper.XYMarkerView;
import com.ixnelin.swadhaardost.helper.graphs.CourseAxisValueFormatter;
import com.ixnelin.swadhaardost.internet_connectivity.ConnectivityReceiver;
import com.ixnelin.swadhaardost.model.CourseEvaluation;
import com.ixnelin.swadhaardost.retrofit_service.RetroHelper;
import com.ixnelin.swadhaardost.utils.CommonUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the scores recorded for the modules of one course as a bar chart, one bar per module.
 */
public class GraphActivity extends AppCompatActivity implements View.OnClickListener, ConnectivityReceiver.ConnectivityReceiverListener {

    private ActivityGraphBinding mBinding;
    private String COURSE_ID;
    private ArrayList<CourseEvaluation> evaluationList = new ArrayList<>();
    /**
     * The bars for evaluationList, in the same order; cleared and refilled together with it on
     * each response.
     */
    private ArrayList<BarEntry> values = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_graph);
        initialiseComponents();
    }

    private void initialiseComponents() {
        mBinding.appBar.toolbarTitle.setText("Statistics");
        setSupportActionBar(mBinding.appBar.toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Without the extra, COURSE_ID stays null and is passed to getStatistics as it is.
        if (getIntent().hasExtra("COURSE_ID")) {
            COURSE_ID = getIntent().getStringExtra("COURSE_ID");
        }

        if (ConnectivityReceiver.isConnected()) {
            getStatistics();
        } else {
            AppHelper.showErrorDialog(this, getString(R.string.connection_error), getString(R.string.check_internet_connectivity));
        }
    }

    @Override
    public void onClick(View view) {
        // No view in this screen registers this listener, so the switch has no cases to handle.
        switch (view.getId()) {
            default:
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true with no items added gives an empty options menu.
        return true;
    }

    @Override
    public void onInternetConnectionChanged(boolean isConnected) {

    }

    /**
     * Requests the module scores of the course as an array of module_name and score pairs.
     */
    private void getStatistics() {
        try {
            final RetroHelper retroHelper = new RetroHelper(this);
            // The call is built before the progress dialog shows, so a failure here is caught by
            // the outer handler with no dialog open.
            Call<JsonArray> call = retroHelper.getServiceHelper(this, "").getStatistics(COURSE_ID);
            retroHelper.showDialog();

            call.enqueue(new Callback<JsonArray>() {
                @Override
                public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                    try {
                        if (response.isSuccessful()) {
                            CommonUtils.printLine("RESULT BODY >>> " + response.body().toString());
                            JsonArray jsonArray = response.body().getAsJsonArray();

                            // Both lists are cleared before refilling, so a repeated response
                            // replaces the previous bars instead of appending to them.
                            evaluationList.clear();
                            values.clear();
                            for (int i = 0; i < jsonArray.size(); i++) {
                                CourseEvaluation evaluation = new CourseEvaluation(jsonArray.get(i).getAsJsonObject());
                                evaluationList.add(evaluation);
                                // The x value is the list index, as CourseAxisValueFormatter
                                // expects. A null score is drawn as 0.
                                values.add(new BarEntry(i, evaluation.getScore() != null ? evaluation.getScore() : 0f));
                            }

                            // When there are no modules, the chart is hidden rather than drawn
                            // with empty axes.
                            if (evaluationList.size() != 0) {
                                mBinding.chart.setVisibility(View.VISIBLE);
                                displayChart(mBinding.chart);
                            } else {
                                mBinding.chart.setVisibility(View.GONE);
                            }
                        } else {
                            String errorText = (response.errorBody() != null ? response.errorBody().string() : response.message());
                            AppHelper.displayDialog(GraphActivity.this, getString(R.string.error), errorText);
                            CommonUtils.printLine("RESULT BODY >>> " + errorText);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // Closes the progress dialog on every path through onResponse, including
                        // parse errors.
                        retroHelper.dismissDialog();
                    }
                }

                @Override
                public void onFailure(Call<JsonArray> call, Throwable t) {
                    // The dialog is dismissed first, so it closes even if showing the error
                    // throws.
                    retroHelper.dismissDialog();
                    try {
                        CommonUtils.printLine("result fail >>> " + t.toString());
                        AppHelper.displayDialog(0, GraphActivity.this, getResources().getString(R.string.server_Error), getResources().getString(R.string.server_error_message), null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void displayChart(BarChart chart) {
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(true);
        chart.getDescription().setEnabled(false);
        chart.setPinchZoom(false);
        chart.setDrawGridBackground(false);

        CourseAxisValueFormatter xAxisFormatter = new CourseAxisValueFormatter(evaluationList);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Granularity 1 keeps labels on whole x values, which are the module indexes; without it
        // the axis could label 0.5, which names no module.
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        // Asks for about seven labels, so with more modules not every bar gets one.
        xAxis.setLabelCount(7);
        xAxis.setValueFormatter(xAxisFormatter);

        YAxis leftAxis = chart.getAxisLeft();
        // Eight labels, not forced, so the library may round the steps to even values.
        leftAxis.setLabelCount(8, false);
        leftAxis.setValueFormatter(new MyValueFormatter(""));
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // Leaves 15 percent of the axis range empty above the tallest bar, so the value text drawn
        // above it fits.
        leftAxis.setSpaceTop(15f);
        // Starts at 0, so bars stay proportional to their scores and a null score, drawn as 0, has
        // no height.
        leftAxis.setAxisMinimum(0f);

        chart.getAxisRight().setEnabled(false);

        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setForm(Legend.LegendForm.SQUARE);

        // The marker shown when a bar is tapped uses the same formatter to name the module.
        XYMarkerView mv = new XYMarkerView(this, xAxisFormatter);
        mv.setChartView(chart);
        chart.setMarker(mv);

        // A chart that already has data gets its entries replaced and is told to recompute;
        // otherwise a new data set is built.
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            BarDataSet set = (BarDataSet) chart.getData().getDataSetByIndex(0);
            set.setValues(values);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            BarDataSet set1 = new BarDataSet(values, "Score");
            // The colours are applied to the bars in turn and repeat; with seven modules the sixth
            // bar reuses the first colour.
            set1.setColors(Color.parseColor("#E74C3C"), Color.parseColor("#9B59B6"), Color.parseColor("#3498DB"), Color.parseColor("#2ECC71"), Color.parseColor("#F1C40F"));
            set1.setDrawIcons(false);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);
            // With bars one x unit apart, a width of 0.9 leaves a 0.1 gap between neighbours.
            data.setBarWidth(0.9f);
            chart.setData(data);
        }

        // Redraws the chart with the new data and settings.
        chart.invalidate();
    }
}
