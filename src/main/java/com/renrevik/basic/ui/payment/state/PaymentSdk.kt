/*
 * Wraps the two vendor payment calls behind PaymentSdk, so the payment page can be given another
 * implementation through LocalPaymentSdk. VendorPaymentSdk calls the Alipay and WeChat SDKs
 * directly, and a null LocalPaymentSdk stands for it.
 */
package com.renrevik.basic.ui.payment.state

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.staticCompositionLocalOf
import com.alipay.sdk.app.PayTask
import com.renrevik.basic.protocol.payment.WechatCreateOrderReply
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * The two payment SDK calls the payment page makes.
 */
interface PaymentSdk {

    /** Alipay's payV2: blocks until Alipay's page returns, then its result (resultStatus, ...). */
    fun alipay(activity: Activity, orderString: String): Map<String, String>

    /** Sends the order to WeChat; whether it was sent. */
    fun wechat(context: Context, order: WechatCreateOrderReply): Boolean
}

/** The WeChat OpenSDK and Alipay SDK themselves. */
object VendorPaymentSdk : PaymentSdk {

    /**
     * PayTask needs the activity to show Alipay's page, and payV2 blocks the calling thread until
     * that page returns.
     */
    override fun alipay(activity: Activity, orderString: String): Map<String, String> =
        PayTask(activity).payV2(orderString, true)

    override fun wechat(context: Context, order: WechatCreateOrderReply): Boolean {
        // The API is created and registered under the appId carried in the order, so the
        // registration always matches the request that follows.
        val api = WXAPIFactory.createWXAPI(context, order.appId, true)
        api.registerApp(order.appId)
        // Every PayReq field is copied unchanged from the create-order reply; the reply's
        // timestamp goes into timeStamp.
        val request = PayReq().apply {
            appId = order.appId
            partnerId = order.partnerId
            prepayId = order.prepayId
            packageValue = order.packageValue
            nonceStr = order.nonceStr
            timeStamp = order.timestamp
            sign = order.sign
        }
        // True only means the request was handed to WeChat; the payment outcome does not come back
        // through this call.
        return api.sendReq(request)
    }
}

/**
 * The payment SDK for the page; null means the SDKs themselves. Start or test code may hand in
 * another.
 */
val LocalPaymentSdk = staticCompositionLocalOf<PaymentSdk?> { null }
