package EcccE925cc2

import withdraw.WithdrawActivity as CoinTaskActivity
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.fragment.app.FragmentActivity
import app.base.ActivityCallback as BaseDialogCallback

class ActivityCallback(private val outer: CoinTaskActivity):BaseDialogCallback {
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onActivity(activity: FragmentActivity) {
        if(!PrePayRepository.isPrePaid())

        {outer.openAdFreeDialog()}

    }
}
