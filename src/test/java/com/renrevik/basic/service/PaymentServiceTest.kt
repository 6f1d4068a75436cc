/*
 * Calls PaymentService against a fresh local VendorServer per test, reached through the service
 * URL property set in setUp and cleared in tearDown. The test lists the only product and orders it
 * through each payment channel. It then matches each reply to the order the server recorded, and
 * expects an order for an id the server does not list to fail with the back end's message.
 */
package com.renrevik.basic.service

import com.renrevik.basic.constants.Market
import com.renrevik.basic.service.client.SERVICE_URL_PROPERTY
import com.renrevik.basic.service.client.ServiceException
import com.renrevik.basic.service.client.serviceMessage
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import vendor.VendorServer

class PaymentServiceTest {
    private val packageName = "com.evrimex.colors"
    private val server = VendorServer()

    @Before
    fun setUp() {
        server.start()
        System.setProperty(SERVICE_URL_PROPERTY, server.url)
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(SERVICE_URL_PROPERTY)
    }

    @Test
    fun listedProductCanBeOrderedThroughEitherChannelAndAnUnknownOneIsRefused() = runBlocking {
        val product = PaymentService.products(packageName).value.single()
        assertEquals(server.products.single(), product)

        val alipay = PaymentService.paymentAlipay(packageName, Market.OPPO, "device-1", product.id)
        val wechat = PaymentService.paymentWechat(packageName, Market.HUAWEI, "device-1", product.id)
        // Destructuring relies on orders being kept in creation order: the first entry is the
        // first channel's order.
        val (first, second) = server.orders
        assertTrue(alipay.orderString.contains("out_trade_no=${first.id}"))
        assertEquals(second.id, wechat.prepayId)
        assertEquals(listOf(Market.OPPO, Market.HUAWEI), server.orders.map { it.request.market })

        val refused = try {
            // product.id + 100 is an id the server does not list.
            PaymentService.paymentAlipay(packageName, Market.OPPO, "device-1", product.id + 100)
            null
        } catch (e: ServiceException) {
            e.serviceMessage
        }
        // serviceMessage carries the back end's text, which ends with the refused id.
        assertEquals("没有这个商品: ${product.id + 100}", refused)
    }
}
