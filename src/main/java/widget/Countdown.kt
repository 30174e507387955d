package widget

/** Runs the ring once from empty to full over three seconds: the loading page's countdown. */
fun CircularProgressView.startCountdown() {
    // Set before setProgress so the change to full is animated over 3000 ms.
    setAnimate(true)
    setAnimDuration(3000L)
    setProgress(maxProgress)
}
