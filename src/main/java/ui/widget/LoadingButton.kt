package ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.widget.AppCompatButton

/**
 * @ClassName: ui.widget.LoadingButton
 */

class LoadingButton : AppCompatButton {

    /**
     * 加载动画背景
     */
    @JvmField
    var loadingDrawable: LoadingDrawable = LoadingDrawable()

    /**
     * 构造函数
     */
    constructor(context: Context) : super(context) {
        initView()
    }

    /**
     * 构造函数
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    /**
     * 构造函数
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    /**
     * 初始化界面
     */
    fun initView() {
        background = loadingDrawable
        // 状态: 1 正常, 2 按下, 3 不可用
        loadingDrawable.setState(if (isEnabled()) 1 else 3)
        setTextColor(-0x1)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
    }

    /**
     * 开始动画
     */
    fun startLoading() {
        loadingDrawable.start()
    }

    /**
     * 停止动画
     */
    fun stopLoading() {
        loadingDrawable.stop()
    }

    /**
     * 事件分发
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (isEnabled()) {
            if (event != null && event.getAction() == MotionEvent.ACTION_UP) {
                loadingDrawable.setState(1)
            } else {
                loadingDrawable.setState(2)
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * 设置可用状态
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // 父类构造期间字段尚未初始化
        if (loadingDrawable == null) {
            return
        }
        if (enabled) {
            loadingDrawable.setState(1)
        } else {
            loadingDrawable.setState(3)
            loadingDrawable.stop()
        }
    }

    /**
     * 设置可见性
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // 父类构造期间字段尚未初始化
        if (loadingDrawable == null) {
            return
        }
        if (loadingDrawable.isRunning()) {
            if (visibility == View.INVISIBLE || visibility == View.GONE) {
                loadingDrawable.stop()
            }
        }
    }
}
