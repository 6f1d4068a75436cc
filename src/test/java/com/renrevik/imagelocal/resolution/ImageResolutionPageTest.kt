/*
 * Checks the resize page on a 40x20 photo. With the ratio locked, typing a width fills in the
 * matching height, and saving writes a bitmap of exactly that size. A width over the limit raises
 * a dialog and leaves both sides unchanged. Toggling the lock lets one side move alone, and
 * toggling it back restores the original size. Each test starts from the page already showing the
 * original size.
 */
package com.renrevik.imagelocal.resolution

import com.evrimex.colors.testing.ComposeRobot
import com.evrimex.colors.testing.TestGallery
import com.renrevik.imagelocal.ui.ImageResolutionPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ImageResolutionPageTest {

    private lateinit var robot: ComposeRobot

    @Before
    fun openPage() {
        TestGallery.install()
        val context = RuntimeEnvironment.getApplication()
        val photo = TestGallery.photo(context, 40, 20, IntArray(40 * 20) { 0xFF336699.toInt() })
        robot = ComposeRobot.launch { ImageResolutionPage(imageUri = photo, navigateUp = {}) }
        robot.waitForText("原始尺寸 40 x 20")
    }

    @Test
    fun lockedRatioSavesTheChosenSize() {
        robot.type("10", field = 0)
        // Locked at 40:20, a width of 10 gives a height of 10 x 20 / 40 = 5.
        assertTrue("5" in robot.texts())

        robot.click("保存")
        robot.waitForText("已保存到相册")
        val saved = TestGallery.savedBitmaps().single()
        assertEquals(10, saved.width)
        assertEquals(5, saved.height)
    }

    @Test
    fun oversizeIsRejectedAndUnlockedSidesMoveAlone() {
        robot.type("5000", field = 0)
        robot.waitForText("图片宽度不能超过4096px")
        robot.click("确定")
        assertTrue("40" in robot.texts() && "20" in robot.texts())

        robot.click("锁定比例")
        robot.type("30", field = 0)
        // With the lock off, the new width of 30 leaves the height at 20.
        assertTrue("30" in robot.texts() && "20" in robot.texts())

        // Locking again snaps both sides back to the original.
        robot.click("解锁比例")
        assertTrue("40" in robot.texts() && "20" in robot.texts())
    }
}
