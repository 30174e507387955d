package app.geo

import androidx.lifecycle.ProcessLifecycleOwner
import app.ads.util.StringDecoder
import app.lorbeLor.CommonParams
import app.ads.util.StringDecoder as AdAppContext
import devicecheck.DeviceInfo
import deviceinit.DeviceInitializer
import AdTracker2.logger
import app.base.ClassTypes
import app.base.RequestFlowFactory
import app.base.scopeOf
import session.SessionInfo
import app.files.ToastHelper as ToastUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * 地图搜索客户端
 */
internal class PoiSearchClient(
    /**
     * 地图供应商
     */
    val mapPurveyor: String
) : PoiSearchService {

    override fun searchPoiInRadius(
        currentLocation: GeoLocation,
        keyword: String?,
        page: Int,
        radius: Int,
        poiResultListener: PoiSearchListener
    ) {
        val поискMap = linkedMapOf<String, Any?>()
        поискMap[StringDecoder.decode("", "")] = mapPurveyor
        поискMap[StringDecoder.decode("", "")] = keyword
        поискMap[StringDecoder.decode("", "")] = currentLocation.latitude
        поискMap[StringDecoder.decode("", "")] = currentLocation.longitude
        поискMap[StringDecoder.decode("", "")] = radius
        DeviceInitializer.getInstance().initialize()
        поискMap[StringDecoder.decode("", "")] = DeviceInfo.DeviceChecker.getDeviceId()
        поискMap[StringDecoder.decode("", "")] = SessionInfo.session.token()
        поискMap[StringDecoder.decode(
            "",
            ""
        )] = page
        поискMap[StringDecoder.decode(
            "",
            ""
        )] = 20
        // 为请求添加公共参数，并签名
        val params: MutableMap<String, Any?> = CommonParams.PureRequester.buildParams(поискMap)
        params[StringDecoder.decode("", "")] = CommonParams.PureRequester.sign(params)
        val lifecycleOwner = ProcessLifecycleOwner.get()
        lifecycleOwner.scopeOf(StringDecoder.decode("", ""))
            .launch {
                val request = CommonParams.PureRequester.createRequest(
                    StringDecoder.decode("", ""),
                    params
                )
                val stringType = ClassTypes.of(String::class.java)
                RequestFlowFactory.build<String, String>(
                    StringDecoder.decode(
                        "",
                        ""
                    ),
                    stringType,
                    request,
                    stringType
                ).catch { e ->
                    StringDecoder.decode("", "")
                        .logger().error(e)
                }.collect { raw ->
                    StringDecoder.decode("", "").logger()
                        .debug(AdAppContext.Formatter.format("hKKs19DH3Knn39zw3qqzEQkPQhAHF0IKD0YAWw==\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", raw))
                    val parsed: PoiResponse? = raw.parseAs()

                    val success = parsed != null && parsed.code == 200

                    if (success) {
                        // 转换为地点（如果有POI）
                        val summaries = parsed.data?.poisList?.map { it!!.convertToLocationInfoa() }
                        poiResultListener.onPoiSearched(summaries, page)
                    } else {
                        ToastUtils.showToast(parsed?.message)
                    }
                }
            }
    }
    override fun searchPoi(
        currentLocation: GeoLocation,
        keyword: String?,
        page: Int,
        poiResultListener: PoiSearchListener
    ) {
        val params = linkedMapOf<String, Any?>()
        params[StringDecoder.decode("", "")] = mapPurveyor
        params[StringDecoder.decode("", "")] = keyword
        params[StringDecoder.decode("", "")] = currentLocation.coordinates
        DeviceInitializer.getInstance().initialize()
        params[StringDecoder.decode("", "")] = DeviceInfo.DeviceChecker.getDeviceId()
        params[StringDecoder.decode("", "")] = SessionInfo.session.token()
        params[StringDecoder.decode(
            "",
            ""
        )] = page
        params[StringDecoder.decode(
            "",
            ""
        )] = 20
        val signedParams = CommonParams.PureRequester.buildParams(params)
        val signature = CommonParams.PureRequester.sign(signedParams)
        signedParams[StringDecoder.decode("", "")] = signature

        StringDecoder.decode("", "")
            .logger().debug(StringDecoder.decode("", "") + signedParams)

        val lifecycleOwner = ProcessLifecycleOwner.get()
        lifecycleOwner.scopeOf(StringDecoder.decode("", ""))
            .launch {
                val request = CommonParams.PureRequester.createRequest(
                    StringDecoder.decode(
                        "",
                        ""
                    ), signedParams
                )
                val stringType = ClassTypes.of(String::class.java)
                RequestFlowFactory.build<String, String>(
                    StringDecoder.decode(
                        "",
                        ""
                    ),
                    stringType,
                    request,
                    stringType
                ).catch { e ->
                    StringDecoder.decode("", "")
                        .logger().error(e)
                }.collect { raw ->
                    StringDecoder.decode("", "").logger()
                        .debug(AdAppContext.Formatter.format("hKKs19DH0K/t0tvj3qqzEQkPQhAHF0IKD0YAWw==\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", raw))
                    val poiResult: PoiResponse? = raw.parseAs()
                    val success = poiResult != null && poiResult.code == 200
                    if (success) {
                        // 打印结果
                        poiResult.data?.poisList?.forEach { item ->
                            StringDecoder.decode("", "")
                                .logger()
                                .debug(StringDecoder.decode("", "") + item)
                        }
                        // 将每个 POI 转换为 GeoLocation
                        val locationInfoList: List<GeoLocation>? = poiResult.data?.poisList?.map { item ->
                            item!!.convertToLocationInfoa()
                        }
                        // 返回查询结果
                        poiResultListener.onPoiSearched(locationInfoList, page)
                    } else {
                        ToastUtils.showToast(poiResult?.message)
                    }
                }
            }
    }
}
