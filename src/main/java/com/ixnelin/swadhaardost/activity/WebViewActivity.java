/*
 * Displays a PDF inside the app: the activity takes the document address from the "pdf_url" intent
 * extra, wraps it in a viewer page address and loads that into a WebView. Apart from that, only
 * the toolbar's back arrow does anything, and it closes the activity.
 */
package com.ixnelin.swadhaardost.activity;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.application.MyApplication;
import com.ixnelin.swadhaardost.databinding.ActivityWebviewBinding;
import com.ixnelin.swadhaardost.internet_connectivity.ConnectivityReceiver;

public class WebViewActivity extends AppCompatActivity implements View.OnClickListener, ConnectivityReceiver.ConnectivityReceiverListener {
    private ActivityWebviewBinding mBinding;
    private MyApplication mMyApplication;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_webview);
        initialiseComponents();
    }

    private void initialiseComponents() {
        // The title is set empty, so the toolbar shows only the back arrow.
        mBinding.appBar.toolbarTitle.setText("");
        setSupportActionBar(mBinding.appBar.toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mMyApplication = (MyApplication) getApplication();

        // JavaScript is switched on before loadUrl, so the viewer page's scripts can run as soon
        // as loading starts.
        mBinding.webview.getSettings().setJavaScriptEnabled(true);
        mBinding.webview.getSettings().setJavaScriptEnabled(true);
        // The PDF is shown through the Google Docs viewer page in embedded mode. The "pdf_url"
        // extra is appended URL-encoded; if it is missing, the text "null" is appended.
        String pdfURL = "https://docs.google.com/gview?embedded=true&url="+Uri.encode(getIntent().getStringExtra("pdf_url"));
        // loadUrl starts an asynchronous load and returns immediately; the page renders later
        // inside the bound WebView.
        mBinding.webview.loadUrl(pdfURL);
    }

    @Override
    public void onInternetConnectionChanged(boolean isConnected) {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The back arrow finishes this activity; any other item goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
