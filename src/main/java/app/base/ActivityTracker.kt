/*
 * Stores the last resumed activity once the callbacks are registered with an Application, and
 * serves it as ActivityGetter's currentActivity. The value is null until the first resume and
 * again after that activity is destroyed. The other getters all return this same object.
 */
package app.base

import adbase.ActivityGetter
import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Keeps the activity on top (the last one resumed) until it is destroyed. */
object ActivityTracker : ActivityGetter {

    /**
     * Only the callbacks below write this.
     */
    override var currentActivity: Activity? = null
        private set

    val callbacks: Application.ActivityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityResumed(activity: Activity) {
            currentActivity = activity
        }

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {
            // This is an identity check, so destroying any other activity leaves the stored one in
            // place.
            if (currentActivity === activity) currentActivity = null
        }
    }

    @get:JvmName("instance")
    val instance: ActivityTracker get() = this

    val tracker: ActivityTracker get() = this

    val activity: Activity? get() = currentActivity

    fun getInstance(): ActivityTracker = this

    fun get(): ActivityTracker = this

    fun currentState(): ActivityTracker = this
}
