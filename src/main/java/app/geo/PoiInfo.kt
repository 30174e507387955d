package app.geo

/**
 * POI 信息
 */
data class PoiInfo(
    val id: String?,
    val poiName: String?,
    val latitude: Double?,
    val longitude: Double?,
    val tags:List<String>?,
    val provinceCode: String?,
    val provinceName:String?,
    val cityCode: String?,
    val cityName: String?,
    val adCode: String?,
    val adName: String?,
    val telList: List<String>?
)
