/*
 * Shared helpers for text editing, gestures, Compose state, vector icons, media permissions and
 * precondition checks; from Java they are static methods of EngineUtilsKt. Text ranges travel as
 * one Long with start in the high 32 bits and end in the low 32, and screen or local positions as
 * the float bits of x high and y low. adjustDeleteRange, whitespaceRangeAround and the handwriting
 * functions all read and write that layout. lineForHandwritingGesture is the hit test behind
 * offsetForHandwritingGesture and rangeBetweenPoints, and rangeForScreenRects builds on
 * rangeForScreenRect. The only shared mutable state is the two icon caches, filled on first use.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

@file:JvmName("EngineUtilsKt")

package com.evrimex.colors.oppo.engine

import android.content.Context
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.view.inputmethod.ExtractedText
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.PathNode.CurveTo
import androidx.compose.ui.graphics.vector.PathNode.LineTo
import androidx.compose.ui.graphics.vector.PathNode.MoveTo
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.ScrollObservationScope
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.text.font.AndroidFontLoader
import androidx.compose.ui.text.font.AndroidFontResolveInterceptor
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.viewinterop.AndroidViewHolder
import java.io.InputStream
import androidx.compose.runtime.Composer

/**
 * Every STABILITY_ constant is a compile-time 0 that Kotlin inlines into its callers, so changing
 * one only takes effect once those callers are recompiled.
 */
const val STABILITY_LAYOUT: Int = 0

const val STABILITY_TEXT: Int = 0

const val STABILITY_POINTER: Int = 0

/**
 * Filled by layersIcon on its first call and read back on later calls; it is public and mutable,
 * so setting it to null makes the next call rebuild the icon.
 */
@JvmField
var layersIconCache: ImageVector? = null

/**
 * Stays null until ensureLiquidGlassIcon has built the icon, so readers must call that function
 * before using it.
 */
@JvmField
var liquidGlassIcon: ImageVector? = null

const val STABILITY_FONT: Int = 0

const val STABILITY_ICON: Int = 0

const val STABILITY_SEMANTICS: Int = 0

const val STABILITY_SELECTION: Int = 0

const val STABILITY_HEADER: Int = 0

const val STABILITY_PERMISSION: Int = 0

/**
 * buildFormat treats only this exact four-space string as the default indent.
 */
private const val INDENT = "    "

/**
 * Starts a RasterDefaults from BufferDefaults.DEFAULT's configuration and serializers module, lets
 * builderAction change it, checks the indent against prettyPrint, and freezes the result into
 * TextFormatSettings inside a ResampledNode.
 */
fun buildFormat(builderAction: (Any?) -> Any?): ResampledNode? {
    val defaults = BufferDefaults.DEFAULT
    val builder = RasterDefaults()
    val configuration = defaults.configuration
    builder.encodeDefaults = configuration.encodeDefaults
    builder.explicitNulls = configuration.explicitNulls
    builder.ignoreUnknownKeys = configuration.ignoreUnknownKeys
    builder.prettyPrint = configuration.prettyPrint
    builder.prettyPrintIndent = configuration.prettyPrintIndent
    builder.coerceInputValues = configuration.coerceInputValues
    builder.classDiscriminator = configuration.classDiscriminator
    builder.useArrayPolymorphism = configuration.useArrayPolymorphism
    builder.serializersModule = defaults.serializersModule
    builder.allowSpecialFloatingPointValues = configuration.allowSpecialFloatingPointValues
    // Every field is first copied from BufferDefaults.DEFAULT, so the action overrides only what
    // it sets.
    builderAction.invoke(builder)
    val indent = builder.prettyPrintIndent
    // A non-default indent is rejected in compact mode. In pretty mode it may contain only ' ',
    // '\t', '\r' and '\n'.
    if (!builder.prettyPrint) {
        // The comparison is by string equality, so an indent that the action sets back to exactly
        // four spaces still passes in compact mode.
        if (indent != INDENT) {
            ErrorUtils.throwIllegalArgument("Indent should not be specified when default printing mode is used")
            return null
        }
    } else if (indent != INDENT) {
        // Checked one char at a time: a tab or "\r\n" passes, but "ab" fails at its first
        // character.
        for (i in 0 until indent.length) {
            val ch = indent[i]
            if (ch != ' ' && ch != '\t' && ch != '\r' && ch != '\n') {
                ErrorUtils.throwArgumentError(
                        "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had " + indent
                )
                return null
            }
        }
    }
    // The arguments are positional, and explicitNulls comes fourth, after prettyPrint, not in the
    // copy order above, so any change must follow the TextFormatSettings constructor.
    val settings = TextFormatSettings(builder.encodeDefaults,
                                      builder.ignoreUnknownKeys,
                                      builder.prettyPrint,
                                      builder.explicitNulls,
                                      builder.prettyPrintIndent,
                                      builder.coerceInputValues,
                                      builder.useArrayPolymorphism,
                                      builder.classDiscriminator,
                                      builder.allowSpecialFloatingPointValues)
    // serializersModule must be non-null after the action runs.
    return ResampledNode(settings, builder.serializersModule!!)
}

/**
 * Restart group that provides a saveable state to [content].
 */
