package EdddEd9d2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import app.base.BaseBindingFragment
import databinding.WebPageBinding
import app.ads.util.StringDecoder
import web.WebLoader
import web.WebLoader.Builder
import web.WebLoader.CheckMode
import web.WebLoader.LoaderBuilder

open class WebPageFragment : BaseBindingFragment<WebPageBinding>(), WebPageListener {
    lateinit var loader: WebLoader
    @JvmField
    var listener: WebPageListener? = null

    override fun onDestroy() {
        super.onDestroy()
        if (::loader.isInitialized) {
            loader.webLifecycle.onDestroy()
        }
    }

    override fun onPause() {
        super.onPause()
        if (::loader.isInitialized) {
            loader.webLifecycle.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (::loader.isInitialized) {
            loader.webLifecycle.onResume()
        }
    }

    override fun onError(e: Exception) {
        if (isResumed()) {
            listener?.onError(e)
        }
    }

    override fun onPageStarted(url: String?) {
        if (isResumed()) {
            listener?.onPageStarted(url)
        }
    }

    override fun onReceivedTitle(title: String?) {
        if (isResumed()) {
            listener?.onReceivedTitle(title)
        }
    }

    override fun onPageFinished(url: String?) {
        if (isResumed()) {
            listener?.onPageFinished(url)
        }
    }

    override fun getScreenName(): String {
        return StringDecoder.decode("", "")
    }

    open val url: String?
        get() = null
    open val extraParams: Map<String, Any>?
        get() = null

    @CallSuper
    override fun setupViews() {
        var url = url
        if (url == null) {
            url = arguments?.getString(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
        }
        val mode: Int = arguments?.getInt(
            StringDecoder.decode(
                "",
                ""
            )
        ) ?: 0
        val postData: ByteArray? = arguments?.getByteArray(
            StringDecoder.decode(
                "",
                ""
            )
        )
        val builder: Builder =
            WebLoader.from(this).setParent(binding.loaderLAY, FrameLayout.LayoutParams(-1, -1))
                .builder()
                .setLoaderCallback(LoaderCallback(this, requireActivity()))
                .setLogger(AdLogger(mode, this))
                .setTracker(AdTracker())
                .setCheckMode(CheckMode.STRICT_CHECK)
        val extraParams = extraParams

        if (extraParams != null) {
            for ((key, value) in extraParams) {
                builder.addParam(key, value)
            }
        }
        val loaderBuilder: LoaderBuilder = builder.create().prepare()
        loader = if (postData != null) {
            loaderBuilder.postUrl(url, postData)
        } else {
            loaderBuilder.loadUrl(url)
        }
    }

    fun addParam(key: String, value: Any) {
        if (::loader.isInitialized) {
            loader.params.put(key, value)
        }
    }

    val isLoaderReady: Boolean
        get() = ::loader.isInitialized && loader.isReady()

    fun setWebPageListener(webPageListener: WebPageListener) {
        listener = webPageListener
    }

    @CallSuper
    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): WebPageBinding {
        return WebPageBinding.inflate(inflater, container, false)
    }

    companion object {
        /**
         * Creates a [WebPageFragment] whose arguments hold the given url, load mode and post data,
         * so they are restored when the Fragment is re-created.
         */
        @JvmStatic
        fun create(
            url: String, loadModel: Int = 0, byteArray: ByteArray? = null
        ): WebPageFragment {
            val fragment = WebPageFragment()
            val bundle = Bundle()
            bundle.putString(StringDecoder.decode("", ""), url)
            bundle.putInt(StringDecoder.decode("", ""), loadModel)
            bundle.putByteArray(StringDecoder.decode("", ""), byteArray)
            fragment.arguments = bundle
            return fragment
        }
    }
}
