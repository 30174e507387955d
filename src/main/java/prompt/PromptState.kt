package prompt

/** When a recall notification was last shown (elapsed ms), overall and per style id. */
object PromptState {
    /**
     * Both start at 0 and empty, meaning never shown; they are held in memory only and reset when
     * the process restarts.
     */
    var lastTime: Long = 0L
    val times: MutableMap<String, Long> = mutableMapOf()
}
