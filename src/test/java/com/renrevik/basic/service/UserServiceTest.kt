/*
 * Exercises UserService account calls against a VendorServer started before and stopped after each
 * test. refusal runs a call that must fail and returns the ServiceException's serviceMessage, so a
 * test can compare the back end's refusal text directly. The tests take an account through
 * registration, a wrong and a right password, a VIP grant and deletion. They also check that a
 * mobile number registers only once and that feedback content and contact reach the server.
 */
package com.renrevik.basic.service

import com.renrevik.basic.service.client.SERVICE_URL_PROPERTY
import com.renrevik.basic.service.client.ServiceException
import com.renrevik.basic.service.client.serviceMessage
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import vendor.VendorServer
import java.time.LocalDate

class UserServiceTest {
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

    private fun refusal(block: suspend () -> Unit): String = runBlocking {
        try {
            block()
            // fail throws AssertionError, which the catch below does not take, so an accepted
            // request fails the test; the empty string only gives the block its type.
            fail("the back end accepted the request")
            ""
        } catch (e: ServiceException) {
            e.serviceMessage
        }
    }

    @Test
    fun registeredAccountSignsInOnlyWithItsPasswordUntilDeleted() = runBlocking {
        val registered = UserService.register(packageName, "13800000000", "secret1", "device-1")

        assertEquals("密码错误", refusal { UserService.login(packageName, "13800000000", "wrong!", "device-1") })

        val login = UserService.login(packageName, "13800000000", "secret1", "device-1")
        // Signing in returns the same uniquely value that registration gave.
        assertEquals(registered.uniquely, login.uniquely)
        assertFalse(login.isVip)
        // A VIP that lasts until today still counts as VIP on the next line.
        server.setVip(login.uniquely, LocalDate.now())
        assertTrue(UserService.vip(packageName, login.uniquely).isVip)

        assertTrue(UserService.deleteAccount(packageName, "13800000000", "secret1").success)
        assertEquals("账号不存在", refusal { UserService.login(packageName, "13800000000", "secret1", "device-1") })
        // Deleting the account also ends the VIP status of its uniquely value.
        assertFalse(UserService.vip(packageName, login.uniquely).isVip)
    }

    @Test
    fun secondRegistrationOfAMobileIsRefused() = runBlocking {
        UserService.register(packageName, "13800000001", "secret1", "device-1")
        // A different password and device make no difference: the refusal depends only on the
        // mobile number already being registered.
        assertEquals("该手机号已注册", refusal { UserService.register(packageName, "13800000001", "other12", "device-2") })
    }

    @Test
    fun feedbackReachesTheBackEnd() = runBlocking {
        val reply = UserService.feedback(packageName, "device-1", "保存后图片变暗", "qq 12345")
        assertTrue(reply.success)
        assertEquals(listOf("保存后图片变暗" to "qq 12345"), server.feedbacks.map { it.content to it.contact })
    }
}
