/*
 * Runs the wheel screen on top of PrizeWheelViewModel. setupViews fills the list from the boxes
 * flow, loads a banner and starts an AdReadyListener. spin turns the wheel view; when the turn
 * ends, it counts the spin and starts another AdReadyListener. isReady gates spin, and the cached
 * pulse animator lives until onDestroyView, which cancels both animators.
 */
package com.b.w.mobile.ui.pwheel

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.animation.doOnEnd
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.ads.loader.AdManager
import app.base.BaseBindingFragment
import binding.FragmentPrizeWheelBinding
import kotlin.jvm.internal.Ref
import kotlin.random.Random
import kotlinx.coroutines.launch
import ui.shake.AnimatorFactory
import wheel.AdTracker

/**
 * The prize wheel: a spin counts towards the treasure boxes below it; a full box is claimed by
 * its button. With the check box on, the next spin starts by itself once the wheel is ready.
 */
class PrizeWheelFragment : BaseBindingFragment<FragmentPrizeWheelBinding>(), AdTracker {

    /**
     * One owner lookup is shared by the store, extras and factory providers below. NONE skips
     * locking, so it is meant to be read from the main thread only.
     */
    private val ownerLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelOwnerProvider(FragmentProvider(this)))

    val viewModel: PrizeWheelViewModel by createViewModelLazy(
        PrizeWheelViewModel::class,
        ViewModelStoreProvider(ownerLazy),
        CreationExtrasProvider(null, ownerLazy),
        ViewModelFactoryProvider(this, ownerLazy)
    )

    val adapter: PrizeWheelAdapter by lazy { PrizeWheelAdapter(requireContext(), this) }

    var isReady = false

    private var idleAnimator: ValueAnimator? = null
    private var spinAnimator: Animator? = null

    fun binding(): FragmentPrizeWheelBinding = binding

    /** The spin button's pulse while the wheel waits, replayed after a pause. */
    fun wheelAnimator(): Animator = idleAnimator
        ?: (AnimatorFactory.pulse(binding.actionButton) as ValueAnimator).also {
            it.addListener(ViewAnimatorListener(this, it))
            idleAnimator = it
        }

    /**
     * True only while the wheel is ready and the fragment still has a view; onDestroyView makes
     * both false.
     */
    fun canRestartAnimation(): Boolean = isReady && view != null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPrizeWheelBinding {
        return FragmentPrizeWheelBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        binding.recyclerView.adapter = adapter
        binding.actionButton.setOnClickListener { spin() }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.boxes.collect { adapter.submitItems(it, true) }
        }
        AdManager.instance.loadAd(BANNER_SLOT, AdLoadListener(this), viewLifecycleOwner.lifecycleScope)
        AdReadyListener(this, Ref.BooleanRef()).onActivity(requireActivity())
    }

    private fun spin() {
        // A second tap during the turn returns here, since isReady stays cleared until something
        // marks the wheel ready again.
        if (!isReady) return
        isReady = false
        wheelAnimator().cancel()
        val wheel = binding.wheel
        // Turns from the current rotation by 1440° (four full turns) plus 0 to 7 steps of 45°,
        // over 3000 ms. For example, if nextInt gives 3, rotation 90 goes to 90 + 1440 + 135 =
        // 1665, a stop 135° past where it began.
        spinAnimator = ObjectAnimator.ofFloat(
            wheel, View.ROTATION, wheel.rotation, wheel.rotation + 1440f + Random.nextInt(8) * 45f
        ).setDuration(3000).apply {
            // doOnEnd runs on cancel as well as on a normal finish, which is why onDestroyView
            // removes the listeners before cancelling.
            doOnEnd {
                viewModel.spin()
                AdReadyListener(this@PrizeWheelFragment, Ref.BooleanRef().apply { element = true })
                    .onActivity(requireActivity())
            }
            start()
        }
    }

    override fun onTreasureBoxClick(needTimes: Int) {
        viewModel.claim(needTimes)
    }

    override fun onDestroyView() {
        isReady = false
        spinAnimator?.removeAllListeners()
        spinAnimator?.cancel()
        idleAnimator?.cancel()
        idleAnimator = null
        super.onDestroyView()
    }

    companion object {
        private const val BANNER_SLOT = 1040
    }
}
