/*
 * Shows a small dialog pinned to the top center of the screen that takes no focus, cannot be
 * cancelled by the user and closes itself after 3.5 seconds. onCreate sets up the window and
 * starts the timer, and onStart sizes and offsets the window each time the dialog becomes visible.
 */
package app.cards

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ui.binding.DialogTimedBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import neo.android.ctscroge.tjb.R

/**
 * 定时对话框类，继承Dialog
 * 显示后3.5秒自动关闭
 */
class TimedDialog(val activity: Activity) : Dialog(activity) {

    /**
     * 窗口创建时的初始化配置
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置窗口属性：顶部居中显示，带动画效果
        window?.attributes?.let {
            it.windowAnimations = R.style.DialogAnimation
            // Combined gravity pins the window to the top edge and centers it horizontally.
            it.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        }
        // 取消背景变暗
        window?.setDimAmount(0f)
        // 设置窗口标志：不获取焦点
        window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        // 无标题
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // 点击外部不可取消
        setCanceledOnTouchOutside(false)
        // 不可取消
        setCancelable(false)
        // 设置视图绑定内容
        val binding = DialogTimedBinding.inflate(LayoutInflater.from(context))
        // requestWindowFeature above must run before content is set, so this call stays after it.
        setContentView(binding.root)
        // 设置窗口背景透明
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // 启动协程，3.5秒后自动关闭
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            // The timer runs on the process-wide scope, so closing the activity does not cancel
            // it.
            delay(3500)
            // Dismiss is skipped when the owning activity is finishing or destroyed.
            if (!activity.isFinishing && !activity.isDestroyed) {
                dismiss()
            }
        }

    }

    /**
     * 窗口开始显示时设置尺寸
     */
    override fun onStart() {
        super.onStart()
        // 设置窗口尺寸和位置
        window?.attributes?.let {
            // getDimension returns pixels as a float, and toInt truncates, so 280.7 becomes 280.
            it.width = context.resources.getDimension(com.b.w.mobile.ui.core.R.dimen.dialog_width).toInt()
            it.height = context.resources.getDimension(com.b.w.mobile.ui.core.R.dimen.dialog_height).toInt()
            // With TOP gravity, y is the gap below the top edge.
            it.y = context.resources.getDimension(R.dimen.appbar_padding_top).toInt()
        }
    }

}
