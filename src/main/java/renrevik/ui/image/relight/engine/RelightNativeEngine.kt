/*
 * Relights a bitmap from a depth map and one point light, using a native library when it loaded
 * and a Kotlin per-pixel shader otherwise. The library is loaded once when the object is first
 * used, and the result is kept in a flag that render, release and isAvailable all read. render
 * checks its inputs, picks or allocates the output bitmap, tries the native call, and on failure
 * runs renderCpuFallback into that same bitmap. Failures along the way return early: a 1x1
 * placeholder, the original, or the output left as it was.
 */
package renrevik.ui.image.relight.engine

import android.graphics.Bitmap
import android.util.Log
import androidx.core.graphics.scale

import com.evrimex.colors.oppo.engine.Blend
import com.evrimex.colors.oppo.engine.ToneMath

import renrevik.ui.image.relight.model.StudioPresetParams

import kotlin.math.max
import kotlin.math.pow

object RelightNativeEngine {
    private const val TAG = "RelightNativeEngine"
    /**
     * Set only by the init block; when false, every render goes straight to the CPU path.
     */
    private var isLibraryLoaded = false

    /**
     * A failed load is caught and logged, so the object stays usable and falls back to software
     * rendering instead of throwing.
     */
    init {
        runCatching {
            System.loadLibrary("image_relight_native")
            isLibraryLoaded = true
        }.onFailure {
            Log.e(TAG, "无法加载动态库 libimage_relight_native.so", it)
            isLibraryLoaded = false
        }
    }

    @JvmStatic
    private external fun nativeRenderBitmap(
        srcBitmap: Bitmap,
        depthBitmap: Bitmap,
        dstBitmap: Bitmap,
        lightPosX: Float,
        lightPosY: Float,
        lightPosZ: Float,
        lightDepth: Float,
        lightColorR: Float,
        lightColorG: Float,
        lightColorB: Float,
        lightIntensity: Float,
        normalStrength: Float
    ): Boolean

    @JvmStatic
    private external fun nativeRelease()

    fun isAvailable(): Boolean = isLibraryLoaded

    /**
     * Exceptions from the native call are swallowed. isLibraryLoaded stays true, so later render
     * calls still try the native path.
     */
    fun release() {
        if (isLibraryLoaded) {
            runCatching { nativeRelease() }
        }
    }

