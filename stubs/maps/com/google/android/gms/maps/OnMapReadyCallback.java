/*
 * Stand-in for the maps library (its support-library SupportMapFragment is not served; 17.0.0 is
 * AndroidX). Called members only.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
