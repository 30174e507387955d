package ui.shake

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import com.b.w.mobile.ui.core.R

object ShakeAnimator {
    fun shakeHorizontal(view: View): ObjectAnimator {
        // getDimension returns the value already converted to pixels as a float, so the swing size
        // follows screen density.
        val shakeDp = view.resources.getDimension(R.dimen.Li2i966iiLi)

        // Offsets alternate sides and start and end at 0, so the view settles back where it was.
        // The animator is returned unstarted, so the caller must call start().
        return ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofKeyframe(
                View.TRANSLATION_X,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(0.1f, -shakeDp),
                Keyframe.ofFloat(0.26f, shakeDp),
                Keyframe.ofFloat(0.42f, -shakeDp),
                Keyframe.ofFloat(0.58f, shakeDp),
                Keyframe.ofFloat(0.74f, -shakeDp),
                Keyframe.ofFloat(0.9f, shakeDp),
                Keyframe.ofFloat(1f, 0f)
            )
        ).setDuration(500)
    }

    /**
     * The declared return type is nullable, but the shown delegate always returns an animator.
     */
    fun shake(view: View): ObjectAnimator? {
        return shakeWithFactor(view, 1f)
    }

    /**
     * Rotation swings ±3 degrees times shakeFactor. For example, 2f gives ±6 degrees, 0f leaves
     * only the scale pulse, and a negative value flips the swing direction. Scale dips to 0.9,
     * holds at 1.1, then returns to 1.0.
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
}
