package app.cards

import android.app.Application
import app.ads.util.StringDecoder
import app.base.BaseViewModel
import neo.android.ctscroge.tjb.R

/**
 * 主题 ViewModel
 * 管理背景主题数据
 */
class ThemesViewModel(application: Application) : BaseViewModel(application) {

    /** 背景主题列表，每项为一张背景图及其对应的文字列表 */
    val backgroundThemes = arrayListOf(
        ThemeGroup(
            R.drawable.bg_theme_1,
            arrayListOf(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
        ),
        ThemeGroup(
            R.drawable.bg_theme_2,
            arrayListOf(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
        ),
        ThemeGroup(
            R.drawable.bg_theme_3,
            arrayListOf(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
        ),
        ThemeGroup(
            R.drawable.bg_theme_4,
            arrayListOf(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
        ),
        ThemeGroup(
            R.drawable.bg_theme_5,
            arrayListOf(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
        )
    )
}
