package ads.nativead

import android.app.Activity
import android.view.View
import com.qq.e.ads.nativ.NativeUnifiedADData

/*
 * 基础广告对象
 * */
abstract class  NativeAdData(val nativeAdData: NativeUnifiedADData){
    /*
    * 展示广告
    * */
    abstract fun show(activity: Activity): View

    /** [show] under the name the GDT native ad calls. */
    fun createView(activity: Activity): View = show(activity)
}
