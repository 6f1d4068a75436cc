/*
 * Composes FrameListScreen on its own and waits until three nodes labelled "Frame" are listed. It
 * then clicks the first of them and checks that navigateToFrame received 3, the frame the list
 * shows first.
 */
package com.evrimex.colors.ui.framelist

import com.evrimex.colors.testing.ComposeRobot
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FrameListScreenTest {

    @Test
    fun listsTheBundledFramesNewestFirstAndOpensTheChosenOne() {
        var opened: Int? = null
        val robot = ComposeRobot.launch { FrameListScreen(navigateUp = {}, navigateToFrame = { opened = it }) }
        // assets/frames/local_frame.json has three frames; the list shows its last frame first.
        robot.waitUntil { robot.texts().count { it == "Frame" } == 3 }
        robot.click("Frame")
        assertEquals(3, opened)
    }
}
