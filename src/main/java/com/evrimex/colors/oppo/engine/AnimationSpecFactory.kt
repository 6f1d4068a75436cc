/*
 * Gives Java callers static entry points to Compose's border, tween, spring, infiniteRepeatable,
 * lerp and Matrix.setFrom. Every name in a family leads to the same work. The four-argument forms
 * with a trailing defaults mask go through the private tweenOf, springOf or infiniteRepeatableOf,
 * which swap in the library default for each flagged argument, while the Kotlin-default forms
 * reach the library with the same defaults. Changing a default therefore means changing both the
 * private helper and the matching default-argument forms. The class holds no state; the protected
 * constructor only lets subclasses exist.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.StartOffsetType
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.setFrom
import androidx.compose.ui.unit.dp

/**
 * Library helpers that R8 merged into one class, under the names the decompiled code calls them by;
 * each passes the call on to the real member, whose JVM name Java cannot call (a mangled name, or a
 * Kotlin default-argument form that the Java spells with the default mask as last argument):
 * - border(modifier, width, color or brush, shape) and its other names: androidx.compose.foundation.border;
 * - tween(durationMillis, delayMillis, easing, defaults) and its other names: tween;
 * - spring(dampingRatio, stiffness, visibilityThreshold, defaults) and its other names: spring;
 * - infiniteRepeatable(animation, repeatMode, initialStartOffset, defaults) and its other names: infiniteRepeatable;
 * - lerp(start, stop, fraction): androidx.compose.ui.util.lerp;
 * - setFrom(matrix, values): Matrix.setFrom.
 * StreamCloser and ComposeHelpers, where R8 merged the same helpers, extend this class: the Java's
 * `StreamCloser.tween(...)`, `ComposeHelpers.border(...)` … call the statics here.
 */
