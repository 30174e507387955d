package app.geo

import androidx.fragment.app.FragmentActivity

interface LocationService {
    fun calculateDistance(
        latitude0: Double,
        longitude0: Double,
        latitude1: Double,
        longitude1: Double
    ): Double

    fun startLocating(
        activity: FragmentActivity,
        locateOption: LocateOption,
        locationListener: LocationCallback
    )

    fun stop()

    fun distanceBetween(latitude0: Double, longitude0: Double, latitude1: Double, longitude1: Double): Double =
        calculateDistance(latitude0, longitude0, latitude1, longitude1)

}
