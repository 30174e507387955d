/*
 * Thin extensions that map onto Coil's own calls: the app's singleton loader, a request's data and
 * disk cache policy, and executing a request.
 */
package com.b.w.mobile.ui.recall

import android.content.Context
import coil.Coil
import coil.ImageLoader
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.request.ImageResult

// The image loading RecallNotifier calls (Coil), under the names it uses.
internal object ImageLoaders {
    fun get(context: Context): ImageLoader = Coil.imageLoader(context)
}

internal fun ImageRequest.Builder.setUrl(url: String?): ImageRequest.Builder = data(url)

internal fun ImageRequest.Builder.cacheOnDisk(enabled: Boolean): ImageRequest.Builder =
    diskCachePolicy(if (enabled) CachePolicy.ENABLED else CachePolicy.DISABLED)

/**
 * Suspends until done; a failed load comes back as an ErrorResult rather than as an exception.
 */
internal suspend fun ImageLoader.load(request: ImageRequest): ImageResult = execute(request)
