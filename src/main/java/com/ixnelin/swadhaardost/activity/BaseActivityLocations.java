/*
 * Gives its subclass screens a bound layout, a shared tab setup and a running record of the
 * device's position. onCreate inflates the layout the subclass names and hands the binding to
 * initViews. It then starts GPS updates only if fine location is already granted; otherwise a
 * subclass calls requestLocationPermission, and updates start from the permission result. Each
 * position updates the coordinate fields and preferences on the calling thread, then resolves a
 * place name on a worker thread. A sequence counter makes sure only the newest lookup's result is
 * kept. The location and automatic-time dialogs share one dialog builder.
 */
package com.ixnelin.swadhaardost.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.constant.MyPreferences;
import com.ixnelin.swadhaardost.databinding.AppBarBinding;
import com.ixnelin.swadhaardost.utils.CommonUtils;

/**
 * Base of the screens that bind a layout and need the device's position. The subclass names its
 * layout in setContentView() and receives the binding in initViews(). While location permission
 * is granted, the latest position is kept in LATITIUDE and LONGITUDE (also stored under the
 * "latitude" and "longitude" preferences) and its place name in LOCATION.
 */
public abstract class BaseActivityLocations<B extends ViewDataBinding> extends AppCompatActivity implements LocationListener {

    /**
     * Request code that ties the permission result back to requestLocationPermission; results with
     * any other code start nothing.
     */
    private static final int REQUEST_LOCATION_PERMISSION = 101;

    public String LOCATION = "";
    public String LATITIUDE = "";
    public String LONGITUDE = "";

    /**
     * Guards locationSeq, which onLocationChanged increments and lookup threads compare against.
     */
    private final Object locationLock = new Object();
    /**
     * Counts positions passed to onLocationChanged. A lookup thread writes LOCATION only if no
     * later position has raised this count since the lookup started.
     */
    private int locationSeq;

    public abstract int setContentView();

    public abstract void initViews(B binding);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated before initViews runs, so the subclass receives views that
        // already exist.
        B binding = DataBindingUtil.setContentView(this, setContentView());
        initViews(binding);
        // A missing permission is not requested here; a subclass such as the daily schedule asks
        // for it, and onRequestPermissionsResult then starts the updates.
        if (isLocationPermissionGranted()) {
            startLocationUpdates();
        }
    }

    /**
     * Sets up a tabbed screen: the title and back arrow in the app bar, one tab per title, and the
     * pager made for that many tabs, kept in step with the tabs both ways.
     */
    protected void setUpTabs(AppBarBinding appBar, String title, final TabLayout tabLayout, final ViewPager pager,
                             String[] tabTitles, PagerAdapterFactory adapterFactory) {
        appBar.toolbarTitle.setText(title);
        setSupportActionBar(appBar.toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        for (String tabTitle : tabTitles) {
            tabLayout.addTab(tabLayout.newTab().setText(tabTitle));
        }
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // The adapter is made only after the tabs are added, so getTabCount() equals
        // tabTitles.length; two titles give an adapter for two pages.
        pager.setAdapter(adapterFactory.create(tabLayout.getTabCount()));
        pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(pager));
    }

    public interface PagerAdapterFactory {
        PagerAdapter create(int tabCount);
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
    protected void onDestroy() {
        ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(this);
        super.onDestroy();
    }

    public boolean isLocationPermissionGranted() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestLocationPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION_PERMISSION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Checks the current grant rather than grantResults. Only fine location is checked, so a
        // grant of coarse location alone starts nothing.
        if (requestCode == REQUEST_LOCATION_PERMISSION && isLocationPermissionGranted()) {
            startLocationUpdates();
        }
    }

    @SuppressWarnings("MissingPermission")
    private void startLocationUpdates() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Reports the cached GPS position at once, if there is one, so the fields fill before the
        // first live update arrives.
        Location lastKnown = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (lastKnown != null) {
            onLocationChanged(lastKnown);
        }
        // Asks for updates no more often than every 60000 ms (one minute), and only after a move
        // of about 50 metres.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 60000, 50, this);
    }

    @Override
    public void onLocationChanged(final Location location) {
        // Coordinates are kept as decimal strings, e.g. 12.97 becomes "12.97". They are mirrored
        // to preferences with apply(), which writes to disk in the background.
        LATITIUDE = String.valueOf(location.getLatitude());
        LONGITUDE = String.valueOf(location.getLongitude());
        getSharedPreferences(MyPreferences.MY_PREF, MODE_PRIVATE).edit()
                .putString(MyPreferences.LATITUDE, LATITIUDE)
                .putString(MyPreferences.LONGITUDE, LONGITUDE)
                .apply();
        final int seq;
        synchronized (locationLock) {
            // Each position takes the next number, and the lookup started for it remembers that
            // number in seq.
            seq = ++locationSeq;
        }
        // The geocoder blocks while it looks the place up.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String address = CommonUtils.getAddressBasedOnLatLong(BaseActivityLocations.this, location);
                synchronized (locationLock) {
                    // Example: positions 1 and 2 start two lookups. If lookup 1 finishes last, its
                    // seq of 1 differs from locationSeq of 2, so its older address is dropped and
                    // LOCATION follows the newest position.
                    if (seq == locationSeq) {
                        LOCATION = address;
                    }
                }
            }
        }).start();
    }

    /**
     * Provider status and enable/disable events need no handling here.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    /**
     * Asks the user to switch location services on and opens their settings.
     */
    public void displayLocationSettingsRequest() {
        showSettingsDialog("Location services are off. Please turn on location to continue.",
                Settings.ACTION_LOCATION_SOURCE_SETTINGS);
    }

    /**
     * Punch and schedule times come from the device clock, so they are accepted only while the
     * clock is set by the network.
     */
    public boolean isTimeAutomatic() {
        return Settings.Global.getInt(getContentResolver(), Settings.Global.AUTO_TIME, 0) == 1;
    }

    public void showDialogAutoDateTime() {
        showSettingsDialog("Please turn on automatic date and time to continue.", Settings.ACTION_DATE_SETTINGS);
    }

    /**
     * The positive button opens the given system settings screen; Cancel has no listener and only
     * closes the dialog.
     */
    private void showSettingsDialog(String message, final String settingsAction) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(settingsAction));
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }
}
