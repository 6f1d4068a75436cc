/*
 * Runs one of seven gallery-save routines as a resumable suspend lambda chosen by codec, and keeps
 * whatever must survive a suspension in its own mutable fields. invoke first calls create to copy
 * the captured arguments into a fresh instance, then drives invokeSuspend on that copy; each later
 * resume re-enters invokeSuspend with started already true. The bitmap, list, pixelSurface and
 * model fields hold different types per codec, so every read is cast according to the layout the
 * chosen constructor wrote. Most branches render a PixelSurface to a Bitmap, scale it against the
 * view model's source image, hand it to GallerySaver and return the Uri, while codec 3 collects a
 * collage flow and codec 5 returns a boxed success or failure.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import renrevik.ui.image.aigc.viewmodel.LamaCleanerViewModel
import renrevik.ui.image.aigc.vm.AnimeViewModel
import renrevik.ui.image.aigc.vm.DeOldifyViewModel
import renrevik.ui.image.aigc.vm.FaceRestorationViewModel
import renrevik.ui.image.aigc.vm.SuperResolutionViewModel
import renrevik.ui.image.collage.collages.ImageCollagesViewModel
import renrevik.ui.image.liquidglass.model.LiquidGlassUiState
import renrevik.ui.image.liquidglass.model.WatermarkMetadata
import renrevik.ui.image.liquidglass.vm.LiquidGlassViewModel

/**
 * Suspend lambda that saves a processed image to the gallery.
 * [codec] selects the screen: 0 anime, 1 DeOldify, 2 face restoration, 3 collages,
 * 4 LaMa cleaner, 5 liquid glass, 6 super resolution.
 */
class SaveImageLambda : SuspendLambdaBase, BinaryLambda<Any?, Any?, Any?> {
    /**
     * Becomes true just before the first call that may suspend; invokeSuspend reads it to tell a
     * first run from a resume, so it must be set before that call can return the suspension
     * marker.
     */
    @JvmField
    var started: Boolean = false
    /**
     * The collage, LaMa and liquid glass constructors fix this to 3, 4 and 5; the shared
     * constructor stores whatever it is given, and create passes 0, 1, 2 or 6 to it.
     */
    @JvmField
    val codec: Byte
    /**
     * Holds the PixelSurface to render for codecs 0, 1, 2, 4 and 6, the CollageConfig for codec 3
     * and the LiquidGlassViewModel for codec 5; model likewise holds a view model, the
     * CollageOptions or the LiquidGlassUiState.
     */
    @JvmField
    val pixelSurface: Any?
    @JvmField
    val model: Any?
    @JvmField
    val format: Bitmap.CompressFormat?
    @JvmField
    val quality: Int
    /**
     * The rendering branches store the Bitmap rendered from the surface here before saving so a
     * resume can restore it; codec 3 keeps its ImageCollagesViewModel here and codec 5 the image
     * to save.
     */
    @JvmField
    var bitmap: Any? = null
    /**
     * Holds the scaled Bitmap across a suspension for the rendering branches, the collage item
     * list for codec 3, and for codec 5 the value create received, which invokeSuspend clears
     * before saving.
     */
    @JvmField
    var list: Any? = null

    /**
     * Collage layout: the view model goes into bitmap, the items into list, the config into
     * pixelSurface and the options into model, which is exactly where create and branch 3 read
     * them back.
     */
    constructor(
        model: ImageCollagesViewModel?, list: List<*>?, config: CollageConfig?, options: CollageOptions?,
        format: Bitmap.CompressFormat?, quality: Int, collector: Continuation<Any?>?
    ) : super(2, collector) {
        codec = 3
        bitmap = model
        this.list = list
        pixelSurface = config
        this.model = options
        this.format = format
        this.quality = quality
    }

    /**
     * LaMa cleaner layout with codec 4; bitmap and list start null and are filled only when the
     * save is about to run.
     */
    constructor(
        model: LamaCleanerViewModel?, surface: PixelSurface?, format: Bitmap.CompressFormat?, quality: Int,
        collector: Continuation<Any?>?
    ) : super(2, collector) {
        codec = 4
        this.model = model
        pixelSurface = surface
        this.format = format
        this.quality = quality
    }

