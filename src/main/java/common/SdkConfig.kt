package common

import com.amap.api.maps.MapsInitializer

/** What the map SDK requests tell the server about the SDK: its version. */
object SdkConfig {

    @JvmStatic
    fun getSdkInfo(): String = MapsInitializer.getVersion()
}
