package com.ixnelin.swadhaardost.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.databinding.ActivityMapBinding;
import com.ixnelin.swadhaardost.utils.MapDataUtils;

import java.io.File;

/**
 * The home "Map" tile. Shows the state map page from files/assets/maps, the same page and
 * mapdata.js the reporting dashboards show, so it holds whatever state data was written there last.
 */
public class MapActivity extends AppCompatActivity {

    private ActivityMapBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_map);
        initialiseComponents();
    }

    private void initialiseComponents() {
        mBinding.appBar.toolbarTitle.setText("Map");
        setSupportActionBar(mBinding.appBar.toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setUpWebView();
    }

    private void setUpWebView() {
        File page = new File(getFilesDir() + "/assets/maps", "test.html");
        // The home screen copies the map page on creation. Copy it here too if it is not there yet.
        if (!page.exists()) {
            MapDataUtils.copyAssets(this);
        }
        WebSettings webSettings = mBinding.webviewMap.getSettings();
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        mBinding.webviewMap.setWebViewClient(new WebViewClient());
        mBinding.webviewMap.loadUrl("file:///" + page.getAbsolutePath());
    }

    /**
     * Keeps link loads inside this WebView.
     */
    private class WebViewClient extends android.webkit.WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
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
        return true;
    }
}
