package com.jaldeto.mobile.ui.crossword

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import android.widget.TextView
import com.b.w.mobile.ui.core.R as CoreR
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import AdTracker2.Logger
import ui.shake.AnimatorFactory as ShakeAnimator
import app.ads.util.StringDecoder
import neo.android.ctscroge.tjb.R

class CrosswordGridView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    val spacing: Float
        get() {
            return resources.getDimension(CoreR.dimen.gridSpacing)
        }

    val cellSize: Float
        get() {
            return resources.getDimension(CoreR.dimen.gridCellSize)
        }

    private fun createProgressView(): TextView {
        return TextView(context).apply {
            background = ProgressDrawable(context)
            (background as ProgressDrawable).start()
            includeFontPadding = false
            setTextColor(
                Color.parseColor(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
            )
            setClipToPadding(false)
            setClipChildren(false)
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(CoreR.dimen.gridTextSize)
            )
            gravity = Gravity.CENTER
            measure(
                MeasureSpec.makeMeasureSpec(cellSize.toInt(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(cellSize.toInt(), MeasureSpec.EXACTLY)
            )
        }
    }

    var highlightLetter = ""
        private set

    private var answerListener: AnswerListener? = null

    private fun createLetterView(letter: String): TextView {
        return TextView(context).apply {
            gravity = Gravity.CENTER
            text = letter
            includeFontPadding = false
            setTextColor(
                Color.parseColor(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
            )
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(CoreR.dimen.gridTextSize)
            )
            background = resources.getDrawable(
                R.drawable.iconUndo,
                null
            )

            setClipToPadding(false)
            setClipChildren(false)
            gravity = Gravity.CENTER
            measure(
                MeasureSpec.makeMeasureSpec(cellSize.toInt(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(cellSize.toInt(), MeasureSpec.EXACTLY)
            )
        }
    }

    private var column = -1
    private var row = -1

    fun revealAnswer(answer: String, scope: CoroutineScope) {
        findViewById<TextView>(R.id.titleView)!!.apply {
            background = resources.getDrawable(
                R.drawable.cellBlocked,
                null
            )
            text = answer
        }

        // Largest distance from the crossing cell to any edge of the 4x4 grid
        val highlightDistance = listOf(
            column - 0,
            abs(column - (4 - 1)),
            row - 0,
            abs(row - (4 - 1))
        ).sortedDescending().first()

        scope.launch {
            // Highlight cells ring by ring outward from the crossing cell
            for (i in 0..highlightDistance) {
                val highlightCells = mutableListOf<View>()
                if (i == 0) {
                    findViewById<View>(R.id.titleView)!!.apply {
                        highlightCells.add(this)
                    }
                } else {
                    findViewById<View>(
                        context.resources.getIdentifier(
                            StringDecoder.decode(
                                "",
                                ""
                            ) + (this@CrosswordGridView.row - i),
                            StringDecoder.decode(
                                "",
                                ""
                            ),
                            context.packageName
                        )
                    )?.apply {
                        highlightCells.add(this)
                    }
                    findViewById<View>(
                        context.resources.getIdentifier(
                            StringDecoder.decode(
                                "",
                                ""
                            ) + (this@CrosswordGridView.row + i),
                            StringDecoder.decode(
                                "",
                                ""
                            ),
                            context.packageName
                        )
                    )?.apply {
                        highlightCells.add(this)
                    }
                    findViewById<View>(
                        context.resources.getIdentifier(
                            StringDecoder.decode(
                                "",
                                ""
                            ) + (this@CrosswordGridView.column - i),
                            StringDecoder.decode(
                                "",
                                ""
                            ),
                            context.packageName
                        )
                    )?.apply {
                        highlightCells.add(this)
                    }
                    findViewById<View>(
                        context.resources.getIdentifier(
                            StringDecoder.decode(
                                "",
                                ""
                            ) + (this@CrosswordGridView.column + i),
                            StringDecoder.decode(
                                "",
                                ""
                            ),
                            context.packageName
                        )
                    )?.apply {
                        highlightCells.add(this)
                    }
                }
                highlightCells.forEach { it ->
                    it.background = resources.getDrawable(
                        R.drawable.cellBlocked,
                        null
                    )

                    val bounceAnim = ValueAnimator.ofFloat(1f, 1.2f, 1f).apply {
                        duration = 300L
                        interpolator = BounceInterpolator()
                        addUpdateListener { animator ->
                            val scale = animator.animatedValue as Float
                            it.scaleX = scale
                            it.scaleY = scale
                        }
                    }
                    bounceAnim.start()
                }
                delay(150)
            }
            scope.launch {
                delay(((highlightDistance - 1) * 300).toLong())
                answerListener?.onAnimationEnd2()
            }
        }
    }

    fun playHighlightAnimation() {
        findViewById<View>(R.id.titleView)!!.apply { ShakeAnimator.shake(this).start() }
    }

    fun setAnswerListener(onAnswerRightAnimEndListener: AnswerListener) {
        this.answerListener = onAnswerRightAnimEndListener
    }

    fun buildCrossword(word0: String, word1: String) {
        removeAllViews()

        column = -1
        row = -1
        for (j in word0.indices) {
            var hasCross = false
            if (column < 0) {
                for (i in word1.indices) {
                    if (word0[j] == word1[i] && !hasCross) {
                        highlightLetter = word0[j].toString()

                        column = i
                        row = j

                        val highlightLetterView = createProgressView()
                        highlightLetterView.id = R.id.titleView
                        Logger.log(
                            StringDecoder.decode(
                                "",
                                ""
                            ) + word0[j] + StringDecoder.decode(
                                "",
                                ""
                            ) + column + StringDecoder.decode(
                                "",
                                ""
                            ) + row
                        )
                        addView(highlightLetterView)
                        // The crossing cell replaces the letter cell at this position
                        removeView(
                            findViewById(
                                resources.getIdentifier(
                                    StringDecoder.decode(
                                        "",
                                        ""
                                    ) + i,
                                    StringDecoder.decode(
                                        "",
                                        ""
                                    ),
                                    context.packageName
                                )
                            )
                        )
                        hasCross = true
                    } else {
                        if (j == 0) {
                            val letterView = createLetterView(word1[i].toString())
                            letterView.id = resources.getIdentifier(
                                StringDecoder.decode(
                                    "",
                                    ""
                                ) + i,
                                StringDecoder.decode(
                                    "",
                                    ""
                                ),
                                context.packageName
                            )
                            addView(letterView)
                            Logger.log(
                                StringDecoder.decode(
                                    "",
                                    ""
                                ) + word1[i])
                        }
                    }
                }
            }
            if (row != j) {
                val letterView1 = createLetterView(word0[j].toString())
                letterView1.id = resources.getIdentifier(
                    StringDecoder.decode(
                        "",
                        ""
                    ) + j,
                    StringDecoder.decode(
                        "",
                        ""
                    ),
                    context.packageName
                )
                addView(letterView1)
                Logger.log(
                    StringDecoder.decode(
                        "",
                        ""
                    ) + word0[j])
            }
        }
        requestLayout()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Cells of the horizontal word lie on the crossing row
        for (x in 0 until 4) {
            findViewById<View>(
                resources.getIdentifier(
                    StringDecoder.decode(
                        "",
                        ""
                    ) + x,
                    StringDecoder.decode(
                        "",
                        ""
                    ),
                    context.packageName
                )
            )?.apply {
                val cellX = x * (cellSize + spacing)
                val cellY = row * (cellSize + spacing)

                layout(
                    cellX.toInt(),
                    cellY.toInt(),
                    (cellX + cellSize).toInt(),
                    (cellY + cellSize).toInt()
                )
            }
        }

        // Cells of the vertical word lie on the crossing column
        for (y in 0 until 4) {
            findViewById<View>(
                resources.getIdentifier(
                    StringDecoder.decode(
                        "",
                        ""
                    ) + y,
                    StringDecoder.decode(
                        "",
                        ""
                    ),
                    context.packageName
                )
            )?.apply {
                val cellX = column * (cellSize + spacing)
                val cellY = y * (cellSize + spacing)

                layout(
                    cellX.toInt(),
                    cellY.toInt(),
                    (cellX + cellSize).toInt(),
                    (cellY + cellSize).toInt()
                )
            }
        }

        findViewById<View>(R.id.titleView)?.apply {
            val cellX = column * (cellSize + spacing)
            val cellY = row * (cellSize + spacing)

            layout(
                cellX.toInt(),
                cellY.toInt(),
                (cellX + cellSize).toInt(),
                (cellY + cellSize).toInt()
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val totalSize = (cellSize * 4 + spacing * (4 - 1)).toInt()
        setMeasuredDimension(totalSize, totalSize)
    }

    interface AnswerListener {
        fun onAnimationEnd2()
    }
}
