package ad.cache

import app.ads.content.StartupTask

import java.util.concurrent.ConcurrentHashMap

object WorkshopRegistry {
    val adWorkshops = ConcurrentHashMap<Int, AdLoaderBase>()
    val contentWorkshops = ConcurrentHashMap<Int, StartupTask>()

    fun registerContentWorkshop(platformId: Int, contentWorkshop: StartupTask) {
        if (!contentWorkshops.containsKey(platformId)) {
            contentWorkshops[platformId] = contentWorkshop
        }
    }

    fun registerAdWorkshop(platformId: Int, adWorkshop: AdLoaderBase) {
        if (!adWorkshops.containsKey(platformId)) {
            adWorkshops[platformId] = adWorkshop
        }
    }

    fun destroyAll() {
        // 卸载广告工坊（若存在）
        adWorkshops[1002]?.onDestroy()
        adWorkshops[1001]?.onDestroy()
        adWorkshops[1003]?.onDestroy()
    }

    fun getContentWorkshop(platformId: Int?): StartupTask? {
        return platformId?.let { contentWorkshops[it] }
    }

    fun getAdWorkshop(platformId: Int?): AdLoaderBase? {
        return platformId?.let { adWorkshops[it] }
    }
}
