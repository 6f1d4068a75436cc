/*
 * Collects stateless helpers in one companion object: Android logging serialized on a lock with
 * cause-aware stack traces, button-style state colors read from the theme scheme and cached on it,
 * interpolation of floats, colors and packed offsets, equality of Kotlin type markers, and
 * conversion of Compose color spaces, brushes and path verbs to their Android or Compose
 * counterparts. Every public log helper takes LOG_LOCK and formats through appendThrowable, which
 * takes the same lock again; this works because JVM monitors are reentrant. The two state-color
 * builders store their result on the scheme object, so later calls with the same scheme return
 * that same instance. The audioManager cache is guarded by the class lock, and each ViewModel's
 * coroutine scope is created under VIEW_MODEL_SCOPE_LOCK.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE")

package com.evrimex.colors.oppo.engine

import android.content.Context
import android.content.res.Configuration
import android.graphics.ColorSpace
import android.media.AudioManager
import android.os.Build
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.Scrollable2DState
import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathSegment
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope
import androidx.media3.common.util.ConditionVariable
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import java.net.UnknownHostException
import java.util.Arrays
import java.util.Objects
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.RigidTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext
import androidx.compose.ui.graphics.colorspace.ColorSpace as ComposeColorSpace
import java.lang.reflect.Array as ReflectArray

abstract class EngineUtils {
    companion object {
        /**
         * Cache for getAudioManager, read and written only while the EngineUtils class monitor is
         * held in that method.
         */
        @JvmField
        var audioManager: AudioManager? = null

        const val NO_FLAGS = 0

        @JvmField
        val DEFAULT_OFFSET: Int = 0

        const val INITIAL_INDEX = 0

        const val DEFAULT_MODE = 0

        const val DEFAULT_STATE = 0

        @JvmField
        var primaryHandle: EngineHandle? = null

        @JvmField
        var secondaryHandle: EngineHandle? = null

        const val DEFAULT_TYPE = 0

        @JvmField
        val EMPTY_CONTINUATIONS: Array<Continuation<*>> = arrayOf()

        @JvmField
        val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)

        @JvmField
        val DEFAULT_CONTENT = KeyedLambda(-51699941, false, MergedLambda(9.toByte()))

        @JvmField
        val DISABLED_FLAG = FlagHolder(false)

        @JvmField
        val DEFAULT_HOLDER = ValueHolder(false)

        @JvmField
        val FALLBACK_HOLDER = ValueHolder(false)

        /**
         * Monitor shared by every logging helper and by appendThrowable, so formatting and
         * emitting one message never interleaves with another thread's log call.
         */
        @JvmField
        val LOG_LOCK = Any()

        /**
         * Shared zero-length array; because it is empty, it can be handed out freely without any
         * risk of callers changing its contents.
         */
        @JvmField
        val EMPTY_STACK_TRACE: Array<StackTraceElement> = arrayOf()

        @JvmField
        val DEFAULT_MARKER = EngineMarker()

        @JvmField
        val EMPTY_LONG_TABLE = LongObjectTable(0, LongArray(0), arrayOfNulls<Any>(0))

        @JvmField
        val VIEW_MODEL_SCOPE_LOCK = TaggedLock(25.toByte())

        @JvmStatic
        fun wrapValue(value: Any?): ValueWrapper {
            // The value is set after construction rather than passed in, so the wrapper starts
            // from its default state and then holds value, which may be null.
            val wrapper = ValueWrapper()
            wrapper.setValue(value)
            return wrapper
        }

        /** Packs two floats into one long: [first] in the high 32 bits, [second] in the low 32 bits. */
        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            // toLong sign-extends the raw bits, which is harmless for the high half because the
            // shift by 32 pushes the extension out of the long.
            val high = first.toRawBits().toLong()
            // The low half must be masked, or a negative second float would sign-extend and
            // overwrite the high bits; for example packFloats(1f, 2f) gives 0x3F800000_40000000,
            // and packFloats(0f, -1f) gives 0x00000000_BF800000 rather than all ones.
            return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        /** Appends the stack trace of [throwable] (or a short note for network failures) to [message]. */
        @JvmStatic
        fun appendThrowable(message: String, throwable: Throwable?): String {
            var details: String? = null
            if (throwable != null) {
                // The lock is reentrant, so callers that already hold LOG_LOCK can call this
                // without deadlocking.
                synchronized(LOG_LOCK) {
                    var cause: Throwable? = throwable
                    // Walks the cause chain from the outer throwable inward; one
                    // UnknownHostException anywhere in the chain replaces the whole trace with a
                    // short note.
                    while (true) {
                        if (cause == null) {
                            // Reaching the end of the chain means no network failure was found, so
                            // the full trace of the outermost throwable is used, with leading and
                            // trailing control characters and spaces trimmed and tabs turned into
                            // four spaces.
                            details = Log.getStackTraceString(throwable).trim { it <= ' ' }.replace("\t", "    ")
                            break
                        }
                        if (cause is UnknownHostException) {
                            details = "UnknownHostException (no network)"
                            break
                        }
                        cause = cause.cause
                    }
                }
            }
            // Each detail line is indented by two spaces under the message; for example message
            // "Load failed" with details "A\nB" yields "Load failed\n  A\n  B\n". With a null
            // throwable, details stays null and the message is returned unchanged.
            return if (!TextUtils.isEmpty(details)) message + "\n  " + details!!.replace("\n", "\n  ") + "\n" else message
        }

        @JvmStatic
        fun stateColors(
            containerColor: Long,
            contentColor: Long,
            composer: Composer,
            changed: Int,
            defaultsMask: Int,
        ): StateColors {
            var content = contentColor
            // Bit 2 of defaultsMask asks for the content color to be derived from the container
            // color, which replaces whatever contentColor was passed.
            if ((defaultsMask and 2) != 0) {
                content = SchemeColors.contentColorFor(containerColor, composer)
            }
            val disabledContainer = ColorDefaults.disabledContainerColor()
            // The disabled content color is the chosen content color at 38 percent alpha.
            val disabledContent = EngineColor.copyWithAlpha(0.38f, content)
            val traceMarker = ComposeTrace.MARKER
            val themeLocal = ThemeKey.LOCAL_THEME
            // The theme defaults come from primaryStateColors, so they are computed once per
            // scheme and then served from its cache.
            val defaults = primaryStateColors(((composer as Composer).consume(themeLocal) as ThemeHolder).colorScheme)
            // 16L marks an unspecified color; fall back to the theme defaults.
            val resolvedContainer = if (containerColor == 16L) defaults.containerColor else containerColor
            val resolvedContent = if (content == 16L) defaults.contentColor else content
            val resolvedDisabledContainer = if (disabledContainer == 16L) defaults.disabledContainerColor else disabledContainer
            val resolvedDisabledContent = if (disabledContent == 16L) defaults.disabledContentColor else disabledContent
            // Each of the four slots falls back on its own, so a caller can override only the
            // container and still get theme values for the rest.
            return StateColors(resolvedContainer, resolvedContent, resolvedDisabledContainer, resolvedDisabledContent)
        }

        @JvmStatic
        fun elevationOf(elevation: Float): ElevationValues {
            val traceMarker = ComposeTrace.MARKER
            return ElevationValues(elevation, 0.0f, 0.0f, 1.0f, 6.0f, 0.0f)
        }

        @JvmStatic
        fun optimizeReadOnlyList(list: ArrayList<Any?>): List<*> {
            val size = list.size
            // Chooses the cheapest read-only form: the shared empty list for size 0, a
            // single-element list for size 1, and otherwise the same ArrayList trimmed to its
            // size.
            if (size != 0) {
                if (size != 1) {
                    list.trimToSize()
                    // The input list itself is returned, so later changes made through the
                    // caller's reference will show in the result.
                    return list
                }
                return EngineSupport.listOfSingle(ListHelpers.firstOf(list))
            }
            return EmptyLists.EMPTY
        }

        @JvmStatic
        fun logCodecError(exception: Exception?) {
            synchronized(LOG_LOCK) {
                // Tags every codec failure with "DefaultCodec" and the fixed text "MediaCodec
                // error", followed by the exception's trace or the network note from
                // appendThrowable.
                Log.d("DefaultCodec", appendThrowable("MediaCodec error", exception))
            }
        }

        @JvmStatic
        fun logDebug(tag: String, message: String) {
            synchronized(LOG_LOCK) {
                // Passing a null throwable means appendThrowable returns the message unchanged; it
                // still goes through the same lock as traced messages.
                Log.d(tag, appendThrowable(message, null))
            }
        }

        @JvmStatic
        fun logError(tag: String, message: String) {
            synchronized(LOG_LOCK) {
                Log.e(tag, appendThrowable(message, null))
            }
        }

        @JvmStatic
        fun logErrorWithCause(tag: String, message: String, throwable: Throwable?) {
            synchronized(LOG_LOCK) {
                Log.e(tag, appendThrowable(message, throwable))
            }
        }

        @JvmStatic
        fun secondaryStateColors(composer: Composer): StateColors {
            val traceMarker = ComposeTrace.MARKER
            val themeLocal = ThemeKey.LOCAL_THEME
            val scheme = ((composer as Composer).consume(themeLocal) as ThemeHolder).colorScheme
            val cached = scheme.cachedSecondaryColors
            // The check and the store are not atomic; if two callers race, both build equal colors
            // and the later store wins, which is harmless because the values match.
            if (cached == null) {
                // The container is scheme token 39 and the content is its matching content color;
                // the disabled container is token 34 at 38 percent alpha composited over token 34
                // at full alpha, and the disabled content is the content color at 38 percent
                // alpha.
                val colors = StateColors(
                    SchemeColors.colorForToken(scheme, 39),
                    SchemeColors.contentColorIn(scheme, SchemeColors.colorForToken(scheme, 39)),
                    EngineHelpers.compositeOver(
                        EngineColor.copyWithAlpha(0.38f, SchemeColors.colorForToken(scheme, 34)),
                        SchemeColors.colorForToken(scheme, 34),
                    ),
                    EngineColor.copyWithAlpha(
                        0.38f,
                        SchemeColors.contentColorIn(scheme, SchemeColors.colorForToken(scheme, 39)),
                    ),
                )
                scheme.cachedSecondaryColors = colors
                return colors
            }
            return cached
        }

        @JvmStatic
        fun createViewModelFactory(activity: ComponentActivity, delegate: ViewModelProvider.Factory?): ViewModelProvider.Factory {
            // A null delegate fails here with a NullPointerException before the Hilt factory is
            // built.
            return HiltViewModelFactory.createInternal(activity, delegate!!)
        }

        @JvmStatic
        fun angleOf(offset: Long): Float {
            // The offset is a packed pair that OffsetMath splits into x and y.
            val x = OffsetMath.xOf(offset)
            // atan2 takes y first and returns radians in the range -pi to pi; for example (1, 0)
            // gives 0, (0, 1) gives about 1.5708, and (-1, 0) gives pi.
            return Math.atan2(OffsetMath.yOf(offset).toDouble(), x.toDouble()).toFloat()
        }

        /**
         * Returns the [AudioManager] of the application context. Off the main thread the
         * service is fetched on a background executor while this thread waits.
         */
        @JvmStatic
        fun getAudioManager(context: Context): AudioManager {
            // The whole lookup runs under the EngineUtils class monitor, including the wait in the
            // background branch.
            synchronized(EngineUtils::class.java) {
                val applicationContext = context.applicationContext
                if (applicationContext != null) {
                    audioManager = null
                }
                val cached = audioManager
                if (cached != null) {
                    return cached
                }
                // A thread with a Looper other than the main one hands the lookup to the
                // background executor and blocks on the condition; the main thread, and any thread
                // without a Looper, fetch the service directly.
                val looper = Looper.myLooper()
                if (looper != null && looper != Looper.getMainLooper()) {
                    val condition = ConditionVariable()
                    EngineSupport.backgroundExecutor().execute(BackgroundTask(applicationContext, condition, 0.toByte()))
                    condition.block()
                    // Returns whatever audioManager holds once the condition opens; the !! throws
                    // if the task opened it without storing a manager.
                    return audioManager!!
                }
                // The service comes from the application context rather than the passed context,
                // and the result is cached for later calls.
                val systemService = applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                audioManager = systemService
                return systemService
            }
        }

        @JvmStatic
        fun primaryStateColors(scheme: EngineColorScheme): StateColors {
            val cached = scheme.cachedPrimaryColors
            if (cached == null) {
                // The container is scheme token 38 with its matching content color; the disabled
                // container is token 43 at 38 percent alpha composited over token 38, and the
                // disabled content is the content color at 38 percent alpha.
                val colors = StateColors(
                    SchemeColors.colorForToken(scheme, 38),
                    SchemeColors.contentColorIn(scheme, SchemeColors.colorForToken(scheme, 38)),
                    EngineHelpers.compositeOver(
                        EngineColor.copyWithAlpha(0.38f, SchemeColors.colorForToken(scheme, 43)),
                        SchemeColors.colorForToken(scheme, 38),
                    ),
                    EngineColor.copyWithAlpha(
                        0.38f,
                        SchemeColors.contentColorIn(scheme, SchemeColors.colorForToken(scheme, 38)),
                    ),
                )
                // Stored on the scheme object, so every later call with this scheme returns this
                // same instance without recomputing.
                scheme.cachedPrimaryColors = colors
                return colors
            }
            return cached
        }

        @JvmStatic
        fun localesOf(configuration: Configuration): LocaleListCompat =
            LocaleListCompat.wrap(configuration.locales)

        @JvmStatic
        fun getEngineScope(store: ViewModel): CloseableCoroutineScope =
            synchronized(VIEW_MODEL_SCOPE_LOCK) {
                // Reuses the scope stored under the key that the lifecycle library uses for
                // viewModelScope, so this helper and viewModelScope hand out the same scope.
                val existing = store.getCloseable(
                    "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY"
                ) as CloseableCoroutineScope?
                if (existing != null) {
                    return@synchronized existing
                }

                var updated: CoroutineContext = EmptyContexts.EMPTY
                try {
                    val dispatcherRef = DispatcherHolder.DEFAULT
                    // Main.immediate runs resumed work at once when already on the main thread
                    // instead of re-dispatching it.
                    updated = MainDispatcherLoader.DISPATCHER.immediate
                } catch (_: NotImplementedError) {
                    // No main dispatcher available; keep the empty context.
                } catch (_: IllegalStateException) {
                    // No main dispatcher available; keep the empty context.
                }

                // SupervisorJob lets one failing child coroutine fail without cancelling its
                // siblings or the scope; with the empty-context fallback, launches run on the
                // coroutine library's default dispatcher.
                val created = CloseableCoroutineScope(updated.plus(JobFactory.supervisorJob()))
                // Registered as a closeable, so the ViewModel closes and cancels the scope when it
                // is cleared.
                store.addCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", created)
                return@synchronized created
            }

        @JvmStatic
        fun logInfo(tag: String, message: String) {
            synchronized(LOG_LOCK) {
                Log.i(tag, appendThrowable(message, null))
            }
        }

        @JvmStatic
        fun lerpFloat(start: Float, stop: Float, fraction: Float): Float =
            MathHelpers.lerp(start, stop, fraction) + 0.0f

        @JvmStatic
        fun lerpColors(start: List<EngineColor>, stop: List<EngineColor>, fraction: Float): ArrayList<EngineColor> {
            // The result is as long as the longer list, and the shorter list repeats its last
            // entry; start [A, B, C] with stop [X] blends the pairs (A, X), (B, X) and (C, X).
            // Both lists empty gives an empty result, but exactly one empty list gives index -1
            // and throws.
            val size = Math.max(start.size, stop.size)
            val result = ArrayList<EngineColor>(size)
            for (i in 0 until size) {
                val startIndex = Math.min(i, start.size - 1)
                val stopIndex = Math.min(i, stop.size - 1)
                val blended = EngineHelpers.lerpColor(start[startIndex].value, stop[stopIndex].value, fraction)
                result.add(EngineColor(blended))
            }
            return result
        }

        @JvmStatic
        fun lerpFloats(start: List<Number>?, stop: List<Number>?, fraction: Float): ArrayList<Float>? {
            // Either list being null yields null, not an empty list; otherwise pairing works as in
            // lerpColors, reusing the last entry of the shorter list.
            if (stop != null && start != null) {
                val size = Math.max(start.size, stop.size)
                val result = ArrayList<Float>(size)
                for (i in 0 until size) {
                    val startIndex = Math.min(i, start.size - 1)
                    val stopIndex = Math.min(i, stop.size - 1)
                    result.add(MathHelpers.lerp(start[startIndex].toFloat(), stop[stopIndex].toFloat(), fraction))
                }
                return result
            }
            return null
        }

        @JvmStatic
        fun lerpIfFinite(start: Long, stop: Long, fraction: Float): Long {
            // Both packed values must have finite components in both halves to be interpolated.
            if (((((start and 0x7f8000007f800000L) xor 0x7f8000007f800000L) - 4294967297L) and -0x7fffffff80000000L) == 0L &&
                (((0x7f8000007f800000L xor (stop and 0x7f8000007f800000L)) - 4294967297L) and -0x7fffffff80000000L) == 0L
            ) {
                return EngineRuntime.lerpPacked(start, stop, fraction)
            }
            // Non-finite values cannot be blended, so the result snaps at the midpoint: a fraction
            // of 0.3 returns start, while 0.5 or more returns stop.
            if (fraction < 0.5f) {
                return start
            }
            return stop
        }

        @JvmStatic
        suspend fun scrollTracked(target: Scrollable2DState, delta: Long): Offset {
            // The ref is handed to the scroll block so the block can report what it consumed; it
            // starts at zero, so if nothing is recorded the result is Offset.Zero.
            val consumed = Ref.LongRef()
            consumed.element = 0L
            // The scroll call suspends until the block finishes under default mutate priority, and
            // only then is the ref read.
            target.scroll(MutatePriority.Default, ScrollTrackingBlock(delta, consumed, null))
            return Offset(consumed.element)
        }

        @JvmStatic
        fun areEqualRigidTypes(context: TypeSystemContext, first: RigidTypeMarker, second: RigidTypeMarker): Boolean {
            with(context) {
                // Cheap structural checks run first: argument count, nullability marker,
                // definitely-not-null marker and constructor must all match before any argument is
                // examined.
                if (argumentsCount(first) == argumentsCount(second) &&
                    isMarkedNullable(first) == isMarkedNullable(second) &&
                    isDefinitelyNotNullType(first) == isDefinitelyNotNullType(second) &&
                    areEqualTypeConstructors(typeConstructor(first), typeConstructor(second))
                ) {
                    // When identicalArguments reports the argument lists as identical, the loop is
                    // skipped and the types are equal.
                    if (!identicalArguments(first, second)) {
                        val argumentsCount = argumentsCount(first)
                        for (i in 0 until argumentsCount) {
                            val argument = getArgument(first, i)
                            val otherArgument = getArgument(second, i)
                            // Star projections must line up position by position; a star only
                            // equals a star, and its variance and type are not compared.
                            if (isStarProjection(argument) != isStarProjection(otherArgument)) {
                                return false
                            }
                            if (!isStarProjection(argument)) {
                                if (getVariance(argument) != getVariance(otherArgument)) {
                                    return false
                                }
                                val type = getType(argument)!!
                                val otherType = getType(otherArgument)!!
                                // Argument types are compared recursively through areEqualTypes,
                                // so nested generics and flexible arguments follow the same rules.
                                if (!areEqualTypes(context, type, otherType)) {
                                    return false
                                }
                            }
                        }
                        return true
                    }
                    return true
                }
                return false
            }
        }

        @JvmStatic
        fun areEqualTypes(context: TypeSystemContext, first: KotlinTypeMarker, second: KotlinTypeMarker): Boolean {
            with(context) {
                // The same reference is equal at once; otherwise both types must be rigid, or both
                // flexible.
                if (first !== second) {
                    val rigid = asRigidType(first)
                    val otherRigid = asRigidType(second)
                    if (rigid != null && otherRigid != null) {
                        return areEqualRigidTypes(context, rigid, otherRigid)
                    }
                    val flexible = asFlexibleType(first)
                    val otherFlexible = asFlexibleType(second)
                    // If either side is not flexible (for example one rigid and one flexible), the
                    // types differ; two flexible types are equal only when their lower bounds and
                    // their upper bounds both compare equal as rigid types.
                    if (flexible == null || otherFlexible == null ||
                        !areEqualRigidTypes(context, lowerBound(flexible), lowerBound(otherFlexible)) ||
                        !areEqualRigidTypes(context, upperBound(flexible), upperBound(otherFlexible))
                    ) {
                        return false
                    }
                }
                return true
            }
        }

        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        @JvmStatic
        fun toAndroidColorSpace(source: ComposeColorSpace): ColorSpace {
            // Each Compose named space maps to the platform named space by equality; the checks
            // run in order, and the first match returns.
            if (source == ColorSpaces.Srgb) {
                return ColorSpace.get(ColorSpace.Named.SRGB)
            }
            if (source == ColorSpaces.Aces) {
                return ColorSpace.get(ColorSpace.Named.ACES)
            }
            if (source == ColorSpaces.Acescg) {
                return ColorSpace.get(ColorSpace.Named.ACESCG)
            }
            if (source == ColorSpaces.AdobeRgb) {
                return ColorSpace.get(ColorSpace.Named.ADOBE_RGB)
            }
            if (source == ColorSpaces.Bt2020) {
                return ColorSpace.get(ColorSpace.Named.BT2020)
            }
            if (source == ColorSpaces.Bt709) {
                return ColorSpace.get(ColorSpace.Named.BT709)
            }
            if (source == ColorSpaces.CieLab) {
                return ColorSpace.get(ColorSpace.Named.CIE_LAB)
            }
            if (source == ColorSpaces.CieXyz) {
                return ColorSpace.get(ColorSpace.Named.CIE_XYZ)
            }
            if (source == ColorSpaces.DciP3) {
                return ColorSpace.get(ColorSpace.Named.DCI_P3)
            }
            if (source == ColorSpaces.DisplayP3) {
                return ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
            }
            if (source == ColorSpaces.ExtendedSrgb) {
                return ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB)
            }
            if (source == ColorSpaces.LinearExtendedSrgb) {
                return ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB)
            }
            if (source == ColorSpaces.LinearSrgb) {
                return ColorSpace.get(ColorSpace.Named.LINEAR_SRGB)
            }
            if (source == ColorSpaces.Ntsc1953) {
                return ColorSpace.get(ColorSpace.Named.NTSC_1953)
            }
            if (source == ColorSpaces.ProPhotoRgb) {
                return ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB)
            }
            if (source == ColorSpaces.SmpteC) {
                return ColorSpace.get(ColorSpace.Named.SMPTE_C)
            }
            val sdkInt = Build.VERSION.SDK_INT
            var parameters: ColorSpace.Rgb.TransferParameters? = null
            // HLG and PQ variants of BT.2020 have platform named constants only from API level 34;
            // on older levels they fall through to the generic RGB rebuild below.
            if (sdkInt >= 34) {
                val space: ColorSpace? = if (source == ColorSpaces.Bt2020Hlg) {
                    ColorSpace.get(ColorSpace.Named.BT2020_HLG)
                } else if (source == ColorSpaces.Bt2020Pq) {
                    ColorSpace.get(ColorSpace.Named.BT2020_PQ)
                } else {
                    null
                }
                if (space != null) {
                    return space
                }
            }
            // Oklab has a platform named constant only from API level 36; on older levels it falls
            // through to the checks below.
            if (sdkInt >= 36) {
                val space: ColorSpace? = if (source == ColorSpaces.Oklab) {
                    ColorSpace.get(ColorSpace.Named.OK_LAB)
                } else {
                    null
                }
                if (space != null) {
                    return space
                }
            }
            if (source is Rgb) {
                // The platform constructors take the white point as XYZ values, so it is converted
                // first.
                val whitePoint = source.whitePoint.toXyz()
                val transferParameters = source.transferParameters
                // Parametric transfer functions are copied one field at a time into the platform
                // parameter type.
                if (transferParameters != null) {
                    parameters = ColorSpace.Rgb.TransferParameters(
                        transferParameters.a,
                        transferParameters.b,
                        transferParameters.c,
                        transferParameters.d,
                        transferParameters.e,
                        transferParameters.f,
                        transferParameters.gamma,
                    )
                }
                val transform = source.transform
                if (parameters != null) {
                    val rgb = ColorSpace.Rgb(source.name, source.primaries, whitePoint, parameters)
                    // A NaN in the first transform entry is treated as "no explicit transform", so
                    // the space built from primaries is kept; it is also kept if its computed
                    // matrix equals the source's. Otherwise the source matrix is used directly, so
                    // that conversions stay exact.
                    if (transform[0].isNaN() || Arrays.equals(rgb.transform, transform)) {
                        return rgb
                    }
                    return ColorSpace.Rgb(source.name, transform, parameters)
                }
                // Without transfer parameters, the source's own curve functions are wrapped as
                // platform operators, and the range of component 0 is used as the range of the
                // whole space.
                return ColorSpace.Rgb(
                    source.name,
                    source.primaries,
                    whitePoint,
                    DoubleOperatorAdapter(source.oetf, 0.toByte()),
                    DoubleOperatorAdapter(source.eotf, 1.toByte()),
                    source.getMinValue(0),
                    source.getMaxValue(0),
                )
            }
            // Any space that is neither named nor RGB-based falls back to sRGB.
            return ColorSpace.get(ColorSpace.Named.SRGB)
        }

        @JvmStatic
        fun toObjectArray(collection: Collection<*>): Array<Any?> {
            val size = collection.size
            val empty = EMPTY_ARRAY
            // Empty collections share EMPTY_ARRAY, so no new array is allocated.
            if (size == 0) {
                return empty
            }
            val iterator = collection.iterator()
            // Treats a collection that reports a size but yields nothing as empty, following the
            // Collection.toArray rules for collections that change during the copy.
            if (!iterator.hasNext()) {
                return empty
            }
            var result = arrayOfNulls<Any>(size)
            var index = 0
            while (true) {
                val next = index + 1
                result[index] = iterator.next()
                if (next >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    // Grow by half again when the collection yields more than its reported size.
                    var newSize = (next * 3 + 1) ushr 1
                    // If next * 3 + 1 overflows, the result is no larger than next, so the size is
                    // capped just below Int.MAX_VALUE; past that cap no larger array can be made.
                    if (newSize <= next) {
                        newSize = 2147483645
                        if (next >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                    }
                    result = Arrays.copyOf(result, newSize)
                } else if (!iterator.hasNext()) {
                    // A collection that yields fewer elements than it reported gets an array
                    // trimmed to the count actually read.
                    return Arrays.copyOf(result, next)
                }
                index = next
            }
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun copyToArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
            val size = collection.size
            var index = 0
            if (size == 0) {
                // Following the Collection.toArray(T[]) contract, the slot after the last element
                // is set to null; when there are no elements, that slot is index 0.
                if (array.isNotEmpty()) {
                    array[0] = null
                    return array
                }
            } else {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    // The caller's array is filled in place if it is big enough; otherwise a new
                    // array with the same component type is made, so the runtime array type is
                    // kept.
                    var target: Array<Any?> = if (size <= array.size) {
                        array
                    } else {
                        ReflectArray.newInstance(array.javaClass.componentType, size) as Array<Any?>
                    }
                    while (true) {
                        val next = index + 1
                        target[index] = iterator.next()
                        if (next >= target.size) {
                            if (!iterator.hasNext()) {
                                return target
                            }
                            // The growth rule and overflow cap are the same as in toObjectArray.
                            var newSize = (next * 3 + 1) ushr 1
                            if (newSize <= next) {
                                newSize = 2147483645
                                if (next >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                            }
                            target = Arrays.copyOf(target, newSize)
                        } else if (!iterator.hasNext()) {
                            // When the caller's array was used, the slot just past the last
                            // element is nulled and the caller's array is returned, even if it has
                            // unused slots.
                            if (target === array) {
                                array[next] = null
                                return array
                            }
                            return Arrays.copyOf(target, next)
                        }
                        index = next
                    }
                }
                // A collection that reported elements but yielded none is treated like an empty
                // one.
                if (array.isNotEmpty()) {
                    array[0] = null
                }
            }
            return array
        }

        @JvmStatic
        fun toSegmentType(verb: androidx.graphics.path.PathSegment.Type): PathSegment.Type? =
            when (verb.ordinal) {
                0 -> PathSegment.Type.Move
                1 -> PathSegment.Type.Line
                2 -> PathSegment.Type.Quadratic
                3 -> PathSegment.Type.Conic
                4 -> PathSegment.Type.Cubic
                5 -> PathSegment.Type.Close
                6 -> PathSegment.Type.Done
                else -> {
                    // An unknown ordinal is passed to Failures.noWhenBranchMatched, and null is
                    // yielded if that call returns.
                    Failures.noWhenBranchMatched()
                    null
                }
            }

        @JvmStatic
        fun toShaderBrush(brush: Brush): ShaderBrush? {
            if (brush is ShaderBrush) {
                return brush
            }
            // A solid color becomes a gradient whose two stops are the same color, so the result
            // is a shader that paints one flat color.
            if (brush is SolidColor) {
                val factory = Brush.Companion
                val colors = arrayOf(
                    EngineColor(brush.value.value.toLong()),
                    EngineColor(brush.value.value.toLong()),
                )
                return BrushFactory.gradientOf(factory, EngineSupport.listOfAll(colors), 0.0f, 0.0f, 14)
            }
            // Any brush that is neither a shader brush nor a solid color is passed to
            // Failures.noWhenBranchMatched, and null is returned if that call returns.
            Failures.noWhenBranchMatched()
            return null
        }

        @JvmStatic
        fun logWarning(tag: String, message: String) {
            synchronized(LOG_LOCK) {
                // Like the other level helpers, this holds LOG_LOCK while formatting and emitting,
                // so a warning never interleaves with another thread's log output.
                Log.w(tag, appendThrowable(message, null))
            }
        }

        @JvmStatic
        fun logWarningWithCause(tag: String, message: String, throwable: Throwable?) {
            synchronized(LOG_LOCK) {
                // Same as logWarning, but the throwable's trace, or the short no-network note, is
                // appended below the message.
                Log.w(tag, appendThrowable(message, throwable))
            }
        }
    }
}
