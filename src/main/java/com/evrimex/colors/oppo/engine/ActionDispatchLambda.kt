/*
 * Runs one of 23 numbered UI actions, or a fallback, chosen by a byte code and applied to three
 * untyped captured values whose roles differ per code. invoke() switches on code, casts engine,
 * collector and detector to the types that branch expects, and acts; a capture of the wrong type
 * for its code throws ClassCastException. Most branches are back or reset handlers for editing
 * screens: they restore a DEFAULT state and then call a follow-up, or dismiss a dialog or
 * celebration instead of exiting once content is loaded. Other branches swap a GL texture, share a
 * PDF, open app settings, build a session graph config or open an exported LUT file.
 */
package com.evrimex.colors.oppo.engine

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.opengl.GLES20
import android.opengl.GLUtils
import android.util.Log

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.ui.hapticfeedback.HapticFeedback
import renrevik.core.service.ui.mine.MineViewModel
import renrevik.ui.image.aigc.viewmodel.RemoveBackgroundViewModel
import renrevik.ui.image.aigc.vm.SuperResolutionViewModel
import renrevik.ui.image.colors.core.model.lut.LutExportSuccessInfo
import renrevik.ui.image.colors.core.model.state.ColorProcessType
import renrevik.ui.image.colors.core.model.state.GlobalProcessType
import renrevik.ui.image.colors.core.model.state.LensBlurUiState
import renrevik.ui.image.colors.core.model.state.LightnessUiState
import renrevik.ui.image.colors.core.model.state.LutProcessUiState
import renrevik.ui.image.colors.core.model.state.MaskProcessType
import renrevik.ui.image.colors.core.model.state.PointColorUiState
import renrevik.ui.image.colors.core.model.state.VideoColorsUiState
import renrevik.ui.image.colors.core.preset.model.UserPreset
import renrevik.ui.image.colors.core.viewmodel.VideoColorsEngineViewModel
import renrevik.ui.image.colors.lut.presentation.mvi.FilmTab
import renrevik.ui.image.colors.lut.presentation.mvi.LutColoringState
import renrevik.ui.image.colors.lut.presentation.mvi.LutColoringUiEvent
import renrevik.ui.image.colors.lut.presentation.mvi.LutColoringViewModel
import renrevik.ui.image.liquidglass.model.LiquidGlassEvent
import renrevik.ui.image.liquidglass.model.LiquidGlassUiState
import renrevik.ui.image.liquidglass.vm.LiquidGlassViewModel
import renrevik.ui.image.relight.model.RelightEvent
import renrevik.ui.image.relight.model.RelightUiState
import renrevik.ui.image.relight.vm.RelightViewModel
import renrevik.ui.image.textreplace.model.TextReplaceEvent
import renrevik.ui.image.textreplace.model.TextReplaceUiState
import renrevik.ui.image.textreplace.vm.TextReplaceViewModel
import renrevik.ui.image.tyndall.model.TyndallEvent
import renrevik.ui.image.tyndall.model.TyndallUiState
import renrevik.ui.image.tyndall.vm.TyndallViewModel

