/*
 * Shows a client's name from the Intent and a list of client-detail sections; tapping a row opens
 * the screen for that position. The rows come from the client_details string array, trimmed or
 * extended depending on whether the program code saved under "program_code" in the "pref"
 * preferences contains "FEP". The opened screens receive no extras from here.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.application.MyApplication;
import com.ixnelin.swadhaardost.databinding.ActivityClientDetailsBinding;
import com.ixnelin.swadhaardost.internet_connectivity.ConnectivityReceiver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ClientDetailsActivity extends AppCompatActivity implements View.OnClickListener, ConnectivityReceiver.ConnectivityReceiverListener, AdapterView.OnItemClickListener {

    private String mClientId;
    private String mProgramCode;
    private MyApplication mMyApplication;
    private ActivityClientDetailsBinding mBinding;
    private String[] mList;
    private SharedPreferences mSharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_client_details);
        initialiseComponents();
    }

    private void initialiseComponents() {
        mBinding.appBar.toolbarTitle.setText(R.string.client_details);
        setSupportActionBar(mBinding.appBar.toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mMyApplication = (MyApplication) getApplication();

        mSharedPreferences = getSharedPreferences("pref", MODE_PRIVATE);
        // Defaults to an empty string when the key is absent, so the contains checks below cannot
        // hit null. An empty code holds no "FEP" and is treated as non-FEP.
        mProgramCode=mSharedPreferences.getString("program_code","");

        if(getIntent()!=null){
            if(getIntent().getStringExtra("client_name")!=null){
                mBinding.txtClientName.setText(getIntent().getStringExtra("client_name"));
            }
        }
        mList=getResources().getStringArray(R.array.client_details);
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size, and the
        // remove or add below would throw on it.
        List<String> list = new ArrayList<>(Arrays.asList(mList));
        // For an array of n entries, a non-FEP code removes the last entry by index and shows n-1
        // rows. An FEP code keeps all n entries and appends "Digital Banking Details", giving n+1
        // rows.
        if(!mProgramCode.contains("FEP")){
            list.remove(mList.length-1);
        }

        if(mProgramCode.contains("FEP")){
            list.add("Digital Banking Details");
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,R.layout.client_details_list_item,list);
        mBinding.lvClientDetails.setAdapter(adapter);
        mBinding.lvClientDetails.setOnItemClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add_client:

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
    public void onInternetConnectionChanged(boolean isConnected) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // The screen is chosen by row position alone, so this relies on the rows keeping the
        // string array's order. A position with no case, such as any past 9, does nothing.
        switch (position){
            case 0:
                startActivity(new Intent(ClientDetailsActivity.this,ParticipantDetailsActivity.class));
                break;
            case 1:
                startActivity(new Intent(ClientDetailsActivity.this,IncomeExpenditureActivity.class));
                break;
            case 2:
                startActivity(new Intent(ClientDetailsActivity.this,IncomeTabActivity.class));
                break;
            case 3:
                startActivity(new Intent(ClientDetailsActivity.this,ExpenseTabActivity.class));
                break;
            case 4:
                startActivity(new Intent(ClientDetailsActivity.this,FinancialProductsActivity.class));
                break;
            case 5:
                startActivity(new Intent(ClientDetailsActivity.this,LoanTabActivity.class));
                break;
            case 6:
                startActivity(new Intent(ClientDetailsActivity.this,SavingsTabActivity.class));
                break;
            case 7:
                startActivity(new Intent(ClientDetailsActivity.this,GoalsActivity.class));
                break;
            case 8:
                startActivity(new Intent(ClientDetailsActivity.this,FeesActivity.class));
                break;
            // Reached only when the built list has at least ten rows.
            case 9:
                startActivity(new Intent(ClientDetailsActivity.this,DigitalDetailsActivity.class));
                break;
        }
    }

}
