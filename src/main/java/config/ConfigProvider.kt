package config

import AdTracker2.Logger
import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.core.app.proto.RemoteConfig
import androidx.core.app.proto.Response
import app.base.flowInAt
import app.config.AppConfig
import app.config.InitListener
import app.config.ProviderConfig
import app.lorbeLor.CommonParams
import devicecheck.DeviceChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import model.RecallStyleData
import prefs.LocalPrefs

/**
 * The remote config: asked of the app's server (through the request layer, on the path
 * [ProviderConfig.baseUrl]) at [start] and on [refresh]; each answer is stored, and [load] reads
 * the stored one: the user state goes to [DeviceChecker], the ad and reward numbers, the banners'
 * interval and the recall styles to [AppConfig]. The init listener is told once the first
 * attempt is over, whether or not the server answered.
 */
object ConfigProvider {

    private const val KEY = "remote_config"

    /**
     * SupervisorJob keeps one failed fetch from cancelling the scope or other fetches. The work
     * runs on the IO pool.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val mainHandler = Handler(Looper.getMainLooper())
    private var providerConfig: ProviderConfig? = null
    /**
     * Does nothing until start replaces it.
     */
    private var onError: (Throwable) -> Unit = {}

    /**
     * Both accessors return this same object.
     */
    val instance: ConfigProvider get() = this

    fun get(): ConfigProvider = this

    /** The config last loaded; null until an answer was stored. */
    var config: RemoteConfig.GetConfigResp? = null
        private set

    fun start(application: Application, providerConfig: ProviderConfig, onError: (Throwable) -> Unit, listener: InitListener) {
        this.providerConfig = providerConfig
        this.onError = onError
        // fetch catches its own exceptions, so the listener is always told, on the main thread,
        // after the first attempt.
        scope.launch {
            fetch()
            mainHandler.post { listener.onInit() }
        }
    }

    fun load() {
        // With nothing stored, config stays as it was and AppConfig keeps its values.
        if (!LocalPrefs.prefs.contains(KEY)) return
        // Bytes that fail to parse throw here. When called from fetch, that goes to onError.
        val loaded = RemoteConfig.GetConfigResp.parseFrom(LocalPrefs.prefs.getBytes(KEY, ByteArray(0)))
        config = loaded
        DeviceChecker.userState = loaded.userState
        // An answer without adConfig leaves AppConfig.adConfig unchanged.
        if (loaded.hasAdConfig()) AppConfig.adConfig = loaded.adConfig.run {
            AppConfig.AdConfig(count, divisor, rewardStep, currentCount, maxCount, config, adId, crit, video, threshold, firstReward, secondReward, maxReward)
        }
        // Zero or a negative interval clears the interval (null).
        AppConfig.refreshInterval = loaded.refreshInterval.takeIf { it > 0 }?.let(AppConfig::Interval)
        AppConfig.recallStyles = loaded.recallStylesList.map {
            // An empty image url is stored as null.
            RecallStyleData(it.id, it.pushId, it.titlesList, it.textsList, it.imageUrl.ifEmpty { null })
        }
    }

    /** The config last loaded, or the empty one before any answer came. */
    @JvmName("configOrEmpty")
    fun getConfig(): RemoteConfig.GetConfigResp = config ?: RemoteConfig.GetConfigResp.getDefaultInstance()

    fun refresh() {
        scope.launch { fetch() }
    }

    /** Asks the server; stores and loads the answer. False when there was none. */
    suspend fun fetch(): Boolean {
        // Before start there is nothing to ask, so no request is made.
        val settings = providerConfig ?: return false
        return try {
            val request = RemoteConfig.GetConfigReq.newBuilder()
                .setCommon(CommonParams.create())
                .setAppName(settings.appName)
                .setTestEnv(settings.testEnv)
                .build()
            val response = CommonParams.postMessage(settings.baseUrl, request)
                .flowInAt(Response.CommonResponse::class.java)
                .first()
            if (settings.verbose) Logger.tag(KEY).log(response.toString())
            // A code other than 200 stores nothing, so the previous config stays. The code and
            // message reach onError.
            if (response.code != 200) throw IllegalStateException(response.code.toString() + " " + response.msg)
            // Stored before load, so load reads this answer, and it survives a restart.
            LocalPrefs.prefs.putBytes(KEY, response.data.value.toByteArray())
            load()
            true
        } catch (e: Exception) {
            onError(e)
            false
        }
    }
}
