/*
 * Drives the frame page end to end under Robolectric. A fake gallery holding one solid 30x20 photo
 * is installed and the read-media permission is granted. The page for frame 1 is launched, a photo
 * is picked into its box and saved, and the single saved bitmap is checked for the template's 2:3
 * proportion. The bitmap shadow is enabled so that the composite can be drawn.
 */
package com.renrevik.imagelocal.frame

import android.Manifest
import com.evrimex.colors.testing.ComposeRobot
import com.renrevik.imagelocal.ui.ImageFramePage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.evrimex.colors.testing.ShadowColorSpaceBitmap
import com.evrimex.colors.testing.TestGallery
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowColorSpaceBitmap::class])
class ImageFramePageTest {

    @Test
    fun fillsAPhotoIntoTheFrameAndSavesTheComposite() {
        TestGallery.install()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        TestGallery.photo(RuntimeEnvironment.getApplication(), 30, 20, IntArray(600) { 0xFF2040C0.toInt() })
        val robot = ComposeRobot.launch { ImageFramePage(frameId = 1, navigateUp = {}) }
        robot.idle(500)

        robot.click("Add image")
        robot.waitForText("Image")
        robot.click("Image")
        // The picker counts as closed once its title text leaves the semantics tree; the extra
        // idle lets the chosen photo load into the box before Save is pressed.
        robot.waitUntil { robot.findOrNull("选择图片") == null }
        robot.idle(500)
        robot.click("Save")
        robot.waitForText("已保存到相册")

        // The composite has the frame box's size, at the template's 2:3 ratio.
        val saved = TestGallery.savedBitmaps().single()
        assertTrue(saved.width > 0)
        // The 3 px tolerance allows for the saved sides being whole pixels while the box size they
        // come from need not be.
        assertEquals(saved.width * 3f, saved.height * 2f, 3f)
    }
}
