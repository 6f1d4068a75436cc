/*
 * Implements one two-argument function whose behavior is chosen by the variant byte fixed at
 * construction. Some branches copy adjustment params with a new grain or LUT state, and some
 * extract keys or ids. Others emit composable content through a Composer, build or unpack save
 * lists, or order strings with one fixed first entry. The only type checks on the arguments are
 * the casts, so each caller must pair a variant with the argument types it expects.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.evrimex.colors.oppo.engine

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import renrevik.ui.image.colors.core.model.state.GlobalAdjustParams
import renrevik.ui.image.colors.core.model.state.GrainUiState
import renrevik.ui.image.colors.core.model.state.LutProcessUiState
import renrevik.ui.image.editor.layers.model.UiMarkupLayer

/**
 * The variant is a val, so one instance always runs the same branch.
 */
class DispatchFunction5(val variant: Byte) : BinaryLambda<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Byte values 0 to 28 select a branch, and any other value falls to else, which shows
        // ItemHost content. An argument of the wrong type fails with ClassCastException at its
        // cast.
        return when (variant) {
            0.toByte() -> {
                val params = p1 as GlobalAdjustParams
                val state = p2 as GrainUiState
                params.copy(grain = state)
            }

            1.toByte() -> {
                val layer = p2 as UiMarkupLayer
                layer.id
            }

            2.toByte() -> {
                val composer = p1 as Composer
                ContentHost.show(composer, ChangedFlags.update(1))
                Unit
            }

            3.toByte() -> {
                val composer = p1 as Composer
                val impl = composer as Composer
                // This group key must stay distinct from the one in variant 5, and endReplaceGroup
                // must follow so the composer's group stack stays balanced.
                impl.startReplaceGroup(-511854661)
                val style = StyleResolver.resolve(impl)
                val result = StyledValue(style, 48)
                impl.endReplaceGroup()
                result
            }

            4.toByte() -> {
                // Variants 4, 25 and 26 ignore both arguments and return Unit.
                Unit
            }

            5.toByte() -> {
                val composer = p1 as Composer
                val impl = composer as Composer
                impl.startReplaceGroup(1139152986)
                val style = StyleResolver.resolve(impl)
                val result = StyledValue(style, 16)
                impl.endReplaceGroup()
                result
            }

            6.toByte() -> {
                // The basic entry always sorts first.
                val first = p1 as String
                val second = p2 as String
                // Example: for "b" and "a" neither is the special value, so the result is
                // "b".compareTo("a"), which is positive. If both equal it, the first check wins
                // and gives -1.
                if (first == "\u57fa\u7840") {
                    -1
                } else if (second == "\u57fa\u7840") {
                    1
                } else {
                    first.compareTo(second)
                }
            }

            // Identical to variant 6.
            7.toByte() -> {
                // The basic entry always sorts first.
                val first = p1 as String
                val second = p2 as String
                if (first == "\u57fa\u7840") {
                    -1
                } else if (second == "\u57fa\u7840") {
                    1
                } else {
                    first.compareTo(second)
                }
            }

            8.toByte() -> {
                val entry = p2 as KeyedEntry
                entry.key()
            }

            9.toByte() -> {
                val params = p1 as GlobalAdjustParams
                val state = p2 as LutProcessUiState
                params.copy(lutProcess = state)
            }

            10.toByte() -> {
                SpringSpecs.create(1.0f, 400.0f, null, 4)
            }

            11.toByte() -> {
                val composer = p1 as Composer
                PanelHost.show(composer, ChangedFlags.update(1))
                Unit
            }

            12.toByte() -> {
                val record = p2 as ItemRecord
                record.id
            }

            13.toByte() -> {
                val composer = p1 as Composer
                SectionHost.show(composer, ChangedFlags.update(1))
                Unit
            }

            14.toByte() -> {
                val composer = p1 as Composer
                SectionHost.showAlternate(composer, ChangedFlags.update(1))
                Unit
            }

            15.toByte() -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val impl = composer as Composer
                // With changed = 2, (2 and 3) == 2 makes the first argument false, so the composer
                // may skip drawing and take the else branch.
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val icon = IconSet.horizontalFlip()
                    impl.startReplaceGroup(1019165817)
                    val tint = (impl.consume(ThemeLocals.localTheme) as ThemeValues).palette.contentColor
                    impl.endReplaceGroup()
                    IconView.draw(
                        icon,
                        "\u6c34\u5e73\u955c\u50cf",
                        LayoutSizes.size(Modifier, 22.0f),
                        tint,
                        impl,
                        432,
                        0
                    )
                } else {
                    // Even when skipping, the current group must be closed so that later
                    // composition lines up.
                    impl.skipToGroupEnd()
                }
                Unit
            }

            16.toByte() -> {
                // Returns [payload, saved index box], while variant 19 puts the saved box first
                // and the payload second, so the two list shapes are not interchangeable.
                val values = arrayOfNulls<Any>(2)
                val scope = p1 as SaveScope
                val tagged = p2 as TaggedValue
                values[0] = tagged.payload
                values[1] = androidx.compose.ui.text.anamorphicArray.anamorphic(IndexBox(tagged.index), BoxSavers.indexBox, scope)
                CollectionHelpers.listOfValues(values)
            }

            // Variants 17, 18 and 20 each unwrap a single field from the second argument.
            17.toByte() -> {
                (p2 as IndexBox).index
            }

            18.toByte() -> {
                (p2 as ValueBox).value
            }

            19.toByte() -> {
                val values = arrayOfNulls<Any>(2)
                val scope = p1 as SaveScope
                val paired = p2 as PairedValue
                values[0] = androidx.compose.ui.text.anamorphicArray.anamorphic(CodeBox(paired.code), BoxSavers.codeBox, scope)
                values[1] = paired.payload
                CollectionHelpers.listOfValues(values)
            }

            20.toByte() -> {
                (p2 as CodeBox).code
            }

            21.toByte() -> {
                val source = p1 as MatchSource
                val items = p2 as List<*>
                // Filters the list with the default rule before matching. Variant 22 does the same
                // with ListLambda variant 4, wraps a non-null match and passes null through.
                val filtered = ListMatching.filterBy(MatchRules.defaultRule, items, true)
                ListMatching.findMatch(source, filtered, ListLambda(items, 3))
            }

            22.toByte() -> {
                val source = p1 as MatchSource
                val items = p2 as List<*>
                val filtered = ListMatching.filterBy(MatchRules.defaultRule, items, true)
                val found = ListMatching.findMatch(source, filtered, ListLambda(items, 4))
                if (found != null) CollectionHelpers.wrapMatch(found) else null
            }

            23.toByte() -> {
                (p2 as StateHolder).snapshot()
            }

            24.toByte() -> {
                // Returns the constant 1 whatever the arguments.
                1
            }

            25.toByte() -> {
                Unit
            }

            26.toByte() -> {
                Unit
            }

            27.toByte() -> {
                val entry = p2 as TimedEntry
                // Converted with toInt, so a wider or fractional position is narrowed.
                entry.position.toInt()
            }

            28.toByte() -> {
                val entry = p2 as TabEntry
                entry.key
            }

            else -> {
                val composer = p1 as Composer
                ItemHost.show(composer, ChangedFlags.update(1))
                Unit
            }
        }
    }

    /**
     * The arity argument is ignored, and only the variant is kept.
     */
    constructor(arity: Int, variant: Byte) : this(variant)
}
