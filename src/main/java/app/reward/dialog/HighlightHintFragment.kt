package app.reward.dialog

import device.DeviceUtils
import SettingsLayout.AdPriceInfo
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ads.util.StringDecoder
import app.base.BaseBindingDialogFragment
import app.files.spToPxFloat
import com.b.w.mobile.ui.core.R

class HighlightHintFragment: BaseBindingDialogFragment<AdPriceInfo>() {

    companion object {

        /**
         * 创建包含特定文本和提示的 HighlightHintFragment 实例。
         * @param hintContent 提示的完整内容。
         * @param hintKey 需要高亮显示的关键词。
         * @return HighlightHintFragment 的实例。
         */
        fun newInstance(hintContent: String, hintKey: String): HighlightHintFragment {
            return HighlightHintFragment().apply {
                arguments = Bundle().apply {
                    putString(StringDecoder.decode("",
                        ""), hintContent)
                    putString(StringDecoder.decode("",
                        ""), hintKey)
                }
            }
        }
    }

    // 设置标签
    override fun getScreenName(): String = StringDecoder.decode("",
            "")

    // 背景遮罩强度
    override fun getDimAmount(): Float = 0.0f

    // 窗口高度设置
    override fun getHeight(): Int = resources.getDimension(R.dimen.hint_dialog_height).toInt()

    // 窗口宽度设置
    override fun getWidth(): Int = (DeviceUtils.getScreenWidth(requireContext()) - spToPxFloat(70f, requireContext())).toInt()

    // 窗口内容对齐方式（顶部居中）
    override fun getGravity(): Int = Gravity.TOP or Gravity.CENTER_HORIZONTAL

    override fun onViewReady() {
        // 获取参数
        val hintKey = arguments?.getString(StringDecoder.decode("",
            ""))
        val hintContent = arguments?.getString(StringDecoder.decode("",
            ""))
        if (hintContent != null) {
            val spannableString = SpannableString(hintContent)
            val boldSpan = StyleSpan(Typeface.BOLD) // 创建加粗Span
            if (hintKey != null) {
                // 从关键词所在位置起加粗最多 6 个字符
                val start = hintContent.indexOf(hintKey)
                if (start >= 0) {
                    spannableString.setSpan(boldSpan, start, minOf(start + 6, hintContent.length), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            binding.textView.text = spannableString
        }
    }

    // 实现 createBinding 方法
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AdPriceInfo {
        return AdPriceInfo.inflate(inflater, container, false)
    }
}
