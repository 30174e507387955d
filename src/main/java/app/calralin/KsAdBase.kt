package app.calralin

import ad.cache.AdInfo
import ad.cache.AdBase as BaseAdDisplay
import com.kwad.sdk.api.KsScene

abstract class KsAdBase(adInfo: AdInfo) : BaseAdDisplay(adInfo) {

    val sceneLazy = lazy {
        configureSceneBuilder(KsScene.Builder(adInfo.placementId?.toLong() ?: 0L))
            .build()
    }

    open fun configureSceneBuilder(builder: KsScene.Builder): KsScene.Builder {
        return builder
    }

    fun getScene(): KsScene = sceneLazy.value

    fun formatEcpm(originalECPM: Int?) = (originalECPM ?: 0).toString()

}
