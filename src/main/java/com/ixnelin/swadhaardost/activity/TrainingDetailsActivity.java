/*
 * Shows one training's details and its client list. initialiseComponents copies the intent extras
 * into text views, keeps training_id and program_code in fields, stores program_code in the "pref"
 * preferences and wires the add-client button. onResume hides the list and, if
 * ConnectivityReceiver reports a connection, calls getListOfClients. That method fetches clients
 * for mTrainingID, rebuilds and reverses mClientList, and installs a new ClientListAdapter. The
 * adapter reports back through onEvent, which triggers the same reload. The add button opens
 * AddClientActivity with the training id and program code.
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

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.adapter.ClientListAdapter;
import com.ixnelin.swadhaardost.databinding.ActivityTrainingDetailsBinding;
import com.ixnelin.swadhaardost.helper.AppHelper;
import com.ixnelin.swadhaardost.internet_connectivity.ConnectivityReceiver;
import com.ixnelin.swadhaardost.model.Client;
import com.ixnelin.swadhaardost.retrofit_service.RetroHelper;
import com.ixnelin.swadhaardost.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrainingDetailsActivity extends AppCompatActivity implements View.OnClickListener,ConnectivityReceiver.ConnectivityReceiverListener,ClientListAdapter.EventListener {

    /**
     * Reused across loads and created in initialiseComponents, so it exists before the first
     * fetch, which onResume starts after onCreate.
     */
    private List<Client> mClientList;
    private ActivityTrainingDetailsBinding mBinding;
    /**
     * Both stay null when the matching extra is absent.
     */
    public String mTrainingID, mProgramCode;
    private SharedPreferences mSharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_training_details);
        initialiseComponents();
    }

    /**
     * Initialise layout Components here
     */
    private void initialiseComponents() {
        mBinding.appBar.toolbarTitle.setText(R.string.training_details);
        setSupportActionBar(mBinding.appBar.toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Each extra is copied only when present, so a missing one leaves that text view as the
        // layout defines it.
        if (getIntent() != null) {
            if (getIntent().getStringExtra("training_id") != null) {
                mTrainingID = getIntent().getStringExtra("training_id");
            }

            if (getIntent().getStringExtra("program_code") != null) {
                mProgramCode = getIntent().getStringExtra("program_code");
            }
            if (getIntent().getStringExtra("program") != null) {
                mBinding.txtProgramType.setText(getIntent().getStringExtra("program"));
            }
            if (getIntent().getStringExtra("branch_name") != null) {
                mBinding.txtBranchName.setText(getIntent().getStringExtra("branch_name"));
            }
            if (getIntent().getStringExtra("training_location") != null) {
                mBinding.txtTrainingLoc.setText(getIntent().getStringExtra("training_location"));
            }
            if (getIntent().getStringExtra("start_date") != null) {
                mBinding.txtStartDate.setText(getIntent().getStringExtra("start_date"));
            }
            if (getIntent().getStringExtra("start_time") != null) {
                mBinding.txtStartTime.setText(getIntent().getStringExtra("start_time"));
            }
            if (getIntent().getStringExtra("end_date") != null) {
                mBinding.txtEndDate.setText(getIntent().getStringExtra("end_date"));
            }
            if (getIntent().getStringExtra("end_time") != null) {
                mBinding.txtEndTime.setText(getIntent().getStringExtra("end_time"));
            }
        }

        // commit writes the value synchronously. If no program_code extra arrived, ""+null stores
        // the text "null".
        mSharedPreferences = getSharedPreferences("pref",MODE_PRIVATE);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("program_code",""+mProgramCode);
        editor.commit();

        //set listener here
        mBinding.btnAddClient.setOnClickListener(this);
        // Created after the preferences write and before onResume can start a load.
        mClientList = new ArrayList<>();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is hidden on every resume and shown again only after a 2xx response, so
        // returning from AddClientActivity refreshes it. When offline it stays hidden.
        mBinding.listClientsLl.setVisibility(View.GONE);
        if (ConnectivityReceiver.isConnected()) {
            getListOfClients();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu items are inflated. Only the home button is handled, in onOptionsItemSelected.
        return true;
    }

    @Override
    public void onClick(View view) {
        // Only the add-client button is registered with this listener.
        switch (view.getId()) {
            case R.id.btn_add_client:
                CommonUtils.printLine("debug dev training details activity add client : "+mTrainingID+" : "+mProgramCode);
                // The extras use the same keys this screen reads. A null id or code is passed on
                // as null.
                startActivity(new Intent(this, AddClientActivity.class).putExtra("training_id", mTrainingID).putExtra("program_code",mProgramCode));
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // android.R.id.home is the up arrow enabled in initialiseComponents, and it closes this
        // screen.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * API call for getting client list here
     */
    private void getListOfClients() {

        // A new helper is made for each load, and this load's callbacks dismiss its dialog.
        final RetroHelper helper = new RetroHelper(this);
        helper.showDialog();
        // Clients are requested by mTrainingID, which is null if the extra was missing.
        helper.getServiceHelper(this, "").getClientList(mTrainingID).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, final Response<JsonObject> response) {
                try {

                    CommonUtils.printLine("result >>> " + response.message());
                    // Success is judged by the HTTP status code.
                    if (response.isSuccessful()) {
                        // The container becomes visible on any 2xx reply, before the success flag
                        // is checked. A false flag therefore shows it with whatever adapter was
                        // set before.
                        mBinding.listClientsLl.setVisibility(View.VISIBLE);
                        JsonObject obj = response.body();
                        // A missing "data" or "message" throws. The exception is logged in the
                        // catch, and the dialog is still dismissed.
                        JsonArray array = obj.get("data").getAsJsonArray();
                        String message = obj.get("message").getAsString();

                        if (obj.get("success").getAsBoolean()) {
                            if (array.size() > 0) {
                                // Repeated loads reuse this list, so it is cleared first.
                                if (mClientList.size() != 0) {
                                    mClientList.clear();
                                }
                                for (int i = 0; i < array.size(); i++) {
                                    JsonObject object = array.get(i).getAsJsonObject();
                                    Client client = new Client(object);
                                    mClientList.add(client);
                                }

                                // Reversal shows the last received client first. A reply of A, B,
                                // C is listed as C, B, A.
                                Collections.reverse(mClientList);
                                // A fresh adapter is made on each load. This activity is passed as
                                // the adapter's event listener, so onEvent can trigger a reload.
                                ClientListAdapter adapter = new ClientListAdapter(TrainingDetailsActivity.this, mClientList,mBinding.coordinator,TrainingDetailsActivity.this);
                                mBinding.lvClients.setAdapter(adapter);
                                // The ListView shows emptyTv whenever the adapter has no items.
                                mBinding.lvClients.setEmptyView(mBinding.emptyTv);
                            }
                            else {
                                // An empty reply clears the list and shows the empty view.
                                mClientList.clear();
                                mBinding.lvClients.setAdapter(new ClientListAdapter(TrainingDetailsActivity.this, mClientList, mBinding.coordinator, TrainingDetailsActivity.this));
                                mBinding.lvClients.setEmptyView(mBinding.emptyTv);
                            }
                        }
                        else {
                            // When the success flag is false, the server's message is shown and
                            // the list is left as it was.
                            AppHelper.displayDialog(TrainingDetailsActivity.this, getString(R.string.error), message);

                        }
                    } else {
                        // If there is no error body, the HTTP reason phrase is shown instead.
                        String errorText = response.errorBody()!=null?response.errorBody().string():response.message();
                        AppHelper.displayDialog(TrainingDetailsActivity.this, getString(R.string.error),errorText);
                        CommonUtils.printLine("RESULT BODY >>> "+errorText);
                    }
                }
                catch (Exception e) {
                    // Exceptions are logged only; finally still dismisses the dialog.
                    CommonUtils.printLine("Exception e >>> " + e.getMessage());
                    e.printStackTrace();
                }
                finally {
                    helper.dismissDialog();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, final Throwable e) {
                try {
                    helper.dismissDialog();
                    CommonUtils.printLine("result fail >>> " + e.getCause());

                    // Shows the failure; the list is fetched again on the next resume.
                    AppHelper.displayDialog(0, TrainingDetailsActivity.this, getResources().getString(R.string.server_Error), getResources().getString(R.string.server_error_message), null);
                }
                catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        });
    }

    /**
     * Nothing reacts to connectivity changes. The connection is checked only in onResume and
     * onEvent.
     */
    @Override
    public void onInternetConnectionChanged(boolean isConnected) {
    }

    @Override
    public void onEvent() {
        // Called from ClientListAdapter. It reloads when connected; offline, nothing happens and
        // no message is shown.
        if (ConnectivityReceiver.isConnected()) {
            getListOfClients();
        }
    }
}
