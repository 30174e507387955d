package app.map.amap

import android.app.Activity
import android.content.Context
import app.geo.DeviceLocationService
import app.geo.GeoLocation
import app.geo.LocationService
import app.geo.MapFacade
import app.geo.MapOption
import app.geo.PoiSearchClient
import app.geo.PoiSearchService
import app.geo.RouteService
import com.amap.api.maps.MapsInitializer
import com.amap.api.services.core.ServiceSettings
import com.b.w.mobile.ui.map.core.MapType
import com.b.w.mobile.ui.map.core.MapViewLifecycleWrapper
import neo.android.ctscroge.tjb.R

/**
 * The map facade over AMap: its 3D map view and drive routes, the position from the system, and
 * POI search by AMap's search SDK once the user agreed to the SDK ([setEnabled]); until then the
 * app's server searches for the map's provider.
 */
class AmapHost private constructor() : MapFacade {

    private var sdkEnabled = false
    /**
     * This is the last created map view. Only it gets markers and names the provider for server
     * searches.
     */
    private var mapView: MapViewLifecycleWrapper? = null
    private val sdkSearch = PoiSearcher()

    override val currentLocation: GeoLocation
        get() = MapStateHolder.instance.location

    override val mapController: PoiSearchService
        get() = if (sdkEnabled) sdkSearch else PoiSearchClient(mapView?.getMapProviderName() ?: "")

    override val routeService: RouteService = AmapRouteService()

    override val locationService: LocationService = DeviceLocationService()

    override val settings = MapOption(
        compassEnabled = false,
        zoomControlsEnabled = false,
        tiltGesturesEnabled = false,
        rotateGesturesEnabled = true,
        scrollGesturesEnabled = true,
        myLocationEnabled = true,
        myLocationIcon = R.drawable.map_my_location,
    )

    /** Marks the place on the map and brings it into view. */
    override fun onPoiSelected(location: GeoLocation) {
        // With no map view yet, selecting a place does nothing. The camera keeps its current zoom.
        mapView?.let {
            it.addLocationMarker(location)
            it.moveCameraToLocation(location, it.getCameraZoom())
        }
    }

    /** The AMap map view, of the [MapType] named [type]. */
    override fun createMapView(activity: Activity, mapOption: MapOption, type: String): MapViewLifecycleWrapper =
        AmapLocationMapView(activity, mapOption).also {
            // A type that names no MapType throws IllegalArgumentException before the view is
            // kept.
            it.setMapType(MapType.valueOf(type))
            mapView = it
        }

    override fun initSdk(context: Context, appKey: String) {
        // The map SDK and the search SDK each take the key separately, so both must be set.
        MapsInitializer.setApiKey(appKey)
        ServiceSettings.getInstance().setApiKey(appKey)
    }

    /** The user's answer to AMap's privacy terms, which its search SDK needs before any call. */
    override fun setEnabled(context: Context, isEnable: Boolean) {
        // AMap requires the privacy notice to be marked shown before the agreement is recorded, so
        // this order must stay.
        ServiceSettings.updatePrivacyShow(context, true, true)
        ServiceSettings.updatePrivacyAgree(context, isEnable)
        sdkEnabled = isEnable
    }

    companion object {
        /**
         * lazy is synchronized by default, so every thread gets the same single host.
         */
        private val host by lazy { AmapHost() }

        fun instance(): MapFacade = host
    }
}
