package EcccE925cc2

interface ResultCallback {
    fun onSuccess()
    fun onFailed()
}