fun RestorableStateProvider(content: ComposableBlock, composer: Composer, changed: Int) {
    val impl = composer as Composer
    // The fixed group key lets the runtime match this group between compositions, and every path
    // must reach the endRestartGroup below, including the skip path.
    impl.startRestartGroup(-709502251)
    // The body runs only when the composer reports that it must. Otherwise the whole group is
    // skipped.
    if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
        val registry = StateRegistries.DEFAULT
        // The registry owner is the only input, so a different owner keys a fresh saved state.
        val inputs = arrayOfNulls<Any>(1)
        val local = RestorationLocals.LOCAL
        // consume reads the nearest value provided for RestorationLocals.LOCAL, and the cast
        // throws if that value is not a RestorationRegistry.
        val owner = impl.consume(local) as RestorationRegistry
        inputs[0] = owner
        val coordinator = RestorationRemember.rememberCoordinator(impl)
        val saveLambda = SaveLambda(18.toByte())
        val restoreLambda = RestoreLambda(owner, coordinator, 2.toByte())
        val saver = StateSaver(saveLambda, restoreLambda)
        // It uses or, not ||, so both changed calls run every time; each changed call advances the
        // composer's slots, and skipping one on some passes would misalign later remembered
        // values.
        val inputsChanged = impl.changed(owner) or impl.changed(coordinator)
        var init = impl.rememberedValue()
        // The init lambda is recreated only when the owner or coordinator changes, or on first
        // composition.
        if (inputsChanged || init === Composer.Empty) {
            init = StateInitLambda(owner, coordinator, 2.toByte())
            impl.updateRememberedValue(init)
        }
        // rememberSaveable restores the state through saver when saved data exists and calls init
        // only when nothing is restored.
        val state = SaveableRemember.rememberSaveable(inputs, saver, init as Producer, impl, 0) as RestorableState
        // The state is provided under the same local that was just read, so content sees this
        // RestorableState in place of the outer registry. The content lambda is remembered under
        // its own fixed key.
        LocalProviders.provide(local.provides(state),
                               ComposableLambdas.rememberLambda(-412824043, ContentLambda(content, state, 17.toByte()), impl),
                               impl, 48)
    } else {
        // Skipping leaves the previous children in place without running content.
        impl.skipToGroupEnd()
    }
    // A null scope means nothing will restart this group, so no restart block is installed.
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // Recomposition re-enters this function with the same content and changed flags.
        val restart = RestartLambda(content, changed, 4.toByte())
        (scope as RecomposeScopeHolder).block = restart
    }
}

/**
 * Widens a packed text range over adjacent whitespace when it borders whitespace or punctuation.
 */
fun adjustDeleteRange(range: Long, text: CharSequence): Long {
    // The range is packed with start in the high 32 bits and end in the low 32 bits, as
    // SpanPacking.pack writes it.
    var start = (range shr 32).toInt()
    // Both values are UTF-16 indices, and the loops below step by charCount, so a surrogate pair
    // is always crossed whole.
    var end = (range and 0xffffffffL).toInt()
    // Outside the text, both neighbours count as '\n'. That is whitespace for isWhitespace but not
    // for isWhitespaceExceptNewline, so a text edge can justify widening but is never consumed.
    var after = 10
    var before: Int
    if (start > 0) {
        before = Character.codePointBefore(text, start)
    } else {
        before = 10
    }
    if (end < text.length) {
        after = Character.codePointAt(text, end)
    }
    // The leftward widening is tried first and wins when both sides qualify. In "foo bar",
    // deleting "bar" (4, 7) sees a space before it and the text end after it, so the result is (3,
    // 7).
    if (isWhitespaceExceptNewline(before) && (isWhitespace(after) || isPunctuation(after))) {
        while (true) {
            // In "a   b", deleting "b" (4, 5) moves start over the three spaces to 1 and stops at
            // 'a', giving (1, 5).
            start -= Character.charCount(before)
            // Stops at the text start so codePointBefore is never called with index 0.
            if (start != 0) {
                before = Character.codePointBefore(text, start)
                if (isWhitespaceExceptNewline(before)) {
                    continue
                }
            }
            return SpanPacking.pack(start, end)
        }
    }
    // Rightward widening runs only when the left side did not qualify. In "foo bar", deleting
    // "foo" (0, 3) becomes (0, 4).
    if (isWhitespaceExceptNewline(after) && (isWhitespace(before) || isPunctuation(before))) {
        // Unlike the left loop, this one advances before it tests, so at least the one space
        // already checked is consumed, and end never passes text.length.
        do {
            end += Character.charCount(after)
            if (end == text.length) {
                break
            }
            after = Character.codePointAt(text, end)
        } while (isWhitespaceExceptNewline(after))
        return SpanPacking.pack(start, end)
    }
    // When neither side qualifies the range comes back unchanged, e.g. deleting the first "o" of
    // "foo bar" at (1, 2).
    return range
}

/**
 * Suspends until a qualifying event arrives and never returns null; it ends otherwise only when
 * the coroutine is cancelled. A matching event must carry at least one change, since changes[0] is
 * read.
 */
suspend fun AwaitPointerEventScope.awaitEligibleChange(): Any? {
    var event = awaitPointerEvent() as PointerEvent
    while (true) {
        val flags = event.flags
        val changes: List<*> = event.changes
        // The first change is returned only for an event whose flags match the mask and where
        // every change passes isEligible. Otherwise it waits for the next event.
        if ((flags and 0x42) != 0) {
            val size = changes.size
            var index = 0
            while (true) {
                if (index >= size) {
                    // Reached only after every change passed isEligible; the first change stands
                    // for the whole event.
                    return changes[0]
                }
                if (!PointerChecks.isEligible(changes[index] as PointerInputChange)) {
                    break
                }
                index++
            }
        }
        event = awaitPointerEvent() as PointerEvent
    }
}

/**
 * Builds the message for a position index that has already failed a check, and is shared by
 * checkPositionIndex and checkPositionIndexes.
 */
fun badPositionIndex(index: Int, size: Int, desc: String): String? {
    if (index < 0) {
        return MessageFormatter.lenientFormat("%s (%s) must not be negative", desc, index)
    }
    // Callers pass an index that is already known to be out of range. A non-negative index with a
    // non-negative size therefore always gets the "greater than size" message.
    if (size >= 0) {
        // For example, index 5, size 3 and desc "end index" give "end index (5) must not be
        // greater than size (3)".
        return MessageFormatter.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
    }
    // A negative size is a fault of the size itself, so it is reported as an illegal argument and
    // not as an index message.
    ErrorUtils.throwIllegalArgument(StringConcat.withPrefix(size, "negative size: "))
    return null
}

/**
 * Each template overload formats its message only on failure, so on the success path no string is
 * built.
 */
fun checkArgument(value: Long, template: String, expression: Boolean) {
    if (expression) {
        return
    }
    ErrorUtils.throwIllegalArgument(MessageFormatter.lenientFormat(template, value))
}

/**
 * Unlike the template overloads, the message object is turned into text only on failure; a null
 * message becomes the text "null".
 */
fun checkArgument(errorMessage: Any?, expression: Boolean) {
    if (!expression) {
        throw IllegalArgumentException(errorMessage.toString())
    }
}

fun checkArgument(template: String, first: Int, second: Int, expression: Boolean) {
    if (expression) {
        return
    }
    ErrorUtils.throwIllegalArgument(MessageFormatter.lenientFormat(template, first, second))
}

