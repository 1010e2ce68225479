/*
 * Stand-in for Google Maps (Play services are not available on these machines): a map that keeps
 * its markers, overlays, polylines, camera and info windows, so the app's code runs as on a device.
 */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {

    private GoogleMap map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    /** The map is ready once the fragment has its view; the callback comes on the main thread. */
    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (map == null) {
                View view = getView();
                // A view not yet laid out gives a 1080 by 1920 map, kept for all later calls,
                // where the real map follows its view's size.
                map = new GoogleMap(view == null || view.getWidth() == 0 ? 1080 : view.getWidth(),
                        view == null || view.getHeight() == 0 ? 1920 : view.getHeight());
            }
            callback.onMapReady(map);
        });
    }
}
