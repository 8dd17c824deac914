/*
 * Reports how far each new device position is from a fixed structure. The constructor turns the
 * structure coordinates into a Location once. onLocationChanged then measures the gap to it in
 * metres and hands that value, together with this listener, to the supplied Handler. The other
 * LocationListener callbacks do nothing.
 */
package app.mhs.mahosy_v2.util;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.util.Log;

public class MyLocationListener implements LocationListener {

    private static final String TAG = "MyLocationListener";
    private Double structureLat, structureLon;
    private Handler<Float, LocationListener> withDistance;
    private Location structureLocation;

    public MyLocationListener(Double structureLat, Double structureLon, Handler<Float, LocationListener> withDistance) {

        this.withDistance = withDistance;
        this.structureLat = structureLat;
        this.structureLon = structureLon;

        // Built once here so that each update only needs distanceTo; the provider string is just a
        // label on this Location.
        this.structureLocation = new Location("StructureLocation");
        this.structureLocation.setLatitude(this.structureLat);
        this.structureLocation.setLongitude(structureLon);
    }

    @Override
    public void onLocationChanged(Location location) {

        // Null updates are skipped without calling the handler.
        if (location == null) return;

        // Called when a new location is found.

        double lat = location.getLatitude();
        double lon = location.getLongitude();

        // mi calcolo la distanza in metri dalla struttura

        float distance = location.distanceTo(this.structureLocation);

        Log.i(TAG, "onLocationChanged: " + "LAT : " + lat + "\nLON : " + lon);
        Log.i(TAG, "onLocationChanged: " + distance + " metri");
        Log.i(TAG, "onLocationChanged: " + (distance / 1000) + " km");

        // The handler is called unconditionally, so it must be non-null. Passing this tells the
        // handler which listener produced the value.
        this.withDistance.handle(distance, this);
    }

    public interface Handler<T, G> {
        void handle(T value, G listener);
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
