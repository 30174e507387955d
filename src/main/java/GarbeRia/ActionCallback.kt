package GarbeRia

fun interface ActionCallback {
    fun onAction()
}
