/*
 * Drives the payment screen. Once remembered, it loads the product list a single time and keeps
 * vip mirrored from the preferences store. payment() takes the selected product through the chosen
 * channel's order request and SDK call, and ends in a ProcessStatus for the UI. All work runs in
 * one main-thread scope that exists only while the object is remembered, so payment() does nothing
 * before onRemembered or after forgetting. The Alipay path ends in a back-end VIP check that
 * stores the answer and navigates up on success. The WeChat path ends as soon as the SDK is
 * launched.
 */
package com.renrevik.basic.ui.payment.state

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.datastore.preferences.core.edit
import com.renrevik.basic.constants.Market
import com.renrevik.basic.datasource.PreferencesKeys
import com.renrevik.basic.datasource.getBasicDataStore
import com.renrevik.basic.datasource.uniquelyFlow
import com.renrevik.basic.protocol.payment.ProductsReply
import com.renrevik.basic.service.PaymentService
import com.renrevik.basic.service.UserService
import com.renrevik.basic.service.client.serviceMessage
import com.renrevik.basic.tools.toast
import com.renrevik.basic.widget.ProcessStatus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

enum class PaymentChannel {
    Wechat, Alipay
}

/**
 * Lists the back end's products and pays for one through WeChat or Alipay. Whether the user is VIP
 * is only ever what the back end answers; a payment SDK's own result never sets it.
 */
class PaymentState(
    val context: Context,
    private val market: Market,
    private val navigateUp: () -> Unit,
    private val sdk: PaymentSdk
) : RememberObserver {
    var products by mutableStateOf(emptyList<ProductsReply.Product>())
    var selectedProduct by mutableStateOf<ProductsReply.Product?>(null)
    var channel by mutableStateOf(PaymentChannel.Wechat)
    var vip by mutableStateOf(false)
    /**
     * Set to Processing at the start of each payment and then replaced by that payment's outcome;
     * a failed product load also lands here as a Message.
     */
    var status: ProcessStatus by mutableStateOf(ProcessStatus.Dismiss)

    private var rememberScope: CoroutineScope? = null

    override fun onAbandoned() {
        rememberScope?.cancel()
        rememberScope = null
    }

    override fun onForgotten() {
        rememberScope?.cancel()
        rememberScope = null
    }

    override fun onRemembered() {
        if (rememberScope != null) return
        rememberScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).apply {
            launch {
                try {
                    // On failure products stays empty and selectedProduct stays null, which makes
                    // payment() return at once.
                    products = PaymentService.products(context.packageName).value
                    // The first product is picked until the user picks another.
                    selectedProduct = products.firstOrNull()
                } catch (e: CancellationException) {
                    // Cancellation is rethrown, so leaving the composition stops the coroutine
                    // instead of showing an error message; payment() does the same.
                    throw e
                } catch (e: Exception) {
                    status = ProcessStatus.Message(e.serviceMessage)
                }
            }
            launch {
                context.getBasicDataStore().data.collect { preferences ->
                    vip = preferences[PreferencesKeys.VIP] ?: false
                }
            }
        }
    }

    fun payment() {
        // Read before launching, so the payment uses the product selected at click time even if
        // the selection changes while the coroutine runs.
        val product = selectedProduct ?: return
        rememberScope?.launch {
            status = ProcessStatus.Processing
            status = try {
                // first() suspends until the flow emits once, then stops collecting.
                val uniquely = context.uniquelyFlow().first()
                when (channel) {
                    PaymentChannel.Wechat -> wechatPay(uniquely, product.id)
                    PaymentChannel.Alipay -> alipayPay(uniquely, product.id)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ProcessStatus.Message(e.serviceMessage)
            }
        }
    }

    //支付宝支付：payV2 阻塞到支付宝页面返回；9000 为已支付，6001 为用户取消
    private suspend fun alipayPay(uniquely: String, productId: Int): ProcessStatus {
        val order = PaymentService.paymentAlipay(context.packageName, market, uniquely, productId)
        // The Activity is found by unwrapping ContextWrappers. Without one, this message is
        // returned after the order has already been requested.
        val activity = context.findActivity() ?: return ProcessStatus.Message("支付出现问题")
        // Runs on IO because the SDK call blocks until the Alipay page returns, which would
        // otherwise stall the main thread.
        val result = withContext(Dispatchers.IO) {
            sdk.alipay(activity, order.orderString)
        }
        // A missing resultStatus key, or any code other than the two listed, falls to the generic
        // failure message.
        return when (result["resultStatus"]) {
            "9000" -> confirmVip(uniquely)
            "6001" -> ProcessStatus.Message("取消支付")
            else -> ProcessStatus.Message("支付出现问题")
        }
    }

    /**
     * WeChat answers the payment to its entry activity, not here; the VIP state follows from the
     * back end's next VIP query.
     */
    private suspend fun wechatPay(uniquely: String, productId: Int): ProcessStatus {
        val order = PaymentService.paymentWechat(context.packageName, market, uniquely, productId)
        // Dismiss here only means the WeChat app was launched; no pending state is shown while the
        // user pays.
        return if (sdk.wechat(context, order)) ProcessStatus.Dismiss else ProcessStatus.Message("微信支付调起失败")
    }

    // 支付是否成功以后端的会员状态为准
    private suspend fun confirmVip(uniquely: String): ProcessStatus {
        val reply = UserService.vip(context.packageName, uniquely)
        // The back end's answer is stored either way, so both the vip collector above and
        // MineState pick it up.
        context.getBasicDataStore().edit { preferences ->
            preferences[PreferencesKeys.VIP] = reply.isVip
        }
        return if (reply.isVip) {
            context.toast("支付成功")
            navigateUp()
            ProcessStatus.Dismiss
        } else {
            ProcessStatus.Message("支付结果确认中，请稍后查看会员状态")
        }
    }

    /**
     * Walks this, then its baseContext, and so on; generateSequence stops at the first
     * non-wrapper. For example, a ContextThemeWrapper around an Activity yields that Activity as
     * the second element.
     */
    private fun Context.findActivity(): Activity? =
        generateSequence(this) { (it as? ContextWrapper)?.baseContext }
            .filterIsInstance<Activity>()
            .firstOrNull()
}

@Composable
fun rememberPaymentState(market: Market, navigateUp: () -> Unit): PaymentState {
    val context = LocalContext.current
    // An SDK supplied through LocalPaymentSdk by a composition ancestor takes precedence over
    // VendorPaymentSdk.
    val sdk = LocalPaymentSdk.current ?: VendorPaymentSdk

    // remember has no keys, so the instance keeps the market, navigateUp and sdk from its first
    // composition.
    return remember {
        PaymentState(context, market, navigateUp, sdk)
    }
}
