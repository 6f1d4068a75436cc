/*
 * Renders a bitmap with a recipe's global colour parameters through the native colors engine, with
 * no display surface. Every public call switches to glDispatcher, a single-thread executor, so the
 * engine handle, flags and reused buffers are only touched from that thread. initialize must
 * complete before processImage. release destroys the engine and then closes the dispatcher.
 */
package renrevik.ui.image.colors.core.gl

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import com.evrimex.colors.R
import com.evrimex.colors.oppo.engine.ClosableExecutorGrid
import com.evrimex.colors.oppo.engine.EngineHelpers
import com.evrimex.colors.oppo.engine.LogChannel
import com.evrimex.colors.oppo.engine.SchedulingExecutor
import com.evrimex.colors.oppo.engine.TaggedLogger
import com.evrimex.colors.oppo.engine.ThrowableFormatter
import kotlinx.coroutines.withContext
import java.util.concurrent.Executors
import renrevik.ui.image.colors.core.jni.NativeColorsEngine
import renrevik.ui.image.colors.core.model.dto.GlobalEditRecipe
import renrevik.ui.image.colors.core.model.state.ImageColorsUiState

/**
 * 无界面（Headless）全局渲染管线，在独立的单线程上下文中运行 Native 渲染引擎
 */
class HeadlessGlobalRenderPipeline(private val context: Context) {

    /**
     * Zero means no engine exists: either it was never created or it has been destroyed.
     */
    private var engineHandle: Long = 0L
    private var isInitialized = false

    /**
     * No masks are rendered here (maskCount is 0), so these all-false arrays are passed in place
     * of per-mask flags.
     */
    private val emptyVisibility = BooleanArray(16)
    private val emptyInversion = BooleanArray(16)
    /**
     * Reused for every render and refilled by mapToBuffer first. Sharing it depends on the single
     * dispatcher thread.
     */
    private val paramBuffer = FloatArray(5280)

    private val glDispatcher: ClosableExecutorGrid = SchedulingExecutor(Executors.newSingleThreadExecutor())

    suspend fun initialize() = withContext(glDispatcher) {
        // A repeat call returns early, so the engine is created only once.
        if (isInitialized) return@withContext

        engineHandle = NativeColorsEngine.nativeEngineCreate()
        // On failure error throws, and isInitialized stays false, so processImage keeps refusing
        // to run.
        if (engineHandle == 0L) {
            error("创建 Native 渲染引擎失败")
        }

        // A missing or failing noise texture is logged but not fatal, and initialization still
        // completes.
        try {
            val options = BitmapFactory.Options().apply {
                // Disabling scaling keeps the decoded texture at its resource pixel size whatever
                // the screen density.
                inScaled = false
                inPreferredConfig = Bitmap.Config.ARGB_8888
            }
            val bitmap = BitmapFactory.decodeResource(
                context.resources,
                R.drawable.core_image_colors_noise_texture,
                options
            )
            if (bitmap != null) {
                NativeColorsEngine.nativeEngineSetNoiseBitmap(engineHandle, bitmap)
                bitmap.recycle()
            }
        } catch (e: Exception) {
            val tag = LogChannel.renderChannel.tag
            if (Log.isLoggable(tag, Log.ERROR)) {
                Log.e(tag, ThrowableFormatter.stackTraceOf(e))
                Log.e(tag, "HeadlessPipeline 加载 core_image_colors_noise_texture.webp 失败")
            }
        }
        isInitialized = true
    }

    /**
     * 按配方的全局参数对源图执行离屏渲染
     */
    suspend fun processImage(sourceBitmap: Bitmap, recipe: GlobalEditRecipe): Bitmap = withContext(glDispatcher) {
        if (!isInitialized || engineHandle == 0L) {
            error("HeadlessGlobalRenderPipeline is not initialized")
        }

        val width = sourceBitmap.width
        val height = sourceBitmap.height

        // A state holding only the recipe's global params is built, so the buffer reflects global
        // edits alone.
        val virtualState = ImageColorsUiState(globalParams = recipe.globalParams)

        mapToBuffer(virtualState, paramBuffer)

        // The output is a new ARGB_8888 bitmap matching the source's size. The source is not
        // written to.
        val targetBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        val result = NativeColorsEngine.nativeEngineRenderBitmap(
            handle = engineHandle,
            bitmap = sourceBitmap,
            outBitmap = targetBitmap,
            floatParams = paramBuffer,
            maskCount = 0,
            visibilityArray = emptyVisibility,
            inversionArray = emptyInversion,
            debugSplitX = -1L,
            lutVersion = recipe.lutVersion,
            curvePoints = recipe.curvesControlPoints
        )

        // A non-zero code is only logged. targetBitmap is still returned with whatever the engine
        // wrote into it.
        if (result != 0) {
            TaggedLogger.warn(LogChannel.renderChannel) { EngineHelpers.withErrorCode(result, "Headless Native 离屏抓帧渲染失败, 错误码: ") }
        }

        targetBitmap
    }

    suspend fun release() = withContext(glDispatcher) {
        // Calling this before initialize, or a second time, does nothing.
        if (!isInitialized) return@withContext
        if (engineHandle != 0L) {
            NativeColorsEngine.nativeEngineDestroy(engineHandle)
            engineHandle = 0L
        }
        isInitialized = false
        // The dispatcher is closed last, because the destroy call above runs on it.
        glDispatcher.close()
    }
}
