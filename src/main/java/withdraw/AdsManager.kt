package withdraw

import EcccE925cc2.WithdrawItem

/** What the withdraw screen's pre-pay starts with: the amount picked and the app it runs in. */
class AdsManager(private val activity: WithdrawActivity) {

    /** The amount picked on the screen. */
    fun getVariant(): WithdrawItem? = activity.viewModel.selectedItem

    /**
     * Compared with the front activity's package in IAPUtils.showPremiumScreen.
     */
    fun getPackageName(): String = activity.packageName
}
