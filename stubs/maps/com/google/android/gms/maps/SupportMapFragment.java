/*
 * Stand-in for the maps library's support-library map fragment: a plain view in place of the map,
 * and a GoogleMap handed to the callback once the fragment's view exists.
 */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();
    private final List<OnMapReadyCallback> pending = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new View(inflater.getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.post(new Runnable() {
            @Override
            public void run() {
                for (OnMapReadyCallback callback : pending) {
                    callback.onMapReady(map);
                }
                pending.clear();
            }
        });
    }

    /**
     * This stub makes no thread check, unlike the maps library, which throws when this is called
     * off the main thread; callbacks still arrive through a posted runnable.
     */
    public void getMapAsync(final OnMapReadyCallback callback) {
        if (getView() != null && pending.isEmpty()) {
            getView().post(new Runnable() {
                @Override
                public void run() {
                    callback.onMapReady(map);
                }
            });
        } else {
            pending.add(callback);
        }
    }
}
