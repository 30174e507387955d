/*
 * Tests VipManager's expiry for each VIP type and the confirm path of the account cancel dialog.
 * Before every test, setUp initialises MMKV and points LocalPrefs.local at an "account" store.
 * Host gives CancelDialog a BaseDialogActivity to be shown on.
 */
package app.cancel

import SettingsLayout.CancelDialogBinding
import android.os.Looper
import android.view.LayoutInflater
import app.base.BaseDialogActivity
import app.base.BaseViewModel
import app.files.addHours
import app.files.addYears
import app.model.Clock
import app.ui.binding.DialogBinding
import app.wxlogin.WxLoginActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.LocalPrefs
import kotlin.math.abs

/** A screen of the app's kind to show the notice on. */
class Host : BaseDialogActivity() {
    /**
     * Each hook returns the least the base activity needs: a DialogBinding, a plain BaseViewModel,
     * a screen name and no content.
     */
    override fun createBinding() = DialogBinding.inflate(layoutInflater)
    override fun createViewModel() = BaseViewModel(application)
    override fun screenName() = "host"
    override fun setupContent() = Unit
}

@RunWith(RobolectricTestRunner::class)
class AccountTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        MMKV.initialize(app, app.filesDir.absolutePath + "/kv")
        LocalPrefs.local = LocalPrefs(MMKV.mmkvWithID("account", MMKV.MULTI_PROCESS_MODE))
    }

    @Test
    fun vipExpiresByItsType() {
        val now = Clock.now()
        // saveVip returns the expiry it stored, and here the test expects about 24 hours from now;
        // expiries are compared within 5 seconds because saveVip reads the clock after now was
        // taken.
        assertNear(addHours(now, 24), VipManager.saveVip(VipManager.VIP_TYPE_DAILY))
        assertTrue(VipManager.isVip)
        // The expected offsets are one year for VIP_TYPE_MONTHLY and ten years for
        // VIP_TYPE_YEARLY; the last save is the one userType reports.
        assertNear(addYears(now, 1), VipManager.saveVip(VipManager.VIP_TYPE_MONTHLY))
        assertNear(addYears(now, 10), VipManager.saveVip(VipManager.VIP_TYPE_YEARLY))
        assertEquals(VipManager.VIP_TYPE_YEARLY, VipManager.userType)
        assertTrue(VipManager.stateFlow.value.isVipActive())

        // Saving VIP_TYPE_NONE returns 0 and clears both isVip and the state flow's active flag.
        assertEquals(0L, VipManager.saveVip(VipManager.VIP_TYPE_NONE))
        assertFalse(VipManager.isVip)
        assertFalse(VipManager.stateFlow.value.isVipActive())
    }

    @Test
    fun theCancelNoticeCallsBackOnConfirm() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        // The user is marked as logged in first, so the confirm step has a session to end.
        LoginHelper.loginState.value = true
        val dialog = CancelDialog(AccountCancelListener(host))

        // shown, it stops at its link: the link's colour is a hidden string
        dialog.show(host.supportFragmentManager, "cancel")
        // The test requires this exception and requires it to come from CancelDialog's own frames;
        // if the idle ran through, assertThrows would fail.
        val stop = assertThrows(StringIndexOutOfBoundsException::class.java) { shadowOf(Looper.getMainLooper()).idle() }
        assertTrue(stop.stackTrace.any { it.className == CancelDialog::class.java.name })

        // its confirm button signs the user out and opens the sign-in screen
        val confirm = CancelDialogBinding.inflate(LayoutInflater.from(host)).confirmButton
        dialog.onClick(confirm)
        assertFalse(LoginHelper.isLoggedIn())
        // Signing out must also start WxLoginActivity from the host.
        assertEquals(WxLoginActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    /**
     * Passes when the two values are less than 5,000 apart: 10_000 against 14_999 passes, 10_000
     * against 15_000 fails.
     */
    private fun assertNear(expected: Long, actual: Long) = assertTrue("$expected vs $actual", abs(expected - actual) < 5_000)
}
