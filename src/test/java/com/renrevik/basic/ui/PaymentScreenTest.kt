package com.renrevik.basic.ui

import android.os.Looper
import androidx.activity.ComponentActivity
import com.renrevik.basic.BasicRoutes
import com.renrevik.basic.constants.Market
import com.renrevik.basic.datasource.PreferencesKeys
import com.renrevik.basic.ui.payment.state.PaymentChannel
import com.renrevik.basic.ui.payment.state.PaymentState
import com.renrevik.basic.widget.ProcessStatus
import com.renrevik.stubs.payment.StubPaymentSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The payment SDKs do not run under Robolectric (WeChat's classes fail the JVM's bytecode
 * verifier, Alipay's PayTask runs away), so paying goes through StubPaymentSdk. Paying is driven
 * on PaymentState itself: on the page, the processing dialog's frames run away under this clock.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentScreenTest : BasicHost() {

    @Test
    fun paymentListsTheBackEndsProductsWithoutVip() {
        launch(BasicRoutes.Payment)
        robot.waitForText("终身会员")
        robot.find("一次购买，永久使用")
        robot.find("¥68.00")
        robot.find("¥128.00")
        assertTrue(robot.findOrNull("您已是VIP会员") == null)
        assertTrue(stored(PreferencesKeys.VIP) != true)
        assertTrue(server.orders.isEmpty())
    }

    @Test
    fun cancelledPaymentsLeaveTheOrderUnpaidAndVipOff() {
        val sdk = StubPaymentSdk()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val state = PaymentState(activity, Market.HUAWEI, {}, sdk)
        state.onRemembered()
        until { state.selectedProduct != null }
        state.channel = PaymentChannel.Alipay
        state.payment()
        until { state.status == ProcessStatus.Message("取消支付") }
        val alipay = server.orders.single()
        assertEquals("alipay", alipay.channel)
        assertFalse(alipay.paid)
        assertTrue(sdk.alipayOrders.single().startsWith("out_trade_no=${alipay.id}&"))

        state.channel = PaymentChannel.Wechat
        state.payment()
        until { state.status == ProcessStatus.Message("微信支付调起失败") }
        val wechat = server.orders.last()
        assertEquals("wechat", wechat.channel)
        assertFalse(wechat.paid)
        assertEquals(wechat.id, sdk.wechatOrders.single().prepayId)
        assertFalse(state.vip)
        assertTrue(stored(PreferencesKeys.VIP) != true)
        state.onForgotten()
    }

    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(10)
        }
    }
}
