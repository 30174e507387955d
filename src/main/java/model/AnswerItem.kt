package model

/** One puzzle of the progress strip: its [number], whether it is a milestone ([flagged]) and its [state]. */
data class AnswerItem(
    val number: Int,
    val flagged: Boolean,
    val state: AnswerState
)
