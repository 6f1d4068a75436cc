package renrevik.ui.image.colors.lut.domain.engine

import android.graphics.Bitmap
import renrevik.ui.image.colors.lut.domain.model.FilmParameters

/**
 * The LUT engine: one native instance that holds the source image and a 3D LUT, renders the
 * preview into the current GL surface and the full-resolution result off screen. Every call
 * reports its failure in its Result instead of throwing. Closing it releases the instance.
 */
interface ILutEngine : AutoCloseable {

    /** The native handle; 0 before initialize and after release. */
    val handle: Long

    /** True when the instance is released or not created yet. */
    val isEngineReleased: Boolean

    /** Creates the native instance and returns its handle. */
    fun initialize(): Result<Long>

    /** Binds the engine to the GL context of a newly created surface. */
    fun onSurfaceCreated(): Result<Unit>

    /** The viewport size changed. */
    fun onSurfaceChanged(width: Int, height: Int): Result<Unit>

    /** Draws one preview frame with the given MVP matrix. */
    fun drawProxyFrame(mvpMatrix: FloatArray): Result<Unit>

    /** Renders the source at the given size off screen and returns the result. */
    fun exportFullResolution(outWidth: Int, outHeight: Int): Result<Bitmap>

    /** Parses a .cube LUT text and makes it the current LUT. */
    fun loadLutFromText(cubeText: String): Result<Boolean>

    /** Loads a .cube LUT from a file. */
    fun loadLutFromFile(filePath: String): Result<Boolean>

    /** Pushes the render parameters to the engine. */
    fun setParameters(
        intensity: Float,
        preserveLuminance: Boolean,
        skinProtection: Float,
        grainIntensity: Float,
        vignetteIntensity: Float,
        isComparing: Boolean
    ): Result<Unit>

    /** Pushes the render parameters of [parameters], field by field. */
    fun setParameters(parameters: FilmParameters): Result<Unit> =
        setParameters(
            parameters.intensity,
            parameters.preserveLuminance,
            parameters.skinProtection,
            parameters.grainIntensity,
            parameters.vignetteIntensity,
            parameters.isComparing
        )

    /** Sets the image the LUT is applied to. */
    fun setSourceBitmap(bitmap: Bitmap): Result<Boolean>

    /** Uploads the current lookup table to the GPU's 3D texture. */
    fun syncLutTexture(): Result<Boolean>

    /** Releases the native instance; later calls fail. */
    fun release()

    /** Bakes the current effect (LUT and parameters) into a .cube text titled [title]. */
    fun bakeCurrentEffectToCube(title: String): Result<String>

    /** Saves the current LUT as a binary cache file. */
    fun saveLutBinaryCache(cachePath: String): Result<Boolean>

    /** Loads the LUT from a binary cache file written by saveLutBinaryCache. */
    fun loadLutFromBinaryCache(cachePath: String): Result<Boolean>

    /** Extracts the colour look of a sample image as a .cube text. */
    fun extractLutFromSample(
        sampleBitmap: Bitmap,
        title: String,
        gradeStrength: Float,
        contrastBoost: Float,
        skinProtectLevel: Float
    ): Result<String>

    /** Like extractLutFromSample, with the sample's main colours and a Hald LUT preview. */
    fun extractLutDetailed(
        sampleBitmap: Bitmap,
        title: String,
        gradeStrength: Float,
        contrastBoost: Float,
        skinProtectLevel: Float
    ): Result<SampleExtractionDetail>
}
