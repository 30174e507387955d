package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager
import app.ads.util.StringDecoder
import app.files.AppContextHolder
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.IOException
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Collections
import java.util.LinkedList
import java.util.Locale
import kotlin.text.Charsets

object NetworkUtils {
    fun getLegacyNetworkType(context: Context): NetworkType {
        val connectionManager = context.getSystemService(StringDecoder.decode(
            "",
            ""
        )) as ConnectivityManager
        val info = connectionManager.activeNetworkInfo

        if (info == null) {
            return NetworkType.NONE
        }

        when (info.type) {
            ConnectivityManager.TYPE_WIFI -> {
                return NetworkType.WIFI
            }

            ConnectivityManager.TYPE_MOBILE -> {
                return NetworkType.CELLULAR
            }

            else -> {
                return NetworkType.NONE
            }
        }
    }// end function

    fun getIpAddressFromInterfaces(useIPv4: Boolean): String? {
        try {
            val netInterfaces = Collections.list(NetworkInterface.getNetworkInterfaces())

            for (netInterface in netInterfaces) {
                val addrs = Collections.list(netInterface.inetAddresses)

                for (addr in addrs) {
                    if ( !addr.isLoopbackAddress ) {
                        val hostAddress = addr.hostAddress
                        val isIPv4 = hostAddress.indexOf(':') < 0
                        if ( useIPv4 ) {
                            if (isIPv4) {
                                return hostAddress
                            }
                        } else {
                            if ( !isIPv4 ) {
                                val delim = hostAddress.indexOf('%') // drop ip6 zone suffix
                                return if (delim < 0) hostAddress!!.uppercase(Locale.getDefault()) else hostAddress.substring(
                                    0,
                                    delim
                                ).uppercase(Locale.getDefault())
                            }
                        }
                    }// end if
                }// end for each
            }// end for each - interfaces
        } catch (e: Exception) { }// end try/catch
        return ""
    }

    fun getLocalIpAddress(
        useIPv4: Boolean = true
    ): String {
        try {
            val interfaces = NetworkInterface.getNetworkInterfaces()
            val all = LinkedList<InetAddress>()
            while (interfaces.hasMoreElements()) {

                val networkInterface = interfaces.nextElement()

                if ( !networkInterface.isUp || networkInterface.isLoopback )
                    continue

                val addresses = networkInterface.inetAddresses

                while (addresses.hasMoreElements()) {
                    all.addFirst(addresses.nextElement())
                }
            }
            for (addr in all) {
                if ( !addr.isLoopbackAddress ) {
                    val sAddr = addr.hostAddress ?: continue
                    val isIPv4 = sAddr.indexOf(':') < 0
                    if (useIPv4) {
                        if (isIPv4)
                            return sAddr
                    } else {
                        if ( !isIPv4 ) {
                            val delim = sAddr.indexOf('%') // drop ip6 zone suffix
                            return if (delim < 0)
                                sAddr.uppercase(Locale.ROOT)
                            else
                                sAddr.substring(0, delim).uppercase(Locale.ROOT)
                        }//end fi
                    }//end fi else
                }//end fi
            }//end for each

        } catch (ex: SocketException) {
            ex.printStackTrace()
        }

        return ""

    }//end fun

    fun getMacAddress(interfaceName: String?): String? {
        try {
            val interfaces = Collections.list(NetworkInterface.getNetworkInterfaces())

            for (netint in interfaces) {
                if (interfaceName != null) {
                    if (!netint.name.equals(interfaceName, ignoreCase = true))
                        continue
                }
                val mac = netint.hardwareAddress ?: return ""

                val buffer = StringBuilder()
                for (aMac in mac) {
                    buffer.append(String.format(StringDecoder.decode(
                        "",
                        ""
                    ), aMac))
                }//end for each

                if (buffer.isNotEmpty())
                    buffer.deleteCharAt(buffer.length - 1)
                return buffer.toString()
            }//end for each
        } catch (ignored: Exception) { }// end try

        return ""
    }// end fun getMacAddress()

    fun getCellularGeneration(context: Context, ni: NetworkInfo): Int {
        val networkType = ni.subtype

        // maps the cellular subtype to a generation number (2, 3, 4 or 5)
        val telephonyManager = context.getSystemService(StringDecoder.decode(
            "",
            ""
        )) as TelephonyManager

        return when (networkType) {
            TelephonyManager.NETWORK_TYPE_LTE -> if (telephonyManager.isNetworkRoaming) 2 else 4
            TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_HSDPA,
            TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA -> 3
            TelephonyManager.NETWORK_TYPE_NR -> 5
            TelephonyManager.NETWORK_TYPE_EVDO_0 -> if (telephonyManager.isNetworkRoaming) 2 else 3
            TelephonyManager.NETWORK_TYPE_CDMA -> {
                telephonyManager.isNetworkRoaming
                2
            }
            else -> 2
        }// end when
    }// end fun

