/*
 * Drives MainActivity under Robolectric against a local VendorServer started in trial mode,
 * checking first launch: consent dialog, home screen, then an AI tile that opens once on its trial
 * and asks for payment on the next tap. The server URL reaches the app through a system property
 * that is set before launch and cleared after each test.
 */
package com.evrimex.colors

import com.evrimex.colors.testing.ComposeRobot
import com.renrevik.basic.datasource.PreferencesKeys
import com.renrevik.basic.datasource.getBasicDataStore
import com.renrevik.basic.service.client.SERVICE_URL_PROPERTY
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import vendor.VendorServer

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val server = VendorServer().apply { trial = true }.start()

    init {
        // Set during construction so it exists before the test launches the activity; JUnit builds
        // a fresh instance, and server, per test.
        System.setProperty(SERVICE_URL_PROPERTY, server.url)
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(SERVICE_URL_PROPERTY)
    }

    @Test
    fun firstStartAsksConsentThenHomeWhereAnAiTileOpensOnceOnItsTrialThenPayment() {
        val robot = ComposeRobot.launchActivity(MainActivity::class.java)
        robot.waitForText("用户协议与隐私政策")
        robot.click("同意")
        robot.waitForText("一键抠图")
        val store = RuntimeEnvironment.getApplication().getBasicDataStore()
        // Waits until the stored TRIAL flag is true, so the first tap runs with trial state in
        // place.
        robot.waitUntil { runBlocking { store.data.first()[PreferencesKeys.TRIAL] } == true }

        robot.click("一键抠图")
        robot.waitForText("图片存取权限申请")
        // The trial open reaches the permission request with no payment button.
        assertNull(robot.findOrNull("立即支付"))

        robot.activity.onBackPressedDispatcher.onBackPressed()
        robot.waitForText("一键抠图")
        // With the trial used, this second tap must lead to "立即支付".
        robot.click("一键抠图")
        robot.waitForText("立即支付")
    }
}
