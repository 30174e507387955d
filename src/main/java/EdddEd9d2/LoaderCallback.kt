package EdddEd9d2

import android.app.Activity
import web.WebLoader

/** Hands the page's progress to the [listener] and shows the page's title on the [activity]. */
class LoaderCallback(private val listener: WebPageListener, private val activity: Activity) : WebLoader.Callback {

    /**
     * Page events other than the title pass straight to the listener.
     */
    override fun onPageStarted(url: String?) = listener.onPageStarted(url)

    override fun onReceivedTitle(title: String?) {
        // The activity's title is set before the listener hears it, null included.
        activity.title = title
        listener.onReceivedTitle(title)
    }

    override fun onPageFinished(url: String?) = listener.onPageFinished(url)

    override fun onError(e: Exception) = listener.onError(e)
}
