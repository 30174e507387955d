package com.b.w.mobile.ui.qa

import Audio.Effects as AdError2
import Audio.Effects
import tracking.AppLogger
import ad.AdProvider
import app.ads.banner.DialogShowHelper
import app.ads.util.StringDecoder
import app.base.BaseBindingFragment
import app.base.ActivityCallback as DismissListener
import app.qa.QaConfig
import app.qa.QaViewModel
import app.reward.dialog.RewardListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.b.w.mobile.ui.core.TaskFactory
import databinding.FragmentQaBinding
import ui.shake.AnimatorFactory as ShakeAnimator
import neo.android.ctscroge.tjb.R

class QaFragment : BaseBindingFragment<FragmentQaBinding>(), View.OnClickListener {

    override fun getScreenName(): String {
        return StringDecoder.decode("", "")
    }

    private val viewModel: QaViewModel by viewModels()
    private val soundPlayer by lazy { AdError2() }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentQaBinding {
        return FragmentQaBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        AdProvider.initialize(requireContext())

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.passCountState.collect { count ->
                binding.passCountText.text = getString(R.string.A3298Annnnn, count)
            }
        }

        binding.optionOne.setOnClickListener(this)
        binding.optionTwo.setOnClickListener(this)

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.firstItemState.collect { item ->
                if (item != null) {
                    binding.questionText.text = item.text
                    // 随机决定正确答案出现在哪个按钮
                    val correctPosition = (1..2).random()
                    if (correctPosition == 1) {
                        applyCorrectAnswer(binding.optionOne, item.correctAnswer)
                        applyWrongAnswer(binding.optionTwo, item.wrongAnswer)
                    } else {
                        applyCorrectAnswer(binding.optionTwo, item.correctAnswer)
                        applyWrongAnswer(binding.optionOne, item.wrongAnswer)
                    }
                }
            }
        }
        viewModel.updateConfig(QaConfig(5))
        viewModel.loadQuestion()
    }

    private fun applyCorrectAnswer(
        button: Button,
        answerCorrect: String
    ) {
        button.setBackgroundResource(R.drawable.A83iiiiiA8)
        button.text = answerCorrect
        button.tag = StringDecoder.decode("", "")
    }

    private fun applyWrongAnswer(
        button: Button,
        answerIncorrect: String
    ) {
        button.setBackgroundResource(R.drawable.A83iiiiiA8)
        button.text = answerIncorrect
        button.tag = ""
    }

    override fun onClick(v: View) {
        if (v.tag == StringDecoder.decode("", "")) {
            AppLogger.recordEvent(
                StringDecoder.decode("", ""),
                params = mapOf(
                    StringDecoder.decode("", "") to viewModel.passCount
                )
            )
            v.setBackgroundResource(R.drawable.A709pp8pApp)
            // The pass count is increased only once, whether by reward or by dismissal
            var isReward = false
            val onRewardListener = object : RewardListener {
                override fun onReward() {
                    if (!isReward) {
                        isReward = true
                        viewModel.incrementPassCount()
                    }
                }
            }
            val onDismissListener = object : DismissListener {
                override fun onActivity(activity: FragmentActivity) {
                    if (!isReward) {
                        isReward = true
                        viewModel.incrementPassCount()
                    }
                }
            }

            val dialog = TaskFactory.createRewardDialog(StringDecoder.decode("", "")).apply {
                setOnRewardListener(onRewardListener)
                setOnDismissListener(onDismissListener)
            }
            val fragmentManager = childFragmentManager
            DialogShowHelper.show(
                "",
                "",
                fragmentManager,
                "",
                "",
                dialog,
                fragmentManager
            )


        } else {
            AppLogger.recordEvent(StringDecoder.decode("", ""))
            ShakeAnimator.createShake(v).start()
            Effects.playSound(com.b.w.mobile.ui.core.R.raw.A499ddd8ddA)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        soundPlayer.destroy()
    }

    override fun onPause() {
        super.onPause()
        soundPlayer.pause()
    }
}
