package appserver

import androidx.core.app.proto.El
import androidx.core.app.proto.FirstTask
import androidx.core.app.proto.GetMarketingRisk
import androidx.core.app.proto.GetUinfo
import androidx.core.app.proto.Load
import androidx.core.app.proto.NoviceDay
import androidx.core.app.proto.PrePay
import androidx.core.app.proto.PrePayAll
import androidx.core.app.proto.RemoteConfig
import androidx.core.app.proto.Response
import androidx.core.app.proto.RewardAmount
import androidx.core.app.proto.RewardAmountPre
import androidx.core.app.proto.UserLogin
import androidx.core.app.proto.UserVipInfo
import app.geo.ApiResponse
import app.geo.PoiInfo
import app.geo.PoiPage
import com.google.gson.Gson
import com.google.protobuf.Any
import com.google.protobuf.InvalidProtocolBufferException
import com.google.protobuf.Message
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.LocalDate
import java.util.UUID

/**
 * Stands in for the app's own server (not to be had): a small HTTP server on the loopback address
 * that keeps its state in memory (users and their logins, coin balances, withdrawals, VIP expiry)
 * and answers the app's requests with the messages of `src/main/proto`.
 *
 * A request is a POST whose body is the request message packed in a protobuf `Any`. The app's
 * paths are hidden strings, so the server answers on every path and tells the requests apart by
 * the message type the `Any` names. Every answer is a `Response.CommonResponse`: code 200 with the
 * answer message in `data`, or an error code and text. A body that is no `Any` gets HTTP 400.
 * A device is known by `common.device_id`; a login binds it to a user.
 *
 * A form POST is the app's plain request, the POI search: answered in JSON (code 200 and a page of
 * the POIs the server holds, by their field names). The form's field names are hidden strings in
 * the app, so they all arrive as one empty name and the server can't read the keyword or page: it
 * answers the first page of what it holds.
 */
class AppServer(private val config: Config = Config()) {

    /**
     * The server's config: coins of a task report (a base plus a share of the ad's price), coins per cash unit, eCPM level steps;
     * and the remote config it hands out: the user state, the WeChat app id, the ad strategy (empty: none), the withdraw amounts,
     * the ad and reward numbers (null: none), the banners' refresh interval (0: none) and the recall notification styles.
     */
    data class Config(
        val baseReward: Long = 100,
        val priceSharePercent: Long = 10,
        val coinsPerCash: Long = 100,
        val levelSteps: List<Long> = listOf(50, 100, 200, 400, 800, 1600, 3200, 6400),
        val pois: List<PoiInfo> = emptyList(),
        val userState: String = "",
        val wechatAppId: String = "",
        val adStrategy: String = "",
        val withdrawCash: List<Int> = emptyList(),
        val adConfig: RemoteConfig.AdConfig? = null,
        val refreshInterval: Long = 0,
        val recallStyles: List<RemoteConfig.RecallStyle> = emptyList(),
    )

    class User(val openid: String) {
        var coins = 0L
        val loginDates = HashSet<LocalDate>()
        val reportedPrices = ArrayList<Long>()
        var preReports = 0
        var vipType = VIP_NONE
        var vipExpireSeconds = 0L

        /** The novice-award plan the user picked (its length in days), 0: none. */
        var noviceDays = 0
    }

    class Withdrawal(val openid: String, val cash: Int, val coins: Long) {
        var settled = false
    }

    private val users = HashMap<String, User>()
    private val loginUsers = HashMap<String, String>()
    private val deviceUsers = HashMap<String, String>()
    private val withdrawals = ArrayList<Withdrawal>()
    private var server: HttpServer? = null

    /** Starts on [port] of the loopback address (0: a free one) and gives the base URL. */
    fun start(port: Int = 0): String {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        http.createContext("/") { exchange -> exchange.use { answer(it) } }
        http.start()
        server = http
        return "http://127.0.0.1:" + http.address.port + "/"
    }

    fun stop() {
        server?.stop(0)
    }

    @Synchronized
    fun user(openid: String): User? = users[openid]

    @Synchronized
    fun userOfDevice(deviceId: String): User? = deviceUsers[deviceId]?.let { users[it] }

    @Synchronized
    fun withdrawals(openid: String): List<Withdrawal> = withdrawals.filter { it.openid == openid }

