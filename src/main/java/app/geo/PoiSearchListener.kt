/*
 * Callback receiving one numbered page of search results as GeoLocation items; the list may be
 * null.
 */
package app.geo

interface PoiSearchListener{
    fun onPoiSearched(poiResultDataList: List<GeoLocation>?, page:Int)
}
