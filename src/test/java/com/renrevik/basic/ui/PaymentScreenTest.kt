/*
 * Opens Payment and checks the listed products, then pays once through each channel. Each tap of
 * the pay button creates an unpaid order on VendorServer and passes it to paymentSdk, which
 * records what it was given for the checks below.
 */
package com.renrevik.basic.ui

import com.renrevik.basic.BasicRoutes
import com.renrevik.basic.datasource.PreferencesKeys
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

/**
 * The payment SDKs do not run under Robolectric (WeChat's classes fail the JVM's bytecode
 * verifier, Alipay's PayTask runs away), so paying goes through StubPaymentSdk.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentScreenTest : BasicHost() {

    @Test
    fun paymentListsTheProductsAndPayingCreatesUnpaidOrders() {
        // Frames wait for the test's clock: the benefits scroll without end, and a Choreographer
        // that moves the clock itself at each frame runs them away.
        ShadowChoreographer.setPaused(true)
        launch(BasicRoutes.Payment)
        robot.waitForText("终身会员")
        robot.find("一次购买，永久使用")
        robot.find("¥68.00")
        robot.find("¥128.00")
        // No order exists before paying, so each order below comes from exactly one tap.
        assertTrue(server.orders.isEmpty())

        robot.click("支付宝")
        robot.click("立即支付")
        robot.waitForText("取消支付")
        val alipay = server.orders.single()
        assertEquals("alipay", alipay.channel)
        assertFalse(alipay.paid)
        // The order string given to the SDK begins with the server's order id as out_trade_no.
        assertTrue(paymentSdk.alipayOrders.single().startsWith("out_trade_no=${alipay.id}&"))
        robot.click("OK")

        robot.click("微信支付")
        robot.click("立即支付")
        robot.waitForText("微信支付调起失败")
        // The last order is taken because the alipay order from before is still in the list.
        val wechat = server.orders.last()
        assertEquals("wechat", wechat.channel)
        assertFalse(wechat.paid)
        assertEquals(wechat.id, paymentSdk.wechatOrders.single().prepayId)
        assertTrue(robot.findOrNull("您已是VIP会员") == null)
        // The check passes when VIP is absent as well as when it is false.
        assertTrue(stored(PreferencesKeys.VIP) != true)
    }
}
