package app.web

import EdddEd9d2.WebPageFragment
import android.content.Context
import com.b.w.mobile.ui.core.FragmentHostActivity

/**
 * Opens a web address in the app: a [WebPageFragment] in [FragmentHostActivity], named by its
 * [title] when one is given. [navigate], [route] and the link openers' [open] are this one job.
 */
object Navigator {

    fun open(context: Context, url: String, title: String? = null, showTitle: Boolean = false) {
        FragmentHostActivity.start(
            context,
            WebPageFragment::class.java,
            if (showTitle && title != null) title else WebPageFragment::class.java.name,
            WebPageFragment.create(url).arguments,
        )
    }

    /**
     * navigate and route add nothing over open: no title, showTitle false.
     */
    fun navigate(context: Context, path: String) = open(context, path)

    fun route(context: Context, path: String) = open(context, path)
}
