/*
 * Tests the image extension functions against TestGallery. It covers a save through downloadImage
 * read back pixel for pixel, decoding at an exact size and at a bounded size, and a Uri with
 * nothing behind it.
 */
package com.renrevik.imagebasic

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import com.evrimex.colors.testing.TestGallery
import androidx.compose.ui.unit.IntSize
import org.robolectric.RuntimeEnvironment
import com.renrevik.imagebasic.extension.downloadImage
import com.renrevik.imagebasic.extension.getImageSizeFromUri
import com.renrevik.imagebasic.extension.tryOpenInputStream
import com.renrevik.imagebasic.extension.uriToImageBitmapBySize
import com.renrevik.imagebasic.extension.uriToImageBitmapMaxSize
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImageExtensionTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestGallery.install()
    }

    @Test
    fun downloadImage_savesToPicturesAndReadsBackTheSamePixels() {
        // Alternating red and green pixels, so any scaling, reordering or lossy encoding changes
        // the array.
        val pixels = IntArray(40 * 30) { if (it % 2 == 0) 0xFFFF0000.toInt() else 0xFF00FF00.toInt() }
        val bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, 40, 0, 0, 40, 30)

        val uri = context.downloadImage(bitmap, "saved")

        val row = TestGallery.savedRows().single()
        // The display name gets ".png" added, and the row is stored under Pictures.
        assertEquals("saved.png", row.getAsString(MediaStore.Images.Media.DISPLAY_NAME))
        assertEquals("Pictures", row.getAsString(MediaStore.Images.Media.RELATIVE_PATH))
        val read = context.contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
        val readPixels = IntArray(40 * 30)
        read.getPixels(readPixels, 0, 40, 0, 0, 40, 30)
        // Exact equality holds only if the round trip through the gallery is lossless.
        assertArrayEquals(pixels, readPixels)
        assertEquals(IntSize(40, 30), context.getImageSizeFromUri(uri))
    }

    @Test
    fun decodeBySize_scalesExactly_andMaxSize_keepsRatioWithoutUpscaling() {
        val uri = TestGallery.photo(context, 200, 100, folder = "Camera", dateAdded = 1000)

        // Decoding by size ignores the 2:1 ratio of the 200 by 100 photo, so 30 by 70 comes back
        // exactly as asked.
        val exact = context.uriToImageBitmapBySize(uri, IntSize(30, 70))
        assertEquals(IntSize(30, 70), IntSize(exact.width, exact.height))
        // Decoding to a maximum size keeps the ratio: the scale min(50/200, 50/100) = 0.25 gives
        // 50 by 25.
        val fitted = context.uriToImageBitmapMaxSize(uri, IntSize(50, 50))
        assertEquals(IntSize(50, 25), IntSize(fitted.width, fitted.height))
        // A bound larger than the photo leaves it at 200 by 100, with no upscaling.
        val notUpscaled = context.uriToImageBitmapMaxSize(uri, IntSize(400, 400))
        assertEquals(IntSize(200, 100), IntSize(notUpscaled.width, notUpscaled.height))
    }

    @Test
    fun unreadableUri_givesNoStreamAndZeroSize() {
        // Nothing is stored at this Uri, so both helpers must fall back, giving a null stream and
        // a zero size, rather than throwing.
        val missing = Uri.parse("content://media/external/images/media/99")

        assertNull(context.tryOpenInputStream(missing))
        assertEquals(IntSize.Zero, context.getImageSizeFromUri(missing))
    }
}
