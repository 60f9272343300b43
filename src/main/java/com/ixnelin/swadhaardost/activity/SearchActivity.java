package com.ixnelin.swadhaardost.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.adapter.SearchListAdapter;
import com.ixnelin.swadhaardost.application.MyApplication;
import com.ixnelin.swadhaardost.databinding.ActivitySearchBinding;
import com.ixnelin.swadhaardost.internet_connectivity.ConnectivityReceiver;
import com.ixnelin.swadhaardost.model.Client;

import java.util.ArrayList;

/**
 * Lists clients in a ListView. Tapping any row opens ProductLinkageActivity.
 */
public class SearchActivity extends AppCompatActivity implements View.OnClickListener,
        ConnectivityReceiver.ConnectivityReceiverListener {

    private ActivitySearchBinding mBinding;
    private MyApplication mMyApplication;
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
        // emptyTv is shown in place of the list whenever the adapter has no rows.
        mBinding.lvSearch.setEmptyView(mBinding.emptyTv);
        // Seeds the list with five Client entries, all named "AAA". Nothing in this screen changes
        // the list afterwards.
        mClientList = new ArrayList<>();
        mClientList.add(new Client("AAA"));
        mClientList.add(new Client("AAA"));
        mClientList.add(new Client("AAA"));
        mClientList.add(new Client("AAA"));
        mClientList.add(new Client("AAA"));
        SearchListAdapter adapter = new SearchListAdapter(SearchActivity.this, mClientList);
        mBinding.lvSearch.setAdapter(adapter);
        mBinding.lvSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position and client are not passed on, so every row opens the same
                // screen with no extras.
                startActivity(new Intent(SearchActivity.this, ProductLinkageActivity.class));
            }
        });
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating a menu, so only the home arrow is handled.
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
