package AdSdk

// The ad layer's types as some files name them, `AdSdk.WorkshopRegistry` … (one class each, in ad.cache).

typealias WorkshopRegistry = ad.cache.WorkshopRegistry

/**
 * These are aliases only, so every user follows the ad.cache class.
 */
typealias AdLoaderBase = ad.cache.AdLoaderBase

typealias AdInfo = ad.cache.AdInfo

typealias AdDisplay = ad.cache.AdDisplay

typealias AdEventListener = ad.cache.AdEventListener
