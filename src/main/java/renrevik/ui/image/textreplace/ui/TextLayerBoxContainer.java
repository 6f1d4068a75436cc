/*
 * Lays out text layers as Compose boxes. layoutItems emits one full-size container that centres
 * its children, then emits one layoutItemBox for each list entry whose text is non-empty. The
 * entry whose list index equals selectedLayerId is marked as selected. Each child box places,
 * rotates, scales and backs itself from the item's translation and style, adds a border when
 * selected, and attaches tap and transform gesture handling. It then renders the text with the
 * item's colour, alpha, font, weight, italics and alignment. Parent callbacks are wrapped per
 * index and remembered, and the child keeps the latest wrappers in updated-state holders that its
 * remembered gesture objects read.
 */
package renrevik.ui.image.textreplace.ui;

import com.evrimex.colors.oppo.engine.LayoutPaddings;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import androidx.compose.runtime.CompositionLocalMap;
import com.evrimex.colors.oppo.engine.CollectionErrors;
import com.evrimex.colors.oppo.engine.ColorUtils;
import com.evrimex.colors.oppo.engine.ComposeNodes;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import com.evrimex.colors.oppo.engine.EmptyValues;
import com.evrimex.colors.oppo.engine.EngineUtils;
import com.evrimex.colors.oppo.engine.FontFamily;
import com.evrimex.colors.oppo.engine.FontStyle;
import com.evrimex.colors.oppo.engine.FontWeight;
import com.evrimex.colors.oppo.engine.GestureHandler;
import com.evrimex.colors.oppo.engine.IndexedCallback;
import androidx.compose.runtime.ScopeUpdateScope;
import com.evrimex.colors.oppo.engine.LayerBoxesRestart;
import com.evrimex.colors.oppo.engine.LayerItemBoxRestart;
import com.evrimex.colors.oppo.engine.MeasurePolicy;
import com.evrimex.colors.oppo.engine.NodeSetters;
import com.evrimex.colors.oppo.engine.NodeUpdater;
import com.evrimex.colors.oppo.engine.OffsetProvider;
import com.evrimex.colors.oppo.engine.PixelFunction;
import kotlin.jvm.functions.Function4;
import com.evrimex.colors.oppo.engine.QuintFunction;
import androidx.compose.runtime.RecomposeScopeImpl;
import com.evrimex.colors.oppo.engine.RotationModifiers;
import com.evrimex.colors.oppo.engine.SelectionBorder;
import com.evrimex.colors.oppo.engine.StateFactory;
import com.evrimex.colors.oppo.engine.Supplier2;
import com.evrimex.colors.oppo.engine.TextAlignment;
import com.evrimex.colors.oppo.engine.TextComposables;
import com.evrimex.colors.oppo.engine.ToggleAction2;
import com.evrimex.colors.oppo.engine.TransformGestureHandler;
import androidx.compose.ui.node.ComposeUiNode;
import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.UnitValue;
import com.evrimex.colors.oppo.engine.ValueSetter;

import java.util.Iterator;
import java.util.List;

import renrevik.ui.image.textreplace.domain.model.TextItem;
import renrevik.ui.image.textreplace.domain.model.TextLayerModelKt;
import renrevik.ui.image.textreplace.ui.modifier.TransformGestureElement;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.platform.InspectableValueKt;
import com.evrimex.colors.oppo.engine.FoundationModifiers;
import com.evrimex.colors.oppo.engine.RoundedShapes;
import androidx.compose.ui.draw.ScaleKt;
import kotlin.jvm.functions.Function3;

