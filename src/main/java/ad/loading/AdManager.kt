package ad.loading

import ad.cache.AdRequestInfo
import prefs.LocalPrefs as Prefs
import androidx.core.app.proto.FirstTask
import androidx.core.app.proto.Response
import app.ads.util.StringDecoder
import app.base.ClassTypes
import app.base.RequestFlowFactory
import app.lorbeLor.CommonParams
import app.lorbeLor.CommonParams as CommonRequestFactory
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.json.JSONException

object AdManager {

    private var enabled = false

    // 展示广告信息与累计次数
    // 最近一次的广告请求信息
    var adConfig: AdRequestInfo? = null

    /** [adConfig] under the names the reward dialogs read it by. */
    var requestInfo: AdRequestInfo?
        get() = adConfig
        set(value) {
            adConfig = value
        }

    fun currentAd(): AdRequestInfo? = adConfig

    // 缓存的累计次数
    var cachedCount: Int? = null

    private val flagKey = StringDecoder.decode("","")
    private val enabledKey = StringDecoder.decode("","")

    // 存储累计次数的 key
    private val countKey = StringDecoder.decode("","")

    /**
     * 保存 firstTaskStatus 到 SP。
     * @param serverNoviceValue 服务器返回的 NoviceValue（1 启用，其他值关闭）
     */
    fun saveFlag(serverNoviceValue: Int) {
        Prefs.instance().putBoolean(enabledKey, serverNoviceValue == 1)
    }

    /** 返回由 length 个 '0' 组成的字符串 */
    fun zeros(length: Int): String {
        val sb = StringBuilder()
        repeat(length) { sb.append('0') }
        return sb.toString()
    }

    /** 读取 firstTaskStatus 标志（默认 true） */
    fun isEnabledPref(): Boolean {
        return Prefs.instance().getBoolean(enabledKey, true)
    }

    /** 关闭运行期间的标志 */
    fun disableAds() { enabled = false }

    fun enableAds() {
        enabled = true
    }

    /** 读取当前标志 */
    fun isEnabled(): Boolean = enabled

    /** 让业务层读取标志（从 SP） */
    fun isFlagSet(): Boolean = Prefs.instance().getBoolean(flagKey, true)

    /**清除标志*/
    fun clearFlag() {
        Prefs.instance().putBoolean(flagKey, false)
    }

    /** The first-task flag as one property: false clears it. */
    var firstTaskFlag: Boolean
        get() = isFlagSet()
        set(value) {
            Prefs.instance().putBoolean(flagKey, value)
        }

    /**
     * 拉取首次广告任务状态并保存到 SP。
     */
    fun fetchFirstTaskStatus() {
        val req = FirstTask.GetFirstTaskStatusReq.newBuilder()
            .setCommon(CommonRequestFactory.common())
            .build()

        GlobalScope.launch {
            val env = CommonParams.buildRequest(
                StringDecoder.decode("",""),
                req
            )
            val type = ClassTypes.typeOf(Response.CommonResponse::class.java)
            RequestFlowFactory.request(
                "",
                "",
                type,
                env,
                type
            )
                .catch { /* ignore */ }
                .collect { res ->
                    if (res.code == 200) {
                        val st = FirstTask.GetFirstTaskStatusResp.parseFrom(res.data.value.toByteArray())
                        saveFlag(st.status)
                    }
                }
        }
    }


    /** 仅在尚未保存过时，保存广告信息到 SP */
    @Throws(JSONException::class)
    fun reportAd(uuid: String, slotId: Int, platformId: Int, adId: String,price:Int) {
        if(Prefs.instance()
            .contains(StringDecoder.decode("",""))){
            return
        }
        Prefs.instance()
            .putString(StringDecoder.decode("",""),
                AdSlotInfo(
                    uuid = uuid,
                    slotId = slotId,
                    platformId = platformId,
                    adId = adId,
                    price = price
                ).toJson().toString())
    }

    /** 保存累计次数到 SP */
    fun saveCount(value: Int) {
        Prefs.instance().putInt(countKey, value)
    }

    /** 读取累计次数 */
    fun getCount(): Int = Prefs.instance().getInt(countKey, 0)

    /** 两个标志是否都允许上报 */
    fun isReportAllowed(): Boolean = isEnabledPref() && isFlagSet()

    /** 当前累计次数是否超过 2500 */
    fun isCountOverLimit(): Boolean = getCount() > 2500

    fun loadReport(): AdSlotInfo? {
        val json = Prefs.instance().getString(StringDecoder.decode("",""), "")
        return parseAdSlot(json)
    }
}
