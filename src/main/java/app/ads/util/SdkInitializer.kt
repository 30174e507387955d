package app.ads.util

import adbase.GatherConfig
import adbase.SdkFacade
import ads.AnythinkSdkInitializer
import ads.extra.ExtraAdProvider
import ads.gdt.GdtAdProvider
import app.ads.loader.AdManager
import com.b.w.mobile.assetsfog.decode.AssetDecoder as AssetReader
import app.base.ActivityTracker
import app.base.AppInitializer
import app.base.StringResolver
import config.ConfigProvider
import app.config.InitListener
import app.config.ProviderConfig
import app.files.ToastHelper as ToastUtils
import app.files.AppContextHolder
import app.files.AppUtils
import coil.ComponentRegistry
import app.image.ImageLoader
import app.calralin.KsAdFactory
import app.log.LoggerAdProvider
import app.monitor.MonitorConfig
import app.net.AdNetworkConfig
import app.network.NetworkComponents
import prefs.LocalPrefs
import prefs.LocalPrefs as Store
import app.prompt.ScreenStateReceiver
import app.telemetry.Telemetry
import AdTracker2.Logger as AdTracker2
import AdTracker2.Logger as AdLogger
import com.anythink.core.api.ATSDK
import com.b.w.core.detail.GatherEntry
import com.b.w.mobile.ui.core.R
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import devicecheck.DeviceChecker
import devicecheck.DeviceInfo
import imaging.ImageSource
import session.SessionInfo
import android.app.Application
import android.content.Context
import android.os.Build
import androidx.lifecycle.ApplicationLifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.Locale
import org.json.JSONObject

class SdkInitializer : AppInitializer {

    override fun onCreate(application: Application) {
        if (AppUtils.isMainProcess(application)) {
            Telemetry.configure(
                Telemetry.Options().apply {
                    enabled = false
                },
            )
            AppContextHolder.setAppContext(application)
        }
    }

    override fun newComponent(context: Context): ImageLoader {
        return ImageLoader.Builder(context)
            .setDebugMode(false)
            .apply {
                componentRegistry =
                    ComponentRegistry.Builder()
                        .apply { add(ImageSource.Fetcher()) }
                        .build()
            }.build()
    }

