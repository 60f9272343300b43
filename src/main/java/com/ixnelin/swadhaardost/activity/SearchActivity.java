/*
 * Downloads the full client list and filters it on the device instead of asking the server for
 * matches. initialiseComponents gives SearchListAdapter an empty list. searchClients later fills
 * that same list in place and notifies the adapter, so the list view and the network callback
 * share mClientList. The search runs once, at creation, and only if ConnectivityReceiver reports a
 * connection. The selected client is passed on through shared preferences rather than the intent.
 */
package com.ixnelin.swadhaardost.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.adapter.SearchListAdapter;
import com.ixnelin.swadhaardost.application.MyApplication;
import com.ixnelin.swadhaardost.databinding.ActivitySearchBinding;
import com.ixnelin.swadhaardost.helper.AppHelper;
import com.ixnelin.swadhaardost.internet_connectivity.ConnectivityReceiver;
import com.ixnelin.swadhaardost.model.Client;
import com.ixnelin.swadhaardost.retrofit_service.RetroHelper;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the clients whose name matches the "search" extra. Tapping a row opens
 * ProductLinkageActivity for that client.
 */
public class SearchActivity extends AppCompatActivity implements View.OnClickListener,
        ConnectivityReceiver.ConnectivityReceiverListener {

    private ActivitySearchBinding mBinding;
    private MyApplication mMyApplication;
    /**
     * The adapter holds this same list, so it has to be changed in place, not replaced, for the
     * list view to show the results.
     */
    private ArrayList<Client> mClientList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        initialiseComponents();
    }

    private void initialiseComponents() {
        mBinding.appBar.toolbarTitle.setText(R.string.search_client);
        setSupportActionBar(mBinding.appBar.toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mMyApplication = (MyApplication) getApplication();
        // emptyTv is shown while the list has no rows: before the response arrives, when offline,
        // or when nothing matches.
        mBinding.lvSearch.setEmptyView(mBinding.emptyTv);
        mClientList = new ArrayList<>();
        final SearchListAdapter adapter = new SearchListAdapter(SearchActivity.this, mClientList);
        mBinding.lvSearch.setAdapter(adapter);
        mBinding.lvSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // ProductLinkageActivity reads the tapped client from "client_id" in "pref".
                getSharedPreferences("pref", MODE_PRIVATE).edit()
                        .putString("client_id", "" + mClientList.get(position).id).commit();
                startActivity(new Intent(SearchActivity.this, ProductLinkageActivity.class));
            }
        });
        // When there is no connection, no request is made and the list stays empty.
        if (ConnectivityReceiver.isConnected()) {
            // Without a "search" extra the text is empty, and every string contains "", so every
            // client is listed.
            searchClients(adapter, getIntent().hasExtra("search") ? getIntent().getStringExtra("search") : "");
        }
    }

    /**
     * Lists the clients whose "first last" name contains the searched text, ignoring case.
     */
    private void searchClients(final SearchListAdapter adapter, final String search) {
        final RetroHelper retroHelper = new RetroHelper(this);
        retroHelper.showDialog();
        retroHelper.getServiceHelper(this, "").getListOfAllClients().enqueue(new Callback<JsonArray>() {
            @Override
            public void onResponse(@NonNull Call<JsonArray> call, @NonNull Response<JsonArray> response) {
                try {
                    if (response.isSuccessful()) {
                        // Each array element is converted to a Client before matching.
                        for (JsonElement element : response.body()) {
                            Client client = new Client(element.getAsJsonObject());
                            // Because first and last names are joined with a space, a search can
                            // span both; "n k" matches a client whose first name ends in n and
                            // whose last name starts with k.
                            if ((client.first_name + " " + client.last_name).toLowerCase().contains(search.toLowerCase())) {
                                // The list is not cleared first; it is empty here because the
                                // search runs only once, from initialiseComponents.
                                mClientList.add(client);
                            }
                        }
                        // A single notify after the loop refreshes the view once for all matches.
                        adapter.notifyDataSetChanged();
                    } else {
                        // Shows the error body text when there is one, otherwise the HTTP status
                        // message.
                        AppHelper.displayDialog(SearchActivity.this, getString(R.string.error),
                                response.errorBody() != null ? response.errorBody().string() : response.message());
                    }
                } catch (Exception e) {
                    // Exceptions from building clients or reading the error body are only printed;
                    // the finally block still dismisses the dialog.
                    e.printStackTrace();
                } finally {
                    retroHelper.dismissDialog();
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonArray> call, @NonNull Throwable t) {
                retroHelper.dismissDialog();
                // Network-level failures use the server-error title and message, which differ from
                // the dialog for HTTP error responses.
                AppHelper.displayDialog(0, SearchActivity.this, getString(R.string.server_Error),
                        getString(R.string.server_error_message), null);
            }
        });
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating any menu, so only the up arrow appears.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onInternetConnectionChanged(boolean isConnected) {

    }
}
