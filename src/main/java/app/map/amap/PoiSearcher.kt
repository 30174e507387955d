package app.map.amap

import app.ads.util.StringDecoder as AdAppContext
import AdTracker2.Logger as AdTracker2
import app.ads.util.StringDecoder
import app.geo.GeoLocation
import app.geo.PoiSearchListener
import app.geo.PoiSearchService
import app.files.AppContextHolder
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2

class PoiSearcher : PoiSearchService {

    @Throws(AMapException::class)
    override fun searchPoiInRadius(
        currentLocation: GeoLocation,
        keyword: String?,
        page: Int,
        radius: Int,
        poiResultListener: PoiSearchListener
    ) {
        AdTracker2.getInstance(StringDecoder.decode("", ""))
            .log(
                AdAppContext.format(
                    "EVdRQgcNfF4gXhcYGUNDABQSTgkHHUUKE1E=\n",
                    "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n",
                    StringBuilder(),
                    keyword
                )
            )

        if (keyword.isNullOrEmpty()) {
            poiResultListener.onPoiSearched(null, page)
            return
        }

        val poiQuery = PoiSearchV2.Query(keyword, null, currentLocation.city)

        val poiSearch = PoiSearchV2(AppContextHolder.get().context, poiQuery)
        attachListener(poiSearch, page, poiResultListener)

        poiSearch.bound = PoiSearchV2.SearchBound(
            LatLonPoint(
                currentLocation.latitude,
                currentLocation.longitude
            ), radius
        )

        poiQuery.pageSize = PAGE_SIZE
        poiQuery.pageNum = page
        poiSearch.searchPOIAsyn()
    }

    override fun searchPoi(
        currentLocation: GeoLocation,
        keyword: String?,
        page: Int,
        poiResultListener: PoiSearchListener
    ) {
        AdTracker2.getInstance(StringDecoder.decode("", ""))
            .log(
                AdAppContext.format(
                    "EVdRQgcNfF4gXhcYGUNDABQSTgkHHUUKE1E=\n",
                    "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n",
                    StringBuilder(),
                    keyword
                )
            )
        if (keyword.isNullOrEmpty()) {
            poiResultListener.onPoiSearched(null, page)
            return
        }

        val poiQuery = PoiSearchV2.Query(keyword, null, currentLocation.city)

        val poiSearch = PoiSearchV2(AppContextHolder.get().context, poiQuery)
        attachListener(poiSearch, page, poiResultListener)

        poiQuery.pageSize = PAGE_SIZE
        poiQuery.pageNum = page
        poiSearch.searchPOIAsyn()
    }

    fun attachListener(
        poiSearch: PoiSearchV2,
        page: Int,
        poiResultListener: PoiSearchListener
    ) {
        poiSearch.setOnPoiSearchListener(object : PoiSearchV2.OnPoiSearchListener {
            override fun onPoiSearched(poiResult: PoiResultV2?, p1: Int) {
                AdTracker2.getInstance(StringDecoder.decode("", "")).log(
                    StringDecoder.decode("", "") + p1 +
                            StringDecoder.decode("", "") + poiResult?.pois
                )
                val listRes = poiResult?.pois?.let {
                    ArrayList<GeoLocation>(it.size).apply {
                        it.forEach { poiItem ->
                            add(
                                GeoLocation(
                                    poiItem.title, poiItem.snippet, poiItem.cityName,
                                    poiItem.latLonPoint.latitude,
                                    poiItem.latLonPoint.longitude,
                                    0
                                )
                            )

                        }
                    }
                }

                poiResultListener.onPoiSearched(listRes, page)
            }

            override fun onPoiItemSearched(poiItemV2: PoiItemV2?, p1: Int) {
                AdTracker2.getInstance(StringDecoder.decode("", "")).log(
                    StringDecoder.decode("", "") +
                            p1 + StringDecoder.decode("", "")
                )
            }
        })
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
