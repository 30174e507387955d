package app.cancel

interface ResultListener {
    fun onResult(functionCode: Int)
}
