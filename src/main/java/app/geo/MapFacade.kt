package app.geo

import android.app.Activity
import android.content.Context

interface MapFacade {
    val currentLocation: GeoLocation
    val mapController: PoiSearchService
    val routeService: RouteService
    val locationService: LocationService
    val settings: MapSettings
    fun onPoiSelected(location: GeoLocation)
    fun createMapView(activity: Activity, mapOption: MapOption, type: String): MapView2
    fun initSdk(context: Context, appKey: String)
    fun setEnabled(context: Context, isEnable: Boolean)
}