public abstract class TextLayerBoxContainer {
    /**
     * The final int holds change flags in three-bit slots, one per parameter. Each slot the caller
     * left at zero is filled by asking the composer: selectedLayerId adds 32 when changed and 16
     * when not, onItemSelected 256 or 128, modifier 131072 or 65536.
     */
    public static final void layoutItems(List items, int selectedLayerId, UnaryFunction onItemSelected, QuintFunction onBoxPositioned, UnaryFunction onOverlayPositioned, Modifier modifier, Composer composer, int i) {
        items.getClass();
        onItemSelected.getClass();
        onBoxPositioned.getClass();
        onOverlayPositioned.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(198821454);
        int i3;
        // For the list, bit 8 of the incoming flags selects changedInstance over changed; a
        // nonzero slot from the caller is kept as given.
        if ((i & 6) == 0) {
            i3 = (((i & 8) == 0 ? composerImpl.changed(items) : composerImpl.changedInstance(items)) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 0x30) == 0) {
            i3 |= composerImpl.changed(selectedLayerId) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i3 |= composerImpl.changedInstance(onItemSelected) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i3 |= composerImpl.changedInstance(onBoxPositioned) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i3 |= composerImpl.changedInstance(onOverlayPositioned) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            i3 |= composerImpl.changed(modifier) ? 131072 : 65536;
        }
        // When shouldExecute returns false, skipToGroupEnd leaves the previously emitted container
        // and its children in place.
        if (composerImpl.shouldExecute((0x12493 & i3) != 74898, i3 & 1)) {
            boolean stringKey = ComposerKt.isTraceInProgress();
            // The caller's modifier comes first and fillMaxSize is appended to it, so the
            // container fills whatever space that modifier leaves.
            Modifier then = modifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            Alignment.Companion.getClass();
            // Children are centred, and minimum constraints are not passed down to them.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                    false);
            // The key hash, current composition locals and materialized modifier are read before
            // the node is started, so they can be written onto it below.
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, then);
            ComposeUiNode.Companion.getClass();
            Supplier2 constructor = NodeSetters.CONSTRUCTOR;
            // A node is created only while inserting; on recomposition the existing node is
            // reused, and the setters that follow update it in place.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, NodeSetters.SET_MEASURE_POLICY, measurePolicy);
            NodeUpdater.set(composerImpl, NodeSetters.SET_COMPOSITION_LOCAL_MAP, localMap);
            Integer keyHash = hashCode;
            NodeUpdater.set(composerImpl, NodeSetters.SET_COMPOSITE_KEY_HASH, keyHash);
            NodeUpdater.apply(composerImpl, NodeSetters.APPLY_COMPOSITE_KEY_HASH);
            // Sets the node's modifier and yields an iterator over items; the group around the
            // loop is closed by endReplaceGroup before endNode.
            Iterator iterator = ComposeNodes.setModifierAndIterate(composerImpl, materialized, NodeSetters.SET_MODIFIER, -960683354, items);
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index can only turn negative after counting past Integer.MAX_VALUE, and that
                // case throws before the item is used.
                if (index < 0) {
                    CollectionErrors.throwIndexOverflow();
                    throw null;
                }
                TextItem textItem = (TextItem) next;
                // Items with empty text get no box, but index still advances, so it always equals
                // the list position. For texts "a", "", "b", boxes are emitted with indices 0 and
                // 2, and selectedLayerId 2 selects "b".
                if (textItem.getText().length() != 0) {
                    boolean isSelected = index == selectedLayerId;
                    // The tap wrapper is rebuilt when onItemSelected's slot reports a change (256
                    // within mask 0x380) or when the index remembered at this position differs;
                    // otherwise the stored wrapper is reused.
                    boolean tapChanged = (i3 & 0x380) == 256 | composerImpl.changed(index);
                    Object onTap = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (tapChanged || onTap == empty) {
                        onTap = new IndexedCallback((byte) 12, index, onItemSelected);
                        composerImpl.updateRememberedValue(onTap);
                    }
                    Supplier2 onTapCallback = (Supplier2) onTap;
                    // The same rule applies for onBoxPositioned, whose slot shows 2048 when
                    // changed; the parent callback and index are wrapped in a PixelFunction.
                    boolean sizeChanged = (i3 & 0x1c00) == 2048 | composerImpl.changed(index);
                    Object onSizeChanged = composerImpl.rememberedValue();
                    if (sizeChanged || onSizeChanged == empty) {
                        onSizeChanged = new PixelFunction(onBoxPositioned, index);
                        composerImpl.updateRememberedValue(onSizeChanged);
                    }
                    Function4 onSizeChangedCallback = (Function4) onSizeChanged;
                    // The same rule applies for onOverlayPositioned, whose slot shows 16384 when
                    // changed.
                    boolean positionChanged = (0xe000 & i3) == 16384 | composerImpl.changed(index);
                    Object getBoxPosition = composerImpl.rememberedValue();
                    if (positionChanged || getBoxPosition == empty) {
                        getBoxPosition = new IndexedCallback((byte) 13, index, onOverlayPositioned);
                        composerImpl.updateRememberedValue(getBoxPosition);
                    }
                    // Flags of 0 make the child ask the composer about every parameter it checks;
                    // a null modifier is passed.
                    layoutItemBox(index, textItem, isSelected, onTapCallback, onSizeChangedCallback, (Supplier2) getBoxPosition, null, composerImpl, 0);
                }
                index = nextIndex;
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The scope gets a LayerBoxesRestart holding the original arguments and flags.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            LayerBoxesRestart restart = new LayerBoxesRestart(items, selectedLayerId, onItemSelected, onBoxPositioned, onOverlayPositioned, modifier, i);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }

