package imaging

import android.net.Uri
import android.webkit.MimeTypeMap
import coil.ImageLoader
import coil.decode.DataSource
import coil.decode.ImageSource as CoilImageSource
import coil.fetch.FetchResult
import coil.fetch.SourceResult
import coil.request.Options
import com.b.w.mobile.assetsfog.decode.AssetDecoder
import okio.Buffer

/** Where the app's images come from besides the network: its assets, plain or encrypted. */
object ImageSource {

    /** Loads `file:///android_asset/<name>` through [AssetDecoder], which also reads the encrypted copy of an asset. */
    class Fetcher : coil.fetch.Fetcher.Factory<Uri> {
        override fun create(data: Uri, options: Options, imageLoader: ImageLoader): coil.fetch.Fetcher? {
            // Returning null lets Coil try its other fetchers for any other URI.
            if (data.scheme != "file" || data.pathSegments.firstOrNull() != "android_asset") return null
            val name = data.pathSegments.drop(1).joinToString("/")
            return coil.fetch.Fetcher {
                // The whole asset is read into memory before decoding.
                val bytes = AssetDecoder.readAsset(options.context, name)
                // The MIME type comes from the file extension and may be null for an unknown one.
                // DISK marks a local read rather than a network or memory hit.
                SourceResult(
                    source = CoilImageSource(Buffer().write(bytes), options.context),
                    mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substringAfterLast('.')),
                    dataSource = DataSource.DISK,
                )
            }
        }
    }
}
