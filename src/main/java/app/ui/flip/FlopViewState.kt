package app.ui.flip

import android.animation.Animator

data class FlopViewState(
  var done: Boolean,
  var flopAnimStatus: FlopState,
  var flopAnim: Animator? = null
)
