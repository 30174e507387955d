package ads.nativead

import app.ads.util.StringDecoder
import com.qq.e.ads.nativ.NativeUnifiedADData

/* 信息流广告对象工厂
 * */
object NativeAdFactory {
    /*
     * 按模板 id 通过反射创建对应的实现类，失败时返回 null
     * */
    fun create(modelId: String?, nativeUnifiedADData: NativeUnifiedADData): NativeAdData? {
        var item : NativeAdData? = null
        try {
            item = Class.forName(StringDecoder.decode("","") + modelId)
                .getConstructor(NativeUnifiedADData::class.java)
                .newInstance(nativeUnifiedADData) as NativeAdData
        } catch (e: Exception) {
        }
        return item
    }
}
