package app.cancel

interface CancelListener {
    fun onCancel()
}
