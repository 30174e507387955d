package adbase

import ad.cache.AdLoaderBase
import AdSdk.WorkshopRegistry
import android.app.Application
import app.ads.content.StartupTask

object SdkFacade {
    @JvmField
    var initialized = false

    @JvmStatic
    fun init(application: Application, clusterConfig: GatherConfig) {
        if (initialized) {
            return
        }
        initialized = true
        ConductProxy.getInstance().init(application, clusterConfig)
    }

    @JvmStatic
    fun applyStrategy(strategy: String) {
        ConductProxy.getInstance().applyStrategy(strategy)
    }

    fun registerContentWorkshop(
        platformId: Int,
        contentWorkshop: StartupTask
    ) {
        AdSdk.WorkshopRegistry.registerContentWorkshop(platformId, contentWorkshop)
    }

    fun registerAdWorkshop(
        platformId: Int,
        adWorkshop: AdLoaderBase
    ) {
        AdSdk.WorkshopRegistry.registerAdWorkshop(platformId, adWorkshop)
    }

    fun getAdWorkshop(platformId: Int): AdLoaderBase? {
        return AdSdk.WorkshopRegistry.getAdWorkshop(platformId)
    }
}
