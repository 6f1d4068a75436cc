/*
 * Runs each UiFilter through AndroidFilterProvider's transformation on small bitmaps and checks
 * the pixels against values worked out by hand. The cases cover colour maps, block averages, blurs
 * across an edge, dithering shares, and distortions that leave the centre and corner alone. apply
 * builds a fresh bitmap for each call and blocks on the suspending transform. A last case wraps
 * the transformations for Coil and checks their cache keys and output.
 */
package com.renrevik.imagelocal.filters

import com.evrimex.colors.testing.bitmap
import com.evrimex.colors.testing.pixels
import com.renrevik.imagelocal.filters.model.UiFilter
import com.renrevik.imagelocal.filters.provider.AndroidFilterProvider
import com.renrevik.imagelocal.filters.states.transform
import com.renrevik.imagelocal.filters.utils.toCoil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
class FilterRulesTest {

    private val context = RuntimeEnvironment.getApplication()
    private val provider = AndroidFilterProvider(context)

    /**
     * Builds a new bitmap on each call, so filters applied within one test never start from each
     * other's output.
     */
    private fun apply(filter: UiFilter<*>, width: Int, height: Int, pixels: IntArray): IntArray = runBlocking {
        provider.filterToTransformation(filter).transform(bitmap(width, height, pixels)).pixels()
    }

    /**
     * Builds an opaque colour from three 0..255 channels; rgb(200, 100, 50) is 0xFFC86432.
     */
    private fun rgb(r: Int, g: Int, b: Int) = 0xFF000000.toInt() or (r shl 16) or (g shl 8) or b

