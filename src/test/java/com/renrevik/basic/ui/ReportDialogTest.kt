/*
 * Submits a report from the Report dialog and checks both the toast and the return to home.
 */
package com.renrevik.basic.ui

import com.renrevik.basic.BasicRoutes
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ReportDialogTest : BasicHost() {

    @Test
    fun reportIsAcknowledged() {
        launch(BasicRoutes.Report)
        robot.type("内容不当", 0)
        robot.click("提交")
        // The 8_000 argument widens the wait for the return home.
        robot.waitUntil(8_000) { atHome() }
        assertEquals("举报成功...", ShadowToast.getTextOfLatestToast())
    }
}
