package app.map.amap

import app.geo.GeoLocation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The user's last known position, which the map views follow and the searches measure from. */
class MapStateHolder {

    /**
     * Null until the first update; observers of stateFlow see that null, while location hides it.
     */
    private val state = MutableStateFlow<GeoLocation?>(null)

    val stateFlow: StateFlow<GeoLocation?> = state

    /** The last position; latitude and longitude 0 before the first. */
    val location: GeoLocation
        get() = state.value ?: NOWHERE

    fun update(location: GeoLocation) {
        state.value = location
    }

    companion object {
        /**
         * location returns this before any update, so it never gives null, but a real reading at
         * 0, 0 looks the same.
         */
        private val NOWHERE = GeoLocation("", "", null, 0.0, 0.0, 0)

        val instance = MapStateHolder()

        val locationState: MapStateHolder
            get() = instance
    }
}

typealias MapConfig = MapStateHolder
