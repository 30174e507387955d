/*
 * Pairs every onResume with onPause. A resume stamps elapsedRealtime and records the screen name,
 * and a pause records the same name with the milliseconds since that stamp. binding exists from
 * onCreateView on, and reading it earlier throws. Unlike the dialog base, this recording has no
 * switch to turn it off.
 */
package app.base

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import tracking.AppLogger

/**
 * The fragment base: inflates [VB] through [inflateBinding], calls [setupViews] once the view
 * exists and records the page's resume and pause under [getScreenName].
 */
abstract class BaseBindingFragment<VB : ViewBinding> : Fragment() {

    lateinit var binding: VB
        private set

    private var resumedAtMillis = 0L

    open fun getScreenName(): String = javaClass.simpleName

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun setupViews()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onResume() {
        super.onResume()
        // A pause without a preceding resume would subtract from 0.
        resumedAtMillis = SystemClock.elapsedRealtime()
        AppLogger.recordResume(getScreenName())
    }

    override fun onPause() {
        super.onPause()
        // For example, resumed at 5 000 ms and paused at 8 200 ms records 3 200 ms for the screen.
        AppLogger.recordPause(getScreenName(), SystemClock.elapsedRealtime() - resumedAtMillis)
    }
}