open class AnimationSpecFactory protected constructor() {
    companion object {
        /**
         * This is Compose's own default tween length (AnimationConstants.DefaultDurationMillis),
         * used by the mask helper and the default-argument forms alike.
         */
        private const val DEFAULT_DURATION_MILLIS = 300

        /**
         * Bit 1 replaces durationMillis with 300, bit 2 replaces delayMillis with 0, and bit 4
         * replaces easing with FastOutSlowInEasing; a null easing also falls back. Example:
         * tweenOf(500, 80, null, 2) gives tween(500, 0, FastOutSlowInEasing).
         */
        private fun <T> tweenOf(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int): TweenSpec<T> =
            androidx.compose.animation.core.tween(
                if (defaults and 1 != 0) DEFAULT_DURATION_MILLIS else durationMillis,
                if (defaults and 2 != 0) 0 else delayMillis,
                if (defaults and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
            )

        /**
         * Bit 1 gives dampingRatio 1 (Spring.DampingRatioNoBouncy), bit 2 gives stiffness 1500
         * (Spring.StiffnessMedium), and bit 4 gives a null threshold. Example: springOf(0.5f,
         * 200f, 0.01f, 3) gives spring(1f, 1500f, 0.01f).
         */
        private fun <T> springOf(dampingRatio: Float, stiffness: Float, visibilityThreshold: T?, defaults: Int): SpringSpec<T> =
            androidx.compose.animation.core.spring(
                if (defaults and 1 != 0) 1f else dampingRatio,
                if (defaults and 2 != 0) 1500f else stiffness,
                if (defaults and 4 != 0) null else visibilityThreshold,
            )

        /** StartOffset's packed long is offsetMillis times -1 for a delay, +1 for a fast-forward. */
        private fun <T> infiniteRepeatableOf(
            animation: DurationBasedAnimationSpec<T>,
            repeatMode: RepeatMode?,
            initialStartOffset: Long,
            defaults: Int,
        ): InfiniteRepeatableSpec<T> {
            // Bit 4 resets the offset to 0; bit 2 or a null repeatMode gives RepeatMode.Restart.
            val offset = if (defaults and 4 != 0) 0L else initialStartOffset
            // Example: an offset of -250 gives StartOffset(250, Delay) and +250 gives
            // StartOffset(250, FastForward); 0 counts as a delay of 0.
            return androidx.compose.animation.core.infiniteRepeatable(
                animation,
                if (defaults and 2 != 0 || repeatMode == null) RepeatMode.Restart else repeatMode,
                StartOffset(
                    kotlin.math.abs(offset).toInt(),
                    if (offset > 0) StartOffsetType.FastForward else StartOffsetType.Delay,
                ),
            )
        }

        // ---- border, under its names ----

        @JvmStatic
        fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
            modifier.border(width.dp, Color(color.toULong()), shape)

        /**
         * width is in dp, so 2f becomes 2.dp. The Long overload above builds
         * Color(color.toULong()), which reads the Long as a packed Compose Color, so callers must
         * pass Color.value rather than an ARGB int.
         */
        @JvmStatic
        fun border(modifier: Modifier, width: Float, brush: Brush, shape: Shape): Modifier = modifier.border(width.dp, brush, shape)

        /**
         * borderBrush, fade, background, anamorphicBinder, outline, borderWithBrush and bind are
         * further names for border, each with the same two overloads; despite their names, none
         * adds anything but a border.
         */
        @JvmStatic
        fun borderBrush(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = border(modifier, width, color, shape)

        /**
         * The Brush overload takes any brush, gradients included, with the same dp width.
         */
        @JvmStatic
        fun borderBrush(modifier: Modifier, width: Float, brush: Brush, shape: Shape): Modifier = border(modifier, width, brush, shape)

        @JvmStatic
        fun fade(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = border(modifier, width, color, shape)

        @JvmStatic
        fun fade(modifier: Modifier, width: Float, brush: Brush, shape: Shape): Modifier = border(modifier, width, brush, shape)

        /**
         * background draws only the border stroke; the inside of the shape stays unfilled.
         */
        @JvmStatic
        fun background(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = border(modifier, width, color, shape)

        @JvmStatic
        fun background(modifier: Modifier, width: Float, brush: Brush, shape: Shape): Modifier = border(modifier, width, brush, shape)

        @JvmStatic
        fun anamorphicBinder(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = border(modifier, width, color, shape)

        @JvmStatic
        fun anamorphicBinder(modifier: Modifier, width: Float, brush: Brush, shape: Shape): Modifier = border(modifier, width, brush, shape)

        /**
         * outline and the other names keep border's argument order: modifier, width, paint, shape.
         */
        @JvmStatic
        fun outline(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = border(modifier, width, color, shape)

        @JvmStatic
        fun outline(modifier: Modifier, width: Float, brush: Brush, shape: Shape): Modifier = border(modifier, width, brush, shape)

        @JvmStatic
        fun borderWithBrush(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = border(modifier, width, color, shape)

        @JvmStatic
        fun borderWithBrush(modifier: Modifier, width: Float, brush: Brush, shape: Shape): Modifier = border(modifier, width, brush, shape)

        /**
         * bind here binds nothing; like the rest, it returns the modifier with a border appended.
         */
        @JvmStatic
        fun bind(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = border(modifier, width, color, shape)

        @JvmStatic
        fun bind(modifier: Modifier, width: Float, brush: Brush, shape: Shape): Modifier = border(modifier, width, brush, shape)

        // ---- tween with the default mask last, under its names ----

        @JvmStatic
        fun <T> tween(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int): TweenSpec<T> =
            tweenOf(durationMillis, delayMillis, easing, defaults)

        /**
         * tweenSpec, create, keyframes, animationSpec, spec, stage, timedSpec, keyframe and
         * anamorphicStage all equal tween here: each hands its four arguments to tweenOf
         * unchanged, so they share the meaning of the mask.
         */
        @JvmStatic
        fun <T> tweenSpec(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int): TweenSpec<T> =
            tweenOf(durationMillis, delayMillis, easing, defaults)

        @JvmStatic
        fun <T> create(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int): TweenSpec<T> =
            tweenOf(durationMillis, delayMillis, easing, defaults)

        /**
         * keyframes here builds a plain tween, not a KeyframesSpec.
         */
        @JvmStatic
        fun <T> keyframes(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int): TweenSpec<T> =
            tweenOf(durationMillis, delayMillis, easing, defaults)

        @JvmStatic
        fun <T> animationSpec(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int): TweenSpec<T> =
            tweenOf(durationMillis, delayMillis, easing, defaults)

        /**
         * spec also names a spring form further down; the argument types choose which one runs.
         */
        @JvmStatic
        fun <T> spec(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int): TweenSpec<T> =
            tweenOf(durationMillis, delayMillis, easing, defaults)

        @JvmStatic
        fun <T> stage(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int): TweenSpec<T> =
            tweenOf(durationMillis, delayMillis, easing, defaults)

        @JvmStatic
        fun <T> timedSpec(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int): TweenSpec<T> =
            tweenOf(durationMillis, delayMillis, easing, defaults)

        /**
         * keyframe, like keyframes, yields a TweenSpec with one easing over the whole duration.
         */
        @JvmStatic
        fun <T> keyframe(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int): TweenSpec<T> =
            tweenOf(durationMillis, delayMillis, easing, defaults)

        @JvmStatic
        fun <T> anamorphicStage(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int): TweenSpec<T> =
            tweenOf(durationMillis, delayMillis, easing, defaults)

        // ---- tween with Kotlin default arguments (for Kotlin callers), under its names ----

        @JvmStatic
        fun <T> tween(
            durationMillis: Int = DEFAULT_DURATION_MILLIS,
            delayMillis: Int = 0,
            easing: Easing = FastOutSlowInEasing,
        ): TweenSpec<T> = androidx.compose.animation.core.tween(durationMillis, delayMillis, easing)

        /**
         * A call with three arguments reaches these default-argument forms, and a call with four
         * reaches the mask forms of the same name. Here easing must be non-null, while the mask
         * forms accept null.
         */
        @JvmStatic
        fun <T> stage(
            durationMillis: Int = DEFAULT_DURATION_MILLIS,
            delayMillis: Int = 0,
            easing: Easing = FastOutSlowInEasing,
        ): TweenSpec<T> = tween(durationMillis, delayMillis, easing)

        /**
         * This calls the three-argument tween of this companion, so all these forms share its
         * defaults.
         */
        @JvmStatic
        fun <T> durationSpec(
            durationMillis: Int = DEFAULT_DURATION_MILLIS,
            delayMillis: Int = 0,
            easing: Easing = FastOutSlowInEasing,
        ): TweenSpec<T> = tween(durationMillis, delayMillis, easing)

        @JvmStatic
        fun <T> stageSpec(
            durationMillis: Int = DEFAULT_DURATION_MILLIS,
            delayMillis: Int = 0,
            easing: Easing = FastOutSlowInEasing,
        ): TweenSpec<T> = tween(durationMillis, delayMillis, easing)

        /**
         * Called from Kotlin with no arguments, the default-argument timedSpec gives tween(300, 0,
         * FastOutSlowInEasing).
         */
        @JvmStatic
        fun <T> timedSpec(
            durationMillis: Int = DEFAULT_DURATION_MILLIS,
            delayMillis: Int = 0,
            easing: Easing = FastOutSlowInEasing,
        ): TweenSpec<T> = tween(durationMillis, delayMillis, easing)

        // ---- spring with the default mask last, under its names ----

        @JvmStatic
        fun <T> spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: T?, defaults: Int): SpringSpec<T> =
            springOf(dampingRatio, stiffness, visibilityThreshold, defaults)

        /**
         * This shares the name create with the tween form; Java picks between them by argument
         * types, Int durations against Float damping and stiffness.
         */
        @JvmStatic
        fun <T> create(dampingRatio: Float, stiffness: Float, visibilityThreshold: T?, defaults: Int): SpringSpec<T> =
            springOf(dampingRatio, stiffness, visibilityThreshold, defaults)

        /**
         * createScalar does not fix T to Float; the threshold type decides the spring's type.
         */
        @JvmStatic
        fun <T> createScalar(dampingRatio: Float, stiffness: Float, visibilityThreshold: T?, defaults: Int): SpringSpec<T> =
            springOf(dampingRatio, stiffness, visibilityThreshold, defaults)

        @JvmStatic
        fun <T> spec(dampingRatio: Float, stiffness: Float, visibilityThreshold: T?, defaults: Int): SpringSpec<T> =
            springOf(dampingRatio, stiffness, visibilityThreshold, defaults)

        /**
         * The mask springSpec and the default-argument springSpec below differ only in argument
         * count.
         */
        @JvmStatic
        fun <T> springSpec(dampingRatio: Float, stiffness: Float, visibilityThreshold: T?, defaults: Int): SpringSpec<T> =
            springOf(dampingRatio, stiffness, visibilityThreshold, defaults)

        // ---- spring with Kotlin default arguments, under its names ----

        @JvmStatic
        fun <T> spring(dampingRatio: Float = 1f, stiffness: Float = 1500f, visibilityThreshold: T? = null): SpringSpec<T> =
            androidx.compose.animation.core.spring(dampingRatio, stiffness, visibilityThreshold)

        /**
         * The defaults match springOf's: 1 and 1500 with no threshold, so omitting an argument
         * here equals setting its mask bit there.
         */
        @JvmStatic
        fun <T> springSpec(dampingRatio: Float = 1f, stiffness: Float = 1500f, visibilityThreshold: T? = null): SpringSpec<T> =
            spring(dampingRatio, stiffness, visibilityThreshold)

        @JvmStatic
        fun <T> scalar(dampingRatio: Float = 1f, stiffness: Float = 1500f, visibilityThreshold: T? = null): SpringSpec<T> =
            spring(dampingRatio, stiffness, visibilityThreshold)

        // ---- infiniteRepeatable with the default mask last, under its names ----

        @JvmStatic
        fun <T> infiniteRepeatable(
            animation: DurationBasedAnimationSpec<T>,
            repeatMode: RepeatMode?,
            initialStartOffset: Long,
            defaults: Int,
        ): InfiniteRepeatableSpec<T> = infiniteRepeatableOf(animation, repeatMode, initialStartOffset, defaults)

        /**
         * repeatSpec, repeatable, repeatForever, repeatInfinitely and anamorphicModifier are all
         * infiniteRepeatable: none takes a repeat count, so even repeatable never stops.
         */
        @JvmStatic
        fun <T> repeatSpec(
            animation: DurationBasedAnimationSpec<T>,
            repeatMode: RepeatMode?,
            initialStartOffset: Long,
            defaults: Int,
        ): InfiniteRepeatableSpec<T> = infiniteRepeatableOf(animation, repeatMode, initialStartOffset, defaults)

        /**
         * repeatable here repeats forever; its mask bits and offset sign follow
         * infiniteRepeatableOf.
         */
        @JvmStatic
        fun <T> repeatable(
            animation: DurationBasedAnimationSpec<T>,
            repeatMode: RepeatMode?,
            initialStartOffset: Long,
            defaults: Int,
        ): InfiniteRepeatableSpec<T> = infiniteRepeatableOf(animation, repeatMode, initialStartOffset, defaults)

        @JvmStatic
        fun <T> repeatForever(
            animation: DurationBasedAnimationSpec<T>,
            repeatMode: RepeatMode?,
            initialStartOffset: Long,
            defaults: Int,
        ): InfiniteRepeatableSpec<T> = infiniteRepeatableOf(animation, repeatMode, initialStartOffset, defaults)

        @JvmStatic
        fun <T> repeatInfinitely(
            animation: DurationBasedAnimationSpec<T>,
            repeatMode: RepeatMode?,
            initialStartOffset: Long,
            defaults: Int,
        ): InfiniteRepeatableSpec<T> = infiniteRepeatableOf(animation, repeatMode, initialStartOffset, defaults)

        /**
         * The animation must be duration based, such as a tween from this class; springs are not
         * accepted.
         */
        @JvmStatic
        fun <T> anamorphicModifier(
            animation: DurationBasedAnimationSpec<T>,
            repeatMode: RepeatMode?,
            initialStartOffset: Long,
            defaults: Int,
        ): InfiniteRepeatableSpec<T> = infiniteRepeatableOf(animation, repeatMode, initialStartOffset, defaults)

        // ---- the rest ----

        @JvmStatic
        fun lerp(start: Float, stop: Float, fraction: Float): Float = androidx.compose.ui.util.lerp(start, stop, fraction)

        /**
         * lerp and lerpFraction do not clamp fraction: lerp(10, 20, 0.25) gives 12.5, and a
         * fraction of 1.5 gives 25.
         */
        @JvmStatic
        fun lerpFraction(start: Float, stop: Float, fraction: Float): Float = lerp(start, stop, fraction)

        /**
         * Sets an android.graphics.Matrix from a Compose matrix's 16 values (Matrix.setFrom, whose
         * compiled name setFrom-EL8BTi8 Java cannot call).
         */
        @JvmStatic
        fun setFrom(matrix: android.graphics.Matrix, values: FloatArray) {
            // values must hold 16 floats in Compose's Matrix order; only the entries a 3x3
            // android.graphics.Matrix can hold are carried over.
            matrix.setFrom(androidx.compose.ui.graphics.Matrix(values))
        }
    }
}
