package app.geo

/** Keyword search for POIs, near [currentLocation] within [radius] metres or in its whole city; [page] counts from 1. */
interface PoiSearchService {
    /**
     * Results come through poiResultListener, not as return values.
     */
    fun searchPoiInRadius(currentLocation: GeoLocation, keyword: String?, page: Int, radius: Int, poiResultListener: PoiSearchListener)
    fun searchPoi(currentLocation: GeoLocation, keyword: String?, page: Int, poiResultListener: PoiSearchListener)
}