    /**
     * Shared by the anime, DeOldify, face restoration and super resolution branches; the codec
     * decides which view model type invokeSuspend casts model to, so a mismatched pair fails there
     * with a ClassCastException.
     */
    constructor(
        surface: PixelSurface?, model: ImageTaskViewModel?, format: Bitmap.CompressFormat?, quality: Int,
        collector: Continuation<Any?>?, codec: Byte
    ) : super(2, collector) {
        this.codec = codec
        pixelSurface = surface
        this.model = model
        this.format = format
        this.quality = quality
    }

    /**
     * Liquid glass layout: the view model sits in pixelSurface, the UI state in model, and bitmap
     * carries the image to save.
     */
    constructor(
        model: LiquidGlassViewModel?, bitmap: Bitmap?, state: LiquidGlassUiState?,
        format: Bitmap.CompressFormat?, quality: Int, collector: Continuation<Any?>?
    ) : super(2, collector) {
        codec = 5
        pixelSurface = model
        this.bitmap = bitmap
        this.model = state
        this.format = format
        this.quality = quality
    }

    /**
     * The receiving instance never runs itself: create builds a copy with started false and the
     * given continuation, and that copy starts with Unit as its incoming result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope?, p2 as Continuation<Any?>?) as SaveImageLambda).invokeSuspend(UnitValue.VALUE)

    /**
     * Re-entered once per resume; result is the value or failure delivered by the call that
     * suspended, and ResultChecks.throwIfFailure turns a delivered failure into a thrown exception
     * before anything uses it.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val unit: Any? = UnitValue.VALUE
        val suspended: Any? = CoroutineMarkers.COROUTINE_SUSPENDED
        // Any codec outside 0 to 5, not only 6, falls through to the super resolution branch.
        when (codec.toInt()) {
            0 -> {
                val viewModel = model as AnimeViewModel
                val resumed = started
                val scaled: Bitmap
                val rendered: Bitmap
                val saved: Any?
                if (resumed) {
                    if (!resumed) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the bitmaps come back from the fields written before suspending;
                    // without those writes these casts would throw on null.
                    scaled = list as Bitmap
                    rendered = bitmap as Bitmap
                    saved = try {
                        ResultChecks.throwIfFailure(result)
                        result
                    } catch (e: Throwable) {
                        // A failed save still frees the scaled copy before the exception
                        // propagates.
                        if (scaled !== rendered) scaled.recycle()
                        throw e
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    // First run: render the surface, then scale against the source image Uri with
                    // 1.0f as the last argument; if scale hands back the very object it was given,
                    // scaled === rendered and no recycle happens anywhere in this branch.
                    rendered = SurfaceBitmaps.toBitmap(pixelSurface as PixelSurface?)
                    scaled = SourceImageScaler.scale(rendered, viewModel.context, viewModel.imageUri, 1.0f)
                    saved = try {
                        // Both bitmaps and started are stored before saveBitmap because this
                        // instance is its continuation; if the save suspends, the next
                        // invokeSuspend call can only find them here.
                        bitmap = rendered
                        list = scaled
                        started = true
                        GallerySaver.saveBitmap(viewModel.context, scaled, null, format, quality, this, 18)
                    } catch (e: Throwable) {
                        if (scaled !== rendered) scaled.recycle()
                        throw e
                    }
                    // Returning the marker hands control back to the caller; the Uri arrives later
                    // as result on the resume path.
                    if (saved === suspended) return suspended
                }
                // A non-Uri result makes this cast throw, and the scaled copy is still recycled
                // first; a null result passes the nullable cast and is returned as null.
                val uri = try {
                    saved as Uri?
                } catch (e: Throwable) {
                    if (scaled !== rendered) scaled.recycle()
                    throw e
                }
                // The scaled copy is only recycled when it is not the rendered bitmap itself
                if (scaled !== rendered) scaled.recycle()
                return uri
            }

            1 -> {
                // Same sequence as codec 0, with the DeOldify view model supplying the context and
                // source Uri.
                val viewModel = model as DeOldifyViewModel
                val resumed = started
                val scaled: Bitmap
                val rendered: Bitmap
                val saved: Any?
                if (resumed) {
                    if (!resumed) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scaled = list as Bitmap
                    rendered = bitmap as Bitmap
                    saved = try {
                        ResultChecks.throwIfFailure(result)
                        result
                    } catch (e: Throwable) {
                        if (scaled !== rendered) scaled.recycle()
                        throw e
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    rendered = SurfaceBitmaps.toBitmap(pixelSurface as PixelSurface?)
                    scaled = SourceImageScaler.scale(rendered, viewModel.context, viewModel.imageUri, 1.0f)
                    saved = try {
                        bitmap = rendered
                        list = scaled
                        started = true
                        GallerySaver.saveBitmap(viewModel.context, scaled, null, format, quality, this, 18)
                    } catch (e: Throwable) {
                        if (scaled !== rendered) scaled.recycle()
                        throw e
                    }
                    if (saved === suspended) return suspended
                }
                val uri = try {
                    saved as Uri?
                } catch (e: Throwable) {
                    if (scaled !== rendered) scaled.recycle()
                    throw e
                }
                if (scaled !== rendered) scaled.recycle()
                return uri
            }

            2 -> {
                // Same sequence again, driven by the face restoration view model.
                val viewModel = model as FaceRestorationViewModel
                val resumed = started
                val scaled: Bitmap
                val rendered: Bitmap
                val saved: Any?
                if (resumed) {
                    if (!resumed) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scaled = list as Bitmap
                    rendered = bitmap as Bitmap
                    saved = try {
                        ResultChecks.throwIfFailure(result)
                        result
                    } catch (e: Throwable) {
                        if (scaled !== rendered) scaled.recycle()
                        throw e
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    rendered = SurfaceBitmaps.toBitmap(pixelSurface as PixelSurface?)
                    scaled = SourceImageScaler.scale(rendered, viewModel.context, viewModel.imageUri, 1.0f)
                    saved = try {
                        bitmap = rendered
                        list = scaled
                        started = true
                        GallerySaver.saveBitmap(viewModel.context, scaled, null, format, quality, this, 18)
                    } catch (e: Throwable) {
                        if (scaled !== rendered) scaled.recycle()
                        throw e
                    }
                    if (saved === suspended) return suspended
                }
                val uri = try {
                    saved as Uri?
                } catch (e: Throwable) {
                    if (scaled !== rendered) scaled.recycle()
                    throw e
                }
                if (scaled !== rendered) scaled.recycle()
                return uri
            }

            3 -> {
                // The collage view model is read from bitmap, matching the collage constructor's
                // layout.
                val viewModel = bitmap as ImageCollagesViewModel?
                val resumed = started
                var outcome: Any? = unit
                // On resume the collection has already finished, so only a delivered failure
                // matters, by being thrown; otherwise Unit is returned.
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwIfFailure(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    // Builds the pipeline inside out: the build lambda becomes a flow, SavingFlow
                    // wraps it with the view model, format and quality, and StartedFlow wraps that
                    // with the start lambda.
                    val build = CollageBuildLambda(
                        viewModel, list as List<*>?, pixelSurface as CollageConfig?, model as CollageOptions?,
                        null, 1
                    )
                    val buildFlow = LambdaFlow(build, 3)
                    val savingFlow = SavingFlow(buildFlow, viewModel, format, quality, 3)
                    val onStart = CollageSaveStartLambda(viewModel, null, 4)
                    val startedFlow = StartedFlow(savingFlow, onStart, 1)
                    val onResult = CollageSaveResultLambda(viewModel, null, 26)
                    // Set before collecting so that a resume after suspension skips rebuilding the
                    // pipeline.
                    started = true
                    // collectWith drives the chain with onResult and this instance as
                    // continuation; a suspension marker is passed up unchanged, otherwise outcome
                    // stays Unit.
                    if (FlowCollecting.collectWith(startedFlow, onResult, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            4 -> {
                // Sequence: post a saving status, render, scale and save, then post either the
                // saved state with the Uri or a failed status.
                val viewModel = model as LamaCleanerViewModel
                val resumed = started
                // lateinit because the bitmaps are assigned on one of two paths, from the fields
                // on resume or from rendering on the first run.
                lateinit var scaled: Bitmap
                lateinit var rendered: Bitmap
                // On resume the saving status is not posted again; it was posted before the
                // suspension.
                if (resumed) {
                    if (!resumed) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scaled = list as Bitmap
                    rendered = bitmap as Bitmap
                } else {
                    ResultChecks.throwIfFailure(result)
                    // Compare-and-set loop: it copies the current state with a saving status, and
                    // if another writer changed the value between read and compareAndSet, the set
                    // fails and the loop retries with the fresh value.
                    val uiState = viewModel._uiState
                    do {
                        val flow = uiState as MutableStateFlow<Any?>
                        val current = flow.value
                    } while (!flow.compareAndSet(
                            current,
                            LamaCleanerSaveState.copyDefault(
                                current as LamaCleanerSaveState, SavingStatus("\u4fdd\u5b58\u4e2d..."), 6
                            )
                        )
                    )
                }
                // Everything from rendering to the saved-state update sits in this try, so any
                // Exception, including ones rethrown after recycling, ends in the failed state
                // below instead of propagating; a Throwable that is not an Exception still
                // propagates.
                try {
                    val saved: Any?
                    if (resumed) {
                        saved = try {
                            ResultChecks.throwIfFailure(result)
                            result
                        } catch (e: Throwable) {
                            if (scaled !== rendered) scaled.recycle()
                            throw e
                        }
                    } else {
                        rendered = SurfaceBitmaps.toBitmap(pixelSurface as PixelSurface?)
                        scaled = SourceImageScaler.scale(rendered, viewModel.context, viewModel.imageUri, 1.0f)
                        saved = try {
                            bitmap = rendered
                            list = scaled
                            started = true
                            GallerySaver.saveBitmap(viewModel.context, scaled, null, format, quality, this, 18)
                        } catch (e: Throwable) {
                            if (scaled !== rendered) scaled.recycle()
                            throw e
                        }
                        if (saved === suspended) return suspended
                    }
                    val uri = try {
                        saved as Uri?
                    } catch (e: Throwable) {
                        if (scaled !== rendered) scaled.recycle()
                        throw e
                    }
                    if (scaled !== rendered) scaled.recycle()
                    // On success the whole state is replaced rather than copied, carrying
                    // SavedStatus.VALUE, true and the Uri.
                    val uiState = viewModel._uiState
                    do {
                        val flow = uiState as MutableStateFlow<Any?>
                        val current = flow.value
                    } while (!flow.compareAndSet(current, LamaCleanerSaveState(SavedStatus.VALUE, true, uri)))
                    // Returns Unit rather than the Uri; the Uri reaches observers only through the
                    // UI state.
                    return unit
                } catch (e: Exception) {
                    // Any failure while saving is reported through the UI state below
                }
                // Failure path: copies the current state with a failed status, using the same
                // retry loop.
                val uiState = viewModel._uiState
                do {
                    val flow = uiState as MutableStateFlow<Any?>
                    val current = flow.value
                } while (!flow.compareAndSet(
                        current,
                        LamaCleanerSaveState.copyDefault(
                            current as LamaCleanerSaveState, SaveFailedStatus("\u4fdd\u5b58\u5931\u8d25"), 6
                        )
                    )
                )
                return unit
            }

            5 -> {
                // Unlike the rendering branches, failures from the save call and from a resumed
                // result are captured in failure instead of thrown.
                val resumed = started
                var failure: Throwable? = null
                var saved: Any? = null
                if (resumed) {
                    if (!resumed) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwIfFailure(result)
                        saved = result
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    // A failure delivered before the first run still throws here, outside the
                    // capturing try.
                    ResultChecks.throwIfFailure(result)
                    val viewModel = pixelSurface as LiquidGlassViewModel
                    val image = bitmap as Bitmap?
                    val state = model as LiquidGlassUiState
                    try {
                        val metadata: WatermarkMetadata? = state.metadata
                        // list is cleared and started set before the suspending call, so a resume
                        // reads only result and never the fields.
                        list = null
                        started = true
                        // saveToGallery suspends; it is called with this lambda as its continuation
                        @Suppress("UNCHECKED_CAST")
                        val saveToGallery = viewModel::saveToGallery as
                            (Bitmap?, WatermarkMetadata?, Bitmap.CompressFormat?, Int, Any?) -> Any?
                        saved = saveToGallery(image, metadata, format, quality, this)
                        if (saved === suspended) return suspended
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // The outcome is wrapped as a result: the saved Uri or the failure
                val outcome: Any? = if (failure == null) {
                    // Example: a saved Uri gives the Uri, a saved null gives null, and a value of
                    // another type makes the cast throw and become a ResultFailure.
                    try {
                        saved as Uri?
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                } else {
                    ResultFailure(failure)
                }
                // Success and failure are boxed the same way, so callers look inside ResultBox to
                // tell a Uri from a ResultFailure.
                return ResultBox(outcome)
            }

            else -> {
                val viewModel = model as SuperResolutionViewModel
                val resumed = started
                val scaled: Bitmap
                val rendered: Bitmap
                val saved: Any?
                if (resumed) {
                    if (!resumed) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scaled = list as Bitmap
                    rendered = bitmap as Bitmap
                    saved = try {
                        ResultChecks.throwIfFailure(result)
                        result
                    } catch (e: Throwable) {
                        if (scaled !== rendered) scaled.recycle()
                        throw e
                    }
                } else {
                    ResultChecks.throwIfFailure(result)
                    rendered = SurfaceBitmaps.toBitmap(pixelSurface as PixelSurface?)
                    // The only rendering branch that passes 2.0f to the scaler instead of 1.0f;
                    // recycling still follows the same identity check.
                    scaled = SourceImageScaler.scale(rendered, viewModel.context, viewModel.imageUri, 2.0f)
                    saved = try {
                        bitmap = rendered
                        list = scaled
                        started = true
                        GallerySaver.saveBitmap(viewModel.context, scaled, null, format, quality, this, 18)
                    } catch (e: Throwable) {
                        if (scaled !== rendered) scaled.recycle()
                        throw e
                    }
                    if (saved === suspended) return suspended
                }
                val uri = try {
                    saved as Uri?
                } catch (e: Throwable) {
                    if (scaled !== rendered) scaled.recycle()
                    throw e
                }
                if (scaled !== rendered) scaled.recycle()
                return uri
            }
        }
    }

    /**
     * Copies the captured arguments into a new instance with started false, putting each field
     * back into the constructor slot it came from so the copy sees the same layout.
     */
    override fun create(value: Any?, collector: Continuation<Any?>?): Continuation<Any?> =
        when (codec.toInt()) {
            0 -> SaveImageLambda(pixelSurface as PixelSurface?, model as AnimeViewModel?, format, quality, collector, 0)
            1 -> SaveImageLambda(pixelSurface as PixelSurface?, model as DeOldifyViewModel?, format, quality, collector, 1)
            2 -> SaveImageLambda(pixelSurface as PixelSurface?, model as FaceRestorationViewModel?, format, quality, collector, 2)
            3 -> SaveImageLambda(
                bitmap as ImageCollagesViewModel?, list as List<*>?, pixelSurface as CollageConfig?,
                model as CollageOptions?, format, quality, collector
            )
            4 -> SaveImageLambda(model as LamaCleanerViewModel?, pixelSurface as PixelSurface?, format, quality, collector)
            5 -> {
                val lambda = SaveImageLambda(
                    pixelSurface as LiquidGlassViewModel?, bitmap as Bitmap?, model as LiquidGlassUiState?,
                    format, quality, collector
                )
                // Only codec 5 keeps create's value, storing it in list.
                lambda.list = value
                lambda
            }
            else -> SaveImageLambda(pixelSurface as PixelSurface?, model as SuperResolutionViewModel?, format, quality, collector, 6)
        }
}
