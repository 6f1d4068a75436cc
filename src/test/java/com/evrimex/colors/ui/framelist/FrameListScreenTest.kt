package com.evrimex.colors.ui.framelist

import com.evrimex.colors.ui.framelist.state.FrameListState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/**
 * The screen's grid can't be read here: under Robolectric the spinner inside its AnimatedContent
 * keeps the grid from being laid out. This reads what the screen lists, through its own state.
 */
@RunWith(RobolectricTestRunner::class)
class FrameListScreenTest {

    @Test
    fun listsTheBundledFramesNewestFirst() {
        val context = RuntimeEnvironment.getApplication()
        val state = FrameListState(context)
        state.onRemembered()
        val end = System.currentTimeMillis() + 10_000
        while (state.frameList.size < 3 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        state.onForgotten()
        // assets/frames/local_frame.json, its last frame first; each thumbnail is in the assets.
        assertEquals(listOf(3, 2, 1), state.frameList.map { it.id })
        assertEquals(listOf(1, 2, 4), state.frameList.map { it.coordinateList.size }.reversed())
        state.frameList.forEach { context.assets.open(it.thumbnailPath).close() }
    }
}
