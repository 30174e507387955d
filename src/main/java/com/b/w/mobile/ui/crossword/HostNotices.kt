package com.b.w.mobile.ui.crossword

import androidx.fragment.app.Fragment
import app.base.OnCloseDismissListener

/**
 * The page's side of [OnCloseDismissListener], as the dialogs' `notifyHostCancel`: tells the hosting
 * activity, when it listens, that the ad the page asked for has answered, so it ends its progress.
 */
internal fun Fragment.notifyHostShown() {
    (activity as? OnCloseDismissListener)?.onCancel()
}
