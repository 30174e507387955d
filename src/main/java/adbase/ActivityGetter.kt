package adbase

import android.app.Activity

interface ActivityGetter {
    val currentActivity: Activity?
}
