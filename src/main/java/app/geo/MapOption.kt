package app.geo

/** How a map view is set up: its controls and gestures, and the icon of the user's position. */
data class MapOption(
    val compassEnabled: Boolean,
    val zoomControlsEnabled: Boolean,
    val tiltGesturesEnabled: Boolean,
    val rotateGesturesEnabled: Boolean,
    val scrollGesturesEnabled: Boolean,
    val myLocationEnabled: Boolean,
    val myLocationIcon: Int,
)

/** The facade's map settings: the options its map views are made with. */
typealias MapSettings = MapOption