    override fun afterCreate(application: Application) {
        if (AppUtils.isMainProcess(application)) {
            val sessionInfo = SessionInfo.instance
            sessionInfo.init(application, sessionKey)

            MMKV.initialize(
                application,
                application.filesDir.absolutePath + StringDecoder.decode("", ""),
            )

            val mmkv = MMKV.mmkvWithID(StringDecoder.decode("", ""), MMKV.MULTI_PROCESS_MODE)

            Store.local = LocalPrefs(mmkv)

            ToastUtils.setup(application)
            MonitorConfig.configure(false, false, -1)

            application.registerActivityLifecycleCallbacks(ActivityTracker.callbacks)
            ProcessLifecycleOwner.get().lifecycle.addObserver(ApplicationLifecycleObserver.SINGLETON)
            NetworkComponents.init()
            AdTracker2.log(StringDecoder.decode("", "") + Build.MANUFACTURER)
            val config = ConfigProvider.instance
            config.load()
            val bootTime = DeviceInfo.bootTime()

            ConfigProvider.start(
                application,
                ProviderConfig(
                    ProviderConfig.Builder()
                        .setBaseUrl(StringDecoder.decode("", ""))
                        .apply {
                            verbose = false
                            testEnv =
                                sessionKey == sessionInfo.channel ||
                                StringDecoder.decode("", "") == sessionInfo.channel ||
                                StringDecoder.decode("", "") == sessionInfo.channel ||
                                StringDecoder.decode("", "") == sessionInfo.channel ||
                                StringDecoder.decode("", "") == sessionInfo.channel ||
                                StringDecoder.decode("", "") == sessionInfo.channel
                        }
                        .setAppName(StringResolver.getString(R.string.A8pppA888pp))
                        .setChannel(sessionInfo.channel)
                        .apply {
                            enableReport =
                                StringDecoder.decode("", "") != sessionInfo.channel &&
                                sessionKey != sessionInfo.channel &&
                                StringDecoder.decode("", "") != sessionInfo.channel &&
                                StringDecoder.decode("", "") != sessionInfo.channel
                        },
                ),
                ConfigErrorListener(),
                InitCallback(
                    bootTime = bootTime,
                    application = application,
                ),
            )

            val gather =
                GatherConfig.Builder()
                    .withAppName(application.getString(neo.android.ctscroge.tjb.R.string.A8mm7mmAm))
                    .withChannel(sessionInfo.channel)
                    .apply { debug = false }
                    .addPromptManager(BasePromptManager())
                    .apply { activityGetter = DefaultActivityGetter() }
                    .withCheckPanglePluginVersionExistingSwitch(PanglePluginVersionSwitch())
                    .withAdProvider(AdProvider())
                    .withTrackListener(ActivityGetter())
                    .apply {
                        try {
                            val context = AppContextHolder.appContext!!
                            val bytes = AssetReader.read(context, StringDecoder.decode("", ""))
                            localConfig = JSONObject(bytes.toString(Charsets.UTF_8))
                        } catch (e: Exception) {
                        }
                    }
            SdkFacade.init(application, GatherConfig(gather))
            SdkFacade.registerAdWorkshop(2, GdtAdProvider())
            SdkFacade.registerAdWorkshop(3, LoggerAdProvider())
            SdkFacade.registerAdWorkshop(5, KsAdFactory())
            SdkFacade.registerAdWorkshop(1002, AnythinkSdkInitializer())
            SdkFacade.registerAdWorkshop(1001, ExtraAdProvider())
            // On this channel crash reporting is only set up when the device check passes
            val enableCrashReport =
                if (StringDecoder.decode("", "") == sessionInfo.channel) {
                    ConfigProvider.instance.refresh()
                    DeviceChecker.isValid()
                } else {
                    true
                }
            if (enableCrashReport) {
                val strategy =
                    CrashReport.UserStrategy(application).apply {
                        setDeviceModel(Build.MODEL.lowercase(Locale.getDefault()))
                        setAppChannel(sessionInfo.channel)
                        setAppVersion(StringDecoder.decode("", ""))
                        setAppPackageName(StringDecoder.decode("", ""))
                    }

                CrashReport.setIsDevelopmentDevice(application, false)
                CrashReport.initCrashReport(application, StringResolver.getString(R.string.A8f33Affff), false, strategy)
            }
            if (StringDecoder.decode("", "") == sessionInfo.channel) {
                ATSDK.setForbidNetworkFirmIdList(
                    listOf(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""),
                    ),
                )
            }
            AdManager.instance.setLogger(AdLogger())
            val networkName = StringDecoder.decode("", "")
            AdNetworkConfig.networkName = networkName
            GatherEntry.setYlhBiddingNetworkName(StringDecoder.decode("", ""))
        }
    }

    @JvmField
    val sessionKey = StringDecoder.decode("", "")

    companion object {
        var initState = MutableStateFlow(value = false)

        /** [initState] under the name the launch reads it by. */
        val flow: StateFlow<Boolean> get() = initState
    }

    class InitCallback(private val bootTime: Long, private val application: Application) : InitListener {
        override fun onInit() {
            ConfigProvider.instance.load()
            if (bootTime != DeviceInfo.bootTime()) {
                Store.local.clear()
            }
            SdkInitializer.initState.value = true
            ScreenStateReceiver.register(application)
            ConfigProvider.instance.refresh()
            CrashReport.setDeviceId(application, DeviceChecker.devId)
            ConfigProvider.instance.refresh()
            CrashReport.setUserId(application, DeviceChecker.devId)
        }
    }
}