fun checkArgument(template: String, value: Int, expression: Boolean) {
    if (expression) {
        return
    }
    ErrorUtils.throwIllegalArgument(MessageFormatter.lenientFormat(template, value))
}

fun checkArgument(template: String, value: Any?, expression: Boolean) {
    if (expression) {
        return
    }
    ErrorUtils.throwIllegalArgument(MessageFormatter.lenientFormat(template, value))
}

fun checkArgument(expression: Boolean) {
    if (expression) {
        return
    }
    PreconditionErrors.throwIllegalArgument()
}

/**
 * Element indexes exclude size itself: index 3 with size 3 fails with "index (3) must be less than
 * size (3)".
 */
fun checkElementIndex(index: Int, size: Int) {
    // Valid element indexes run from 0 to size - 1. A position index may also equal size.
    if (index >= 0 && index < size) {
        return
    }
    val message: String?
    if (index >= 0) {
        // Size is checked only after the index has failed, so index 0 with size -1 reports the
        // negative size, not the index.
        if (size < 0) {
            ErrorUtils.throwIllegalArgument(StringConcat.withPrefix(size, "negative size: "))
            return
        }
        message = MessageFormatter.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
    } else {
        // A negative index gets this message even when size is negative too.
        message = MessageFormatter.lenientFormat("%s (%s) must not be negative", "index", index)
    }
    throw IndexOutOfBoundsException(message)
}

/**
 * The !! throws NullPointerException when value is null; on success the value is discarded.
 */
fun ensureNotNull(value: Any?) {
    value!!
}

fun ensureNotNull(value: Any?, message: String) {
    if (value != null) {
        return
    }
    PreconditionErrors.throwNullPointer(message)
}

/**
 * Position indexes allow index == size, so 3 passes for size 3 where checkElementIndex rejects it.
 */
fun checkPositionIndex(index: Int, size: Int) {
    if (index >= 0 && index <= size) {
        return
    }
    ErrorUtils.throwIndexOutOfBounds(badPositionIndex(index, size, "index"))
}

fun checkPositionIndexes(start: Int, end: Int, size: Int) {
    // The message reports the first bound that fails: start first, then end, then their order.
    if (start < 0 || end < start || end > size) {
        // With start 2, end 1 and size 5, both bounds lie in range, so the order message is
        // chosen; with start 6 the start is reported even if end is also bad.
        throw IndexOutOfBoundsException(
                if (start >= 0 && start <= size) {
                    if (end >= 0 && end <= size) {
                        MessageFormatter.lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
                    } else {
                        badPositionIndex(end, size, "end index")
                    }
                } else {
                    badPositionIndex(start, size, "start index")
                }
        )
    }
}

/**
 * Mirrors checkArgument but throws IllegalStateException, for checks on an object's state rather
 * than on an argument.
 */
fun checkState(errorMessage: Any?, expression: Boolean) {
    if (!expression) {
        throw IllegalStateException(errorMessage.toString())
    }
}

fun checkState(template: String, value: Int, expression: Boolean) {
    if (expression) {
        return
    }
    ErrorUtils.throwIllegalState(MessageFormatter.lenientFormat(template, value))
}

fun checkState(template: String, value: Any?, expression: Boolean) {
    if (expression) {
        return
    }
    ErrorUtils.throwIllegalState(MessageFormatter.lenientFormat(template, value))
}

fun checkState(expression: Boolean) {
    if (expression) {
        return
    }
    StateErrors.throwIllegalState()
}

/**
 * Unlike the other overloads, expression comes first here, followed by the template and two Long
 * values.
 */
fun checkState(expression: Boolean, template: String, first: Long, second: Long) {
    if (expression) {
        return
    }
    ErrorUtils.throwIllegalState(MessageFormatter.lenientFormat(template, first, second))
}

/**
 * The adjustment is read once, when the resolver is created, so a later configuration change does
 * not reach this resolver.
 */
fun createFontFamilyResolver(context: Context): FontFamilyResolverImpl {
    val loader = AndroidFontLoader(context)
    // Configuration.fontWeightAdjustment exists only from API 31, so older devices get no
    // adjustment.
    val adjustment = if (Build.VERSION.SDK_INT >= 31) FontWeightApi31.IMPL.fontWeightAdjustment(context) else 0
    val interceptor = AndroidFontResolveInterceptor(adjustment)
    return FontFamilyResolverImpl(loader, interceptor)
}

/**
 * Only the first count is widened to Long before it is multiplied; the second product is passed to
 * LongMath.widen as computed.
 */
fun scaledSpan(bridge: StorageBridge): Long {
    // Sum of both extent counts, each multiplied by the multiplier.
    val primary = bridge.extent.first.count().toLong() * bridge.multiplier()
    return LongMath.widen(bridge.extent.second.count() * bridge.multiplier()) + primary
}

fun findScrollObservationScope(semanticsNodeId: Int, scopes: ArrayList<ScrollObservationScope>): ScrollObservationScope? {
    val size = scopes.size
    // Linear scan that returns the first scope for this id, or null.
    for (index in 0 until size) {
        if (scopes[index].semanticsNodeId == semanticsNodeId) {
            return scopes[index]
        }
    }
    return null
}

/**
 * A null context or an API level below 31 also yields 0; any other value, such as 300, is returned
 * as it is.
 */
fun fontWeightAdjustment(context: Context?): Int {
    // Int.MAX_VALUE is treated as unset, and the result is 0.
    if (context != null && Build.VERSION.SDK_INT >= 31
            && context.resources.configuration.fontWeightAdjustment != Int.MAX_VALUE) {
        return context.resources.configuration.fontWeightAdjustment
    }
    return 0
}

/**
 * The second subpath starts at (12, 16), climbs through (21, 9) to the top at (12, 2) and comes
 * back down through (3, 9) in the 24 by 24 viewport.
 */
