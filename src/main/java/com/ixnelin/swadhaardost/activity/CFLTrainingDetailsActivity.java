/*
 * Shows one training program's details, passed in by the launching Intent, and lists that
 * program's clients fetched from the server. On creation the Intent extras fill the header fields
 * and the program code is saved to the "pref" shared preferences, where ClientDetailsActivity
 * later reads it. The add-client button is also wired up at this point. Each time the screen
 * resumes, or whenever onEvent is called, a connected device posts the program id to the service
 * and rebuilds the list from the reply. The training id and program code from the Intent are
 * forwarded to AddClientActivity when the button is tapped.
 */
package com.ixnelin.swadhaardost.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.adapter.CFLClientListAdapter;
import com.ixnelin.swadhaardost.adapter.ClientListAdapter;
import com.ixnelin.swadhaardost.databinding.ActivityCflTrainingDetailsBinding;
import com.ixnelin.swadhaardost.helper.AppHelper;
import com.ixnelin.swadhaardost.internet_connectivity.ConnectivityReceiver;
import com.ixnelin.swadhaardost.model.CFLClient;
import com.ixnelin.swadhaardost.retrofit_service.RetroHelper;
import com.ixnelin.swadhaardost.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CFLTrainingDetailsActivity extends AppCompatActivity implements View.OnClickListener, ConnectivityReceiver.ConnectivityReceiverListener, ClientListAdapter.EventListener {

    /**
     * Both stay null when the matching extra is absent; they are then forwarded as null to
     * AddClientActivity.
     */
    public String mTrainingID, mProgramCode;
    private ActivityCflTrainingDetailsBinding mBinding;
    /**
     * Starts as an empty string, so the request body always carries a program_id property even
     * when the extra is missing.
     */
    private String PROGRAM_ID="";
    /**
     * A single list reused across fetches: cleared and refilled on each successful reply, and the
     * same instance is handed to every new adapter.
     */
    private List<CFLClient> mClientList;
    private SharedPreferences mSharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_cfl_training_details);
        initialiseComponents();
    }

    private void initialiseComponents() {
        mBinding.appBar.toolbarTitle.setText(R.string.training_details);
        setSupportActionBar(mBinding.appBar.toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Each extra is checked separately, so a missing key leaves its text view as laid out
        // rather than clearing it.
        if (getIntent() != null) {
            if (getIntent().getStringExtra("training_id") != null) {
                mTrainingID = getIntent().getStringExtra("training_id");
            }
            if (getIntent().getStringExtra("program_code") != null) {
                mProgramCode = getIntent().getStringExtra("program_code");
            }

            if (getIntent().getStringExtra("program_id") != null) {
                PROGRAM_ID = getIntent().getStringExtra("program_id");
                mBinding.txtProgramId.setText(getIntent().getStringExtra("program_id"));
            }
            if (getIntent().getStringExtra("state") != null) {
                mBinding.txtState.setText(getIntent().getStringExtra("state"));
            }
            if (getIntent().getStringExtra("district") != null) {
                mBinding.txtDistrict.setText(getIntent().getStringExtra("district"));
            }
            if (getIntent().getStringExtra("block") != null) {
                mBinding.txtBlock.setText(getIntent().getStringExtra("block"));
            }
            if (getIntent().getStringExtra("village") != null) {
                mBinding.txtVillage.setText(getIntent().getStringExtra("village"));
            }
            if (getIntent().getStringExtra("program_venue") != null) {
                mBinding.txtProgramVenue.setText(getIntent().getStringExtra("program_venue"));
            }
            if (getIntent().getStringExtra("gram_panchayat") != null) {
                mBinding.txtGramPanchayat.setText(getIntent().getStringExtra("gram_panchayat"));
            }
            if (getIntent().getStringExtra("program_date") != null) {
                mBinding.txtProgramDate.setText(getIntent().getStringExtra("program_date"));
            }
            if (getIntent().getStringExtra("no_of_participant") != null) {
                mBinding.txtNoOfParticipants.setText(getIntent().getStringExtra("no_of_participant"));
            }
            if (getIntent().getStringExtra("start_time") != null) {
                mBinding.txtStartTime.setText(getIntent().getStringExtra("start_time"));
            }
            if (getIntent().getStringExtra("end_time") != null) {
                mBinding.txtEndTime.setText(getIntent().getStringExtra("end_time"));
            }
        }
        // "" + mProgramCode turns a null code into the text "null", which ClientDetailsActivity
        // then reads and checks for "FEP". commit() writes synchronously, so the value is stored
        // before any later screen reads it.
        mSharedPreferences = getSharedPreferences("pref", MODE_PRIVATE);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("program_code", "" + mProgramCode);
        editor.commit();

        mBinding.btnAddClient.setOnClickListener(this);
        // Created here because onCreate runs before onResume, and onResume's first fetch writes
        // into this list.
        mClientList = new ArrayList<>();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Kept hidden until a successful reply makes it visible; when offline no request is sent
        // and the list stays hidden.
        mBinding.listClientsLl.setVisibility(View.GONE);
        if (ConnectivityReceiver.isConnected()) {
            getListOfClients();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add_client:
                CommonUtils.printLine("debug tester training details activity add client : "+mTrainingID+" : "+mProgramCode);
                startActivity(new Intent(CFLTrainingDetailsActivity.this, AddClientActivity.class)
                        .putExtra("training_id", mTrainingID)
                        .putExtra("program_code", mProgramCode));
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

    private void getListOfClients() {
        // A new helper is made per fetch. Its progress dialog is dismissed in the finally block on
        // a response, or first thing on a failure.
        final RetroHelper retroHelper = new RetroHelper(this);
        retroHelper.showDialog();

        JsonObject jsonObject = new JsonObject();
        // The request body is {"program_id": PROGRAM_ID}.
        jsonObject.addProperty("program_id", PROGRAM_ID);

        Call<JsonArray> cflClients = retroHelper.getServiceHelper(this, "").getCFLClients(jsonObject);
        cflClients.enqueue(new Callback<JsonArray>() {
            @Override
            public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {

                try {
                    CommonUtils.printLine("result >>> " + response.message());
                    // Success is decided by the HTTP status code.
                    if (response.isSuccessful()) {
                        mBinding.listClientsLl.setVisibility(View.VISIBLE);
                        // A null body throws here; the exception is only logged and the finally
                        // block still closes the dialog.
                        JsonArray jsonArray = response.body().getAsJsonArray();
                        if (jsonArray.size() > 0) {
                            if(mClientList.size()!=0){
                                mClientList.clear();
                            }
                            for (int i = 0; i < jsonArray.size(); i++) {
                                JsonObject jsonObject = jsonArray.get(i).getAsJsonObject();
                                CFLClient mCFLClient = new CFLClient(jsonObject);
                                mClientList.add(mCFLClient);
                            }
                            // Shows the reply in reverse order, so a reply of A, B, C appears as
                            // C, B, A.
                            Collections.reverse(mClientList);
                            // A fresh adapter is set on every successful fetch instead of
                            // notifying the old one.
                            CFLClientListAdapter mListAdapter = new CFLClientListAdapter(CFLTrainingDetailsActivity.this, mClientList);
                            mBinding.lvClients.setAdapter(mListAdapter);
                            mBinding.lvClients.setEmptyView(mBinding.emptyTv);
                        }else{
                            // An empty reply clears the list and shows the empty view.
                            mClientList.clear();
                            mBinding.lvClients.setAdapter(new CFLClientListAdapter(CFLTrainingDetailsActivity.this, mClientList));
                            mBinding.lvClients.setEmptyView(mBinding.emptyTv);
                        }
                    } else {
                        // Reads the server's error body as text, falling back to the HTTP status
                        // message when there is no body.
                        String errorText = (response.errorBody() != null ? response.errorBody().string() : response.message());
                        AppHelper.displayDialog(CFLTrainingDetailsActivity.this, getString(R.string.error), errorText);
                        CommonUtils.printLine("RESULT BODY >>> " + errorText);
                    }
                } catch (Exception e) {
                    CommonUtils.printLine("Exception e >>> " + e.getMessage());
                    e.printStackTrace();
                } finally {
                    retroHelper.dismissDialog();
                }
            }

            @Override
            public void onFailure(Call<JsonArray> call, Throwable t) {
                try {
                    // The dialog is dismissed first, so it closes even if building the error
                    // dialog below throws.
                    retroHelper.dismissDialog();
                    CommonUtils.printLine("result fail >>> " + t.getCause());
                    AppHelper.displayDialog(0, CFLTrainingDetailsActivity.this, getResources().getString(R.string.server_Error), getResources().getString(R.string.server_error_message), null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Left empty, so regaining a connection does not reload; the list only reloads on resume or
     * through onEvent.
     */
    @Override
    public void onInternetConnectionChanged(boolean isConnected) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu is inflated; the only toolbar action is the home arrow handled in
        // onOptionsItemSelected.
        return true;
    }

    @Override
    public void onEvent() {
        if (ConnectivityReceiver.isConnected()) {
            getListOfClients();
        }
    }
}
