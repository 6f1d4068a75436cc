/*
 * Lets Java call Compose foundation modifiers and Image with packed colour longs, default masks
 * and untyped click handlers, and turns them into ordinary Kotlin calls. Each modifier function
 * takes the receiver Modifier first and returns the chained result, so nested calls read like the
 * extension chain they stand for. A colour long becomes a Color by keeping its bits as a ULong, so
 * negative longs carry over unchanged. A set bit in a defaults mask always wins over the argument
 * passed beside it. For example, clickable with defaults 6 keeps enabled as given but passes null
 * for onClickLabel and role whatever was passed. A null shape falls back to RectangleShape.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.Image
import androidx.compose.foundation.Indication
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role

/**
 * Compose foundation's background and clickable modifiers for the Java callers. Their compiled names
 * carry a value-class suffix (`background-bw27NRU`, `clickable-XHw0xAI`, `clickable-O2vRcR0`,
 * `combinedClickable-f5TDLPQ`) that Java cannot write; the decompiled calls pass colours as packed
 * longs and, in the default-argument forms, the mask of the arguments left at their defaults
 * (numbered as in the library's parameter list) as last argument. The click callbacks come as any
 * Function0 (the Java holds them under several names) or as the engine's Action.
 * Also the scroll modifiers in the one form the Java calls (the state and whether it scrolls
 * vertically: Columns pass true, Rows false), and the composable Image(ImageBitmap, ...) in the
 * shortened form the Java calls (no alpha, no filter quality: the callers leave both at their
 * defaults).
 */
object FoundationModifiers {
    /**
     * Turns a click handler held as an untyped object into a Kotlin lambda. Null stays null, an
     * Action runs anamorphic, and a Function0 runs invoke with its return value dropped. Anything
     * else throws ClassCastException naming its class. A new lambda is built on every call.
     * onClick is declared non-null, so the !! applied to its result never meets null; the optional
     * long-click and double-click handlers keep their null.
     */
    private fun Any?.asCallback(): (() -> Unit)? = when (this) {
        // Action is tested before Function0, so an object that is both runs anamorphic.
        null -> null
        is Action -> ({ anamorphic() })
        is Function0<*> -> ({ invoke() })
        else -> throw ClassCastException(javaClass.name + " is not a click callback")
    }

    /** Modifier.background(color, shape). */
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape?): Modifier =
        modifier.background(Color(color.toULong()), shape ?: RectangleShape)

    /** Modifier.background(color): a rectangle. */
    @JvmStatic
    fun background(modifier: Modifier, color: Long): Modifier = modifier.background(Color(color.toULong()))

    /** Modifier.background(brush, shape, alpha = 1f); bit 2 of [defaults] leaves the shape a rectangle. */
    @JvmStatic
    fun background(modifier: Modifier, brush: Brush, shape: Shape?, defaults: Int): Modifier =
        modifier.background(brush, if (defaults and 2 != 0 || shape == null) RectangleShape else shape)

    /**
     * Modifier.clickable(enabled, onClickLabel, role, onClick); [defaults] bits: 1 enabled (true),
     * 2 onClickLabel (null), 4 role (null).
     */
    @JvmStatic
    @JvmName("clickable")
    fun clickable(
        modifier: Modifier,
        enabled: Boolean,
        onClickLabel: String?,
        role: Role?,
        onClick: Any,
        defaults: Int,
    ): Modifier = modifier.clickable(
        enabled = defaults and 1 != 0 || enabled,
        onClickLabel = if (defaults and 2 != 0) null else onClickLabel,
        role = if (defaults and 4 != 0) null else role,
        onClick = onClick.asCallback()!!,
    )

    /**
     * Modifier.clickable(interactionSource, indication, enabled, onClickLabel = null, role, onClick);
     * [defaults] bits: 4 enabled (true), 16 role (null).
     */
    @JvmStatic
    @JvmName("clickable")
    fun clickable(
        modifier: Modifier,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        role: Role?,
        onClick: Any,
        defaults: Int,
    ): Modifier = modifier.clickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = defaults and 4 != 0 || enabled,
        role = if (defaults and 16 != 0) null else role,
        onClick = onClick.asCallback()!!,
    )

    /**
     * Modifier.combinedClickable(onLongClick, onDoubleClick, onClick), enabled, with no labels and
     * no role (the callers leave them at their defaults); [defaults] bits: 16 onLongClick,
     * 32 onDoubleClick (null).
     */
    @JvmStatic
    @JvmName("combinedClickable")
    fun combinedClickable(
        modifier: Modifier,
        role: Role?,
        onLongClick: Any?,
        onDoubleClick: Any?,
        onClick: Any,
        defaults: Int,
    ): Modifier = modifier.combinedClickable(
        role = if (defaults and 4 != 0) null else role,
        onLongClick = if (defaults and 16 != 0) null else onLongClick.asCallback(),
        onDoubleClick = if (defaults and 32 != 0) null else onDoubleClick.asCallback(),
        onClick = onClick.asCallback()!!,
    )

    /** Modifier.verticalScroll(state) when [isVertical], otherwise Modifier.horizontalScroll(state). */
    @JvmStatic
    fun scroll(modifier: Modifier, state: ScrollState, isVertical: Boolean): Modifier =
        if (isVertical) modifier.verticalScroll(state) else modifier.horizontalScroll(state)

    /** Image(bitmap, contentDescription, modifier, alignment, contentScale, colorFilter). */
    @Composable
    @JvmStatic
    fun image(
        bitmap: ImageBitmap,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        alignment: Alignment = Alignment.Center,
        contentScale: ContentScale = ContentScale.Fit,
        colorFilter: ColorFilter? = null,
    ) {
        // The first five arguments match the library's positional order. colorFilter has to be
        // named because alpha sits before it in Image's parameter list, and leaving out alpha and
        // filterQuality keeps the library's defaults. This function's own parameter defaults are
        // the same as Image's, so Kotlin callers that omit them get the same image.
        Image(bitmap, contentDescription, modifier, alignment, contentScale, colorFilter = colorFilter)
    }
}
