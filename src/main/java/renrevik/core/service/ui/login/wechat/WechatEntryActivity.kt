/*
 * Receives WeChat SDK callbacks. onCreate hands the launching intent to the injected IWXAPI with
 * this activity as handler, and the SDK then calls onReq or onResp. Authorization responses are
 * turned into SuccessResult or FailureResult and passed to the callback that
 * LoginViewModel.wechatLogin stored in the shared WechatCallbackHolder. The activity finishes
 * after every response.
 */
package renrevik.core.service.ui.login.wechat

import android.os.Bundle
import android.util.Log
import com.evrimex.colors.oppo.engine.DebugLogger
import com.evrimex.colors.oppo.engine.FailureResult
import com.evrimex.colors.oppo.engine.SuccessResult
import com.evrimex.colors.oppo.engine.WechatCallbackHolder
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WechatEntryActivity : Hilt_WechatEntryActivity(), IWXAPIEventHandler {

    @Inject
    lateinit var wechatApi: IWXAPI

    @Inject
    lateinit var wechatLoginAuthCallback: WechatCallbackHolder

    val logger = DebugLogger("WechatEntryActivity")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wechatApi.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
        val tag = logger.tag
        // Requests are only logged, and only when INFO logging is enabled for the tag.
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, req.toString())
        }
    }

    override fun onResp(resp: BaseResp) {
        // Only authorization responses reach the callback; any other response type just finishes.
        if (resp.type == ConstantsAPI.COMMAND_SENDAUTH) {
            // ERR_OK with a SendAuth.Resp yields the code. ERR_OK with another type, denial and
            // unknown codes all give the same failure message, while cancellation gets its own.
            val message = when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK ->
                    if (resp is SendAuth.Resp)
                        SuccessResult(code = resp.code!!)
                    else
                        FailureResult(message = "微信授权失败")
                BaseResp.ErrCode.ERR_USER_CANCEL -> FailureResult(message = "取消微信授权")
                BaseResp.ErrCode.ERR_AUTH_DENIED -> FailureResult(message = "微信授权失败")
                else -> FailureResult(message = "微信授权失败")
            }
            // The callback is cleared after the call, so one registration serves one response, and
            // a later response with nothing registered is dropped.
            wechatLoginAuthCallback.let {
                it.callback?.invoke(message)
                it.callback = null
            }
        }
        finish()
    }
}
