package app.cancel

import prefs.LocalPrefs as Prefs
import tracking.AppLogger
import app.ads.loader.AdManager.AdManagerHolder
import http.ResponseFlows
import http.ResponseTypes
import request.RequestBuilder
import app.ads.util.StringDecoder
import androidx.core.app.proto.El
import androidx.core.app.proto.GetMarketingRisk
import androidx.core.app.proto.GetUinfo
import androidx.core.app.proto.Response
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch

object LoginHelper {
    private val userInfoFlow = MutableStateFlow<GetUinfo.GetUserInfoResp?>(GetUinfo.GetUserInfoResp.getDefaultInstance())
    private val ecpmLevelFlow = MutableStateFlow(-1)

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
