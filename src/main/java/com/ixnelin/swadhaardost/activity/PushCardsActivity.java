/*
 * Lists the push cards in a two-column grid. It first sets the NEW_PUSH_CARD flag in MyPreferences
 * to false, then loads the cards once if a connection is present at creation. The response objects
 * become PushCardGetSet items in reversed order and are handed to PushCardAdapter. RetroHelper
 * shows a progress dialog before the request is enqueued, and both callbacks dismiss it. An
 * unsuccessful reply shows its error body or message in a dialog, and a transport failure shows
 * the generic server error dialog. The connectivity callback is empty, so nothing reloads when the
 * connection returns.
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
import com.ixnelin.swadhaardost.adapter.PushCardAdapter;
import com.ixnelin.swadhaardost.constant.MyPreferences;
import com.ixnelin.swadhaardost.databinding.ActivityPushCardsBinding;
import com.ixnelin.swadhaardost.helper.AppHelper;
import com.ixnelin.swadhaardost.internet_connectivity.ConnectivityReceiver;
import com.ixnelin.swadhaardost.model.PushCardGetSet;
import com.ixnelin.swadhaardost.retrofit_service.RetroHelper;
import com.ixnelin.swadhaardost.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists all push cards, opened from the drawer's "Cards" row. Opening it marks the cards as seen,
 * which clears the drawer's new-card badge.
 */
public class PushCardsActivity extends AppCompatActivity implements View.OnClickListener, ConnectivityReceiver.ConnectivityReceiverListener {

    private ActivityPushCardsBinding mBinding;

    /**
     * Replaced on each getPushCards call and filled in the callback. The adapter receives this
     * same list after it has been reversed.
     */
    private ArrayList<PushCardGetSet> pushCardsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_push_cards);
        initialiseComponents();
    }

    private void initialiseComponents() {
        mBinding.appBar.toolbarTitle.setText("Cards");
        setSupportActionBar(mBinding.appBar.toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Two cards per row. The grid stays without an adapter until a non-empty response arrives.
        mBinding.cardsRv.setLayoutManager(new GridLayoutManager(this, 2));

        // NavigationDrawerAdapter shows the badge on the "Cards" row while this flag is true. The
        // home screen rebinds the drawer in onResume, so the badge is gone on return.
        getSharedPreferences(MyPreferences.MY_PREF, MODE_PRIVATE).edit()
                .putBoolean(MyPreferences.NEW_PUSH_CARD, false)
                .apply();

        // The seen flag above is cleared whether this fetch runs, succeeds or fails, so the badge
        // goes away even when the screen is opened offline.
        if (ConnectivityReceiver.isConnected()) {
            getPushCards();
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

    private void getPushCards() {
        // A fresh list is made per load, so earlier results are never mixed in.
        pushCardsList = new ArrayList<>();

        try {
            final RetroHelper helper = new RetroHelper(this);
            Call<JsonArray> call = helper.getServiceHelper(this, "").getCards();
            // Shown after the call is built and before enqueue. If building the call throws, no
            // dialog is shown and the outer catch logs the error.
            helper.showDialog();

            call.enqueue(new Callback<JsonArray>() {
                @Override
                public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                    try {
                        if (response.isSuccessful()) {
                            CommonUtils.printLine("RESULT BODY >>> " + response.body().toString());
                            JsonArray jsonArray = response.body().getAsJsonArray();
                            // An empty array hides the grid instead of setting an empty adapter.
                            if (jsonArray.size() > 0) {
                                for (int i = 0; i < jsonArray.size(); i++) {
                                    JsonObject jsonObject = jsonArray.get(i).getAsJsonObject();
                                    pushCardsList.add(new PushCardGetSet(jsonObject));
                                }
                                mBinding.cardsRv.setVisibility(View.VISIBLE);
                                // Same order as the home cards strip: the last card in the
                                // response is shown first.
                                Collections.reverse(pushCardsList);
                                // With the response [A, B, C], the reversed list makes the adapter
                                // show C, B, A.
                                PushCardAdapter mAdapter = new PushCardAdapter(PushCardsActivity.this, pushCardsList);
                                mBinding.cardsRv.setAdapter(mAdapter);
                            } else {
                                mBinding.cardsRv.setVisibility(View.GONE);
                            }
                        } else {
                            // errorBody().string() can throw an IOException. The catch logs it,
                            // and finally still dismisses the dialog.
                            String errorText = response.errorBody() != null ? response.errorBody().string() : response.message();
                            AppHelper.displayDialog(PushCardsActivity.this, getString(R.string.error), errorText);
                            CommonUtils.printLine("RESULT BODY >>> " + errorText);
                        }
                    } catch (Exception e) {
                        // A non-object element stops the loop before the adapter is set, so
                        // nothing is shown. The dialog is still closed by finally.
                        e.printStackTrace();
                    } finally {
                        helper.dismissDialog();
                    }
                }

                @Override
                public void onFailure(Call<JsonArray> call, Throwable t) {
                    // Dismissed before the error dialog is built, so it closes even if building
                    // that dialog throws.
                    helper.dismissDialog();
                    try {
                        CommonUtils.printLine("result fail >>> " + t.toString());
                        AppHelper.displayDialog(0, PushCardsActivity.this, getResources().getString(R.string.server_Error), getResources().getString(R.string.server_error_message), null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            // Catches only errors from building or enqueuing the call. Errors inside the callbacks
            // are handled there.
            e.printStackTrace();
        }
    }

    @Override
    public void onInternetConnectionChanged(boolean isConnected) {

    }
}
