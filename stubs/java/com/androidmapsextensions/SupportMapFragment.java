package com.androidmapsextensions;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for android-maps-extensions' SupportMapFragment: its view shows the map, which exists
 * (and takes markers) before the view does.
 */
public class SupportMapFragment extends Fragment {
    private final MapModel map = new MapModel();

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    /**
     * Never null here, even before the view exists; the library gives null then.
     */
    public GoogleMap getExtendedMap() {
        return map;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new MapCanvas(inflater.getContext(), map);
    }

    @Override
    public void onDestroyView() {
        map.setCanvas(null);
        super.onDestroyView();
    }
}
