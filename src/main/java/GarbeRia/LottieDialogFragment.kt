package GarbeRia

import coil.decode.GifDecoder.Factory as LegacyDecoderConfig
import coil.decode.ImageDecoderDecoder as ImageDecoderFactory

import databinding.LottieDialogBinding

import coil.ImageLoader

import coil.request.ImageRequest

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import app.ads.util.StringDecoder

import app.base.BaseBindingDialogFragment

import com.b.w.mobile.ui.core.R

class LottieDialogFragment : BaseBindingDialogFragment<LottieDialogBinding>() {
    override fun onViewReady() {
        setCancelableOutside(false)
        setCancelable(true)
        val imageLoader = ImageLoader.Builder(requireContext())
            .components {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    add(ImageDecoderFactory.Factory())
                } else {
                    add(LegacyDecoderConfig())
                }
            }
            .build()
        imageLoader.enqueue(
            ImageRequest.Builder(binding.ivAnimation.context)
                .data(R.raw.dialog_animation)
                .target(binding.ivAnimation)
                .build()
        )
    }

    override fun getDimAmount(): Float = 0.85f

    override fun getWidth(): Int = -1

    override fun getHeight(): Int = -1

    override fun getScreenName(): String = StringDecoder.decode("", "")
    override fun isAnalyticsEnabled(): Boolean = false

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LottieDialogBinding {
        return LottieDialogBinding.inflate(inflater, container, false)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val transaction = manager.beginTransaction()
            transaction.remove(this)
            transaction.commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
