/*
 * Composable body that draws a panel listing markup layers: a rounded, surface-coloured backdrop
 * behind a column holding a header row with a fixed title and an icon button, a height-capped
 * layer list, and a toolbar that animates in while a layer is selected. invoke is called with a
 * scope, a composer and a changed-flags int, and either emits the layout nodes or skips the whole
 * group. The selected layer is found by matching ids against selectedLayerId and is kept in a
 * remembered state that the toolbar receives, along with the column fraction and the callbacks
 * passed in from the constructor. Each node follows the same order: start a reusable node, create
 * or reuse it, write its slots, then later end it.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.util.Iterator;
import java.util.List;

import renrevik.ui.image.editor.layers.model.UiMarkupLayer;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;

/**
 * It implements Function3 so it can be wrapped as a composable lambda taking (scope, composer,
 * flags); its fields are captured state holders and callbacks.
 */
public final class UiLayerScreen implements Function3 {
    /**
     * State behind the remembered GraphicsLayerBlock that sets the backdrop's graphics layer; the
     * block is rebuilt when the composer reports this holder changed.
     */
    public final ValueHolder4 layerBlockState;
    public final List layers;
    /**
     * Its Number value is applied through fraction to the inner column, and it is also handed to
     * the toolbar.
     */
    public final ValueHolder4 columnFraction;
    public final Supplier2 onIconClick;
    /**
     * Compared against each layer's getId(); when no layer matches, the toolbar is hidden.
     */
    public final String selectedLayerId;
    /**
     * Its Number value is applied through fraction to the list box after the weight and height
     * cap.
     */
    public final ValueHolder4 listFraction;
    public final BinaryLambda layerListCallback;
    public final UnaryFunction onLayerListEvent;
    public final UnaryFunction onLayerEvent;
    public final UnaryFunction onLayerUpdate;
    public final CacheKeyPurger layerCache;
    /**
     * Captured into the remembered onSelect function and also passed to the toolbar.
     */
    public final ValueSetter selectedLayerSetter;
    public final UnaryFunction onToolbarEvent;
    public final UnaryFunction onToolbarChange;
    public final UnaryFunction onToolbarCommit;
    public final ValueHolder4 toolbarState;
    public final UnaryFunction onToolbarSelect;
    public final ValueHolder4 toolbarOption;
    public final BinaryLambda toolbarCallback;
    public final Supplier2 onToolbarAction;
    public final ValueHolder4 toolbarSetting;

