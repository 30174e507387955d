/*
 * Builds Android property animators for views without starting them: shakes, pulses, fades, a
 * pop-in scale and an endless cross-fade. Each call returns a new animator bound to the given
 * views, and the caller starts or cancels it. The scale-and-rotate shake and the general pulse
 * follow the same eleven-point curve, which pulse builds through the keyframes helper with evenly
 * spaced fractions. Several functions only forward to another under a second name, so they return
 * the same kind of animator.
 */
package ui.shake

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.util.Property
import android.view.View
import android.view.animation.OvershootInterpolator
import app.files.createScaleAnimator
import com.b.w.mobile.ui.core.R

object AnimatorFactory {
    fun shakeHorizontal(view: View): ObjectAnimator {
        // The shake distance comes from a dimension resource, so it is in pixels and follows
        // screen density.
        val shakePx = view.resources.getDimension(R.dimen.Li2i966iiLi)

        // After the first keyframe, the keyframes sit 0.16 apart from 0.1 to 0.9. The view swings
        // between -shakePx and +shakePx three times and returns to 0 at the end of the 500 ms.
        return ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofKeyframe(
                View.TRANSLATION_X,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(0.1f, -shakePx),
                Keyframe.ofFloat(0.26f, shakePx),
                Keyframe.ofFloat(0.42f, -shakePx),
                Keyframe.ofFloat(0.58f, shakePx),
                Keyframe.ofFloat(0.74f, -shakePx),
                Keyframe.ofFloat(0.9f, shakePx),
                Keyframe.ofFloat(1f, 0f)
            )
        ).setDuration(500)
    }

    /**
     * The shake with the plain factor 1.
     */
    fun shake(view: View): ObjectAnimator {
        return shakeWithFactor(view, 1f)
    }

    /**
     * Scale dips to 0.9, rises to 1.1 and holds there, then returns to 1, while rotation swings ±3
     * × shakeFactor degrees. A factor of 2 gives ±6 degrees, and 0 keeps the view upright. The
     * fractions step by 0.1 across 1000 ms.
     */
    fun shakeWithFactor(view: View, shakeFactor: Float): ObjectAnimator {
        return ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofKeyframe(
                View.SCALE_X,
                Keyframe.ofFloat(0.0f, 1.0f),
                Keyframe.ofFloat(0.1f, 0.9f),
                Keyframe.ofFloat(0.2f, 0.9f),
                Keyframe.ofFloat(0.3f, 1.1f),
                Keyframe.ofFloat(0.4f, 1.1f),
                Keyframe.ofFloat(0.5f, 1.1f),
                Keyframe.ofFloat(0.6f, 1.1f),
                Keyframe.ofFloat(0.7f, 1.1f),
                Keyframe.ofFloat(0.8f, 1.1f),
                Keyframe.ofFloat(0.9f, 1.1f),
                Keyframe.ofFloat(1.0f, 1.0f)
            ),
            PropertyValuesHolder.ofKeyframe(
                View.SCALE_Y,
                Keyframe.ofFloat(0.0f, 1.0f),
                Keyframe.ofFloat(0.1f, 0.9f),
                Keyframe.ofFloat(0.2f, 0.9f),
                Keyframe.ofFloat(0.3f, 1.1f),
                Keyframe.ofFloat(0.4f, 1.1f),
                Keyframe.ofFloat(0.5f, 1.1f),
                Keyframe.ofFloat(0.6f, 1.1f),
                Keyframe.ofFloat(0.7f, 1.1f),
                Keyframe.ofFloat(0.8f, 1.1f),
                Keyframe.ofFloat(0.9f, 1.1f),
                Keyframe.ofFloat(1.0f, 1.0f)
            ),
            PropertyValuesHolder.ofKeyframe(
                View.ROTATION,
                Keyframe.ofFloat(0.0f, 0.0f),
                Keyframe.ofFloat(0.1f, -3.0f * shakeFactor),
                Keyframe.ofFloat(0.2f, -3.0f * shakeFactor),
                Keyframe.ofFloat(0.3f, 3.0f * shakeFactor),
                Keyframe.ofFloat(0.4f, -3.0f * shakeFactor),
                Keyframe.ofFloat(0.5f, 3.0f * shakeFactor),
                Keyframe.ofFloat(0.6f, -3.0f * shakeFactor),
                Keyframe.ofFloat(0.7f, 3.0f * shakeFactor),
                Keyframe.ofFloat(0.8f, -3.0f * shakeFactor),
                Keyframe.ofFloat(0.9f, 3.0f * shakeFactor),
                Keyframe.ofFloat(1.0f, 0f)
            )
        ).setDuration(1000)
    }

    /**
     * Forwards to shake, so it gives the factor 1 curve with ±3 degree rotation.
     */
    fun createShake(view: View): ObjectAnimator = shake(view)

    /** A [pulse] of [view] that only scales. */
    fun pulse(view: View): Animator = pulse(view, 1.1f, 0.9f, 0f, 1000)

    /**
     * Both pulses last 1000 ms and start at the same moment in one set.
     */
    fun pulse(first: View, second: View): Animator = AnimatorSet().apply {
        playTogether(pulse(first), pulse(second))
    }

    /**
     * The [shakeWithFactor] curve with its own sizes: scale dips to [scaleMin], holds at
     * [scaleMax], then returns to 1 in [mDuration] ms, while rotation swings ±[angle] degrees.
     */
    fun pulse(view: View, scaleMax: Float, scaleMin: Float, angle: Float, mDuration: Long): Animator {
        // Eleven values give keyframes at fractions 0, 0.1 and so on up to 1.0, the same points
        // used in shakeWithFactor.
        val scale = floatArrayOf(1f, scaleMin, scaleMin, scaleMax, scaleMax, scaleMax, scaleMax, scaleMax, scaleMax, scaleMax, 1f)
        // Rotation starts with two -angle keys, then alternates sign and ends at 0, the same
        // pattern as shakeWithFactor.
        val swing = floatArrayOf(0f, -angle, -angle, angle, -angle, angle, -angle, angle, -angle, angle, 0f)
        return ObjectAnimator.ofPropertyValuesHolder(
            view, keyframes(View.SCALE_X, scale), keyframes(View.SCALE_Y, scale), keyframes(View.ROTATION, swing)
        ).setDuration(mDuration)
    }

    /**
     * Forwards to the createScaleAnimator extension on the view.
     */
    fun createScale(view: View): Animator = view.createScaleAnimator()

    /** Fades [views] in from transparent. */
    fun createFade(vararg views: View): Animator = AnimatorSet().apply {
        playTogether(views.map { ObjectAnimator.ofFloat(it, View.ALPHA, 0f, 1f) })
        // Setting the duration on the set gives 500 ms to every child fade. With no views, the set
        // has no children.
        duration = 500
    }

    /**
     * Forwards to createFade with a single view.
     */
    fun createFadeAnimator(view: View): Animator = createFade(view)

    /** Pops [view] in: it grows from nothing, overshoots a little and settles at full size. */
    fun createLayerAnim(view: View): Animator = ObjectAnimator.ofPropertyValuesHolder(
        view,
        PropertyValuesHolder.ofFloat(View.SCALE_X, 0f, 1f),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, 0f, 1f),
    ).apply {
        duration = 500
        interpolator = OvershootInterpolator()
    }

    /**
     * Forwards to createLayerAnim.
     */
    fun createLayerAnimator(view: View): Animator = createLayerAnim(view)

    /** Fades [first] out while [second] fades in, and back, without end. */
    fun crossFade(first: View, second: View): AnimatorSet = AnimatorSet().apply {
        // Both children repeat forever, so the set never ends by itself and runs until it is
        // cancelled.
        playTogether(
            ObjectAnimator.ofFloat(first, View.ALPHA, 1f, 0f).apply { repeatBack() },
            ObjectAnimator.ofFloat(second, View.ALPHA, 0f, 1f).apply { repeatBack() },
        )
        // The set's 800 ms applies to each child, so one fade takes 800 ms and a full out-and-back
        // cycle takes 1600 ms.
        duration = 800
    }

    /**
     * animateTogether, createSet and sparkle all forward to crossFade.
     */
    fun animateTogether(first: View, second: View): AnimatorSet = crossFade(first, second)

    fun createSet(first: View, second: View): AnimatorSet = crossFade(first, second)

    fun sparkle(first: View, second: View): AnimatorSet = crossFade(first, second)

    /**
     * Spaces keyframes evenly: value i lands at fraction i / (size - 1), so 11 values give steps
     * of 0.1. It expects at least two values, so the first value lands at 0 and the last at 1.
     */
    private fun keyframes(property: Property<View, Float>, values: FloatArray) =
        PropertyValuesHolder.ofKeyframe(property, *Array(values.size) { Keyframe.ofFloat(it / (values.size - 1f), values[it]) })

    /**
     * An infinite REVERSE repeat plays forward, then backward, and so on, so a fade from 1 to 0
     * climbs back to 1 on the next pass.
     */
    private fun ValueAnimator.repeatBack() {
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.REVERSE
    }
}
