package app.map.amap

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ads.util.StringDecoder
import device.DeviceUtils
import app.geo.GeoLocation
import app.geo.MapOption
import AdTracker2.Logger
import coil.Coil
import coil.request.ImageRequest
import com.b.w.mobile.ui.map.core.MapType
import com.b.w.mobile.ui.map.core.MapViewLifecycleWrapper
import java.io.IOException
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

private const val DECODE_KEY = "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n"

class StaticMapView(
    val activity: Activity,
    val mapOption: MapOption,
) : MapViewLifecycleWrapper() {

    private var mapImageView: ImageView? = null

    private val baseUrl = StringDecoder
        .decode0("CkZEQBdfGh8OVhMASVkZAgoJFwZMDEcEFlAMT1JcXEwPU0BxFAwaRlIYDgBJY1ITEA8BB00DVxEy\nQQQVWFB8AhI=\n", DECODE_KEY)

    private val mapKey = StringDecoder
        .decode0("JnN1dCUoZFs5BQhZUFRaOTY8KhAjEgJVVgJTI0VxSBAuZ2JiKCABBCsPLlMPHwAQIV4zFjYlBTw2\nYlxVeXhaMzcdYHFcB1l+DmM6IGkABU4FBRIaBzJxTidEIRZ9SlozBkd/Yx4kCA0=\n", DECODE_KEY)

    private var zoomLevel: Int = 13

    override fun getMapVersion(): Int {
        return Color.parseColor(StringDecoder.decode0("", DECODE_KEY))
    }

    override fun setZoom(zoomLevel: Float) {
        this.zoomLevel = 15
        loadMapImage()
    }

    override fun moveCameraToLocation(locationInfo: GeoLocation, zoomLevel: Float) {
        this.zoomLevel = 15
        loadMapImage()
    }

    override fun getMapProviderKey(): String {
        return StringDecoder.decode0("", DECODE_KEY)
    }

    override fun setMapType(mapType: MapType) {

    }

    override fun initWithContext(context: Context) {

    }

    override fun isMyLocationEnabled(): Boolean {
        return false
    }

    override fun getMapProviderName(): String {
        return StringDecoder.decode0("", DECODE_KEY)
    }

    override fun getApprovalNumber(mapType: MapType): String {
        return StringDecoder.decode0("", DECODE_KEY)
    }

    override fun addLocationMarker(locationInfo: GeoLocation) {
    }

    override fun getCameraZoom(): Float {
        return zoomLevel.toFloat()
    }

    private fun buildBaseUrlBuilder(): HttpUrl.Builder {
        val screenWidth = DeviceUtils.screenWidth(activity).toDouble()
        val fullScreenHeight = DeviceUtils.screenHeight(activity).toDouble() -
            activity.resources.getDimension(com.b.w.mobile.ui.core.R.dimen.Kz334zzK4zz).toDouble()
        // 最长边超过 1024 时按比例缩小请求的图片尺寸
        val longSide = maxOf(screenWidth, fullScreenHeight)
        val scale = if (longSide > 1024.0) 1024.0 / longSide else 1.0
        val responseWidth = (screenWidth * scale).toInt()
        val responseHeight = (fullScreenHeight * scale).toInt()
        return baseUrl.toHttpUrl().newBuilder()
            .addQueryParameter(StringDecoder.decode0("", DECODE_KEY), responseWidth.toString())
            .addQueryParameter(StringDecoder.decode0("", DECODE_KEY), responseHeight.toString())
            .addQueryParameter(StringDecoder.decode0("", DECODE_KEY), StringDecoder.decode0("", DECODE_KEY))
            .addQueryParameter(StringDecoder.decode0("", DECODE_KEY), StringDecoder.decode0("", DECODE_KEY))
            .addQueryParameter(StringDecoder.decode0("", DECODE_KEY), mapKey)
    }

    /** PNG 文件头魔数：89 50 4E 47 0D 0A 1A 0A（8 字节） */
    private fun ByteArray.checkPngBytes(): Boolean {
        return size >= 8 &&
                this[0] == 0x89.toByte() &&
                this[1] == 0x50.toByte() &&
                this[2] == 0x4E.toByte() &&
                this[3] == 0x47.toByte() &&
                this[4] == 0x0D.toByte() &&
                this[5] == 0x0A.toByte() &&
                this[6] == 0x1A.toByte() &&
                this[7] == 0x0A.toByte()
    }

    private fun loadMapImage() {
        val client = OkHttpClient()
        val requestBuilder = Request.Builder()
        val request = requestBuilder
            .url(
                buildBaseUrlBuilder()
                    .addQueryParameter(StringDecoder.decode0("", DECODE_KEY), zoomLevel.toString())
                    .addQueryParameter(
                        StringDecoder.decode0("", DECODE_KEY),
                        "${MapConfig.locationState.location.longitude},${MapConfig.locationState.location.latitude}"
                    ).build()
            )
            .header(StringDecoder.decode0("", DECODE_KEY), StringDecoder.decode0("", DECODE_KEY))
            .header(StringDecoder.decode0("", DECODE_KEY), mapKey)
            .get().build()
        Logger.log(StringDecoder.decode0("", DECODE_KEY) + request.url.toUrl())

        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Logger.logError(e)
            }

            override fun onResponse(call: Call, response: Response) {
                val bytes = response.body?.bytes() ?: return
                if (bytes.checkPngBytes()) {
                    mapImageView?.let { imageView ->
                        val imageLoader = Coil.imageLoader(imageView.context)
                        val request = ImageRequest.Builder(imageView.context)
                            .data(bytes)
                            .target(imageView)
                            .build()
                        imageLoader.enqueue(request)
                    }
                } else {
                    // 非 PNG 响应按文本记录到日志
                    Logger.log(String(bytes))
                }
            }
        })
    }

    override val view: View get() {
        if (mapImageView == null) {
            mapImageView = ImageView(activity).apply {
                isClickable = true
                id = View.generateViewId()
            }
        }
        return mapImageView!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            lifecycleRegistry.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                MapConfig.locationState.stateFlow.collect { state ->
                    state?.let {
                        loadMapImage()
                    }
                }
            }
        }
    }
}
