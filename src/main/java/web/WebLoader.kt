/*
 * Builds a WebView with JavaScript and DOM storage on, places it in a fragment's parent view and
 * loads a URL with extra query parameters. The chain runs from ParentBuilder (parent and layout
 * params) to Builder (listeners, check mode, params). Builder.prepare() creates and attaches the
 * view and wires its page events to the Callback and Logger. The returned LoaderBuilder appends
 * the params, reports the final address to the Tracker and starts the load. setParent must come
 * before builder(), and prepare() before any load. The loader holds the same params map the
 * Builder filled, so later changes to it show up in later loads.
 */
package web

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment

/**
 * Loads a page in a WebView placed in a parent view: `from(fragment).setParent(parent, params)
 * .builder()…create().prepare().loadUrl(url)`. The page's progress goes to the [Callback], its
 * lines to the [Logger], its loads to the [Tracker]; [params] go along as query parameters.
 */
class WebLoader private constructor(private val webView: WebView, val params: MutableMap<String, Any>) {

    /**
     * Turned true by onPageFinished in prepare() and never turned back here, so it tells whether
     * any page has finished, not whether the latest load did.
     */
    private var ready = false

    val webLifecycle = WebLifecycle(webView)

    fun isReady(): Boolean = ready

    /** What the page does: started, titled, finished, failed. */
    interface Callback {
        fun onPageStarted(url: String?)
        fun onReceivedTitle(title: String?)
        fun onPageFinished(url: String?)
        fun onError(e: Exception)
    }

    fun interface Logger {
        fun log(message: String)
    }

    fun interface Tracker {
        fun onLoad(url: String)
    }

    /** STRICT_CHECK: the page gets no file access. */
    enum class CheckMode { STRICT_CHECK }

    class WebLifecycle(private val webView: WebView) {
        fun onResume() = webView.onResume()
        fun onPause() = webView.onPause()
        /**
         * Detaches before destroying so the parent no longer holds a destroyed view; a view
         * without a ViewGroup parent skips the removal.
         */
        fun onDestroy() {
            (webView.parent as? ViewGroup)?.removeView(webView)
            webView.destroy()
        }
    }

    class ParentBuilder(private val fragment: Fragment) {
        private var parent: ViewGroup? = null
        private var layoutParams: ViewGroup.LayoutParams? = null

        fun setParent(parent: ViewGroup, layoutParams: ViewGroup.LayoutParams): ParentBuilder {
            this.parent = parent
            this.layoutParams = layoutParams
            return this
        }

        /**
         * Both fields start null, so calling this before setParent throws NullPointerException.
         */
        fun builder(): Builder = Builder(fragment, parent!!, layoutParams!!)
    }

    class Builder(private val fragment: Fragment, private val parent: ViewGroup, private val layoutParams: ViewGroup.LayoutParams) {
        private var callback: Callback? = null
        private var logger: Logger? = null
        private var tracker: Tracker? = null
        private var checkMode: CheckMode? = null
        /**
         * LinkedHashMap keeps insertion order, so parameters reach the URL in addParam order; a
         * repeated key keeps its first position but takes the latest value.
         */
        private val params = LinkedHashMap<String, Any>()

        fun setLoaderCallback(callback: Callback): Builder {
            this.callback = callback
            return this
        }

        fun setLogger(logger: Logger): Builder {
            this.logger = logger
            return this
        }

        fun setTracker(tracker: Tracker): Builder {
            this.tracker = tracker
            return this
        }

        fun setCheckMode(checkMode: CheckMode): Builder {
            this.checkMode = checkMode
            return this
        }

        fun addParam(key: String, value: Any): Builder {
            params[key] = value
            return this
        }

        /**
         * Returns the same builder and does nothing else; the view is only made in prepare().
         */
        fun create(): Builder = this

        /** Makes the WebView and puts it in the parent. */
        @SuppressLint("SetJavaScriptEnabled")
        fun prepare(): LoaderBuilder {
            // requireContext throws IllegalStateException when the fragment is not attached, so
            // prepare must run while it is.
            val webView = WebView(fragment.requireContext())
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            // Only STRICT_CHECK turns file and content access off; with no mode set the WebView
            // keeps its default access.
            if (checkMode == CheckMode.STRICT_CHECK) {
                webView.settings.allowFileAccess = false
                webView.settings.allowContentAccess = false
            }
            parent.addView(webView, layoutParams)
            // Built before the clients are set so the client below can set its ready flag.
            val loader = WebLoader(webView, params)
            webView.webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                    logger?.log("start $url")
                    callback?.onPageStarted(url)
                }

                override fun onPageFinished(view: WebView, url: String?) {
                    loader.ready = true
                    logger?.log("finish $url")
                    callback?.onPageFinished(url)
                }

                override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                    // Only main-frame failures reach onError; failed subresources are dropped and
                    // nothing is logged for either.
                    if (request.isForMainFrame) callback?.onError(Exception(error.description.toString()))
                }
            }
            webView.webChromeClient = object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView, title: String?) {
                    callback?.onReceivedTitle(title)
                }
            }
            return LoaderBuilder(loader, tracker)
        }
    }

    class LoaderBuilder(private val loader: WebLoader, private val tracker: Tracker?) {

        fun loadUrl(url: String?): WebLoader {
            // A null url becomes an empty string before the parameters go on.
            val address = withParams(url.orEmpty())
            tracker?.onLoad(address)
            loader.webView.loadUrl(address)
            return loader
        }

        fun postUrl(url: String?, postData: ByteArray): WebLoader {
            val address = withParams(url.orEmpty())
            tracker?.onLoad(address)
            // postData is the request body; the parameters still go into the query string.
            loader.webView.postUrl(address, postData)
            return loader
        }

        private fun withParams(url: String): String {
            // With no parameters the url is returned unchanged, without being parsed and rebuilt.
            if (loader.params.isEmpty()) return url
            val builder = Uri.parse(url).buildUpon()
            // Values go in through toString() after any query already present, and a key already
            // in the url is added again rather than replaced: "page?a=1" with params a=2, b=x
            // gives "page?a=1&a=2&b=x".
            loader.params.forEach { (key, value) -> builder.appendQueryParameter(key, value.toString()) }
            return builder.build().toString()
        }
    }

    companion object {
        /**
         * The fragment passed here supplies the context only later, when prepare() runs.
         */
        fun from(fragment: Fragment): ParentBuilder = ParentBuilder(fragment)
    }
}
