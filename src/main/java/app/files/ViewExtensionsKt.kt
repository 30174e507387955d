package app.files

import app.ads.util.StringDecoder
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Rect
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.TouchDelegate
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import kotlinx.coroutines.channels.awaitClose

fun invokeActivityResultCallback(function: (ActivityResult) -> Unit, result: ActivityResult) {
    deliverActivityResult(function, result)
}

fun dispatchActivityResult(function: (ActivityResult) -> Unit, result: ActivityResult) {
    invokeResultCallback(function, result)
}

fun expandTouchAreaDelegate(child: View, delta: Int, container: View) {
    expandTouchArea(child, delta, container)
}

fun applyScaleUpdate(view: View, animator: ValueAnimator) {
    applyScale(view, animator)
}

fun onRotationUpdate(view: View, animator: ValueAnimator) {
    applyRotation(view, animator)
}

fun androidx.recyclerview.widget.RecyclerView.addGridSpacing(spanCount: Int, spacing: Int) {
    addItemDecoration(app.base.GridSpacingItemDecoration(spanCount, spacing, spacing, false))
}

fun android.widget.TextView.strikeThroughText() {
    val currentText = text
    val spannableString = SpannableString(currentText)
    spannableString.setSpan(StrikethroughSpan(), 0, currentText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    setText(spannableString)
}

val Float.dpToPxFloat: Float
    get() = this * Resources.getSystem().displayMetrics.density + 0.5f

val Int.dpToPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

fun View.expandTouchAreaOnParent(size: Int = 20) {
    val parentView = parent as View
    parentView.post { expandTouchArea(this, size, parentView) }
}

// Grows the child's hit rectangle by delta on every side and hands touches in that area to it.
fun expandTouchArea(child: View, delta: Int, container: View) {
    val bounds = Rect()
    child.getHitRect(bounds)
    bounds.top -= delta
    bounds.bottom += delta
    bounds.left -= delta
    bounds.right += delta
    container.touchDelegate = TouchDelegate(bounds, child)
}

// Clears the requested orientation on the activity's internal ActivityInfo via reflection.
fun Activity.unlockScreenOrientation() {
    try {
        val activityInfoField = Activity::class.java.getDeclaredField(StringDecoder.decode("", ""))
        activityInfoField.setAccessible(true)
        val activityInfo = activityInfoField.get(this) as ActivityInfo
        activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        activityInfoField.setAccessible(false)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun View?.setGone() {
    this?.visibility = View.GONE
}

fun View?.setInvisible() {
    this?.visibility = View.INVISIBLE
}

fun View.isGone(): Boolean {
    return this.visibility == View.GONE
}

fun Activity.isWindowTranslucent(): Boolean {
    var isTranslucent = false
    try {
        val styleableClass = Class.forName(StringDecoder.decode("", ""))
        val windowField = styleableClass.getField(StringDecoder.decode("", ""))
        val windowAttr = windowField.get(null) as IntArray
        val typedArray = obtainStyledAttributes(windowAttr)
        val isTranslucentMethod = ActivityInfo::class.java.getMethod(StringDecoder.decode("", ""), TypedArray::class.java)
        isTranslucentMethod.setAccessible(true)
        isTranslucent = isTranslucentMethod.invoke(null, typedArray) as Boolean
        isTranslucentMethod.setAccessible(false)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return isTranslucent
}

val View.isVisible: Boolean
    get() = this.visibility == View.VISIBLE

inline fun <reified T : AppCompatActivity> Context.launchActivityFromContext() {
    startActivity(Intent(this, T::class.java))
}

inline fun <reified T : AppCompatActivity> AppCompatActivity.launchActivity() {
    startActivity(Intent(this, T::class.java))
}

inline fun <reified T : AppCompatActivity> Fragment.launchActivityFromFragment() {
    startActivity(Intent(requireContext(), T::class.java))
}

fun colorBetween(str: String, startStr: String, endStr: String, color: Int): SpannableStringBuilder {
    val startIndex: Int = str.indexOf(startStr)
    val startPos = startIndex + startStr.length
    val endIndex: Int = str.lastIndexOf(endStr)
    val spannable = SpannableStringBuilder(str)
    spannable.setSpan(ForegroundColorSpan(color), startPos, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannable.setSpan(StyleSpan(Typeface.BOLD), startPos, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannable
}

fun AppCompatActivity.registerActivityResult(callback: (ActivityResult) -> Unit): ActivityResultLauncher<Intent> {
    return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        invokeResultCallback(callback, result)
    }
}

fun androidx.fragment.app.Fragment.registerFragmentActivityResult(callback: (ActivityResult) -> Unit): ActivityResultLauncher<Intent> {
    return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        deliverActivityResult(callback, result)
    }
}

fun invokeResultCallback(function: (ActivityResult) -> Unit, result: ActivityResult) {
    function.invoke(result)
}

fun deliverActivityResult(function: (ActivityResult) -> Unit, result: ActivityResult) {
    function.invoke(result)
}

fun Context.getColorCompat(resId: Int): Int {
    return resources.getColor(resId, theme)
}

fun View.createSpinAnimator(repeat: Boolean = true): android.animation.ObjectAnimator {
    val animator = android.animation.ObjectAnimator.ofFloat(this, StringDecoder.decode("", ""), 0f, 360f)
    animator.duration = 1500L
    if (repeat) {
        animator.repeatCount = android.animation.ObjectAnimator.INFINITE
        animator.repeatMode = android.animation.ObjectAnimator.RESTART
    }
    animator.interpolator = android.view.animation.LinearInterpolator()
    return animator
}

fun View.createRotationValueAnimator(repeat: Boolean = true): android.animation.ValueAnimator {
    val animator = android.animation.ValueAnimator.ofFloat(0f, 360f).apply {
        duration = 1500L
        interpolator = android.view.animation.LinearInterpolator()
        if (repeat) {
            repeatCount = android.animation.ValueAnimator.INFINITE
            repeatMode = android.animation.ValueAnimator.RESTART
        }
    }
    animator.addUpdateListener {
        applyRotation(this, it)
    }
    return animator
}

private fun applyRotation(view: View, animator: android.animation.ValueAnimator) {
    view.rotation = animator.animatedValue as Float
}

fun View.createScaleAnimator(repeat: Boolean = true, animDuration: Long = 2000L): android.animation.ValueAnimator {
    val animator = android.animation.ValueAnimator.ofFloat(1f, 1.05f, 1f, 0.95f, 1f).apply {
        duration = animDuration
        interpolator = android.view.animation.LinearInterpolator()
        if (repeat) {
            repeatCount = android.animation.ValueAnimator.INFINITE
            repeatMode = android.animation.ValueAnimator.RESTART
        }
    }
    animator.addUpdateListener {
        applyScale(this, it)
    }
    return animator
}

private fun applyScale(view: View, animator: android.animation.ValueAnimator) {
    val scale = animator.animatedValue as Float
    view.scaleX = scale
    view.scaleY = scale
}

fun View.createShakeAnimator(): android.animation.ValueAnimator {
    return android.animation.ObjectAnimator.ofFloat(this, StringDecoder.decode("", ""), -10f, 0f, 10f, 0f).apply {
        duration = 500L
        interpolator = android.view.animation.AccelerateDecelerateInterpolator()
        repeatCount = 1
        repeatMode = android.animation.ObjectAnimator.RESTART
    }
}

fun androidx.fragment.app.DialogFragment.showDialogIfActivity(tag: String = StringDecoder.decode("", "")) {
    this.context?.let { ctx ->
        if (ctx is AppCompatActivity) {
            show(ctx.supportFragmentManager, tag)
        }
    }
}

fun Float.pxToSpFloat(context: Context): Float {
    val scale = context.resources.displayMetrics.scaledDensity
    return (this / scale + 0.5f)
}

fun Float.spToPxFloat(context: Context): Float {
    val scale = context.resources.displayMetrics.scaledDensity
    return (this * scale + 0.5f)
}

fun android.widget.TextView.underlineText(targetText: String) {
    val currentText = this.text.toString()
    if (currentText.isEmpty() || !currentText.contains(targetText) || targetText.isEmpty()) {
        return
    }
    val spannableString = SpannableString(currentText)
    val startIndex = currentText.indexOf(targetText)
    val endIndex = startIndex + targetText.length
    spannableString.setSpan(UnderlineSpan(), startIndex, endIndex, 0)
    this.text = spannableString
}

fun View?.setVisible() {
    this?.visibility = View.VISIBLE
}

fun View.windowFocusFlow(): kotlinx.coroutines.flow.Flow<Boolean> = kotlinx.coroutines.flow.callbackFlow {
    val focusListener = ViewTreeObserver.OnWindowFocusChangeListener {
        hasFocus -> trySend(hasFocus)
    }
    viewTreeObserver.addOnWindowFocusChangeListener(focusListener)
    awaitClose { viewTreeObserver.removeOnWindowFocusChangeListener(focusListener) }
}
