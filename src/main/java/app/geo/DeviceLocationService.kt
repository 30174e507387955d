/*
 * Gets the user's position from the system location manager's GPS provider and measures distances
 * between coordinates. startLocating first clears any earlier registration. It then reports the
 * last known fix at once, if there is one, and registers for periodic updates delivered on the
 * main thread. stop unregisters, using the manager and listener saved by the last successful
 * start.
 */
package app.geo

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.core.location.LocationManagerCompat
import androidx.fragment.app.FragmentActivity

/** The user's position from the system's location manager (GPS), and distances on the earth's surface. */
class DeviceLocationService : LocationService {

    /**
     * manager and listener are set only after registration succeeded, so stop has something to
     * remove only then.
     */
    private var manager: LocationManager? = null
    private var listener: LocationListener? = null

    override fun calculateDistance(latitude0: Double, longitude0: Double, latitude1: Double, longitude1: Double): Double {
        val result = FloatArray(1)
        // distanceBetween writes the distance in metres into result[0], which is widened to
        // Double.
        Location.distanceBetween(latitude0, longitude0, latitude1, longitude1, result)
        return result[0].toDouble()
    }

    override fun startLocating(activity: FragmentActivity, locateOption: LocateOption, locationListener: LocationCallback) {
        // Clearing the previous registration first keeps at most one update listener active.
        stop()
        val lm = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (!LocationManagerCompat.isLocationEnabled(lm)) {
            locationListener.onLocateFailed()
            return
        }
        val updates = LocationListener { locationListener.onLocated(it.toGeoLocation()) }
        // If the last-known read succeeded but the update request throws, the callback gets
        // onLocated followed by onLocateFailed.
        try {
            lm.getLastKnownLocation(LocationManager.GPS_PROVIDER)?.let { locationListener.onLocated(it.toGeoLocation()) }
            // Updates come every intervalMillis with a minimum distance of 0, so they arrive even
            // when the device has not moved.
            lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, locateOption.intervalMillis, 0f, updates, Looper.getMainLooper())
        } catch (e: SecurityException) {
            locationListener.onLocateFailed()
            return
        }
        manager = lm
        listener = updates
    }

    override fun stop() {
        listener?.let { manager?.removeUpdates(it) }
        listener = null
        manager = null
    }

    /**
     * The position has empty name and address, a null category and distance 0.
     */
    private fun Location.toGeoLocation() = GeoLocation("", "", null, latitude, longitude, 0)
}
