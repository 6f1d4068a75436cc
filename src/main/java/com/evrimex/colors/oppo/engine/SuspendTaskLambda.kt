/*
 * Runs one of thirty coroutine bodies through a single suspend-lambda class. The byte variant,
 * fixed at construction, picks which body invokeSuspend executes, and the fields primary,
 * secondary and tertiary carry the values that body captured. A call to invoke builds a fresh copy
 * through create, which re-casts the captured fields to the constructor shape for that variant,
 * and then runs invokeSuspend on the copy. In most variants the mutable flag field serves as a
 * resume label: false means the body has not yet reached its suspending call, true means it is
 * being re-entered with that call's result. Variants 1 and 6 instead use flag as a captured
 * boolean input.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.util.Log
import androidx.compose.material3.EnlargeOnPressNode
import androidx.compose.material3.ripple.CommonRippleNode
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.platform.PlatformTextInputSessionScope
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import renrevik.ui.image.aigc.vm.AnimeViewModel
import renrevik.ui.image.aigc.widget.AnimeWidgets
import renrevik.ui.image.atmosphere.model.AtmosphereEffect
import renrevik.ui.image.atmosphere.vm.AtmosphereViewModel
import renrevik.ui.image.editor.core.model.AdjustFilter
import renrevik.ui.image.editor.core.model.EditSnapshot
import renrevik.ui.image.editor.core.model.ImageEditorUiState
import renrevik.ui.image.editor.core.model.NoneModeState
import renrevik.ui.image.editor.core.model.StyleModeState
import renrevik.ui.image.editor.core.viewmodel.ImageEditorViewModel
import renrevik.ui.image.frame.ui.exif.ExifFrameViewModel
import renrevik.ui.motion.editor.cinemagraph.domain.model.CinemagraphUiState
import renrevik.ui.motion.editor.cinemagraph.ui.CinemagraphViewModel
import com.evrimex.colors.oppo.engine.SuspendLambdaBase
import kotlin.Function2
import kotlin.coroutines.Continuation
import com.evrimex.colors.oppo.engine.VoidResult

/**
 * Suspend lambda shared by several tasks; [variant] selects the task and
 * [primary], [secondary] and [tertiary] hold the values it captured.
 */
@Suppress("UNCHECKED_CAST")
class SuspendTaskLambda : SuspendLambdaBase, Function2<Any?, Any?, Any?> {

    /**
     * Selects the body that create and invokeSuspend run. Values 0 through 28 each have their own
     * branch. Any other value falls to the final image-style branch, and create rebuilds that
     * branch with 29.
     */
    @JvmField
    val variant: Byte

    /**
     * First captured value. Several variants set it after construction instead: create stores the
     * coroutine receiver here, variant 2 stores its native processor and variant 21 stores its
     * target state, so that the resumed entry can reach them. Variants 11, 12, 17, 20, 26 and 27
     * set it back to null before suspending.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second captured value, never reassigned after construction. Its type depends on the variant:
     * for example, it is a Uri in variant 6 and the request object read by awaitRequestTimeout in
     * variant 28.
     */
    @JvmField
    val secondary: Any?

    @JvmField
    var flag: Boolean = false

    /**
     * Third captured value, also fixed after construction. In variant 28 it holds the job that
     * awaitRequestTimeout hands the error to, and in variant 16 it holds the callback run after a
     * successful load.
     */
    @JvmField
    val tertiary: Any?

    constructor(
        context: Context,
        uri: Uri,
        requireAudio: Boolean,
        extractor: AudioTrackExtractor,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        // Only this constructor produces variant 6, the media validation and extraction body, and
        // create calls it again when it copies the lambda.
        variant = 6
        primary = context
        secondary = uri
        // Here flag carries the audio requirement rather than a resume label. Variant 6 never
        // suspends, and its body only reads flag as input.
        flag = requireAudio
        tertiary = extractor
    }

