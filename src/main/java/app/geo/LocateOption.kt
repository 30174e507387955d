package app.geo

/** How often a location update is asked for. */
data class LocateOption(val intervalMillis: Long)
