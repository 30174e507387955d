package ui.widget

import ad.cache.AdDisplay

/** The ad's network, as the banner reads it. */
internal val AdDisplay.platformId: Int get() = getPlatformId()
