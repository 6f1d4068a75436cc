/*
 * Exercises ImageFrameState directly, with no UI. Initialising frame 2 at 360x540 yields its two
 * slots scaled from the template. Inserted photos fill the slots in order and move the current
 * index on. An unreadable URI shows a toast and leaves the slots as they were, and saving writes
 * one bitmap of the frame's size. The run helper blocks the test thread while pumping the main
 * looper, so each suspend call has finished before its assertions run.
 */
package com.renrevik.imagelocal.frame

import android.net.Uri
import android.os.Looper
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import com.evrimex.colors.testing.ShadowColorSpaceBitmap
import com.evrimex.colors.testing.TestGallery
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowColorSpaceBitmap::class])
class ImageFrameStateTest {
    private val context = RuntimeEnvironment.getApplication()

    // The state switches to the main thread for its toast, so the main looper runs while waiting.
    private fun run(block: suspend () -> Unit) {
        // The job is launched on Dispatchers.Main, whose work advances only when the loop below
        // idles the main looper; the short sleep lets work on other threads progress between
        // passes.
        val job = CoroutineScope(Dispatchers.Main).launch { block() }
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun slotsComeFromTheTemplateAndPhotosFillThemInTurn() {
        TestGallery.install()
        val state = ImageFrameState(context, frameId = 2)
        // frame 2 has two windows: 60-660 x 60-510 and 60-660 x 570-1020 on the 720x1080 base.
        run { state.initImageFrame(360f, 540f) }
        // The scale is 360 / 720 = 0.5. The window 60-660 x 60-510 becomes 300 x 225 at (30, 30),
        // and the second window starts at 570 x 0.5 = 285.
        assertEquals(
            listOf(
                ImageFrameBoxValue(300f, 225f, Offset(30f, 30f), null),
                ImageFrameBoxValue(300f, 225f, Offset(30f, 285f), null)
            ),
            state.imageFrameBoxValueList.toList()
        )

        // A wide photo fitted to the 300 px width is 100 px high, so it is zoomed to fill 225.
        val wide = TestGallery.photo(context, 600, 200, IntArray(600 * 200) { 0xFF10A030.toInt() })
        run { state.insertImage(wide) }
        val placed = state.imageFrameTranslationMap.getValue(0)
        // The ratio is the photo's width over its height, 600 / 200 = 3, and the zoom is 225 /
        // 100.
        assertEquals(3f, placed.ratio)
        assertEquals(2.25f, placed.zoom)
        assertEquals(1, state.currentIndex)

        run { state.insertImage(Uri.fromFile(File(context.cacheDir, "missing.png"))) }
        assertEquals("照片找不到或已损坏", ShadowToast.getTextOfLatestToast())
        // Only slot 0 holds a photo, because the failed insert added no entry to the map.
        assertEquals(setOf(0), state.imageFrameTranslationMap.keys)

        run { state.saveImageFrame() }
        val saved = TestGallery.savedBitmaps().single()
        // The saved bitmap has the frame's 360x540 size, not the 720x1080 base size of the
        // template.
        assertEquals(360, saved.width)
        assertEquals(540, saved.height)
        assertNotNull(state.frameSavedUri)
    }

    @Test
    fun anUnreadablePhotoTakesTheSpinnerDown() {
        val state = ImageFrameState(context, frameId = 2)
        run { state.initImageFrame(360f, 540f) }

        run { state.insertImage(Uri.fromFile(File(context.cacheDir, "missing.png"))) }
        assertEquals("照片找不到或已损坏", ShadowToast.getTextOfLatestToast())
        // The processing flag must be false again after the failure, or the spinner would stay on
        // screen.
        assertFalse(state.processing)
    }
}