fun layersIcon(): ImageVector {
    // Built once and then reused from layersIconCache.
    val cached = layersIconCache
    if (cached != null) {
        return cached
    }
    val builder = IconBuilder("Filled.Layers", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    VectorDefaults.defaultFillType()
    val fill = SolidColor(Color(0xFF00000000000000UL))
    val path = PathHelpers.moveToThenLineRelative(PathStyle.Companion, 11.99f, 18.54f, -7.37f, -5.73f)
    path.lineTo(3.0f, 14.07f)
    path.lineToRelative(9.0f, 7.0f)
    path.lineToRelative(9.0f, -7.0f)
    PathHelpers.lineRelativeTwice(path, -1.63f, -1.27f, -7.38f, 5.74f)
    path.moveTo(12.0f, 16.0f)
    path.lineToRelative(7.36f, -5.73f)
    path.lineTo(21.0f, 9.0f)
    path.lineToRelative(-9.0f, -7.0f)
    path.lineToRelative(-9.0f, 7.0f)
    PathHelpers.lineRelativeThenLineTo(path, 1.63f, 1.27f, 12.0f, 16.0f)
    IconBuilder.addPath(builder, path.nodes, 0, fill, null, 1.0f, 0, 2, 1.0f, 14336)
    val icon = builder.build()
    // The cache is written only after build returns, so if a build throws, the cache stays null
    // and the next call tries again.
    layersIconCache = icon
    return icon
}

/**
 * Returns the line hit by a handwriting gesture at the packed local position, or -1.
 */
fun lineForHandwritingGesture(layout: MultiLineLayout, position: Long, viewConfig: InputViewConfig?): Int {
    val margin: Float
    if (viewConfig != null) {
        // With no config the margin is 0, so only points inside a line's exact top-to-bottom band
        // and within 0 to width hit.
        margin = viewConfig.handwritingGestureLineMargin
    } else {
        margin = 0.0f
    }
    // The position is packed like toPackedOffset: the float bits of x are in the high 32 bits and
    // those of y in the low 32 bits.
    val yBits = (position and 0xffffffffL).toInt()
    // The band test below decides whether the line returned for this y actually contains the
    // point.
    val line = layout.lineForVertical(Float.fromBits(yBits))
    // The margin widens the accepted band on every side. With a margin of 4 and a line from 10 to
    // 30, y values from 6 to 34 hit that line, and x may run from -4 to width + 4.
    if (!(Float.fromBits(yBits) < layout.lineTop(line) - margin)
            && !(Float.fromBits(yBits) > layout.lineBottom(line) + margin)) {
        val xBits = (position shr 32).toInt()
        if (!(Float.fromBits(xBits) < -margin)
                && !(Float.fromBits(xBits) > layout.width + margin)) {
            return line
        }
    }
    return -1
}

/**
 * Does nothing after the first successful call. The icon is read from liquidGlassIcon.
 */
fun ensureLiquidGlassIcon() {
    if (liquidGlassIcon != null) {
        return
    }
    val builder = IconBuilder("LiquidGlass", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
    val outline = SolidColor(Color(0xFFFFFFFF00000000UL))
    VectorDefaults.defaultFillType()
    val path = VectorPathBuilder(2.toByte())
    path.moveTo(7.0f, 6.0f)
    path.lineTo(17.0f, 6.0f)
    // Each corner is a quarter circle of radius 4. Its control points sit 2.21 (4 × 0.552) from
    // the ends, the usual cubic approximation, e.g. 17 + 2.21 = 19.21.
    path.curveTo(19.21f, 6.0f, 21.0f, 7.79f, 21.0f, 10.0f)
    // The outline is a rounded rectangle from (3, 6) to (21, 18), 18 units wide and 12 tall, with
    // four corners of radius 4.
    path.lineTo(21.0f, 14.0f)
    path.curveTo(21.0f, 16.21f, 19.21f, 18.0f, 17.0f, 18.0f)
    path.lineTo(7.0f, 18.0f)
    path.curveTo(4.79f, 18.0f, 3.0f, 16.21f, 3.0f, 14.0f)
    path.lineTo(3.0f, 10.0f)
    path.curveTo(3.0f, 7.79f, 4.79f, 6.0f, 7.0f, 6.0f)
    path.close()
    IconBuilder.addPath(builder, path.nodes, 0, null, outline, 1.8f, 1, 1, 4.0f, 14336)
    val highlight = SolidColor(Color(0xFFFFFFFF00000000UL))
    VectorDefaults.defaultStrokeCap()
    VectorDefaults.defaultFillType()
    val highlightNodes = ArrayList<PathNode>(32)
    // The highlight is one open curve from (6.5, 9.5) to (14.5, 8.5), just inside the top edge.
    highlightNodes.add(MoveTo(6.5f, 9.5f))
    highlightNodes.add(CurveTo(7.5f, 8.5f, 9.5f, 8.5f, 14.5f, 8.5f))
    IconBuilder.addPath(builder, highlightNodes, 0, null, highlight, 1.5f, 1, 0, 4.0f, 14336)
    val shine = SolidColor(Color(0xFFFFFFFF00000000UL))
    VectorDefaults.defaultStrokeCap()
    VectorDefaults.defaultFillType()
    val shineNodes = ArrayList<PathNode>(32)
    // The first shine dash runs along y = 13 from 8.5 to 10.5.
    shineNodes.add(MoveTo(8.5f, 13.0f))
    shineNodes.add(LineTo(10.5f, 13.0f))
    PathNodeLists.addMoveAndLine(13.0f, 13.0f, shineNodes, 16.5f, 13.0f)
    IconBuilder.addPath(builder, shineNodes, 0, null, shine, 1.8f, 1, 0, 4.0f, 14336)
    // The field is set only at the end, so the early return above never sees a half-built icon.
    liquidGlassIcon = builder.build()
}

/**
 * Returns a character offset for the screen position, or -1 when coordinates are missing or no
 * line's band holds the point.
 */
fun offsetForHandwritingGesture(layout: MultiLineLayout, position: Long, coordinates: LayoutCoords?, viewConfig: InputViewConfig?): Int {
    if (coordinates != null) {
        // The hit test works in layout-local space, so the screen position is converted first.
        val local = coordinates.screenToLocal_MK_Hz9U(position)
        val line = lineForHandwritingGesture(layout, local, viewConfig)
        if (line != -1) {
            val top = layout.lineTop(line)
            // The offset is taken at the vertical center of the hit line, so a point that lies
            // within the margin but outside the line still resolves into that line.
            return layout.offsetForPosition(PointValue.copyOf(1, 0.0f,
                    (layout.lineBottom(line) + top) / 2.0f, local))
        }
    }
    return -1
}

/**
 * Returns the last value that a progression from start toward end with this step actually reaches.
 */
fun progressionLastElement(start: Int, end: Int, step: Int): Int {
    if (step > 0) {
        // The remainders are compared instead of computing end - start, so nothing overflows even
        // for extreme ints. With start 0, end 10 and step 3, the remainders are 1 and 0, so diff
        // is 1 and the last element is 9 (0, 3, 6, 9). With start 1, end 10 and step 3, diff is 0
        // and the result is 10.
        if (start < end) {
            val endMod = end % step
            // Kotlin's % keeps the sign of the dividend, so a negative remainder is shifted into
            // the range 0 to step - 1 before it is compared.
            val endRem = if (endMod < 0) endMod + step else endMod
            val startMod = start % step
            val diff = (endRem - (if (startMod < 0) startMod + step else startMod)) % step
            return end - (if (diff < 0) diff + step else diff)
        }
    } else {
        if (step >= 0) {
            // A zero step is rejected before any % runs, since step is the divisor below.
            ErrorUtils.throwIllegalArgument("Step is zero.")
            return 0
        }
        // Mirror of the positive case, measured upward from end. With start 10, end 0 and step -3,
        // the remainders are 1 and 0, so the result is 1 (10, 7, 4, 1).
        if (start > end) {
            val negatedStep = -step
            val startMod = start % negatedStep
            val startRem = if (startMod < 0) startMod + negatedStep else startMod
            val endMod = end % negatedStep
            val diff = (startRem - (if (endMod < 0) endMod + negatedStep else endMod)) % negatedStep
            return (if (diff < 0) diff + negatedStep else diff) + end
        }
    }
    // An empty progression, or one whose only element is start == end, returns end unchanged.
    return end
}

/**
 * Returns the packed range that a two-point handwriting gesture covers on a single line, or
 * TextSpan.EMPTY when there is no layout or no coordinates.
 */
fun rangeBetweenPoints(layoutResult: LayoutResult?, start: Long, end: Long, coordinates: LayoutCoords?, viewConfig: InputViewConfig?): Long {
    if (layoutResult != null) {
        val layout = layoutResult.layout
        if (coordinates != null) {
            val localStart = coordinates.screenToLocal_MK_Hz9U(start)
            val localEnd = coordinates.screenToLocal_MK_Hz9U(end)
            val startLine = lineForHandwritingGesture(layout, localStart, viewConfig)
            var line = lineForHandwritingGesture(layout, localEnd, viewConfig)
            // When only one point hits a line, that line is used. When both hit, the upper line
            // (smaller index) is used. The range is EMPTY only when neither hits.
            if (startLine == -1) {
                if (line == -1) {
                    return TextSpan.EMPTY
                }
            } else {
                line = if (line != -1) Math.min(startLine, line) else startLine
            }
            val top = layout.lineTop(line)
            val centerY = (layout.lineBottom(line) + top) / 2.0f
            // Only x is taken from the two points, and y always comes from the chosen line's
            // center, so a gesture that starts above the text and ends below it still selects
            // along one line.
            val endX = (localEnd shr 32).toInt()
            val startX = (localStart shr 32).toInt()
            // A band 0.2 px tall around the line's center, spanning the two x positions, so only
            // that single line can overlap it.
            val rect = androidx.compose.ui.geometry.Rect(Math.min(Float.fromBits(startX), Float.fromBits(endX)), centerY - 0.1f,
                                  Math.max(Float.fromBits(startX), Float.fromBits(endX)), centerY + 0.1f)
            // For x from 50 to 10 on a line from 20 to 40, min and max order the x values, so the
            // band runs from 10 to 50 across and from 29.9 to 30.1 down.
            return layout.rangeForRect(rect, 0, InclusionStrategies.OVERLAP)
        }
    }
    return TextSpan.EMPTY
}

/**
 * Maps a rect in screen space to a packed text range using CENTER inclusion, or to EMPTY while the
 * layout or coordinates are not yet available.
 */
fun rangeForScreenRect(state: LegacyFieldState, rect: androidx.compose.ui.geometry.Rect, granularity: Int): Long {
    val proxy = state.layoutResult()
    val layout: MultiLineLayout?
    if (proxy != null) {
        layout = proxy.value.layout
    } else {
        layout = null
    }
    val coordinates = state.coordinates()
    if (layout != null && coordinates != null) {
        // Translating by the local position of the screen origin moves the screen rect into layout
        // coordinates.
        return layout.rangeForRect(rect.translate(coordinates.screenToLocal_MK_Hz9U(0L)), granularity,
                                   InclusionStrategies.CENTER)
    }
    return TextSpan.EMPTY
}

/**
 * Same as the LegacyFieldState overload, except that the layout is read directly from the result.
 */
fun rangeForScreenRect(state: TextLayoutState, rect: androidx.compose.ui.geometry.Rect, granularity: Int): Long {
    val layoutResult = state.layoutResult()
    val layout: MultiLineLayout?
    if (layoutResult != null) {
        layout = layoutResult.layout
    } else {
        layout = null
    }
    val coordinates = state.coordinates()
    if (layout != null && coordinates != null) {
        return layout.rangeForRect(rect.translate(coordinates.screenToLocal_MK_Hz9U(0L)), granularity,
                                   InclusionStrategies.CENTER)
    }
    return TextSpan.EMPTY
}

fun rangeForScreenRects(state: LegacyFieldState, startRect: androidx.compose.ui.geometry.Rect, endRect: androidx.compose.ui.geometry.Rect, granularity: Int): Long {
    // This returns early, so the end rect is never queried when the start rect selects nothing.
    val startRange = rangeForScreenRect(state, startRect, granularity)
    // Either end rect failing to select anything empties the whole range rather than returning a
    // partial one.
    if (TextSpan.isCollapsed(startRange)) {
        return TextSpan.EMPTY
    }
    val endRange = rangeForScreenRect(state, endRect, granularity)
    if (TextSpan.isCollapsed(endRange)) {
        return TextSpan.EMPTY
    }
    // The result runs from the start of the first rect's range to the end of the second.
    val start = (startRange shr 32).toInt()
    val min = Math.min(start, start)
    val end = (endRange and 0xffffffffL).toInt()
    return SpanPacking.pack(min, Math.max(end, end))
}

/**
 * Same flow as the LegacyFieldState overload above.
 */
fun rangeForScreenRects(state: TextLayoutState, startRect: androidx.compose.ui.geometry.Rect, endRect: androidx.compose.ui.geometry.Rect, granularity: Int): Long {
    val startRange = rangeForScreenRect(state, startRect, granularity)
    if (TextSpan.isCollapsed(startRange)) {
        return TextSpan.EMPTY
    }
    val endRange = rangeForScreenRect(state, endRect, granularity)
    if (TextSpan.isCollapsed(endRange)) {
        return TextSpan.EMPTY
    }
    val start = (startRange shr 32).toInt()
    val min = Math.min(start, start)
    val end = (endRange and 0xffffffffL).toInt()
    return SpanPacking.pack(min, Math.max(end, end))
}

/**
 * Returns the runtime permission names to request for reading media of this type at the current
 * API level.
 */
fun mediaPermissions(type: MediaType): List<*>? {
    val sdk = Build.VERSION.SDK_INT
    // The branches rely on MediaType ordinals 0, 1 and 2 meaning images, video and both. API 34
    // adds the user-selected visual media permission to each set. API 33 uses the granular media
    // permissions.
    if (sdk >= 34) {
        val ordinal = type.ordinal
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return ListBuilders.listOfAll(arrayOf("android.permission.READ_MEDIA_IMAGES",
                                                          "android.permission.READ_MEDIA_VIDEO",
                                                          "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"))
                }
                ErrorUtils.throwNoWhenBranchMatched()
                return null
            }
            return ListBuilders.listOfAll(arrayOf("android.permission.READ_MEDIA_VIDEO",
                                                  "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"))
        }
        return ListBuilders.listOfAll(arrayOf("android.permission.READ_MEDIA_IMAGES",
                                              "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"))
    }
    // On API 33, ordinal 2 gets images and video without the user-selected entry that API 34 adds.
    if (sdk >= 33) {
        val ordinal = type.ordinal
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return ListBuilders.listOfAll(arrayOf("android.permission.READ_MEDIA_IMAGES",
                                                          "android.permission.READ_MEDIA_VIDEO"))
                }
                ErrorUtils.throwNoWhenBranchMatched()
                return null
            }
            return ListBuilders.listOfOne("android.permission.READ_MEDIA_VIDEO")
        }
        return ListBuilders.listOfOne("android.permission.READ_MEDIA_IMAGES")
    }
    // From API 29 only the read permission is requested. Below 29 the write permission is
    // requested as well.
    if (sdk >= 29) {
        // From API 29 to 32 the type is ignored, and every type gets this single permission.
        return ListBuilders.listOfOne("android.permission.READ_EXTERNAL_STORAGE")
    }
    // Below 29 the type is ignored too, and every type gets the same pair.
    return ListBuilders.listOfAll(arrayOf("android.permission.READ_EXTERNAL_STORAGE",
                                          "android.permission.WRITE_EXTERNAL_STORAGE"))
}

