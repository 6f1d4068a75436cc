/*
 * Drives the membership purchase screen: it loads products on creation, mirrors VIP and spare
 * flags from two streams, records the picked product and channel, and runs a payment through
 * Alipay or WeChat. All state lives in one UiState updated by compareAndSet retry loops, so
 * coroutines on IO and the main thread can write different fields without losing each other's
 * changes. performPayment passes the chosen product id to alipayPay or wechatPay inside
 * launchTaskIn and stores the returned PayOutcome as paymentResult. A WeChat payment returns only
 * after something invokes the callback stored on wechatPaymentCallback.
 */
package renrevik.core.service.ui.payment

import android.app.Activity
import android.content.Context
import com.alipay.sdk.app.PayTask
import com.evrimex.colors.oppo.engine.AlipayOrderClient
import com.evrimex.colors.oppo.engine.Awaitable
import com.evrimex.colors.oppo.engine.BitmapResumeFunction
import androidx.lifecycle.ViewModel
import com.evrimex.colors.oppo.engine.ContextFactories
import com.evrimex.colors.oppo.engine.CoroutineDispatchers
import com.evrimex.colors.oppo.engine.IdlePaymentState
import com.evrimex.colors.oppo.engine.LoadingPaymentState
import com.evrimex.colors.oppo.engine.PayChannel
import com.evrimex.colors.oppo.engine.PayFailed
import com.evrimex.colors.oppo.engine.PayOutcome
import com.evrimex.colors.oppo.engine.PaySucceeded
import com.evrimex.colors.oppo.engine.Product
import com.evrimex.colors.oppo.engine.ProductDefaults
import com.evrimex.colors.oppo.engine.ResultHolder3
import kotlinx.coroutines.flow.MutableStateFlow
import com.evrimex.colors.oppo.engine.UiState
import com.evrimex.colors.oppo.engine.ValueHolder5
import kotlinx.coroutines.launch
import com.evrimex.colors.oppo.engine.launchTask
import com.evrimex.colors.oppo.engine.launchTaskIn
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.lifecycle.viewModelScope
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI

/**
 * 付款流程 ViewModel。
 *
 * Flow：
 * 1. fetchProducts() 加载商品列表
 * 2. performPayment(activity) → 支付宝（PayTask）或微信（IWXAPI.sendReq）
 */
