/*
 * Runs many short suspend blocks through one continuation class, and the byte `codec` picks which
 * block runs. Each block reads its inputs from the two untyped slots `detector` and `engine`,
 * casting them to whatever view model, state holder, bitmap or emitter that block needs. A block
 * makes at most one suspending call. The `collector` flag records whether that call has started,
 * so when the block resumes it skips its setup and runs only the steps after the call. `invoke`
 * goes through `create`, so every run works on a fresh instance.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.AndroidImageBitmap
import androidx.compose.ui.graphics.AndroidPaint
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.FlowCollector
import renrevik.core.service.ui.login.LoginViewModel
import renrevik.ui.image.aigc.viewmodel.LamaCleanerViewModel
import renrevik.ui.image.body.reshape.presentation.mvi.ImageBodyReshapeViewModel
import renrevik.ui.image.colors.lut.presentation.mvi.LutColoringViewModel
import renrevik.ui.image.editor.core.viewmodel.ImageEditorViewModel
import renrevik.ui.image.editor.layers.viewmodel.ImageLayersViewModel
import renrevik.ui.image.editor.ui.stack.ImageStackViewModel
import renrevik.ui.image.frame.frame.ImageFrameViewModel
import renrevik.ui.image.styles.ImageStylesViewModel
import renrevik.ui.image.tools.format.ImageFormatViewModel

/**
 * `detector` and `engine` hold the values each block captures, and `codec` picks the block. The
 * superclass is given arity 2, which matches the two-argument `invoke`.
 */
