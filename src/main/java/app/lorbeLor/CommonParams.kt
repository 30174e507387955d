package app.lorbeLor

import app.ads.util.StringDecoder
import app.annotation.ConfigField
import app.annotation.MyField
import app.files.AppContextHolder
import app.files.decryptBase64
import app.handler.RequestHandler
import app.network.Call
import app.network.RequestBuilder
import app.model.Clock as TimeProvider
import androidx.core.app.proto.Common
import com.google.okhtp3ex.Entry
import devicecheck.DeviceChecker
import okhttp3.FormBody
import session.SessionInfo
import com.google.protobuf.MessageOrBuilder
import com.google.protobuf.util.JsonFormat
import okio.ByteString.Companion.encodeUtf8
import org.json.JSONObject
import java.util.SortedMap

object CommonParams {

    @JvmField
    val API_KEY = StringDecoder.decode("", "")

    @JvmField
    @ConfigField
    val MD5_SALT = StringDecoder.decode("", "")

    @JvmField
    @MyField(name = "TestBaseUrl")
    val testBaseUrl: String = StringDecoder.decode("", "")

    @JvmField
    @MyField(name = "BaseFeeUrl")
    val BASE_FEE_URL = StringDecoder.decode("", "")

    @JvmField
    val FEE_PATH = StringDecoder.decode("", "")

    @JvmField
    val HEADER_NAME = StringDecoder.decode("", "")

    @JvmField
    val KEY_FLAG = StringDecoder.decode("", "")


    @JvmField
    val KEY_APP = StringDecoder.decode("", "")

    @JvmField
    val KEY_TIME = StringDecoder.decode("", "")

    @JvmField
    val KEY_SIGN = StringDecoder.decode("", "")

    @JvmField
    val KEY_ID = StringDecoder.decode("", "")

    @JvmField
    val KEY_NAME = StringDecoder.decode("", "")

    @JvmField
    val KEY_VALUE = StringDecoder.decode("", "")

    @JvmField
    val KEY_CODE = StringDecoder.decode("", "")

    @JvmField
    val KEY_TOKEN = StringDecoder.decode("", "")

    @JvmField
    val KEY_USER = StringDecoder.decode("", "")

    @JvmField
    val KEY_ENTRY = StringDecoder.decode("", "")

    @JvmField
    val KEY_LANG = StringDecoder.decode("", "")

    @JvmField
    val KEY_REGION = StringDecoder.decode("", "")

    @JvmField
    val KEY_OS = StringDecoder.decode("", "")

    @JvmField
    val KEY_VERSION = StringDecoder.decode("", "")

    @JvmField
    val KEY_BUILD = StringDecoder.decode("", "")

    @JvmField
    val KEY_PKG = StringDecoder.decode("", "")

    @JvmField
    val KEY_PKG_VERSION = StringDecoder.decode("", "")

    @JvmField
    val KEY_DEVICE = StringDecoder.decode("", "")

    @JvmField
    val KEY_PORT = StringDecoder.decode("", "")

    @JvmField
    val KEY_DEVICE_ID = StringDecoder.decode("", "")

    @JvmField
    val KEY_MAC = StringDecoder.decode("", "")

    @JvmField
    val KEY_SCHEME = StringDecoder.decode("", "")

    @JvmField
    val KEY_LOCALE = StringDecoder.decode("", "")

    @JvmField
    val KEY_ZONE = StringDecoder.decode("", "")

    @JvmField
    val KEY_CARRIER = StringDecoder.decode("", "")

    @JvmField
    val KEY_MODEL = StringDecoder.decode("", "")

    @JvmField
    val KEY_MANUFACTURER = StringDecoder.decode("", "")

    @JvmField
    val KEY_SDK = StringDecoder.decode("", "")

    @JvmField
    val KEY_ABI = StringDecoder.decode("", "")

    @JvmStatic
    fun sign(encrypted: String): String = decryptBase64(encrypted, Entry.decode())


    @JvmStatic
    fun md5Hex(src: String): String? {
        return src.encodeUtf8().md5().hex()
    }


