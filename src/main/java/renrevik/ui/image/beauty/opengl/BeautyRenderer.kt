/*
 * Bridges an Android GLSurfaceView to a native beauty renderer, which is held only as a Long
 * handle from nativeCreate, where zero means no instance exists. Each GL lifecycle callback and
 * each public update method checks that handle and then forwards to an external function.
 * updateState turns a BeautyMode into parameter calls followed by a numeric mode switch.
 * updateAnalysisData flattens face landmarks into a fixed-stride float array. Native code reports
 * back through two public callbacks that hand results to the assignable listeners.
 */
package renrevik.ui.image.beauty.opengl

import android.content.Context
import android.graphics.Bitmap
import android.opengl.GLSurfaceView
import android.util.Log

import com.evrimex.colors.oppo.engine.BinaryLambda
import com.evrimex.colors.oppo.engine.PointConversions
import com.evrimex.colors.oppo.engine.Supplier2

import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

import renrevik.ui.image.beauty.ui.beauty.model.BeautyMode
import renrevik.ui.image.beauty.ui.beauty.model.BeautyUiState
import renrevik.ui.image.beauty.ui.beauty.model.FaceParams
import renrevik.ui.image.beauty.ui.beauty.model.ManualWarpEvent
import renrevik.ui.image.beauty.ui.beauty.model.WrinkleEvent

