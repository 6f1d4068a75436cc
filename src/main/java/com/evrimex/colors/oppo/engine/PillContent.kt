/*
 * Composes one item of a lazy list of colour names; the list calls it with the item scope, index,
 * composer and change flags. Both variants derive dirty bits for the scope and index, skip the
 * item when the composer allows, and otherwise emit one box layout node by hand, writing its
 * measure policy, locals and modifier through NodeUpdater. The box's modifier holds a remembered
 * NameClickAction that passes the item's name to onSelect. The pill variant animates background
 * and text between colour-scheme roles, while the swatch variant fills a circle with the parsed
 * colour and adds a border and check icon. Each startReplaceGroup has a matching endReplaceGroup,
 * and startNode an endNode, on every path.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.materialize
import androidx.compose.ui.Alignment

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.text.font.FontWeight
/**
 * Lazy list item content for a list of colour names.
 * Variant 0 draws a text pill, any other variant draws a colour swatch with a check mark when selected.
 */
class PillContent(
    @JvmField val items: List<String>,
    @JvmField val selected: String?,
    @JvmField val onSelect: UnaryFunction<Any?, Any?>,
    @JvmField val variant: Byte
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(
        scope: Any?,
        index: Any?,
        composer: Any?,
        changed: Any?
    ): Any? {
        when (variant.toInt()) {
            0 -> {
                // The list passes untyped arguments; an argument of any other type throws
                // ClassCastException at these casts.
                val itemScope = scope as androidx.compose.foundation.lazy.LazyItemScope
                val position = (index as Number).toInt()
                val composerOp = composer as Composer
                val changedFlags = (changed as Number).toInt()
                var dirty: Int
                // Bits 1 and 2 (mask 6) describe the scope; if the caller set neither, the
                // composer is asked and 4 is recorded for changed, 2 for unchanged.
                if ((changedFlags and 6) == 0) {
                    dirty = changedFlags or (if (!(composerOp as Composer).changed(itemScope)) 2 else 4)
                } else {
                    dirty = changedFlags
                }
                // Bits 4 and 5 (mask 0x30) do the same for the index: 32 if it changed, 16 if not.
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if ((composerOp as Composer).changed(position)) 32 else 16)
                }
                // Mask 0x93 keeps bits 0, 1, 4 and 7, and only 146 (bits 1, 4 and 7) allows
                // skipping. Example: with no caller flags and both inputs unchanged, dirty is 18,
                // which masks to 18, so the body still runs; skipping also needs bit 7 from the
                // caller and bit 0 clear.
                val shouldRecompose = (dirty and 0x93) != 146
                val impl = composerOp as Composer
                // When the composer declines to execute, skipToGroupEnd below keeps this item's
                // previous output.
                if (impl.shouldExecute(shouldRecompose, dirty and 1)) {
                    val marker = ComposeMarkers.DEFAULT
                    // The index must lie within items, otherwise this throws
                    // IndexOutOfBoundsException.
                    val name = items[position]
                    impl.startReplaceGroup(1240152301)
                    // Exact, case-sensitive comparison; a null selected never matches because name
                    // is non-null.
                    val isSelected = name == selected
                    val backgroundTarget: Long
                    // Each branch opens its own group so the composer can tell the paths apart;
                    // only the selected path reads the colour scheme, and the unselected
                    // background target is the packed value 0L.
                    if (isSelected) {
                        impl.startReplaceGroup(1240290932)
                        backgroundTarget = ColorSchemeRoles.primary(MaterialThemeReads.colorScheme(impl))
                        impl.endReplaceGroup()
                    } else {
                        impl.startReplaceGroup(1240370726)
                        impl.endReplaceGroup()
                        backgroundTarget = 0L
                    }
                    // Background and text use the same tween spec, so a change of selection
                    // animates both colours together instead of switching at once.
                    val background = ColorAnimations.animateColor(
                        backgroundTarget, ComposeUtils.tweenSpec(180, 0, null, 6),
                        "pillBgColor", impl, 432, 8
                    )
                    val textTarget: Long
                    if (isSelected) {
                        impl.startReplaceGroup(1240641046)
                        textTarget = ColorSchemeRoles.onPrimary(MaterialThemeReads.colorScheme(impl))
                        impl.endReplaceGroup()
                    } else {
                        impl.startReplaceGroup(1240719693)
                        textTarget = ColorSchemeRoles.onSurface(MaterialThemeReads.colorScheme(impl))
                        impl.endReplaceGroup()
                    }
                    val textColor = ColorAnimations.animateColor(
                        textTarget, ComposeUtils.tweenSpec(180, 0, null, 6),
                        "pillTextColor", impl, 432, 8
                    )
                    // The 26-high pill is clipped to CircleShape before its background is drawn,
                    // so the animated fill has rounded ends; the current animated value is read on
                    // each composition.
                    val pillModifier = FoundationModifiers.background(
                        ModifierClips.clip(
                            LayoutSizes.height(Modifier, 26.0f),
                            CircleShape
                        ),
                        (background.value as PackedColor).packed, BasicShapes.RECTANGLE
                    )
                    // Remembered click handler, recreated when the callback or the name changes.
                    val inputsChanged = impl.changed(onSelect) or impl.changed(name)
                    // Both changed() calls run every time because or does not short-circuit, which
                    // keeps the composer's checks in the same order; ComposeSlots.EMPTY marks an
                    // unwritten slot, so the first composition always stores a new action.
                    var clickAction = impl.rememberedValue()
                    if (inputsChanged || clickAction === ComposeSlots.EMPTY) {
                        clickAction = NameClickAction(onSelect, name, 0.toByte())
                        impl.updateRememberedValue(clickAction)
                    }
                    val padded = LayoutPaddings.padding(
                        FoundationModifiers.clickable(
                            pillModifier, false, null, null, clickAction as Function0<Any?>, 15
                        ),
                        14.0f, 0.0f, 2
                    )
                    // Emits a box node with centered content.
                    val measurePolicy = androidx.compose.foundation.layout.anamorphicBlock.anamorphicBinder(
                        Alignment.Center, false
                    )
                    // The key hash, composition locals and materialized modifier are gathered
                    // before the node starts and written into it right after.
                    val keyHash = impl.compositeKeyHashCode.hashCode()
                    val localMap = impl.currentCompositionLocalMap
                    val nodeModifier = impl.materialize(padded)
                    val nodeFactory = UiNodeCallbacks.CONSTRUCTOR
                    impl.startNode()
                    // inserting is true when this slot is composed for the first time, so a new
                    // node is created; later passes reuse the existing node.
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    // The text emitted below, before endNode, becomes this box's only child and is
                    // centered by the Alignment.Center measure policy.
                    NodeUpdater.set(impl, UiNodeCallbacks.SET_MEASURE_POLICY, measurePolicy)
                    NodeUpdater.set(impl, UiNodeCallbacks.SET_LOCAL_MAP, localMap)
                    NodeUpdater.set(impl, UiNodeCallbacks.SET_KEY_HASH, keyHash)
                    NodeUpdater.apply(impl, UiNodeCallbacks.UPDATE_HOOK)
                    NodeUpdater.set(impl, UiNodeCallbacks.SET_MODIFIER, nodeModifier)
                    // Font size and line height are both 12 sp; the current LOCAL_STYLE is read
                    // from the composition and copied as the base text style.
                    val fontSize = TextUnits.sp(12)
                    val lineHeight = TextUnits.sp(12)
                    val style = TextStyleSpec.copyWith(
                        impl.consume(TextComponents.LOCAL_STYLE) as TextStyle, 0L, 0L, null, null, 0L,
                        null, null, 0L, ExtraTextStyle(), null, 16252927
                    )
                    // Selection is also shown by weight: bold when selected, normal otherwise.
                    val weight = if (isSelected) FontWeight.BOLD else FontWeight.NORMAL
                    TextComponents.text(
                        name, null, (textColor.value as PackedColor).packed,
                        fontSize, null, weight, null, 0L, null, TextAlignments.fromCode(TextAlignment.Companion, 3),
                        lineHeight, 0, false, 0, 0, style, impl, 24576, 48, 127914
                    )
                    // endNode closes the box, and endReplaceGroup closes the group opened before
                    // the selection check.
                    impl.endNode()
                    impl.endReplaceGroup()
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Same argument casts and dirty-bit handling as the pill variant: 4 or 2 for the
                // scope, 32 or 16 for the index.
                val itemScope = scope as androidx.compose.foundation.lazy.LazyItemScope
                val position = (index as Number).toInt()
                val composerOp = composer as Composer
                val changedFlags = (changed as Number).toInt()
                var dirty: Int
                if ((changedFlags and 6) == 0) {
                    dirty = changedFlags or (if ((composerOp as Composer).changed(itemScope)) 4 else 2)
                } else {
                    dirty = changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if ((composerOp as Composer).changed(position)) 32 else 16)
                }
                val shouldRecompose = (dirty and 0x93) != 146
                val impl = composerOp as Composer
                if (impl.shouldExecute(shouldRecompose, dirty and 1)) {
                    val marker = ComposeMarkers.DEFAULT
                    val name = items[position]
                    impl.startReplaceGroup(150495631)
                    // The parsed colour's ARGB int is moved into the high 32 bits of a Long, and
                    // the Int-to-Long sign extension is shifted out, so 0xFF00FF00 becomes
                    // 0xFF00FF0000000000.
                    val fill = ColorParsing.parse(name).toArgbInt().toLong() shl 32
                    // Unlike the pill variant this ignores case, so "Red" selects the name "red";
                    // a null selected gives false.
                    val isSelected = selected.equals(name, ignoreCase = true)
                    val companion: Modifier.Companion = Modifier
                    val swatchModifier = LayoutSizes.size(
                        companion, 24.0f
                    )
                    val shape: RoundedCornerShape = CircleShape
                    val filled = FoundationModifiers.background(
                        ModifierClips.clip(swatchModifier, shape), fill, BasicShapes.RECTANGLE
                    )
                    // A selected swatch gets a 2-wide border in the theme highlight, the others a
                    // 1-wide border.
                    val borderWidth = if (isSelected) 2.0f else 1.0f
                    // Default check tint; the same value at 0.35 alpha also serves as the
                    // unselected border colour.
                    var checkTint = -4294967296L
                    val borderColor: Long
                    if (isSelected) {
                        impl.startReplaceGroup(-1796246967)
                        // The highlight comes from the AppTheme provided through LOCAL_THEME, not
                        // from the colour scheme the pill variant reads.
                        borderColor = (impl.consume(ThemeLocals.LOCAL_THEME) as AppTheme).colors.highlight
                        impl.endReplaceGroup()
                    } else {
                        impl.startReplaceGroup(-1796246155)
                        impl.endReplaceGroup()
                        borderColor = ColorValue.withAlpha(0.35f, -4294967296L)
                    }
                    // The border uses the same CircleShape as the clip, so it follows the swatch's
                    // edge.
                    val bordered = ComposeUtils.withBorder(filled, borderWidth, borderColor, shape)
                    // Remembered click handler, recreated when the callback or the name changes.
                    val inputsChanged = impl.changed(onSelect) or impl.changed(name)
                    // Same remembered-action rule as the pill variant, with the action built for
                    // variant 1.
                    var clickAction = impl.rememberedValue()
                    if (inputsChanged || clickAction === ComposeSlots.EMPTY) {
                        clickAction = NameClickAction(onSelect, name, 1.toByte())
                        impl.updateRememberedValue(clickAction)
                    }
                    val clickable = FoundationModifiers.clickable(
                        bordered, false, null, null, clickAction as Function0<Any?>, 15
                    )
                    // Emits a box node with centered content.
                    val measurePolicy = androidx.compose.foundation.layout.anamorphicBlock.anamorphicBinder(
                        Alignment.Center, false
                    )
                    val keyHash = impl.compositeKeyHashCode.hashCode()
                    val localMap = impl.currentCompositionLocalMap
                    val nodeModifier = impl.materialize(clickable)
                    val nodeFactory = UiNodeCallbacks.CONSTRUCTOR
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdater.set(impl, UiNodeCallbacks.SET_MEASURE_POLICY, measurePolicy)
                    NodeUpdater.set(impl, UiNodeCallbacks.SET_LOCAL_MAP, localMap)
                    NodeUpdater.set(impl, UiNodeCallbacks.SET_KEY_HASH, keyHash)
                    NodeUpdater.apply(impl, UiNodeCallbacks.UPDATE_HOOK)
                    NodeUpdater.set(impl, UiNodeCallbacks.SET_MODIFIER, nodeModifier)
                    // The check icon is emitted inside the box node only for the selected name;
                    // the empty else group keeps the groups matched on both paths.
                    if (isSelected) {
                        impl.startReplaceGroup(-1625171070)
                        val checkIcon = IconSet.checkMark()
                        // Dark check mark on light swatches, white otherwise.
                        if (ColorParsing.parse(name).r > 0.6f
                            && ColorParsing.parse(name).g > 0.6f
                        ) {
                            checkTint = -72057594037927936L
                        }
                        // The 12-size icon is centered in the 24-size swatch by the box's
                        // Alignment.Center policy.
                        IconComponents.icon(
                            checkIcon, null,
                            LayoutSizes.size(companion, 12.0f),
                            checkTint, impl, 432, 0
                        )
                        impl.endReplaceGroup()
                    } else {
                        impl.startReplaceGroup(-1624841850)
                        impl.endReplaceGroup()
                    }
                    impl.endNode()
                    impl.endReplaceGroup()
                } else {
                    // Unchanged inputs skip straight to the end of this item's group.
                    impl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
