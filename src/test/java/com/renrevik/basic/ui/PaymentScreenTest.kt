package com.renrevik.basic.ui

import com.renrevik.basic.BasicRoutes
import com.renrevik.basic.datasource.PreferencesKeys
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Paying is not driven here: the WeChat SDK's classes fail the JVM's bytecode verifier, so its
 * path cannot run under Robolectric.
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
}
