package app.ads.loader

import ad.cache.AdDisplay
import ad.cache.AdLoadListener
import ad.cache.AdBase as CachedAd
import ad.cache.AdErrorDisplay as FailedAd
import ad.cache.AdError2
import AdTracker2.Logger
import app.ads.util.StringDecoder

class CountingLoadCallback(val parallelAdFlyweightCallback: AdLoadListener, private val listSize: Int) :
    AdLoadListener {
    private var count = 0
    private var forwarded = false
    override fun onAdLoaded(adFlyweight: AdDisplay?) {
        if (adFlyweight is CachedAd) {
            //对于CachedAd,直接返回
            if (!forwarded) {
                Logger.log(StringDecoder.decode("A1ZvRBYKWkA8QwIG\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n"))
                    .say(
                        "${
                            StringDecoder.decode(
                                "h4uG2MXp3Z/U0dLj37inhOz5Tord8Nf+/9Pt8dS5roDisNWU1Y2BlYWbwoesgNjd/A==\n",
                                "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n"
                            )
                        }$count."
                    )
                parallelAdFlyweightCallback.onAdLoaded(adFlyweight)
                forwarded = true
            } else {
                Logger.log(StringDecoder.decode("A1ZvRBYKWkA8QwIG\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n"))
                    .say(
                        StringDecoder.decode(
                            "h4uG2MXp3Z/U0dLj37inhOz5Tord8Nf+/9DB0NmHlFmHhYLW+Ozdj/fS+P8V1I/sgtvdhfbMHA==\n",
                            "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n"
                        )
                    )
            }
        } else {
            count++
            Logger.log(StringDecoder.decode("A1ZvRBYKWkA8QwIG\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n"))
                .say(
                    "${
                        StringDecoder.decode(
                            "h4uG2MXp3Z/U0dLj3JSGidLDTofG1drRxNPJwNemgYzeqA==\n",
                            "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n"
                        )
                    }$count,"
                )
            if (count == listSize) {
                //最后一个也失败了,需要回调失败的状态
                Logger.log(StringDecoder.decode("A1ZvRBYKWkA8QwIG\n", "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n"))
                    .say(
                        StringDecoder.decode(
                            "h4uG2MXp3Z/U0dLj3JSGidLDTofnzNvmydDB0NmHlA==\n",
                            "YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n"
                        )
                    )
                parallelAdFlyweightCallback.onAdLoaded(FailedAd(AdError2.NoFill()))
            }
        }
    }

}
