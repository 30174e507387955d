package app.cancel

interface ActionListener {
    fun onAccept() {}

    fun onDecline() {}

    fun onRetry()

    fun onDismiss2() {}

    fun onClose() {}

    fun onDismiss() {}

    /** The action the listener waited for is done. */
    fun getOnAction() {}

    /** The action failed: close. */
    fun setClose() {}
}
