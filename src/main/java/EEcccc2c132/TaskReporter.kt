package EEcccc2c132

import app.ads.util.StringDecoder
import app.cancel.LoginHelper
import app.model.Clock as ServerTime
import app.lorbeLor.CommonParams
import app.lorbeLor.CommonParams as Signer
import app.base.RequestFlowFactory as NetExecutor
import app.base.ClassTypes as TypeTokens
import EcccE925cc2.PrePayRepository
import app.novice.awarddaytask.NoviceAwardPlan

import androidx.core.app.proto.NoviceDay
import androidx.core.app.proto.Response
import androidx.core.app.proto.RewardAmount
import androidx.core.app.proto.RewardAmountPre

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

object TaskReporter {
    
    fun reportTask(uuid: String?, taskId: String, slotId: Int?, platformId: Int?, adId: String?, price: Long?, adActivityTime: Long?, taskCheckCallback: AdProvider?, coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            val request = RewardAmount.TaskReportRequest.newBuilder()
                .setCommon(CommonParams.buildCommon())
                .setTs(ServerTime.now() / 1000)
                .setUuid(uuid ?: "")
                .setSlotid(slotId ?: 0)
                .setPfid(platformId ?: 0)
                .setPfadid(adId ?: "")
                .setPr(price ?: 0)
                .setTaskNo(taskId)
                .setOpenId(LoginHelper.userInfo.value?.openid ?: "")
                .setTst(adActivityTime ?: 0)
                .build()
            
            val req = Signer.buildRequest(StringDecoder.decode("", ""), request)
            val responseType = TypeTokens.typeOf(Response.CommonResponse::class.java)
            val flow = NetExecutor.getDataFlow<Response.CommonResponse>(
                "FUBRQEwPVEYCYxoRXH9RXTJYSktL\n",
                "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n",
                responseType, req, responseType
            ).catch {
                taskCheckCallback?.onResult(99999, StringDecoder.decode("", ""))
            }
            
            flow.collect { response ->
                if (response.code == 200) {
                    var amount = 0L
                    try {
                        val data = RewardAmount.RewardAmountResponse.parseFrom(response.data.value.toByteArray())
                        amount = data.rdList[0].amount
                    } catch (e: Exception) {
                        // amount stays 0 when the reward details cannot be read
                    }
                    coroutineScope.launch(Dispatchers.Main) {
                        taskCheckCallback?.onReward(amount)
                    }
                    val coinBalance = PrePayRepository.coinBalance
                    coinBalance.value = coinBalance.value + amount.toInt()
                } else {
                    coroutineScope.launch(Dispatchers.Main) {
                        taskCheckCallback?.onResult(response.code, response.msg)
                    }
                }
            }
        }
    }
    
    fun reportTaskDefaults(taskId: String, taskCheckCallback: AdProvider?, coroutineScope: CoroutineScope) {
        reportTask(null, taskId, null, null, null, 0, 0, taskCheckCallback, coroutineScope)
    }
    
    fun preReportTask(taskId: String, slotId: Int, platformId: Int, adId: String?, price: Long?) {
        GlobalScope.launch {
            val request = RewardAmountPre.TaskReportPreRequest.newBuilder()
                .setCommon(CommonParams.buildCommon())
                .setSlotid(slotId)
                .setPfid(platformId)
                .setPfadid(adId ?: "")
                .setPr(price ?: 0)
                .setTaskNo(taskId)
                .setOpenId(LoginHelper.userInfo.value?.openid ?: "")
                .build()
            
            val req = Signer.buildRequest(StringDecoder.decode("", ""), request)
            val responseType = TypeTokens.typeOf(Response.CommonResponse::class.java)
            val flow = NetExecutor.getDataFlow<Response.CommonResponse>(
                "FUBRQEwPVEYCYxoRXH9RXTJYSktL\n",
                "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n",
                responseType, req, responseType
            ).catch {}
            
            flow.collect { response ->
            }
        }
    }

    /** Reports the novice-award plan the user picked ([day]: its length in days); once the server took it, the plan starts. */
    fun reportDay(day: Int) {
        GlobalScope.launch {
            val request = NoviceDay.NoviceDayReportReq.newBuilder()
                .setCommon(CommonParams.buildCommon())
                .setDay(day)
                .setOpenId(LoginHelper.userInfo.value?.openid ?: "")
                .build()
            val req = Signer.buildRequest(StringDecoder.decode("", ""), request)
            val responseType = TypeTokens.typeOf(Response.CommonResponse::class.java)
            NetExecutor.getDataFlow<Response.CommonResponse>(
                "FUBRQEwPVEYCYxoRXH9RXTJYSktL\n",
                "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n",
                responseType, req, responseType
            ).catch {}.collect { response ->
                if (response.code == 200) {
                    NoviceAwardPlan.start(day)
                }
            }
        }
    }
}
