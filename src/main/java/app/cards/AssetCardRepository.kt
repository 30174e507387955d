package app.cards

import android.app.Application
import com.b.w.mobile.assetsfog.decode.AssetDecoder as AssetReader
import app.base.BaseViewModel
import org.json.JSONArray
import org.json.JSONException

class AssetCardRepository(application: Application) : BaseViewModel(application) {

    val primaryCards: List<ArticleItem> by lazy {
        val raw = try {
            val bytes = AssetReader.readAsset(
                getApplication(),
                app.ads.util.StringDecoder.decode("", "")
            )
            JSONArray(bytes.toString(Charsets.UTF_8))
        } catch (e: JSONException) {
            JSONArray()
        }
        buildList {
            for (i in 0 until raw.length()) {
                ItemJsonParser.parse(raw.optJSONObject(i).toString())?.let { add(it) }
            }
        }
    }

    val secondaryCards: List<ArticleItem> by lazy {
        val raw = try {
            val bytes = AssetReader.readAsset(
                getApplication(),
                app.ads.util.StringDecoder.decode("", "")
            )
            JSONArray(bytes.toString(Charsets.UTF_8))
        } catch (e: JSONException) {
            JSONArray()
        }
        buildList {
            for (i in 0 until raw.length()) {
                ItemJsonParser.parse(raw.optJSONObject(i).toString())?.let { add(it) }
            }
        }
    }
}
