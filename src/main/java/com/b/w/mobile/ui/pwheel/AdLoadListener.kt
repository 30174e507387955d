package com.b.w.mobile.ui.pwheel

import ad.cache.AdDisplay
import ad.cache.AdEventListener
import ad.cache.ParamChecker
import ad.cache.AdError2
import app.ads.loader.AdLoadCallback
import app.files.setGone
import app.files.setVisible

class AdLoadListener(
    private val fragment: PrizeWheelFragment
) : AdLoadCallback {

    override fun onAdFailed() {

    }

    override fun onAdLoaded(adDisplay: AdDisplay) {
        setVisible(fragment.binding().adContainer)
        adDisplay.show2(
            fragment.requireActivity(), fragment.binding().adContainer,
            object : AdEventListener {
                override fun onAdShown() {

                }

                override fun onAdClicked() {

                }

                override fun onAdFailed(adError: AdError2) {
                    setGone(fragment.binding().adContainer)
                }

                override fun onAdReported(
                    uuid: String,
                    slotId: Int,
                    platformId: Int,
                    adId: String,
                    price: Long,
                    adActivityTime: Long,
                    requestId: String
                ) {
                    ParamChecker.check(
                        "",
                        "",
                        uuid,
                        "",
                        "",
                        adId,
                        "",
                        "",
                        requestId
                    )
                    setGone(fragment.binding().adContainer)
                }
            })
    }
}
