/*
 * Runs around thirty small image, file and form tasks as coroutine bodies, all from one class.
 * Each instance stores a kind byte and up to three captured values: subject, primary and
 * secondary. invoke first calls create, which builds a fresh block of the same kind with those
 * values cast to the types that kind expects, then runs invokeSuspend on that new block.
 * invokeSuspend branches on kind. Most bodies either retry compare-and-set updates on a state
 * flow, call back into a view model or setter, or do asset, file and media I/O. Results are unit,
 * a plain value or null, or a TaskResult that wraps the output or a FailureResult.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.Density
import androidx.exifinterface.media.ExifInterface

import com.evrimex.colors.R

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.Field

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow
import renrevik.core.service.ui.delete.DeleteAccountViewModel
import renrevik.core.service.ui.login.LoginViewModel
import renrevik.ui.image.atmosphere.model.AtmosphereUiState
import renrevik.ui.image.atmosphere.vm.AtmosphereViewModel
import renrevik.ui.image.colors.core.jni.NativeColorsEngine
import renrevik.ui.image.colors.core.model.lut.LutItem
import renrevik.ui.image.colors.core.model.state.GrainUiState
import renrevik.ui.image.editor.core.viewmodel.ImageEditorViewModel
import renrevik.ui.image.liquidglass.model.LiquidGlassParams
import renrevik.ui.image.liquidglass.model.LiquidGlassShape
import renrevik.ui.image.liquidglass.model.TemplateStyle
import renrevik.ui.image.liquidglass.model.WatermarkMetadata
import renrevik.ui.image.liquidglass.model.WatermarkPositionState
import renrevik.ui.image.liquidglass.vm.LiquidGlassViewModel
import renrevik.ui.image.styles.ImageStylesViewModel
import renrevik.ui.image.tools.gradient.GradientViewModel
import renrevik.ui.image.tools.squeezer.ImageSqueezerViewModel
import renrevik.ui.image.tools.ui.cutting.ImageCuttingViewModel
import renrevik.ui.motion.editor.cinemagraph.engine.NativeCinemagraphRenderer
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Coroutine bodies for several image and editor tasks; [kind] selects the body that runs.
 */
@Suppress(
    "UNCHECKED_CAST",
    "UNUSED_VARIABLE",
    "MagicNumber",
)
/**
 * Each constructor passes arity 2 to the base, which matches Function2. invoke treats its first
 * argument as the receiver and casts its second to the Continuation.
 */
