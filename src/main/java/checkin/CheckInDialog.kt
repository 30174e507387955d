package checkin

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ads.util.StringDecoder
import app.base.BaseBindingDialogFragment
import app.checkin.LoadingDialogFragment
import app.checkin.RewardDayAdapter
import app.checkin.SignPrefs
import app.databinding.DialogCheckInBinding
import java.math.BigDecimal

/**
 * The daily check-in: seven days of rewards, the days checked in so far ticked. Checking in
 * records today and shows today's reward ([LoadingDialogFragment]); a day is checked in once.
 */
class CheckInDialog : BaseBindingDialogFragment<DialogCheckInBinding>() {

    private val adapter by lazy { RewardDayAdapter(requireContext()) }

    override fun getScreenName(): String = StringDecoder.decode("", "")

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogCheckInBinding =
        DialogCheckInBinding.inflate(inflater, container, false)

    override fun onViewReady() {
        binding.dayList.adapter = adapter
        adapter.setSelectedDay(SignPrefs.getSignCount())
        // Today's check-in is taken once, so the button stays off for the rest of the day.
        binding.signButton.isEnabled = !SignPrefs.isSignedIn()
        binding.signButton.setOnClickListener { checkIn() }
        binding.closeButton.setOnClickListener { dismissAllowingStateLoss() }
    }

    private fun checkIn() {
        // Guards a second tap that lands before the button is turned off.
        if (SignPrefs.isSignedIn()) return
        // Marked before the count moves, so a repeated call stops at the guard above.
        SignPrefs.markSigned()
        // the week starts over after its seventh day
        val day = SignPrefs.getSignCount() % adapter.itemCount + 1
        // Stores the day, 1 to itemCount, not a running total. With 7 days, a count of 3 gives day
        // 4 and a count of 7 gives day 1.
        SignPrefs.setSignCount(day)
        adapter.setSelectedDay(day)
        binding.signButton.isEnabled = false
        // day is 1-based and the list 0-based. A day text of "0.3" plus its unit gives 30 cents;
        // text with no number gives 0.
        LoadingDialogFragment.newInstance(rewardOf(adapter.items[day - 1].money))
            .show(parentFragmentManager, StringDecoder.decode("", ""))
    }

    /** The day's reward in cents, from its text (the amount, then its unit). */
    private fun rewardOf(money: String): Int =
        money.filter { it.isDigit() || it == '.' }.toBigDecimalOrNull()?.movePointRight(2)?.toInt() ?: 0
}