/**
 * Has the semantics action fill a list with layout results and returns what
 * CollectionHelpers.firstOrNull gives for it; returns null when the action is absent or returns
 * false.
 */
fun textLayoutResultOf(configuration: SemanticsConfiguration): LayoutResult? {
    val results = ArrayList<Any?>()
    val key = SemanticsKeys.GET_TEXT_LAYOUT_RESULT
    val entry = SemanticsLookup.getOrNull(configuration, SemanticsKeys.GET_TEXT_LAYOUT_RESULT) as AccessibilityAction<*>?
    if (entry != null) {
        // The action is called with the results list, and its result must be a Boolean or the cast
        // throws.
        val callback = entry.action as ((Any?) -> Any?)?
        if (callback != null && callback.invoke(results) as Boolean) {
            return CollectionHelpers.firstOrNull(results) as LayoutResult?
        }
    }
    return null
}

/**
 * Says whether text direction changes at offset. offset - 1 is read only when offset is neither
 * the line's start nor its end, so it never reaches before the line's start.
 */
fun isBidiBoundary(layoutResult: LayoutResult, offset: Int): Boolean {
    val layout = layoutResult.layout
    val line = layout.lineForOffset(offset)
    // Inside a line, the offset is a boundary when the run direction changes between offset - 1
    // and offset. At the line's start or end, the run direction is compared with the paragraph
    // direction instead.
    if (if (offset != layoutResult.lineStart(line) && offset != layout.lineEnd(line, false))
                layoutResult.bidiRunDirection(offset) != layoutResult.bidiRunDirection(offset - 1)
            else layoutResult.paragraphDirection(offset) != layoutResult.bidiRunDirection(offset)) {
        return true
    }
    return false
}