/** Runs one of several UI actions, selected by [code], on the captured values. */
class ActionDispatchLambda(
    @JvmField val engine: Any?,
    @JvmField val collector: Any?,
    @JvmField val detector: Any?,
    @JvmField val code: Byte,
) : Supplier2 {

    /**
     * Every branch returns Unit except code 21, which returns the created graph config or null.
     * Any code outside 0..22, negative bytes included, runs the fallback that opens a LUT export.
     */
    override operator fun invoke(): Any? {
        when (code.toInt()) {
            0 -> {
                val state = engine as LensBlurUiState
                @Suppress("UNCHECKED_CAST")
                val update = collector as UnaryFunction<Any?, Any?>
                val onReset = detector as Supplier2
                // The comparison uses equals, so an already-default state does nothing; otherwise
                // update resets the state first and only then onReset runs.
                if (state != LensBlurUiState.DEFAULT) {
                    update.invoke(LensBlurUiState.DEFAULT)
                    onReset.invoke()
                }
                return Unit
            }
            1 -> {
                val state = engine as LightnessUiState
                @Suppress("UNCHECKED_CAST")
                val update = collector as UnaryFunction<Any?, Any?>
                val onReset = detector as Supplier2
                // Same reset-then-notify rule as code 0, applied to the lightness state.
                if (state != LightnessUiState.DEFAULT) {
                    update.invoke(LightnessUiState.DEFAULT)
                    onReset.invoke()
                }
                return Unit
            }
            2 -> {
                val model = engine as LiquidGlassViewModel
                val onExit = collector as ExitCallback
                val uiState = detector as ValueHolder4
                // When a result has been saved (savedUri is non-null), back dismisses the
                // celebration instead of leaving the screen.
                if ((uiState.value as LiquidGlassUiState).savedUri != null) {
                    model.onEvent(LiquidGlassEvent.DismissCelebrate)
                } else {
                    onExit.invoke()
                }
                return Unit
            }
            3 -> {
                val onExit = engine as ExitCallback
                val model = collector as LiquidGlassViewModel
                val uiState = detector as ValueSetter
                // With no source bitmap there is nothing to lose, so back exits; once an image is
                // loaded it dismisses the dialog instead.
                if ((uiState.value as LiquidGlassUiState).sourceBitmap == null) {
                    onExit.invoke()
                } else {
                    model.onEvent(LiquidGlassEvent.DismissDialog)
                }
                return Unit
            }
            4 -> {
                val model = engine as LutColoringViewModel
                val uiState = collector as ValueHolder4
                val showAdjustWarning = detector as ValueSetter
                // Back is ignored while exporting. Otherwise the first matching case wins: dismiss
                // the celebration, hide the adjust warning, leave ADJUSTMENTS for PRESETS, else
                // navigate back. Example: on ADJUSTMENTS with the warning shown and nothing saved,
                // three presses clear the warning, switch to PRESETS, then navigate back.
                if (!(uiState.value as LutColoringState).isExporting) {
                    if ((uiState.value as LutColoringState).savedImageUri != null) {
                        model.onEvent(LutColoringUiEvent.DismissCelebrate)
                    } else if (showAdjustWarning.value as Boolean) {
                        showAdjustWarning.value = false
                    } else if ((uiState.value as LutColoringState).activeTab == FilmTab.ADJUSTMENTS) {
                        model.onEvent(LutColoringUiEvent.SelectTab(FilmTab.PRESETS))
                    } else {
                        model.onEvent(LutColoringUiEvent.NavigateBack)
                    }
                }
                return Unit
            }
            5 -> {
                val context = engine as Context
                val success = detector as LutExportSuccessInfo
                @Suppress("UNCHECKED_CAST")
                val update = collector as UnaryFunction<Any?, Any?>
                // The exported file is handled before update receives ClearLutExportSuccess, so in
                // this branch update acts as an event sink rather than a state setter.
                ExportFileActions.handleFile(context, success.localFile)
                update.invoke(LutColoringUiEvent.ClearLutExportSuccess)
                return Unit
            }
            6 -> {
                val state = engine as LutProcessUiState
                @Suppress("UNCHECKED_CAST")
                val update = collector as UnaryFunction<Any?, Any?>
                val onReset = detector as Supplier2
                // Unlike codes 0, 1 and 12, this branch decides default-ness with isDefault()
                // rather than by equality with DEFAULT.
                if (!state.isDefault()) {
                    update.invoke(LutProcessUiState.DEFAULT)
                    onReset.invoke()
                }
                return Unit
            }
            7 -> {
                val adjust = engine as ColorProcessType.Mask.Adjust
                @Suppress("UNCHECKED_CAST")
                val update = collector as UnaryFunction<Any?, Any?>
                val type = detector as MaskProcessType.Type
                // Only a Selected adjust changes. Picking its current type clears it to None, and
                // picking another type replaces it. Example: with type A selected, tapping A gives
                // None and tapping B gives B.
                if (adjust is ColorProcessType.Mask.Adjust.Selected) {
                    update.invoke(adjust.copy(type = if (adjust.type == type) MaskProcessType.None else type))
                }
                return Unit
            }
            8 -> {
                val model = engine as MineViewModel
                @Suppress("UNCHECKED_CAST")
                val surpriseCards = collector as UnaryFunction<Any?, Any?>
                val isLogin = detector as ValueHolder4
                // When logged in, the model logs out; otherwise update is called with LoginRoute.
                if ((isLogin.value as LoginState).isLoggedIn) {
                    model.logout()
                } else {
                    surpriseCards.invoke(LoginRoute)
                }
                return Unit
            }
            9 -> {
                val pane = engine as GlTextureRenderer
                val target = collector as Bitmap
                val glEngine = detector as GlFilter

                // The previous bitmap and GL context are read before any field is overwritten.
                val wasInvisiblePane = pane.bitmap
                val wasInvisibleEngine = pane.glContext

                // The same bitmap is already uploaded: only the filter changes.
                if (wasInvisiblePane === target && pane.textureId != -1) {
                    // The existing texture is kept and only the new filter is installed. If the
                    // surface exists, the filter is set up and sized on the GL context. A render
                    // is posted even when the surface is not ready.
                    pane.filter = glEngine
                    if (pane.surfaceReady) {
                        // GL calls act on the context that is current on the calling thread, so
                        // that context is made current before setup.
                        wasInvisibleEngine.makeCurrent()
                        pane.filter.setup()
                        pane.filter.setSize(pane.surfaceWidth, pane.surfaceHeight)
                    }
                    pane.post(RenderTask(pane, 23))
                } else {
                    // The new bitmap and filter are stored first. When the surface is not ready,
                    // nothing is uploaded and no render is posted here.
                    pane.bitmap = target
                    pane.filter = glEngine
                    if (pane.surfaceReady) {
                        wasInvisibleEngine.makeCurrent()
                        // The old texture id is kept so it can be deleted once the replacement
                        // exists; -1 means there is no texture.
                        val wasInvisibleTexture = pane.textureId
                        val outTexture = IntArray(1)
                        // Creates a fresh texture with linear filtering and edge clamping, then
                        // uploads target at mip level 0.
                        GLES20.glGenTextures(1, outTexture, 0)
                        val newTexture = outTexture[0]
                        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, newTexture)
                        GLES20.glTexParameterf(
                            GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR.toFloat()
                        )
                        GLES20.glTexParameterf(
                            GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR.toFloat()
                        )
                        GLES20.glTexParameterf(
                            GLES20.GL_TEXTURE_2D,
                            GLES20.GL_TEXTURE_WRAP_S,
                            GLES20.GL_CLAMP_TO_EDGE.toFloat(),
                        )
                        GLES20.glTexParameterf(
                            GLES20.GL_TEXTURE_2D,
                            GLES20.GL_TEXTURE_WRAP_T,
                            GLES20.GL_CLAMP_TO_EDGE.toFloat(),
                        )
                        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, target, 0)
                        // The new id is stored before the old texture is deleted, so textureId
                        // never points at a deleted texture.
                        pane.textureId = newTexture
                        if (wasInvisibleTexture != -1) {
                            GLES20.glDeleteTextures(1, intArrayOf(wasInvisibleTexture), 0)
                        }
                        // The filter is set up after the upload and sized to the current surface
                        // before rendering is posted.
                        pane.filter.setup()
                        pane.filter.setSize(pane.surfaceWidth, pane.surfaceHeight)
                        pane.post(RenderTask(pane, 23))
                    }
                }
                return Unit
            }
            10 -> {
                val onDone = detector as Supplier2
                val context = engine as Context
                val uri = collector as Uri

                // onDone runs before the share sheet opens.
                onDone.invoke()
                // The send intent carries the uri as its stream with the PDF MIME type; the read
                // grant lets the chosen app open the content uri.
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    putExtra(Intent.EXTRA_STREAM, uri)
                    type = "application/pdf"
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                context.startActivity(Intent.createChooser(shareIntent, "分享PDF"))
                return Unit
            }
            11 -> {
                val launcher = engine as ManagedActivityResultLauncher<Any?, Any?>
                val permissionRequested = collector as ValueSetter
                val context = detector as Context

                // The flag is cleared before the launcher opens this package's app details
                // settings screen.
                permissionRequested.value = false
                val settingsIntent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    // Uri.fromParts builds the package:<name> form that
                    // ACTION_APPLICATION_DETAILS_SETTINGS expects.
                    data = Uri.fromParts("package", context.packageName, null)
                }
                launcher.launch(settingsIntent)
                return Unit
            }
            12 -> {
                val state = engine as PointColorUiState
                @Suppress("UNCHECKED_CAST")
                val update = collector as UnaryFunction<Any?, Any?>
                val onReset = detector as Supplier2
                // Same reset-then-notify rule as code 0, applied to the point color state.
                if (state != PointColorUiState.DEFAULT) {
                    update.invoke(PointColorUiState.DEFAULT)
                    onReset.invoke()
                }
                return Unit
            }
            13 -> {
                @Suppress("UNCHECKED_CAST")
                val update = collector as UnaryFunction<Any?, Any?>
                val preset = engine as UserPreset
                val dropdownExpanded = detector as ValueSetter

                // update receives the preset id, and the dropdown holder is then set to null, not
                // to false.
                update.invoke(preset.id)
                dropdownExpanded.value = null
                return Unit
            }
            14 -> {
                val onExit = detector as Supplier2
                val model = engine as RelightViewModel
                val uiState = collector as ValueSetter

                // Exits when no depth bitmap exists; otherwise dismisses the relight dialog.
                if ((uiState.value as RelightUiState).depthBitmap == null) {
                    onExit.invoke()
                } else {
                    model.onEvent(RelightEvent.DismissDialog)
                }
                return Unit
            }
            15 -> {
                val onExit = detector as Supplier2
                val viewModel = engine as RemoveBackgroundViewModel
                val uiState = collector as ValueHolder4

                // Same exit-or-dismiss rule, keyed on sourceImage; here the dismissal is a direct
                // view model call, as it is in code 16.
                if ((uiState.value as BackgroundRemovalState).sourceImage == null) {
                    onExit.invoke()
                } else {
                    viewModel.dismissDialog()
                }
                return Unit
            }
            16 -> {
                val onExit = detector as Supplier2
                val viewModel = engine as SuperResolutionViewModel
                val uiState = collector as ValueSetter

                if ((uiState.value as SuperResolutionState).sourceImage == null) {
                    onExit.invoke()
                } else {
                    viewModel.dismissDialog()
                }
                return Unit
            }
            17 -> {
                val haptics = engine as HapticFeedback
                @Suppress("UNCHECKED_CAST")
                val update = collector as UnaryFunction<Any?, Any?>
                val dropdownExpanded = detector as ValueSetter

                // Haptic feedback fires before update receives the field's text converted to a
                // String.
                haptics.performHapticFeedback_CdsT49E(9)
                update.invoke(AssetPaths.asText((dropdownExpanded.value as TextInputState).content.text).toString())
                return Unit
            }
            18 -> {
                val onExit = detector as Supplier2
                val viewModel = engine as TextReplaceViewModel
                val uiState = collector as ValueSetter

                if ((uiState.value as TextReplaceUiState).imageBitmap == null) {
                    onExit.invoke()
                } else {
                    viewModel.onEvent(TextReplaceEvent.DismissDialog)
                }
                return Unit
            }
            19 -> {
                val onExit = detector as Supplier2
                val uiState = engine as ValueHolder4
                val showSaveDialog = collector as ValueSetter

                // Unsaved changes open the save dialog instead of exiting.
                if ((uiState.value as TyndallUiState).hasUnsavedChanges) {
                    showSaveDialog.value = true
                } else {
                    onExit.invoke()
                }
                return Unit
            }
            20 -> {
                val onExit = detector as Supplier2
                val viewModel = engine as TyndallViewModel
                val uiState = collector as ValueSetter

                // Exit-or-dismiss rule keyed on originalBitmap.
                if ((uiState.value as TyndallUiState).originalBitmap == null) {
                    onExit.invoke()
                } else {
                    viewModel.onEvent(TyndallEvent.DismissDialog)
                }
                return Unit
            }
            21 -> {
                val holder = engine as SessionHolder
                val node = collector as GraphConfigFactory
                val options = detector as GraphOptions

                // The config is used only when the session state reports itself configured;
                // otherwise the config is null and the mode is 0.
                val currentUiState = holder.sessionState.value
                val stateSegment = if ((currentUiState as SessionState).isConfigured()) {
                    holder.sessionConfig.value as SessionConfig
                } else {
                    null
                }
                // Mode mapping: no config or mode 0 gives 0, mode 1 gives 1, and any other value
                // is passed to create unchanged.
                var lastBinder: Int
                if (stateSegment == null) {
                    lastBinder = 0
                } else {
                    lastBinder = stateSegment.operatingMode
                    if (lastBinder == 1) {
                        lastBinder = 1
                    } else if (lastBinder != 0) {
                        // A custom operating mode must not reuse a standard one.
                        if (lastBinder == 0 || lastBinder == 1) {
                            Log.e("CXCP", "Custom operating mode $lastBinder conflicts with standard modes")
                            RuntimeMarkers.mark("kotlin.Unit")
                            return null
                        }
                    } else {
                        lastBinder = 0
                    }
                }

                @Suppress("UNCHECKED_CAST")
                val sessionParameters = holder.sessionParameters.value as Map<Int, *>
                @Suppress("UNCHECKED_CAST")
                val requestParameters = holder.requestParameters.value as Map<Int, *>
                // The result of create is what invoke returns for this code; the false and null
                // arguments are always passed as fixed literals.
                return node.create(
                    lastBinder,
                    stateSegment,
                    false,
                    options,
                    null,
                    sessionParameters,
                    requestParameters,
                )
            }
            22 -> {
                val model = engine as VideoColorsEngineViewModel
                val uiState = collector as ValueHolder4
                val showGlobalProcessTypeReset = detector as ValueSetter

                // A Global process type other than None is reset to None and the branch returns at
                // once. When the type is not Global, or is already None, the reset flag is set
                // instead. Example: Global with a chosen type: the first press resets it and the
                // second sets the flag.
                val processType = (uiState.value as VideoColorsUiState).colorProcessType
                if (processType is ColorProcessType.Global) {
                    val type = processType.type
                    val none = GlobalProcessType.None
                    if (type != none) {
                        model.updateGlobalProcessTypeSelected(none)
                        return Unit
                    }
                }
                showGlobalProcessTypeReset.value = true
                return Unit
            }
            else -> {
                val success = engine as LutExportSuccessInfo
                val context = collector as Context
                val model = detector as VideoColorsEngineViewModel
                // The format check ignores case, so "png" and "PNG" both open as an image and any
                // other format opens as a file; the success info is dismissed afterwards in every
                // case.
                if (success.formatType.equals("PNG", true)) {
                    ExportFileActions.handleImage(context, success.localFile)
                } else {
                    ExportFileActions.handleFile(context, success.localFile)
                }
                model.dismissLutExportSuccess()
                return Unit
            }
        }
    }

    /**
     * Fixes the code at 5 and takes the captures in the order context, success info, update.
     */
    constructor(
        engine: Context,
        detector: LutExportSuccessInfo,
        collector: UnaryFunction<Any?, Any?>,
    ) : this(engine, collector, detector, 5)

    /**
     * Fixes the code at 13 and takes update first.
     */
    constructor(
        collector: UnaryFunction<Any?, Any?>,
        engine: UserPreset,
        detector: ValueSetter,
    ) : this(engine, collector, detector, 13)

    /**
     * Takes detector first plus an explicit code, and passes each capture to the field of the same
     * name.
     */
    constructor(
        detector: Supplier2,
        engine: Any?,
        collector: Any?,
        code: Byte,
    ) : this(engine, collector, detector, code)
}
