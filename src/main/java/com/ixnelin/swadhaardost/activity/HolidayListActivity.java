/*
 * Shows the holiday list fetched from the server in a vertical list. onCreate sets up the toolbar
 * and the list, then, only when online, calls getHolidayList. getHolidayList requests the array,
 * maps it to Holiday objects with Gson and attaches the adapter. The progress dialog opened before
 * the request is closed both on a response and on failure.
 */
package com.ixnelin.swadhaardost.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.adapter.HolidayListAdapter;
import com.ixnelin.swadhaardost.databinding.ActivityHolidayListBinding;
import com.ixnelin.swadhaardost.helper.AppHelper;
import com.ixnelin.swadhaardost.internet_connectivity.ConnectivityReceiver;
import com.ixnelin.swadhaardost.model.Holiday;
import com.ixnelin.swadhaardost.retrofit_service.RetroHelper;
import com.ixnelin.swadhaardost.utils.CommonUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The year's holidays, opened from the leave screen's menu.
 */
public class HolidayListActivity extends AppCompatActivity {

    private ActivityHolidayListBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_holiday_list);
        mBinding.appBar.toolbarTitle.setText("Holiday List");
        setSupportActionBar(mBinding.appBar.toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // When offline, only an error dialog shows and the list stays empty; nothing here reloads
        // later.
        if (ConnectivityReceiver.isConnected()) {
            getHolidayList();
        } else {
            AppHelper.showErrorDialog(this, getString(R.string.connection_error), getString(R.string.check_internet_connectivity));
        }
    }

    private void getHolidayList() {
        final RetroHelper helper = new RetroHelper(this);
        helper.showDialog();
        helper.getServiceHelper(this, "").getHolidayList().enqueue(new Callback<JsonArray>() {
            @Override
            public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                try {
                    if (response.isSuccessful()) {
                        // The TypeToken subclass keeps the List<Holiday> element type, which a raw
                        // List would lose, so Gson builds Holiday objects instead of generic maps.
                        List<Holiday> holidays = new Gson().fromJson(response.body(), new TypeToken<List<Holiday>>() {
                        }.getType());
                        mBinding.recyclerView.setAdapter(new HolidayListAdapter(HolidayListActivity.this, holidays));
                    } else {
                        // The server's error body is read once as text and shown as the message.
                        AppHelper.displayDialog(HolidayListActivity.this, getString(R.string.error), response.errorBody().string());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Closes the progress dialog whether mapping the response succeeds or throws.
                    helper.dismissDialog();
                }
            }

            @Override
            public void onFailure(Call<JsonArray> call, Throwable t) {
                // On a network failure the dialog closes before the error shows.
                helper.dismissDialog();
                CommonUtils.printLine("result fail >>> " + t.toString());
                AppHelper.displayDialog(0, HolidayListActivity.this, getString(R.string.server_Error), getString(R.string.server_error_message), null);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
