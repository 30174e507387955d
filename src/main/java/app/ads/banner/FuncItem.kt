package app.ads.banner

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

data class FuncItem(
  val funcAlias: String,
  @DrawableRes val funcIconRes: Int,
  @DrawableRes val funcAdornRes: Int,
  val funcTitle: String,
  val funcDesc: String,
  @ColorInt val bgColor: Int
)
