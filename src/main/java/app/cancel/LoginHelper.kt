package app.cancel

import androidx.core.app.proto.Load
import androidx.core.app.proto.Response
import androidx.core.app.proto.UserLogin

import app.ads.util.StringDecoder
import AdTracker2.Logger as AppLog
import app.lorbeLor.BaseRequest
import app.lorbeLor.CommonParams
import app.base.ClassTypes
import app.base.RequestFlowFactory
import prefs.LocalPrefs as Preferences
import app.files.ToastHelper as MessageUtil

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/** Asks the server for the current login state and stores the answer. */
internal suspend fun loadLoginState(ecpm: Int) {
    val req = Load.LoadReq.newBuilder().setCommon(CommonParams.create()).setEcpm(ecpm).build()

    val baseRequest = BaseRequest
    val path = StringDecoder.decode("", "")
    val request = baseRequest.createRequest(path, req)
    val responseType = ClassTypes.of(Response.CommonResponse::class.java)
    RequestFlowFactory.create("FUBRQEwPVEYCYxoRXH9RXTJYSktL\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", responseType, request, responseType)
        .catch {
            Preferences.getInstance().putBoolean(StringDecoder.decode("", ""), false)
        }
        .collect { response ->
            if (response.code == 200) {
                Preferences.getInstance().putBoolean(StringDecoder.decode("", ""), true)
                val resp = Load.LoadResp.parseFrom(response.data.value.toByteArray())
                AppLog.d(StringDecoder.decode("", "") + resp)
                LoginHelper.loginState.value = resp.logined == 1
            } else {
                AppLog.d(StringDecoder.decode("", ""))
                Preferences.getInstance().putBoolean(StringDecoder.decode("", ""), false)
            }
        }
}

/** Sends the login request and reports the outcome to [loginCallback]. */
internal suspend fun login(body: UserLogin.UserLoginReq, loginCallback: LoginCallback?) {
    val baseRequest = BaseRequest
    val path = StringDecoder.decode("", "")
    val request = baseRequest.createRequest(path, body)
    val responseType = ClassTypes.of(Response.CommonResponse::class.java)
    RequestFlowFactory.create("FUBRQEwPVEYCYxoRXH9RXTJYSktL\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", responseType, request, responseType)
        .catch { loginCallback?.onFailure() }
        .collect { response ->
            if (response.code == 200) {
                MessageUtil.show(StringDecoder.decode("", ""))
                Preferences.getInstance().putBoolean(StringDecoder.decode("", ""), true)
                LoginHelper.loginState.value = true
                loginCallback?.onSuccess()
            } else {
                MessageUtil.show(StringDecoder.decode("", "") + response.code)
                loginCallback?.onFailure()
            }
        }
}

/** Error handler that ignores a failed request. */
internal val ignoreResponseError: suspend FlowCollector<Response.CommonResponse>.(Throwable) -> Unit = { }