class PaymentViewModel(
    private val context: Context,
    private val uniquely: String,
    val vipStateFlow: Awaitable<Boolean>,
    val spareStateFlow: Awaitable<Boolean>,
    private val wechatApi: IWXAPI,
    private val paymentService: AlipayOrderClient,
    private val wechatPaymentCallback: ResultHolder3,
) : ViewModel() {

    /**
     * Begins with an empty product list, an idle payment and WeChat as the selected channel.
     */
    private val _uiState = MutableStateFlow(
        UiState(ProductDefaults.EMPTY_LIST, IdlePaymentState, null, PayChannel.WECHAT, false, false)
    )
    val uiState: ValueHolder5<UiState> = ContextFactories.asReadOnly(_uiState)

    /**
     * Both calls only start background work, so construction does not wait for the product list.
     */
    init {
        fetchProducts()
        observeState()
    }

    private fun observeState() {
        viewModelScope.launch {
            vipStateFlow.collect { vip ->
                do {
                    val value = _uiState.value
                } while (!_uiState.compareAndSet(value, value.copy(isVip = vip)))
            }
        }
        viewModelScope.launch {
            spareStateFlow.collect { spare ->
                do {
                    val value = _uiState.value
                } while (!_uiState.compareAndSet(value, value.copy(isSpare = spare)))
            }
        }
    }

    /**
     * Loading runs on IO; if it fails, onError sets the list to the empty default.
     */
    private fun fetchProducts() {
        launchTask(
            CoroutineDispatchers.IO,
            onError = {
                do {
                    val value = _uiState.value
                } while (!_uiState.compareAndSet(value, value.copy(products = ProductDefaults.EMPTY_LIST)))
            }
        ) {
            // The package name and uniquely are sent with every backend request in this class.
            val products = paymentService.fetchProducts(context.packageName, uniquely)
            do {
                val value = _uiState.value
            } while (!_uiState.compareAndSet(value, value.copy(products = products)))
        }
    }

    fun onProductPicked(product: Product) {
        do {
            val value = _uiState.value
        } while (!_uiState.compareAndSet(value, value.copy(selectedProduct = product)))
    }

    fun onPaymentMethodPicked(method: PayChannel) {
        do {
            val value = _uiState.value
        } while (!_uiState.compareAndSet(value, value.copy(selectedPayChannel = method)))
    }

    /**
     * 从UI触发支付流程；未传入商品时使用已选商品。
     */
    fun performPayment(activity: Activity, product: Product? = null) {
        // 支付进行中时忽略重复调用
        if (_uiState.value.paymentResult != LoadingPaymentState.Companion) {
            // An explicit product wins over the selection; with neither, the call returns and
            // nothing is launched. Example: performPayment(activity) after onProductPicked(p) pays
            // for p.
            val selected = product ?: _uiState.value.selectedProduct ?: return
            // The four blocks set paymentResult to loading, to the returned outcome, to idle, and
            // back to idle only if it is still loading; that last block does a single
            // compareAndSet, so if the state changed after it was read it leaves it as is.
            launchTaskIn(
                viewModelScope,
                CoroutineDispatchers.IO,
                {
                    do {
                        val value = _uiState.value
                    } while (!_uiState.compareAndSet(value, value.copy(paymentResult = LoadingPaymentState.Companion)))
                },
                {
                    do {
                        val value = _uiState.value
                    } while (!_uiState.compareAndSet(value, value.copy(paymentResult = it)))
                },
                {
                    do {
                        val value = _uiState.value
                    } while (!_uiState.compareAndSet(value, value.copy(paymentResult = IdlePaymentState)))
                },
                {
                    val value = _uiState.value
                    if (value.paymentResult == LoadingPaymentState.Companion) {
                        _uiState.compareAndSet(value, value.copy(paymentResult = IdlePaymentState))
                    }
                },
            ) {
                // The channel is read when the task body runs, not when performPayment was called;
                // WECHAT goes to wechatPay and every other channel to alipayPay.
                when (_uiState.value.selectedPayChannel) {
                    PayChannel.WECHAT -> wechatPay(selected.id)
                    else -> alipayPay(activity, selected.id)
                }
            }
        }
    }

    /**
     * 支付宝支付 - 通过 PayTask 调起。
     */
    suspend fun alipayPay(activity: Activity, productId: Int): PayOutcome {
        // 从后端获取订单字符串
        val orderResp = paymentService.alipayOrder(context.packageName, uniquely, productId)

        do {
            val value = _uiState.value
        } while (!_uiState.compareAndSet(value, value.copy(paymentResult = IdlePaymentState)))

        // Pay SDK 同步支付(阻塞)
        val result = PayTask(activity).payV2(orderResp.orderString, true)
        // payV2 blocks until the Alipay flow ends; performPayment runs it on the IO dispatcher.
        // resultStatus 9000 gives success, 6001 a cancel message, and any other or missing status
        // a generic failure.
        val failures = result["resultStatus"]

        return when (failures) {
            "9000" -> PaySucceeded
            "6001" -> PayFailed("取消支付")
            else -> PayFailed("支付出现问题")
        }
    }

    /**
     * 微信支付 - 通过IWXAPI打开，结果由支付回调返回。
     */
    suspend fun wechatPay(productId: Int): PayOutcome {
        // The order fields from the backend are copied unchanged into the PayReq below.
        val orderResp = paymentService.wechatOrder(context.packageName, uniquely, productId)

        do {
            val value = _uiState.value
        } while (!_uiState.compareAndSet(value, value.copy(paymentResult = IdlePaymentState)))

        // 构造PayReq并打开微信
        val req = PayReq().apply {
            appId = orderResp.appId
            partnerId = orderResp.partnerId
            prepayId = orderResp.prepayId
            packageValue = orderResp.packageValue
            nonceStr = orderResp.nonceStr
            timeStamp = orderResp.timeStamp
            sign = orderResp.sign
        }

        // 挂起协程，直到微信支付回调恢复它
        return suspendCancellableCoroutine<PayOutcome> { cont ->
            wechatPaymentCallback.callback = BitmapResumeFunction(cont, 1)
            // The callback is set before sendReq, so it is already in place if WeChat answers; if
            // sendReq returns false, the throw ends the coroutine with that error instead of
            // suspending.
            if (!wechatApi.sendReq(req)) {
                throw Throwable("微信支付调起失败")
            }
        }
    }

    /**
     * Resets paymentResult to idle whatever it holds, including loading.
     */
    fun dismissDialog() {
        do {
            val value = _uiState.value
        } while (!_uiState.compareAndSet(value, value.copy(paymentResult = IdlePaymentState)))
    }
}
