/*
 * Drives CameraPage under Robolectric with a StubCameraDevice supplied through LocalCameraDevice.
 * It then checks what reaches TestGallery, which activity is started and which lens the stub has
 * bound. Each test either grants the camera permission before launch or leaves it withheld. Each
 * lens has its own fixed colour, so a saved pixel shows which lens took the photo.
 */
package com.renrevik.imagelocal.camera

import android.Manifest
import android.content.Intent
import android.graphics.BitmapFactory
import android.provider.MediaStore
import androidx.camera.core.CameraSelector
import androidx.compose.runtime.CompositionLocalProvider
import com.evrimex.colors.testing.ComposeRobot
import com.evrimex.colors.testing.TestGallery
import com.renrevik.imagelocal.ui.CameraPage
import com.renrevik.stubs.camera.StubCameraDevice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CameraPageTest {

    private val context = RuntimeEnvironment.getApplication()
    private val back = CameraSelector.LENS_FACING_BACK
    private val front = CameraSelector.LENS_FACING_FRONT

    @Before
    fun setUp() {
        // Runs before each test and ahead of any launch, so TestGallery is in place before the
        // page saves.
        TestGallery.install()
    }

    /**
     * Wraps CameraPage in LocalCameraDevice so the page binds the given stub. navigateUp defaults
     * to doing nothing and is replaced only where a test checks leaving the page.
     */
    private fun launch(camera: StubCameraDevice, navigateUp: () -> Unit = {}) = ComposeRobot.launch {
        CompositionLocalProvider(LocalCameraDevice provides camera) {
            CameraPage(navigateUp = navigateUp)
        }
    }

    @Test
    fun camera_switchesLens_savesThePhotoToTheGallery_andOpensIt() {
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA)
        // Frames are 40x30, red from the back lens and blue from the front, so the saved pixel
        // tells which lens was bound when the shutter fired.
        val camera = StubCameraDevice(40, 30, mapOf(back to 0xFFFF0000.toInt(), front to 0xFF0000FF.toInt()))
        val robot = launch(camera)

        robot.click("Switch lens")
        // Waiting on boundLens makes the shutter fire only after the switch has reached the
        // device.
        robot.waitUntil { camera.boundLens == front }
        robot.click("Shutter")
        robot.waitUntil { ShadowToast.getTextOfLatestToast() == "照片已保存至相册" }

        // single() also fails if the shutter saved more or fewer than one row.
        val row = TestGallery.savedRows().single()
        assertEquals("Pictures", row.getAsString(MediaStore.Images.Media.RELATIVE_PATH))
        // Appends the row's _ID to the images collection URI, giving the same URI the Gallery
        // button is expected to open.
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon()
            .appendPath(row.getAsLong(MediaStore.Images.Media._ID).toString()).build()
        val photo = context.contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
        assertEquals(40 to 30, photo.width to photo.height)
        // Blue, not red: the photo came from the front lens chosen before the shutter.
        assertEquals(0xFF0000FF.toInt(), photo.getPixel(0, 0))

        robot.click("Gallery")
        val opened = shadowOf(robot.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(uri, opened.data)
    }

    @Test
    fun camera_withoutPermission_asksAndShowsNoViewfinder() {
        var left = false
        // The permission is not granted here, and navigateUp only sets left, so the Back click can
        // be checked.
        val robot = launch(StubCameraDevice(4, 4, mapOf(back to 0xFFFF0000.toInt())), navigateUp = { left = true })

        robot.find("相机权限申请")
        // The viewfinder's label carries the lens value, so finding no such node means no preview
        // was shown for the back lens.
        assertNull(robot.findOrNull("Viewfinder $back"))
        robot.click("Back")
        assertTrue(left)
    }

    @Test
    fun camera_withOneLens_keepsItOnSwitch() {
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA)
        // Only the back lens exists, so switching has nothing to move to.
        val camera = StubCameraDevice(4, 4, mapOf(back to 0xFFFF0000.toInt()))
        val robot = launch(camera)

        robot.click("Switch lens")

        assertEquals(back, camera.boundLens)
        robot.find("Viewfinder $back")
    }
}
