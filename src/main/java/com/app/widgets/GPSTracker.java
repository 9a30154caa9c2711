package com.app.widgets;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.content.ContextCompat;

/**
 * The device position from the LocationManager: the newest last known fix of the GPS and network
 * providers, replaced by newer fixes while it listens. It stops listening once a fresh fix has
 * arrived. Coordinates read 0 while there is no fix.
 */
public class GPSTracker implements LocationListener {

    private final LocationManager locationManager;
    private final boolean canGetLocation;
    private Location location;

    public GPSTracker(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        canGetLocation = isGPSEnabled || isNetworkEnabled;

        // GPS needs the fine permission; the network provider works with either.
        boolean fine = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean coarse = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (isGPSEnabled && fine)
            listen(LocationManager.GPS_PROVIDER);
        if (isNetworkEnabled && (fine || coarse))
            listen(LocationManager.NETWORK_PROVIDER);
    }

    @SuppressWarnings("MissingPermission")
    private void listen(String provider) {
        keepNewest(locationManager.getLastKnownLocation(provider));
        locationManager.requestLocationUpdates(provider, 0, 0, this, Looper.getMainLooper());
    }

    private void keepNewest(Location fix) {
        if (fix != null && (location == null || fix.getTime() > location.getTime()))
            location = fix;
    }

    /**
     * Whether the GPS or the network provider is enabled.
     */
    public boolean canGetLocation() {
        return canGetLocation;
    }

    public double getLatitude() {
        return location != null ? location.getLatitude() : 0;
    }

    public double getLongitude() {
        return location != null ? location.getLongitude() : 0;
    }

    @Override
    public void onLocationChanged(Location fix) {
        keepNewest(fix);
        locationManager.removeUpdates(this);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
