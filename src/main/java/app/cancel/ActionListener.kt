package app.cancel

interface ActionListener {
    fun onAccept() {}

    fun onDecline() {}

    fun onRetry()

    fun onDismiss2()

    fun onClose()
}
