package ad.cache

import android.app.Activity
import android.view.ViewGroup

internal class NoopAdDisplay : AdDisplay {
    override fun getCreatedAtMillis(): Long {
        return 0L
    }

    override fun release() {
    }

    override fun getPlatformId(): Int {
        return 0
    }

    override fun show2(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdEventListener?) {
    }

    override fun destroy() {
    }
}