class BeautyRenderer(
    private val context: Context,
    private val imageState: BeautyUiState.ImageState,
    private val initialBitmap: android.graphics.Bitmap
) : GLSurfaceView.Renderer {

    /**
     * Zero is the shared "no native instance" sentinel: every forwarding method skips its native
     * call while it is zero, and release resets it to zero after freeing.
     */
    private var nativeRendererPtr: Long = 0L
    /**
     * Called with the new bitmap and a requires-analysis flag whenever onBitmapUpdatedFromNative
     * runs; while null, that notification is dropped.
     */
    var onBitmapUpdated: BinaryLambda<android.graphics.Bitmap, Boolean, Unit>? = null
    var onRequestRender: Supplier2<Unit>? = null

    init {
        // Runs for each instance before any external function can be used; a second
        // System.loadLibrary for an already-loaded library is a no-op in the JVM.
        System.loadLibrary("beauty_renderer")
    }

    private external fun nativeCreate(context: Context, imageState: BeautyUiState.ImageState, initialBitmap: android.graphics.Bitmap): Long
    private external fun nativeSurfaceCreated(handle: Long)
    private external fun nativeSurfaceChanged(handle: Long, width: Int, height: Int)
    private external fun nativeDrawFrame(handle: Long)
    private external fun nativeRelease(handle: Long)
    private external fun nativeUpdateBitmap(handle: Long, bitmap: android.graphics.Bitmap)
    private external fun nativeSetMode(handle: Long, mode: Int)
    private external fun nativeForceBake(handle: Long)
    private external fun nativeUpdateWhitening(handle: Long, value: Float)
    private external fun nativeUpdateSmoothing(handle: Long, value: Float)
    private external fun nativeUpdateFaceParams(handle: Long, faceIndex: Int, params: FloatArray)
    private external fun nativeClearFaceParams(handle: Long)

    private external fun nativeUpdateLandmarks(handle: Long, landmarks: FloatArray, numFaces: Int)
    private external fun nativeUpdateMakeupParams(handle: Long, faceIndex: Int, lipColor: Int, lipIntensity: Float, eyebrowColor: Int, eyebrowIntensity: Float, eyeMakeupColor: Int, eyeMakeupIntensity: Float, blushColor: Int, blushIntensity: Float)
    private external fun nativeClearMakeupParams(handle: Long)
    private external fun nativeUpdateAnalysisData(handle: Long, imageState: BeautyUiState.ImageState)
    private external fun nativeUpdateHairColor(handle: Long, targetHsv: Int, intensity: Float)
    private external fun nativeUpdateWrinkle(handle: Long, points: FloatArray, radius: Float, isErasing: Boolean)
    private external fun nativeUpdateManualWarp(
        handle: Long,
        type: Int,
        x: Float, y: Float,
        prevX: Float, prevY: Float,
        brushSize: Float,
        isFirst: Boolean, isLast: Boolean
    )

    /**
     * The native side gets a plain array, so position is the only thing that gives each value its
     * meaning: 48 floats, teeth whitening at index 0 and smile last at index 47. Reordering or
     * inserting here shifts every later field.
     */
    private fun toFloatArray(params: FaceParams): FloatArray {
        return floatArrayOf(
            params.teethWhiteningLevel,
            params.foreheadLevel, params.midfaceLevel, params.philtrumLevel, params.chinLevel, params.shortFaceLevel,
            params.faceWidthLevel, params.smallFaceLevel, params.fluencyLevel, params.templesLevel,
            params.cheekbonesLevel, params.chinLengthLevel, params.sharpChinLevel, params.vFaceLevel, params.jawAngleLevel, params.hairlineLevel,

            // Eyebrows
            params.eyebrowPositionLevel, params.eyebrowHeightLevel, params.eyebrowWidthLevel, params.eyebrowDistanceLevel,
            params.eyebrowInnerDistanceLevel, params.eyebrowTiltLevel, params.eyebrowPeakLevel,

            // Eyes
            params.eyeSizeLevel, params.eyePositionLevel, params.eyeHeightLevel, params.eyeWidthLevel, params.eyeDistanceLevel,
            params.irisSizeLevel, params.lowerEyelidLevel, params.eyeCornerLiftLevel, params.eyeTiltLevel,
            params.innerEyeCornerLevel, params.outerEyeCornerLevel,

            // Nose
            params.noseSizeLevel, params.nosePositionLevel, params.noseWingLevel, params.noseBridgeLevel, params.noseRidgeLevel, params.noseTipLevel,

            // Mouth
            params.mouthSizeLevel, params.mouthWidthLevel, params.mouthPositionLevel, params.mouthTiltLevel,
            params.mouthMoveLevel, params.mLipLevel, params.mouthPlumpLevel, params.smileLevel
        )
    }

    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        // A surface can be created again for the same renderer; releasing first hands any earlier
        // instance to nativeRelease before the field is overwritten, instead of losing its handle.
        release()
        nativeRendererPtr = nativeCreate(context, imageState, initialBitmap)
        if (nativeRendererPtr != 0L) {
            nativeSurfaceCreated(nativeRendererPtr)
            // Pushes the constructor's image state into each newly created instance, so landmarks
            // are resent every time the surface is recreated.
            updateAnalysisData(imageState)
        }
    }

    /**
     * Before onSurfaceCreated succeeds the handle is zero, so size changes are ignored rather than
     * passed to a missing instance.
     */
    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        if (nativeRendererPtr != 0L) {
            nativeSurfaceChanged(nativeRendererPtr, width, height)
        }
    }

    override fun onDrawFrame(gl: GL10?) {
        if (nativeRendererPtr != 0L) {
            nativeDrawFrame(nativeRendererPtr)
        }
    }

    fun updateBitmap(newBitmap: android.graphics.Bitmap) {
        if (nativeRendererPtr != 0L) {
            nativeUpdateBitmap(nativeRendererPtr, newBitmap)
        }
    }

    /**
     * Nothing in this class calls this or requestRenderFromNative; both are meant to be called
     * from native code, and each only relays to its listener.
     */
    fun onBitmapUpdatedFromNative(bitmap: android.graphics.Bitmap, requiresAnalysis: Boolean) {
        Log.d("MotionFlowBeauty", "JNI Callback: onBitmapUpdatedFromNative, bitmap = $bitmap, requires = $requiresAnalysis")
        onBitmapUpdated?.invoke(bitmap, requiresAnalysis)
    }

    fun requestRenderFromNative() {
        onRequestRender?.invoke()
    }

    /**
     * Idempotent: after the first call the handle is zero, so repeated calls, such as the one at
     * the start of onSurfaceCreated, do nothing.
     */
    fun release() {
        if (nativeRendererPtr != 0L) {
            nativeRelease(nativeRendererPtr)
            nativeRendererPtr = 0L
        }
    }

    fun forceBake() {
        if (nativeRendererPtr != 0L) {
            nativeForceBake(nativeRendererPtr)
        }
    }

    /**
     * Each mode sends its parameters before nativeSetMode, so the native side already holds the
     * new values when the mode changes. Codes are 0 for None through 7 for Makeup.
     */
    fun updateState(mode: BeautyMode) {
        Log.d("MotionFlowBeauty", "BeautyRenderer: updateState called with mode = $mode, nativeRendererPtr = $nativeRendererPtr")
        if (nativeRendererPtr == 0L) return

        when (mode) {
            is BeautyMode.Whitening -> {
                nativeUpdateWhitening(nativeRendererPtr, mode.value)
                nativeSetMode(nativeRendererPtr, 1) // Mode 1 = Whitening
            }
            is BeautyMode.Smoothing -> {
                nativeUpdateSmoothing(nativeRendererPtr, mode.value)
                nativeSetMode(nativeRendererPtr, 2) // Mode 2 = Smoothing
            }
            is BeautyMode.Face -> {
                Log.d("MotionFlowBeauty", "Kotlin: updateState Face, faceParamsMap size = ${mode.faceParamsMap.size}")
                // Clearing before resending makes the map the full set of faces: a face index
                // missing from this map leaves no old parameters behind.
                nativeClearFaceParams(nativeRendererPtr) // Ensure no stale data
                mode.faceParamsMap.forEach { (index, params) ->
                    Log.d("MotionFlowBeauty", "Kotlin: nativeUpdateFaceParams for face $index, teeth level = ${params.teethWhiteningLevel}")
                    nativeUpdateFaceParams(nativeRendererPtr, index, toFloatArray(params))
                }
                nativeSetMode(nativeRendererPtr, 3) // Mode 3 = Face
            }
            is BeautyMode.Manual -> {
                // With a null event only the mode switch to 4 is sent. Type codes are 1 for
                // Classic, 2 for Fast and 3 for Recover, and isFirst and isLast are always false
                // from here.
                mode.event?.let { ev ->
                    when (ev) {
                        is ManualWarpEvent.Classic -> {
                            // Classic：目标点取起点到终点之间 15% 处
                            nativeUpdateManualWarp(nativeRendererPtr, 1,
                                ev.startX + (ev.endX - ev.startX)*0.15f, ev.startY + (ev.endY - ev.startY)*0.15f, ev.startX, ev.startY,
                                ev.radius, false, false)
                        }
                        is ManualWarpEvent.Fast -> {
                            // Fast 模式更新：x = cx + dx, y = cy + dy
                            nativeUpdateManualWarp(nativeRendererPtr, 2,
                                ev.cx + ev.dx, ev.cy + ev.dy, ev.cx, ev.cy,
                                ev.radius, false, false)
                        }
                        is ManualWarpEvent.Recover -> {
                            // Recover 统一发送，当前参数
                            nativeUpdateManualWarp(nativeRendererPtr, 3,
                                ev.cx, ev.cy, ev.cx, ev.cy,
                                ev.radius, false, false)
                        }
                    }
                }
                nativeSetMode(nativeRendererPtr, 4) // Mode 4 = Manual
            }
            is BeautyMode.HairColor -> {
                nativeUpdateHairColor(nativeRendererPtr, mode.color, mode.intensity)
                nativeSetMode(nativeRendererPtr, 5) // Mode 5 = Hair Color
            }
            is BeautyMode.Wrinkle -> {
                val event = mode.event
                // Any event other than Path sends no stroke and only switches to mode 6.
                if (event is WrinkleEvent.Path) {
                    nativeUpdateWrinkle(
                        nativeRendererPtr,
                        PointConversions.toFloatArray(event.points),
                        event.radius,
                        mode.isErasing
                    )
                }
                nativeSetMode(nativeRendererPtr, 6) // Mode 6 = Wrinkle(皱纹修复)
            }
            is BeautyMode.Makeup -> {
                // Same clear-then-resend rule as the face branch, here per face index with four
                // color and intensity pairs.
                nativeClearMakeupParams(nativeRendererPtr)
                mode.makeupParamsMap.forEach { (index, params) ->
                    nativeUpdateMakeupParams(
                        nativeRendererPtr,
                        index,
                        params.lipstickColor, params.lipstickIntensity,
                        params.eyebrowColor, params.eyebrowIntensity,
                        params.eyeMakeupColor, params.eyeMakeupIntensity,
                        params.blushColor, params.blushIntensity
                    )
                }
                nativeSetMode(nativeRendererPtr, 7) // Mode 7 = Makeup(美妆)
            }
            is BeautyMode.None -> {
                // When baking, only nativeForceBake is sent and nativeSetMode(0) is skipped, so
                // the mode code is left as it was.
                if (mode.baking) {
                    nativeForceBake(nativeRendererPtr)
                } else {
                    nativeSetMode(nativeRendererPtr, 0) // Mode 0 = None
                }
            }
        }
    }

    /**
     * Landmarks go first as one flat array, then the whole image state goes through
     * nativeUpdateAnalysisData.
     */
    fun updateAnalysisData(imageState: BeautyUiState.ImageState) {
        Log.d("MotionFlowBeauty", "Kotlin: updateAnalysisData called, nativeRendererPtr = $nativeRendererPtr")
        if (nativeRendererPtr == 0L) return

        val landmarks = imageState.faceLandmarkerResult.faceLandmarks()
        val numFaces = landmarks.size
        Log.d("MotionFlowBeauty", "Kotlin: updateAnalysisData landmarks.size = $numFaces")
        // Fixed stride of 478 points times x, y, z per face; for example, two faces need 2 × 478 ×
        // 3 = 2868 floats, and face k starts at k × 1434.
        val floatArray = FloatArray(numFaces * 478 * 3)
        var offset = 0

        for (faceLandmarks in landmarks) {
            // Points beyond 478 are dropped, so a long list cannot overrun its face's slot.
            val pointsToCopy = faceLandmarks.size.coerceAtMost(478)
            for (j in 0 until pointsToCopy) {
                val lm = faceLandmarks[j]
                floatArray[offset++] = lm.x()
                floatArray[offset++] = lm.y()
                floatArray[offset++] = lm.z()
            }
            // Leave the remaining points at 0 when fewer than 478 were detected
            if (pointsToCopy < 478) {
                // Skipping the gap keeps the next face at its fixed start; for example, 470 points
                // fill 1410 floats and leave 24 zeros. New FloatArrays start zeroed, so nothing
                // needs writing here.
                offset += (478 - pointsToCopy) * 3
            }
        }

        Log.d("MotionFlowBeauty", "Kotlin: Calling nativeUpdateLandmarks with floatArray size = ${floatArray.size}")
        // numFaces is passed separately because the native side cannot tell padded zeros from real
        // points. With no faces, this sends an empty array and a count of 0.
        nativeUpdateLandmarks(nativeRendererPtr, floatArray, numFaces)

        Log.d("MotionFlowBeauty", "Kotlin: Calling nativeUpdateAnalysisData")
        nativeUpdateAnalysisData(nativeRendererPtr, imageState)
    }
}
