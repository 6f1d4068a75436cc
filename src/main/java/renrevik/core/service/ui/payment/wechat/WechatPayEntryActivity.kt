/*
 * Receives WeChat SDK callbacks after a payment, reports the outcome to a shared callback holder,
 * then closes. Both onCreate and onNewIntent hand the current intent to the injected IWXAPI, which
 * calls back into onResp. onResp turns the error code into a success marker or an error message,
 * calls the pending callback once, clears it and finishes.
 */
package renrevik.core.service.ui.payment.wechat

import android.content.Intent
import android.os.Bundle
import com.evrimex.colors.oppo.engine.ErrorMessage
import com.evrimex.colors.oppo.engine.ResultHolder3
import com.evrimex.colors.oppo.engine.SuccessMarker
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 微信支付结果回调，把支付结果交给支付回调
 */
@AndroidEntryPoint
class WechatPayEntryActivity : Hilt_WechatPayEntryActivity(), IWXAPIEventHandler {

    @Inject
    lateinit var wechatApi: IWXAPI

    @Inject
    lateinit var wechatAppId: String

    @Inject
    lateinit var wechatPaymentCallback: ResultHolder3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The app id is registered before the intent is handed over, so the first delivery already
        // happens with the API registered.
        wechatApi.registerApp(wechatAppId)
        wechatApi.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps the activity's intent in step with the newest delivery, so later reads
        // of intent see this result rather than the launching one.
        setIntent(intent)
        wechatApi.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        // Responses other than payment close the activity without touching the callback, so a
        // pending payment listener stays set.
        if (resp.type != ConstantsAPI.COMMAND_PAY_BY_WX) {
            finish()
            return
        }
        // If no callback is waiting, the result is dropped but the activity still clears the
        // holder and finishes.
        wechatPaymentCallback.callback?.also {
            it(
                when (resp.errCode) {
                    BaseResp.ErrCode.ERR_OK -> SuccessMarker.instance
                    // A user cancel gets its own message; every other non-OK code falls through to
                    // the generic failure message.
                    BaseResp.ErrCode.ERR_USER_CANCEL -> ErrorMessage("取消支付")
                    else -> ErrorMessage("支付出现问题")
                }
            )
        }
        // Clearing after the call means a registered callback gets at most one result from this
        // activity.
        wechatPaymentCallback.callback = null
        finish()
    }
}
