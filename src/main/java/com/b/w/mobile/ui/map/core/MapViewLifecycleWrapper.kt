package com.b.w.mobile.ui.map.core

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.geo.GeoLocation

/**
 * A map shown in a screen: its view, the camera, markers and map type, and its provider's name,
 * key and approval number. The screen hands it its lifecycle ([onCreate] .. [onDestroy]), which it
 * keeps as a [LifecycleOwner] of its own.
 */
abstract class MapViewLifecycleWrapper : LifecycleOwner {

    /**
     * Starts INITIALIZED; only the on* calls below move it.
     */
    val lifecycleRegistry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    abstract val view: View

    abstract fun initWithContext(context: Context)

    abstract fun moveCameraToLocation(locationInfo: GeoLocation, zoomLevel: Float)

    abstract fun addLocationMarker(locationInfo: GeoLocation)

    abstract fun setZoom(zoomLevel: Float)

    abstract fun getCameraZoom(): Float

    abstract fun isMyLocationEnabled(): Boolean

    abstract fun getMapProviderName(): String

    abstract fun getMapProviderKey(): String

    abstract fun getApprovalNumber(mapType: MapType): String

    abstract fun getMapVersion(): Int

    abstract fun setMapType(mapType: MapType)

    open fun onCreate(savedInstanceState: Bundle?) {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    open fun onResume() {
        // Both events, so the state reaches RESUMED through STARTED; onPause takes it back to
        // CREATED.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    open fun onPause() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    open fun onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }

    /**
     * Does nothing unless a subclass saves state.
     */
    open fun onSaveInstanceState(outState: Bundle?) {
    }
}
