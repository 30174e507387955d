package adbase

import AdSdk.WorkshopRegistry
import app.ads.config.AdRequest
import app.ads.config.AdRequestParser
import app.ads.util.StringDecoder
import prefs.LocalPrefs
import AdTracker2.Logger
import app.ads.util.StringDecoder as MessageBuilder

class ConfigManager {


    @JvmField
    val strategyKey = StringDecoder.decode("", "")

    @JvmField
    var cachedPlatformConfig: AdRequest? = null
    @JvmField
    var cachedStrategyConfig: AdRequest? = null

    fun getPlatformStrategy(platformCode: Int): String? {
        val config = loadConfig()
        val result = config?.platformStrategies?.get(platformCode)
        AdTracker2.Logger.withTag(StringDecoder.decode("", ""))
            .info(
                MessageBuilder.build("", "", StringBuilder(), result)
            )
        return result
    }


    // Uses the saved strategy unless the default one is forced, otherwise falls back to the bundled config text.
    fun loadConfig(): AdRequest? {
        val useDefault = AdAppContext.getConfigOrDefault().defaultStrategy
        if (!useDefault) {
            if (cachedPlatformConfig != null) {
                applyPlatforms(cachedPlatformConfig?.platforms)
                return cachedPlatformConfig
            }
            val storedStrategy = LocalPrefs.getPrefs().getString(strategyKey, "")
            if (!storedStrategy.isNullOrEmpty()) {
                cachedPlatformConfig = AdRequestParser.parse(storedStrategy)
                applyPlatforms(cachedPlatformConfig?.platforms)
                AdTracker2.Logger.withTag(StringDecoder.decode("", ""))
                    .info(
                        StringDecoder.decode("", "") + cachedPlatformConfig
                    )
                return cachedPlatformConfig
            }
        }
        if (cachedStrategyConfig != null) {
            return cachedStrategyConfig
        }
        val configText = AdAppContext.getConfigOrDefault().privacyConfig.text
        if (!configText.isNullOrEmpty()) {
            cachedStrategyConfig = AdRequestParser.parse(configText)
            applyPlatforms(cachedStrategyConfig?.platforms)
            AdTracker2.Logger.withTag(StringDecoder.decode("", ""))
                .info(
                    StringDecoder.decode("", "") + cachedStrategyConfig
                )
            return cachedStrategyConfig
        }
        return null
    }


    //    初始化工坊,传入平台id
    fun applyPlatforms(platforms: List<Int>?) {
        if (platforms == null) {
            return
        }

        for (platformId in platforms) {
            val workshop = AdSdk.WorkshopRegistry.getContentWorkshop(platformId)
            if (workshop == null) {
                AdTracker2.Logger.withTag(StringDecoder.decode("", ""))
                    .error(StringDecoder.decode("", "") + platformId)
                continue
            }
//            这里判断：该工坊(供应商)是否(初始化)准备就绪了
            if (workshop.isReady() && workshop.isReady()) {
                continue
            }
            AdTracker2.Logger.withTag(StringDecoder.decode("", ""))
                .error(StringDecoder.decode("", "") + platformId)
            workshop.start(AdAppContext.context)
        }
    }

    fun applyStrategy(strategy: String) {
        val config = AdRequestParser.parse(strategy)
        if (config != null) {
            cachedPlatformConfig = config
            applyPlatforms(config.platforms)
            LocalPrefs.getPrefs().putString(strategyKey, strategy)
            AdTracker2.Logger.withTag(StringDecoder.decode("", ""))
                .info(
                    MessageBuilder.build("", "", StringBuilder(), strategy)
                )
        } else {
            AdTracker2.Logger.withTag(StringDecoder.decode("", ""))
                .error(StringDecoder.decode("", ""))
        }
    }

    /** The strategy in use (as [loadConfig] gives it). */
    fun getAdRequest(): AdRequest? = loadConfig()

    fun setStrategy(strategy: String) = applyStrategy(strategy)

    companion object {
        @get:JvmName("instanceValue")
        val instance: ConfigManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ConfigManager()
        }

        @JvmStatic
        fun getInstance(): ConfigManager = instance

        @JvmStatic
        fun registry(): ConfigManager = instance
    }
}
