package app.base

/**
 * The host's side of a dialog: told when the dialog starts work the host shows progress for
 * ([onOpen]), when that work ends ([onCancel]) and when the dialog closes ([onClose]).
 */
interface OnCloseDismissListener {
    /**
     * Empty defaults, so a host overrides only the events it needs.
     */
    fun onOpen() {}
    fun onCancel() {}
    fun onClose() {}
}
