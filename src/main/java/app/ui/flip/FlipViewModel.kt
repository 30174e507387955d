package app.ui.flip

import android.app.Application
import app.ads.util.StringDecoder
import app.base.BaseViewModel
import app.files.floorToDay
import app.model.Clock
import prefs.LocalPrefs
import kotlinx.coroutines.flow.MutableStateFlow

class FlipViewModel(application: Application) : BaseViewModel(application) {
  val maxCount = 5
  private val counterKey = StringDecoder.decode(
      "",
      ""
  )
  private val flagKey = StringDecoder.decode(
      "",
      ""
  )
  val countFlow =
      MutableStateFlow(
          LocalPrefs.prefs.getInt(
              counterKey + Clock.now().floorToDay(), 30
          )
      )
  val flagFlow = MutableStateFlow(
      LocalPrefs.prefs
          .getBoolean(flagKey, true)
  )

  fun decrementCount(){
    countFlow.value-=1
    LocalPrefs.prefs.putInt(
        counterKey + Clock.now().floorToDay(), countFlow.value
    )
  }
  fun setFlagged(flagged : Boolean){
    flagFlow.value = flagged
    LocalPrefs.prefs.putBoolean(
        flagKey, flagged
    )
  }
}
