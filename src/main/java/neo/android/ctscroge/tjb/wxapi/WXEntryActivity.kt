/*
 * Receives WeChat SDK callbacks without showing a screen. onCreate and onNewIntent pass the intent
 * to handleIntent, which calls back onReq or onResp, and then finish the activity. onResp posts
 * the outcome on the event bus as a LoginMessage.
 */
package neo.android.ctscroge.tjb.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.ads.util.StringDecoder
import base.AppConfigHolder
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import eventbus.EventBinder
import event.LoginMessage

/** Where WeChat answers a sign-in request: posts the answer as a [LoginMessage] and closes. */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    private val wxApi by lazy { WXAPIFactory.createWXAPI(this, AppConfigHolder.config?.defaultConfig, false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxApi.handleIntent(intent, this)
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stores the newer intent so getIntent returns it before it is handled.
        setIntent(intent)
        wxApi.handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        // Only a SendAuth response carries a code; any other response type gives a null token.
        val token = (resp as? SendAuth.Resp)?.code
        EventBinder.get().postEvent(
            LoginMessage::class.java.name,
            LoginMessage(StringDecoder.decode("", ""), resp.errCode, token),
            0L,
        )
    }
}
