package app.cancel

import androidx.core.app.proto.Response
import androidx.core.app.proto.UserVipInfo
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads.util.StringDecoder
import app.files.addHours
import app.files.addYears
import app.base.flowInAt
import app.base.ClassTypes.of as responseTypeOf
import app.base.scopeOf
import app.model.Clock as TimeSource
import prefs.LocalPrefs
import app.lorbeLor.CommonParams
import app.lorbeLor.CommonParams as RequestClient
import AdTracker2.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

object VipManager {
    fun refresh(
        onUpdated: (UserVipInfo.UserVipInfoResp) -> Unit = {}
    ) {
        val owner = ProcessLifecycleOwner.get()
        owner.scopeOf().launch {
            val request = UserVipInfo.UserVipInfoReq.newBuilder()
                .setCommon(CommonParams.build())
                .build()
            RequestClient.postMessageWithClient(
                StringDecoder.decode("", ""),
                request
            )
                .flowInAt(responseTypeOf(Response.CommonResponse::class.java))
                .catch { }
                .collect { response ->
                    val value = UserVipInfo.UserVipInfoResp.parseFrom(response.data.value)
                    // 本地保存超过五分钟后才用服务端结果覆盖本地缓存
                    if (System.currentTimeMillis() - LocalPrefs.get().getLong(CACHE_KEY_VIP_TIME, 0) > CACHE_TTL_MS) {
                        AdTracker2.Logger.log(
                            StringDecoder.decode("", "") + value
                        )
                        LocalPrefs.get().putBytes(CACHE_KEY_VIP_INFO, response.data.value.toByteArray())
                        stateFlow.value = value
                    }
                    AdTracker2.Logger.log(
                        StringDecoder.decode("", "") + value
                    )
                    onUpdated(value)
                }
        }
    }

    /**
     * 保存这个用户的VIP信息到本地
     * @param vipType 1 天体 2 月度 3 年度 4 无权益
     */
    fun saveVip(vipType: Int): Long {
        val expireTime = when (vipType) {
            1 -> addHours(System.currentTimeMillis(), 24)
            2 -> addYears(System.currentTimeMillis(), 1)
            3 -> addYears(System.currentTimeMillis(), 10)
            else -> 0L
        }

        val updated = UserVipInfo.UserVipInfoResp.newBuilder()
            .setUserType(vipType)
            .setExpireTime(expireTime / 1000)
            .build()
        LocalPrefs.get().putBytes(CACHE_KEY_VIP_INFO, updated.toByteArray())
        LocalPrefs.get().putLong(CACHE_KEY_VIP_TIME, System.currentTimeMillis())
        stateFlow.value = updated
        return expireTime
    }

    /**
     * 缓存键：本地 VIP 信息快照与写入时间。
     */
    val CACHE_KEY_VIP_INFO = StringDecoder.decode("", "")
    val CACHE_KEY_VIP_TIME = StringDecoder.decode("", "")
    private const val CACHE_TTL_MS = 5 * 60 * 1000

    const val VIP_TYPE_NONE = 4

    const val VIP_TYPE_DAILY = 1
    const val VIP_TYPE_MONTHLY = 2
    const val VIP_TYPE_YEARLY = 3

    /**
     * 内存缓存，初始值来自本地缓存。
     */
    val stateFlow by lazy {
        MutableStateFlow<UserVipInfo.UserVipInfoResp?>(
            LocalPrefs.get().takeIf { it.contains(CACHE_KEY_VIP_INFO) }
                ?.getBytes(CACHE_KEY_VIP_INFO, ByteArray(0))?.let { UserVipInfo.UserVipInfoResp.parseFrom(it) }
        )
    }

    @JvmStatic
    val isVip: Boolean
        get() {
            val value = stateFlow.value ?: return false
            return value.userType != 0 && value.userType != VIP_TYPE_NONE && value.expireTime > TimeSource.nowMillis() / 1000
        }

    val expireTime: Long
        get() = stateFlow.value?.expireTime ?: 0

    val userType: Int
        get() = stateFlow.value?.userType ?: VIP_TYPE_NONE

}
