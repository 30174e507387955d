/*
 * Apart from the window setup, this base times each resume-to-pause span for AppLogger, relays
 * open, cancel and close notices to an OnCloseDismissListener host, and manages a child progress
 * dialog and hint dialogs. The order of calls matters. binding exists only from onCreateView on.
 * The window getters are read in onStart, so they apply on every start. onResume stamps the time
 * that onPause subtracts.
 */
package app.base

import GarbeRia.MessageDialog
import GarbeRia.TransparentProgressDialog
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.SystemClock
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import app.ads.util.StringDecoder
import app.files.ToastHelper
import tracking.AppLogger

/**
 * The one dialog base: inflates [VB] through [createBinding], sizes and dims its window from the
 * getters below, and calls [onViewReady] once the view exists.
 */
abstract class BaseBindingDialogFragment<VB : ViewBinding> : DialogFragment() {

    /**
     * This is lateinit, so reading it before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
        private set

    /** Told, with the activity, when this dialog is dismissed. */
    var dismissListener: ActivityCallback? = null

    private var closeDismissListener: OnCloseDismissListener? = null
    private var loadingDialog: TransparentProgressDialog? = null
    /**
     * It stays true until the first onResume, so onFirstShow runs once per instance and not again
     * after returning from the background.
     */
    private var firstShow = true
    /**
     * This is elapsedRealtime, so wall-clock changes do not skew the measured span. It is 0 before
     * the first resume.
     */
    private var resumedAtMillis = 0L

    var cancelableOutside: Boolean = true
        /**
         * The JVM name keeps this setter from clashing with the setCancelableOutside method. It
         * only reaches a dialog that already exists; onStart applies the value otherwise.
         */
        @JvmName("applyCancelableOutside") set(value) {
            field = value
            dialog?.setCanceledOnTouchOutside(value)
        }

    /**
     * The JVM name keeps this getter from clashing with the open getScreenName method.
     */
    @get:JvmName("screenNameValue")
    val screenName: String
        get() = getScreenName()

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun onViewReady()

    open fun getScreenName(): String = javaClass.simpleName

    open fun isAnalyticsEnabled(): Boolean = true

    open fun getWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getDimAmount(): Float = 0.6f

    open fun getGravity(): Int = Gravity.CENTER

    /** Space left free on the left and right of the window, in dp. */
    open fun getMarginDp(): Int = 0

    /** Called on the first resume only. */
    open fun onFirstShow() {}

    /** Ends what [showLoading] started. */
    open fun onCancel() {
        hideLoading()
    }

    fun setCancelableOutside(cancelable: Boolean) {
        cancelableOutside = cancelable
    }

    fun setOnDismissListener(listener: ActivityCallback?) {
        dismissListener = listener
    }

    fun setOnCloseDismissListener(listener: OnCloseDismissListener?) {
        closeDismissListener = listener
    }

    fun notifyHostOpenEvent() {
        closeDismissListener?.onOpen()
    }

    fun notifyHostCancel() {
        closeDismissListener?.onCancel()
    }

    fun notifyHostClose() {
        closeDismissListener?.onClose()
    }

    fun showHintDialog(message: String) {
        // Without this check, parentFragmentManager would throw when the fragment is not attached.
        if (!isAdded) return
        val hint = MessageDialog()
        hint.setHintText(message)
        hint.show(parentFragmentManager, StringDecoder.decode("", ""))
    }

    fun showLoading() {
        // This prevents a second spinner. showNow commits synchronously, so isAdded is already
        // true for the next call.
        if (!isAdded || loadingDialog?.isAdded == true) return
        loadingDialog = TransparentProgressDialog().also {
            it.showNow(childFragmentManager, StringDecoder.decode("", ""))
        }
    }

    fun hideLoading() {
        // dismissAllowingStateLoss still works after the state has been saved. The field is
        // cleared either way, so the next showLoading starts fresh.
        loadingDialog?.let { if (it.isAdded) it.dismissAllowingStateLoss() }
        loadingDialog = null
    }

    fun showToast(text: String) {
        ToastHelper.showToastText(text)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewReady()
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // For example, a 16 dp margin at density 2.75 gives 44 px of padding on each side.
        val margin = (getMarginDp() * resources.displayMetrics.density).toInt()
        window.decorView.setPadding(margin, 0, margin, 0)
        window.setLayout(getWidth(), getHeight())
        window.setGravity(getGravity())
        window.setDimAmount(getDimAmount())
        // This is reapplied on every start because the property setter cannot reach a dialog
        // created after it ran.
        dialog?.setCanceledOnTouchOutside(cancelableOutside)
    }

    override fun onResume() {
        super.onResume()
        resumedAtMillis = SystemClock.elapsedRealtime()
        if (isAnalyticsEnabled()) {
            AppLogger.recordResume(getScreenName())
        }
        if (firstShow) {
            firstShow = false
            onFirstShow()
        }
    }

    override fun onPause() {
        super.onPause()
        if (isAnalyticsEnabled()) {
            // The span is now minus the resume stamp; resumed at 10 000 ms and paused at 12 500 ms
            // records 2 500 ms.
            AppLogger.recordPause(getScreenName(), SystemClock.elapsedRealtime() - resumedAtMillis)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Once the dialog is detached there is no host activity, so the listener is skipped.
        val host = activity ?: return
        dismissListener?.onActivity(host)
    }

    /** [binding] under the call forms some dialogs use. */
    fun viewBinding(): VB = binding

    fun binding(): VB = binding

    /** Window animation resources of the dialog; -1 for none. */
    open fun getEnterAnimation(): Int = -1

    open fun getExitAnimation(): Int = -1

    fun setCanceledOnTouchOutside(cancelable: Boolean) = setCancelableOutside(cancelable)

    fun logMessage(message: String) = AdTracker2.Logger.log(message)
}
