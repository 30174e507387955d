package androidx.lifecycle

import AdTracker2.Logger

/** Watches the whole process come to the foreground and go to the background, and logs it. */
class ApplicationLifecycleObserver private constructor() : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        Logger.tag(ApplicationLifecycleObserver::class.java.simpleName).log("foreground")
    }

    override fun onStop(owner: LifecycleOwner) {
        Logger.tag(ApplicationLifecycleObserver::class.java.simpleName).log("background")
    }

    /**
     * The only instance, since the constructor is private.
     */
    companion object {
        @JvmField
        val SINGLETON = ApplicationLifecycleObserver()
    }
}
