package ad.cache

import android.app.Activity
import android.view.ViewGroup

/**
 * 广告显示抽象接口。
 */
interface AdDisplay {
    /** 获取广告创建时的时间戳（毫秒） */
    fun getCreatedAtMillis(): Long

    /**
     * 释放广告资源的接口。
     */
    fun release()

    /** 获取广告平台 ID */
    fun getPlatformId(): Int

    /**
     * 展示广告的接口。
     *
     * @param activity 当前 Activity
     * @param parentView 广告展示的父 View
     * @param flyweightShowCallback 单次展示的监听器，可为 null
     */
    fun show2(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdEventListener?)

    /** [show2] under the name most screens call it by. */
    fun show(activity: Activity, container: ViewGroup, listener: AdEventListener?) =
        show2(activity, container, listener)

    /**
     * 销毁广告。
     */
    fun destroy()

}
