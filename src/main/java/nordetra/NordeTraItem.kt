package nordetra

import feed.FeedItemInfo
import feed.TrackInfo
import placement.PlacementManager

import android.view.View

import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.NativeAd

class NordeTraItem(val nativeAd: NativeAd?, val nativeAdView: ATNativeAdView?) : FeedItemInfo{

    private var trackInfo:TrackInfo

    init {
        trackInfo = TrackInfo(
            from = 0,
            plmId = "",
            unitId = "",
            ffid = PlacementManager.getPlacement(1002)?.id!!,
            plfid = "",
            sdk = 0
        )
    }

    override fun getItemData(): Any? {
        return nativeAd
    }

    override fun getView(): View? {
        return nativeAdView
    }

    override fun getTrackInfo(): TrackInfo {
        return trackInfo
    }

    fun setTrackInfo(trackInfo: TrackInfo) {
        this.trackInfo = trackInfo
    }
}
