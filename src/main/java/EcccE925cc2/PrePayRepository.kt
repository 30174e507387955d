package EcccE925cc2

import androidx.core.app.proto.PrePay.PrePayReq
import androidx.core.app.proto.PrePayAll.PrePayAllReq
import androidx.core.app.proto.Response.CommonResponse
import app.ads.util.StringDecoder
import app.base.ClassTypes
import app.base.RequestFlowFactory
import app.cancel.LoginHelper
import app.lorbeLor.CommonParams
import AdTracker2.Logger
import prefs.LocalPrefs
import androidx.lifecycle.ProcessLifecycleOwner
import app.base.scopeOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch

object PrePayRepository {

    /** The coin balance: each task report adds the amount the server credited. */
    val coinBalance = MutableStateFlow(0)

    /** The coins the task accounting credited (`TaskRewardReporter`), shown by the reward dialogs. */
    val rewardTotal = MutableStateFlow(0)

    /** The balance under the name the earning dialog reads it by. */
    val coins: MutableStateFlow<Int> get() = coinBalance

    /** The stars the rating dialog shows: the x of [ONE_AMOUNT] count. */
    val starCount: Int get() = getCount()

    /** Reward videos the server credited toward the withdraw progress (x of [ONE_AMOUNT]); the hourly round resets it. */
    val payCount by lazy { MutableStateFlow(LocalPrefs.preferenceStore().getInt("pay_count", 0)) }

    const val ONE_AMOUNT = 5

    val INSTANCE: PrePayRepository get() = this

    fun addPayCount() {
        payCount.value++
        LocalPrefs.preferenceStore().putInt("pay_count", payCount.value)
    }

    fun getCount(): Int = payCount.value

    fun count(): Int = getCount()

    fun currentCount(): Int = getCount()

    fun getPayCount(): Int = getCount()

    fun getCompletedSteps(): Int = getCount()

    fun reset() {
        payCount.value = 0
        LocalPrefs.preferenceStore().putInt("pay_count", 0)
    }

    /** When the current hourly round of the progress began (ms). */
    fun getLastTime(): Long = LocalPrefs.preferenceStore().getLong("pay_round_time", 0L)

    fun setLastTime(time: Long) {
        LocalPrefs.preferenceStore().putLong("pay_round_time", time)
    }

    /** Pre-pays the server took that [prePayAll] has not settled yet. */
    val pendingCount = MutableStateFlow(0)

    /** Whether a pre-pay the server took waits to be settled. */
    fun isPrePaid(): Boolean = pendingCount.value > 0

    /** The withdraw screen's name for [isPrePaid]. */
    fun isAdFree(): Boolean = isPrePaid()

    /** Settled pre-pay rounds, kept in the prefs. */
    val successCount by lazy {
        MutableStateFlow(LocalPrefs.preferenceStore().getInt(StringDecoder.decode("", ""), 0))
    }

    fun prePayRequestError(
        withdrawCallback: PrePayCallback?,
        walletItemData: WithdrawItem?
    ): suspend FlowCollector<CommonResponse>.(Throwable) -> Unit = {
        withdrawCallback?.onResult(WithdrawErrorCode.FAILED, walletItemData)
    }

    class PrePayRequestCollector(
        private val callback: PrePayCallback?,
        private val walletItemData: WithdrawItem?
    ) : FlowCollector<CommonResponse> {
        override suspend fun emit(value: CommonResponse) {
            if (value.code == 200) {
                pendingCount.value++
                callback?.onResult(WithdrawErrorCode.SUCCESS, walletItemData)
            } else {
                callback?.onResult(WithdrawErrorCode.FAILED, walletItemData)
            }
        }
    }

    class ErrorNoOpHandler {
        suspend operator fun invoke(
            flow: FlowCollector<CommonResponse>,
            throwable: Throwable
        ) {

        }
    }

