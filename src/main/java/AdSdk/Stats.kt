package AdSdk

/** The stored ad-price record (the first ad reported, [ad.loading.AdManager.reportAd]) that report rules read. */
fun getStats(): ad.loading.AdSlotInfo? = ad.loading.AdManager.loadReport()
