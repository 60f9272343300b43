/*
 * Fetches the flash notification items once when the screen is created, and only if a connection
 * is present then. Each JSON object becomes a FlashImageGetSet, and the list is shown in a
 * two-column grid through NotificationAdapter. The request runs asynchronously through
 * RetroHelper. Its progress dialog is shown before enqueue and dismissed in both callbacks. An
 * unsuccessful response shows its error body or message in a dialog, and a transport failure shows
 * the generic server error dialog. The connectivity callback is empty, so nothing is reloaded when
 * the connection comes back.
 */
package com.ixnelin.swadhaardost.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.adapter.NotificationAdapter;
import com.ixnelin.swadhaardost.databinding.ActivityOffersNotificationBinding;
import com.ixnelin.swadhaardost.helper.AppHelper;
import com.ixnelin.swadhaardost.internet_connectivity.ConnectivityReceiver;
import com.ixnelin.swadhaardost.model.FlashImageGetSet;
import com.ixnelin.swadhaardost.retrofit_service.RetroHelper;
import com.ixnelin.swadhaardost.utils.CommonUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists all notifications, the same flash notification items the home screen's notification strip
 * shows, opened from the drawer's "Notifications" row.
 */
public class OffersNotificationActivity extends AppCompatActivity implements View.OnClickListener, ConnectivityReceiver.ConnectivityReceiverListener {

    private ActivityOffersNotificationBinding mBinding;

    /**
     * Replaced with a new list on each getNotifications call and filled in the callback. The
     * adapter is given this same list object.
     */
    private ArrayList<FlashImageGetSet> notificationList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_offers_notification);
        initialiseComponents();
    }

    private void initialiseComponents() {
        mBinding.appBar.toolbarTitle.setText("Notifications");
        setSupportActionBar(mBinding.appBar.toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Two cards per row. The grid has no adapter until a non-empty response arrives.
        mBinding.notificationRv.setLayoutManager(new GridLayoutManager(this, 2));

        // When offline, no request is made and no message is shown, so the grid stays empty.
        if (ConnectivityReceiver.isConnected()) {
            getNotifications();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                finish();
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    private void getNotifications() {
        // A fresh list is made before the call, so items from an earlier load are never mixed in.
        notificationList = new ArrayList<>();

        try {
            final RetroHelper helper = new RetroHelper(this);
            Call<JsonArray> call = helper.getServiceHelper(this, "").getFlashImage();
            // The dialog is shown only after the call object is built. A failure while building it
            // skips the dialog and lands in the outer catch.
            helper.showDialog();

            call.enqueue(new Callback<JsonArray>() {
                @Override
                public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                    try {
                        if (response.isSuccessful()) {
                            CommonUtils.printLine("RESULT BODY >>> " + response.body().toString());
                            JsonArray jsonArray = response.body().getAsJsonArray();
                            // An empty array hides the grid instead of showing an empty adapter.
                            if (jsonArray.size() > 0) {
                                for (int i = 0; i < jsonArray.size(); i++) {
                                    JsonObject jsonObject = jsonArray.get(i).getAsJsonObject();
                                    notificationList.add(new FlashImageGetSet(jsonObject));
                                }
                                mBinding.notificationRv.setVisibility(View.VISIBLE);
                                NotificationAdapter mAdapter = new NotificationAdapter(OffersNotificationActivity.this, notificationList);
                                mBinding.notificationRv.setAdapter(mAdapter);
                            } else {
                                mBinding.notificationRv.setVisibility(View.GONE);
                            }
                        } else {
                            // Reading errorBody().string() can throw an IOException. The catch
                            // below logs it, and finally still dismisses the dialog.
                            String errorText = response.errorBody() != null ? response.errorBody().string() : response.message();
                            AppHelper.displayDialog(OffersNotificationActivity.this, getString(R.string.error), errorText);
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
                    // Dismissed before the error dialog is built, so the progress dialog goes away
                    // even if building the error dialog throws.
                    helper.dismissDialog();
                    try {
                        CommonUtils.printLine("result fail >>> " + t.toString());
                        AppHelper.displayDialog(0, OffersNotificationActivity.this, getResources().getString(R.string.server_Error), getResources().getString(R.string.server_error_message), null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            // Catches only failures that happen while the call is being built or enqueued. Errors
            // inside the callbacks are handled there.
            e.printStackTrace();
        }
    }

    @Override
    public void onInternetConnectionChanged(boolean isConnected) {

    }
}
