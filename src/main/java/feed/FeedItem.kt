package feed

import feed.FeedItemInfo
import feed.TrackInfo
import android.view.View
import com.baidu.mobads.sdk.api.IBasicCPUData

class FeedItem(val cpuData: IBasicCPUData): FeedItemInfo {
    override fun getData(): Any {
        return cpuData
    }

    override fun getView(): View? {
        return null
    }

    override fun getTrackInfo(): TrackInfo? {
        return null
    }
}
