package EcccE925cc2

import withdraw.WithdrawFragment as CoinFragment
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.fragment.app.FragmentActivity
import app.base.ActivityCallback

class PostPermissionCallback(
    private val fragment: CoinFragment,
) : ActivityCallback {

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onActivity(activity: FragmentActivity) {
        if (!PrePayRepository.isPrePaid()) {
            fragment.openAdFreeDialog()
        }
    }

}
