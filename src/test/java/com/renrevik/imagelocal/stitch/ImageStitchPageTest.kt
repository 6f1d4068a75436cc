/*
 * Stitches a red 40x20 photo and a blue 30x30 photo on the stitch page and checks the saved
 * result's size in both directions. The photos are created before each test. saveFrom presses
 * save, waits for the saved message and returns the one bitmap the gallery received.
 */
package com.renrevik.imagelocal.stitch

import android.net.Uri
import com.evrimex.colors.testing.ComposeRobot
import com.evrimex.colors.testing.ShadowColorSpaceBitmap
import com.evrimex.colors.testing.TestGallery
import com.renrevik.imagelocal.ui.ImageStitchPage
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowColorSpaceBitmap::class])
class ImageStitchPageTest {

    private lateinit var photos: List<Uri>

    @Before
    fun makePhotos() {
        TestGallery.install()
        val context = RuntimeEnvironment.getApplication()
        photos = listOf(
            TestGallery.photo(context, 40, 20, IntArray(40 * 20) { 0xFFFF0000.toInt() }),
            TestGallery.photo(context, 30, 30, IntArray(30 * 30) { 0xFF0000FF.toInt() })
        )
    }

    private fun saveFrom(robot: ComposeRobot) = robot.run {
        click("保存")
        // The result dialog shows once the file is written.
        waitForText("已保存到相册")
        TestGallery.savedBitmaps().single()
    }

    @Test
    fun horizontalStitchIsAsWideAsBothImagesAtOneHeight() {
        val robot = ComposeRobot.launch { ImageStitchPage(navigateUp = {}, imageUris = photos) }
        val saved = saveFrom(robot)
        // Each image is scaled to the page's height: 40x20 becomes twice as wide as it is high.
        val height = saved.height
        // Side by side at height h, the 40x20 photo is 2h wide, truncated to whole pixels, and the
        // 30x30 photo is h wide. For h = 100 the total width is 300.
        assertEquals((2f * height).toInt() + height, saved.width)
    }

    @Test
    fun verticalStitchIsAsHighAsBothImagesAtOneWidth() {
        val robot = ComposeRobot.launch { ImageStitchPage(navigateUp = {}, imageUris = photos) }
        // This switches from the default horizontal layout that the first test saves.
        robot.click("纵向拼接")
        val saved = saveFrom(robot)
        val width = saved.width
        // Stacked at width w, the 40x20 photo is 0.5w high and the 30x30 photo is w high. For w =
        // 100 the total height is 150.
        assertEquals((0.5f * width).toInt() + width, saved.height)
    }
}
