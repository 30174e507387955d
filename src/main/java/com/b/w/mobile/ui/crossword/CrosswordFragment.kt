package com.b.w.mobile.ui.crossword

import app.ads.loader.AdLoadCallback
import app.ads.loader.AdManager
import ad.cache.AdDisplay
import ad.cache.AdEventListener
import ad.cache.AdError2 as AdError
import tracking.AppLogger
import tracking.AppLogger.logEvent
import android.animation.Animator
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.base.BaseBindingFragment
import app.base.ActivityCallback as DismissListener
import app.base.ResultConsumer
import com.b.w.mobile.ui.core.TaskFactory as CoreTasks
import databinding.FragmentCrosswordBinding
import game.BasePromptManager
import game.CrosswordViewModel
import game.GridState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import AdTracker2.Logger as AdLogger
import app.reward.dialog.RewardListener
import Audio.Effects
import Audio.Effects as SoundPlayer
import app.crossword.data.PrepackagedDbProvider as CrosswordDatabase
import app.ads.util.StringDecoder
import app.files.AdEventTracker
import app.files.setGone as gone
import app.files.setVisible as visible
import window.WindowHelper
import com.b.w.mobile.ui.core.R as coreR
import com.jaldeto.mobile.ui.crossword.AnswerItemAdapter
import com.jaldeto.mobile.ui.crossword.CrosswordGridView
import neo.android.ctscroge.tjb.R

