/*
 * Runs each AIGC page over a photo made in TestGallery, against an AigcStubServer whose address
 * goes in AIGC_URL_PROPERTY. Each test taps the page's action, saves the result, and checks the
 * saved bitmap's pixels and the job paths the server recorded. runAndSave holds the shared
 * sequence of steps. The eraser test adds a real touch on the picture, and the error test changes
 * the property and server.failure between taps.
 */
package com.renrevik.imageaigc

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.view.ViewGroup
import aigc.AigcStubServer
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewRootForTest
import com.evrimex.colors.testing.ComposeRobot
import com.evrimex.colors.testing.TestGallery
import com.renrevik.imageaigc.ui.AnimePage
import com.renrevik.imageaigc.ui.DeOldifyPage
import com.renrevik.imageaigc.ui.FaceRestorationPage
import com.renrevik.imageaigc.ui.LamaCleanerPage
import com.renrevik.imageaigc.ui.RemoveBackgroundPage
import com.renrevik.imageaigc.ui.SuperResolutionPage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import renrevik.core.aigc.service.AIGC_URL_PROPERTY

@RunWith(RobolectricTestRunner::class)
class AigcPagesTest {
    /**
     * JUnit creates a new instance for each test, so every test gets its own server and its own
     * job list.
     */
    private val server = AigcStubServer()
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server.start()
        System.setProperty(AIGC_URL_PROPERTY, server.url)
        // Installed before any photo is written, because both the photos and the saved results go
        // through TestGallery.
        TestGallery.install()
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(AIGC_URL_PROPERTY)
    }

    // A white photo with a red block in the middle (x 10..29, y 8..21).
    private fun redBlockPhoto(): Uri = TestGallery.file(context, 40, 30) { x, y ->
        if (x in 10..29 && y in 8..21) Color.rgb(220, 30, 30) else Color.WHITE
    }

    /** Opens the page on photo, runs its action, saves, and returns what reached the gallery. */
    private fun runAndSave(action: String, page: @Composable () -> Unit): Bitmap {
        val robot = ComposeRobot.launch(page)
        // Each wait is on the text the next step depends on, so a click never lands on a page that
        // has not reached that state.
        robot.waitForText("原图")
        robot.click(action)
        robot.waitForText("结果")
        robot.click("保存")
        robot.waitForText("已保存到相册")
        // single fails if the save wrote nothing or wrote more than one image.
        return TestGallery.savedBitmaps().single()
    }

    @Test
    fun cutoutSavesSubjectWithTransparentBackground() {
        val photo = redBlockPhoto()
        val saved = runAndSave("一键抠图") { RemoveBackgroundPage(photo) {} }

        assertEquals(40, saved.width)
        // Corner (2, 2) is background and must come back fully transparent, while (20, 15) is
        // inside the block and keeps its red.
        assertEquals(0, Color.alpha(saved.getPixel(2, 2)))
        assertEquals(Color.rgb(220, 30, 30), saved.getPixel(20, 15))
        // Exactly one job is expected, on the background-removal path.
        assertEquals(listOf("/aigc/remove_background"), server.jobs)
    }

    @Test
    fun serviceErrorShowsOnThePageAndNothingIsSaved() {
        val photo = redBlockPhoto()
        // No service address set: the client fails before any request.
        System.clearProperty(AIGC_URL_PROPERTY)
        val robot = ComposeRobot.launch { SuperResolutionPage(photo) {} }
        robot.waitForText("原图")
        robot.click("一键放大")
        robot.waitForText("AI 服务不可用，请稍后重试")
        robot.click("确定")

        // The service refuses the job: its message is shown.
        System.setProperty(AIGC_URL_PROPERTY, server.url)
        server.failure = "服务繁忙"
        robot.click("一键放大")
        robot.waitForText("服务繁忙")
        robot.click("确定")

        // Save after two failures: no result exists, so nothing may reach the gallery.
        robot.click("保存")
        assertTrue(robot.findOrNull("结果") == null)
        assertTrue(TestGallery.saved.isEmpty())
    }

    @Test
    fun superResolutionSavesTwiceTheSize() {
        val photo = redBlockPhoto()
        val saved = runAndSave("一键放大") { SuperResolutionPage(photo) {} }

        // Twice 40 by 30 gives 80 by 60, and (40, 30) maps back to (20, 15), which is inside the
        // block.
        assertEquals(80, saved.width)
        assertEquals(60, saved.height)
        assertEquals(Color.rgb(220, 30, 30), saved.getPixel(40, 30))
    }

    @Test
    fun deOldifySavesGreyPhotoInColour() {
        // A grey ramp: x from 0 to 19 gives levels 0 to 228, with red, green and blue equal.
        val photo = TestGallery.file(context, 20, 20) { x, _ -> Color.rgb(x * 12, x * 12, x * 12) }
        val saved = runAndSave("一键上色") { DeOldifyPage(photo) {} }

        val pixel = saved.getPixel(5, 5)
        // Red that differs from blue means the pixel is no longer grey.
        assertNotEquals(Color.red(pixel), Color.blue(pixel))
    }

    @Test
    fun faceRestorationSavesSharpenedEdges() {
        // A soft step from grey 100 to grey 150 at x 10.
        val photo = TestGallery.file(context, 20, 20) { x, _ -> if (x < 10) Color.rgb(100, 100, 100) else Color.rgb(150, 150, 150) }
        val saved = runAndSave("一键修复") { FaceRestorationPage(photo) {} }

        // The sharpen pushes each side of the step away from the other.
        assertEquals(50, Color.red(saved.getPixel(9, 10)))
        assertEquals(200, Color.red(saved.getPixel(10, 10)))
        assertEquals(100, Color.red(saved.getPixel(3, 10)))
    }

    @Test
    fun animeSavesTheChosenStyle() {
        // One colour fills the whole photo, so any pixel of the result shows how the style maps
        // it.
        val photo = TestGallery.file(context, 10, 10) { _, _ -> Color.rgb(200, 100, 50) }
        val saved = runAndSave("素描") { AnimePage(photo) {} }

        // Luminance 124 posterised to three grey levels is 127.
        assertEquals(Color.rgb(127, 127, 127), saved.getPixel(4, 4))
    }

    @Test
    fun lamaCleanerErasesTheTappedObject() {
        val photo = redBlockPhoto()
        val robot = ComposeRobot.launch { LamaCleanerPage(photo) {} }
        robot.waitForText("原图")

        // Lay the page out as a frame would, then tap the middle of the picture (the red block).
        composeRoot(robot).measureAndLayoutForTest()
        // boundsInRoot is in the root's pixels, which are the coordinates that tap sends to the
        // content view.
        val bounds = robot.find("原图").boundsInRoot
        tap(robot, bounds.center.x, bounds.center.y)
        // The count text confirms that the tap reached the picture and selected one region.
        robot.waitForText("已选择 1 处")
        robot.click("消除")
        robot.waitForText("结果")
        robot.click("保存")
        robot.waitForText("已保存到相册")

        val saved = TestGallery.savedBitmaps().single()
        // The block's centre comes back white, erased into the background.
        assertEquals(Color.WHITE, saved.getPixel(20, 15))
        // Segmentation for the tap runs first, then the eraser, in that order.
        assertEquals(listOf("/aigc/interactive_segmentation", "/aigc/cleaner"), server.jobs)
    }

    /**
     * The ViewRootForTest sits two levels under the activity's content view: its first child, then
     * that child's first child.
     */
    private fun composeRoot(robot: ComposeRobot): ViewRootForTest =
        (robot.activity.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest

    // Touches the page's compose view at a point of its root, as a finger would.
    private fun tap(robot: ComposeRobot, x: Float, y: Float) {
        val content = robot.activity.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val time = SystemClock.uptimeMillis()
        // Down and up 50 ms apart, both stamped with the same down time, make up one short tap.
        listOf(MotionEvent.ACTION_DOWN to time, MotionEvent.ACTION_UP to time + 50).forEach { (action, at) ->
            val event = MotionEvent.obtain(time, at, action, x, y, 0)
            // Marks the event as touchscreen input, the way a finger's event arrives.
            event.source = InputDevice.SOURCE_TOUCHSCREEN
            content.dispatchTouchEvent(event)
            // Each event is recycled once dispatched, and the idle lets compose handle it before
            // the next event is sent.
            event.recycle()
            robot.idle()
        }
    }
}
