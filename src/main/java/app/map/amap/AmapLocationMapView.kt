package app.map.amap

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import app.ads.util.StringDecoder
import app.geo.GeoLocation
import app.geo.MapOption
import session.SessionInfo

import com.amap.api.maps.AMap
import com.amap.api.maps.AMapOptions
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.b.w.mobile.ui.map.core.MapType
import com.b.w.mobile.ui.map.core.MapViewLifecycleWrapper

import kotlinx.coroutines.launch

internal class AmapLocationMapView(
    private val activity: Activity,
    private val mapOption: MapOption,
) : MapViewLifecycleWrapper(),
    LocationSource {

    private var locationListener: LocationSource.OnLocationChangedListener? = null
    private val mapViewLazy = lazy {
        val amapOptions = AMapOptions().apply {
            mapType(AMap.MAP_TYPE_NORMAL)
            compassEnabled(mapOption.compassEnabled)
            zoomControlsEnabled(mapOption.zoomControlsEnabled)
            tiltGesturesEnabled(mapOption.tiltGesturesEnabled)
            rotateGesturesEnabled(mapOption.rotateGesturesEnabled)
            scrollGesturesEnabled(mapOption.scrollGesturesEnabled)
        }
        MapView(activity, amapOptions).apply {
            isClickable = true
            id = View.generateViewId()
            map.setLocationSource(this@AmapLocationMapView)
            map.isMyLocationEnabled = mapOption.myLocationEnabled
            map.myLocationStyle = MyLocationStyle().apply {
                myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE)
                radiusFillColor(Color.TRANSPARENT)
                myLocationIcon(BitmapDescriptorFactory.fromResource(mapOption.myLocationIcon))
            }
        }
    }

    val mapView by mapViewLazy

    override val view: View
        get() = mapView

    override fun initWithContext(context: Context) {
    }

    override fun moveCameraToLocation(locationInfo: GeoLocation, zoomLevel: Float) {
        mapView.map.moveCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    LatLng(locationInfo.latitude, locationInfo.longitude),
                    zoomLevel,
                    0f,
                    0f
                )
            )
        )
    }

    override fun addLocationMarker(locationInfo: GeoLocation) {
        mapView.map.addMarker(
            MarkerOptions()
                .position(LatLng(locationInfo.latitude, locationInfo.longitude))
                .title(locationInfo.title)
                .snippet(locationInfo.title)
                .draggable(false)
        )
    }

    override fun setZoom(zoomLevel: Float) {
        mapView.map.moveCamera(CameraUpdateFactory.zoomTo(zoomLevel))
    }

    override fun getCameraZoom(): Float {
        return mapView.map.cameraPosition.zoom
    }

    override fun activate(listener: LocationSource.OnLocationChangedListener?) {
        locationListener = listener
    }

    override fun deactivate() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mapView.onCreate(savedInstanceState)
        lifecycleScope.launch {
            lifecycleRegistry.repeatOnLifecycle(Lifecycle.State.CREATED) {
                MapStateHolder.instance.stateFlow.collect {
                    it ?: return@collect
                    val mapLocation = Location(
                        StringDecoder.decode(
                            "",
                            ""
                        )
                    )
                    mapLocation.latitude = it.latitude
                    mapLocation.longitude = it.longitude
                    locationListener?.onLocationChanged(mapLocation)
                }
            }
        }
    }

    override fun isMyLocationEnabled(): Boolean = true

    override fun getMapProviderName(): String {
        return StringDecoder.decode(
            if (StringDecoder.decode(
                    "",
                    ""
                ) == SessionInfo.Region.value()
            ) {
                "h7++1Nzf3Y3M09jX37q3h/rJhP7rjav1hLDJhL6L\n"
            } else {
                "i5mo1drS3Y3M09jX36y+iP/2h+fOgb3d\n"
            },
            ""
        )
    }

    override fun getMapProviderKey(): String {
        return StringDecoder.decode(
            if (StringDecoder.decode(
                    "",
                    ""
                ) == SessionInfo.Region.value()
            ) {
                "haaC1tHu3YXn0s72CgIGUVZTVFM=\n"
            } else {
                "haaC1tHu3YXn0s72CAEGUFdWW1E=\n"
            },
            ""
        )
    }

    override fun getApprovalNumber(mapType: MapType): String {
        return if (StringDecoder.decode(
                "",
                ""
            ) == SessionInfo.Region.value()
        ) {
            StringDecoder.decode(
                "",
                ""
            )
        } else {
            if (mapType == MapType.Satellite) {
                mapView.map.satelliteImageApprovalNumber
            } else {
                mapView.map.mapContentApprovalNumber
            }
        }
    }

    override fun getMapVersion(): Int {
        return -1
    }

    override fun setMapType(mapType: MapType) {
        if (mapType == MapType.Normal) {
            mapView.map.mapType = AMap.MAP_TYPE_NORMAL
        } else if (mapType == MapType.Satellite) {
            mapView.map.mapType = AMap.MAP_TYPE_SATELLITE
        } else if (mapType == MapType.Night) {
            mapView.map.mapType = 4
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }
}