    /**
     * Parameters typed MutableState are stored in ValueHolder4 fields, so MutableState here must
     * be assignable to ValueHolder4.
     */
    public UiLayerScreen(MutableState layerBlockState, List layers, MutableState columnFraction,
            Supplier2 onIconClick, String selectedLayerId, MutableState listFraction,
            BinaryLambda layerListCallback, UnaryFunction onLayerListEvent, UnaryFunction onLayerEvent,
            UnaryFunction onLayerUpdate, CacheKeyPurger layerCache, ValueSetter selectedLayerSetter,
            UnaryFunction onToolbarEvent, UnaryFunction onToolbarChange, UnaryFunction onToolbarCommit,
            MutableState toolbarState, UnaryFunction onToolbarSelect, MutableState toolbarOption,
            BinaryLambda toolbarCallback, Supplier2 onToolbarAction, MutableState toolbarSetting) {
        this.layerBlockState = layerBlockState;
        this.layers = layers;
        this.columnFraction = columnFraction;
        this.onIconClick = onIconClick;
        this.selectedLayerId = selectedLayerId;
        this.listFraction = listFraction;
        this.layerListCallback = layerListCallback;
        this.onLayerListEvent = onLayerListEvent;
        this.onLayerEvent = onLayerEvent;
        this.onLayerUpdate = onLayerUpdate;
        this.layerCache = layerCache;
        this.selectedLayerSetter = selectedLayerSetter;
        this.onToolbarEvent = onToolbarEvent;
        this.onToolbarChange = onToolbarChange;
        this.onToolbarCommit = onToolbarCommit;
        this.toolbarState = toolbarState;
        this.onToolbarSelect = onToolbarSelect;
        this.toolbarOption = toolbarOption;
        this.toolbarCallback = toolbarCallback;
        this.onToolbarAction = onToolbarAction;
        this.toolbarSetting = toolbarSetting;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeScope composeScope = (ComposeScope) obj;
        ComposerBase composerBase = (ComposerBase) obj2;
        // Flags 16 give (16 & 17) = 16, so changed is false and bit 0 is clear; flags 0 or 17 give
        // changed true. shouldExecute uses both to decide.
        int intValue = (Integer) obj3;
        // getClass() acts as a null check, so a null scope throws here.
        composeScope.getClass();
        boolean changed = (intValue & 17) != 16;
        int i = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composerBase;
        if (composerImpl.shouldExecute(changed, i)) {
            ScopeMarker scopeMarker = ScopeMarkerHolder.marker;
            Modifier.Companion companion = Modifier.Companion;
            Alignment.Companion.getClass();
            // Outer box: children aligned top-start, and false means min constraints are not
            // passed on to children.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                    (BiasAlignment) Alignment.Companion.getTopStart(), false);
            // Long.hashCode folds the 64-bit composite key into an int before it is written to the
            // key slot.
            int boxKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composerImpl.nextSlot();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, companion);
            LayoutNodeHolder.Companion.getClass();
            Supplier2 nodeFactory = NodeSlots.nodeFactory;
            // On first composition (inserting) a node is created from nodeFactory; on
            // recomposition the existing node is reused.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // Slots are written in the order measure policy, locals, key hash, then modifier; each
            // node below repeats this order.
            ComposeUtils.updateSlot(composerImpl, NodeSlots.measurePolicySlot, boxPolicy);
            ComposeUtils.updateSlot(composerImpl, NodeSlots.localMapSlot, boxLocals);
            ComposeUtils.updateSlot(composerImpl, NodeSlots.keyHashSlot, Integer.valueOf(boxKey));
            ComposeUtils.updateEffect(composerImpl, NodeSlots.keyHashEffect);
            ComposeUtils.updateSlot(composerImpl, NodeSlots.modifierSlot, boxModifier);
            RoundedCornerShape shape = RoundedShapes.rounded(24.0F);
            ProvidableCompositionLocal themeKey = SelectionComposableKt.localTheme;
            long surfaceColor = ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
            // matchParentSize sizes the backdrop to the outer box without affecting the box's
            // size, so the content column decides the panel size.
            Modifier fillModifier = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.matchParentSize(companion);
            ValueHolder4 layerBlockState = this.layerBlockState;
            boolean stateChanged = composerImpl.changed(layerBlockState);
            Object rememberedValue = composerImpl.rememberedValue();
            // getEmpty() is the sentinel that rememberedValue returns when nothing is stored yet
            // at this slot.
            Object emptyMarker38 = Composer.Companion.getEmpty();
            // Recreate the layer block when the state holder changed or nothing is remembered yet
            rememberBlock: {
                if (!stateChanged) {
                    ComposerBase.Companion.getClass();
                    if (rememberedValue != emptyMarker38) {
                        break rememberBlock;
                    }
                }
                rememberedValue = new GraphicsLayerBlock(layerBlockState, (byte) 15);
                // Storing the new block puts it back in this slot, so the next recomposition finds
                // it unless the holder changes.
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // Drawn before the column, so the column paints on top in the box; the remembered
            // block's function configures its graphics layer.
            ShapedBoxes.box(GraphicsLayerModifierKt.graphicsLayer(fillModifier, (UnaryFunction) rememberedValue),
                    shape, surfaceColor, 0L, 6.0F, 8.0F, null, IconPainter.defaultPainter, composerImpl, 12804096, 72);
            // Content column: padding of 16 on all sides, with children centred horizontally.
            Modifier paddedModifier = LayoutPaddings.padding(companion, 16.0F);
            BiasAlignment.Horizontal horizontal = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(ArrangementHolder.columnArrangement,
                    horizontal, composerImpl, 48);
            int columnKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composerImpl.nextSlot();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.updateSlot(composerImpl, NodeSlots.measurePolicySlot, columnPolicy);
            ComposeUtils.updateSlot(composerImpl, NodeSlots.localMapSlot, columnLocals);
            // The key hash is written through CompositeKeyHelper.keyed here, whereas the outer box
            // wrote keyHashSlot and keyHashEffect directly.
            CompositeKeyHelper.keyed(columnKey, composerImpl, NodeSlots.keyHashSlot, composerImpl, NodeSlots.keyHashEffect);
            ComposeUtils.updateSlot(composerImpl, NodeSlots.modifierSlot, columnModifier);
            ValueHolder4 columnFraction = this.columnFraction;
            // columnFraction's value is read as a Number and converted to float before fraction
            // applies it to the inner column.
            Modifier fraction = ThrowableFormatter.fraction(companion, ((Number) columnFraction.getValue()).floatValue());
            ColumnMeasurePolicy columnPolicy2 = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(ArrangementHolder.columnArrangement,
                    (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composerImpl, 0);
            int innerColumnKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap innerColumnLocals = composerImpl.nextSlot();
            Modifier innerColumnModifier = ComposedModifierKt.materializeModifier(composerImpl, fraction);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.updateSlot(composerImpl, NodeSlots.measurePolicySlot, columnPolicy2);
            ComposeUtils.updateSlot(composerImpl, NodeSlots.localMapSlot, innerColumnLocals);
            CompositeKeyHelper.keyed(innerColumnKey, composerImpl, NodeSlots.keyHashSlot, composerImpl, NodeSlots.keyHashEffect);
            ComposeUtils.updateSlot(composerImpl, NodeSlots.modifierSlot, innerColumnModifier);
            // Header row spans the full width, with children centred vertically.
            Modifier rowBaseModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            BiasAlignment.Vertical vertical = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ArrangementHolder.rowArrangement, vertical, composerImpl, 54);
            int rowKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composerImpl.nextSlot();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, rowBaseModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.updateSlot(composerImpl, NodeSlots.measurePolicySlot, rowPolicy);
            ComposeUtils.updateSlot(composerImpl, NodeSlots.localMapSlot, rowLocals);
            CompositeKeyHelper.keyed(rowKey, composerImpl, NodeSlots.keyHashSlot, composerImpl, NodeSlots.keyHashEffect);
            ComposeUtils.updateSlot(composerImpl, NodeSlots.modifierSlot, rowModifier);
            TextStyle textStyleSpec = ((ThemeValues) composerImpl.consume(themeKey)).typography.textStyle;
            FontWeight.Companion.getClass();
            // The title's text style comes from the typography of the theme read from the
            // localTheme composition local.
            ButtonDefaults.button("图层管理", null, 0L, 0L, null, DialogDefaults.titleColor, null, 0L, null, null, 0L, 0,
                    false, 0, 0, textStyleSpec, composerImpl, 1572870, 0, 131006);
            // onIconClick is passed as the button's click handler.
            IconButtonKt.IconButton(this.onIconClick, null, false, null, null, null, IconPainter.secondary, composerImpl,
                    1572864, 62);
            CanvasPathHelpers.padded(composerImpl, true, companion, 8.0F, composerImpl);
            // Closes the header row node.
            composerImpl.endNode();
            List list = this.layers;
            Iterator it = list.iterator();
            Object found;
            // Find the layer whose id matches the selected one
            while (true) {
                if (!it.hasNext()) {
                    // When no id matches, found stays null, which hides the toolbar and leaves
                    // valueSetter holding its earlier value.
                    found = null;
                    break;
                }
                found = it.next();
                // If ids repeat, the first matching layer in list order wins.
                if (Intrinsics.areEqual(((UiMarkupLayer) found).getId(), this.selectedLayerId)) {
                    break;
                }
            }
            UiMarkupLayer uiMarkupLayer = (UiMarkupLayer) found;
            // Remembered with no key, so this state is created once with null and then survives
            // recompositions.
            Object rememberedValue2 = composerImpl.rememberedValue();
            ComposerBase.Companion.getClass();
            if (rememberedValue2 == emptyMarker38) {
                rememberedValue2 = StateFactory.create(null);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            ValueSetter valueSetter = (ValueSetter) rememberedValue2;
            // Only a found layer is written, so after the selection clears the state still holds
            // the last layer that matched.
            if (uiMarkupLayer != null) {
                valueSetter.setValue(uiMarkupLayer);
            }
            Modifier.Companion companion1 = Modifier.Companion;
            ColumnScopeHolder columnScope = ColumnScopeHolder.instance;
            // The list box takes the remaining column height by weight 1 (fill false) and is
            // capped at 400 by heightIn; fraction then applies listFraction's value.
            Modifier listModifier = ThrowableFormatter.fraction(
                    LayoutSizes.heightIn(
                            columnScope.weighted(1.0F, companion1, false), 0.0F, 400.0F, 1),
                    ((Number) listFraction.getValue()).floatValue());
            Alignment.Companion.getClass();
            MeasurePolicy listBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                    (BiasAlignment) Alignment.Companion.getTopStart(), false);
            ScopeMarker scopeMarker2 = ScopeMarkerHolder.marker;
            int listKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap listLocals = composerImpl.nextSlot();
            Modifier listBoxModifier = ComposedModifierKt.materializeModifier(composerImpl, listModifier);
            LayoutNodeHolder.Companion.getClass();
            Supplier2 listNodeFactory = NodeSlots.nodeFactory;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(listNodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.updateSlot(composerImpl, NodeSlots.measurePolicySlot, listBoxPolicy);
            ComposeUtils.updateSlot(composerImpl, NodeSlots.localMapSlot, listLocals);
            ComposeUtils.updateSlot(composerImpl, NodeSlots.keyHashSlot, Integer.valueOf(listKey));
            ComposeUtils.updateEffect(composerImpl, NodeSlots.keyHashEffect);
            ComposeUtils.updateSlot(composerImpl, NodeSlots.modifierSlot, listBoxModifier);
            Object rememberedValue3 = composerImpl.rememberedValue();
            ValueSetter selectedLayerSetter = this.selectedLayerSetter;
            // Remembered with no key, so onSelect keeps the selectedLayerSetter captured on first
            // composition even if a later call passes another one.
            if (rememberedValue3 == emptyMarker38) {
                rememberedValue3 = new StateSetterFunction(selectedLayerSetter, (byte) 15);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            UnaryFunction onSelect = (UnaryFunction) rememberedValue3;
            Modifier listItemModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion1, 1.0F);
            // layerList gets the full list, the selected id, the remembered onSelect and the
            // pass-through callbacks; the trailing int packs its parameter flags.
            LayerListComposables.layerList(list, this.selectedLayerId, this.layerListCallback, this.onLayerListEvent,
                    this.onLayerEvent, this.onLayerUpdate, onSelect, this.layerCache, listItemModifier, composerImpl,
                    119013376);
            // Closes the list box node.
            composerImpl.endNode();
            // The toolbar is visible only while a layer matches selectedLayerId; the fixed key
            // lets the composable lambda instance be remembered across recompositions.
            AnimatedVisibilityKt.AnimatedVisibility(columnScope, uiMarkupLayer != null, null, null,
                    null, null,
                    ComposableLambdaKt.rememberComposableLambda(620866644, true,
                            new LayerToolbar(uiMarkupLayer, valueSetter, columnFraction, list, this.onToolbarEvent,
                                    this.onLayerEvent, this.onLayerUpdate, this.onToolbarChange, this.onToolbarCommit,
                                    this.toolbarState, this.onToolbarSelect, selectedLayerSetter, this.toolbarOption,
                                    this.toolbarCallback, this.onToolbarAction, this.toolbarSetting),
                            composerImpl, 54),
                    composerImpl, 1572870, 30);
            // Closes the inner column that carries the columnFraction modifier.
            composerImpl.endNode();
            // Closes the padded content column.
            composerImpl.endNode();
        } else {
            // Inputs are unchanged, so the composer skips past this group's recorded content
            // without emitting nodes again.
            composerImpl.skipToGroupEnd();
        }
        // Returns Unit, the result the Function3 composable-lambda form expects.
        return UnitValue.INSTANCE;
    }
}