// Punctuation general categories of java.lang.Character
fun isPunctuation(codePoint: Int): Boolean {
    // For an invalid code point getType returns UNASSIGNED, which is none of these, so such input
    // is not punctuation.
    val type = Character.getType(codePoint)
    return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
}

fun isActive(state: ToggleState): Boolean {
    return state.isActive()
}

/**
 * For example '\n' and U+00A0 both return true, and 'a' returns false.
 */
fun isWhitespace(codePoint: Int): Boolean {
    // 160 is U+00A0 no-break space, which Character.isWhitespace does not count.
    return Character.isWhitespace(codePoint) || codePoint == 160
}

// Whitespace that is neither a line/paragraph separator nor '\n'
fun isWhitespaceExceptNewline(codePoint: Int): Boolean {
    // For example '\t' and U+00A0 pass, while '\n' and U+2028 do not.
    if (isWhitespace(codePoint)) {
        val type = Character.getType(codePoint)
        if (type != 14 && type != 13 && codePoint != 10) {
            return true
        }
    }
    return false
}

/**
 * Returns one of three lazy holders, each empty until its first read; the two built here start out
 * holding UninitializedValue.MARKER.
 */
fun createLazy(mode: LazyThreadSafetyMode, initializer: Producer): LazyValue? {
    val uninitialized = UninitializedValue.MARKER
    val ordinal = mode.ordinal
    // Ordinal 0 is synchronized, 1 publication, 2 unsynchronized. Reordering LazyThreadSafetyMode changes
    // which one a caller gets.
    if (ordinal != 0) {
        if (ordinal != 1) {
            if (ordinal == 2) {
                val lazy = UnsafeLazyValue()
                lazy.initializer = initializer
                lazy.storedValue = uninitialized
                return lazy
            }
            ErrorUtils.throwNoWhenBranchMatched()
            return null
        }
        val lazy = PublicationLazyValue()
        lazy.initializer = initializer
        lazy.storedValue = uninitialized
        return lazy
    }
    // The synchronized holder is built through its constructor, while the other two get their
    // initializer and marker set as fields.
    return SynchronizedLazyValue(initializer)
}

