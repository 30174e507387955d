package ad.loading

/** Whether a full-screen ad session (`ui.AdLoadingActivity`) is open; the page clears it when it goes. */
object AdSettingsHolder {
    /**
     * Volatile, so a write on one thread is seen at once by reads on others.
     */
    @Volatile
    var sessionActive = false
}
