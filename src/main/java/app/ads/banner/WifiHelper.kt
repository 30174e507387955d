package app.ads.banner

import android.annotation.SuppressLint
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import app.ads.util.StringDecoder
import app.files.AppContextHolder

object WifiHelper {

    /**
     * 返回去掉空 SSID 并按 SSID 去重后的扫描结果；系统未返回结果时为 null。
     */
    @SuppressLint("MissingPermission")
    fun filteredScanResults(): List<ScanResult>? {
        val context = AppContextHolder.appInstance().context()
        val wifiManager = context.applicationContext.getSystemService(StringDecoder.decode("", "")) as WifiManager

        // 只保留 SSID 不为空的扫描结果，同一 SSID 只保留第一条
        val scanResults = wifiManager.scanResults
        return scanResults?.filter { it.SSID.isNotEmpty() }?.distinctBy { it.SSID }
    }

    /**
     * 获取 Wi-Fi 的当前状态
     * @return 如果 Wi-Fi 已开启，则返回 true，否则返回 false。
     */
    fun isWifiEnabled2(): Boolean {
        val context = AppContextHolder.appInstance().context()
        val wifiManager = context.applicationContext.getSystemService(StringDecoder.decode("", "")) as WifiManager
        return wifiManager.isWifiEnabled
    }

    /**
     * 开启或关闭 Wi-Fi
     *
     * @param enable `true` 表示想要开启 Wi-Fi, `false` 表示想要关闭。
     * @return WifiManager.setWifiEnabled 的返回值。
     */
    fun setWifiEnabled2(enable: Boolean): Boolean {
        val context = AppContextHolder.appInstance().context()
        val wifiManager = context.applicationContext.getSystemService(StringDecoder.decode("", "")) as WifiManager
        return wifiManager.setWifiEnabled(enable)
    }
}