    // Waits for the request timeout, then cancels the request's job with a timeout exception.
    private fun awaitRequestTimeout(result: Any?): Any? {
        // The request supplies both the URL and the optional timeout settings used to build the
        // error once the delay has ended.
        val request = this.secondary as iz0
        // On first entry flag is false, so the delay is started. On resume flag is true, and the
        // method goes straight on to build and deliver the timeout error.
        val flag = this.flag
        if (flag) {
            if (!flag) {
                gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            d80.anamorphicPixel(result)
        } else {
            d80.anamorphicPixel(result)
            // Builds the delay duration from the Long captured in primary, paired with a
            // milliseconds unit.
            val timeout = h82.attenuateChannel(this.primary as Long, cc.MILLISECONDS)
            // flag is set before the suspending call, so the next entry takes the resume path
            // instead of starting a second delay.
            this.flag = true
            val delayed = vignetteEstimator.anamorphicBinder(timeout, this)
            val suspended = spectralPipeline.COROUTINE_SUSPENDED
            // If the delay suspended, the marker is returned. When the delay ends this method is
            // entered again with flag already true.
            if (delayed === suspended) {
                return suspended
            }
        }
        val url = request.anamorphic
        val urlText = url.anamorphicBinder()
        // The capability map is optional. A missing map or a missing entry leaves requestTimeout
        // null, and that null is passed into the error as it is rather than rejected.
        val capabilities = request.anamorphicCell.anamorphicBlock(xx0.anamorphic) as Map<*, *>?
        val timeoutConfig = (if (capabilities != null) capabilities.get(k01.anamorphic) else null) as m01?
        val requestTimeout = timeoutConfig?.anamorphic
        // The error is built from the URL text, the possibly null configured timeout and a null
        // third argument.
        val e: Throwable = rz0(urlText, requestTimeout, null)
        val logger = p01.anamorphic
        // The message is written only when the check on this logger passes, so the string
        // concatenation is skipped otherwise.
        if (c90.anamorphicSolver(logger)) {
            logger.anamorphicCollector("Request timeout: " + url)
        }
        // The job held in tertiary receives a value built from the error's message together with
        // the error itself.
        val job: z12 = this.tertiary as qg7
        // The non-null assertion depends on the constructed error carrying a message. A null
        // message would throw here before the job is reached.
        val message = e.message!!
        job.anamorphicBuffer(f99.anamorphic(message, e))
        // Returns unit, so the coroutine ends normally after the job has been given the error.
        return VoidResult.anamorphic
    }

    /**
     * Builds a fresh lambda of the same variant. Each captured field is re-cast to the parameter
     * types of that variant's constructor. The copy starts with flag false, except in variants 1
     * and 6, where flag is copied as input. In variants 10, 11, 12, 17, 20, 26 and 27, the value
     * argument becomes the copy's primary, which those bodies read as their receiver. The other
     * variants ignore value.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The completion is cast once here because every constructor takes a Continuation<Any?>.
        val continuation = completion as Continuation<Any?>
        val variant = this.variant
        val tertiary = this.tertiary
        val secondary = this.secondary
        when (variant.toInt()) {
            // In variant 0, secondary is the offset the animation starts from and writes into, and
            // tertiary supplies the value that is halved to give the animation target.
            0 -> return SuspendTaskLambda(this.primary as HapticFeedback, secondary as rx3, tertiary as rx3, continuation, 0)
            // Variant 1 goes through the boolean-first constructor so that flag is copied along
            // with the image, the offset and the visibility state.
            1 -> return SuspendTaskLambda(flag, this.primary as m31?, secondary as rx3, tertiary as MutableState<*>, continuation)
            // Variant 2 keeps only the filter list and the bitmap. primary starts null and is
            // later used to hold the native processor across a suspension.
            2 -> return SuspendTaskLambda(secondary as List<*>, tertiary as Bitmap, continuation, 2)
            3 -> return SuspendTaskLambda(this.primary as AnimeViewModel, secondary as zc0, tertiary as MutableState<*>, continuation, 3)
            4 -> return SuspendTaskLambda(
                this.primary as AtmosphereViewModel, secondary as Context,
                tertiary as cannyTracker, continuation, 4
            )
            5 -> return SuspendTaskLambda(this.primary as t70, secondary as MutableState<*>, tertiary as i28, continuation, 5)
            6 -> return SuspendTaskLambda(
                this.primary as Context, secondary as Uri, flag,
                tertiary as AudioTrackExtractor, continuation
            )
            // The variant 7 constructor takes the offset as its last value. The arguments are
            // reordered here so that each value returns to the same field it came from.
            7 -> return SuspendTaskLambda(this.primary as MutableState<*>, tertiary as MutableState<*>, secondary as rx3, continuation)
            8 -> return SuspendTaskLambda(
                this.primary as dilationRange, secondary as String,
                tertiary as hdrBinder, continuation, 8
            )
            9 -> return SuspendTaskLambda(
                this.primary as jacobianMatrix, secondary as String,
                tertiary as cannyPatch, continuation, 9
            )
            10 -> {
                // Variants whose body needs the coroutine receiver build the copy without a
                // primary and then store value there.
                val task = SuspendTaskLambda(secondary as li7, tertiary as MutableState<*>, continuation, 10)
                task.primary = value
                return task
            }
            11 -> {
                val task = SuspendTaskLambda(secondary as wv4, tertiary as PlatformTextInputSessionScope, continuation, 11)
                task.primary = value
                return task
            }
            12 -> {
                val task = SuspendTaskLambda(secondary as kk6, tertiary, continuation, 12)
                task.primary = value
                return task
            }
            13 -> return SuspendTaskLambda(
                this.primary as BeatloopPlayer, secondary as Beatloop,
                tertiary as Context, continuation, 13
            )
            14 -> return SuspendTaskLambda(
                this.primary as CinemagraphUiState, secondary as CinemagraphViewModel,
                tertiary as String, continuation, 14
            )
            15 -> return SuspendTaskLambda(this.primary as n26, secondary as CommonRippleNode, tertiary as d45, continuation, 15)
            16 -> return SuspendTaskLambda(this.primary as EditorImageLoader, secondary as Uri, tertiary as r91, continuation, 16)
            17 -> {
                val task = SuspendTaskLambda(secondary, tertiary as sz0, continuation, 17)
                task.primary = value
                return task
            }
            // Variants 18 and 19 share the constructor that takes the channel first and the
            // completion second. They differ only in which field holds the string map.
            18 -> return SuspendTaskLambda(
                this.primary as vignetteChannel, continuation,
                secondary as Map<*, *>, tertiary as resampleRaster, 18
            )
            19 -> return SuspendTaskLambda(
                this.primary as vignetteChannel, continuation,
                secondary as hdrVector, tertiary as Map<*, *>, 19
            )
            20 -> {
                val task = SuspendTaskLambda(secondary as EnlargeOnPressNode, tertiary as ArrayList<*>, continuation, 20)
                task.primary = value
                return task
            }
            // Variant 21 copies only the view model and the state. Its body fills primary itself
            // just before it suspends.
            21 -> return SuspendTaskLambda(secondary as ExifFrameViewModel, tertiary as MutableState<*>, continuation, 21)
            22 -> return SuspendTaskLambda(
                this.primary as ExifFrameViewModel, secondary as List<*>,
                tertiary as MutableState<*>, continuation, 22
            )
            // Variants 23, 24, 25 and the final branch all take an engine or renderer, a bitmap
            // and filter input. Their bodies hand the bitmap work to a nested lambda or to a
            // processor.
            23 -> return SuspendTaskLambda(this.primary as ImageFilterEngine, secondary as Bitmap, tertiary as List<*>, continuation, 23)
            24 -> return SuspendTaskLambda(
                this.primary as ImageFilterEngine, secondary as Bitmap,
                tertiary as NativeFilterParams, continuation, 24
            )
            25 -> return SuspendTaskLambda(
                this.primary as PresetRenderer, secondary as Bitmap,
                tertiary as NativeFilterParams, continuation, 25
            )
            26 -> {
                val task = SuspendTaskLambda(secondary as pu1, tertiary as e30, continuation, 26)
                task.primary = value
                return task
            }
            27 -> {
                val task = SuspendTaskLambda(secondary as j40, tertiary as FlowCollector, continuation, 27)
                task.primary = value
                return task
            }
            // Rebuilds the timeout body with the millisecond Long, the request and the job that
            // awaitRequestTimeout reads.
            28 -> return SuspendTaskLambda(this.primary as Long, secondary as iz0, tertiary as qg7, continuation, 28)
            else -> return SuspendTaskLambda(
                this.primary as ImageEditorViewModel, secondary as Bitmap,
                tertiary as StyleModeState, continuation, 29
            )
        }
    }

    /**
     * Entry point for the two-argument call. It casts the receiver to the type the variant
     * expects, builds a new copy through create and runs that copy at once with the unit value, so
     * this instance itself is never resumed. In variant 1 the body's result is discarded and unit
     * is returned instead.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val unit = VoidResult.anamorphic
        when (variant.toInt()) {
            1 -> {
                (create(receiver as spectralPacket, completion as Continuation<*>) as SuspendTaskLambda).invokeSuspend(unit)
                return unit
            }
            10 -> return (create(receiver as e85, completion as Continuation<*>) as SuspendTaskLambda).invokeSuspend(unit)
            11 -> {
                (create(receiver as vv4, completion as Continuation<*>) as SuspendTaskLambda).invokeSuspend(unit)
                return spectralPipeline.COROUTINE_SUSPENDED
            }
            17 -> return (create(receiver as u29, completion as Continuation<*>) as SuspendTaskLambda).invokeSuspend(unit)
            else -> return (create(receiver as spectralPacket, completion as Continuation<*>) as SuspendTaskLambda)
                .invokeSuspend(unit)
        }
    }

    /**
     * Runs the body chosen by variant. Most bodies follow the same two-entry pattern. On first
     * entry flag is false: the body does its synchronous work, sets flag and calls one suspending
     * function. If that call returns the suspension marker, the marker is returned. When the
     * callee finishes, this method is entered again with flag true and the callee's result in
     * result. A resumed body reads what it needs back from the fields, never from locals of the
     * first entry.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        // Default return value. Bodies replace it with the marker when they suspend, or with null
        // on the state-error path.
        var unit: Any? = VoidResult.anamorphic
        val suspended: Any? = spectralPipeline.COROUTINE_SUSPENDED
        val tertiary = this.tertiary
        val secondary = this.secondary
        when (variant.toInt()) {
            0 -> {
                val offset = secondary as rx3
                val flag = this.flag
                if (flag) {
                    if (flag) {
                        d80.anamorphicPixel(result)
                    } else {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    d80.anamorphicPixel(result)
                    val haptics = this.primary as HapticFeedback
                    // Haptic feedback is performed on first entry only, before the animation
                    // starts, so resuming does not repeat it.
                    haptics.performHapticFeedback_CdsT49E(0)
                    // The animation runs from the offset's current value to half of the value read
                    // from tertiary. For example, a tertiary value of 400 gives a target of 200.
                    val from = (offset as nn4).anamorphicCell()
                    val to = (tertiary as nn4).anamorphicCell() / 2.0f
                    val spec = ld3.anamorphicStage(300, 0, null, 6)
                    // The block is built over the same offset the animation starts from.
                    val block = FloatStateLambda(offset, 0)
                    // flag is set before the animation call, so the resumed entry only finishes
                    // the coroutine.
                    this.flag = true
                    if (wi7.anamorphicBinder(from, to, spec, block, this, 4) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            1 -> {
                val visible = tertiary as MutableState<Boolean>
                d80.anamorphicPixel(result)
                // Variant 1 never suspends, and flag here is the captured input. When flag is
                // false, the progress is reset through the offset and the visibility state is
                // cleared. When flag is true, the state is cleared only if an image was captured
                // in primary, and it is left unchanged otherwise.
                if (!this.flag) {
                    AnimeWidgets.updateProgress(0, secondary as rx3)
                    visible.value = false
                } else if (this.primary != null) {
                    visible.value = false
                }
                return unit
            }
            2 -> {
                val bitmap = tertiary as Bitmap
                val flag = this.flag
                val processor: NativeFilterProcessor
                val processed: Any?
                if (flag) {
                    if (!flag) {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resume path: the processor saved in primary before suspending is recovered,
                    // so a failure reported through result can still release it.
                    processor = this.primary as NativeFilterProcessor
                    processed = try {
                        d80.anamorphicPixel(result)
                        result
                    } catch (e: Throwable) {
                        processor.release()
                        throw e
                    }
                } else {
                    d80.anamorphicPixel(result)
                    val filters = secondary as List<*>
                    // Only filters whose current value differs from their default are kept. For
                    // example, with three filters of which one was moved off its default, the
                    // chain receives exactly that one.
                    val changed = ArrayList<AdjustFilter>()
                    for (item in filters) {
                        val filter = item as AdjustFilter
                        if (filter.currentValue == filter.defValue) {
                            continue
                        }
                        changed.add(filter)
                    }
                    // With no changed filters, the input bitmap is returned unchanged and no
                    // processor is created, so there is nothing to release on this path.
                    if (changed.isEmpty()) {
                        return bitmap
                    }
                    val chain = NativeFilterChain()
                    for (filter in changed) {
                        filter.updateNativeFilter(chain)
                    }
                    // The processor is released once the body completes, whether by returning or
                    // by throwing. On suspension it stays alive until the resumed entry releases
                    // it.
                    processor = NativeFilterProcessor()
                    processed = try {
                        // Stored in primary so that the resumed entry can find and release the
                        // same processor.
                        this.primary = processor
                        this.flag = true
                        processor.process(bitmap, chain, this)
                    } catch (e: Throwable) {
                        processor.release()
                        throw e
                    }
                    // On suspension the processor is kept. The resumed entry takes the other
                    // branch and releases it after the cast below.
                    if (processed === suspended) {
                        return suspended
                    }
                }
                // The cast is guarded so that a result that is not a Bitmap still releases the
                // processor before the exception escapes.
                val output = try {
                    processed as Bitmap
                } catch (e: Throwable) {
                    processor.release()
                    throw e
                }
                processor.release()
                return output
            }
            3 -> {
                val flag = this.flag
                if (flag) {
                    if (flag) {
                        d80.anamorphicPixel(result)
                    } else {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    d80.anamorphicPixel(result)
                    // Collects the view model's effect stream with a collector bound to the
                    // captured values. The coroutine ends only when this collection call returns.
                    val effect: z30<AnimeEffect> = (this.primary as AnimeViewModel).effect
                    val collector = AnimeEffectCollector(secondary as zc0, tertiary as MutableState<*>)
                    this.flag = true
                    if (effect.anamorphicBinder(collector, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            4 -> {
                val flag = this.flag
                if (flag) {
                    if (flag) {
                        d80.anamorphicPixel(result)
                    } else {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    d80.anamorphicPixel(result)
                    // Same pattern as variant 3, applied to the atmosphere view model's effects,
                    // with the context and the tracker as the collector's inputs.
                    val effect: z30<AtmosphereEffect> = (this.primary as AtmosphereViewModel).effect
                    val collector = AtmosphereEffectCollector(secondary as Context, tertiary as cannyTracker)
                    this.flag = true
                    if (effect.anamorphicBinder(collector, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            5 -> {
                // When focus is present, the body marks the state active and calls the controller
                // with PreventUserInput, suspending until that call returns.
                val focusState = this.primary as t70
                val controller = tertiary as i28
                val active = secondary as MutableState<Boolean>
                val flag = this.flag
                if (flag) {
                    if (!flag) {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    d80.anamorphicPixel(result)
                } else {
                    d80.anamorphicPixel(result)
                    if (focusState.isFocused) {
                        active.value = true
                        this.flag = true
                        if ((controller as k28).anamorphicBinder(mz3.PreventUserInput, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Runs after the call, or at once when there is no focus. The active mark is
                // dropped and the controller's no-argument call is made only when the state is
                // still active, the controller check passes and focus has since been lost.
                if (active.value) {
                    val impl = controller as k28
                    if (impl.anamorphicArray() && !focusState.isFocused) {
                        active.value = false
                        impl.anamorphic()
                    }
                }
                return unit
            }
            6 -> {
                // Validates a media Uri and extracts its audio track into the cache directory, all
                // without suspending. Any throwable is caught into a g06 wrapper, and the outcome
                // is passed to m06 instead of being thrown.
                d80.anamorphicPixel(result)
                val context = this.primary as Context
                val uri = secondary as Uri
                val requireAudio = this.flag
                val outcome: Any? = try {
                    val retriever = MediaMetadataRetriever()
                    try {
                        // A data source that fails to load releases the retriever and turns into
                        // an IllegalArgumentException, so the original exception is not
                        // propagated.
                        retriever.setDataSource(context, uri)
                    } catch (e: Exception) {
                        retriever.release()
                        throw IllegalArgumentException("\u5a92\u4f53\u6e90\u89e3\u6790\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u6587\u4ef6\u683c\u5f0f")
                    }
                    val durationText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                    // A missing duration, or text for which the conversion returns null, counts as
                    // 0 ms, and 0 ms then fails the minimum check below.
                    val durationMs: Long = if (durationText != null) db7.anamorphicTarget(durationText) ?: 0L else 0L
                    // Media shorter than 6000 ms is rejected. For example, 5999 ms fails and 6000
                    // ms passes.
                    if (durationMs < 6000L) {
                        retriever.release()
                        throw IllegalArgumentException("\u7d20\u6750\u65f6\u957f\u4e0d\u80fd\u5c0f\u4e8e6s")
                    }
                    // The audio check runs only when the audio requirement is set. The has-audio
                    // metadata is compared with the text yes.
                    if (requireAudio && !fw1.anamorphicEstimator(
                            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO), "yes"
                        )
                    ) {
                        retriever.release()
                        throw IllegalArgumentException("\u8be5\u89c6\u9891\u6ca1\u6709\u53ef\u7528\u7684\u97f3\u9891\u8f68")
                    }
                    var title = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE)
                    // A null title, or one that the wa7 check flags, falls back to the display
                    // name queried for the Uri, and then to a fixed default text.
                    if (title == null || wa7.attenuate(title)) {
                        title = AudioTrackExtractor.queryDisplayName(context, uri)
                        if (title == null) {
                            title = "\u672a\u547d\u540d\u6b4c\u66f2"
                        }
                    }
                    // The retriever is released once all metadata has been read, before the
                    // long-running extraction starts.
                    retriever.release()
                    // The file name embeds the current time in milliseconds and always ends in
                    // .ogg.
                    val file = File(context.cacheDir, "temp_extracted_" + System.currentTimeMillis() + ".ogg")
                    // A failed extraction deletes any file it left behind before throwing
                    // IllegalStateException.
                    if (!AudioTrackExtractor.extractAudioTrack(context, uri, file)) {
                        if (file.exists()) {
                            file.delete()
                        }
                        throw IllegalStateException("\u97f3\u9891\u8f68\u9053\u65e0\u635f\u62bd\u53d6\u5931\u8d25")
                    }
                    // On success the result carries the extracted file's absolute path, the
                    // duration in milliseconds and the resolved title.
                    ExtractedAudioInfo(file.absolutePath, durationMs, title)
                } catch (e: Throwable) {
                    // Because Throwable is caught, validation errors and extraction errors alike
                    // come back as a wrapped failure.
                    g06(e)
                }
                return m06(outcome)
            }
            7 -> {
                val showing = tertiary as MutableState<Boolean>
                val flag = this.flag
                if (flag) {
                    if (!flag) {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    d80.anamorphicPixel(result)
                } else {
                    d80.anamorphicPixel(result)
                    // If the first state is already set, the indicator is shown and the body ends
                    // with no timer, so it stays visible.
                    if ((this.primary as MutableState<Boolean>).value) {
                        showing.value = true
                        return unit
                    }
                    // A non-positive value from the offset means there is nothing to show, and the
                    // body ends without touching the indicator.
                    if ((secondary as nn4).anamorphicCell() <= 0) {
                        return unit
                    }
                    // Otherwise the indicator is shown and a 1500 ms delay starts. It is hidden
                    // once the delay has passed.
                    showing.value = true
                    this.flag = true
                    if (vignetteEstimator.anamorphicArray(1500L, this) === suspended) {
                        return suspended
                    }
                }
                // Reached on the resume path, and directly when the delay did not suspend.
                showing.value = false
                return unit
            }
            8 -> {
                val flag = this.flag
                if (flag) {
                    if (flag) {
                        d80.anamorphicPixel(result)
                    } else {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    d80.anamorphicPixel(result)
                    // Collects the source taken from the primary object with a worker built from
                    // the captured string and listener. The body completes when that collection
                    // call returns.
                    val source: lumaOffset = (this.primary as dilationRange).attenuateEngine as harrisOffset
                    val worker = harrisWorker(secondary as String, tertiary as hdrBinder, 0)
                    this.flag = true
                    if (source.anamorphicBinder(worker, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            9 -> {
                // Opens a camera by its id. An Exception thrown by the open call, or raised on
                // resume, is logged and converted to an error code. When that code is non-zero, it
                // is reported to the listener together with a null first argument.
                val listener = tertiary as cannyPatch
                val cameraId = secondary as String
                val flag = this.flag
                val error: Exception = if (flag) {
                    if (!flag) {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        d80.anamorphicPixel(result)
                        return null
                    } catch (e: Exception) {
                        e
                    }
                } else {
                    d80.anamorphicPixel(result)
                    try {
                        // flag is set before the open call, so a later resume takes the first
                        // branch.
                        val cameraManager = (this.primary as jacobianMatrix).anamorphicArray as q79
                        this.flag = true
                        cameraManager.anamorphicVertex(cameraId, listener)
                        if (unit === suspended) {
                            return suspended
                        }
                        return null
                    } catch (e: Exception) {
                        e
                    }
                }
                // Failures are logged under the tag CXCP, with the camera id formatted by the
                // helper.
                Log.w("CXCP", "Failed to open " + interpolateStream.anamorphicArray(cameraId), error)
                val errorCode = hyperbolicTensor.anamorphicArray(error)
                // An error code of 0 produces no listener callback. The failure is still logged
                // above.
                if (errorCode != 0) {
                    val code = hyperbolicTexture(errorCode)
                    listener.anamorphicArray(null, cannyPacket(normalizeMatrix.CAMERA2_EXCEPTION, code, error, 2))
                }
                hyperbolicTensor.anamorphicArray(error)
                return null
            }
            10 -> {
                val host = secondary as li7
                val flag = this.flag
                if (flag) {
                    if (flag) {
                        d80.anamorphicPixel(result)
                    } else {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    d80.anamorphicPixel(result)
                    // This is the receiver of the enclosing coroutine, which create stored in
                    // primary.
                    val scope = this.primary as e85
                    val node = laplaceNode()
                    val stage = convoluteStage(scope, 11)
                    val binder = host.anamorphicDetector.anamorphicBinder
                    // The binder is optional. When it is absent, the node and the stage are not
                    // registered with it.
                    if (binder != null) {
                        binder.anamorphic(node, stage)
                    }
                    // The state starts from null and is passed both to the host and to the flow
                    // built from it below.
                    val state = ra0.anamorphic(null)
                    host.anamorphicArray(laplaceNode(), spectralCollector(state, 7))
                    val stateFlow = p50.anamorphicArray(state)
                    val ep = ep5()
                    val visible = tertiary as MutableState<*>
                    val visibility = gq6.anamorphicLookup(contrastBuffer(visible, 22))
                    val mapped = r50(stateFlow, 0)
                    val filter = anamorphicFilter(3, null, 1)
                    // The visibility flow and the flow mapped from the state are combined with the
                    // filter before the block is applied.
                    val combined = t50(visibility, mapped, filter)
                    val block = diffractionBlock(ep, host, null, 3)
                    val flow = o40(combined, block, 2)
                    // The worker that collects the final flow receives the same scope and host.
                    val worker = harrisWorker(scope, host, 2)
                    this.flag = true
                    if (flow.anamorphicBinder(worker, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            11 -> {
                val flag = this.flag
                if (flag) {
                    if (!flag) {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    d80.anamorphicPixel(result)
                } else {
                    d80.anamorphicPixel(result)
                    val interceptor = this.primary as vv4
                    val request = secondary as wv4
                    val sessionScope = tertiary as PlatformTextInputSessionScope
                    // primary is cleared before suspending, so after this point the lambda no
                    // longer holds the interceptor.
                    this.primary = null
                    this.flag = true
                    if (interceptor.interceptStartInputMethod(request, sessionScope, this) === suspended) {
                        return suspended
                    }
                }
                // Both entry paths end with this call and then return null.
                gradientArray.anamorphicCollector()
                return null
            }
            12 -> {
                val scope = this.primary as spectralPacket?
                val flag = this.flag
                // A failure from either entry is kept instead of thrown. The outcome is then
                // always wrapped and passed to lumaSolver.
                var failure: Throwable? = null
                if (flag) {
                    if (!flag) {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        d80.anamorphicPixel(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    d80.anamorphicPixel(result)
                    val channel = secondary as kk6
                    try {
                        // primary is cleared before the channel call suspends. The resumed entry
                        // does not read the scope.
                        this.primary = null
                        this.flag = true
                        if (channel.anamorphicEstimator(this, tertiary) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // No failure gives unit. A failure becomes a g06 wrapper, and the value m06
                // extracts from it is passed to lumaScalar.
                val outcome: Any? = if (failure == null) unit else g06(failure)
                val channelResult: Any? = if (outcome !is g06) {
                    unit
                } else {
                    lumaScalar(m06.anamorphic(outcome))
                }
                return lumaSolver(channelResult)
            }
            13 -> {
                // Loads the captured beatloop into a new looping MediaPlayer. The first entry
                // resolves a playable path and can suspend only for remote items. The resumed
                // entry continues with the resolved path taken from result.
                val beatloop = secondary as Beatloop
                val player = this.primary as BeatloopPlayer
                val flag = this.flag
                var error: Exception? = null
                var path: Any? = null
                if (flag) {
                    if (!flag) {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        d80.anamorphicPixel(result)
                        path = result
                    } catch (e: Exception) {
                        error = e
                    }
                } else {
                    d80.anamorphicPixel(result)
                    try {
                        val resolver = player.repository.resolver
                        this.flag = true
                        path = when (beatloop) {
                            is AssetBeatloop -> "asset://" + beatloop.assetPath
                            is LocalBeatloop -> beatloop.localPath()
                            is RemoteBeatloop -> AssetDownloads.resolveLocalPath(
                                beatloop as DownloadableAsset, resolver.client, this
                            )
                            else -> {
                                gradientArray.anamorphicBlock()
                                null
                            }
                        }
                        if (path === suspended) {
                            return suspended
                        }
                    } catch (e: Exception) {
                        error = e
                    }
                }
                if (error == null) {
                    try {
                        val source = path as String?
                        val selectedBeatloop = player.stateSource.current().beatloopsState.selectedBeatloop
                        // If the selection no longer matches this beatloop, or no path was found,
                        // the body ends and the player is left untouched.
                        if (!fw1.anamorphicEstimator(selectedBeatloop?.id, beatloop.id) || source == null) {
                            return unit
                        }
                        val mediaPlayer = MediaPlayer()
                        if (db7.anamorphicStream(source, "asset://", false)) {
                            val assetName = wa7.attenuateCollector("asset://", source)
                            val descriptor: AssetFileDescriptor = (tertiary as Context).assets.openFd(assetName)
                            mediaPlayer.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
                            // The descriptor is closed as soon as setDataSource has taken its file
                            // descriptor, offset and length.
                            descriptor.close()
                        } else {
                            mediaPlayer.setDataSource(source)
                        }
                        mediaPlayer.isLooping = true
                        mediaPlayer.setOnPreparedListener(BeatloopPreparedListener(player))
                        // Preparation is asynchronous, and the listener built with the player
                        // handles its completion.
                        mediaPlayer.prepareAsync()
                        // The media player and the beatloop id are stored on the player before
                        // preparation finishes.
                        player.mediaPlayer = mediaPlayer
                        player.playingId = beatloop.id
                        return unit
                    } catch (e: Exception) {
                        error = e
                    }
                }
                // Any Exception from resolving the path or setting up the media player ends here.
                // It is logged with the beatloop name, and the body still returns unit.
                val logger = BeatloopLog.logger
                val message = "Failed to load beatloop music: " + beatloop.name
                Log.e(logger.tag, message, error)
                return unit
            }
            14 -> {
                val flag = this.flag
                if (!flag) {
                    d80.anamorphicPixel(result)
                    // Finds the first overlay whose id equals the captured id. With no match, the
                    // body returns without calling the view model.
                    val availableOverlays = (this.primary as CinemagraphUiState).overlaysState.availableOverlays
                    val overlayId = tertiary as String
                    var found: Any? = null
                    for (item in availableOverlays) {
                        if (fw1.anamorphicEstimator((item as OverlayItem).overlayId(), overlayId)) {
                            found = item
                            break
                        }
                    }
                    val overlay = found as OverlayItem?
                    if (overlay != null) {
                        val viewModel = secondary as CinemagraphViewModel
                        this.flag = true
                        // The local path lookup may suspend. Its result is not used when the body
                        // is resumed.
                        if (viewModel.getLocalOverlayPath(overlay, this) === suspended) {
                            return suspended
                        }
                    }
                    return unit
                }
                if (flag) {
                    d80.anamorphicPixel(result)
                } else {
                    gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                    unit = null
                }
                return unit
            }
            15 -> {
                // When the animation call completes, or throws on either entry, the ripple is
                // removed from the node's ripples and the node is passed to z9 before the body
                // ends. None of this happens while the call is suspended.
                val ripple = tertiary as d45
                val node = secondary as CommonRippleNode
                val flag = this.flag
                if (flag) {
                    if (!flag) {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        d80.anamorphicPixel(result)
                    } catch (e: Throwable) {
                        node.ripples.anamorphicEngine(ripple)
                        z9.anamorphic(node)
                        throw e
                    }
                } else {
                    d80.anamorphicPixel(result)
                    try {
                        val animation = this.primary as n26
                        this.flag = true
                        if (animation.anamorphic(this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        node.ripples.anamorphicEngine(ripple)
                        z9.anamorphic(node)
                        throw e
                    }
                }
                node.ripples.anamorphicEngine(ripple)
                z9.anamorphic(node)
                return unit
            }
            16 -> {
                // Loads an image for editing and moves the loader's ui state through two updates.
                // It first sets a loading status, then either a loaded status with the bitmap or
                // an error status with a fixed message.
                val loader = this.primary as EditorImageLoader
                val uiState = loader.uiState
                val flag = this.flag
                var error: Exception? = null
                var loaded: Any? = null
                if (flag) {
                    if (!flag) {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        d80.anamorphicPixel(result)
                        loaded = result
                    } catch (e: Exception) {
                        error = e
                    }
                } else {
                    d80.anamorphicPixel(result)
                    // The update is retried until the call accepts it for the value just read. A
                    // concurrent change therefore causes the copy to be rebuilt from the newer
                    // state.
                    while (true) {
                        val value = uiState.value
                        if (uiState.anamorphicEngine(
                                value,
                                ImageEditorUiState.`copy_FqK2U70$default`(
                                    value as ImageEditorUiState, null, null, false, null, null, 0, 0L,
                                    LoadingStatus.Companion, 127, null
                                )
                            )
                        ) {
                            break
                        }
                    }
                    try {
                        // The Uri text is recorded on the loader before loading starts, and the
                        // bitmap is requested with 1920 as its size argument.
                        val uriString = (secondary as Uri).toString()
                        loader.sourceUri = uriString
                        this.flag = true
                        loaded = loader.loadBitmap(uriString, 1920, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    } catch (e: Exception) {
                        error = e
                    }
                }
                if (error == null) {
                    try {
                        // The loaded state carries the bitmap and a value built from a single
                        // snapshot of it in the no-mode state. After that, the callback in
                        // tertiary runs.
                        val bitmap = loaded as Bitmap
                        while (true) {
                            val value = uiState.value
                            val state = value as ImageEditorUiState
                            val status = LoadedStatus
                            if (uiState.anamorphicEngine(
                                    value,
                                    ImageEditorUiState.`copy_FqK2U70$default`(
                                        state, bitmap, null, false, null,
                                        equalizeCollector.anamorphicSampler(EditSnapshot(bitmap, NoneModeState)),
                                        0, 0L, status, 78, null
                                    )
                                )
                            ) {
                                break
                            }
                        }
                        (tertiary as r91).invoke()
                        return unit
                    } catch (e: Exception) {
                        error = e
                    }
                }
                // Reached when loading, the loaded-state update or the callback threw an
                // Exception. The error status replaces whatever status was current.
                while (true) {
                    val value = uiState.value
                    if (uiState.anamorphicEngine(
                            value,
                            ImageEditorUiState.`copy_FqK2U70$default`(
                                value as ImageEditorUiState, null, null, false, null, null, 0, 0L,
                                LoadErrorStatus("\u56fe\u7247\u8bfb\u53d6\u5931\u8d25\uff0c\u6e90\u6587\u4ef6\u53ef\u80fd\u5df2\u635f\u574f\u6216\u5df2\u88ab\u5220\u9664"),
                                127, null
                            )
                        )
                    ) {
                        break
                    }
                }
                return unit
            }
            17 -> {
                // Waits on the tracker through h82.anamorphicGrid with Long.MAX_VALUE as its
                // limit, then rethrows any failure the tracker reports. A cancellation is passed
                // to the job unchanged. Any other throwable is first wrapped with the message
                // Receive failed. In both cases the throwable is rethrown afterwards.
                val job = tertiary as sz0
                val flag = this.flag
                if (flag) {
                    if (!flag) {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    d80.anamorphicPixel(result)
                }
                try {
                    if (flag) {
                        d80.anamorphicPixel(result)
                    } else {
                        val owner = this.primary as u29
                        val tracker = secondary as guidedTracker
                        val lookup = owner.attenuateCodec
                        // primary is cleared before suspending. The resumed entry reads only
                        // secondary and tertiary.
                        this.primary = null
                        this.flag = true
                        if (h82.anamorphicGrid(tracker, lookup, Long.MAX_VALUE, this) === suspended) {
                            return suspended
                        }
                    }
                    val tracker = secondary as guidedTracker
                    val failure = tracker.anamorphicArray()
                    if (failure != null) {
                        throw failure
                    }
                    return unit
                } catch (e: CancellationException) {
                    spectralPatch.anamorphicArray(job, e)
                    throw e
                } catch (e: Throwable) {
                    spectralPatch.anamorphicArray(job, f99.anamorphic("Receive failed", e))
                    throw e
                }
            }
            18 -> {
                val flag = this.flag
                val response: Any?
                if (flag) {
                    if (flag) {
                        d80.anamorphicPixel(result)
                        response = result
                    } else {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        response = null
                    }
                } else {
                    d80.anamorphicPixel(result)
                    // Builds a call from the channel's factory with the string map and the
                    // tertiary value, then awaits it. The response, or the suspension marker, is
                    // returned to the caller as it is.
                    val call: vibranceTracker = (this.primary as vignetteChannel).anamorphicFactor()
                        .anamorphicCollector(secondary as Map<String, String>, tertiary as resampleRaster)
                    this.flag = true
                    response = (call as radianceFilter).anamorphicModifier(this)
                }
                return response
            }
            19 -> {
                val flag = this.flag
                val response: Any?
                if (flag) {
                    if (flag) {
                        d80.anamorphicPixel(result)
                        response = result
                    } else {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        response = null
                    }
                } else {
                    d80.anamorphicPixel(result)
                    // Same as variant 18, except that the map sits in tertiary and the other
                    // argument in secondary.
                    val call: vibranceTracker = (this.primary as vignetteChannel).anamorphicFactor()
                        .anamorphic(secondary as hdrVector, tertiary as Map<String, String>)
                    this.flag = true
                    response = (call as radianceFilter).anamorphicModifier(this)
                }
                return response
            }
            20 -> {
                val node = secondary as EnlargeOnPressNode
                val flag = this.flag
                if (flag) {
                    if (flag) {
                        d80.anamorphicPixel(result)
                    } else {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    d80.anamorphicPixel(result)
                    val scope = this.primary as spectralPacket
                    // Interactions from the node's source are combined with the captured pressed
                    // list into a flow, which is collected with the scope and the node.
                    val interactions = (node.interactionSource as tx3).anamorphic
                    val pressed = tertiary as ArrayList<*>
                    val flow = h82.anamorphicIndex(transmittanceIndex(interactions, pressed, 1))
                    val collector = linearizeFilter(scope, node, null)
                    this.primary = null
                    this.flag = true
                    if (md3.anamorphicFrame(flow, collector, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            21 -> {
                val flag = this.flag
                val target: MutableState<Any?>
                val preview: Any?
                if (flag) {
                    if (!flag) {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    target = this.primary as MutableState<Any?>
                    d80.anamorphicPixel(result)
                    preview = result
                } else {
                    d80.anamorphicPixel(result)
                    target = tertiary as MutableState<Any?>
                    val viewModel = secondary as ExifFrameViewModel
                    // The state is stored in primary because the resumed entry can only read it
                    // back from the fields.
                    this.primary = target
                    this.flag = true
                    preview = viewModel.renderPreviewLive(this)
                    if (preview === suspended) {
                        return suspended
                    }
                }
                // The rendered preview, which may be null, replaces the state's value on both
                // entry paths.
                target.value = preview as m31?
                return unit
            }
            22 -> {
                val flag = this.flag
                if (flag) {
                    if (flag) {
                        d80.anamorphicPixel(result)
                    } else {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    d80.anamorphicPixel(result)
                    val viewModel = this.primary as ExifFrameViewModel
                    val frames = secondary as List<*>
                    // Frames are saved in JPEG format with the value 100. Metadata is kept only
                    // when the captured state is true.
                    val keepMetadata = (tertiary as MutableState<Boolean>).value
                    val format = Bitmap.CompressFormat.JPEG
                    this.flag = true
                    if (viewModel.saveBatchFrames(frames, keepMetadata, format, 100, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            23 -> {
                val flag = this.flag
                val processed: Any?
                if (flag) {
                    if (flag) {
                        d80.anamorphicPixel(result)
                        processed = result
                    } else {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        processed = null
                    }
                } else {
                    d80.anamorphicPixel(result)
                    val adjustRenderer = (this.primary as ImageFilterEngine).adjustRenderer
                    // The bitmap is copied as mutable ARGB_8888 before filtering, so the caller's
                    // bitmap is never handed to the filter pass.
                    val bitmap = (secondary as Bitmap).copy(Bitmap.Config.ARGB_8888, true)
                    val filters = tertiary as List<*>
                    this.flag = true
                    // Runs a nested variant 2 lambda over the copy inside
                    // gradientPipeline.anamorphicBlock with c4.anamorphic, and returns its bitmap
                    // or the suspension marker.
                    processed = gradientPipeline.anamorphicBlock(
                        c4.anamorphic,
                        SuspendTaskLambda(filters, bitmap, null, 2), this
                    )
                }
                return processed
            }
            24 -> {
                val flag = this.flag
                val processed: Any?
                if (flag) {
                    if (flag) {
                        d80.anamorphicPixel(result)
                        processed = result
                    } else {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        processed = null
                    }
                } else {
                    d80.anamorphicPixel(result)
                    // Same pattern as variant 23, but the nested lambda is variant 25 with the
                    // preset renderer and its parameters.
                    val presetRenderer = (this.primary as ImageFilterEngine).presetRenderer
                    val bitmap = (secondary as Bitmap).copy(Bitmap.Config.ARGB_8888, true)
                    val params = tertiary as NativeFilterParams
                    this.flag = true
                    processed = gradientPipeline.anamorphicBlock(
                        c4.anamorphic,
                        SuspendTaskLambda(presetRenderer, bitmap, params, null, 25), this
                    )
                }
                return processed
            }
            25 -> {
                val flag = this.flag
                val processed: Any?
                if (flag) {
                    if (flag) {
                        d80.anamorphicPixel(result)
                        processed = result
                    } else {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        processed = null
                    }
                } else {
                    d80.anamorphicPixel(result)
                    // Processes the bitmap it was given without copying it. Variant 24 supplies an
                    // ARGB_8888 copy.
                    val processor = (this.primary as PresetRenderer).processor
                    val bitmap = secondary as Bitmap
                    val params = tertiary as NativeFilterParams
                    this.flag = true
                    processed = processor.process(bitmap, params, this)
                }
                return processed
            }
            26 -> {
                val flag = this.flag
                if (flag) {
                    if (flag) {
                        d80.anamorphicPixel(result)
                    } else {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    d80.anamorphicPixel(result)
                    val scope = this.primary as spectralPacket
                    // The collector receives a fresh list to gather the interactions it sees,
                    // together with the scope and the tertiary value.
                    val interactions = ArrayList<Any?>()
                    val flow = (secondary as tx3).anamorphic
                    val collector = standardizeTransform(interactions, scope, tertiary as e30, 1)
                    this.primary = null
                    this.flag = true
                    flow.anamorphicBinder(collector, this)
                    unit = suspended
                }
                return unit
            }
            27 -> {
                val flag = this.flag
                if (flag) {
                    if (flag) {
                        d80.anamorphicPixel(result)
                    } else {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    d80.anamorphicPixel(result)
                    val scope = this.primary as spectralPacket
                    val handler = secondary as j40
                    val config = tertiary as FlowCollector
                    // primary is cleared before the handler call, which receives the scope
                    // directly.
                    this.primary = null
                    this.flag = true
                    if (handler.anamorphicNode(scope, config, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // The timeout body is kept in its own method and uses the same flag-based resume
            // scheme.
            28 -> return awaitRequestTimeout(result)
            else -> {
                val flag = this.flag
                val styled: Any?
                if (flag) {
                    if (flag) {
                        d80.anamorphicPixel(result)
                        styled = result
                    } else {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        styled = null
                    }
                } else {
                    d80.anamorphicPixel(result)
                    // The style at the current index is applied to a mutable ARGB_8888 copy of the
                    // bitmap, inside the same gradientPipeline call that variants 23 and 24 use.
                    val styleUseCase = (this.primary as ImageEditorViewModel).styleUseCase
                    val bitmap = (secondary as Bitmap).copy(Bitmap.Config.ARGB_8888, true)
                    val currentStyleIndex = (tertiary as StyleModeState).currentStyleIndex
                    this.flag = true
                    styled = gradientPipeline.anamorphicBlock(
                        c4.anamorphic,
                        ApplyStyleBlock(styleUseCase, currentStyleIndex, bitmap, null), this
                    )
                }
                return styled
            }
        }
    }

    /**
     * Constructor for variants 18 and 19. The channel goes to primary, and the other two values
     * keep their order.
     */
    constructor(
        channel: vignetteChannel,
        completion: Continuation<Any?>?,
        second: Any?,
        third: Any?,
        variant: Byte
    ) : super(2, completion) {
        this.variant = variant
        primary = channel
        secondary = second
        tertiary = third
    }

    /**
     * Variant 7 only. The parameter order differs from the field order, and the offset is stored
     * in secondary.
     */
    constructor(shown: MutableState<*>, visible: MutableState<*>, offset: rx3, completion: Continuation<Any?>?) : super(2, completion) {
        variant = 7
        primary = shown
        tertiary = visible
        secondary = offset
    }

    /**
     * Leaves primary null for variants that fill it later. create stores the coroutine receiver
     * there, variant 2 stores its processor and variant 21 stores its state.
     */
    constructor(second: Any?, third: Any?, completion: Continuation<Any?>?, variant: Byte) : super(2, completion) {
        this.variant = variant
        secondary = second
        tertiary = third
    }

    /**
     * General constructor that stores the three values in argument order under the given variant.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        completion: Continuation<Any?>?,
        variant: Byte
    ) : super(2, completion) {
        this.variant = variant
        primary = first
        secondary = second
        tertiary = third
    }

    /**
     * Variant 1 only. flag is stored as input, so create has to copy it for the copy to behave the
     * same way.
     */
    constructor(
        resumed: Boolean,
        image: m31?,
        offset: rx3,
        visible: MutableState<*>,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        variant = 1
        flag = resumed
        primary = image
        secondary = offset
        tertiary = visible
    }
}
