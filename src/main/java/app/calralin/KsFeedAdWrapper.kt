package app.calralin

import ad.cache.AdEventListener as AdCallback
import ad.cache.AdInfo
import ad.cache.AdMarkerTwo
import ad.cache.EmptyAdResult
import android.app.Activity
import android.view.ViewGroup
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsFeedAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene

class KsFeedAdWrapper(adInfo: AdInfo) :
    KsAdBase(adInfo),
    AdMarkerTwo,
    KsLoadManager.FeedAdListener,
    KsFeedAd.AdInteractionListener {

    var feedAd: KsFeedAd? = null

    override fun release() {
        super.release()
        KsAdSDK.getLoadManager()?.loadConfigFeedAd(getScene(), this)
    }

    override fun performShow(
        activity: Activity,
        parentView: ViewGroup,
        flyweightShowCallback: AdCallback?
    ) {
        var feedView = feedAd?.getFeedView(activity)
        feedView?.parent?.let {
            (it as ViewGroup).removeView(feedView)
        }
        parentView.addView(
            feedView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
    }

    override fun onFeedAdLoad(ads: List<KsFeedAd?>?) {
        if (ads.isNullOrEmpty()) {
            onAdFailed(EmptyAdResult())
        } else {
            for (ad in ads) {
                feedAd = ad
                ad?.setAdInteractionListener(this)
                break
            }
            reportLoaded(formatEcpm((feedAd?.getECPM() ?: 0) * 100))
        }
    }

    override fun onError(code: Int, msg: String?) {
        onError2(code, msg)
    }


    override fun configureSceneBuilder(builder: KsScene.Builder): KsScene.Builder {
        return super.configureSceneBuilder(builder).adNum(1)
    }


    override fun onDownloadTipsDialogShow() {
    }

    override fun onDownloadTipsDialogDismiss() {
    }

    override fun onAdShow() {
        reportShow(formatEcpm((feedAd?.getECPM() ?: 0) * 100))
    }

    override fun onAdClicked() {
        reportClick(formatEcpm((feedAd?.getECPM() ?: 0) * 100))
    }

    override fun onDislikeClicked() {
        closeAd()
    }

}