class CrosswordFragment : BaseBindingFragment<FragmentCrosswordBinding>(), ResultConsumer<String>,
    CrosswordGridView.AnswerListener {
    private val soundPlayer by lazy { SoundPlayer() }
    private val adapter by lazy { BasePromptManager(requireContext()).apply { this.consumer = this@CrosswordFragment } }
    private val letterAdapter by lazy { AnswerItemAdapter(requireContext()) }
    private val viewModel: CrosswordViewModel by viewModels()

    private val hintListener by lazy { HintClickListener() }

    override fun accept(t: String) {
        if (t == binding.grid.highlightLetter) {
            AppLogger.recordAction(
                StringDecoder.decode("", ""),
                params = mapOf(
                    StringDecoder.decode("", "") to viewModel.hintId
                )
            )
            // The answer is revealed only once, whether the reward arrives or the dialog is dismissed first
            var rewarded = false
            CoreTasks.createRewardDialog(
                StringDecoder.decode("", "")
            ).apply {
                setOnRewardListener(object : RewardListener {
                    override fun onReward() {
                        if (!rewarded) {
                            rewarded = true
                            this@CrosswordFragment.binding.grid.revealAnswer(t, this@CrosswordFragment.lifecycleScope)
                        }
                    }

                })
                setOnDismissListener(object : DismissListener{
                    override fun onActivity(activity: FragmentActivity) {

                        if (!rewarded) {
                            rewarded = true
                            this@CrosswordFragment.binding.grid.revealAnswer(t, this@CrosswordFragment.lifecycleScope)
                        }
                    }

                })
                show(
                    this@CrosswordFragment.childFragmentManager,
                    StringDecoder.decode("", "")
                )
            }
            viewModel.consumeHint()
        } else {
            AppLogger.recordAction(
                StringDecoder.decode("", "")
            )
            binding.grid.playHighlightAnimation()
            Effects.play(coreR.raw.sound_wrong)
        }
    }

    override fun getScreenName(): String = StringDecoder.decode("", "")
    override fun setupViews() {
        val context = requireContext()
        CrosswordDatabase.initialize(context)
        binding.apply {
            countText.typeface =
                Typeface.createFromAsset(
                    requireContext().assets,
                    StringDecoder.decode("", "")
                )
            countText.paint.isFakeBoldText = true
            answersRecycler.adapter = adapter
            lettersRecycler.adapter = letterAdapter
            hintButton.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    lifecycleScope.launch {
                        delay(1500)
                        binding.hintButton.playAnimation()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}

            })
            hintButton.playAnimation()
            hintButton.setOnClickListener { showHintDialog(it) }
            grid.setAnswerListener(this@CrosswordFragment)

            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                viewModel.progressFlow.collect {
                    it?.let {
                        binding.countText.text = it.count.toString()
                        binding.loseText.text = getString(R.string.messageLose, it.count)
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                viewModel.statusFlow.collect {
                    binding.statusText.text = getString(R.string.messageWin, it)
                    if (it == 0) {
                        if (isVisible)
                            soundPlayer.play(coreR.raw.sound_win, 0)
                        binding.loseText.visible()
                        binding.winView.visible()
                        binding.answersRecycler.gone()
                        binding.grid.gone()
                    } else {
                        binding.loseText.gone()
                        binding.winView.gone()
                        binding.answersRecycler.visible()
                        binding.grid.visible()
                    }

                }
            }
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                viewModel.hintCountFlow.collect {
                    binding.hintsText.text = getString(R.string.hintCount, it)
                }
            }
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                viewModel.crosswordFlow.collect {
                    it?.let {
                        binding.grid.buildCrossword(it.first!!, it.second!!)
                    }
                }
            }
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                viewModel.wordsFlow.collect {
                    it?.let {
                        if (it.isNotEmpty()) {
                            it.add(binding.grid.highlightLetter)
                            adapter.submitItems(it.shuffled(), reset = true)
                        }
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                viewModel.lettersFlow.collect {
                    it?.let {
                        if (it.isNotEmpty()) {
                            letterAdapter.submitItems(it, reset = true)
                        }
                    }
                }
            }
        }
        viewModel.setGridConfig(GridState(20, 20, 10, 5))
        viewModel.loadCrossword()
        binding.loseText.setOnClickListener(hintListener)
        binding.actionButton.setOnClickListener(hintListener)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCrosswordBinding {
        return FragmentCrosswordBinding.inflate(inflater, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        soundPlayer.release()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun onResume() {
        super.onResume()
        WindowHelper.setOrientationLock(requireActivity(), false)
    }

    override fun onPause() {
        super.onPause()
        soundPlayer.pause()
    }

    private fun showHintDialog(view: View) {
        CoreTasks.createRewardDialog(
            StringDecoder.decode("", "")
        ).apply {
            show(
                this@CrosswordFragment.childFragmentManager,
                StringDecoder.decode("", "")
            )
        }
    }

    override fun onAnimationEnd2() {
        viewModel.loadCrossword()
    }

    inner class HintClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            AppLogger.recordAction(
                StringDecoder.decode("", "")
            )
            if (viewModel.hintCountFlow.value == 0) {
                AdLogger.logTo(
                    "",
                    "",
                    AdEventTracker
                )
            }
            logEvent(StringDecoder.decode("", ""))
            AdManager.AdManagerHolder.instance().requestAd(2000, callback = object :
                AdLoadCallback {
                override fun onAdFailed() {
                    notifyHostShown()
                    AdLogger.logTo(
                        "",
                        "",
                        AdEventTracker
                    )
                }

                override fun onAdLoaded(adFlyweight: AdDisplay) {
                    notifyHostShown()
                    adFlyweight.show2(
                        requireActivity(),
                        binding.adContainer,
                        object : AdEventListener {
                            override fun onAdClosed() {

                            }

                            override fun onAdFailed(adError: AdError) {
                                AdLogger.logTo(
                                    "",
                                    "",
                                    AdEventTracker
                                )

                            }

                            override fun onAdReported(
                                uuid: String,
                                slotId: Int,
                                platformId: Int,
                                adId: String,
                                price: Long,
                                adActivityTime: Long,
                                requestId: String
                            ) {
                                AdLogger.logTo(
                                    "",
                                    "",
                                    AdEventTracker
                                )
                                viewModel.grantReward()
                                viewModel.loadCrossword()
                            }

                            override fun onAdShown() {

                            }

                        })
                }

            }, scope = lifecycleScope)
        }
    }

}
