/*
 * Shows one promotional popup at the top of an activity's window, with a logo, a picture, a title
 * and a description, and hides it after five seconds. The companion tracks at most one live popup.
 * Both show and showForCurrentActivity dismiss any earlier popup, build a new one and fill its
 * views from resource ids. Only showForCurrentActivity also displays it; after show, the caller
 * must call showInstance. showWhenReady waits for the decor view's window token and schedules the
 * auto-dismiss on a main-thread handler, which dismiss clears.
 */
package EcccE925cc2

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.base.ActivityTracker
import app.base.PopupHelper
import com.b.w.mobile.ui.core.R

class PromoPopup(context: Context) {
    /**
     * Main-looper handler that carries both the delayed attach retry and the five-second
     * auto-dismiss; dismiss removes everything queued on it.
     */
    private var handler: Handler? = Handler(Looper.getMainLooper())
    private var popupHelper: PopupHelper? = PopupHelper(context, -1, -1, R.layout.popup_promo)
    private lateinit var contentView: View
    private var logoView: ImageView? = null
    private var descView: TextView? = null
    private var picView: ImageView? = null
    private var titleView: TextView? = null

    init {
        popupHelper?.let { helper ->
            helper.popupWindow?.isFocusable = false
            helper.popupWindow?.isOutsideTouchable = false
            helper.popupWindow?.animationStyle = R.style.PopupAnimation
            // Each lookup is cast to a non-null type, so the layout must contain all five ids or
            // construction throws.
            contentView = helper.contentView?.findViewById<View>(R.id.popup_content) as View
            logoView = helper.contentView?.findViewById<ImageView>(R.id.popup_logo) as ImageView
            picView = helper.contentView?.findViewById<ImageView>(R.id.popup_pic) as ImageView
            titleView = helper.contentView?.findViewById<TextView>(R.id.popup_title) as TextView
            descView = helper.contentView?.findViewById<TextView>(R.id.popup_desc) as TextView
        }
    }

    /**
     * Also sets the shared instance to null, so a later showInstance call does nothing until a new
     * popup is built.
     */
    fun dismiss() {
        popupHelper?.dismiss()
        handler?.removeCallbacksAndMessages(null)
        instance = null
    }

    fun setClickListener(clickListener: View.OnClickListener?) {
        contentView.setOnClickListener(clickListener)
    }

    fun setDesc(desc: Int) {
        descView?.text = contentView.context?.getString(desc)
    }

    fun setLogo(logo: Int) {
        // Zero leaves whatever image the layout already holds.
        if (logo != 0) {
            logoView?.setImageResource(logo)
        }
    }

    fun setPic(pic: Int) {
        // Zero hides the picture entirely instead of leaving an empty slot.
        if (pic == 0) {
            picView?.visibility = View.GONE
        } else {
            picView?.setImageResource(pic)
        }
    }

    fun setTitle(title: Int) {
        titleView?.text = contentView.context?.getString(title)
    }

    fun showWhenReady(activity: Activity) {
        val decorView = activity.window.decorView
        // Without a window token the popup cannot be shown. The retry after 200 ms checks once
        // more and gives up silently if the view is still unattached or the activity is finishing.
        if (decorView.windowToken == null) {
            // Decor view is not attached yet; try again shortly
            handler?.postDelayed({
                showIfAttachedChecked(decorView, activity)
            }, 200L)
        } else popupHelper?.showAtTop(decorView, 0, 0)
        // Hide the popup automatically after a while
        handler?.postDelayed({
            dismiss()
        }, 5000L)
    }

    fun showIfAttached(decorView: View, activity: Activity) {
        if (decorView.windowToken != null && !activity.isFinishing) {
            popupHelper?.showAtTop(decorView, 0, 0)
        }
    }

    fun showIfAttachedChecked(decorView: View, activity: Activity) {
        showIfAttached(decorView, activity)
    }

    companion object {
        fun clearInstance() {
            instance = null
        }

        fun show(activity: Activity, logoResId: Int, picResId: Int, titleResId: Int, descResId: Int, clickListener: View.OnClickListener?) {
            if (activity.isFinishing) {
                return
            }
            // Dismisses any earlier popup first, so only one is tracked at a time.
            instance?.dismiss()
            val promoPopup = PromoPopup(activity)
            instance = promoPopup
            // dismiss resets instance to null, so callers never see a half-built popup.
            if (promoPopup.popupHelper == null) {
                promoPopup.dismiss()
                return
            }
            // Fills the views but does not display them; showInstance does that.
            promoPopup.setClickListener(clickListener)
            instance?.setLogo(logoResId)
            instance?.setPic(picResId)
            instance?.setTitle(titleResId)
            instance?.setDesc(descResId)
        }

        fun showForCurrentActivity(logoResId: Int, picResId: Int, titleResId: Int, descResId: Int, clickListener: View.OnClickListener?) {
            // Uses whichever activity the tracker reports as current; nothing happens if there is
            // none or it is finishing.
            val currentActivity = ActivityTracker.getInstance().currentActivity
            if (currentActivity != null && !currentActivity.isFinishing) {
                instance?.dismiss()
                val promoPopup = PromoPopup(currentActivity)
                instance = promoPopup
                if (promoPopup.popupHelper == null) {
                    promoPopup.dismiss()
                    return
                }
                promoPopup.setClickListener(clickListener)
                instance?.setLogo(logoResId)
                instance?.setPic(picResId)
                instance?.setTitle(titleResId)
                instance?.setDesc(descResId)
                instance?.showWhenReady(currentActivity)
            }
        }

        fun showInstance(activity: Activity) {
            instance?.showWhenReady(activity)
        }

        private var instance: PromoPopup? = null
    }
}
