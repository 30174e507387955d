package app.cancel

import androidx.core.app.proto.GetUinfo

/** The outcome of a login: the user's info, or an error. */
interface LoginCallbacks {
    fun onError()

    fun onUserInfo(userInfo: GetUinfo.GetUserInfoResp)

    /**
     * Forwards to [onUserInfo], so implementers need only override onUserInfo and onError.
     */
    fun onSuccess(userInfo: GetUinfo.GetUserInfoResp) = onUserInfo(userInfo)

    fun onFail() = onError()
}

typealias OnLoginResultListener = LoginCallbacks
