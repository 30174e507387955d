package app.base

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.files.FeatureFlags
import app.files.isWindowTranslucent
import tracking.AppLogger
import GarbeRia.MessageDialog as HintSheet
import GarbeRia.LoadingDialog2
import GarbeRia.ProgressDialog as OpaqueProgressDialog
import GarbeRia.TransparentProgressDialog
import app.base.BaseBindingDialogFragment as BaseBindingDialog
import app.web.Navigator as DeepLinkRouter
import app.ads.util.StringDecoder as Strings
import session.UserSession

abstract class BaseDialogActivity() : AppCompatActivity() {

  private var resumedAtMillis: Long = 0L
  private val hintSheetLazy = lazy { HintSheet() }
  private val  dialogLazy = lazy<BaseBindingDialog<out ViewBinding>> {
    if (UserSession.getUserType()==Strings.decode("", "")){
      TransparentProgressDialog()
    }else {
      OpaqueProgressDialog()
    }
  }

  private val progressSheetLazy = lazy { LoadingDialog2() }


  val hintSheet by hintSheetLazy
  val dialog by dialogLazy
  val progressSheet by progressSheetLazy
  abstract fun createBinding(): ViewBinding
  abstract fun createViewModel(): BaseViewModel
  abstract fun setupContent()
  open fun requestedOrientation(): Int = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

  open fun isSpecialMode(): Boolean = false

  private fun applyRequestedOrientation() {
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isWindowTranslucent(this)) return
    requestedOrientation = requestedOrientation()
  }

  fun dismissDialog(){
    if (dialog.isAdded)
      dialog.dismissAllowingStateLoss()
  }

  fun hideLoading() = dismissDialog()

  fun dismissHintSheet(){
    if (hintSheet.isAdded && hintSheet.isAdded)
      hintSheet.dismissAllowingStateLoss()
  }




  // Logging abstractions for derived classes
  abstract fun screenName(): String
  open fun shouldLogEvents(): Boolean = true

  fun showDialog(){
    if (!dialog.isAdded)
      dialog.show(supportFragmentManager, Strings.decode("", ""))
  }

  fun showHintFromResource(hintTextRes: Int){
    showHintFromResourceIn(hintTextRes, supportFragmentManager)
  }

  fun showHintFromResourceIn(hintTextRes: Int, fragmentManager: FragmentManager){
    showHintIn(getString(hintTextRes),fragmentManager)
  }

  fun showHint(hintText: String = ""){
     showHintIn(hintText,supportFragmentManager)
  }

  fun showHintIn(hintText: String = "", fragmentManager: FragmentManager) {
    this.hintSheet.setHintText(hintText)
    fragmentManager.findFragmentByTag(Strings.decode("", ""))
    if (!this.hintSheet.isAdded) {
      this.hintSheet.show(fragmentManager, Strings.decode("", ""))
    }
  }

  fun showProgressSheet(){
    if (!progressSheet.isAdded)
      progressSheet.show(supportFragmentManager, Strings.decode("", ""))
  }

  fun configureStatusBar(dark: Boolean = false, fitSys: Boolean = false) {
    WindowCompat.setDecorFitsSystemWindows(window, fitSys)
    window.statusBarColor = Color.TRANSPARENT
    val controller = WindowCompat.getInsetsController(window, window.decorView)
    controller?.show(WindowInsetsCompat.Type.statusBars())
    controller?.isAppearanceLightStatusBars = dark
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    window.decorView
    super.onCreate(savedInstanceState)
    
    if (shouldLogEvents()) {
      AppLogger.recordCreate(screenName() + Strings.decode("", ""))
    }
    val rootBinding = createBinding()
    setContentView(rootBinding.root)
    applyRequestedOrientation()
    val deepLinkUrl = intent.getStringExtra(Strings.decode("", ""))
    if (deepLinkUrl != null && deepLinkUrl.startsWith(Strings.decode("", ""))) {
      DeepLinkRouter.route(this, deepLinkUrl.removePrefix(Strings.decode("", "")))
    }

    setupContent()
  }

  override fun onBackPressed() {
    super.onBackPressed()
    if (shouldLogEvents()) {
      AppLogger.recordExit(screenName() + Strings.decode("", ""))
    }
  }

  override fun onResume() {
    super.onResume()
    // Block screenshots and screen recording while the flag is set.
    if (FeatureFlags.enabled) {
      window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    } else {
      window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
    resumedAtMillis = SystemClock.elapsedRealtime()
    if (shouldLogEvents()) {
      AppLogger.recordResume(screenName() + Strings.decode("", ""))
    }
  }

  override fun onPause() {
    super.onPause()
    if (shouldLogEvents()) {
      val durationMs = SystemClock.elapsedRealtime() - resumedAtMillis
      AppLogger.recordPause(screenName() + Strings.decode("", ""), durationMs)
    }

  }
}
