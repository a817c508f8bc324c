/*
 * Waits for two independent events, the map fragment's view getting a non-zero size and the
 * GoogleMap becoming available, and calls the ready listener with the map once both have happened.
 * Each callback sets its own flag and then calls fireIfReady, so whichever arrives second triggers
 * the listener.
 */
package pl.valvotra.mobile.ui.buy.delivery.tabfragments.map.gms;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

public class OnMapAndViewReadyListener implements ViewTreeObserver.OnGlobalLayoutListener, OnMapReadyCallback {
    public final OnGlobalLayoutAndMapReadyListener readyListener;
    public final View view;
    public final SupportMapFragment mapFragment;
    public boolean mapReady;
    public boolean viewReady;
    public GoogleMap googleMap;

    public interface OnGlobalLayoutAndMapReadyListener {
        void onMapReady(GoogleMap googleMap);
    }

    /**
     * The fragment's view is read at construction, so the map fragment must already have created
     * its view. Setup starts immediately through initialize.
     */
    public OnMapAndViewReadyListener(SupportMapFragment mapFragment, OnGlobalLayoutAndMapReadyListener readyListener) {
        this.mapFragment = mapFragment;
        this.view = mapFragment.getView();
        this.readyListener = readyListener;
        this.viewReady = false;
        this.mapReady = false;
        this.googleMap = null;
        initialize();
    }

    public final void initialize() {
        // A view that already has a size counts as ready at once and no layout listener is
        // registered. Otherwise readiness waits for the next global layout pass.
        if (this.view.getWidth() == 0 || this.view.getHeight() == 0) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(this);
        } else {
            viewReady = true;
        }
        mapFragment.getMapAsync(this);
    }

    public final void fireIfReady() {
        if (this.viewReady && this.mapReady) {
            readyListener.onMapReady(googleMap);
        }
    }

    @Override
    public void onGlobalLayout() {
        // The listener removes itself first, so later layout passes do not mark readiness or call
        // fireIfReady again.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        viewReady = true;
        fireIfReady();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        mapReady = true;
        fireIfReady();
    }
}
