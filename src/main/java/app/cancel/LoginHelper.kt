package app.cancel

import androidx.core.app.proto.Load
import androidx.core.app.proto.Response
import androidx.core.app.proto.UserLogin

import app.ads.util.StringDecoder
import AdTracker2.Logger as AppLog
import app.lorbeLor.CommonParams as BaseRequest
import app.lorbeLor.CommonParams
import app.base.ClassTypes
import app.base.RequestFlowFactory
import prefs.LocalPrefs as Preferences
import app.files.ToastHelper as MessageUtil
import prefs.LocalPrefs as Prefs
import tracking.AppLogger
import app.ads.loader.AdManager.AdManagerHolder
import app.base.RequestFlowFactory as ResponseFlows
import app.base.ClassTypes as ResponseTypes
import app.lorbeLor.CommonParams as RequestBuilder
import androidx.core.app.proto.El
import androidx.core.app.proto.GetMarketingRisk
import androidx.core.app.proto.GetUinfo
import androidx.lifecycle.ProcessLifecycleOwner
import app.base.flowInAt
import app.base.scopeOf
import session.UserSession
import EcccE925cc2.PrePayRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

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

object LoginHelper {
    private val userInfoFlow = MutableStateFlow<GetUinfo.GetUserInfoResp?>(GetUinfo.GetUserInfoResp.getDefaultInstance())
    private val ecpmLevelFlow = MutableStateFlow(-1)

    val instance: LoginHelper get() = this

    /** Whether the server counts this device as logged in. */
    val loginState = MutableStateFlow(false)

    val userInfo: StateFlow<GetUinfo.GetUserInfoResp?> get() = userInfoFlow

    fun isLoggedIn(): Boolean = loginState.value

    fun getLevel(): Int = ecpmLevelFlow.value

    fun loginDays(): Int = userInfoFlow.value?.loginDays ?: 0

    /** The earning (withdraw-all) dialog settles on the server, so it needs a signed-in user. */
    fun isEarningDialogEnabled(): Boolean = isLoggedIn()

    /** The x of 5 count the earning tiers are read against (the repository's). */
    fun currentCount(): Int = PrePayRepository.currentCount()

    /** Asks the server whether this device is logged in; if so hands the user info to [callbacks], else reports an error. */
    fun startLogin(scope: CoroutineScope, callbacks: LoginCallbacks) {
        scope.launch {
            loadLoginState(ecpmLevelFlow.value)
            if (loginState.value) fetchUserInfo(callbacks) else callbacks.onError()
        }
    }

    /** Logs in with the [token] of a [type] login; on success fetches the user info for [callbacks]. */
    fun login(scope: CoroutineScope, type: Int, token: String, callbacks: LoginCallbacks) {
        scope.launch {
            val body = UserLogin.UserLoginReq.newBuilder()
                .setCommon(CommonParams.create())
                .setType(type)
                .setToken(token)
                .build()
            var loggedIn = false
            login(body, object : LoginCallback {
                override fun onSuccess() {
                    loggedIn = true
                }

                override fun onFailure() {
                    callbacks.onError()
                }
            })
            if (loggedIn) {
                UserSession.start(token)
                fetchUserInfo(callbacks)
            }
        }
    }

    /** Fetches the user info again. */
    fun refresh() {
        ProcessLifecycleOwner.get().scopeOf().launch { fetchUserInfo(null) }
    }

    private suspend fun fetchUserInfo(listener: OnLoginResultListener?) {
        val request = GetUinfo.GetUserInfoReq.newBuilder().setCommon(CommonParams.create()).build()
        RequestBuilder.buildReq(StringDecoder.decode("", ""), request)
            .flowInAt(ResponseTypes.of(Response.CommonResponse::class.java))
            .catch(exceptionHandler(listener))
            .collect(ResultCollector(listener))
    }

    suspend fun marketingFetch(req: GetMarketingRisk.GetMarketingReq) {
        //营销风控
        RequestBuilder.buildReq(
            StringDecoder.decode(
                "",
                ""
            ), req
        ).let { reqData ->
            val responseType = ResponseTypes.of(Response.CommonResponse::class.java)
            ResponseFlows.getResponse<Response.CommonResponse>(
                "FUBRQEwPVEYCYxoRXH9RXTJYSktL\n",
                "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n",
                responseType, reqData, responseType
            )
        }.catch {
            AdTracker2.Logger.instance.e(StringDecoder.decode("", "") + it)
        }.collect {
            if (it.code == 200) {
                val resp: GetMarketingRisk.GetMarketingResp =
                    GetMarketingRisk.GetMarketingResp.parseFrom(it.data.value.toByteArray())
            }
        }
    }

    suspend fun ecpmLevel(req: El.GetEcpmLevelReq, onResult: (Int) -> Unit) {
        RequestBuilder.buildReq(
            StringDecoder.decode(
                ""
                , ""
            ),
            req
        ).let { reqData ->
            val responseType = ResponseTypes.of(Response.CommonResponse::class.java)
            ResponseFlows.getResponse<Response.CommonResponse>(
                "FUBRQEwPVEYCYxoRXH9RXTJYSktL\n",
                "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n",
                responseType, reqData, responseType
            )
        }
            .catch {
                AdTracker2.Logger.instance.e(StringDecoder.decode("", "") + it)
            }
            .collect { resp ->
                if (resp.code == 200) {
                    AppLogger.instance.recordEvent(
                        StringDecoder.decode(
                            "",
                            ""
                        )
                    )
                    val responseBody: El.GetEcpmLevelResp =
                        El.GetEcpmLevelResp.parseFrom(resp.data.value.toByteArray())
                    Prefs.instance()
                        .putInt(
                            StringDecoder.decode(
                                ""
                                ,
                                ""
                            ), responseBody.level
                        )
                    ecpmLevelFlow.value = responseBody.level
                    AdTracker2.Logger.instance.i(StringDecoder.decode("", "") + responseBody.level)
                    AdManagerHolder.instance().showShare()
                    onResult(responseBody.level)
                } else {
                    AdTracker2.Logger.instance.w(StringDecoder.decode("", "") + resp.msg)
                }
            }
    }

    private class ResultCollector(private val listener: OnLoginResultListener?) :
        FlowCollector<Response.CommonResponse> {
        override suspend fun emit(commonResponse: Response.CommonResponse) {
            if (commonResponse.code == 200) {
                AdTracker2.Logger.instance.i(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
                Prefs.instance().putBytes(
                    StringDecoder.decode("", ""),
                    commonResponse.data.value.toByteArray()
                )
                val userInfoRsp = GetUinfo.GetUserInfoResp.parseFrom(
                    commonResponse.data.value.toByteArray()
                )
                userInfoFlow.value = userInfoRsp
                listener?.onSuccess(userInfoFlow.value!!)
            } else {
                AdTracker2.Logger.instance.i(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
                listener?.onFail()
            }
        }
    }

    private fun exceptionHandler(listener: OnLoginResultListener?): suspend FlowCollector<*>.(Throwable) -> Unit {
        return {
            listener?.onFail()
        }
    }
}
