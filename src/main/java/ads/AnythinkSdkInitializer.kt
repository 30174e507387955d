package ads

import AdSdk.AdLoaderBase
import adbase.AdAppContext
import app.ads.util.StringDecoder as LogFormatter
import app.ads.util.StringDecoder
import android.content.Context
import com.anythink.core.api.ATAdMixBidInfo
import com.anythink.core.api.ATSDK
import com.anythink.network.baidu.BaiduATInitManager
import com.baidu.mobads.sdk.api.BDAdConfig
import com.qq.e.comm.managers.setting.GlobalSetting

class AnythinkSdkInitializer : AdSdk.AdLoaderBase() {

    override fun getPlatformId(): Int {
        return 1002
    }

    override fun onLoadAd(context: Context) {
        if (getPlatformName()?.isEmpty() != false)
            return
        ATSDK.setNetworkLogDebug(true)
        ATSDK.integrationChecking(context)
        ATSDK.testModeDeviceInfo(context,::logDeviceInfo)
        ATSDK.setATPrivacyConfig(PrivacyConfigImpl())
        onDestroy()
        if(StringDecoder.decode("","") == AdAppContext.getConfigOrDefault().appId)
            GlobalSetting.setEnableCollectAppInstallStatus(false)
        val adConfig = BDAdConfig.Builder()
        adConfig.putExtraParam(StringDecoder.decode("",""), StringDecoder.decode("",""))
        adConfig.putExtraParam(StringDecoder.decode("",""), StringDecoder.decode("",""))
        BaiduATInitManager.getInstance().setBDAdConfigBuilder(adConfig) // 设置BDAdConfig的配置信息
        ATSDK.init(context, getPlatformName(), AdAppContext.getConfigOrDefault().deviceInfo.appKey())
        //注册混合bidding信息
        ATAdMixBidInfo.getInstance().registerMixBiddingInfo(MixBidInfoProvider.instance)
        AdTracker2.Logger.tag(StringDecoder.decode("","")).add(StringDecoder.decode("",""))
    }
    override fun onDestroy() {
        //设置自定义参数
        val map = HashMap<String, Any>()
        map[StringDecoder.decode("","")] = "${AdAppContext.getConfigOrDefault().appId}_${AdAppContext.getConfigOrDefault().deviceInfo.channel()}"
        map[StringDecoder.decode("","")] = AdAppContext.getConfigOrDefault().deviceInfo.appName()
        map[StringDecoder.decode("","")] = AdAppContext.getConfigOrDefault().deviceInfo.appVersion()
        map[StringDecoder.decode("","")] = AdAppContext.getConfigOrDefault().deviceInfo.channel()
        AdTracker2.Logger.tag(StringDecoder.decode("","")).add(StringDecoder.decode("","") + AdAppContext.getConfigOrDefault().deviceInfo.appVersion())
        ATSDK.initCustomMap(map)
    }

    companion object {
        @JvmStatic
        fun logDeviceInfo(deviceInfo: String) {
            AdTracker2.Logger.log(LogFormatter.format("BldGWQcAfF4FWFlB\n","YjIwMGRlNTBjN2NhOTA3YWZmYmJiZDJlYTVlYTEzMWM=\n", StringBuilder(), deviceInfo))
        }
    }

    override fun createAdType100(adInfo: AdSdk.AdInfo): AdSdk.AdDisplay {
        return SplashAd(adInfo)
    }
    override fun createAdType200(adInfo: AdSdk.AdInfo): AdSdk.AdDisplay {
        return HighlightItem(adInfo)
    }

    override fun createAdType300(adInfo: AdSdk.AdInfo): AdSdk.AdDisplay {
        return InterstitialAd(adInfo)
    }
    override fun createAdType400(adInfo: AdSdk.AdInfo): AdSdk.AdDisplay {
        return RewardVideoAd(adInfo)
    }
    override fun createAdType500(adInfo: AdSdk.AdInfo): AdSdk.AdDisplay {
        return HighlightItem(adInfo)
    }
    override fun createAdType600(adInfo: AdSdk.AdInfo): AdSdk.AdDisplay {
        return BasePromptManager(adInfo)
    }
    override fun createAdType700(adInfo: AdSdk.AdInfo): AdSdk.AdDisplay {
        return InterstitialAd(adInfo)
    }
    override fun createAdType800(adInfo: AdSdk.AdInfo): AdSdk.AdDisplay {
        return HighlightItem(adInfo)
    }
}
