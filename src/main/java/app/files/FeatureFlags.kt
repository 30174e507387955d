package app.files

/** [enabled]: screens keep screenshots and screen recording out (FLAG_SECURE) while it is set. */
object FeatureFlags {
    @JvmField
    var enabled = false
}
