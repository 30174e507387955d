package feed

import android.view.View

/** One item of a feed: its data (a network's ad or content), its view if it has one, and its track info. */
interface FeedItemInfo {
    /**
     * Each defaults to the other, so an implementation must override at least one of them.
     */
    fun getData(): Any? = getItemData()

    fun getItemData(): Any? = getData()

    fun getView(): View?

    fun getTrackInfo(): TrackInfo?
}