    suspend fun prePayRequest(
        body: PrePayReq,
        withdrawCallback: PrePayCallback?,
        walletItemData: WithdrawItem?
    ) {
        val request = CommonParams.buildRequest(
            StringDecoder.decode("", ""),
            body
        )
        // The same type descriptor is passed twice.
        val responseType = ClassTypes.of(CommonResponse::class.java)
        RequestFlowFactory.request<CommonResponse>(
            "FUBRQEwPVEYCYxoRXH9RXTJYSktL\n",
            "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n",
            responseType,
            request,
            responseType
        ).catch(prePayRequestError(withdrawCallback, walletItemData))
            .collect(PrePayRequestCollector(withdrawCallback, walletItemData))
    }

    /**
     * Withdraws [walletItemData]: asks the server to pre-pay its cash; when the server takes it the
     * item's coins leave the balance. [withdrawCallback] gets the answer with the item.
     */
    fun withdraw(walletItemData: WithdrawItem, withdrawCallback: WithdrawCallback) {
        ProcessLifecycleOwner.get().scopeOf().launch {
            val body = PrePayReq.newBuilder()
                .setCommon(CommonParams.create())
                .setCash(walletItemData.cash)
                .build()
            prePayRequest(body, { withdrawErrorCode, _ ->
                if (withdrawErrorCode == WithdrawErrorCode.SUCCESS) {
                    coinBalance.value = coinBalance.value - walletItemData.coinAmount
                }
                withdrawCallback.onResult(withdrawErrorCode, walletItemData)
            }, walletItemData)
        }
    }

    /** Settles every pre-pay the server took; [withdrawCallback] gets the answer with its text. */
    fun withdraw(withdrawCallback: WithdrawCallback) {
        ProcessLifecycleOwner.get().scopeOf().launch {
            prePayAll(PrePayAllReq.newBuilder().setCommon(CommonParams.create()).build(), withdrawCallback)
        }
    }

    /** Reads the user's state again after a withdraw changed it. */
    fun refresh() {
        LoginHelper.refresh()
    }

    suspend fun prePayAll(body: PrePayAllReq, withdrawCallback: WithdrawCallback?) {
        val request = CommonParams.buildRequest(
            StringDecoder.decode("", ""),
            body
        )
        // The same type descriptor is passed twice.
        val responseType = ClassTypes.of(CommonResponse::class.java)
        RequestFlowFactory.request<CommonResponse>(
            "FUBRQEwPVEYCYxoRXH9RXTJYSktL\n",
            "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n",
            responseType,
            request,
            responseType
        ).catch { _ ->
            withdrawCallback?.onResult(
                WithdrawErrorCode.FAILED,
                StringDecoder.decode(
                    "",
                    ""
                )
            )
        }
            .collect(ResponseCollector(withdrawCallback))
    }

    class StringNoOpCollector : FlowCollector<String> {
        override suspend fun emit(value: String) {
        }
    }

    // Orders items by the integer after the last separator of their progress text.
    class NeedViewCountComparator : Comparator<WalletItem?> {
        override fun compare(o1: WalletItem?, o2: WalletItem?): Int {
            val count1 = o1?.taskProgress?.progress?.split(
                StringDecoder.decode("", "")
            )?.last()?.toInt()
            val count2 = o2?.taskProgress?.progress?.split(
                StringDecoder.decode("", "")
            )?.last()?.toInt()
            return compareValues(count1, count2)
        }
    }

    class ResponseCollector(private val callback: WithdrawCallback?) :
        FlowCollector<CommonResponse> {
        override suspend fun emit(value: CommonResponse) {
            if (value.code == 200 || value.code == 600076) {
                successCount.value++
                LocalPrefs.preferenceStore().putInt(
                    StringDecoder.decode(
                        "",
                        ""
                    ),
                    successCount.value
                )
                LoginHelper.refresh()
                Logger.speaker.announce(
                    StringDecoder.decode(
                        "",
                        ""
                    ) + pendingCount.value
                )
                pendingCount.value = 0
                callback?.onResult(
                    WithdrawErrorCode.SUCCESS,
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
            } else {
                callback?.onResult(WithdrawErrorCode.FAILED, value.msg)
            }
        }
    }
}
