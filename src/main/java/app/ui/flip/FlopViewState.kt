package app.ui.flip

import android.animation.Animator

data class FlopViewState(
  var flopped: Boolean,
  var flopAnimStatus: FlopState,
  var flopAnim: Animator? = null
)