    @Test
    fun everyFilterOfTheNineGroupsChangesAPhotoAndKeepsItsSize() {
        val groups = UiFilter.groupedEntries(context)
        assertEquals(9, groups.size)
        val all = groups.flatten()
        // Class names are unique across the groups, so no filter is listed twice.
        assertEquals(all.size, all.map { it::class.simpleName }.toSet().size)
        val random = Random(7)
        // Seed 7 gives the same random photo on every run.
        val photo = IntArray(64 * 48) { rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)) }
        for (filter in all) {
            val result = runBlocking { provider.filterToTransformation(filter).transform(bitmap(64, 48, photo)) }
            assertEquals(64 to 48, result.width to result.height)
            // The filter's class name is the failure message.
            assertTrue(filter::class.simpleName, !result.pixels().contentEquals(photo))
        }
    }

    @Test
    fun colourFiltersComputeEachPixel() {
        val photo = intArrayOf(rgb(200, 100, 50), rgb(0, 128, 255), 0x80FF0000.toInt())
        // XOR with 0x00FFFFFF flips the three colour channels and keeps alpha, so the
        // half-transparent red becomes 0x8000FFFF.
        assertArrayEquals(IntArray(3) { photo[it] xor 0x00FFFFFF }, apply(UiFilter.Negative(), 3, 1, photo))
        // Grey keeps alpha and sets all three channels to the luminance
        apply(UiFilter.Grayscale(), 3, 1, photo).forEachIndexed { i, p ->
            assertEquals(photo[i] ushr 24, p ushr 24)
            assertEquals(setOf(p and 0xFF), setOf(p shr 16 and 0xFF, p shr 8 and 0xFF, p and 0xFF))
        }
        // Brightness adds 40 and stops at 255
        assertEquals(rgb(240, 140, 90), apply(UiFilter.Brightness(), 3, 1, photo)[0])
        // 0 + 40 = 40 and 128 + 40 = 168, while 255 + 40 is held at 255.
        assertEquals(rgb(40, 168, 255), apply(UiFilter.Brightness(), 3, 1, photo)[1])
        // Solarize inverts only the levels above the middle
        assertEquals(rgb(55, 100, 50), apply(UiFilter.Solarize(), 3, 1, photo)[0])
    }

    @Test
    fun pixelationFillsBlocksWithTheirAverage() {
        // 100 x 2: blocks of 3 pixels (3 % of the long side), each half black and half grey
        val photo = IntArray(200) { if (it < 100) rgb(0, 0, 0) else rgb(90, 90, 90) }
        val result = apply(UiFilter.Pixelation(), 100, 2, photo)
        // The first block spans columns 0 to 2 of both rows, three black and three grey pixels, so
        // each becomes (0 + 90) / 2 = 45.
        assertEquals(setOf(rgb(45, 45, 45)), (0 until 3).flatMap { listOf(result[it], result[100 + it]) }.toSet())
        // Circles (blocks of 12 here) leave the block corners black
        val big = IntArray(400 * 400) { rgb(90, 90, 90) }
        val circles = apply(UiFilter.CirclePixelation(), 400, 400, big)
        // (0, 0) is a corner outside the first circle, and (6, 6) is that circle's centre.
        assertEquals(rgb(0, 0, 0), circles[0])
        assertEquals(rgb(90, 90, 90), circles[6 * 400 + 6])
    }

    @Test
    fun blursMixNeighboursAlongTheirDirection() {
        // A vertical edge in a 50 x 50 image: left black, right white
        val photo = IntArray(2500) { if (it % 50 < 25) rgb(0, 0, 0) else rgb(255, 255, 255) }
        for (filter in listOf(UiFilter.BoxBlur(), UiFilter.GaussianBlur(), UiFilter.MotionBlur())) {
            // Row 20 of the image is indices 1000 to 1049; only blue is read, as the image is
            // grey.
            val row = apply(filter, 50, 50, photo).copyOfRange(1000, 1050).map { it and 0xFF }
            assertEquals(0, row.first())
            assertEquals(255, row.last())
            // The two pixels at the edge, columns 24 and 25, must both fall strictly between black
            // and white.
            assertTrue(filter::class.simpleName, row[24] in 1..254 && row[25] in 1..254)
        }
        // A horizontal edge does not move under the motion blur, which runs along rows only
        val rows = IntArray(2500) { if (it < 1250) rgb(0, 0, 0) else rgb(255, 255, 255) }
        assertArrayEquals(rows, apply(UiFilter.MotionBlur(), 50, 50, rows))
    }

    @Test
    fun ditheringGivesBlackAndWhiteInTheShareOfTheGrey() {
        // 1024 pixels at level 64; 64/255 of them is about 257 white, and 230..282 allows about 26
        // either way.
        val grey = IntArray(32 * 32) { rgb(64, 64, 64) }
        for (filter in listOf(UiFilter.FloydSteinbergDithering(), UiFilter.BayerDithering())) {
            val result = apply(filter, 32, 32, grey)
            // Only pure black and pure white may appear.
            assertEquals(setOf(rgb(0, 0, 0), rgb(255, 255, 255)), result.toSet())
            val white = result.count { it == rgb(255, 255, 255) }
            assertTrue("${filter::class.simpleName}: $white", white in 230..282)
        }
    }

    @Test
    fun distortionsKeepTheCentreAndTheOutside() {
        val random = Random(3)
        // At 41x41, (20, 20) is the exact centre pixel, index 20 * 41 + 20 = 840.
        val photo = IntArray(41 * 41) { rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)) }
        for (filter in listOf(UiFilter.Swirl(), UiFilter.Bulge())) {
            val result = apply(filter, 41, 41, photo)
            assertEquals(photo[20 * 41 + 20], result[20 * 41 + 20])
            // Index 0 is the top-left corner, which must stay as it was.
            assertEquals(photo[0], result[0])
            assertNotEquals(photo.toList(), result.toList())
        }
    }

    @Test
    fun coilTransformationsAreKeyedByFilterAndRunAtTheInputSize() = runBlocking {
        // Every filter's Coil cache key must differ, or two filters would share a cached result.
        val keys = UiFilter.groupedEntries(context).flatten().map { provider.filterToTransformation(it).toCoil().cacheKey }
        assertEquals(keys.size, keys.toSet().size)
        val result = provider.filterToTransformation(UiFilter.Negative()).toCoil()
            .transform(bitmap(2, 1, intArrayOf(rgb(0, 0, 0), rgb(255, 255, 255))), coil3.size.Size.ORIGINAL)
        assertArrayEquals(intArrayOf(rgb(255, 255, 255), rgb(0, 0, 0)), result.pixels())
    }
}
