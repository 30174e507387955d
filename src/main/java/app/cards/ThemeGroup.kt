package app.cards

import androidx.annotation.DrawableRes

/** One background theme: its picture and the texts shown on it ([ThemesViewModel]). */
data class ThemeGroup(
    @DrawableRes val background: Int,
    val texts: List<String>,
)
