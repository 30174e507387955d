package dialogs

/** The popups the host shows, by tag. */
enum class PromoTags { PROMO }

/**
 * The tag is not looked at: every tag flips the same app-wide DialogHost state.
 */
object Dialogs {
    /** Lets the popup host show ([visible]) or not. */
    fun PromoTags.show(visible: Boolean) = DialogHost.show(visible)
}
