package GarbeRia

import decode.GifDecoder.LegacyDecoderConfig
import decode.ImageDecoderFactory

import databinding.LottieDialogBinding

import image.ImageLoader

import request.ImageRequest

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

    override val dimAmount: Float
        get() = 0.85f

    override val dialogWidth: Int
        get() = -1

    override val dialogHeight: Int
        get() = -1

    override val screenName: String
        get() = StringDecoder.decode("", "")
    override val isAnalyticsEnabled: Boolean
        get() = false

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
