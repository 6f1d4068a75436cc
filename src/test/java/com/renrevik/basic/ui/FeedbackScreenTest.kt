/*
 * Submits feedback through the Feedback screen and checks what VendorServer receives. It also
 * checks that blank content is refused on the screen without any request being sent.
 */
package com.renrevik.basic.ui

import com.renrevik.basic.BasicRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeedbackScreenTest : BasicHost() {

    @Test
    fun feedbackReachesTheBackEnd() {
        launch(BasicRoutes.Feedback)
        // The padding spaces are typed on purpose; the content assertion below requires them to be
        // trimmed before sending.
        robot.type("  希望增加更多滤镜  ", 0)
        robot.type("qq 12345", 1)
        robot.click("提交")
        robot.waitUntil { server.feedbacks.isNotEmpty() && atHome() }
        val feedback = server.feedbacks.single()
        assertEquals("希望增加更多滤镜", feedback.content)
        assertEquals("qq 12345", feedback.contact)
        // Nobody is signed in, so the feedback carries the device identifier.
        assertEquals(DEVICE, feedback.uniquely)
    }

    @Test
    fun blankFeedbackIsNotSent() {
        launch(BasicRoutes.Feedback)
        robot.type("   ", 0)
        robot.click("提交")
        robot.waitForText("反馈内容不能为空")
        robot.idle(500)
        assertTrue(server.feedbacks.isEmpty())
    }
}
