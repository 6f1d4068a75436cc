/*
 * Packs many small UI and render callbacks into one Action class. A one-byte id fixed at
 * construction picks a branch in invoke(), and three untyped slots (first, second, third) carry
 * that branch's inputs, which are cast back to the types the branch expects. The constructors
 * differ only in which argument lands in which slot, so whoever builds an instance and invoke()
 * must agree on the id-to-slot layout, or the cast fails with ClassCastException when the action
 * runs. Most branches read a state and then call a callback, send an event to a view model or
 * launch a coroutine. One branch draws a camera frame with OpenGL ES through blur passes and a
 * filter pass.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.evrimex.colors.oppo.engine

import android.content.Context
import android.content.Intent
import android.graphics.SurfaceTexture
import android.net.Uri
import android.opengl.EGL14
import android.opengl.GLES20
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.NoSuchElementException
import renrevik.ui.image.aigc.vm.DeOldifyViewModel
import renrevik.ui.image.aigc.vm.FaceRestorationViewModel
import renrevik.ui.image.atmosphere.model.AtmosphereEvent
import renrevik.ui.image.atmosphere.model.AtmosphereUiState
import renrevik.ui.image.atmosphere.vm.AtmosphereViewModel
import renrevik.ui.image.beauty.ui.beauty.model.BeautyProcessType
import renrevik.ui.image.beauty.ui.beauty.model.FacePart
import renrevik.ui.image.beauty.ui.beauty.model.MakeupType
import renrevik.ui.image.colors.core.model.state.CalibrationUiState
import renrevik.ui.image.colors.core.model.state.ColorUiState
import renrevik.ui.image.colors.core.model.state.CurveChannel
import renrevik.ui.image.colors.core.model.state.CurvesUiState
import renrevik.ui.image.colors.core.model.state.DetailType
import renrevik.ui.image.colors.core.model.state.DetailUiState
import renrevik.ui.image.colors.core.model.state.EffectsUiState
import renrevik.ui.image.colors.core.model.state.FilmOpticsUiState
import renrevik.ui.image.editor.layers.viewmodel.ImageLayersViewModel
import kotlin.jvm.internal.Intrinsics
import kotlin.ranges.coerceIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Shared implementation of many UI callbacks; the id selects which one runs.
class CombinedAction : Action {
    /**
     * Picks the branch invoke() runs. Ids 0x00 to 0x1C each have their own branch, and any other
     * byte value, negative ones included, goes to the export branch at the end of the when.
     */
    @JvmField
    val id: Byte

    /**
     * Payload slots whose meaning depends entirely on id; in many branches the third one holds the
     * callback or state that receives the outcome, while first holds the state being inspected.
     */
    @JvmField
    val third: Any?

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    constructor(sheetState: ColorState, primarySetter: ValueSetter, secondarySetter: ValueSetter, unused: ValueSetter?) {
        // Hard-wired to branch 0x09, which stores the two setters on the sheet state each time the
        // action runs.
        this.id = 9
        this.first = sheetState
        this.second = primarySetter
        this.third = secondarySetter
    }

    /**
     * Runs the branch chosen by id and returns UnitValue, except that 0x0A returns true, 0x14
     * returns the launched Job, 0x16 returns an Int index and 0x19 returns a String; 0x13 also
     * returns UnitValue early when the frame update throws.
     */
    override fun invoke(): Any? {
        when (this.id) {
            0x00.toByte() -> {
                val selection = this.first as OptionalSelection
                val onEmpty = this.second as Action
                val onSelect = this.third as UnaryFunction<Any?, Any?>
                // With no current selection the fallback action runs; otherwise the callback gets
                // ClearSelection, so a second press clears instead of repeating the fallback.
                if (selection.selected == null) {
                    onEmpty.invoke()
                } else {
                    onSelect.invoke(ClearSelection)
                }
            }
            0x01.toByte() -> {
                val haptics = this.first as FeedbackPerformer
                val onSelect = this.third as UnaryFunction<Any?, Any?>
                // The item is nullable and is forwarded as is, so the callback must accept null.
                val item = this.second as FilterItem?
                haptics.performHapticFeedback_CdsT49E(9)
                onSelect.invoke(item)
            }
            0x02.toByte() -> {
                val viewModel = this.first as AtmosphereViewModel
                val voyager = this.second as BackNavigator
                // Once a saved URI exists, back dismisses the celebration overlay instead of
                // leaving the screen; a second press, after the view model clears the URI,
                // navigates back.
                if (((this.third as State<*>).value as AtmosphereUiState).savedUri != null) {
                    viewModel.onEvent(AtmosphereEvent.DismissCelebrate)
                } else {
                    voyager.invoke()
                }
            }
            0x03.toByte() -> {
                val voyager2 = this.first as BackNavigator
                val vm = this.second as AtmosphereViewModel
                // Without a source bitmap there is nothing to discard, so back leaves at once;
                // otherwise the view model is asked to dismiss its dialog first.
                if (((this.third as MutableState<Any?>).value as AtmosphereUiState).sourceBitmap == null) {
                    voyager2.invoke()
                } else {
                    vm.onEvent(AtmosphereEvent.DismissDialog)
                }
            }
            0x04.toByte() -> {
                val voyager3 = this.first as FactorHolder
                val vm2 = this.second as CoroutineScope
                val cropTransformTemp = this.third as MutableState<Any?>
                val gradientState = voyager3 as GradientState
                // Work happens only while the gradient state reports active; the task is launched
                // on the scope and the flag is cleared right away, not when the task finishes.
                if (gradientState.isActive()) {
                    vm2.launch(block = StateTask(gradientState, null, 0) as suspend CoroutineScope.() -> Unit)
                    cropTransformTemp.value = false
                }
            }
            0x05.toByte() -> {
                (this.third as UnaryFunction<Any?, Any?>).invoke((this.first as BeautyProcessType.Face).copy(this.second as FacePart))
            }
            0x06.toByte() -> {
                (this.third as UnaryFunction<Any?, Any?>).invoke((this.first as BeautyProcessType.Makeup).copy(this.second as MakeupType))
            }
            0x07.toByte() -> {
                val onReset = this.second as Action
                val onChange = this.third as UnaryFunction<Any?, Any?>
                val item2 = this.first as BeautyProcessType.ManualWarp
                // The reset action runs before the change callback, so the callback sees the state
                // after the reset.
                onReset.invoke()
                onChange.invoke(item2.copy(false))
            }
            0x08.toByte() -> {
                val onReset2 = this.second as Action
                val onChange2 = this.third as UnaryFunction<Any?, Any?>
                val item3 = this.first as BeautyProcessType.Wrinkle
                onReset2.invoke()
                // Keeps the second and third components of the wrinkle value, sets the first to
                // false and passes null for the fourth.
                onChange2.invoke(item3.copy(false, item3.component2(), item3.component3(), null))
            }
            0x09.toByte() -> {
                val state = this.first as ColorState
                // Installing the setters on the shared ColorState makes later reads of
                // primarySetter and secondarySetter use these instances.
                state.primarySetter = this.second as ValueSetter
                state.secondarySetter = this.third as ValueSetter
            }
            0x0A.toByte() -> {
                val state2 = this.first as ColorState
                val scope = this.second as CoroutineScope
                val target = this.third as ColorState
                // The sheet's confirmChange veto is consulted with Expanded; only when it returns
                // true is the expand task launched, and the branch returns true in either case.
                if (state2.confirmChange.invoke(SheetValue.Expanded) as Boolean) {
                    scope.launch(block = SheetTask(target, null, 4) as suspend CoroutineScope.() -> Unit)
                }
                return true
            }
            0x0B.toByte() -> {
                val currentState = this.first as CalibrationUiState
                val onStateChange = this.third as UnaryFunction<Any?, Any?>
                val onDismiss = this.second as Action
                // Resetting to DEFAULT and dismissing happen only when the state differs; if it is
                // already DEFAULT neither callback runs. The same rule is used by branches 0x0D,
                // 0x15 and 0x18.
                if (!Intrinsics.areEqual(currentState, CalibrationUiState.Companion.DEFAULT)) {
                    onStateChange.invoke(CalibrationUiState.Companion.DEFAULT)
                    onDismiss.invoke()
                }
            }
            0x0C.toByte() -> {
                val cameraPermissionState = this.first as ResettableStatus
                val activity = this.second as Context
                val item4 = this.third as MutableState<Any?>
                val status = cameraPermissionState.status
                // Only the denied status is handled; a granted status makes the press do nothing.
                if (status is DeniedStatus) {
                    // The MutableState flag records whether a request was already made. The
                    // request is launched when the rationale should be shown or no request has
                    // been made yet; otherwise the app details settings screen is opened instead.
                    if (status.shouldShowRationale || !(item4.value as Boolean)) {
                        item4.value = true
                        cameraPermissionState.launchPermissionRequest()
                    } else {
                        // The intent targets this app's own details page by building a package:
                        // URI from the context's package name.
                        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                        intent.setData(Uri.fromParts("package", activity.packageName, null))
                        activity.startActivity(intent)
                    }
                }
            }
            0x0D.toByte() -> {
                val state3 = this.first as ColorUiState
                val onStateChange2 = this.third as UnaryFunction<Any?, Any?>
                val onDismiss2 = this.second as Action
                if (!Intrinsics.areEqual(state3, ColorUiState.Companion.DEFAULT)) {
                    onStateChange2.invoke(ColorUiState.Companion.DEFAULT)
                    onDismiss2.invoke()
                }
            }
            0x0E.toByte() -> {
                val item5 = this.first as String?
                val expanded = this.second as MutableState<Any?>
                // The string in first is copied into the third state only while the expanded flag
                // is true; when collapsed the press is ignored.
                if (expanded.value as Boolean) {
                    (this.third as MutableState<Any?>).value = item5
                }
            }
            0x0F.toByte() -> {
                val event = this.first as BinaryLambda<Any?, Any?, Any?>
                val exposureTime = this.second as MutableState<Any?>
                val cropTransformTemp2 = this.third as MutableState<Any?>
                // Both text fields are parsed as floats; either being unparsable, or the second
                // being exactly zero, skips the event. For example "3" and "2" send (3.0, 2.0),
                // while "3" and "0" send nothing.
                val selectedIndex = NumericStrings.parseFloatOrNull(exposureTime.value as String)
                var secondValue = NumericStrings.parseFloatOrNull(cropTransformTemp2.value as String)
                if (selectedIndex != null && secondValue != null && secondValue.toFloat() != 0.0f) {
                    event.invoke(selectedIndex, secondValue)
                }
            }
            0x10.toByte() -> {
                val state4 = this.first as CurvesUiState
                val onStateChange3 = this.third as UnaryFunction<Any?, Any?>
                val onDismiss3 = this.second as Action
                // Only the active channel is compared against the shared default points; the other
                // three channels are not looked at.
                val isDefault = when (state4.activeChannel) {
                    CurveChannel.LUMA -> Intrinsics.areEqual(state4.lumaPoints, CurvesUiState.Companion.defaultPoints)
                    CurveChannel.RED -> Intrinsics.areEqual(state4.redPoints, CurvesUiState.Companion.defaultPoints)
                    CurveChannel.GREEN -> Intrinsics.areEqual(state4.greenPoints, CurvesUiState.Companion.defaultPoints)
                    CurveChannel.BLUE -> Intrinsics.areEqual(state4.bluePoints, CurvesUiState.Companion.defaultPoints)
                }
                if (!isDefault) {
                    // Resets just the active channel's points in a copy, so for example resetting
                    // RED leaves any edited LUMA, GREEN and BLUE curves as they are.
                    val cz = when (state4.activeChannel) {
                        CurveChannel.LUMA -> state4.copy(lumaPoints = CurvesUiState.Companion.defaultPoints)
                        CurveChannel.RED -> state4.copy(redPoints = CurvesUiState.Companion.defaultPoints)
                        CurveChannel.GREEN -> state4.copy(greenPoints = CurvesUiState.Companion.defaultPoints)
                        CurveChannel.BLUE -> state4.copy(bluePoints = CurvesUiState.Companion.defaultPoints)
                    }
                    onStateChange3.invoke(cz)
                    onDismiss3.invoke()
                }
            }
            0x11.toByte() -> {
                val deOldifyViewModel = this.first as DeOldifyViewModel
                val onBack = this.second as Action
                // A pending result means back closes the result dialog; with no result, back
                // leaves the screen.
                if (((this.third as State<*>).value as DeOldifyState).result == null) {
                    onBack.invoke()
                } else {
                    deOldifyViewModel.dismissDialog()
                }
            }
            0x12.toByte() -> {
                (this.third as UnaryFunction<Any?, Any?>).invoke((this.first as DetailUiState).copy(this.second as DetailType))
            }
            0x13.toByte() -> {
                val renderer = this.first as FrameHolder
                val surfaceTexture3 = this.second as SurfaceTexture
                val camData = this.third as Counter
                // Texture id of the camera's external texture, which is sampled by both the
                // downsample pass and the final filter pass.
                val positionCoordinates = camData.textureId
                // Drawing is skipped entirely until an EGL window surface exists, so frames that
                // arrive before setup or after teardown are ignored.
                if (!Intrinsics.areEqual(renderer.eglSurface, EGL14.EGL_NO_SURFACE)) {
                    try {
                        // A failed frame update returns early without drawing or swapping buffers,
                        // leaving the previous frame on screen.
                        surfaceTexture3.updateTexImage()
                    } catch (e: Exception) {
                        return UnitValue
                    }
                    // The texture transform is refreshed for each frame, and the combiner then
                    // merges it into the MVP matrix. When there is no matrix source, mvpMatrix
                    // stays all zeros.
                    surfaceTexture3.getTransformMatrix(renderer.textureTransform)
                    val mvpMatrix = FloatArray(16)
                    val matrixSource = renderer.matrixSource
                    if (matrixSource != null) {
                        (matrixSource as TransformCombiner).combine(mvpMatrix, renderer.textureTransform, true)
                    }
                    val fboIds = renderer.blurFramebuffers
                    val fboTex = renderer.blurTextures
                    // Integer division: a 1080x1920 view gives 270x480 blur targets. A view
                    // smaller than 4 pixels in either direction gives 0, which skips both
                    // recreation and the blur passes.
                    val quarterWidth = renderer.viewWidth / 4
                    val quarterHeight = renderer.viewHeight / 4
                    // Blur targets are a quarter of the view size and are recreated when it changes.
                    if (quarterWidth > 0 && quarterHeight > 0
                        && (renderer.blurWidth != quarterWidth || renderer.blurHeight != quarterHeight)
                    ) {
                        // A non-zero first id means targets from an earlier size exist, so both
                        // framebuffers and both textures are deleted before new ones are
                        // generated.
                        if (fboIds[0] != 0) {
                            GLES20.glDeleteFramebuffers(2, fboIds, 0)
                            GLES20.glDeleteTextures(2, fboTex, 0)
                        }
                        GLES20.glGenFramebuffers(2, fboIds, 0)
                        GLES20.glGenTextures(2, fboTex, 0)
                        // Each of the two textures gets empty storage at the quarter size,
                        // filtering and wrap parameters, and is attached to its matching
                        // framebuffer, so index i of both arrays always belongs together.
                        for (i in 0..1) {
                            GLES20.glBindTexture(3553, fboTex[i])
                            GLES20.glTexImage2D(3553, 0, 6408, quarterWidth, quarterHeight, 0, 6408, 5121, null as java.nio.Buffer?)
                            GLES20.glTexParameteri(3553, 10241, 9729)
                            GLES20.glTexParameteri(3553, 10240, 9729)
                            GLES20.glTexParameteri(3553, 10242, 33071)
                            GLES20.glTexParameteri(3553, 10243, 33071)
                            GLES20.glBindFramebuffer(36160, fboIds[i])
                            GLES20.glFramebufferTexture2D(36160, 36064, 3553, fboTex[i], 0)
                        }
                        // The default framebuffer is bound again so that later drawing does not
                        // land in a blur target by accident.
                        GLES20.glBindFramebuffer(36160, 0)
                        // Storing the new size stops the targets from being rebuilt on every
                        // frame; they are rebuilt only when the quarter size changes.
                        renderer.blurWidth = quarterWidth
                        renderer.blurHeight = quarterHeight
                    }
                    val rW = renderer.blurWidth
                    val surfaceTextureHandle = renderer.blurHeight
                    if (rW > 0 && surfaceTextureHandle > 0) {
                        // Downsample the camera frame, then blur it horizontally and vertically.
                        GLES20.glViewport(0, 0, rW, surfaceTextureHandle)
                        val vertexBuffer = renderer.vertexBuffer
                        val texturePositionsBuffer = renderer.texCoordBuffer
                        // Pass one draws the camera frame through the downsample program into the
                        // first target, sampling the external texture.
                        GLES20.glBindFramebuffer(36160, fboIds[0])
                        GLES20.glUseProgram(renderer.downsampleProgram)
                        GLES20.glActiveTexture(33984)
                        GLES20.glBindTexture(36197, positionCoordinates)
                        GLES20.glUniform1i(GLES20.glGetUniformLocation(renderer.downsampleProgram, "sTexture"), 0)
                        GLES20.glUniform1f(renderer.downsampleFactorLocation, 0.4f)
                        GLES20.glEnableVertexAttribArray(renderer.downsamplePositionAttrib)
                        GLES20.glVertexAttribPointer(renderer.downsamplePositionAttrib, 2, 5126, false, 0, vertexBuffer as java.nio.Buffer)
                        GLES20.glEnableVertexAttribArray(renderer.downsampleTexCoordAttrib)
                        GLES20.glVertexAttribPointer(renderer.downsampleTexCoordAttrib, 2, 5126, false, 0, texturePositionsBuffer as java.nio.Buffer)
                        GLES20.glDrawArrays(5, 0, 4)
                        // Pass two reads the first target and writes the second with a horizontal
                        // step of one texel (1/blurWidth, 0).
                        GLES20.glBindFramebuffer(36160, fboIds[1])
                        GLES20.glUseProgram(renderer.blurProgram)
                        GLES20.glActiveTexture(33984)
                        GLES20.glBindTexture(3553, fboTex[0])
                        GLES20.glUniform1i(GLES20.glGetUniformLocation(renderer.blurProgram, "sTexture"), 0)
                        GLES20.glUniform2f(renderer.blurStepLocation, 1.0f / renderer.blurWidth, 0.0f)
                        GLES20.glEnableVertexAttribArray(renderer.blurPositionAttrib)
                        GLES20.glVertexAttribPointer(renderer.blurPositionAttrib, 2, 5126, false, 0, vertexBuffer as java.nio.Buffer)
                        GLES20.glEnableVertexAttribArray(renderer.blurTexCoordAttrib)
                        GLES20.glVertexAttribPointer(renderer.blurTexCoordAttrib, 2, 5126, false, 0, texturePositionsBuffer as java.nio.Buffer)
                        GLES20.glDrawArrays(5, 0, 4)
                        // Pass three reads the second target back into the first with a vertical
                        // step (0, 1/blurHeight). The blur program and its vertex attributes from
                        // pass two are still bound, which is why they are not set again. The
                        // blurred image ends up in the first texture.
                        GLES20.glBindFramebuffer(36160, fboIds[0])
                        GLES20.glActiveTexture(33984)
                        GLES20.glBindTexture(3553, fboTex[1])
                        GLES20.glUniform1i(GLES20.glGetUniformLocation(renderer.blurProgram, "sTexture"), 0)
                        GLES20.glUniform2f(renderer.blurStepLocation, 0.0f, 1.0f / renderer.blurHeight)
                        GLES20.glDrawArrays(5, 0, 4)
                    }
                    GLES20.glBindFramebuffer(36160, 0)
                    GLES20.glViewport(0, 0, renderer.viewWidth, renderer.viewHeight)
                    GLES20.glUseProgram(renderer.filterProgram)
                    // The filter pass renders to the window at full size using the MVP matrix
                    // built above.
                    GLES20.glUniformMatrix4fv(renderer.mvpMatrixLocation, 1, false, mvpMatrix, 0)
                    val params = renderer.filterParams
                    GLES20.glUniform1f(renderer.primaryLocation0, params.primary.value0)
                    GLES20.glUniform1f(renderer.primaryLocation1, params.primary.value1)
                    GLES20.glUniform1f(renderer.primaryLocation2, params.primary.value2)
                    GLES20.glUniform1f(renderer.primaryLocation3, params.primary.value3)
                    GLES20.glUniform1f(renderer.primaryLocation4, params.primary.value4)
                    GLES20.glUniform1f(renderer.primaryLocation5, params.primary.value5)
                    GLES20.glUniform1f(renderer.primaryLocation8, params.primary.value8)
                    GLES20.glUniform1f(renderer.primaryLocation9, params.primary.value9)
                    GLES20.glUniform1f(renderer.primaryLocation7, params.primary.value7)
                    GLES20.glUniform1f(renderer.primaryLocation6, params.primary.value6)
                    GLES20.glUniform1f(renderer.secondaryLocation0, params.secondary.value0)
                    GLES20.glUniform1f(renderer.secondaryLocation1, params.secondary.value1)
                    GLES20.glUniform1f(renderer.secondaryLocation2, params.secondary.value2)
                    GLES20.glUniform1f(renderer.secondaryLocation3, params.secondary.value3)
                    GLES20.glUniform1f(renderer.secondaryLocation4, params.secondary.value4)
                    GLES20.glUniform1f(renderer.secondaryLocation6, params.secondary.value6)
                    GLES20.glUniform1f(renderer.secondaryLocation5, params.secondary.value5)
                    GLES20.glUniform1f(renderer.tertiaryLocation0, params.tertiary.value0)
                    GLES20.glUniform1f(renderer.tertiaryLocation1, params.tertiary.value1)
                    GLES20.glUniform1f(renderer.tertiaryLocation2, params.tertiary.value2)
                    GLES20.glUniform1f(renderer.tertiaryLocation3, params.tertiary.value3)
                    GLES20.glUniform1f(renderer.tertiaryLocation4, params.tertiary.value4)
                    GLES20.glUniform1f(renderer.tertiaryLocation5, params.tertiary.value5)
                    // Eight vec3 values are packed in order into 24 floats (x, y, z for vec0
                    // through vec7) and uploaded as one array of 8 vec3 uniforms.
                    val aLLDataArray = FloatArray(24)
                    aLLDataArray[0] = params.vectors.vec0x
                    aLLDataArray[1] = params.vectors.vec0y
                    aLLDataArray[2] = params.vectors.vec0z
                    aLLDataArray[3] = params.vectors.vec1x
                    aLLDataArray[4] = params.vectors.vec1y
                    aLLDataArray[5] = params.vectors.vec1z
                    aLLDataArray[6] = params.vectors.vec2x
                    aLLDataArray[7] = params.vectors.vec2y
                    aLLDataArray[8] = params.vectors.vec2z
                    aLLDataArray[9] = params.vectors.vec3x
                    aLLDataArray[10] = params.vectors.vec3y
                    aLLDataArray[11] = params.vectors.vec3z
                    aLLDataArray[12] = params.vectors.vec4x
                    aLLDataArray[13] = params.vectors.vec4y
                    aLLDataArray[14] = params.vectors.vec4z
                    aLLDataArray[15] = params.vectors.vec5x
                    aLLDataArray[16] = params.vectors.vec5y
                    aLLDataArray[17] = params.vectors.vec5z
                    aLLDataArray[18] = params.vectors.vec6x
                    aLLDataArray[19] = params.vectors.vec6y
                    aLLDataArray[20] = params.vectors.vec6z
                    aLLDataArray[21] = params.vectors.vec7x
                    aLLDataArray[22] = params.vectors.vec7y
                    aLLDataArray[23] = params.vectors.vec7z
                    GLES20.glUniform3fv(renderer.vectorsLocation, 8, aLLDataArray, 0)
                    GLES20.glEnableVertexAttribArray(renderer.positionAttrib)
                    GLES20.glVertexAttribPointer(renderer.positionAttrib, 2, 5126, false, 0, renderer.vertexBuffer)
                    GLES20.glEnableVertexAttribArray(renderer.texCoordAttrib)
                    GLES20.glVertexAttribPointer(renderer.texCoordAttrib, 2, 5126, false, 0, renderer.texCoordBuffer)
                    // The lookup texture is only re-uploaded when the curves change.
                    val currentHash = Arrays.hashCode(params.lutRed) * 29791 + Arrays.hashCode(
                        params.lutGreen
                    ) * 961 + Arrays.hashCode(
                        params.lutBlue
                    ) * 31 + Arrays.hashCode(
                        params.lutAlpha
                    )
                    // When the hash matches the stored one, the upload is skipped and the existing
                    // lookup texture is used.
                    if (currentHash != renderer.lutHash) {
                        renderer.lutHash = currentHash
                        val bufferData = ByteArray(1024)
                        var i3 = 0
                        // Each of the 256 entries takes four bytes (RGBA). Floats are scaled by
                        // 255, truncated and clamped: 0.5 gives 127, 1.2 gives 306 and is clamped
                        // to 255, and -0.1 gives -25 and is clamped to 0. All four curve arrays
                        // must hold at least 256 values.
                        while (i3 < 256) {
                            val index = i3 * 4
                            bufferData[index] = ((params.lutRed[i3] * 255.0f).toInt()).coerceIn(0, 255).toByte()
                            bufferData[index + 1] = ((params.lutGreen[i3] * 255.0f).toInt()).coerceIn(0, 255).toByte()
                            bufferData[index + 2] = ((params.lutBlue[i3] * 255.0f).toInt()).coerceIn(0, 255).toByte()
                            bufferData[index + 3] = ((params.lutAlpha[i3] * 255.0f).toInt()).coerceIn(0, 255).toByte()
                            i3++
                        }
                        // A direct buffer is needed for the GL upload, and its position is reset
                        // to 0 so the upload reads from the first byte.
                        val lutBuffer = ByteBuffer.allocateDirect(1024).order(ByteOrder.nativeOrder())
                        (lutBuffer.put(bufferData) as Buffer).position(0)
                        GLES20.glBindTexture(3553, renderer.lutTexture)
                        // Uploaded as a 256x1 RGBA texture, one texel per curve entry.
                        GLES20.glTexImage2D(3553, 0, 6408, 256, 1, 0, 6408, 5121, lutBuffer)
                    }
                    // Each texture bind is paired with the sampler value set just after it (2 for
                    // the lookup, 1 for the blur, 0 for the camera); changing one without the
                    // other makes the shader sample the wrong texture.
                    GLES20.glActiveTexture(33986)
                    GLES20.glBindTexture(3553, renderer.lutTexture)
                    GLES20.glUniform1i(renderer.lutSamplerLocation, 2)
                    GLES20.glActiveTexture(33985)
                    GLES20.glBindTexture(3553, fboTex[0])
                    GLES20.glUniform1i(renderer.blurSamplerLocation, 1)
                    GLES20.glActiveTexture(33984)
                    GLES20.glBindTexture(36197, positionCoordinates)
                    GLES20.glUniform1i(GLES20.glGetUniformLocation(renderer.filterProgram, "sTexture"), 0)
                    GLES20.glDrawArrays(5, 0, 4)
                    // Presents the frame. This is reached only when a surface exists and the frame
                    // update succeeded.
                    EGL14.eglSwapBuffers(renderer.eglDisplay, renderer.eglSurface)
                }
            }
            0x14.toByte() -> {
                val haptics2 = this.first as FeedbackPerformer
                val textMeasurer = this.second as CoroutineScope
                val onDismiss4 = this.third as TaskTarget
                // Haptic feedback runs synchronously and then the task is launched; the resulting
                // Job is returned to the caller.
                haptics2.performHapticFeedback_CdsT49E(0)
                return textMeasurer.launch(block = FeedbackTask(onDismiss4, null, 1) as suspend CoroutineScope.() -> Unit)
            }
            0x15.toByte() -> {
                val currentState2 = this.first as EffectsUiState
                val onStateChange4 = this.third as UnaryFunction<Any?, Any?>
                val onDismiss5 = this.second as Action
                if (!Intrinsics.areEqual(currentState2, EffectsUiState.Companion.DEFAULT)) {
                    onStateChange4.invoke(EffectsUiState.Companion.DEFAULT)
                    onDismiss5.invoke()
                }
            }
            0x16.toByte() -> {
                val listState = this.first as MutableState<Any?>
                val firstInfo = this.second as LazyListStateHolder
                val layoutInfo = this.third as List<*>
                // A value already stored in the state wins; only when it is null is the index
                // derived from the list's scroll position.
                val selectedIndex3 = if (listState.value != null) {
                    (listState.value as Number).toInt()
                } else {
                    val firstVisibleIndex = firstInfo.scrollPosition.indexState.currentValue()
                    var correctIndex = 0
                    val layLeft = layoutInfo.size
                    var lay = 0
                    // The list holds ascending start indices. The loop keeps the last entry whose
                    // start is not beyond the first visible item: with starts [0, 5, 12] and first
                    // visible item 7, it picks index 1.
                    while (lay < layLeft) {
                        val item6 = (layoutInfo[lay] as Number).toInt()
                        if (firstVisibleIndex < item6) {
                            break
                        }
                        correctIndex = lay
                        lay++
                    }
                    var idx = correctIndex
                    // At the end of the list the last entry is selected.
                    if (!firstInfo.canScrollForward() && firstInfo.canScrollBackward() && (layoutInfo.isNotEmpty())) {
                        val indices = IndexRanges.indicesOf(layoutInfo)
                        if (indices.isEmpty()) {
                            throw NoSuchElementException("Progression $indices is empty.")
                        }
                        idx = indices.last
                    }
                    idx
                }
                return selectedIndex3
            }
            0x17.toByte() -> {
                val deFaceViewModel = this.first as FaceRestorationViewModel
                val onBack2 = this.second as Action
                // Same rule as 0x11: a result means the dialog is dismissed, no result means going
                // back.
                if (((this.third as MutableState<Any?>).value as FaceRestorationState).result == null) {
                    onBack2.invoke()
                } else {
                    deFaceViewModel.dismissDialog()
                }
            }
            0x18.toByte() -> {
                val currentState3 = this.first as FilmOpticsUiState
                val onStateChange5 = this.third as UnaryFunction<Any?, Any?>
                val onDismiss6 = this.second as Action
                if (!Intrinsics.areEqual(currentState3, FilmOpticsUiState.Companion.DEFAULT)) {
                    onStateChange5.invoke(FilmOpticsUiState.Companion.DEFAULT)
                    onDismiss6.invoke()
                }
            }
            0x19.toByte() -> {
                val lazyState = this.first as LazyListStateHolder
                val simulationFeatures = this.second as List<*>
                val finalFeatures = this.third as List<*>
                // The entry at the current scroll index is looked up; an index outside the list
                // yields null.
                val entry = ListLookups.itemAtOrNull(lazyState.scrollPosition.indexState.currentValue(), simulationFeatures) as CategoryEntry?
                if (entry != null) {
                    val path = entry.path
                    // A path with a slash returns the extracted segment. A path without one falls
                    // through to the fixed fallback label below, not to the second list.
                    if (path.contains("/", false)) {
                        return AssetPaths.extractSegment(path, "/")
                    }
                } else {
                    // Only when no entry was found is the second list consulted, and the string
                    // picked there is returned if it is not null.
                    val text = ListLookups.pickItemOrNull(finalFeatures) as String?
                    if (text != null) {
                        return text
                    }
                }
                return "\u57fa\u7840"
            }
            0x1A.toByte() -> {
                val cursor = this.first as CursorController
                val list = this.second as List<*>
                val positionUnit = this.third as UnaryFunction<Any?, Any?>
                val convert = cursor.scrollPosition.indexState.currentValue()
                // The range check makes an out-of-bounds scroll index do nothing instead of
                // throwing.
                if (convert >= 0 && convert < list.size) {
                    positionUnit.invoke(list[convert])
                }
            }
            0x1B.toByte() -> {
                val weather = this.first as EventSource
                val exitAction = this.second as BackNavigator
                val onSaveRequestComplete = this.third as MutableState<Any?>
                val value = weather.state.value as EventValue
                // A finished event leaves the screen, and a prompt event sets the flag that shows
                // the prompt; any other event value makes the press do nothing.
                if (Intrinsics.areEqual(value, FinishedEvent)) {
                    exitAction.invoke()
                } else if (value is PromptEvent) {
                    onSaveRequestComplete.value = true
                }
            }
            0x1C.toByte() -> {
                val imageLayersViewModel = this.first as ImageLayersViewModel
                val onBack3 = this.second as Composer2
                // While a non-default background is set, back resets it to the default first; only
                // a second press with the default background navigates back.
                if (((this.third as MutableState<Any?>).value as ImageLayersUiState).backgroundStatus is DefaultBackgroundStatus) {
                    onBack3.invoke()
                } else {
                    imageLayersViewModel.setBackgroundStatus(DefaultBackgroundStatus)
                }
            }
            else -> {
                val arrayState = this.first as ExportParams
                val onDismiss7 = this.second as Composer2
                val onConfirm = this.third as UnaryFunction<Any?, Any?>
                // If the export parameters are enabled, the confirm callback gets a request built
                // with false; otherwise the dismiss action runs.
                if (arrayState.enabled) {
                    onConfirm.invoke(ExportRequest(false))
                } else {
                    onDismiss7.invoke()
                }
            }
        }
        return UnitValue
    }

    /**
     * Puts the view model in first, the action in second and the state in third, the slot layout
     * read by branches such as 0x02.
     */
    constructor(action: Action, viewModel: BaseViewModel, state: State<*>, id: Byte) {
        this.id = id
        this.second = action
        this.first = viewModel
        this.third = state
    }

    /**
     * The callback always goes to third. This overload and the one below differ only in parameter
     * order, so Kotlin picks between them by argument types at the call site.
     */
    constructor(callback: UnaryFunction<Any?, Any?>, first: Any?, second: Any?, id: Byte) {
        this.id = id
        this.third = callback
        this.first = first
        this.second = second
    }

    /**
     * Layout used by the beauty branches 0x07 and 0x08: the type goes in first, the reset action
     * in second and the change callback in third.
     */
    constructor(action: Action, callback: UnaryFunction<Any?, Any?>, type: BeautyProcessType, id: Byte) {
        this.id = id
        this.second = action
        this.third = callback
        this.first = type
    }

    /**
     * Like the UnaryFunction-first overload, the callback lands in third; only the position of the
     * callback in the argument list differs.
     */
    constructor(first: Any?, callback: UnaryFunction<Any?, Any?>, second: Any?, id: Byte) {
        this.id = id
        this.first = first
        this.third = callback
        this.second = second
    }

    /**
     * Generic form: the arguments are stored in order, and the id must match a branch that expects
     * these types in these slots.
     */
    constructor(first: Any?, second: Any?, third: Any?, id: Byte) {
        this.id = id
        this.first = first
        this.second = second
        this.third = third
    }
}
