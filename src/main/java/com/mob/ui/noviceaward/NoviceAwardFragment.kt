package com.mob.ui.noviceaward

import app.base.BaseBindingDialogFragment
import app.base.BaseListAdapter
import EEcccc2c132.TaskReporter
import tracking.AppLogger
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import databinding.AwardItemBinding
import databinding.NoviceAwardBinding
import Audio.Effects as Audio
import app.ads.util.StringDecoder
import app.cancel.LoginHelper as UserManager
import window.WindowHelper

/**
 * 新人奖励对话框
 */
class NoviceAwardFragment : BaseBindingDialogFragment<NoviceAwardBinding>() {

    data class AwardItem(val titleRes: Int, val hintRes: Int, val day: Int)

    override fun getScreenName(): String = StringDecoder.decode("", "")

    override fun getDimAmount(): Float = 0f

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): NoviceAwardBinding {
        return NoviceAwardBinding.inflate(inflater, container, false)
    }

    override fun onViewReady() {
        WindowHelper.setLightStatusBar(requireActivity(), false)
        cancelableOutside = false
        isCancelable = false

        val enterOffset = resources.getDimension(com.b.w.mobile.ui.core.R.dimen.dialog_enter_offset)
        ValueAnimator.ofFloat(enterOffset, 0f).apply {
            addUpdateListener { animateTranslation(this@NoviceAwardFragment, it) }
            setDuration(700L)
            start()
        }

        binding.nickname.text = UserManager.userInfo.value?.nickname
        binding.recyclerView.adapter = AwardAdapter(requireContext())
    }

    inner class AwardAdapter(context: Context) :
        BaseListAdapter<AwardItem, AwardItemBinding>(context) {

        init {
            addItems(
                listOf(
                    AwardItem(
                        R.string.novice_award_title_day3,
                        R.string.novice_award_hint_day3,
                        3
                    ),
                    AwardItem(
                        R.string.novice_award_title_day7,
                        R.string.novice_award_hint_day7,
                        7
                    ),
                    AwardItem(
                        R.string.novice_award_title_day14,
                        R.string.novice_award_hint_day14,
                        14
                    ),
                )
            )
        }

        override fun createBinding(parent: ViewGroup, viewType: Int): AwardItemBinding {
            return AwardItemBinding.inflate(LayoutInflater.from(context), parent, false)
        }

        override fun bindItem(viewBinding: AwardItemBinding, data: AwardItem) {
            val text = getString(data.titleRes)
            val spannableString = SpannableString(text)
            val colorSpan = ForegroundColorSpan(Color.parseColor(StringDecoder.decode("", "")))
            spannableString.setSpan(colorSpan, 0, text.indexOf(StringDecoder.decode("", "")) + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            viewBinding.title.text = spannableString
            viewBinding.hint.setText(data.hintRes)
            viewBinding.button.setOnClickListener {
                onItemClick(data, this, this@NoviceAwardFragment, it)
            }
        }
    }

    companion object {

        /** The award for a user who [isNovice] (kept in the arguments; the award itself reads no flag). */
        fun newInstance(isNovice: Boolean): NoviceAwardFragment = NoviceAwardFragment().apply {
            arguments = Bundle().apply { putBoolean(StringDecoder.decode("", ""), isNovice) }
        }

        private fun onItemClick(
            data: AwardItem,
            adapter: AwardAdapter,
            fragment: NoviceAwardFragment,
            v: View
        ) {

            AppLogger.recordClick(
                StringDecoder.decode("", ""),
                params = mapOf(
                    StringDecoder.decode("", "") to data.day
                )
            )
            TaskReporter.reportDay(data.day)

            Intent(adapter.context, NoviceAwardDetailActivity::class.java).also {
                adapter.context.startActivity(it)
            }

            Audio.play(com.b.w.mobile.ui.core.R.raw.click_sound)
            fragment.requireActivity()
                .supportFragmentManager
                .beginTransaction()
                .remove(fragment)
                .commitAllowingStateLoss()
        }

        private fun animateTranslation(fragment: NoviceAwardFragment, valueAnimator: ValueAnimator) {
            val value = valueAnimator.animatedValue as Float
            fragment.binding.content.translationY = value
        }
    }

}