/**
 * Splits a header value into comma separated entries with their ';' separated parameters.
 */
fun parseHeaderValue(text: String?): List<*> {
    // Both lists are created lazily, so input with no entries returns this shared empty list and
    // entries without parameters share it too.
    val empty = EmptyItemList.EMPTY
    if (text == null) {
        return empty
    }
    // Mode NONE selects the unsynchronized lazy, which is enough because these lists never leave
    // this call.
    val items: LazyValue = createLazy(LazyThreadSafetyMode.NONE, ArrayListSupplier(8.toByte()))!!
    // position marks the start of the current entry, and each outer pass takes one entry through
    // its ',' or through the end.
    var position = 0
    // A trailing ',' adds no empty entry, because the loop ends at text.length, but "a,,b" keeps
    // an empty middle entry "". Empty text returns the shared empty list.
    while (position <= text.length - 1) {
        // Each entry gets a fresh params holder, so parameters never carry over into the next
        // entry.
        val params: LazyValue = createLazy(LazyThreadSafetyMode.NONE, ArrayListSupplier(9.toByte()))!!
        var valueEnd: Int? = null
        var index = position
        // Scans one comma-separated entry. The entry value ends at the first ';' (valueEnd) or at
        // the ',' or the text end. Each ';' starts a parameter whose name runs to '=', ',' or ';'.
        // For "a; q=0.5, b" the result is ("a", [q=0.5]) and then ("b", []).
        scan@ while (true) {
            if (index <= text.length - 1) {
                val ch = text[index]
                if (ch != ',') {
                    if (ch != ';') {
                        index++
                        continue
                    }
                    if (valueEnd == null) {
                        // Only the first ';' ends the value, so later parameters do not move it.
                        valueEnd = index
                    }
                    index++
                    var paramEnd = index
                    while (true) {
                        if (paramEnd > TextExtensions.lastIndex(text)) {
                            // A parameter with no '=' gets the value "", and addParam drops it
                            // when its trimmed name is empty.
                            addParam(params, text, index, paramEnd, "")
                            break
                        }
                        val paramCh = text[paramEnd]
                        if (paramCh != ',' && paramCh != ';') {
                            if (paramCh != '=') {
                                paramEnd++
                                continue
                            }
                            val valueStart = paramEnd + 1
                            val parsed: ValuePair = run parse@{
                                // An '=' as the last character gives an empty value and leaves the
                                // scan at the end of the text.
                                if (text.length == valueStart) {
                                    return@parse ValuePair(valueStart, "")
                                } else if (text[valueStart] != '"') {
                                    // Unquoted values run to the next ',' or ';' and are trimmed,
                                    // so "q= 0.5 ;" yields "0.5".
                                    var cursor = valueStart
                                    while (cursor <= text.length - 1) {
                                        val valueCh = text[cursor]
                                        if (valueCh == ',' || valueCh == ';') {
                                            return@parse ValuePair(cursor,
                                                    TextExtensions.trim(text.substring(valueStart, cursor)).toString())
                                        }
                                        cursor++
                                    }
                                    return@parse ValuePair(cursor,
                                            TextExtensions.trim(text.substring(valueStart, cursor)).toString())
                                } else {
                                    // Inside quotes, a backslash copies the next character
                                    // literally. A '"' closes the value only if nothing but spaces
                                    // follows it before ',', ';' or the end. Any other '"' is kept
                                    // as text.
                                    var cursor = paramEnd + 2
                                    val builder = StringBuilder()
                                    while (cursor <= text.length - 1) {
                                        val valueCh = text[cursor]
                                        if (valueCh == '"') {
                                            var after = cursor + 1
                                            val quoteEnd = after
                                            while (after < text.length && text[after] == ' ') {
                                                after++
                                            }
                                            if (after == text.length || text[after] == ';' || text[after] == ',') {
                                                // Scanning resumes just after the closing quote, so
                                                // the trailing spaces and separator are read again
                                                // by the outer scan.
                                                return@parse ValuePair(quoteEnd, builder.toString())
                                            }
                                        }
                                        // A backslash in the last position has nothing after it to
                                        // escape, so it is kept as itself.
                                        if (valueCh == '\\' && cursor < text.length - 1) {
                                            builder.append(text[cursor + 1])
                                            cursor += 2
                                            continue
                                        }
                                        builder.append(valueCh)
                                        cursor++
                                    }
                                    // When no closing quote is found, the raw text from the
                                    // opening quote to the end is kept, including that quote.
                                    return@parse ValuePair(cursor, text.substring(valueStart, cursor))
                                }
                            }
                            // Scanning resumes right after the value, at a ',' or ';', at the end,
                            // or just past a closing quote, so the outer scan sees the separator
                            // next.
                            val next = (parsed.first as Number).toInt()
                            addParam(params, text, index, paramEnd, parsed.second as String)
                            index = next
                            continue@scan
                        }
                        // A parameter ended by ',' or ';' without '=' gets an empty value, so "a;
                        // secure, b" gives "a" with parameter secure="".
                        addParam(params, text, index, paramEnd, "")
                        break
                    }
                    index = paramEnd
                    continue
                }
                @Suppress("UNCHECKED_CAST")
                (items.value as ArrayList<Any?>)
                        .add(HeaderEntry(TextExtensions.trim(text.substring(position, valueEnd ?: index)).toString(),
                                         if (params.isInitialized()) params.value as List<*> else empty))
                // Skips the ',' so the next entry starts after it.
                index++
            } else {
                @Suppress("UNCHECKED_CAST")
                (items.value as ArrayList<Any?>)
                        .add(HeaderEntry(TextExtensions.trim(text.substring(position, valueEnd ?: index)).toString(),
                                         if (params.isInitialized()) params.value as List<*> else empty))
            }
            // position now points past the ',' or at text.length, and the latter ends the outer
            // loop.
            position = index
            break
        }
    }
    if (items.isInitialized()) {
        return items.value as List<*>
    }
    return empty
}

/**
 * Trims the name between start and end and, unless it is blank, adds it with value; the first
 * parameter added creates the params list.
 */
