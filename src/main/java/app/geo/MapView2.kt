package app.geo

/** The map view the facade makes: the one map-view contract. */
typealias MapView2 = com.b.w.mobile.ui.map.core.MapViewLifecycleWrapper
