/*
 * Item content for lazy selection lists: given an item index, it emits one selectable entry from
 * the shared items list, marking the entry at selectedIndex as selected. The mode byte picks the
 * entry kind: a filter chip (0), a blend image thumbnail (1), a numbered frame (2) or a numbered
 * style (any other value). Each kind first settles the index's changed bits, lets the composer
 * skip unchanged entries, and remembers a SelectItemAction that carries the index and the shared
 * callback. SelectionListContent creates these objects and passes the item count that bounds the
 * index.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import java.util.List;

import renrevik.ui.image.editor.core.model.BlendFilterValue;
import renrevik.ui.image.editor.core.model.BlendImageValue;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;

public final class SelectionItemContent implements Function4 {

    /**
     * The items list must hold the type that the chosen mode casts to, and every index passed to
     * invoke must be below its size.
     */
    public SelectionItemContent(List items, int selectedIndex, UnaryFunction function, byte mode) {
        this.mode = mode;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.function = function;
    }

    @Override
    public final Object invoke(Object receiver, Object indexObj, Object composerObj, Object flagsObj) {
        // The receiver argument is never read. Only the index, the composer and the flags drive
        // the output.
        switch (this.mode) {
            case 0:
                int index = ((Integer) indexObj).intValue();
                Composer composer = (Composer) composerObj;
                int changedFlags = ((Integer) flagsObj).intValue();
                // Bits 4–5 (mask 48) describe the index argument. If the caller left them unset,
                // the composer is asked whether the index changed, and the answer is recorded as
                // 32 (changed) or 16 (unchanged).
                if ((changedFlags & 48) == 0) {
                    changedFlags |= ((ComposerImpl) composer).changedInstance(index) ? 32 : 16;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Masking with 145 keeps bits 7, 4 and 0, and the result equals 144 only when bits
                // 7 and 4 are set and force bit 0 is clear. For example, flags 144 allow a skip,
                // while 145 or 16 force execution; bit 0 is also passed as the second argument.
                if (composerImpl.shouldExecute((changedFlags & 145) != 144, changedFlags & 1)) {
                    boolean stringKey = ComposerKt.isTraceInProgress();
                    // The cast to BlendFilterValue fails with an exception if mode 0 is used with
                    // a list of another type.
                    BlendFilterValue filterValue = (BlendFilterValue) this.items.get(index);
                    int selectedIndex = this.selectedIndex;
                    boolean selected = selectedIndex == index;
                    // The scale target is 1.05 for the selected chip and 1.0 otherwise, and the
                    // animation eases between them when the selection moves.
                    State animateFloatAsState = AnimationSupport.animateFloat(selected ? 1.05f : 1.0f, null, "scale", null, composerImpl, 3072, 22);
                    // The background stays 0 unless the item is selected. The distinct
                    // replace-group keys keep each branch's composer slots apart.
                    long backgroundColor = 0;
                    if (selected) {
                        composerImpl.startReplaceGroup(-770927344);
                        backgroundColor = ColorSchemeRoles.background(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-770926670);
                        composerImpl.endReplaceGroup();
                    }
                    State animateColor = ColorAnimationKt.animateColor(backgroundColor, null, "bgColor", composerImpl, 384, 10);
                    long textColor;
                    if (selected) {
                        composerImpl.startReplaceGroup(-770920114);
                        textColor = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
                    } else {
                        composerImpl.startReplaceGroup(-770918857);
                        textColor = ColorSchemeRoles.onSurface(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
                    }
                    // This single endReplaceGroup closes whichever of the two groups opened above.
                    // Moving it into one branch would leave the other group unclosed.
                    composerImpl.endReplaceGroup();
                    State animateColor2 = ColorAnimationKt.animateColor(textColor, null, "textColor", composerImpl, 384, 10);
                    Modifier.Companion companion = Modifier.Companion;
                    float floatValue = ((Number) animateFloatAsState.getValue()).floatValue();
                    // The current animated scale is passed as both size arguments. It is combined
                    // with a 12-unit rounded shape, and the background uses the animated color.
                    Modifier background = FoundationModifiers.background(ModifierNodes.combine(EngineUtils.sized(companion, floatValue, floatValue), RoundedShapes.rounded(12.0f)), ColorValue.unbox(animateColor.getValue()), ShapeHolder.shape);
                    // The click action is rebuilt when the callback instance changed or the index
                    // is marked changed (bit 32), so it never keeps a stale index.
                    boolean changed = composerImpl.changed(this.function) | (changedFlags & 112) == 32;
                    Object rememberedValue = composerImpl.rememberedValue();
                    // The empty sentinel means nothing has been remembered yet, as on the first
                    // composition.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new SelectItemAction((byte) 0, index, this.function);
                        composerImpl.updateValue(rememberedValue);
                    }
                    // The click handler is applied to the background modifier, and then padding of
                    // 12 and 6 is added around the label.
                    Modifier clickable = LayoutPaddings.padding(FoundationModifiers.clickable(background, false, null, null, (Supplier2) rememberedValue, 15), 12.0f, 6.0f);
                    // Emits the layout node that wraps the label
                    MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(), false);
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, clickable);
                    Supplier2 constructor = NodeSetters.constructor;
                    // The node is created only while inserting new content; otherwise the existing
                    // node is reused. Either way, endNode below must close it.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composerImpl, NodeSetters.setMeasurePolicy, measurePolicy);
                    NodeUpdater.set(composerImpl, NodeSetters.setLocalMap, localMap);
                    // Boxed so that NodeUpdater.set can compare it with the previously stored key.
                    Integer compositeKey = hashCode;
                    NodeUpdater.set(composerImpl, NodeSetters.setCompositeKeyHash, compositeKey);
                    NodeUpdater.init(composerImpl, NodeSetters.initNode);
                    NodeUpdater.set(composerImpl, NodeSetters.setModifier, materialized);
                    // The label uses the animated text color, a scheme chosen by the selection
                    // state, and the label typography read from the composition local.
                    ButtonDefaults.label(filterValue.getName(), null, ColorValue.unbox(animateColor2.getValue()), 0L, null, selected ? ColorScheme.selectedScheme : ColorScheme.unselectedScheme, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeValues) composerImpl.consume(SelectionComposableKt.key)).typography.label, composerImpl, 0, 0, 131002);
                    composerImpl.endNode();
                } else {
                    // Skipping leaves the previously emitted chip in place when the index and
                    // force bit allow it.
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 1:
                int index2 = ((Integer) indexObj).intValue();
                Composer composer2 = (Composer) composerObj;
                int changedFlags2 = ((Integer) flagsObj).intValue();
                if ((changedFlags2 & 48) == 0) {
                    changedFlags2 |= ((ComposerImpl) composer2).changedInstance(index2) ? 32 : 16;
                }
                if (((ComposerImpl) composer2).shouldExecute((changedFlags2 & 145) != 144, changedFlags2 & 1)) {
                    boolean stringKey2 = ComposerKt.isTraceInProgress();
                    // Mode 1 expects BlendImageValue items. The name and the nullable thumbnail
                    // resource go directly to ComparisonFilter.render.
                    BlendImageValue imageValue = (BlendImageValue) this.items.get(index2);
                    String name = imageValue.getName();
                    Integer thumbRes = imageValue.getThumbRes();
                    boolean selected2 = this.selectedIndex == index2;
                    boolean changed2 = ((ComposerImpl) composer2).changed(this.function) | ((changedFlags2 & 112) == 32);
                    Object rememberedValue2 = ((ComposerImpl) composer2).rememberedValue();
                    if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        // Action tag 1 marks a blend-image selection. The same index and callback
                        // are captured as in the other modes.
                        rememberedValue2 = new SelectItemAction((byte) 1, index2, this.function);
                        ((ComposerImpl) composer2).updateValue(rememberedValue2);
                    }
                    ComparisonFilter.render(name, null, thumbRes, selected2, (Supplier2) rememberedValue2, (ComposerImpl) composer2, 0, 2);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 2:
                int index3 = ((Integer) indexObj).intValue();
                Composer composer3 = (Composer) composerObj;
                int changedFlags3 = ((Integer) flagsObj).intValue();
                if ((changedFlags3 & 48) == 0) {
                    changedFlags3 |= ((ComposerImpl) composer3).changedInstance(index3) ? 32 : 16;
                }
                if (((ComposerImpl) composer3).shouldExecute((changedFlags3 & 145) != 144, changedFlags3 & 1)) {
                    boolean stringKey3 = ComposerKt.isTraceInProgress();
                    FrameItem frameItem = (FrameItem) this.items.get(index3);
                    // The label number is one-based, so index 0 passes 1 to the formatter.
                    String format = EngineHelpers.format(index3 + 1, "Frame ");
                    Integer thumbRes2 = frameItem.thumbRes;
                    boolean selected3 = this.selectedIndex == index3;
                    boolean changed3 = ((ComposerImpl) composer3).changed(this.function) | ((changedFlags3 & 112) == 32);
                    Object rememberedValue3 = ((ComposerImpl) composer3).rememberedValue();
                    if (changed3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        // Tag 8 distinguishes frame selections, and the remembered action is
                        // rebuilt under the same conditions as the other modes.
                        rememberedValue3 = new SelectItemAction((byte) 8, index3, this.function);
                        ((ComposerImpl) composer3).updateValue(rememberedValue3);
                    }
                    ModifierBlock.render(format, thumbRes2, null, selected3, (Supplier2) rememberedValue3, (ComposerImpl) composer3, 0, 4);
                } else {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            default:
                int index4 = ((Integer) indexObj).intValue();
                Composer composer4 = (Composer) composerObj;
                int changedFlags4 = ((Integer) flagsObj).intValue();
                if ((changedFlags4 & 48) == 0) {
                    changedFlags4 |= ((ComposerImpl) composer4).changedInstance(index4) ? 32 : 16;
                }
                if (((ComposerImpl) composer4).shouldExecute((changedFlags4 & 145) != 144, changedFlags4 & 1)) {
                    boolean stringKey4 = ComposerKt.isTraceInProgress();
                    // Style items must be Numbers. Only their int value is used, and it is passed
                    // as the second render argument.
                    int styleValue = ((Number) this.items.get(index4)).intValue();
                    String format2 = EngineHelpers.format(index4 + 1, "Style ");
                    boolean selected4 = this.selectedIndex == index4;
                    boolean changed4 = ((ComposerImpl) composer4).changed(this.function) | ((changedFlags4 & 112) == 32);
                    Object rememberedValue4 = ((ComposerImpl) composer4).rememberedValue();
                    if (changed4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                        // Tag 10 is used for style selections.
                        rememberedValue4 = new SelectItemAction((byte) 10, index4, this.function);
                        ((ComposerImpl) composer4).updateValue(rememberedValue4);
                    }
                    ColorRangeControlKt.render(format2, Integer.valueOf(styleValue), null, selected4, (Supplier2) rememberedValue4, (ComposerImpl) composer4, 0, 4);
                } else {
                    ((ComposerImpl) composer4).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }

    public final byte mode;
    public final List items;
    public final int selectedIndex;
    public final UnaryFunction function;
}
