/*
 * Shows a schedule's start location, and optionally its end location, as coloured markers on a
 * map. onCreate requests the map from the fragment asynchronously, then reads the coordinates from
 * the intent extras as strings. onMapReady runs later with the ready map, parses those strings and
 * places the markers. Whether an end marker is attempted depends only on the presence of the
 * END_LATITUDE extra.
 */
package com.ixnelin.swadhaardost.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.utils.CommonUtils;

public class ReportingMapActivity extends FragmentActivity implements OnMapReadyCallback {

    private GoogleMap mMap;
    /**
     * Coordinates are kept as strings until the map is ready; parsing happens only in onMapReady.
     */
    private String START_LATITUDE, START_LONGITUDE, END_LATITUDE, END_LONGITUDE;
    boolean isShowBothLocation = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reporting_maps);
        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The ready callback is delivered on the main thread after onCreate returns, so the extras
        // read below are in place before onMapReady uses them.
        mapFragment.getMapAsync(this);

        START_LATITUDE = getIntent().getStringExtra("START_LATITUDE");
        START_LONGITUDE = getIntent().getStringExtra("START_LONGITUDE");
        // Only END_LATITUDE's presence is checked; END_LONGITUDE is read together with it.
        if (getIntent().hasExtra("END_LATITUDE")) {
            isShowBothLocation = true;
            END_LATITUDE = getIntent().getStringExtra("END_LATITUDE");
            END_LONGITUDE = getIntent().getStringExtra("END_LONGITUDE");
        }
    }

    /**
     * Adds the end marker when an end location was passed, then the start marker,
     * moving the camera to each one.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        try {
            // The LatLng is built before the flag is checked. With no end extras, END_LATITUDE is
            // null and parseDouble throws, so the catch logs the error and no end marker is added.
            LatLng endLoc = new LatLng(Double.parseDouble(END_LATITUDE), Double.parseDouble(END_LONGITUDE));
            if (isShowBothLocation) {
                mMap.addMarker(new MarkerOptions().position(endLoc).title("End Schedule")
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(endLoc, 15));
            }
        } catch (Exception ex) {
            CommonUtils.printLine("debug alex end loc ex : " + ex);
        }

        try {
            // The start marker is placed second and its camera move is issued last, so when both
            // markers exist the later animation takes over and the view ends on the start point at
            // zoom 15.
            LatLng startLoc = new LatLng(Double.parseDouble(START_LATITUDE), Double.parseDouble(START_LONGITUDE));
            mMap.addMarker(new MarkerOptions().position(startLoc).title("Start Schedule")
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(startLoc, 15));
        } catch (Exception ex) {
            // A missing or unparsable start coordinate is only logged, which leaves the map
            // without a start marker.
            CommonUtils.printLine("debug alex start loc ex : " + ex);
        }
    }
}
