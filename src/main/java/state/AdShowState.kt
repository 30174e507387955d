package state

/** Whether a full-screen ad page (`ui.AdLoadingActivity`) is showing its ad right now. */
object AdShowState {
    @Volatile
    var adShowing = false
}