class CoroutineStateLambda(
    @JvmField var detector: Any?,
    @JvmField val engine: Any?,
    completion: Continuation<Any?>?,
    @JvmField val codec: Byte
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Starts false and is set to true just before a block's single suspending call. On resumption
     * `invokeSuspend` sees true and continues after that call instead of repeating the setup and
     * side effects.
     */
    @JvmField
    var collector: Boolean = false

    /**
     * Used by `create` for the codecs that receive their captured value as the call argument, so
     * `detector` starts null and is filled in afterwards.
     */
    constructor(engine: Any?, completion: Continuation<Any?>?, codec: Byte) : this(null, engine, completion, codec)

    /**
     * Builds a fresh instance bound to the continuation in `p2` and starts it at once with `Unit`
     * as the resume value. The instance holding the captured values is never run directly, so its
     * `collector` stays false.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val completer = create(p1, p2 as Continuation<*>)
        return (completer as CoroutineStateLambda).invokeSuspend(Unit)
    }

    /**
     * `detector` here is the first argument of `invoke`. Whether it is kept depends on the codec,
     * as split below.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(detector: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        // For the listed codecs the new instance takes the call argument as its `detector`, for
        // example the downstream emitter in block 3 or the point in block 22. Every other codec
        // copies this instance's `detector`, so the argument is dropped.
        return when (codec.toInt()) {
            // These variants take the invocation argument as their captured value.
            2, 3, 5, 11, 18, 20, 22, 25 -> CoroutineStateLambda(engine, continuation, codec).also { it.detector = detector }
            else -> CoroutineStateLambda(this.detector, engine, continuation, codec)
        }
    }

    /**
     * Returns the block's result, or `COROUTINE_SUSPENDED` when its suspending call has not
     * finished. In the collector branch, `throwOnFailure` rethrows a failure delivered on resume
     * before any later step runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        // The sentinel that a suspending call returns when it will resume later. Every block
        // compares against it by identity and passes it straight up.
        val pipeline = COROUTINE_SUSPENDED
        // Any codec not listed, including values above 28 and negative bytes, falls into the final
        // else block.
        when (codec.toInt()) {
            // Copies the target's four edges onto the animator, then waits for the animation.
            // `collector` is set before the copy finishes, but the copy makes no suspending call.
            0 -> {
                if (collector) {
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val animator = detector as TransformAnimator
                    val target = engine as TransformTarget
                    val left = target.left
                    val top = target.top
                    val right = target.right
                    val bottom = target.bottom
                    // Set before the suspending call, so a resume after the animation lands in the
                    // first branch and returns `Unit` without copying again.
                    collector = true
                    animator.left = left
                    animator.top = top
                    animator.right = right
                    animator.bottom = bottom
                    if (animator.animateToTarget(this) === pipeline) return pipeline
                }
                return Unit
            }
            // Hands the whole `TransformState` to the animator and finishes once it has been
            // applied.
            1 -> {
                if (collector) {
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val animator = detector as TransformAnimator
                    val state = engine as TransformState
                    collector = true
                    if (animator.applyState(state, this) === pipeline) return pipeline
                }
                return Unit
            }
            // `detector` is the collecting scope passed in through `create`. It is wrapped as the
            // sink for `engine`'s stream, and collection runs until that stream completes.
            2 -> {
                val scope = detector
                if (collector) {
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val source = engine as EventStream<Any?>
                    val sink = FlowCollector(scope, 6)
                    // Clears the slot once its value is held in the sink, so a resumed run no
                    // longer reaches the scope through this instance.
                    detector = null
                    collector = true
                    if (source.collect(sink, this) === pipeline) return pipeline
                }
                return Unit
            }
            // `detector` is the downstream emitter. It marks the saver as loading, then emits the
            // saver's current image. The resumed path never reads the emitter, which is why the
            // slot can be cleared before the emit.
            3 -> {
                val saver = engine as AlbumSaver
                val downstream = detector as ValueEmitter<Any?>?
                if (collector) {
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    saver.updateStatus(LoadingStatus.Companion)
                    val image = saver.savedImage
                    detector = null
                    collector = true
                    if (downstream!!.emit(image, this) === pipeline) return pipeline
                }
                return Unit
            }
            // Sets the saver idle and shows a toast. The `engine` callback runs only after the
            // toast call returns, on the direct path and on the resumed path alike.
            4 -> {
                val saver = detector as AlbumSaver
                if (collector) {
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    saver.statusState.value = IdleStatus
                    val context = saver.context
                    collector = true
                    if (ToastUtils.showToast(context, "\u5df2\u4fdd\u5b58\u81f3\u76f8\u518c", this) === pipeline) {
                        return pipeline
                    }
                }
                (engine as Action).invoke()
                // The callback above runs before this return whether or not the toast suspended,
                // because it sits outside both branches.
                return Unit
            }
            // Renders the exported poster and emits it as an Android bitmap. When the image state
            // is not `ImageReady`, nothing is drawn or emitted and the status is left untouched.
            5 -> {
                val exporter = engine as PosterExporter
                val downstream = detector as ValueEmitter<Any?>?
                if (collector) {
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val state = exporter.imageState.value
                    if (state is ImageReady) {
                        val source = state.image
                        exporter.statusState.value = LoadingStatus.Companion
                        // The output has the source's exact width and height. The background
                        // rectangle is drawn first and the source on top at the origin, so
                        // transparent source pixels show the background color.
                        val output = CoroutineUtils.createImageBitmap(source.width, source.height, 0, 28)
                        val canvas = CanvasFactory.create(output)
                        val width = source.width.toFloat()
                        val height = source.height.toFloat()
                        val background = AndroidPaint()
                        background.color = exporter.backgroundState.value.color
                        canvas.drawRect(0f, 0f, width, height, background)
                        canvas.drawImage(source, Offset.Zero, AndroidPaint())
                        val overlay = exporter.overlayState.value
                        if (overlay != null) {
                            // The overlay is scaled to fill the output width. For example, a
                            // 1080-wide output and a 540×200 overlay give a ratio of 2 and a
                            // 1080×400 drawn size.
                            val ratio = output.width.toFloat() / overlay.width
                            val scaledWidth = overlay.width * ratio
                            val scaledHeight = overlay.height * ratio
                            // Scales the canvas about the output's center, so the overlay grows or
                            // shrinks around the middle of the image.
                            val scale = exporter.transform.scale()
                            // The on-screen offset is converted to output pixels by output width
                            // over canvas width. A 360-wide canvas and a 1080-wide output give a
                            // factor of 3, so an offset of (10, 20) becomes (30, 60).
                            CanvasTransforms.scale(canvas, scale, scale, output.width / 2f, output.height / 2f)
                            // The canvas size is packed as two ints: width in the high half.
                            val offset = Offset.scaled(
                                output.width / (exporter.canvasSize() shr 32).toInt().toFloat(),
                                exporter.offsetState.value.packedValue
                            )
                            // Unpacks the scaled offset into x and y. Adding `output.height -
                            // scaledHeight` to y puts the overlay's bottom edge on the image's
                            // bottom edge before the offset shifts it.
                            canvas.translate(
                                Float.fromBits((offset shr 32).toInt()),
                                Float.fromBits((offset and 0xffffffffL).toInt()) + output.height - scaledHeight
                            )
                            // Packs the scaled size with width in the high 32 bits and height in
                            // the low 32, as float bits. It is then rounded to a whole-pixel
                            // destination size, and the source offset is 0.
                            val packedWidth = scaledWidth.toRawBits().toLong()
                            ImageDrawing.drawImageRect(
                                canvas,
                                overlay,
                                0L,
                                SizeConversions.toRoundedSize(
                                    (scaledHeight.toRawBits().toLong() and 0xffffffffL) or (packedWidth shl 32)
                                ),
                                AndroidPaint(),
                                14
                            )
                        }
                        // Only the converted bitmap is emitted. The status set to loading above is
                        // not reset in this block.
                        val bitmap = Conversions.toAndroidBitmap(output)
                        detector = null
                        collector = true
                        if (downstream!!.emit(bitmap, this) === pipeline) return pipeline
                    }
                }
                return Unit
            }
            // Collects the reshape view model's effects with a handler built from the view model
            // and `engine`, and returns only when that flow completes.
            6 -> {
                val viewModel = detector as ImageBodyReshapeViewModel
                if (collector) {
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val uiEffect = viewModel.uiEffect
                    val handler = EffectHandler(viewModel, engine, 7)
                    collector = true
                    if (uiEffect.collect(handler, this) === pipeline) return pipeline
                }
                return Unit
            }
            // Clears the reshape message 2000 ms later. When the message is already null, it
            // returns at once and sends no event.
            7 -> {
                if (collector) {
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // Checked only on the first run. After the delay the clear event is sent
                    // without checking again.
                    if ((engine as MutableState<ReshapeUiState>).value.message == null) return Unit
                    collector = true
                    if (Delays.delayMillis(2000L, this) === pipeline) return pipeline
                }
                (detector as ImageBodyReshapeViewModel).onEvent(ReshapeMessageEvent(null))
                return Unit
            }
            // Returns the loaded bitmap itself. If loading suspends, the value delivered on resume
            // is returned as-is once `throwOnFailure` has passed.
            8 -> {
                if (collector) {
                    CoroutineUtils.throwOnFailure(result)
                    return result
                }
                CoroutineUtils.throwOnFailure(result)
                val context = (detector as ImageBodyReshapeViewModel).context
                val uri = engine as Uri
                collector = true
                // The loader's return value is passed straight up, so a synchronous result
                // finishes the block with no resume at all.
                return ImageFiles.loadBitmap(context, uri, null, this)
            }
            // Watches a snapshot-derived stream built from `detector` and writes each value
            // through a writer around `engine`, until the stream ends.
            9 -> {
                if (collector) {
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val stream = SnapshotStreams.observe(SnapshotReader(detector, 2))
                    val writer = StateWriter(engine, 3)
                    collector = true
                    if (stream.collect(writer, this) === pipeline) return pipeline
                }
                return Unit
            }
            // Saves `engine`'s bitmap into the editor view model's history and finishes when that
            // save returns.
            10 -> {
                if (collector) {
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val viewModel = detector as ImageEditorViewModel
                    val bitmap = engine as Bitmap
                    collector = true
                    if (viewModel.saveBitmapToHistory(bitmap, this) === pipeline) return pipeline
                }
                return Unit
            }
            // `detector` is the downstream emitter. It sets the format state to loading, then
            // emits the output path read after that update.
            11 -> {
                val viewModel = engine as ImageFormatViewModel
                val downstream = detector as ValueEmitter<Any?>?
                if (collector) {
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val uiState = viewModel._uiState
                    // Compare-and-set retry loop. When another writer replaces the state between
                    // the read and the set, the loop rereads and copies again, so that change is
                    // kept.
                    do {
                        val current = uiState.value
                    } while (!uiState.compareAndSet(current, current.copy(status = LoadingStatus.Companion)))
                    val outputPath = viewModel._uiState.value.outputPath
                    detector = null
                    collector = true
                    if (downstream!!.emit(outputPath, this) === pipeline) return pipeline
                }
                return Unit
            }
            // Turns `engine`'s throwable into an error effect for the frame view model. When the
            // localized message is null, the fixed fallback text is used.
            12 -> {
                if (collector) {
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val effects = (detector as ImageFrameViewModel)._uiEffect
                    val message = (engine as Throwable).localizedMessage
                    val effect = ErrorMessageEffect(message ?: "\u51fa\u9519\u4e86")
                    collector = true
                    if (effects.emitEffect(this, effect) === pipeline) return pipeline
                }
                return Unit
            }
            // Saves `engine`'s bitmap for the layers view model and returns the save result, with
            // the same pass-through on resume as block 8.
            13 -> {
                if (collector) {
                    CoroutineUtils.throwOnFailure(result)
                    return result
                }
                CoroutineUtils.throwOnFailure(result)
                val context = (detector as ImageLayersViewModel).context
                val bitmap = engine as Bitmap
                collector = true
                return ImageFiles.saveBitmap(context, bitmap, this)
            }
            // Saves every item in `engine`'s list with the given context and finishes once
            // `saveAll` returns.
            14 -> {
                if (collector) {
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val context = detector as Context
                    val images = engine as List<*>
                    collector = true
                    if (ImageUtils.saveAll(context, images, this) === pipeline) return pipeline
                }
                return Unit
            }
            // Sets `engine`'s flag to true, waits 150 ms, then calls the trigger's completion
            // callback.
            15 -> {
                if (collector) {
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    (engine as MutableState<Boolean>).value = true
                    val pause = Conversions.toDuration(150, TimeScale.MILLISECONDS)
                    collector = true
                    if (Delays.delayFor(pause, this) === pipeline) return pipeline
                }
                (detector as DelayedTrigger).onComplete.invoke()
                // The callback that runs just before this return sits outside both branches, so it
                // fires exactly once, after the delay, on either path.
                return Unit
            }
            // Loads `engine`'s Uri at the canvas size and stores the decoded image and its pixel
            // size in the stack state. On resume, `loaded` comes from `result`.
            16 -> {
                val viewModel = detector as ImageStackViewModel
                val loaded: Any?
                if (collector) {
                    CoroutineUtils.throwOnFailure(result)
                    loaded = result
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // Requested size is packed as two ints; fall back to 1080x1920 when unset.
                    val canvasSize = viewModel._uiState.value.canvasSize
                    val rawWidth = (canvasSize shr 32).toInt()
                    // A non-positive width or height falls back separately. For example, a packed
                    // size of 0×2400 requests 1080×2400.
                    val width = if (rawWidth <= 0) 1080 else rawWidth
                    val rawHeight = (canvasSize and 0xffffffffL).toInt()
                    val height = if (rawHeight <= 0) 1920 else rawHeight
                    val builder = ImageRequestBuilder(viewModel.context)
                    builder.data = engine as Uri
                    builder.size(width, height)
                    builder.scale = ScaleMode.FIT
                    // Hardware bitmaps are turned off for this request, and the result is fitted
                    // inside the requested bounds.
                    RequestOptions.allowHardware(builder, false)
                    val request = builder.build()
                    val loader = ImageLoaders.get(viewModel.context)
                    collector = true
                    loaded = loader.execute(request, this)
                    if (loaded === pipeline) return pipeline
                }
                // Any other result type, such as a failed load, leaves the state unchanged.
                if (loaded is LoadedImage) {
                    val bitmap = ImageUtils.toBitmap(loaded.drawable)
                    val imageBitmap = AndroidImageBitmap(bitmap)
                    val uiState = viewModel._uiState
                    do {
                        val current = uiState.value
                        // Packs the bitmap's width in the high 32 bits and its height in the low
                        // 32, so an 800×600 bitmap stores 800 and 600 in those halves.
                        val imageSize = (bitmap.width.toLong() shl 32) or (bitmap.height.toLong() and 0xffffffffL)
                    } while (!uiState.compareAndSet(current, current.copy(imageSize = imageSize, image = imageBitmap)))
                }
                return Unit
            }
            // Builds a 140×140 preview for each style from a center-square crop of `detector`'s
            // bitmap, then hands the list to a background task on the IO dispatcher.
            17 -> {
                val viewModel = engine as ImageStylesViewModel
                val source = detector as Bitmap
                if (collector) {
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // Center-crop to a square, then scale down to the preview size.
                    val min = Math.min(source.width, source.height)
                    // Crops the largest centered square. A 1200×800 source gives min 800 and a
                    // crop starting at x 200, y 0.
                    val cropped = Bitmap.createBitmap(source, (source.width - min) / 2, (source.height - min) / 2, min, min)
                    val thumbnail = Bitmap.createScaledBitmap(cropped, 140, 140, true)
                    // `Bitmap.createBitmap` can hand back the source itself, so it is recycled
                    // only when a separate crop was made.
                    if (cropped != source) {
                        cropped.recycle()
                    }
                    val previews = ArrayList<Bitmap>()
                    // Each style draws the shared thumbnail onto its own new bitmap, so the
                    // previews keep the order of `styles`.
                    for (style in viewModel._uiState.value.styles) {
                        val kind = style.kind
                        val preview = Bitmap.createBitmap(140, 140, Bitmap.Config.ARGB_8888)
                        val canvas = BitmapCanvases.canvasOf(preview, preview)
                        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                        val matrix = ColorMatrix()
                        // Kinds 1, 7, 8 and 14 set only saturation, where 0 gives grayscale. Kind
                        // 6 resets to identity. Unlisted kinds keep the identity matrix from
                        // `ColorMatrix()`.
                        when (kind.toInt()) {
                            0 -> matrix.set(floatArrayOf(1.1f, 0.1f, 0.2f, 0.0f, 20.0f, 0.1f, 0.9f, 0.1f, 0.0f, 5.0f,
                                0.2f, 0.1f, 1.2f, 0.0f, 15.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f))
                            1 -> matrix.setSaturation(0.75f)
                            2 -> matrix.set(floatArrayOf(1.05f, 0.0f, 0.1f, 0.0f, 18.0f, 0.0f, 1.05f, 0.1f, 0.0f,
                                18.0f, 0.1f, 0.1f, 1.15f, 0.0f, 22.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f))
                            3 -> matrix.set(floatArrayOf(1.25f, 0.1f, 0.0f, 0.0f, 25.0f, 0.1f, 1.0f, 0.0f, 0.0f,
                                10.0f, 0.1f, 0.1f, 0.85f, 0.0f, 5.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f))
                            4 -> matrix.set(floatArrayOf(1.2f, 0.1f, 0.0f, 0.0f, 22.0f, 0.1f, 1.1f, 0.0f, 0.0f, 22.0f,
                                0.0f, 0.0f, 0.75f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f))
                            5 -> matrix.set(floatArrayOf(1.18f, 0.2f, 0.0f, 0.0f, 32.0f, 0.1f, 0.92f, 0.0f, 0.0f,
                                18.0f, 0.0f, 0.0f, 0.65f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f))
                            6 -> matrix.reset()
                            7 -> matrix.setSaturation(1.45f)
                            8 -> matrix.setSaturation(1.15f)
                            9 -> matrix.set(floatArrayOf(1.25f, 0.0f, 0.0f, 0.0f, 12.0f, 0.0f, 1.25f, 0.0f, 0.0f,
                                12.0f, 0.0f, 0.0f, 1.25f, 0.0f, 12.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f))
                            10 -> matrix.set(floatArrayOf(1.35f, -0.1f, -0.1f, 0.0f, 0.0f, -0.1f, 0.85f, 0.25f, 0.0f,
                                0.0f, -0.1f, 0.25f, 1.35f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f))
                            11 -> matrix.set(floatArrayOf(0.9f, 0.0f, 0.1f, 0.0f, -10.0f, 0.0f, 0.95f, 0.1f, 0.0f,
                                -5.0f, 0.1f, 0.1f, 1.1f, 0.0f, 10.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f))
                            12 -> matrix.set(floatArrayOf(1.2f, 0.1f, 0.0f, 0.0f, 15.0f, 0.05f, 1.05f, 0.0f, 0.0f,
                                10.0f, 0.0f, 0.0f, 0.9f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f))
                            13 -> matrix.set(floatArrayOf(1.05f, 0.1f, 0.1f, 0.0f, 15.0f, 0.1f, 1.15f, 0.1f, 0.0f,
                                20.0f, 0.1f, 0.1f, 1.25f, 0.0f, 25.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f))
                            14 -> matrix.setSaturation(0.0f)
                            15 -> {
                                matrix.setSaturation(0.0f)
                                // After grayscale, every channel becomes 1.5·v − 60. A gray of 100
                                // becomes 90, 200 becomes 240, and values at or below 40 reach 0.
                                matrix.postConcat(ColorMatrix(floatArrayOf(1.5f, 0.0f, 0.0f, 0.0f, -60.0f, 0.0f,
                                    1.5f, 0.0f, 0.0f, -60.0f, 0.0f, 0.0f, 1.5f, 0.0f, -60.0f, 0.0f, 0.0f, 0.0f,
                                    1.0f, 0.0f)))
                            }
                            else -> {
                            }
                        }
                        // The filter applies while drawing, so the thumbnail's pixels stay
                        // unchanged and it can be reused for the next style.
                        paint.colorFilter = ColorMatrixColorFilter(matrix)
                        canvas.drawBitmap(thumbnail, 0.0f, 0.0f, paint)
                        previews.add(preview)
                    }
                    // Recycled only after the loop, once every preview has been drawn from it.
                    thumbnail.recycle()
                    val task = BackgroundTask(viewModel, previews, null, 5)
                    collector = true
                    if (CoroutineContexts.runOn(BackgroundDispatchers.io, task, this) === pipeline) return pipeline
                }
                return Unit
            }
            // `detector` is the downstream emitter. It emits the batch save helper's items without
            // changing any status.
            18 -> {
                val downstream = detector as ValueEmitter<Any?>?
                if (collector) {
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val items = (engine as BatchSaveHelper).items
                    detector = null
                    collector = true
                    if (downstream!!.emit(items, this) === pipeline) return pipeline
                }
                return Unit
            }
            // Sets the helper idle, runs `engine`'s callback, then shows the success toast. Here
            // the callback runs before the toast, unlike block 4.
            19 -> {
                val helper = detector as BatchSaveHelper
                if (collector) {
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    helper.statusState.value = IdleStatus
                    (engine as Action).invoke()
                    val context = helper.context
                    collector = true
                    if (ToastUtils.showToast(context, "\u4fdd\u5b58\u6210\u529f", this) === pipeline) return pipeline
                }
                return Unit
            }
            // `detector` is the downstream emitter. It marks the export helper as loading, then
            // emits its items.
            20 -> {
                val helper = engine as BatchExportHelper
                val downstream = detector as ValueEmitter<Any?>?
                if (collector) {
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    helper.statusState.value = LoadingStatus.Companion
                    val items = helper.items
                    detector = null
                    collector = true
                    if (downstream!!.emit(items, this) === pipeline) return pipeline
                }
                return Unit
            }
            // Same order as block 19, but for the export helper: idle status, callback, then
            // toast.
            21 -> {
                val helper = detector as BatchExportHelper
                if (collector) {
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    helper.statusState.value = IdleStatus
                    (engine as Action).invoke()
                    val context = helper.context
                    collector = true
                    if (ToastUtils.showToast(context, "\u4fdd\u5b58\u6210\u529f", this) === pipeline) return pipeline
                }
                return Unit
            }
            // `detector` is the tapped point passed in through `create`. A null point ends the
            // block without segmenting.
            22 -> {
                val point = detector as Offset?
                if (collector) {
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    if (point != null) {
                        val viewModel = engine as LamaCleanerViewModel
                        val packed = point.packedValue
                        // Unpacks the point's packed value, with x in the high 32 bits and y in
                        // the low 32, both as float bits.
                        val x = Float.fromBits((packed shr 32).toInt())
                        val y = Float.fromBits((packed and 0xffffffffL).toInt())
                        detector = null
                        collector = true
                        if (viewModel.doSegmentation(x, y, this) === pipeline) return pipeline
                    }
                }
                return Unit
            }
            // Installs `engine`'s image into the cleaner view model, resets its cache, caches the
            // new image, then sets the status to idle.
            23 -> {
                val image = engine as AndroidImageBitmap
                val viewModel = detector as LamaCleanerViewModel
                if (collector) {
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    viewModel.imageBitmap = image
                    val width = image.width
                    viewModel.imageSize = PixelSize(width, image.height)
                    // With the list emptied and the index at −1, the cache holds nothing before
                    // `cacheImage` adds the new image.
                    viewModel.cacheList.clear()
                    viewModel.cacheIndex = -1
                    collector = true
                    if (viewModel.cacheImage(image, this) === pipeline) return pipeline
                }
                // Runs on both paths, after `cacheImage` has returned or resumed, so idle is set
                // only once caching finishes.
                val uiState = viewModel._uiState
                do {
                    val current = uiState.value
                } while (!uiState.compareAndSet(current, current.copy(status = IdleStatus)))
                return Unit
            }
            // Decodes the file at path `engine` and restores it through a background task on the
            // IO dispatcher. An `Exception` thrown while decoding or running the task, or
            // delivered on resume, ends in the failed status below.
            24 -> {
                val viewModel = detector as LamaCleanerViewModel
                if (collector) {
                    // A failure delivered on resume is rethrown by `throwOnFailure` and caught
                    // here. Control then drops to the failed-status update.
                    try {
                        CoroutineUtils.throwOnFailure(result)
                        return Unit
                    } catch (e: Exception) {
                        // Falls through to the failure state below.
                    }
                } else {
                    // The loading status is set before decoding, so it is already visible if
                    // decoding throws.
                    CoroutineUtils.throwOnFailure(result)
                    val uiState = viewModel._uiState
                    do {
                        val current = uiState.value
                    } while (!uiState.compareAndSet(current, current.copy(status = LoadingStatus("\u6062\u590d\u4e2d..."))))
                    try {
                        val bitmap = BitmapFactory.decodeFile(engine as String)
                        val task = BackgroundTask(viewModel, bitmap, null, 9)
                        collector = true
                        // A task that returns without suspending also ends here, and the failed
                        // status is skipped.
                        if (CoroutineContexts.runOn(BackgroundDispatchers.io, task, this) === pipeline) return pipeline
                        return Unit
                    } catch (e: Exception) {
                        // Falls through to the failure state below.
                    }
                }
                val uiState = viewModel._uiState
                do {
                    val current = uiState.value
                } while (!uiState.compareAndSet(current, current.copy(status = FailedStatus("\u6062\u590d\u5931\u8d25"))))
                return Unit
            }
            // `detector` is the scope passed in through `create`. It collects the login store's
            // flow through a task bound to that scope, then sets the login state to idle once
            // collection ends.
            25 -> {
                val viewModel = engine as LoginViewModel
                val scope = detector
                if (collector) {
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val source = LoginStore.observe(viewModel.context)
                    val task = BackgroundTask(scope, null, 16)
                    detector = null
                    collector = true
                    if (FlowCollections.collectWith(source, task, this) === pipeline) return pipeline
                }
                // Runs after collection completes on either path, so the status is set to idle
                // only when the source flow has finished.
                val uiState = viewModel._uiState
                do {
                    val current = uiState.value
                } while (!uiState.compareAndSet(current, current.copy(status = IdleStatus)))
                return Unit
            }
            // Runs a user-service call on the shared worker dispatcher with the package name, the
            // view model's id and the `engine` string, and returns the call's result.
            26 -> {
                val viewModel = detector as LoginViewModel
                if (collector) {
                    CoroutineUtils.throwOnFailure(result)
                    return result
                }
                CoroutineUtils.throwOnFailure(result)
                val service = viewModel.userService
                val packageName = viewModel.context.packageName
                val uniqueId = viewModel.uniquely
                val input = engine as String
                collector = true
                // The dispatcher call's result is returned directly. A suspended call resumes
                // through the collector branch, which returns `result`.
                return CoroutineContexts.runOn(
                    WorkerDispatchers.shared,
                    UserServiceTask(service, packageName, uniqueId, input, null, 1),
                    this
                )
            }
            // Collects the LUT view model's effects into a collector built around `engine`, and
            // ends when that flow completes.
            27 -> {
                if (collector) {
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val uiEffect = (detector as LutColoringViewModel).uiEffect
                    val sink = FlowCollector(engine, 8)
                    collector = true
                    if (uiEffect.collect(sink, this) === pipeline) return pipeline
                }
                return Unit
            }
            28 -> {
                if (collector) {
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // A null bitmap ends the block without touching the store.
                    val bitmap = detector as Bitmap?
                    if (bitmap != null) {
                        val store = engine as BitmapStore
                        collector = true
                        if (store.save(bitmap, this) === pipeline) return pipeline
                    }
                }
                return Unit
            }
            else -> {
                // Waits 1500 ms and then clears `detector`'s flag, but only when both it and
                // `engine`'s flag are true at the start.
                val flag = detector as MutableState<Boolean>
                if (collector) {
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // When either flag is false, the block returns at once and changes nothing.
                    if (!flag.value || !(engine as MutableState<Boolean>).value) {
                        return Unit
                    }
                    val pause = Conversions.toDuration(1500, TimeScale.MILLISECONDS)
                    collector = true
                    if (Delays.delayFor(pause, this) === pipeline) return pipeline
                }
                // Cleared after the delay without checking either flag again.
                flag.value = false
                return Unit
            }
        }
    }
}
