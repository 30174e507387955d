/*
 * A horizontal bar built in code: setup adds a back button and a title that takes the remaining
 * width, and setTitle changes the text.
 */
package com.mob.ui.musictimer

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import neo.android.ctscroge.tjb.R

/** The player's title bar: a back button that closes the page, and the title. */
class TopBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val backButton = ImageView(context)
    private val titleView = TextView(context)

    /**
     * Must run once before the bar is used. A second call adds the same children again, which
     * throws because they already have a parent.
     */
    fun setup() {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        backButton.setImageResource(R.drawable.top_bar_back)
        // Does nothing when the context is not an Activity, such as a wrapped context.
        backButton.setOnClickListener { (context as? Activity)?.finish() }
        titleView.textSize = 18f
        addView(backButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    fun setTitle(title: String) {
        titleView.text = title
    }
}