fun addParam(params: LazyValue, text: String, start: Int, end: Int, value: String) {
    val name = TextExtensions.trim(text.substring(start, end)).toString()
    if (name.length == 0) {
        return
    }
    @Suppress("UNCHECKED_CAST")
    (params.value as ArrayList<Any?>).add(HeaderParam(name, value))
}

/**
 * Returns the packed range of whitespace surrounding [offset].
 */
fun whitespaceRangeAround(text: CharSequence, offset: Int): Long {
    // When offset does not touch whitespace, start and end both stay at offset and the range is
    // collapsed.
    var start = offset
    var codePointBefore: Int
    // Widens over whitespace in both directions, newlines and no-break spaces included. In "a  b"
    // at offset 2 this gives (1, 3).
    while (start > 0) {
        codePointBefore = Character.codePointBefore(text, start)
        if (!isWhitespace(codePointBefore)) {
            break
        }
        start -= Character.charCount(codePointBefore)
    }
    var end = offset
    var codePointAt: Int
    while (end < text.length) {
        codePointAt = Character.codePointAt(text, end)
        if (!isWhitespace(codePointAt)) {
            break
        }
        end += Character.charCount(codePointAt)
    }
    return SpanPacking.pack(start, end)
}

fun scale(modifier: Modifier, scaleX: Float, scaleY: Float): Modifier {
    // An identity scale returns the modifier unchanged instead of adding a layer.
    if (scaleX == 1.0f && scaleY == 1.0f) {
        return modifier
    }
    return GraphicsLayers.graphicsLayer(modifier, scaleX, scaleY, 0.0f, 0.0f, 0.0f, 0.0f,
            0.0f, null, false, 0, 0, 1048572)
}

fun findViewHolder(handler: ViewsHandler, semanticsId: Int): AndroidViewHolder? {
    // The scan follows the map's entry order, so when two nodes share a semantics id, the first in
    // that order wins.
    val iterator = (handler.layoutNodeToHolder.entries as Iterable<*>).iterator()
    var found: Any?
    do {
        if (!iterator.hasNext()) {
            found = null
            break
        }
        // Linear scan that returns the first holder whose node has this semantics id, or null when
        // none does.
        found = iterator.next()
    } while (((found as Map.Entry<*, *>).key as LayoutNode).semanticsId != semanticsId)
    val entry = found as Map.Entry<*, *>?
    if (entry != null) {
        return entry.value as AndroidViewHolder
    }
    return null
}

/**
 * Each call wraps the stream with its own new StreamTimeout.
 */
fun sourceOf(stream: InputStream): StreamSource {
    return StreamSource(stream, StreamTimeout())
}

fun toAndroidRect(bounds: IntBounds): Rect {
    return Rect(bounds.left, bounds.top, bounds.right, bounds.bottom)
}

fun toAndroidRect(bounds: androidx.compose.ui.geometry.Rect): Rect {
    // toInt truncates toward zero, so 1.9 becomes 1 and -1.9 becomes -1.
    return Rect(bounds.left.toInt(), bounds.top.toInt(), bounds.right.toInt(),
                bounds.bottom.toInt())
}

fun toAndroidRectF(bounds: androidx.compose.ui.geometry.Rect): RectF {
    return RectF(bounds.left, bounds.top, bounds.right, bounds.bottom)
}

/**
 * Int edges widen to Float exactly up to 2^24 in size; larger values may round to a nearby float.
 */
fun toBounds(rect: Rect): androidx.compose.ui.geometry.Rect {
    return androidx.compose.ui.geometry.Rect(rect.left.toFloat(), rect.top.toFloat(), rect.right.toFloat(), rect.bottom.toFloat())
}

fun toBounds(rect: RectF): androidx.compose.ui.geometry.Rect {
    return androidx.compose.ui.geometry.Rect(rect.left, rect.top, rect.right, rect.bottom)
}

fun toExtractedText(value: FieldValue): ExtractedText {
    val extracted = ExtractedText()
    val content = value.annotated.text
    extracted.text = content
    // partialStartOffset -1 marks this as a report of the whole text rather than a partial change.
    extracted.startOffset = 0
    extracted.partialEndOffset = content.length
    extracted.partialStartOffset = -1
    val selection = value.selection
    // Lower and upper bounds keep selectionStart ≤ selectionEnd even for a reversed selection.
    extracted.selectionStart = TextSpan.lowerBound(selection)
    extracted.selectionEnd = TextSpan.upperBound(selection)
    // Flag 1 is set only when the text contains no '\n'.
    extracted.flags = if (!TextExtensions.containsChar(value.annotated.text, '\n')) 1 else 0
    return extracted
}

fun toClassName(role: Int): String? {
    // Roles 2 and 4, like any role not listed here, map to null.
    if (role == 0) {
        return "android.widget.Button"
    }
    if (role == 1) {
        return "android.widget.CheckBox"
    }
    if (role == 3) {
        return "android.widget.RadioButton"
    }
    if (role == 5) {
        return "android.widget.ImageView"
    }
    if (role == 6) {
        return "android.widget.Spinner"
    }
    if (role == 7) {
        return "android.widget.NumberPicker"
    }
    return null
}

// Packs x into the high and y into the low 32 bits
fun toPackedOffset(point: PointF): Long {
    // For example, x = 1.0f has raw bits 0x3F800000, so the point (1, 0) packs to
    // 0x3F80000000000000.
    val x = point.x
    val y = point.y
    // The mask stops the sign bits of y from overwriting x.
    return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}

fun formatOneDecimal(value: Float): String {
    if (value.isNaN()) {
        return "NaN"
    }
    if (value.isInfinite()) {
        if (value < 0.0f) {
            return "-Infinity"
        }
        return "Infinity"
    }
    // digits is always 1 here, so factor is 10.
    val digits = Math.max(1, 0)
    val factor = Math.pow(10.0, digits.toDouble()).toFloat()
    val scaled = value * factor
    // toInt truncates toward zero, so negative values round differently: -1.25 gives -12, the
    // difference -0.5 fails the test, and the result is -1.2.
    val truncated = scaled.toInt()
    // Rounds half up by one decimal, e.g. 1.25 → 12.5 → 13 → 1.3.
    val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / factor
    if (digits > 0) {
        return rounded.toString()
    }
    return rounded.toInt().toString()
}
