// Stand-in for the Alipay SDK (PayTask.payV2) and the WeChat OpenSDK (sending a PayReq), which do
// not run under Robolectric. It is handed to the payment page through LocalPaymentSdk by test or
// start code; main code never names it. It keeps the orders it is given and never pays: Alipay
// answers the status the caller sets (6001, cancelled, unless told otherwise), WeChat answers
// whether the request counts as sent, as the caller sets.
package com.renrevik.stubs.payment

import android.app.Activity
import android.content.Context
import com.renrevik.basic.protocol.payment.WechatCreateOrderReply
import com.renrevik.basic.ui.payment.state.PaymentSdk
import java.util.concurrent.CopyOnWriteArrayList

class StubPaymentSdk(
    var alipayStatus: String = "6001",
    var wechatSent: Boolean = false
) : PaymentSdk {
    val alipayOrders: MutableList<String> = CopyOnWriteArrayList()
    val wechatOrders: MutableList<WechatCreateOrderReply> = CopyOnWriteArrayList()

    override fun alipay(activity: Activity, orderString: String): Map<String, String> {
        alipayOrders += orderString
        // Unlike PayTask.payV2, which blocks while Alipay handles the order, this returns at once
        // with an empty result and memo.
        return mapOf("resultStatus" to alipayStatus, "result" to "", "memo" to "")
    }

    override fun wechat(context: Context, order: WechatCreateOrderReply): Boolean {
        wechatOrders += order
        return wechatSent
    }
}
