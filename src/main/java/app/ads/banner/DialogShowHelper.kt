package app.ads.banner

import androidx.fragment.app.FragmentManager
import app.ads.util.StringDecoder
import app.reward.dialog.BaseRewardFragment

object DialogShowHelper {
    fun showDialog(
        encodedMessage: String,
        messageKey: String,
        fragmentManager: FragmentManager,
        encodedTag: String,
        tagKey: String,
        taskDialog: BaseRewardFragment<*>,
        supportFragmentManager: FragmentManager
    ) {
        taskDialog.show(supportFragmentManager, StringDecoder.getText(encodedTag, tagKey))
    }

    fun show(
        encodedMessage: String,
        messageKey: String,
        fragmentManager: FragmentManager,
        encodedTag: String,
        tagKey: String,
        taskDialog: BaseRewardFragment<*>,
        supportFragmentManager: FragmentManager
    ) = showDialog(encodedMessage, messageKey, fragmentManager, encodedTag, tagKey, taskDialog, supportFragmentManager)
}