    fun getNetworkType(context: Context): NetworkType {
        val connectivityManager = context.getSystemService(StringDecoder.decode(
            "",
            ""
        )) as ConnectivityManager

        try {
            if (connectivityManager.activeNetwork == null)
                return NetworkType.NONE
            val capabilities = connectivityManager.getNetworkCapabilities(
                connectivityManager
                    .activeNetwork
            )
            if (capabilities != null) {
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    return NetworkType.CELLULAR
                }
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    return NetworkType.WIFI
                }
            }// end fi
        } catch (mae: NoSuchMethodError) {
            // falls back to the legacy check where activeNetwork / getNetworkCapabilities are missing
            mae.printStackTrace()
            return getLegacyNetworkType(context)
        }// end try/catch
        return NetworkType.NONE
    }

    fun toUtf8Bytes(str: String): ByteArray? {
        var bytes : ByteArray?
        try {
            bytes = str.toByteArray(charset(StringDecoder.decode(
                "",
                ""
            )))
        } catch (e: java.lang.Exception) {
            bytes = null
        }
        return bytes
    }


    fun getWifiInfo(context: Context): WifiInfo? {
        val wifiMgr = context.applicationContext.getSystemService(StringDecoder.decode(
            "",
            ""
        )) as WifiManager // WifiManager

        return wifiMgr.connectionInfo
    }// end fun

    fun getBssid(): String? {
        var bssid : String? = null
        val wifiMgr = AppContextHolder.appContext!!.applicationContext.getSystemService(StringDecoder.decode(
            "",
            ""
        )) as WifiManager // WifiManager

        val wifiInfo = wifiMgr.connectionInfo
        if (wifiInfo != null) {
            bssid = wifiInfo.bssid
        }

        return bssid
    }
    fun isNetworkAvailable(context: Context) : Boolean{
        val service = StringDecoder.decode(
            "",
            ""
        )
        val connectionManager = context.getSystemService(service) as ConnectivityManager
        val network    = connectionManager.activeNetwork
        val capability = connectionManager.getNetworkCapabilities(network)
        if ( capability != null ) {
            return capability.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                   capability.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                   capability.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        }// end if
        return false
    }// end fun

    fun isNetworkAvailable(): Boolean = isNetworkAvailable(AppContextHolder.context)

    fun isConnected(): Boolean = isNetworkAvailable()

    fun isOnline(): Boolean = isNetworkAvailable()

    fun isMobileConnected(context: Context): Boolean {
        val service = StringDecoder.decode(
            "",
            ""
        )
        val connectionManager = context.getSystemService(service) as ConnectivityManager
        val network    = connectionManager.activeNetwork
        val capability = connectionManager.getNetworkCapabilities(network)
        return capability?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ?: false
    }// end fun

    fun isWifiConnected(context: Context): Boolean {
        val service = StringDecoder.decode(
            "",
            ""
        )
        val connectionManager = context.getSystemService(service) as ConnectivityManager
        val network    = connectionManager.activeNetwork
        val capability = connectionManager.getNetworkCapabilities(network)
        return capability?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
    }// end fun

    fun isNetworkOffline(context: Context) = getNetworkType(context) == NetworkType.NONE
    // end fun

    @Throws(IOException::class)
    fun readTextFile(filename: String?): String? {
        val BUF_LEN = 1024
        val fin = BufferedInputStream(FileInputStream(filename), BUF_LEN)

        try {
            val out = ByteArrayOutputStream(BUF_LEN)
            val buf = ByteArray(BUF_LEN)
            var bomSkipped = false
            var totalRead = 0
            while (true) {
                val count = fin.read(buf)
                if (count == -1) break
                // skip the UTF-8 byte order mark at the start of the file
                if (totalRead == 0 && buf[0] == 0xef.toByte() && buf[1] == 0xbb.toByte() && buf[2] == 0xbf.toByte()) {
                    out.write(buf, 3, count - 3)
                    bomSkipped = true
                } else {
                    out.write(buf, 0, count)
                }
                totalRead += count
            }
            return if (bomSkipped) {
                String(out.toByteArray(), Charsets.UTF_8)
            } else {
                String(out.toByteArray(), Charsets.UTF_8)
            }
        } finally {
            try {
                fin.close()
            } catch (ex: Exception) {
            }
        }
    }

    fun bytesToHex(bytes: ByteArray): String? {
        val hexString = StringBuilder()
        for (b in bytes) {
            val hex = Integer.toHexString(0xFF and b.toInt())
            if (hex.length < 2) hexString.append(StringDecoder.decode(
                "",
                ""
            ))
            hexString.append(hex.uppercase(Locale.getDefault()))
        }
        return hexString.toString()
    }

}// end of object class