    @Synchronized
    fun setVip(openid: String, type: Int, expireSeconds: Long) {
        users.getValue(openid).apply {
            vipType = type
            vipExpireSeconds = expireSeconds
        }
    }

    private fun answer(exchange: HttpExchange) {
        if (exchange.requestHeaders.getFirst("Content-Type").orEmpty().startsWith(FORM)) {
            send(exchange, "application/json", poiPage().toByteArray())
            return
        }
        val any = try {
            Any.parseFrom(exchange.requestBody.readBytes())
        } catch (e: InvalidProtocolBufferException) {
            exchange.sendResponseHeaders(400, -1)
            return
        }
        send(exchange, "application/x-protobuf", synchronized(this) { handle(any) }.toByteArray())
    }

    private fun send(exchange: HttpExchange, type: String, bytes: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun poiPage(): String =
        Gson().toJson(ApiResponse(200, "", PoiPage(config.pois.take(POI_PAGE_SIZE), config.pois.size, 1, POI_PAGE_SIZE)))

    private fun handle(any: Any): Response.CommonResponse = when {
        any.`is`(Load.LoadReq::class.java) -> load(any.unpack(Load.LoadReq::class.java))
        any.`is`(UserLogin.UserLoginReq::class.java) -> login(any.unpack(UserLogin.UserLoginReq::class.java))
        any.`is`(GetUinfo.GetUserInfoReq::class.java) -> userInfo(any.unpack(GetUinfo.GetUserInfoReq::class.java))
        any.`is`(RewardAmount.TaskReportRequest::class.java) -> report(any.unpack(RewardAmount.TaskReportRequest::class.java))
        any.`is`(RewardAmountPre.TaskReportPreRequest::class.java) -> preReport(any.unpack(RewardAmountPre.TaskReportPreRequest::class.java))
        any.`is`(PrePay.PrePayReq::class.java) -> prePay(any.unpack(PrePay.PrePayReq::class.java))
        any.`is`(PrePayAll.PrePayAllReq::class.java) -> prePayAll(any.unpack(PrePayAll.PrePayAllReq::class.java))
        any.`is`(UserVipInfo.UserVipInfoReq::class.java) -> vip(any.unpack(UserVipInfo.UserVipInfoReq::class.java))
        any.`is`(El.GetEcpmLevelReq::class.java) -> level(any.unpack(El.GetEcpmLevelReq::class.java))
        any.`is`(FirstTask.GetFirstTaskStatusReq::class.java) -> firstTask(any.unpack(FirstTask.GetFirstTaskStatusReq::class.java))
        any.`is`(NoviceDay.NoviceDayReportReq::class.java) -> noviceDay(any.unpack(NoviceDay.NoviceDayReportReq::class.java))
        any.`is`(GetMarketingRisk.GetMarketingReq::class.java) -> ok(GetMarketingRisk.GetMarketingResp.getDefaultInstance())
        any.`is`(RemoteConfig.GetConfigReq::class.java) -> remoteConfig()
        else -> error(400, "unknown request " + any.typeUrl)
    }

    private fun load(req: Load.LoadReq) =
        ok(Load.LoadResp.newBuilder().setLogined(if (deviceUsers.containsKey(req.common.deviceId)) 1 else 0).build())

    private fun login(req: UserLogin.UserLoginReq): Response.CommonResponse {
        if (req.token.isEmpty()) return error(400, "no login token")
        val openid = loginUsers.getOrPut(req.type.toString() + ":" + req.token) { UUID.randomUUID().toString() }
        val user = users.getOrPut(openid) { User(openid) }
        user.loginDates.add(LocalDate.now())
        deviceUsers[req.common.deviceId] = openid
        return ok(null)
    }

    private fun userInfo(req: GetUinfo.GetUserInfoReq): Response.CommonResponse {
        val user = userOfDevice(req.common.deviceId) ?: return notLoggedIn()
        return ok(
            GetUinfo.GetUserInfoResp.newBuilder()
                .setOpenid(user.openid)
                .setLoginDays(user.loginDates.size)
                .build()
        )
    }

    private fun report(req: RewardAmount.TaskReportRequest): Response.CommonResponse {
        val user = users[req.openId] ?: return notLoggedIn()
        val amount = config.baseReward + req.pr * config.priceSharePercent / 100
        user.coins += amount
        user.reportedPrices.add(req.pr)
        return ok(
            RewardAmount.RewardAmountResponse.newBuilder()
                .addRd(RewardAmount.RewardDetail.newBuilder().setAmount(amount))
                .build()
        )
    }

    private fun preReport(req: RewardAmountPre.TaskReportPreRequest): Response.CommonResponse {
        val user = users[req.openId] ?: return notLoggedIn()
        user.preReports++
        return ok(null)
    }

    private fun prePay(req: PrePay.PrePayReq): Response.CommonResponse {
        val user = userOfDevice(req.common.deviceId) ?: return notLoggedIn()
        val coins = req.cash * config.coinsPerCash
        if (req.cash <= 0 || coins > user.coins) return error(NOT_ENOUGH_COINS, "not enough coins")
        user.coins -= coins
        withdrawals.add(Withdrawal(user.openid, req.cash, coins))
        return ok(null)
    }

    private fun prePayAll(req: PrePayAll.PrePayAllReq): Response.CommonResponse {
        val user = userOfDevice(req.common.deviceId) ?: return notLoggedIn()
        val pending = withdrawals.filter { it.openid == user.openid && !it.settled }
        if (pending.isEmpty()) return error(NOTHING_PENDING, "nothing to settle")
        pending.forEach { it.settled = true }
        return ok(null)
    }

    private fun noviceDay(req: NoviceDay.NoviceDayReportReq): Response.CommonResponse {
        val user = users[req.openId] ?: return notLoggedIn()
        if (req.day !in NOVICE_PLANS) return error(400, "no such plan")
        user.noviceDays = req.day
        return ok(null)
    }

    private fun vip(req: UserVipInfo.UserVipInfoReq): Response.CommonResponse {
        val user = userOfDevice(req.common.deviceId) ?: return notLoggedIn()
        return ok(UserVipInfo.UserVipInfoResp.newBuilder().setUserType(user.vipType).setExpireTime(user.vipExpireSeconds).build())
    }

    private fun level(req: El.GetEcpmLevelReq): Response.CommonResponse {
        val user = userOfDevice(req.common.deviceId) ?: return notLoggedIn()
        val average = if (user.reportedPrices.isEmpty()) 0 else user.reportedPrices.sum() / user.reportedPrices.size
        return ok(El.GetEcpmLevelResp.newBuilder().setLevel(config.levelSteps.count { average >= it }).build())
    }

    private fun firstTask(req: FirstTask.GetFirstTaskStatusReq): Response.CommonResponse {
        val open = userOfDevice(req.common.deviceId)?.reportedPrices?.isEmpty() ?: true
        return ok(FirstTask.GetFirstTaskStatusResp.newBuilder().setStatus(if (open) 1 else 0).build())
    }

    private fun remoteConfig() =
        ok(
            RemoteConfig.GetConfigResp.newBuilder()
                .setUserState(config.userState)
                .setDefaultConfig(config.wechatAppId)
                .setAdStrategy(config.adStrategy)
                .addAllWithdrawCash(config.withdrawCash)
                .apply { config.adConfig?.let { setAdConfig(it) } }
                .setRefreshInterval(config.refreshInterval)
                .addAllRecallStyles(config.recallStyles)
                .build()
        )

    private fun ok(data: Message?): Response.CommonResponse {
        val response = Response.CommonResponse.newBuilder().setCode(200)
        if (data != null) response.data = Any.pack(data)
        return response.build()
    }

    private fun error(code: Int, msg: String) = Response.CommonResponse.newBuilder().setCode(code).setMsg(msg).build()

    private fun notLoggedIn() = error(401, "not logged in")

    companion object {
        const val VIP_NONE = 4

        // the novice-award plans (days)
        val NOVICE_PLANS = setOf(3, 7, 14)
        const val NOT_ENOUGH_COINS = 600001

        // the app counts this answer to a pre-pay-all as done
        const val NOTHING_PENDING = 600076

        // the page size the app asks for
        const val POI_PAGE_SIZE = 20

        private const val FORM = "application/x-www-form-urlencoded"
    }
}

/** Starts the server on the port given (default: a free one) and prints its base URL. */
fun main(args: Array<String>) {
    val url = AppServer().start(args.firstOrNull()?.toInt() ?: 0)
    println(url)
}
