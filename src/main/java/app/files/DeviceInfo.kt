package app.files

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import app.ads.util.StringDecoder

class DeviceInfo {
    fun getModel(): String {
        return Build.MODEL
    }

    fun getBrand(): String {
        return Build.BRAND
    }

    fun getIpAddress2(context: Context): String {
        val wifiManager =
            context.applicationContext.getSystemService(StringDecoder.decode("","")) as WifiManager
        val wifiInfo = wifiManager.connectionInfo
        val ipAddress = wifiInfo.ipAddress
        return String.format(
            StringDecoder.decode("",""),
            ipAddress and 0xff,
            ipAddress shr 8 and 0xff,
            ipAddress shr 16 and 0xff,
            ipAddress shr 24 and 0xff
        )
    }

    fun getMacAddress2(context: Context): String {
        val wifiManager =
            context.applicationContext.getSystemService(StringDecoder.decode("","")) as WifiManager
        val wifiInfo = wifiManager.connectionInfo
        return wifiInfo.macAddress
    }
}
