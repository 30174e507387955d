package EEcccc2c132

/** The outcome of a task report: the coins credited, or the server's error. */
interface AdProvider {
    fun onResult(code: Int, msg: String)

    /**
     * onResult carries the server's code and message. onReward carries only the coins credited.
     */
    fun onReward(amount: Long)
}
