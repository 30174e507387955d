/*
 * Where a puzzle stands in the progress strip relative to the current one.
 */
package model

enum class AnswerState {
    ANSWERED,
    CURRENT,
    UNANSWERED
}
