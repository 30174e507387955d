/*
 * Binds each AdCallback item into a PrizeWheelItemBinding row, picking the image, button drawable,
 * text and text color from the item's integer status. bindItem calls the status lookup helpers for
 * each row. It then wires the button so that a tap passes the item's needTimes to the optional
 * AdTracker. The button is enabled only when status is 1.
 */
package com.b.w.mobile.ui.pwheel

import wheel.AdCallback
import wheel.AdTracker
import binding.PrizeWheelItemBinding
import app.base.BaseListAdapter

import android.content.Context
import neo.android.ctscroge.tjb.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class PrizeWheelAdapter(
    context: Context,

    val treasureBoxClickListener: AdTracker?
) : BaseListAdapter<AdCallback, PrizeWheelItemBinding>(context) {


    /**
     * Statuses 1 and 2 each map to their own drawable. Any other value, including 0 and unknown
     * codes, falls through to the default.
     */
    fun getButtonDrawableRes(status: Int): Int {
        return when (status) {
            1 -> R.drawable.A83iiiiiA8
            2 -> R.drawable.A863wwA8www
            else -> R.drawable.A709pp8pApp
        }
    }

    fun getImageDrawableRes(status: Int): Int {
        return when (status) {
            1 -> R.drawable.A8hhAhhh861
            2 -> R.drawable.A8mm7mmAm
            else -> R.drawable.A8ff305fffA
        }
    }

    /**
     * Unlike the other lookups, statuses 1 and 2 share one background, so there are only two
     * possible backgrounds.
     */
    fun getBackgroundRes(status: Int): Int {
        return when (status) {
            1, 2 -> R.drawable.A8rrrr79Ar
            else -> R.drawable.A8pppA888pp
        }
    }

    fun getTextColorRes(status: Int): Int {
        return when (status) {
            1 -> R.color.A460yy8yyAy
            2 -> R.color.A499ddd8ddA
            else -> R.color.A3298Annnnn
        }
    }


    /**
     * Only status 0 formats needTimes into its string. For example, status 0 with needTimes 3
     * passes 3 as the format argument, while statuses 1 and 2 ignore needTimes.
     */
    fun getStatusText(status: Int,needTimes:Int): String {
        return when (status) {
            0 -> context.resources.getString(R.string.A460yy8yyAy,needTimes)
            1 -> context.resources.getString(R.string.A499ddd8ddA)
            2 -> context.resources.getString(R.string.A532A8eeeee)
            else ->context.resources.getString(R.string.A460yy8yyAy)
        }
    }

    override fun bindItem(viewBinding: PrizeWheelItemBinding, data: AdCallback) {
        viewBinding.image.setImageResource(getImageDrawableRes(data.status))
        viewBinding.button.setImageResource(getButtonDrawableRes(data.status))
        viewBinding.statusText.text = getStatusText(data.status,data.needTimes)
        viewBinding.statusText.setTextColor(context.resources.getColor(getTextColorRes(data.status)))
        // The listener is set again on every bind, so a recycled row never keeps the previous
        // item's data in its click handler.
        viewBinding.button.setOnClickListener {
            handleBoxClick(data, it)
        }
        // Taps on a disabled button do not trigger the listener, so only rows with status 1 reach
        // handleBoxClick from the UI.
        viewBinding.button.isEnabled = data.status == 1
    }


    private fun handleBoxClick(data: AdCallback, view: View) {
        // With a null tracker, the click does nothing.
        treasureBoxClickListener?.onTreasureBoxClick(data.needTimes)
    }


    /**
     * attachToParent is false because the list attaches the row itself.
     */
    override fun createBinding(parent: ViewGroup, viewType: Int): PrizeWheelItemBinding {
        return PrizeWheelItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }
}
