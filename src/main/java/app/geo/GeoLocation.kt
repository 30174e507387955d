package app.geo

/**
 * A place: a POI or the user's position. The search results build it by position (title, snippet,
 * city, lat, lng, 0) and by name; the other names it is read under are the same fields.
 */
data class GeoLocation(
    val poiName: String,
    val address: String,
    val category: String?,
    val latitude: Double,
    val longitude: Double,
    val distance: Int,
) {
    val name: String get() = poiName
    val title: String get() = poiName
    val city: String? get() = category

    /** "longitude,latitude", the order the map services take. */
    val coordinates: String get() = "$longitude,$latitude"
}