    fun render(
        original: Bitmap,
        depth: Bitmap,
        lightPos: Vector3,
        lightDepth: Float,
        lightColor: Vector3,
        intensity: Float,
        normalStrength: Float,
        target: Bitmap? = null
    ): Bitmap {
        val width = original.width
        val height = original.height

        // Invalid or recycled inputs get a new 1x1 blank bitmap rather than an exception; target
        // is not touched in this case.
        if (width <= 0 || height <= 0 || depth.width <= 0 || depth.height <= 0 || original.isRecycled || depth.isRecycled) {
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        }

        // target is reused only when it matches the source size and is ARGB_8888; otherwise a new
        // bitmap is made, so callers must use the returned bitmap rather than assume target was
        // written.
        val dstBitmap = if (target != null && !target.isRecycled && target.width == width && target.height == height && target.config == Bitmap.Config.ARGB_8888) {
            target
        } else {
            // runCatching also catches allocation errors such as OutOfMemoryError. Returning here
            // skips rendering entirely.
            runCatching { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888) }.getOrElse {
                // Allocation failed: hand back a placeholder, or the original if even that fails
                return runCatching { Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888) }.getOrElse {
                    original
                }
            }
        }

        if (isLibraryLoaded) {
            // A thrown exception and a false return are treated the same: control falls through to
            // the CPU path, which overwrites dstBitmap.
            val success = runCatching {
                nativeRenderBitmap(
                    original,
                    depth,
                    dstBitmap,
                    lightPos.x,
                    lightPos.y,
                    lightPos.z,
                    lightDepth,
                    lightColor.x,
                    lightColor.y,
                    lightColor.z,
                    intensity,
                    normalStrength
                )
            }.getOrDefault(false)
            if (success) {
                return dstBitmap
            }
        }

        return renderCpuFallback(
            original,
            depth,
            lightPos,
            lightDepth,
            lightColor,
            intensity,
            normalStrength,
            dstBitmap
        )
    }

    fun render(
        original: Bitmap,
        depth: Bitmap,
        params: StudioPresetParams,
        target: Bitmap? = null
    ): Bitmap {
        return render(
            original,
            depth,
            params.lightPos,
            params.lightDepth,
            params.lightColor,
            params.lightIntensity,
            params.normalStrength,
            target
        )
    }

    // Software relighting used when the native library is missing or fails.
    private fun renderCpuFallback(
        original: Bitmap,
        depth: Bitmap,
        lightPos: Vector3,
        lightDepth: Float,
        lightColor: Vector3,
        intensity: Float,
        normalStrength: Float,
        output: Bitmap
    ): Bitmap {
        val width = original.width
        val height = original.height
        // Negative intensity becomes 0, lightDepth is floored at 0.05, and each light colour
        // channel is clamped to 0..1.
        val safeIntensity = max(0f, intensity)
        val safeLightDepth = max(0.05f, lightDepth)
        val lightR = lightColor.x.coerceIn(0f, 1f)
        val lightG = lightColor.y.coerceIn(0f, 1f)
        val lightB = lightColor.z.coerceIn(0f, 1f)

        // Each getOrElse returns output unrendered, which may be a blank bitmap or a reused target
        // still holding its old contents.
        val srcPixels = runCatching {
            IntArray(width * height).also { original.getPixels(it, 0, width, 0, 0, width, height) }
        }.getOrElse { return output }

        val depthPixels = runCatching {
            // The depth map is matched to the source size; a scaled copy is recycled as soon as
            // its pixels are read.
            val resizedDepth = if (depth.width != width || depth.height != height) {
                runCatching { depth.scale(width, height) }.getOrNull()
            } else {
                null
            }

            if (resizedDepth != null) {
                try {
                    IntArray(width * height).also { resizedDepth.getPixels(it, 0, width, 0, 0, width, height) }
                } finally {
                    resizedDepth.recycle()
                }
            } else if (depth.width == width && depth.height == height) {
                IntArray(width * height).also { depth.getPixels(it, 0, width, 0, 0, width, height) }
            } else {
                // Scaling failed: nearest-neighbour resample of the depth map
                val depthArray = IntArray(depth.width * depth.height)
                depth.getPixels(depthArray, 0, depth.width, 0, 0, depth.width, depth.height)
                IntArray(width * height).also { pixels ->
                    for (y in 0 until height) {
                        // Nearest-neighbour mapping: with height 100 and depth height 50, y = 99
                        // gives 99/100*50 = 49.5, truncated to 49; coerceIn keeps the index in
                        // range.
                        val sy = (y.toFloat() / height * depth.height).toInt().coerceIn(0, depth.height - 1)
                        val srcOffset = sy * depth.width
                        val dstOffset = y * width
                        for (x in 0 until width) {
                            val sx = (x.toFloat() / width * depth.width).toInt().coerceIn(0, depth.width - 1)
                            pixels[dstOffset + x] = depthArray[srcOffset + sx]
                        }
                    }
                }
            }
        }.getOrElse { return output }

        val dstPixels = runCatching { IntArray(width * height) }.getOrElse { return output }

        // ny maps rows to screen y in (-1, 1], with the top row at +1. At the first and last rows
        // the up or down neighbour is the current row.
        for (y in 0 until height) {
            val rowOffset = y * width
            val v = y.toFloat() / height
            val ny = -((v - 0.5f) * 2.0f)
            val upOffset = if (y > 0) (y - 1) * width else rowOffset
            val downOffset = if (y < height - 1) (y + 1) * width else rowOffset
            for (x in 0 until width) {
                val index = rowOffset + x
                val srcPixel = srcPixels[index]
                val a = srcPixel ushr 24 and 0xFF
                // Fully transparent pixels become 0 and skip shading.
                if (a == 0) {
                    dstPixels[index] = 0
                    continue
                }
                val r = (srcPixel ushr 16 and 0xFF) / 255.0f
                val g = (srcPixel ushr 8 and 0xFF) / 255.0f
                val b = (srcPixel and 0xFF) / 255.0f
                // Depth is read from the red channel only and scaled to 0..1.
                val centerDepth = (depthPixels[index] ushr 16 and 0xFF) / 255.0f
                val leftDepth = if (x > 0) (depthPixels[rowOffset + x - 1] ushr 16 and 0xFF) / 255.0f else centerDepth
                val rightDepth = if (x < width - 1) (depthPixels[rowOffset + x + 1] ushr 16 and 0xFF) / 255.0f else centerDepth
                val upDepth = (depthPixels[upOffset + x] ushr 16 and 0xFF) / 255.0f
                val downDepth = (depthPixels[downOffset + x] ushr 16 and 0xFF) / 255.0f

                // Surface normal from depth gradients
                val dx = (rightDepth - leftDepth) * 0.5f * normalStrength
                val dy = (downDepth - upDepth) * 0.5f * normalStrength
                val nx = (x.toFloat() / width - 0.5f) * 2.0f
                val nny = ny
                val nz = 1.0f
                val nLength = kotlin.math.sqrt(dx * dx + dy * dy + nz * nz)
                val invN = if (nLength > 1e-6f) 1.0f / nLength else 1.0f
                val sx = -dx * invN
                val sy = dy * invN
                val sz = nz * invN

                // This is the vector from the fragment to the light, with the fragment's z at half
                // its depth. Example: centre pixel (0, 0), light at (0.5, 0.5), lightDepth 1,
                // depth 0.5 gives (0.5, 0.5, 0.75), so fragLenSq = 1.0625 and attenuation = 1/(1 +
                // 1.275) ≈ 0.44.
                val fx = lightPos.x - nx
                val fy = lightPos.y - nny
                val fz = safeLightDepth - centerDepth * 0.5f
                val fragLenSq = fx * fx + fy * fy + fz * fz
                val invL = if (fragLenSq > 1e-6f) 1.0f / kotlin.math.sqrt(fragLenSq) else 1.0f
                val lx = fx * invL
                val ly = fy * invL
                val lz = fz * invL

                val vx = 0.0f
                val vy = 0.0f
                val vz = 1.0f
                val attenuation = 1.0f / (1.0f + fragLenSq * 1.2f)
                // The half vector uses a fixed view direction along +z, and the specular term
                // raises N·H to the 16th power.
                val hx = lx + vx
                val hy = ly + vy
                val hz = lz + vz
                val hLengthSq = hx * hx + hy * hy + hz * hz
                val invH = if (hLengthSq > 1e-6f) 1.0f / kotlin.math.sqrt(hLengthSq) else 1.0f
                val nDotL = max(0f, sx * lx + sy * ly + sz * lz)
                val specular = max(0f, sx * (hx * invH) + sy * (hy * invH) + sz * (hz * invH)).pow(16f)
                // Diffuse light is intensity × attenuation × N·L. Each channel is tone-mapped,
                // clamped, and combined with the source colour through Blend.blendScreen.
                val effectiveIntensity = safeIntensity * attenuation * nDotL

                val lightSourceR = ToneMath.toneMap(lightR * effectiveIntensity, 0.3f, 0.5f, 0.5f).coerceIn(0f, 1f)
                val lightSourceG = ToneMath.toneMap(lightG * effectiveIntensity, 0.3f, 0.5f, 0.5f).coerceIn(0f, 1f)
                val lightSourceB = ToneMath.toneMap(lightB * effectiveIntensity, 0.3f, 0.5f, 0.5f).coerceIn(0f, 1f)
                val base0 = Blend.blendScreen(r, lightSourceR)
                val base1 = Blend.blendScreen(g, lightSourceG)
                val base2 = Blend.blendScreen(b, lightSourceB)
                // The highlight is added on top of the blended colour, tinted by the light colour
                // and scaled by 0.35.
                val highlightScale = specular * safeIntensity * attenuation * 0.35f

                val outR = (base0 + lightR * highlightScale).coerceIn(0f, 1f)
                val outG = (base1 + lightG * highlightScale).coerceIn(0f, 1f)
                val outB = (base2 + lightB * highlightScale).coerceIn(0f, 1f)

                // Adding 0.5 rounds to nearest; the clamp above keeps each channel within 0..255,
                // and the source alpha is kept.
                val ir = (outR * 255.0f + 0.5f).toInt()
                val ig = (outG * 255.0f + 0.5f).toInt()
                val ib = (outB * 255.0f + 0.5f).toInt()
                dstPixels[index] = (a shl 24) or (ir shl 16) or (ig shl 8) or ib
            }
        }

        // The whole pixel buffer is written in one call, and the same output bitmap is returned.
        output.setPixels(dstPixels, 0, width, 0, 0, width, height)
        return output
    }
}