    /**
     * The composer is asked about every parameter except index and modifier, with results ORed
     * onto i. index is not read in the body and only reaches the restart object.
     */
    public static final void layoutItemBox(int index, TextItem textItem, boolean isSelected, Supplier2 onTap, Function4 onSizeChanged, Supplier2 getBoxPositionInParent, Modifier modifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(145129999);
        // 0x180000 fills the modifier slot without a change check.
        int i3 = i | (composerImpl.changed(textItem) ? 32 : 16) | (composerImpl.changed(isSelected) ? 256 : 128)
                | (composerImpl.changedInstance(onTap) ? 2048 : 1024) | (composerImpl.changedInstance(onSizeChanged) ? 16384 : 8192)
                | (composerImpl.changedInstance(getBoxPositionInParent) ? 131072 : 65536) | 0x180000;
        Modifier modifier2;
        if (composerImpl.shouldExecute((0x92491 & i3) != 599184, i3 & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            boolean stringKey = ComposerKt.isTraceInProgress();
            // The holders stay stable while their contents track the newest callbacks, so the
            // gesture objects below read current callbacks without being recreated.
            ValueSetter onTapState = StateFactory.rememberUpdatedState(onTap, composerImpl);
            ValueSetter onSizeChangedState = StateFactory.rememberUpdatedState(onSizeChanged, composerImpl);
            ValueSetter boxPositionState = StateFactory.rememberUpdatedState(getBoxPositionInParent, composerImpl);
            float zoom = textItem.getTranslation().getZoom();
            float angle = textItem.getTranslation().getAngle();
            long offset_F1C5BW0 = textItem.getTranslation().getOffset_F1C5BW0();
            // Offset uses a lambda-based modifier fed by a remembered provider; a new provider is
            // made only when the packed offset value changes.
            boolean offsetChanged = composerImpl.changed(offset_F1C5BW0);
            Object offsetProvider = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (offsetChanged || offsetProvider == empty) {
                offsetProvider = new OffsetProvider(offset_F1C5BW0, (byte) 14);
                composerImpl.updateRememberedValue(offsetProvider);
            }
            // The order is offset, then rotate by angle, then a uniform scale by zoom on both
            // axes, then a rounded background in the style colour, so the background moves, turns
            // and scales with the box.
            Modifier background = FoundationModifiers.background(ScaleKt.scale(RotationModifiers.rotate(androidx.compose.foundation.layout.OffsetKt.offset(companion,
                    (UnaryFunction) offsetProvider), angle), zoom, zoom), textItem.getTextStyle().getBackgroundColor_0d7_KjU(),
                    RoundedShapes.rounded(TextLayerModelKt.getDEFAULT_LAYER_CORNER_RADIUS()));
            // The border receives the current zoom and the same corner radius constant as the
            // background shape.
            float cornerRadius = TextLayerModelKt.getDEFAULT_LAYER_CORNER_RADIUS();
            // Selected layers get a border drawn around them
            Modifier bordered = background.then(isSelected
                    ? DrawModifierKt.drawWithCache(companion,
                    new SelectionBorder(zoom, cornerRadius, (byte) 2)) : companion);
            // The tap handler is rebuilt only if a holder object changes; new callbacks otherwise
            // reach it through the holders.
            boolean handlerChanged = composerImpl.changed(onTapState) | composerImpl.changed(boxPositionState);
            Object handler = composerImpl.rememberedValue();
            if (handlerChanged || handler == empty) {
                handler = new TextLayerBoxContainerKt$TextLayerItemBox$2$1(onTapState, boxPositionState);
                composerImpl.updateRememberedValue(handler);
            }
            PointerInputEventHandler pointerInputEventHandler = (PointerInputEventHandler) handler;
            // A constant key keeps this pointer-input handling running across recompositions
            // instead of restarting it.
            Modifier clickable = SuspendingPointerInputFilterKt.pointerInput(bordered,
                    UnitValue.INSTANCE, pointerInputEventHandler);
            // The transform handler captures zoom and angle as values, so it is rebuilt whenever
            // either one changes.
            boolean transformChanged = composerImpl.changed(zoom) | composerImpl.changed(angle) | composerImpl.changed(onSizeChangedState);
            Object transform = composerImpl.rememberedValue();
            if (transformChanged || transform == empty) {
                transform = new TransformGestureHandler(zoom, angle, onSizeChangedState);
                composerImpl.updateRememberedValue(transform);
            }
            Function3 gestureHandler = (Function3) transform;
            // Each action wrapper is keyed only on its holder object, so it normally survives
            // recomposition.
            boolean tapChanged = composerImpl.changed(onTapState);
            Object tapAction = composerImpl.rememberedValue();
            if (tapChanged || tapAction == empty) {
                tapAction = new ToggleAction2(onTapState, (byte) 28);
                composerImpl.updateRememberedValue(tapAction);
            }
            Supplier2 onTapAction = (Supplier2) tapAction;
            boolean sizeChanged = composerImpl.changed(onSizeChangedState);
            Object sizeAction = composerImpl.rememberedValue();
            if (sizeChanged || sizeAction == empty) {
                sizeAction = new ToggleAction2(onSizeChangedState, (byte) 29);
                composerImpl.updateRememberedValue(sizeAction);
            }
            Supplier2 onSizeAction = (Supplier2) sizeAction;
            // Padding is added after the background and gesture modifiers, so it sits inside the
            // painted background and the touch area.
            Modifier padded = LayoutPaddings.padding(ComposedModifierKt.composed(clickable, InspectableValueKt.getNoInspectorInfo(),
                    new TransformGestureElement(gestureHandler, onTapAction, onSizeAction)),
                    TextLayerModelKt.getDEFAULT_LAYER_HORIZONTAL_PADDING(),
                    TextLayerModelKt.getDEFAULT_LAYER_VERTICAL_PADDING());
            Alignment.Companion.getClass();
            // Content inside each layer box is aligned to the top start.
            BiasAlignment alignment = (BiasAlignment) Alignment.Companion.getTopStart();
            // fontStyle stays 0 unless the item is italic, in which case it becomes 1; it is then
            // wrapped in FontStyle for the text call.
            int fontStyle = 0;
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, padded);
            ComposeUiNode.Companion.getClass();
            Supplier2 constructor = NodeSetters.CONSTRUCTOR;
            composerImpl.startReusableNode();
            // As in layoutItems, the node is created only while inserting, and otherwise reused
            // and updated by the setters.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, NodeSetters.SET_MEASURE_POLICY, measurePolicy);
            NodeUpdater.set(composerImpl, NodeSetters.SET_COMPOSITION_LOCAL_MAP, localMap);
            Integer keyHash = hashCode;
            NodeUpdater.set(composerImpl, NodeSetters.SET_COMPOSITE_KEY_HASH, keyHash);
            NodeUpdater.apply(composerImpl, NodeSetters.APPLY_COMPOSITE_KEY_HASH);
            NodeUpdater.set(composerImpl, NodeSetters.SET_MODIFIER, materialized);
            String text = textItem.getText();
            long color_0d7_KjU = textItem.getTextStyle().getColor_0d7_KjU();
            // The style's alpha is applied to its colour before drawing; font size and line height
            // come from shared constants, not from the item.
            long textColor = ColorUtils.withAlpha(textItem.getTextStyle().getAlpha(), color_0d7_KjU);
            long fontSize = TextLayerModelKt.getDEFAULT_TEXT_FONT_SIZE();
            FontFamily fontFamily = textItem.getTextStyle().getFontFamily().family;
            FontWeight fontWeight;
            if (textItem.getTextStyle().isBold()) {
                FontWeight.Companion.getClass();
                fontWeight = FontWeight.BOLD;
            } else {
                FontWeight.Companion.getClass();
                fontWeight = FontWeight.NORMAL;
            }
            if (textItem.getTextStyle().isItalic()) {
                FontStyle.Companion.getClass();
                fontStyle = 1;
            } else {
                FontStyle.Companion.getClass();
            }
            int textAlign_e0LSkKk = textItem.getTextStyle().getTextAlign_e0LSkKk();
            long lineHeight = TextLayerModelKt.getDEFAULT_TEXT_LINE_HEIGHT();
            // Only text, colour, size, style, weight, family, alignment and line height are
            // supplied; every other argument is left at zero, null or false.
            TextComposables.text(text, null, textColor, fontSize, new FontStyle(fontStyle), fontWeight,
                    fontFamily, 0L, null, new TextAlignment(textAlign_e0LSkKk), lineHeight, 0, false, 0, 0,
                    null, composerImpl, 0, 0, 258826);
            composerImpl.endNode();
            // When the body ran, the restart receives Modifier.Companion; when it was skipped, it
            // receives the incoming modifier.
            modifier2 = companion;
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            LayerItemBoxRestart restart = new LayerItemBoxRestart(index, textItem, isSelected, onTap, onSizeChanged, getBoxPositionInParent, modifier2, i);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }
}
