/*
 * Drives the Register, Login and FakeLogin screens against the VendorServer that BasicHost starts.
 * Each test checks both what the server holds and what the screens write to the basic DataStore.
 */
package com.renrevik.basic.ui

import androidx.datastore.preferences.core.edit
import com.renrevik.basic.BasicRoutes
import com.renrevik.basic.datasource.PreferencesKeys
import com.renrevik.basic.datasource.getBasicDataStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountScreensTest : BasicHost() {

    @Test
    fun registerThenLoginWithTheNewUser() {
        launch(BasicRoutes.Register)
        // Fields are addressed by their position in the form, so adding or reordering text fields
        // shifts these indices.
        robot.type("13800138000", 0)
        robot.type("13800138000", 1)
        robot.type("secret1", 2)
        robot.type("secret1", 3)
        robot.click("我已阅读并同意")
        robot.click("注册")
        robot.waitUntil { atHome() }
        // getValue throws if registration never reached the server, so the test fails here rather
        // than at a later assertion.
        val user = server.users.getValue("13800138000")
        assertEquals(user.uniquely, stored(PreferencesKeys.UNIQUELY))

        // Removing the two keys signs the user out, so any identity seen after the login below can
        // only come from that login.
        runBlocking {
            context.getBasicDataStore().edit {
                it.remove(PreferencesKeys.UNIQUELY)
                it.remove(PreferencesKeys.MOBILE)
            }
        }
        nav.navigate(BasicRoutes.Login)
        robot.idle(800)
        robot.type("13800138000", 0)
        robot.type("secret2", 1)
        robot.click("我已阅读并同意")
        robot.click("登录")
        // A wrong password brings up an error dialog and must leave the store without an identity.
        robot.waitForText("密码错误")
        assertNull(stored(PreferencesKeys.UNIQUELY))
        robot.click("OK")

        // Index 1 is the password field on the login form, and the agreement box is not tapped
        // again before this second attempt.
        robot.type("secret1", 1)
        robot.click("登录")
        robot.waitUntil { atHome() }
        assertEquals(user.uniquely, stored(PreferencesKeys.UNIQUELY))
        assertEquals("13800138000", stored(PreferencesKeys.MOBILE))
    }

    @Test
    fun formChecksStopBeforeAnythingIsSent() {
        launch(BasicRoutes.Register)
        robot.type("13800138000", 0)
        robot.type("13800138000", 1)
        robot.type("secret1", 2)
        robot.type("secret2", 3)
        robot.click("我已阅读并同意")
        robot.click("注册")
        assertEquals("密码不一致", ShadowToast.getTextOfLatestToast())

        nav.navigate(BasicRoutes.Login)
        robot.idle(800)
        robot.type("13800138000", 0)
        robot.type("secret1", 1)
        robot.click("登录")
        // The agreement was not tapped this time, so login stops at the agreement check.
        assertEquals("请同意用户协议与隐私政策", ShadowToast.getTextOfLatestToast())
        // The idle gives any request that did slip out time to reach the server before its users
        // are checked.
        robot.idle(500)
        assertTrue(server.users.isEmpty())
        assertNull(stored(PreferencesKeys.UNIQUELY))
    }

    @Test
    fun fakeLoginSignsInAsThisDevice() {
        launch(BasicRoutes.FakeLogin)
        robot.waitForText("快速登录")
        robot.click("登录")
        // DEVICE is the ANDROID_ID that BasicHost writes, so this shows that the quick login signs
        // in under the device identifier.
        robot.waitUntil { atHome() && stored(PreferencesKeys.UNIQUELY) == DEVICE }
    }
}
