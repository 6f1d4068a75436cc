/*
 * Draws a color picker: a row of round color dots above three labeled sliders, each slider sending
 * its value to its own callback. show lays out a column holding the dot row, a 12-unit spacer and
 * three colorSlider calls. The dot whose index equals the selected index is drawn larger,
 * outlined, labeled with its name and given two click actions, while the others only select. Both
 * methods compare their inputs with the previous pass through bitmask flags, skip work when
 * nothing changed, and register a restart block that replays the same arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.util.List;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.ComposerKt;

public abstract class HslColorPicker {
    /**
     * Eight dots whose index equals their list position, 0 to 7; show compares these indexes with
     * the selected index and prints the name on the selected dot only.
     */
    public static final List COLORS = CollectionsKt.listOf(new ColorDot[]{new ColorDot("\u7ea2", 0, -206416128245760L), new ColorDot("\u6a59", 1, -131941395333120L), new ColorDot("\u9ec4", 2, -38482906972160L), new ColorDot("\u7eff", 3, -52692703191760896L), new ColorDot("\u9752", 4, -71832417492533248L), new ColorDot("\u84dd", 5, -52766666823565312L), new ColorDot("\u7d2b", 6, -28916060593848320L), new ColorDot("\u54c1", 7, -205978041581568L)});

    /**
     * f, f2 and f3 feed the three sliders in that order, and i is the selected dot index; a value
     * matching no index from 0 to 7 leaves every dot unselected.
     */
    public static final void show(float f, float f2, float f3, int i, UnaryFunction onThemeSelected, UnaryFunction onHueChange, UnaryFunction onSaturationChange, UnaryFunction onLightnessChange, Modifier modifier, UnaryFunction onChangeFinished, Supplier2 onSelectedClick, Composer composer, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1557037103);
        // Packs one flag per argument into 3-bit slots from bit 1 upward: 4 or 2 for f, 32 or 16
        // for f2, and so on by factors of 8, the larger value meaning changed. The bits at
        // 0x6000000 are set to a constant in place of comparing modifier, and i2's own bits are
        // kept.
        int changed2 = i2 | (composerImpl.changed(f) ? 4 : 2) | (composerImpl.changed(f2) ? 32 : 16) | (composerImpl.changed(f3) ? 256 : 128) | (composerImpl.changed(i) ? 2048 : 1024) | (composerImpl.changedInstance(onHueChange) ? 131072 : 65536) | (composerImpl.changedInstance(onSaturationChange) ? 1048576 : 524288) | (composerImpl.changedInstance(onLightnessChange) ? 8388608 : 4194304) | 0x6000000 | (composerImpl.changedInstance(onChangeFinished) ? 536870912 : 268435456);
        int changed;
        // onSelectedClick's slot would start at bit 31 and not fit, so its flag sits in a separate
        // int, 4 if changed and 2 if not.
        if (composerImpl.changedInstance(onSelectedClick)) {
            changed = 4;
        } else {
            changed = 2;
        }
        Modifier modifier2;
        // The body runs unless every slot of changed2 shows the unchanged pattern with bit 0 clear
        // and onSelectedClick is unchanged; the lowest bit of changed2 also goes to shouldExecute.
        // Otherwise skipToGroupEnd keeps the previous output and nodes.
        if (composerImpl.shouldExecute((306783379 & changed2) != 306783378 || (changed & 3) != 2, changed2 & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            boolean marker = ComposerKt.isTraceInProgress();
            // Full-width column with 16 of padding; its children are stacked from the top and
            // centered horizontally.
            Modifier padded = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), 16.0F, 0.0F, 2);
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal horizontal = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(LayoutArrangements.Top, horizontal, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composerImpl, padded);
            ComposeUiNode.Companion.getClass();
            Supplier2 constructor = UiNodeSetters.constructor;
            // On the first pass the node is created with the shared constructor; later passes
            // reuse it, and the setters that follow apply policy, locals, key hash and modifier to
            // whichever node is current.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = UiNodeSetters.setLocalMap;
            NodeUpdater.set(composerImpl, setLocalMap, localMap);
            Integer keyHash = hashCode;
            Function2 setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash;
            NodeUpdater.set(composerImpl, setCompositeKeyHash, keyHash);
            Function1 applyKeyHash = UiNodeSetters.applyKeyHash;
            NodeUpdater.apply(composerImpl, applyKeyHash);
            Function2 setModifier = UiNodeSetters.setModifier;
            NodeUpdater.set(composerImpl, setModifier, materializeModifier);
            // Row for the dots: full width, arranged from the start edge and centered vertically.
            Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            BiasAlignment.Vertical vertical = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutArrangements.Start, vertical, composerImpl, 54);
            int rowHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, rowLocalMap);
            // Sets and applies the key hash in one helper call, the same two steps done separately
            // for the column.
            ModifierUtils.setKeyHashAndApply(rowHashCode, composerImpl, setCompositeKeyHash, composerImpl, applyKeyHash);
            NodeUpdater.set(composerImpl, setModifier, materializeModifier2);
            // One replace group wraps the whole loop; it is closed after the loop and before the
            // row node.
            composerImpl.startReplaceGroup(626288369);
            for (ColorDot colorDot : (List<ColorDot>) HslColorPicker.COLORS) {
                // Example: with i = 2 only the dot at index 2 is selected, so it gets size 28
                // instead of 22, a 2.0 border instead of a 1.0 border at 0.3 alpha, two click
                // actions and a text label.
                boolean z = colorDot.index == i;
                Modifier.Companion companion1 = Modifier.Companion;
                Modifier sized = LayoutSizes.size(companion1, z ? 28.0F : 22.0F);
                RoundedCornerShape shape = RoundedCornerShapeKt.getCircleShape();
                // Clipping to the circle before the background keeps the fill round; border and
                // click handling are chained on afterwards.
                Modifier background = FoundationModifiers.background(ClipKt.clip(sized, shape), colorDot.color, BasicShapes.rectangle);
                Modifier border;
                if (z) {
                    border = StreamCloser.border(companion1, 2.0F, -71776673111998464L, shape);
                } else {
                    ColorValue.Companion.getClass();
                    border = StreamCloser.border(companion1, 1.0F, ColorValue.withAlpha(0.3F, -4294967296L), shape);
                }
                Modifier then = background.then(border);
                Object empty = Composer.Companion.getEmpty();
                Modifier clickable;
                if (z) {
                    // Each branch uses its own group key; the selected branch remembers two values
                    // and the other branch one, so separate groups keep a dot that switches
                    // branches from reading the other branch's slots.
                    composerImpl.startReplaceGroup(2111238305);
                    // Example: a changed onSelectedClick gives changed = 4, so 4 & 0xe == 4 and a
                    // new ActionHolder replaces the remembered one; unchanged gives 2, and the old
                    // holder stays unless the slot is still empty.
                    boolean z2 = (changed & 0xe) == 4;
                    Object rememberedValue = composerImpl.rememberedValue();
                    remember: {
                        if (!z2) {
                            Composer.Companion.getClass();
                            if (rememberedValue != empty) {
                                break remember;
                            }
                        }
                        rememberedValue = new ActionHolder(onSelectedClick, (byte) 23);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    Supplier2 onSecondaryClick = (Supplier2) rememberedValue;
                    // The selection action is rebuilt only when the dot or onThemeSelected changes
                    // or nothing has been remembered yet.
                    boolean dotChanged = composerImpl.changed(colorDot) | composerImpl.changedInstance(onThemeSelected);
                    Object rememberedClick = composerImpl.rememberedValue();
                    rememberClick: {
                        if (!dotChanged) {
                            Composer.Companion.getClass();
                            if (rememberedClick != empty) {
                                break rememberClick;
                            }
                        }
                        rememberedClick = new SelectColorAction(onThemeSelected, colorDot, (byte) 0);
                        composerImpl.updateRememberedValue(rememberedClick);
                    }
                    // Passes the remembered ActionHolder and the selection action as its two
                    // callbacks, so the selected dot answers two gestures while the others answer
                    // one.
                    clickable = FoundationModifiers.combinedClickable(companion1, null, null, onSecondaryClick, (Supplier2) rememberedClick, 223);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(2111532464);
                    boolean dotChanged = composerImpl.changed(colorDot) | composerImpl.changedInstance(onThemeSelected);
                    Object rememberedClick = composerImpl.rememberedValue();
                    rememberClick: {
                        if (!dotChanged) {
                            Composer.Companion.getClass();
                            if (rememberedClick != empty) {
                                break rememberClick;
                            }
                        }
                        rememberedClick = new SelectColorAction(onThemeSelected, colorDot, (byte) 1);
                        composerImpl.updateRememberedValue(rememberedClick);
                    }
                    clickable = FoundationModifiers.clickable(companion1, false, null, null, (Supplier2) rememberedClick, 15);
                    composerImpl.endReplaceGroup();
                }
                Modifier dotModifier = then.then(clickable);
                Alignment.Companion.getClass();
                // Each dot is its own box with centered content, which puts the selected dot's
                // label in the middle of the circle.
                MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(), false);
                boolean dotMarker = ComposerKt.isTraceInProgress();
                int dotHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap dotLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materializeModifier3 = ComposedModifierKt.materializeModifier(composerImpl, dotModifier);
                ComposeUiNode.Companion.getClass();
                Supplier2 dotConstructor = UiNodeSetters.constructor;
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(dotConstructor);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, UiNodeSetters.setMeasurePolicy, boxPolicy);
                NodeUpdater.set(composerImpl, UiNodeSetters.setLocalMap, dotLocalMap);
                Integer dotKeyHash = dotHashCode;
                NodeUpdater.set(composerImpl, UiNodeSetters.setCompositeKeyHash, dotKeyHash);
                NodeUpdater.apply(composerImpl, UiNodeSetters.applyKeyHash);
                NodeUpdater.set(composerImpl, UiNodeSetters.setModifier, materializeModifier3);
                // Only the selected dot shows its name, at 9 sp with DOT_LABEL weight; the other
                // branch opens and closes an empty group so both paths leave the group structure
                // in step.
                if (z) {
                    composerImpl.startReplaceGroup(-752076531);
                    String name = colorDot.name;
                    ColorValue.Companion.getClass();
                    long fontSize = TextUnitKt.getSp(9);
                    FontWeight.Companion.getClass();
                    TextComposables.text(name, null, -4294967296L, fontSize, null, FontWeightValue.DOT_LABEL, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 1597824, 0, 262058);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-751809373);
                    composerImpl.endReplaceGroup();
                }
                // Closes this dot's box; each startReusableNode above must be matched by one
                // endNode in the same nesting order.
                composerImpl.endNode();
            }
            composerImpl.endReplaceGroup();
            // Closes the dot row, so the spacer and sliders that follow are emitted into the
            // column below it.
            composerImpl.endNode();
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(Modifier.Companion, 12.0F), composerImpl, 0);
            // All three sliders use the range -1 to 1, and f, f2 and f3 are passed through
            // unchanged.
            FloatBounds hueRange = new FloatBounds(-1.0F, 1.0F);
            // Moves onChangeFinished's slot from bits 28-30 down to bits 13-15, colorSlider's slot
            // for that argument; e.g. bit 29 (changed) becomes 16384, which colorSlider reads as
            // changed.
            int finishedFlags = changed2 >> 15 & 0xe000;
            // In each call the value's flags move into slot 1 (0x70) and the callback's flags into
            // slot 3 (0x1c00), and 6 fills the label slot so colorSlider never compares the
            // literal text; range's slot stays 0, so colorSlider compares range itself.
            colorSlider("H 色相", f, hueRange, onHueChange, onChangeFinished, composerImpl, changed2 << 3 & 0x70 | 6 | changed2 >> 6 & 0x1c00 | finishedFlags);
            colorSlider("S 饱和", f2, new FloatBounds(-1.0F, 1.0F), onSaturationChange, onChangeFinished, composerImpl, changed2 & 0x70 | 6 | changed2 >> 9 & 0x1c00 | finishedFlags);
            colorSlider("L 明度", f3, new FloatBounds(-1.0F, 1.0F), onLightnessChange, onChangeFinished, composerImpl, changed2 >> 3 & 0x70 | 6 | changed2 >> 12 & 0x1c00 | finishedFlags);
            composerImpl.endNode();
            // The restart block gets Modifier.Companion when the body ran and the caller's
            // modifier when it was skipped.
            modifier2 = companion;
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        // endRestartGroup returns null when no restart scope is needed; otherwise ColorPickerBlock
        // captures every argument and i2 so the picker can recompose on its own with the same
        // inputs.
        androidx.compose.runtime.ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            ColorPickerBlock block = new ColorPickerBlock(f, f2, f3, i, onThemeSelected, onHueChange, onSaturationChange, onLightnessChange, modifier2, onChangeFinished, onSelectedClick, i2);
            ((RecomposeScopeImpl) scopeUpdater).updateScope(block);
        }
    }

    /**
     * Draws one labeled row: the label text with a padding of 8, then a weighted box holding
     * ColorTuningScreen.slider, which reports values to onValueChange and onChangeFinished.
     */
    public static final void colorSlider(String str, float f, FloatBounds range, UnaryFunction onValueChange, UnaryFunction onChangeFinished, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1639355897);
        int changed;
        // A nonzero slot in i means the caller already knows whether this argument changed, so it
        // is not compared again; show passes 6 for str, so the label is never compared.
        if ((i & 6) == 0) {
            changed = (composerImpl.changed(str) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 48) == 0) {
            changed |= composerImpl.changed(f) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            changed |= composerImpl.changed(range) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            changed |= composerImpl.changedInstance(onValueChange) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            changed |= composerImpl.changedInstance(onChangeFinished) ? 16384 : 8192;
        }
        // 9363 picks bit 0 and the low bit of each of the five slots. Example: all unchanged gives
        // 2|16|128|1024|8192 = 9362, which matches and skips; show's 6 for str gives 9366, still
        // 9362 after masking.
        if (composerImpl.shouldExecute(9362 != (changed & 9363), changed & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillWholeMaxWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            Alignment.Companion.getClass();
            BiasAlignment.Vertical vertical = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutArrangements.Center, vertical, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composerImpl, fillWholeMaxWidth);
            ComposeUiNode.Companion.getClass();
            Supplier2 constructor = UiNodeSetters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
            Function2 setLocalMap = UiNodeSetters.setLocalMap;
            NodeUpdater.set(composerImpl, setLocalMap, localMap);
            Integer keyHash = hashCode;
            Function2 setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash;
            NodeUpdater.set(composerImpl, setCompositeKeyHash, keyHash);
            Function1 applyKeyHash = UiNodeSetters.applyKeyHash;
            NodeUpdater.apply(composerImpl, applyKeyHash);
            Function2 setModifier = UiNodeSetters.setModifier;
            NodeUpdater.set(composerImpl, setModifier, materializeModifier);
            ColorValue.Companion.getClass();
            // The label is drawn at 11 sp in a color at 0.65 alpha with SLIDER_LABEL weight, and
            // only str's change bits (changed & 14) are forwarded to the text.
            long labelColor = ColorValue.withAlpha(0.65F, -4294967296L);
            long fontSize = TextUnitKt.getSp(11);
            FontWeight.Companion.getClass();
            FontWeightValue labelWeight = FontWeightValue.SLIDER_LABEL;
            TextComposables.text(str, LayoutPaddings.padding(companion, 0.0F, 0.0F, 8.0F, 0.0F, 11), labelColor, fontSize, null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, changed & 14 | 0x1861b0, 0, 262056);
            // Weight 1 lets the slider box take whatever width the label leaves in the row.
            Modifier weight$default = ModifierUtils.weight(1.0F, true, companion);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
            int boxHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(composerImpl, weight$default);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, boxLocalMap);
            ModifierUtils.setKeyHashAndApply(boxHashCode, composerImpl, setCompositeKeyHash, composerImpl, applyKeyHash);
            NodeUpdater.set(composerImpl, setModifier, materializeModifier2);
            // Shifting changed right by 3 drops str's slot, so f, range and onValueChange each
            // move down one slot (masked by 0x3fe), while onChangeFinished keeps bits 13-15.
            ColorTuningScreen.slider(f, changed >> 3 & 0x3fe | changed & 0xe000, 40, null, range, composerImpl, null, onValueChange, onChangeFinished);
            composerImpl.endNode();
            // Closes the slider box and then the row, matching the two startReusableNode calls in
            // reverse order.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            // Replays the same arguments and flags i when this row's scope recomposes on its own.
            ColorSliderBlock block = new ColorSliderBlock(str, f, range, onValueChange, onChangeFinished, i);
            ((RecomposeScopeImpl) scopeUpdater).updateScope(block);
        }
    }
}
