package app.cancel

import androidx.core.app.proto.UserVipInfo
import app.model.Clock as TimeSource

fun UserVipInfo.UserVipInfoResp?.isVipActive(): Boolean {
    if (this == null) return false
    return this.userType != 0 &&
        this.userType != VipManager.VIP_TYPE_NONE &&
        this.expireTime > TimeSource.nowMillis() / 1000
}
