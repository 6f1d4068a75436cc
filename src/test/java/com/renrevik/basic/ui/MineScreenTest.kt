/*
 * Seeds a signed-in user, opens Mine and visits each entry through opens, checking the
 * destination. For the two Privacy pages it also checks the PrivacyType argument and the page
 * text. It then logs out and checks that the login entry replaces the account.
 */
package com.renrevik.basic.ui

import androidx.navigation.toRoute
import com.renrevik.basic.BasicRoutes
import com.renrevik.basic.PrivacyType
import com.renrevik.basic.datasource.PreferencesKeys
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MineScreenTest : BasicHost() {

    /**
     * Each visit ends back on Mine followed by a long idle, so the next click lands on Mine's list
     * and not on a screen that is still leaving.
     */
    private fun opens(item: String, check: () -> Boolean) {
        robot.click(item)
        robot.waitUntil(condition = check)
        nav.navigateUp()
        robot.waitUntil { at<BasicRoutes.Mine>() }
        robot.idle(1_000)
    }

    /**
     * Decodes the typed route arguments of the current entry, and gives null when there is no
     * entry.
     */
    private fun privacyType() = nav.currentBackStackEntry?.toRoute<BasicRoutes.Privacy>()?.type

    @Test
    fun mineShowsTheSignedInUserAndOpensItsPages() {
        store(PreferencesKeys.UNIQUELY to "user-1", PreferencesKeys.MOBILE to "13900139000")
        launch(BasicRoutes.Mine)
        robot.waitForText("已登录：13900139000")
        robot.find("普通用户")

        opens("关于我们") { at<BasicRoutes.About>() }
        opens("意见反馈") { at<BasicRoutes.Feedback>() }
        opens("用户协议") {
            at<BasicRoutes.Privacy>() && privacyType() == PrivacyType.User &&
                robot.findOrNull("您与Evrimex之间", exact = false) != null
        }
        opens("隐私政策") {
            at<BasicRoutes.Privacy>() && privacyType() == PrivacyType.Privacy &&
                robot.findOrNull("《Colors》隐私政策", exact = false) != null &&
                robot.findOrNull("Evrimex（以下简称“我们”）", exact = false) != null
        }
        opens("注销账号") { at<BasicRoutes.DeleteAccount>() }

        robot.click("退出登录")
        robot.waitForText("登录 / 注册")
        // Logging out clears the stored identity as well as changing the label.
        assertNull(stored(PreferencesKeys.UNIQUELY))
        robot.click("登录 / 注册")
        robot.waitUntil { at<BasicRoutes.Login>() }
        assertEquals(null, robot.findOrNull("退出登录"))
    }
}
