package app.reward.dialog

import device.DeviceUtils
import SettingsLayout.HintPairBinding
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ads.util.StringDecoder
import app.base.BaseBindingDialogFragment
import app.files.spToPxFloat

class HintPairDialogFragment : BaseBindingDialogFragment<HintPairBinding>() {
    companion object {

        /**
         * 创建包含特定标题和内容的 HintPairDialogFragment 实例。
         * @param hintTitle 提示的标题。
         * @param hintContent 提示的内容。
         * @return DialogFragment 实例。
         */
        fun newInstance(hintTitle: String, hintContent: String): HintPairDialogFragment {
            return HintPairDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(StringDecoder.decode("",
                        ""), hintTitle)
                    putString(StringDecoder.decode("",
                        ""), hintContent)
                }
            }
        }
    }

    // 设置标签
    override fun getScreenName(): String = StringDecoder.decode("",
            "")

    // 背景遮罩强度
    override fun getDimAmount(): Float = 0.0f

    // 窗口宽度设置
    override fun getWidth(): Int = (DeviceUtils.getScreenWidth(requireContext()) - spToPxFloat(70f, requireContext())).toInt()

    // 窗口内容对齐方式（顶部居中）
    override fun getGravity(): Int = Gravity.TOP or Gravity.CENTER_HORIZONTAL

    override fun onViewReady() {
        // 获取参数
        val hintTitle = arguments?.getString(StringDecoder.decode("",
            ""))
        if (hintTitle != null) {
            binding.titleText.text = hintTitle
        }
        val hintContent = arguments?.getString(StringDecoder.decode("",
            ""))
        if (hintContent != null) {
            binding.contentText.text = hintContent
        }
    }

    // 实现 createBinding 方法
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): HintPairBinding {
        return HintPairBinding.inflate(inflater, container, false)
    }
}