    fun signMessage(message: MessageOrBuilder): String {
        val json = JsonFormat.printer().includingDefaultValueFields()
            .preservingProtoFieldNames()
            .print(message)
        val paramsMap = sortedMapOf<String, Any>()
        val jsonObject = JSONObject(json)
        jsonObject.keys().forEach {
            if (it != StringDecoder.decode("", "")) {
                paramsMap[it] = jsonObject.get(it).toString()
            } else {
                // Entries of this nested object are flattened into the top-level map
                val nestedObject = jsonObject.getJSONObject(it)
                nestedObject.keys().forEach { subKey ->
                    paramsMap[subKey] = nestedObject.get(subKey).toString()
                }
            }
        }
        return heartBeat(paramsMap).substring(0, 15)
    }

    fun heartBeat(paramsMap: SortedMap<String, Any>): String {
        return Entry.HeartBeat(AppContextHolder.getAppContext()!!, paramsMap)

    }

    fun postMessage(api: String, message: MessageOrBuilder): Call {
        val signature = signMessage(message)
        return RequestBuilder.newRequest(api).withHandler(RequestHandler(null))
            .addParam(
                StringDecoder.decode("", ""),
                AppContextHolder.getAppContext()!!.packageName +
                        ":" + AppContextHolder.getAppContext()!!.packageManager.getPackageInfo(
                    AppContextHolder.getAppContext()!!.packageName, 0
                ).versionCode,
            )
            .addParam(
                StringDecoder.decode("", ""),
                (TimeProvider.currentTimeMillis() / 1000).toString() + signature
            )
            .execute(message)
    }

    fun postMessageWithClient(api: String, message: MessageOrBuilder): Call {
        val signature = signMessage(message)
        return RequestBuilder.newRequest(api).build()
            .withHandler(RequestHandler(null))
            .addParam(
                StringDecoder.decode("", ""),
                AppContextHolder.getAppContext()!!.packageName +
                        ":" + AppContextHolder.getAppContext()!!.packageManager.getPackageInfo(
                    AppContextHolder.getAppContext()!!.packageName, 0
                ).versionCode,
            )
            .addParam(
                StringDecoder.decode("", ""),
                (TimeProvider.currentTimeMillis() / 1000).toString() + signature
            )
            .execute(message)
    }

    /** The header every request carries: app, version, channel, device. */
    @JvmStatic
    fun create(): Common.Header {
        val context = AppContextHolder.getAppContext()!!
        return Common.Header.newBuilder()
            .setPkg(context.packageName)
            .setVersionCode(context.packageManager.getPackageInfo(context.packageName, 0).versionCode)
            .setChannel(SessionInfo.instance.channel)
            .setDeviceId(DeviceChecker.devId)
            .build()
    }

    fun build(): Common.Header = create()

    fun buildCommon(): Common.Header = create()

    fun common(): Common.Header = create()

    fun buildRequest(path: String, message: MessageOrBuilder): Call = postMessage(path, message)

    fun buildReq(path: String, message: MessageOrBuilder): Call = postMessage(path, message)

    fun createRequest(path: String, message: MessageOrBuilder): Call = postMessage(path, message)

    /** Plain requests: a form of parameters with the common ones added and signed; the answer is text. */
    object PureRequester {

        fun buildParams(params: Map<String, Any?>): MutableMap<String, Any?> {
            val context = AppContextHolder.getAppContext()!!
            val all = LinkedHashMap(params)
            all[KEY_PKG] = context.packageName
            all[KEY_PKG_VERSION] = context.packageManager.getPackageInfo(context.packageName, 0).versionCode
            all[KEY_DEVICE_ID] = DeviceChecker.devId
            all[KEY_TIME] = TimeProvider.currentTimeMillis() / 1000
            return all
        }

        fun sign(params: Map<String, Any?>): String {
            val paramsMap = sortedMapOf<String, Any>()
            params.forEach { (key, value) -> if (value != null) paramsMap[key] = value.toString() }
            return heartBeat(paramsMap).substring(0, 15)
        }

        fun createRequest(path: String, params: Map<String, Any?>): Call {
            val form = FormBody.Builder()
            params.forEach { (key, value) -> if (value != null) form.add(key, value.toString()) }
            return RequestBuilder.newRequest(path).withHandler(RequestHandler(null)).execute(form.build())
        }
    }
}
