package com.b.w.mobile.ui.pwheel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.base.ActivityCallback as ActivityReadyListener
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdReadyListener(
    private val fragment: PrizeWheelFragment,
    private val showPending: Ref.BooleanRef
) : ActivityReadyListener {

    override fun onActivity(activity: FragmentActivity) {
        fragment.wheelAnimator().start()
        fragment.isReady = true
        if (showPending.element) {
            // Give the view a moment, then trigger the action if the box is checked.
            fragment.lifecycleScope.launch {
                delay(700)
                if (fragment.binding().checkBox.isChecked) {
                    fragment.binding().actionButton.performClick()
                }
            }
        }
    }
}
