/*
 * Looks up mAdProd, m, adProdTemplate, f, o in the ad object and, when asType gives a JSONObject,
 * returns the map that a new AdMapParser builds from it.
 */
package ad.baidu.gather

import app.ads.gather.AdGatherer
import app.ads.json.AdJsonPath
import AdTracker2.Logger as AdLogger
import app.ads.parse.AdMapParser
import org.json.JSONObject

object BaiduSplashGather : AdGatherer {
    override fun gather(adObj: Any?): Map<*, *>? {
        try {
            val root = AdJsonPath.from(adObj)
            // mAdProd.m.adProdTemplate.f.o (JSONObject)
            val obj = root["mAdProd"]["m"]["adProdTemplate"]["f"]["o"].asType(JSONObject::class.java)
            
            if (obj != null) {
                val parser = AdMapParser()
                parser.parse(obj)
                return parser.result()
            }
        } catch (e: Exception) {
            // The exception is logged under this class's name and swallowed, so the caller
            // receives null rather than an error.
            AdLogger.error("BaiduSplashGather error", e)
        }
        return null
    }
}
