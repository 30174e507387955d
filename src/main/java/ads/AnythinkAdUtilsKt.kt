package ads

import placement.PlacementManager as PlatformRegistry
import com.anythink.core.api.ATAdInfo

/**
 * 根据聚合平台的 networkFirmId 获取对应平台的应用 id
 * */
fun getNetworkFirmName(adInfo: ATAdInfo?): String {
    val item = when (adInfo?.networkFirmId ?: 0) {
        15 -> PlatformRegistry.get(1)
        8 -> PlatformRegistry.get(2)
        22 -> PlatformRegistry.get(3)
        else -> null
    }
    return  item?.platformAppId ?: ""
}

/**
 * 根据聚合平台的 networkFirmId 获取对应平台的 id，未匹配时返回 defaultCode
 * */
fun getNetworkFirmCode(adInfo: ATAdInfo?, defaultCode: Int? = 0): Int {
    return when (adInfo?.networkFirmId ?: 0) {
        15 -> PlatformRegistry.get(1)!!.platformId
        2 -> PlatformRegistry.get(8)!!.platformId
        8 -> PlatformRegistry.get(2)!!.platformId
        6 -> PlatformRegistry.get(6)!!.platformId
        22 -> PlatformRegistry.get(3)!!.platformId
        28 -> PlatformRegistry.get(5)!!.platformId
        29 -> PlatformRegistry.get(7)!!.platformId
        101483 -> PlatformRegistry.get(1001)!!.platformId
        101603 -> PlatformRegistry.get(1001)!!.platformId
        35 -> PlatformRegistry.get(1000)!!.platformId
        else -> defaultCode ?: 0
    }

}
