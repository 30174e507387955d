/*
 * Shows a dialog-style screen: it supplies an activity-scoped view model and a lazily inflated
 * binding to its base class, then adds an AdProvider fragment into a layout container.
 */
package com.mob.ui.musictimer

import android.annotation.SuppressLint
import androidx.activity.viewModels
import app.base.BaseDialogActivity
import app.base.BaseViewModel
import databinding.MusicTimerBinding
import app.ads.util.StringDecoder
import neo.android.ctscroge.tjb.R

class MusicTimerActivity : BaseDialogActivity() {
    private val viewModel by viewModels<BaseViewModel>()

    // Decoded from its obfuscated form on every access
    override fun screenName(): String =
        StringDecoder.decode("FV1U\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n")

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    @SuppressLint("SetTextI18n")
    override fun setupContent() {
        // Committing with state loss allowed avoids an exception if state is already saved, but
        // the add may then be lost on restore.
        supportFragmentManager.beginTransaction().add(R.id.A460yy8yyAy, AdProvider()).commitAllowingStateLoss()
    }

    override fun createBinding() = binding

    /**
     * The synchronized lazy delegate inflates only once, so `createBinding` and other callers
     * share one binding.
     */
    val binding: MusicTimerBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MusicTimerBinding.inflate(layoutInflater)
    }
}