class CoroutineTaskBlock :
    SuspendLambdaBase,
    Function2<Any?, Any?, Any?> {
    /**
     * kind chooses both the branch in create and the body in invokeSuspend. create turns any value
     * it does not list into 29, and invokeSuspend runs its final else branch (LUT text reading)
     * for any unlisted value.
     */
    val kind: Byte
    /**
     * primary and secondary carry a different type for each kind. Types are only checked by the
     * casts in create and in the bodies, so a captured value of the wrong type throws
     * ClassCastException at that point; null passes the nullable casts in create.
     */
    val primary:
        Any?
    val secondary:
        Any?

    var subject:
        Any? = null

    /**
     * Used only for kind 1. subject here is the frame counter that the body increments after it
     * copies pixels.
     */
    constructor(
        bitmap: Bitmap?,
        target: Bitmap?,
        state: FloatState?,
        collector: Continuation<Any?>?,
    ) : super(
        2,
        collector,
    ) {
        kind = 1
        primary = bitmap
        secondary = target
        subject =
            state
    }

    /**
     * Used for the kinds whose subject is filled in later. subject stays null until create sets it
     * to the first argument given to invoke, which is the coroutine scope or other receiver.
     */
    constructor(
        first: Any?,
        second: Any?,
        collector: Continuation<Any?>?,
        kind: Byte,
    ) : super(
        2,
        collector,
    ) {
        this.kind = kind
        primary = first
        secondary = second
    }

    /**
     * Used for the kinds whose third value is fixed when the block is built. That value lives in
     * subject, and create carries it over while ignoring the invoke argument.
     */
    constructor(
        receiver: Any?,
        first: Any?,
        second: Any?,
        collector: Continuation<Any?>?,
        kind: Byte,
    ) : super(
        2,
        collector,
    ) {
        this.kind = kind
        subject =
            receiver
        primary = first
        secondary = second
    }

    /**
     * Never returns this. Each call builds a new block bound to completion, so one template block
     * can be invoked repeatedly without its subject being overwritten. For kinds 28, 19, 18, 13,
     * 20, 25, 14, 16, 3, 26 and the default branch, value becomes the new block's subject. Every
     * other kind drops value.
     */
    override fun create(
        value: Any?,
        completion: Continuation<Any?>?,
    ): Continuation<Any?> {
        val first: Any? = primary
        val second: Any? = secondary
        // The casts below fail here, before any body runs, if a captured value has an unexpected
        // non-null type.
        return when (kind.toInt()) {
            1 ->
                CoroutineTaskBlock(
                    first as Bitmap?,
                    second as Bitmap?,
                    subject as FloatState?,
                    completion,
                )

            // The invoke receiver becomes subject. deleteCustomLut reads it only as an optional
            // scope.
            28 ->
                CoroutineTaskBlock(
                    first as LottieCompositionUtils?,
                    second as String?,
                    completion,
                    28,
                ).also {
                    it.subject =
                        value
                }

            0 ->
                CoroutineTaskBlock(
                    subject as AtmosphereViewModel?,
                    first as Bitmap?,
                    second as Bitmap?,
                    completion,
                    0,
                )

            2 ->
                CoroutineTaskBlock(
                    subject as ColorValue?,
                    first as ValueSetter?,
                    second as FloatState?,
                    completion,
                    2,
                )

            // subject is set from value, and the kind 19 body casts it to a non-null
            // CoroutineScope, so invoke must receive a real scope for this kind.
            19 ->
                CoroutineTaskBlock(
                    first as GestureState?,
                    second as ImageCuttingViewModel?,
                    completion,
                    19,
                ).also {
                    it.subject =
                        value
                }

            17 ->
                CoroutineTaskBlock(
                    subject as File?,
                    first as ResultHandler?,
                    second as CacheKey?,
                    completion,
                    17,
                )

            24 ->
                CoroutineTaskBlock(
                    subject as ImageSqueezerViewModel?,
                    first as ImageFormat?,
                    second as ByteArray?,
                    completion,
                    24,
                )

            18 ->
                CoroutineTaskBlock(
                    first as Context?,
                    second as Uri?,
                    completion,
                    18,
                ).also {
                    it.subject =
                        value
                }

            // The receiver stored as subject must be the SnapshotHolder that the kind 13 body
            // reads and writes the favorites set through.
            13 ->
                CoroutineTaskBlock(
                    first as FavoritePresetsHolder?,
                    second as String?,
                    completion,
                    13,
                ).also {
                    it.subject =
                        value
                }

            20 ->
                CoroutineTaskBlock(
                    first as ImageCuttingViewModel?,
                    second as Uri?,
                    completion,
                    20,
                ).also {
                    it.subject =
                        value
                }

            5 ->
                CoroutineTaskBlock(
                    subject as AssetInfo?,
                    first as Context?,
                    second as RendererHolder?,
                    completion,
                    5,
                )

            6 ->
                CoroutineTaskBlock(
                    subject as String?,
                    first as Context?,
                    second as RendererHolder?,
                    completion,
                    6,
                )

            4 ->
                CoroutineTaskBlock(
                    subject as CinemagraphExportHost?,
                    first as Exception?,
                    second as File?,
                    completion,
                    4,
                )

            11 ->
                CoroutineTaskBlock(
                    subject as LazyListStateHolder?,
                    first as ValueSetter?,
                    second as ValueSetter?,
                    completion,
                    11,
                )

            9 ->
                CoroutineTaskBlock(
                    subject as List<*>?,
                    first as UnaryFunction<Any?, Any?>?,
                    second as ValueSetter?,
                    completion,
                    9,
                )

            25 ->
                CoroutineTaskBlock(
                    first as ImageStylesViewModel?,
                    second as Uri?,
                    completion,
                    25,
                ).also {
                    it.subject =
                        value
                }

            // For kind 14 the receiver becomes subject and is read as the image Uri, so a null
            // receiver selects the no-image branch.
            14 ->
                CoroutineTaskBlock(
                    first as GradientViewModel?,
                    second as CoroutineScope?,
                    completion,
                    14,
                ).also {
                    it.subject =
                        value
                }

            23 ->
                CoroutineTaskBlock(
                    subject as Density?,
                    first as UnaryFunction<Any?, Any?>?,
                    second as InsetsSource?,
                    completion,
                    23,
                )

            22 ->
                CoroutineTaskBlock(
                    subject as Context?,
                    first as String?,
                    second as ByteArray?,
                    completion,
                    22,
                )

            16 ->
                CoroutineTaskBlock(
                    first as InputStream?,
                    second as String?,
                    completion,
                    16,
                ).also {
                    it.subject =
                        value
                }

            12 ->
                CoroutineTaskBlock(
                    subject as TextInputState?,
                    first as String?,
                    second as UnaryFunction<Any?, Any?>?,
                    completion,
                    12,
                )

            7 ->
                CoroutineTaskBlock(
                    subject as Context?,
                    first as String?,
                    second as Action?,
                    completion,
                    7,
                )

            10 ->
                CoroutineTaskBlock(
                    subject as TextInputState?,
                    first as PasswordFormState?,
                    second as DeleteAccountViewModel?,
                    completion,
                    10,
                )

            27 ->
                CoroutineTaskBlock(
                    subject as TextInputState?,
                    first as LoginUiState?,
                    second as LoginViewModel?,
                    completion,
                    27,
                )

            // For kind 3 the receiver is read as a ModeHolder that supplies the current mode.
            3 ->
                CoroutineTaskBlock(
                    first as ValueHolder2?,
                    second as ModeSession?,
                    completion,
                    3,
                ).also {
                    it.subject =
                        value
                }

            8 ->
                CoroutineTaskBlock(
                    subject as IntRectOffset?,
                    first as View?,
                    second as ValueSetter?,
                    completion,
                    8,
                )

            26 ->
                CoroutineTaskBlock(
                    first as LiquidGlassViewModel?,
                    second as GlassExportRequest?,
                    completion,
                    26,
                ).also {
                    it.subject =
                        value
                }

            15 ->
                CoroutineTaskBlock(
                    subject as GrainUiState?,
                    first as ValueSetter?,
                    second as ValueSetter?,
                    completion,
                    15,
                )

            21 ->
                CoroutineTaskBlock(
                    subject as ImageEditorViewModel?,
                    first as FilterSource?,
                    second as FilterPreset?,
                    completion,
                    21,
                )

            else ->
                CoroutineTaskBlock(
                    first as LutItem?,
                    second as LottieCompositionUtils?,
                    completion,
                    29,
                ).also {
                    // Any kind not matched above, 29 included, is rebuilt as kind 29. It keeps the
                    // receiver as subject, like the other receiver kinds.
                    it.subject =
                        value
                }
        }
    }

    /**
     * Runs a whole task in one call. It builds a bound copy with p1 as the receiver and p2 as the
     * continuation, then starts it with unit as the previous result. Whatever invokeSuspend
     * returns goes back to the caller unchanged.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? =
        (create(p1, p2 as Continuation<Any?>?) as CoroutineTaskBlock).invokeSuspend(UnitValue.INSTANCE)

    /**
     * Every body passes result to throwOnFailure, so a failure result throws before that body does
     * any work. Some bodies cast a captured value before that call; this only casts and has no
     * side effect.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val unit = UnitValue.INSTANCE
        return when (kind.toInt()) {
            // Stores a new display bitmap in the Atmosphere state and may replace the glow layer
            // bitmap.
            0 -> {
                ResultUtils.throwOnFailure(result)
                val uiState = (subject as AtmosphereViewModel)._uiState
                val bitmap1: Bitmap? = primary as Bitmap?
                val sharpenEngine: Bitmap? = secondary as Bitmap?
                do {
                    // Compare-and-set retry loop. It reads the current state, builds a copy, and
                    // writes it only if the flow still holds that same instance. If another writer
                    // got in first, the loop rebuilds from the fresh state, so that writer's
                    // changes are not overwritten.
                    val stateHolder = uiState as MutableStateFlow
                    val prevValue: Any? = stateHolder.value
                    // The glow layer is kept only when it is non-null and as wide as the second
                    // bitmap; otherwise bitmap1 takes its place. For example, glow 1024 wide with
                    // second bitmap 1024 keeps the glow, and a second bitmap 2048 wide replaces
                    // it. When the glow is non-null the second bitmap must be non-null, or the !!
                    // throws.
                    val state: AtmosphereUiState = prevValue as AtmosphereUiState
                    // Only the two bitmaps and the 17th field change; every other field keeps its value.
                    val nextValue = state.copy(
                        state.component1(),
                        state.component2(),
                        bitmap1,
                        if (state.glowLayerBitmap != null && state.glowLayerBitmap!!.width == sharpenEngine!!.width) state.glowLayerBitmap else bitmap1,
                        state.component5(),
                        state.component6(),
                        state.component7(),
                        state.component8(),
                        state.component9(),
                        state.component10(),
                        state.component11(),
                        state.component12(),
                        state.component13(),
                        state.component14(),
                        state.component15(),
                        state.component16(),
                        false,
                    )
                } while (!stateHolder.compareAndSet(prevValue, nextValue))
                unit
            }

            // Copies a full 512×512 frame from primary into secondary and counts the copy.
            1 -> {
                val freqState: FloatState? = subject as FloatState?
                ResultUtils.throwOnFailure(result)
                val bitmap1: Bitmap? = primary as Bitmap?
                if (bitmap1 != null &&
                    bitmap1.width == 512 &&
                    bitmap1.height == 512
                ) {
                    // 262144 is 512×512, one ARGB Int per pixel. Reading and writing with stride
                    // 512 moves the whole image row by row. secondary must be mutable and at least
                    // 512×512, or setPixels throws.
                    val pixels = IntArray(262144)
                    (primary as Bitmap).getPixels(pixels, 0, 512, 0, 0, 512, 512)
                    (secondary as Bitmap).setPixels(pixels, 0, 512, 0, 0, 512, 512)
                    // The counter rises by one only after a copy. A null bitmap, or one of any
                    // other size, leaves both the target bitmap and the counter unchanged.
                    HashUtils.increment(
                        freqState as MutableIntState?,
                        1,
                    )
                }
                unit
            }

            // When a color was captured, it is written to the setter and the frame counter
            // advances by one, for example from 4 to 5. A null color changes nothing.
            2 -> {
                val frameMut: FloatState? = secondary as FloatState?
                ResultUtils.throwOnFailure(result)
                val color: ColorValue? = subject as ColorValue?
                if (color != null) {
                    (primary as ValueSetter).value = color
                    // Reads the current count, adds one and writes it back through the
                    // MutableIntState view of the captured state.
                    val nextFrame: Int = (frameMut as MutableIntState).currentValue() + 1
                    (frameMut as MutableIntState).updateValue(
                        nextFrame,
                    )
                }
                unit
            }

            3 -> {
                ResultUtils.throwOnFailure(result)
                // The mode comes from the receiver. It is compared below with the value remembered
                // in primary.
                val modeState: ProcessMode? = (subject as ModeHolder).mode as ProcessMode?
                val mode: ValueHolder2 = primary as ValueHolder2
                val previousMode: Any? = mode.value
                // A changed mode resets the session; otherwise the new mode is remembered.
                val modeChanged: Boolean = previousMode != null && modeState !== previousMode
                if (modeChanged) {
                    val session: ModeSession = secondary as ModeSession
                    // The session is reset before its job is cancelled. cancel(null) cancels
                    // without a specific cause.
                    session.reset()
                    session.job.cancel(null)
                } else {
                    mode.value = modeState
                }
                // Returns true when the mode was stored and false when the session was reset.
                // Example: remembered A, current B gives reset and false; remembered A, current A
                // gives true.
                modeChanged xor true
            }

            // Handles a failed cinemagraph export. It logs the exception, removes the partial
            // output file and puts an error message into the export UI state.
            4 -> {
                val file: File = secondary as File
                ResultUtils.throwOnFailure(result)
                val exportHost: CinemagraphExportHost = subject as CinemagraphExportHost
                val logger = exportHost.logger
                val e: Throwable = primary as Exception
                val tag: String = logger.tag
                // Logging happens only when the logger's tag is enabled at ERROR level. The stack
                // trace is written before the fixed message.
                if (Log.isLoggable(tag, Log.ERROR)) {
                    Log.e(tag, MathUtils.stackTraceOf(e))
                    Log.e(tag, "Image preprocessing failed")
                }
                // Deleting the output file keeps a half-written export from being left behind
                // after the failure.
                if (file.exists()) {
                    file.delete()
                }
                val stateHolder = exportHost.uiState
                // Same compare-and-set retry as kind 0. The message is the exception's own
                // message, or the export-failure string resource when the exception has none.
                do {
                    val prevValue: Any? = stateHolder.value
                    val scope: ExportUiState = prevValue as ExportUiState
                    var errMsg: String? = e.message
                    if (errMsg == null) {
                        errMsg = exportHost.context.getString(R.string.motion_editor_cinemagraph_err_export_fail)
                    }
                } while (!stateHolder.compareAndSet(prevValue, ExportUiState.copyDefault(scope, 0, errMsg, 10)))
                unit
            }

            // Loads a LUT image from the app assets into the cinemagraph renderer's LUT texture.
            5 -> {
                val context: Context = primary as Context
                ResultUtils.throwOnFailure(result)
                try {
                    val internalName: String = AssetPaths.resolveAssetPath((subject as AssetInfo).fileName)
                    val inputStream: InputStream =
                        try {
                            // If the resolved asset cannot be opened, a fixed fallback image from
                            // the filters folder is used instead, so the renderer still receives a
                            // texture.
                            context.assets.open(internalName)
                        } catch (ex: Exception) {
                            context.assets.open("filters/CO1.jpg")
                        }
                    val node: RendererHolder = secondary as RendererHolder
                    // use closes the asset stream even when decoding or the texture upload throws.
                    inputStream.use {
                        // decodeStream returns null for data it cannot decode, and that null is
                        // passed on to updateLutTexture as it is.
                        val bitmap = BitmapFactory.decodeStream(it)
                        val renderer: NativeCinemagraphRenderer = node.renderer
                        renderer.updateLutTexture(bitmap)
                    }
                } catch (e2: Exception) {
                    // Any exception from resolving, opening, decoding or uploading is printed and
                    // swallowed, so the task always returns unit.
                    e2.printStackTrace()
                }
                unit
            }

            // Loads the sky image for the cinemagraph renderer, either from assets or from a file
            // path.
            6 -> {
                val skyAssetPool: String = subject as String
                ResultUtils.throwOnFailure(result)
                try {
                    val inputStream: InputStream =
                        if (Parsers.startsWith(skyAssetPool, "asset://", false)) {
                            val assetPath: String = skyAssetPool.substring(
                                "asset://".length,
                            )
                            (primary as Context).assets.open(assetPath)
                        } else {
                            FileInputStream(skyAssetPool)
                        }
                    val bitmap = BitmapFactory.decodeStream(inputStream)
                    // The stream is closed after decoding and before the bitmap goes to the
                    // renderer. Failures are printed and swallowed by the catch below.
                    inputStream.close()
                    (secondary as RendererHolder).renderer.setSkyStaticBitmap(bitmap)
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
                unit
            }

            // Shows a short toast with the captured text and then runs the captured action.
            // Toast.makeText throws on a thread without a Looper.
            7 -> {
                ResultUtils.throwOnFailure(result)
                Toast.makeText(subject as Context, primary as String, Toast.LENGTH_SHORT).show()
                (secondary as Action).invoke()
                unit
            }

            // Excludes two 200 px wide bands around the handle from system gestures.
            8 -> {
                val baseOffset: IntRectOffset = subject as IntRectOffset
                ResultUtils.throwOnFailure(result)
                val center: PointValue? = (secondary as ValueSetter).value as PointValue?
                if (center != null) {
                    // The packed value holds the x bits in the high and the y bits in the low 32 bits.
                    val packed: Long = CoroutineUtils.packedValue(center)
                    val xBits: Int = (packed shr 32).toInt()
                    // Each band is centred on the handle's x plus startX or endX, and spans y plus
                    // top to y plus bottom. Example: center (300, 500), startX −150, endX 150, top
                    // −40, bottom 40 gives Rect(50, 460, 250, 540) and Rect(350, 460, 550, 540).
                    // Float sums are truncated toward zero by toInt.
                    val leftCenter: Int = (java.lang.Float.intBitsToFloat(xBits) + baseOffset.startX).toInt()
                    val yBits: Int = (packed and 0xFFFFFFFFL).toInt()
                    val top: Int = (java.lang.Float.intBitsToFloat(yBits) + baseOffset.top).toInt()
                    val rightCenter: Int = (java.lang.Float.intBitsToFloat(xBits) + baseOffset.endX).toInt()
                    val bottom: Int = (java.lang.Float.intBitsToFloat(yBits) + baseOffset.bottom).toInt()
                    val rects: Array<Rect> =
                        arrayOf(
                            Rect(leftCenter - 100, top, leftCenter + 100, bottom),
                            Rect(rightCenter - 100, top, rightCenter + 100, bottom),
                        )
                    val rectList = ListUtils.listOf(*rects)
                    val handle: View = primary as View
                    val cachedField: Field = ReflectionFields.cachedField
                    // System gesture exclusion rectangles exist only from API 29. Older devices
                    // skip the call, and a null center also skips it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ViewApi29.setGestureExclusionRects(handle, rectList)
                    }
                }
                unit
            }

            // Passes the current list to the callback only when it differs by equals from the list
            // captured in subject. Equal lists, including both null, cause no call.
            9 -> {
                ResultUtils.throwOnFailure(result)
                val state: ValueSetter = secondary as ValueSetter
                if (!Intrinsics.areEqual(
                        state.value as List<*>?,
                        subject as List<*>?,
                    )
                ) {
                    (primary as UnaryFunction<Any?, Any?>).invoke(
                        state.value as List<*>?,
                    )
                }
                unit
            }

            // Forwards the text field content to DeleteAccountViewModel only when it differs from
            // the form's stored password. This keeps the value from being pushed back when the two
            // already match.
            10 -> {
                ResultUtils.throwOnFailure(result)
                val value: String = (subject as TextInputState).snapshot().text.toString()
                if (!Intrinsics.areEqual(
                        value,
                        (primary as PasswordFormState).password,
                    )
                ) {
                    (secondary as DeleteAccountViewModel).passwordOnChange(value)
                }
                unit
            }

            // While the list state reports active and the primary flag is false, the secondary
            // holder is cleared to null. Otherwise nothing changes.
            11 -> {
                ResultUtils.throwOnFailure(result)
                val input: LazyListStateHolder = subject as LazyListStateHolder
                if (input.listState.isActive()) {
                    if (!((primary as ValueSetter).value as Boolean)) {
                        (secondary as ValueSetter).value = null
                    }
                }
                unit
            }

            // Calls the callback with the field's text only when it differs from the captured
            // string, so an unchanged field makes no call.
            12 -> {
                ResultUtils.throwOnFailure(result)
                val value: String = (subject as TextInputState).snapshot().text.toString()
                if (!Intrinsics.areEqual(
                        value,
                        primary as String?,
                    )
                ) {
                    (secondary as UnaryFunction<Any?, Any?>).invoke(value)
                }
                unit
            }

            // Toggles one id in the favorites set held under holder.key. Example: stored {a, b}
            // with id b gives {a}; with id c it gives {a, b, c}.
            13 -> {
                val id: String? = secondary as String?
                val dataStore: SnapshotHolder = subject as SnapshotHolder
                ResultUtils.throwOnFailure(result)
                val holder: FavoritePresetsHolder = primary as FavoritePresetsHolder
                val current: Set<*>? = dataStore.read(holder.key) as Set<*>?
                val updated = CollectionUtils.toMutableSet((current ?: EmptyCollections.EMPTY_SET) as Iterable<*>)
                // A null id is toggled like any other element.
                val isFav: Boolean = updated.contains(id)
                if (isFav) {
                    updated.remove(id)
                } else {
                    updated.add(id)
                }
                dataStore.write(holder.key, updated)
                unit
            }

            14 -> {
                val uri: Uri? = subject as Uri?
                ResultUtils.throwOnFailure(result)
                val model: GradientViewModel = primary as GradientViewModel
                if (uri != null) {
                    // Alpha becomes 0.8 while an image Uri is present and 1 when there is none.
                    model.setAlpha(0.8f)
                    // Reads the image bounds and EXIF orientation; any failure leaves the size unchanged.
                    try {
                        // If the resolver gives no stream, the task returns unit at once. The
                        // alpha has already been changed by then.
                        val inputStream: InputStream = model.context.contentResolver.openInputStream(uri) ?: return unit
                        inputStream.use {
                            val options: BitmapFactory.Options = BitmapFactory.Options()
                            // Bounds-only decode. No pixels are allocated; only outWidth and
                            // outHeight are filled.
                            options.inJustDecodeBounds = true
                            BitmapFactory.decodeStream(it, null, options)
                            val exif: ExifInterface? =
                                try {
                                    // A second stream is opened for EXIF because the first was
                                    // already consumed by the bounds decode. EXIF failures fall
                                    // back to normal orientation.
                                    model.context.contentResolver.openInputStream(uri)?.use { exifStream -> ExifInterface(exifStream) }
                                } catch (e2: Exception) {
                                    null
                                }
                            val orientation: Int = if (exif != null) exif.getAttributeInt("Orientation", ExifInterface.ORIENTATION_NORMAL) else ExifInterface.ORIENTATION_NORMAL
                            // A 90° or 270° rotation swaps the reported dimensions. Example: a
                            // 4000×3000 file tagged ROTATE_90 is treated as 3000×4000.
                            val isRotated: Boolean = orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270
                            val realWidth: Int = if (isRotated) options.outHeight else options.outWidth
                            val realHeight: Int = if (isRotated) options.outWidth else options.outHeight
                            // A failed bounds decode reports −1 dimensions, so the positive check
                            // leaves the gradient size unchanged.
                            if (realWidth > 0 && realHeight > 0) {
                                // Width goes in the high 32 bits and height in the low 32 bits.
                                // Example: 3000×4000 packs as (3000 shl 32) or 4000.
                                model.setGradientIntSize_ozmzZPI(
                                    (realWidth.toLong() shl 32) or (realHeight.toLong() and 0xFFFFFFFFL),
                                )
                            }
                        }
                    } catch (e2: Throwable) {
                    }
                } else {
                    model.setAlpha(1f)
                }
                unit
            }

            // When the primary flag is false, the secondary holder is set to whether the grain
            // amount is non-zero. Example: amount 0.3 gives true and 0.0 gives false. When the
            // flag is true, nothing is written.
            15 -> {
                ResultUtils.throwOnFailure(result)
                if (!((primary as ValueSetter).value as Boolean)) {
                    (secondary as ValueSetter).value =
                        ((subject as GrainUiState).amount == 0.0f).not()
                }
                unit
            }

            // Converts a HALD CLUT image stream into .cube text. The text, or the failure, is
            // wrapped in a TaskResult.
            16 -> {
                val scope: CoroutineScope? = subject as CoroutineScope?
                ResultUtils.throwOnFailure(result)
                val input: InputStream? = primary as InputStream?
                val inputName: String? = secondary as String?
                var output: Any?
                try {
                    // An undecodable stream throws here, and the outer catch turns that into a
                    // FailureResult.
                    var finalBitmap: Bitmap =
                        BitmapFactory.decodeStream(input)
                            ?: throw IllegalStateException("无法解码图片流，可能非合法图像格式")
                    try {
                        // Square images of another size are scaled to 512×512, so 1024×1024 is
                        // accepted. Non-square images such as 512×256 are recycled and rejected.
                        if (finalBitmap.width != 512 || finalBitmap.height != 512) {
                            if (finalBitmap.width != finalBitmap.height) {
                                finalBitmap.recycle()
                                throw IllegalStateException("色卡图片必须为正方形（标准为 512×512），当前尺寸为 " + finalBitmap.width + "×" + finalBitmap.height)
                            }
                            val scaled: Bitmap = Bitmap.createScaledBitmap(finalBitmap, 512, 512, true)
                            // createScaledBitmap can return its input unchanged, so the source is
                            // recycled only when a distinct scaled copy exists.
                            if (scaled !== finalBitmap) {
                                finalBitmap.recycle()
                            }
                            finalBitmap = scaled
                        }
                    } catch (e: Throwable) {
                        if (!finalBitmap.isRecycled) {
                            finalBitmap.recycle()
                        }
                        throw e
                    }
                    // A null name throws at the !! and becomes a FailureResult. A blank name falls
                    // back to a default title.
                    var title: String = inputName!!.trim().toString()
                    if (title.isEmpty()) {
                        title = "Renrevik_LUT"
                    }
                    // 64³ equals 262144, which is 512×512. So each pixel of the HALD image
                    // supplies exactly one cube entry.
                    val size: Int = 64
                    val totalPixels: Int = size * size * size
                    val pixels = IntArray(totalPixels)
                    var cubeText: String? = null
                    try {
                        // The native converter is tried first. The pixels are read only when it is
                        // unavailable or returns null.
                        if (NativeColorsEngine.isAvailable()) {
                            cubeText = NativeColorsEngine.nativeConvertHaldImageToCubeText(finalBitmap, title)
                        }
                        if (cubeText == null) {
                            // The pixels must be read here, before the finally block recycles the
                            // bitmap.
                            finalBitmap.getPixels(pixels, 0, 512, 0, 0, 512, 512)
                        }
                    } finally {
                        if (!finalBitmap.isRecycled) {
                            finalBitmap.recycle()
                        }
                    }
                    // Without a native result the .cube text is built here from the HALD pixels.
                    if (cubeText == null) {
                        // Preallocates about 28 characters per entry, enough for the three channel
                        // strings and the separators, which avoids repeated buffer growth.
                        val sb = StringBuilder(totalPixels * 28)
                        sb.append("# Converted from HALD CLUT Image by Renrevik Engine\n")
                        sb.append("TITLE \"$title\"\n")
                        sb.append("LUT_3D_SIZE $size\n")
                        sb.append("DOMAIN_MIN 0.0 0.0 0.0\n")
                        sb.append("DOMAIN_MAX 1.0 1.0 1.0\n\n")
                        // Pixel i, in row-major order, becomes cube line i. Its red, green and
                        // blue bytes each index CHANNEL_STRINGS, whose indices run 0 to 255, and
                        // alpha is ignored.
                        for (i in 0 until totalPixels) {
                            val color: Int = pixels[i]
                            val channelStrings = LutFileWriter.CHANNEL_STRINGS
                            sb.append(channelStrings[(color shr 16) and 0xFF])
                            sb.append(' ')
                            sb.append(channelStrings[(color shr 8) and 0xFF])
                            sb.append(' ')
                            sb.append(channelStrings[color and 0xFF])
                            sb.append('\n')
                        }
                        cubeText = sb.toString()
                    }
                    output = cubeText
                } catch (th: Throwable) {
                    output = FailureResult(th)
                }
                TaskResult(output)
            }

            // Decodes an image file and, when a loader is present, puts the bitmap into its image
            // cache under the captured key. Returns the bitmap, or null.
            17 -> {
                ResultUtils.throwOnFailure(result)
                val imageFile: File = subject as File
                var decoded: Bitmap? = null
                if (imageFile.exists()) {
                    try {
                        // decodeFile returns null for unreadable data. Exceptions are printed, so
                        // a missing or broken file returns null and adds nothing to the cache.
                        decoded = BitmapFactory.decodeFile(imageFile.absolutePath)
                    } catch (e2: Exception) {
                        e2.printStackTrace()
                    }
                }
                if (decoded != null) {
                    val handler: ResultHandler = primary as ResultHandler
                    val cacheKey: CacheKey = secondary as CacheKey
                    val loader = handler.provider.currentLoader()
                    if (loader != null) {
                        (loader as ImageCacheManager).put(
                            cacheKey,
                            ImageValue(
                                BitmapWrapper(decoded),
                            ),
                        )
                    }
                }
                decoded
            }

            // Decodes the Uri's content into a bitmap. A missing stream, undecodable data or any
            // thrown error all end as null.
            18 -> {
                val scope: CoroutineScope? = subject as CoroutineScope?
                ResultUtils.throwOnFailure(result)
                val context: Context = primary as Context
                val uri: Uri = secondary as Uri
                val decoded: Any? =
                    try {
                        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
                    } catch (th: Throwable) {
                        FailureResult(th)
                    }
                if (decoded !is FailureResult) decoded else null
            }

            // Runs when a transform gesture may have ended. It only acts while the gesture state
            // reports no active transform.
            19 -> {
                val factory: ImageCuttingViewModel = secondary as ImageCuttingViewModel
                val scope: CoroutineScope = subject as CoroutineScope
                ResultUtils.throwOnFailure(result)
                if (!((primary as GestureState).isTransforming.value as Boolean)) {
                    // When a snap target exists, two ProportionHandler coroutines with modes 0 and
                    // 1 are launched in the receiver scope. launch returns at once, so
                    // onTransformStopped is called without waiting for them.
                    val target = factory.calculateSnapTarget()
                    if (target != null) {
                        scope.launch(block = ProportionHandler(factory, target, null, 0) as suspend CoroutineScope.() -> Unit)
                        scope.launch(block = ProportionHandler(factory, target, null, 1) as suspend CoroutineScope.() -> Unit)
                    }
                    factory.onTransformStopped()
                }
                unit
            }

            // Reads the original pixel size of the image at the Uri, marking the view model busy
            // while doing so.
            20 -> {
                val scope: CoroutineScope? = subject as CoroutineScope?
                ResultUtils.throwOnFailure(result)
                val model: ImageCuttingViewModel = primary as ImageCuttingViewModel
                (model._processStatus as MutableStateFlow).emitValue(ProcessStatus.Companion)
                val inputStream: InputStream? =
                    UriStreams.openStream(
                        model.context,
                        secondary as Uri,
                    )
                val idle = IdleStatus.INSTANCE
                // Whether or not the stream opened, the status ends in the idle state. Without a
                // stream the origin size is left unchanged.
                if (inputStream == null) {
                    (model._processStatus as MutableStateFlow).updateState(null, idle)
                } else {
                    val options: BitmapFactory.Options = BitmapFactory.Options()
                    options.inJustDecodeBounds = true
                    BitmapFactory.decodeStream(inputStream, null, options)
                    // Width goes in the high 32 bits and height in the low 32 bits, the same
                    // packing as kind 14.
                    model.setImageOriginSize_ozmzZPI(
                        (options.outWidth.toLong() shl 32) or (options.outHeight.toLong() and 0xFFFFFFFFL),
                    )
                    (model._processStatus as MutableStateFlow).updateState(null, idle)
                }
                unit
            }

            // Loads a filter preview image from assets at the folder path followed by the preset's
            // file name. Any exception leaves the result null.
            21 -> {
                ResultUtils.throwOnFailure(result)
                var preview: Bitmap? = null
                try {
                    preview = BitmapFactory.decodeStream(
                        (subject as ImageEditorViewModel).context.assets.open(
                            (primary as AssetFilterSource).folder + (secondary as FilterPreset).fileName,
                        ),
                    )
                } catch (e2: Exception) {
                    // A missing preview asset leaves the result empty.
                }
                preview
            }

            // Writes the bytes to a new file in the external cache directory, named with the
            // current time and the extension from primary. Returns its absolute path. I/O errors
            // are not caught and reach the caller of invoke.
            22 -> {
                ResultUtils.throwOnFailure(result)
                val tempFile = File(
                    (subject as Context).externalCacheDir,
                    "PS_CACHE_${System.currentTimeMillis()}.${primary as String}",
                )
                if (!tempFile.isFile) {
                    tempFile.createNewFile()
                }
                FileOutputStream(tempFile).use { fos ->
                    fos.write(secondary as ByteArray)
                }
                tempFile.absolutePath
            }

            // Converts the two values read from the insets source to pixels using the density, and
            // passes them to the callback as one PxPair.
            23 -> {
                ResultUtils.throwOnFailure(result)
                val density: Density = subject as Density
                val callback: UnaryFunction<Any?, Any?> = primary as UnaryFunction<Any?, Any?>
                val insets: InsetsSource = secondary as InsetsSource
                val operations = insets as androidx.compose.foundation.layout.anamorphicCodec
                callback.invoke(
                    PxPair(
                        density.toPx_0680j_4(operations.anamorphicBinder()),
                        density.toPx_0680j_4(operations.anamorphicArray()),
                    ),
                )
                unit
            }

            // Returns the new image's Uri, or null when the insert or the write throws.
            24 -> {
                val preferences: ImageSqueezerViewModel = subject as ImageSqueezerViewModel
                ResultUtils.throwOnFailure(result)
                // Saves the bytes as a new image in the shared Pictures collection.
                try {
                    val format: ImageFormat = primary as ImageFormat
                    val values: ContentValues = ContentValues().apply {
                        this.put(
                            MediaStore.Images.Media.DISPLAY_NAME,
                            "squeezer_${System.currentTimeMillis()}.${format.extension}",
                        )
                        this.put(MediaStore.Images.Media.MIME_TYPE, format.mimeType)
                        this.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/RenrevikTools")
                    }
                    // insert returns null when the row cannot be created, and then nothing is
                    // written. If openOutputStream returns null, the Uri is still returned even
                    // though no bytes were written.
                    val uri: Uri? = preferences.context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                    if (uri != null) {
                        preferences.context.contentResolver.openOutputStream(uri)?.use { stream ->
                            stream.write(secondary as ByteArray)
                        }
                    }
                    uri
                } catch (e2: Exception) {
                    e2.printStackTrace()
                    null
                }
            }

            // Decodes the Uri with ImageDecoder and returns a TaskResult that wraps either the
            // bitmap or the failure.
            25 -> {
                val scope: CoroutineScope? = subject as CoroutineScope?
                ResultUtils.throwOnFailure(result)
                val model: ImageStylesViewModel = primary as ImageStylesViewModel
                val uri: Uri = secondary as Uri
                var output: Any?
                try {
                    val imageDecoderSource: ImageDecoder.Source =
                        ImageDecoder.createSource(
                            model.context.contentResolver,
                            uri,
                        )
                    val decodedBitmap: Bitmap = ImageDecoder.decodeBitmap(imageDecoderSource, DecodeOptionsListener())
                    // copy gives a mutable ARGB_8888 bitmap separate from the decoded one. copy
                    // can return null, which is turned into an error below.
                    output = decodedBitmap.copy(Bitmap.Config.ARGB_8888, true)
                    if (output == null) {
                        throw IllegalStateException("图片解码失败: $uri")
                    }
                } catch (th: Throwable) {
                    output = FailureResult(th)
                }
                TaskResult(output)
            }

            26 -> exportLiquidGlass(result)

            // Same pattern as kind 10, for the login form. The password goes to LoginViewModel
            // only when the field text differs from the stored one.
            27 -> {
                ResultUtils.throwOnFailure(result)
                val value: String = (subject as TextInputState).snapshot().text.toString()
                if (!Intrinsics.areEqual(
                        value,
                        (primary as LoginUiState).password,
                    )
                ) {
                    (secondary as LoginViewModel).passwordOnChange(value)
                }
                unit
            }

            28 -> deleteCustomLut(result)

            else -> {
                // Reads the text of a LUT. Any thrown error, or a missing custom file, gives null.
                val scope: CoroutineScope? = subject as CoroutineScope?
                ResultUtils.throwOnFailure(result)
                val item: LutItem = primary as LutItem
                val coordinator: LottieCompositionUtils = secondary as LottieCompositionUtils
                val text: Any? =
                    try {
                        // A custom LUT is read from its own file path, and a missing file gives
                        // null.
                        if (!item.isBuiltIn) {
                            val file = File(item.filePath)
                            if (file.exists()) FileSetter.readText(file) else null
                        } else {
                            val cacheFile = coordinator.cacheFileFor(item)
                            // A built-in LUT is read from its cache file when that file exists and
                            // is non-empty. Otherwise it is read from the asset opener through an
                            // 8192-character buffered reader.
                            if (cacheFile.exists() && cacheFile.length() > 0L) {
                                FileSetter.readText(cacheFile)
                            } else {
                                val inputStream = coordinator.assetOpener.invoke(item.filePath) as InputStream
                                BufferedReader(InputStreamReader(inputStream, TextCharsets.DEFAULT), 8192).use { ReaderUtils.readAll(it) }
                            }
                        }
                    } catch (th: Throwable) {
                        FailureResult(th)
                    }
                if (text !is FailureResult) text else null
            }
        }
    }

    /**
     * Renders the Liquid Glass export from the request's bitmap, shape, parameters, watermark
     * position, template style and metadata. A render that fails or yields null falls back to the
     * unmodified source bitmap. Only a thrown error produces a FailureResult, and the outcome is
     * wrapped in a TaskResult.
     */
    private fun exportLiquidGlass(result: Any?): Any {
        val scope: CoroutineScope? = subject as CoroutineScope?
        ResultUtils.throwOnFailure(result)
        val viewModel: LiquidGlassViewModel = primary as LiquidGlassViewModel
        val request: GlassExportRequest = secondary as GlassExportRequest
        var output: Any?
        try {
            val engine: GlassExportEngine = viewModel.exportEngine
            val source: Bitmap = request.bitmap
            val shape: LiquidGlassShape = request.shape
            val params: LiquidGlassParams = request.params
            val position: WatermarkPositionState = request.watermarkPosition
            val style: TemplateStyle = request.templateStyle
            val metadata: WatermarkMetadata = request.watermarkMetadata
            val rendered: Any? = engine.renderExport(source, shape, params, position, style, metadata, false)
            // A failed render falls back to the unmodified source bitmap.
            output = (if (rendered is FailureResult) null else rendered) as Bitmap?
            if (output == null) {
                output = request.bitmap
            }
        } catch (th: Throwable) {
            output = FailureResult(th)
        }
        return TaskResult(output)
    }

    /**
     * Deletes one custom LUT by id. It removes the LUT file and any thumbnail, drops the entry
     * from the stored custom list, and rebuilds the visible item list. An id with no matching
     * custom item fails with IllegalStateException, wrapped in a FailureResult inside the
     * TaskResult.
     */
    private fun deleteCustomLut(result: Any?): Any {
        val scope: CoroutineScope? = subject as CoroutineScope?
        ResultUtils.throwOnFailure(result)
        val repository: LottieCompositionUtils = primary as LottieCompositionUtils
        val lutId: String? = secondary as String?
        var output: Any?
        try {
            val customItems = repository.loadCustomItems()
            val itemsState = repository.itemsState
            val remaining = ArrayList(customItems)
            var match: Any? = null
            // Only the loaded custom items are searched, so the id of a built-in item never
            // matches and ends in the not-found error.
            for (candidate in remaining) {
                if (Intrinsics.areEqual((candidate as LutItem).id, lutId)) {
                    match = candidate
                    break
                }
            }
            val item: LutItem = match as LutItem?
                ?: throw IllegalStateException("未找到指定的自定义 LUT 预设（内置项不可删除）")
            val file = File(item.filePath)
            // Missing files are skipped. The result of delete is not checked.
            if (file.exists()) {
                file.delete()
            }
            val thumbnailPath: String? = item.thumbnailPath
            if (thumbnailPath != null) {
                val thumbnail = File(thumbnailPath)
                if (thumbnail.exists()) {
                    thumbnail.delete()
                }
            }
            // Entries are removed from the copied list through a FilterPredicate built from lutId,
            // and that list is saved back as the new custom set.
            ListFilters.removeAll(remaining, FilterPredicate(lutId, 6))
            repository.saveCustomItems(remaining)
            // Built-in entries stay in front of the remaining custom ones.
            val builtIns = ArrayList<Any?>()
            // Built-in entries are taken from the current item state. When none are present, the
            // repository's default built-ins are used instead.
            for (entry in itemsState.value as Iterable<*>) {
                if ((entry as LutItem).isBuiltIn) {
                    builtIns.add(entry)
                }
            }
            val merged = LottieCompositionUtils.mergeItems(
                if (builtIns.isEmpty()) repository.defaultBuiltInItems() else builtIns,
                remaining,
            )
            // Publishes the merged list with the built-ins ahead of the remaining custom items.
            // Success returns unit inside the TaskResult.
            itemsState.updateState(null, merged)
            output = UnitValue.INSTANCE
        } catch (th: Throwable) {
            output = FailureResult(th)
        }
        return TaskResult(output)
    }
}
