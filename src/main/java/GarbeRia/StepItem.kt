package GarbeRia

data class StepItem(
    var status: Int = 1,
    val titleText: String? = null
) {
    companion object {
        val NOT_STARTED = 1
        val RUNNING = 2
        val COMPLETED = 3
    }
}
