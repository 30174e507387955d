package com.b.w.mobile.ui.qa

import androidx.fragment.app.FragmentManager
import app.ads.banner.DialogShowHelper
import app.reward.dialog.BaseRewardFragment

/** The quiz's name for [DialogShowHelper.showDialog]. */
internal fun DialogShowHelper.show(
    encodedMessage: String,
    messageKey: String,
    fragmentManager: FragmentManager,
    encodedTag: String,
    tagKey: String,
    taskDialog: BaseRewardFragment<*>,
    supportFragmentManager: FragmentManager
) = showDialog(encodedMessage, messageKey, fragmentManager, encodedTag, tagKey, taskDialog, supportFragmentManager)
