/*
 * Seeds a signed-in user on both the server and the store, then opens DeleteAccount. The test
 * checks that a wrong password deletes nothing, and that the right one removes the user and signs
 * out.
 */
package com.renrevik.basic.ui

import com.renrevik.basic.BasicRoutes
import com.renrevik.basic.datasource.PreferencesKeys
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vendor.VendorServer

@RunWith(RobolectricTestRunner::class)
class DeleteAccountScreenTest : BasicHost() {

    @Test
    fun deleteAccountNeedsThePasswordThenRemovesTheUser() {
        server.users["13900139000"] = VendorServer.User("user-1", "13900139000", "secret1")
        store(PreferencesKeys.UNIQUELY to "user-1", PreferencesKeys.MOBILE to "13900139000")
        launch(BasicRoutes.DeleteAccount)
        // The field is filled in from the signed-in user.
        robot.waitUntil { "13900139000" in robot.texts() }

        // Index 1 is the password field, after the field that is filled in from the user.
        robot.type("secret9", 1)
        robot.click("申请注销")
        // The request goes out only after the confirmation dialog.
        robot.click("确认注销")
        robot.waitForText("密码错误")
        assertTrue("13900139000" in server.users)
        assertEquals("user-1", stored(PreferencesKeys.UNIQUELY))
        robot.click("OK")

        robot.type("secret1", 1)
        robot.click("申请注销")
        robot.click("确认注销")
        robot.waitUntil { atHome() }
        // Both the server record and the stored identity must be gone once the screen returns
        // home.
        assertFalse("13900139000" in server.users)
        assertNull(stored(PreferencesKeys.UNIQUELY))
        assertNull(stored(PreferencesKeys.MOBILE))
    }
}
