package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import renrevik.ui.image.colors.core.model.state.AdjustmentLayer;
import renrevik.ui.image.colors.core.model.state.MaskTypeEvent;

public final class AdjustmentLayerRenderer implements GestureHandler {

    public final UnaryFunction codecProvider;
    public final int collectorIndex;
    public final boolean detectorEnabled;
    public final AdjustmentLayer layer;
    public final UnaryFunction estimatorProvider;

    public AdjustmentLayerRenderer(UnaryFunction codecProvider, int collectorIndex, boolean detectorEnabled,
                                   AdjustmentLayer layer, UnaryFunction estimatorProvider) {
        this.codecProvider = codecProvider;
        this.collectorIndex = collectorIndex;
        this.detectorEnabled = detectorEnabled;
        this.layer = layer;
        this.estimatorProvider = estimatorProvider;
    }

    @Override
    public final Object apply(Object rowScope, Object composer, Object flags) {
        androidx.compose.foundation.lazy.anamorphic itemScope = (androidx.compose.foundation.lazy.anamorphic) rowScope;
        UiComposer operator = (UiComposer) composer;
        int changed = (Integer) flags;
        itemScope.getClass();
        boolean shouldCompose = (changed & 0x11) != 16;
        int forced = changed & 1;
        UiComposerImpl ui = (UiComposerImpl) operator;
        if (ui.shouldRender(forced, shouldCompose)) {
            HorizontalAlignment horizontalAlignment = HorizontalAlignments.primary;
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = ClipModifiers.clipTo(androidx.compose.foundation.layout.anamorphic.anamorphicHolder(
                    androidx.compose.foundation.layout.anamorphicGrid.anamorphicBlock(companion, 1.0F), 4.0F, 0.0F, 2),
                    ThemeAccess.shapes(ui).itemShape);
            UnaryFunction codecProvider = this.codecProvider;
            boolean codecChanged = ui.changedObject(codecProvider);
            int collectorIndex = this.collectorIndex;
            boolean invalid = codecChanged | ui.changedInt(collectorIndex);
            Object invokable = ui.nextSlotValue();
            SlotMarker empty = SlotMarkers.EMPTY;
            // reuse the cached click handler unless its inputs changed
            cachedClick: {
                if (!invalid) {
                    UiComposer.Companion.getClass();
                    if (invokable != empty) {
                        break cachedClick;
                    }
                }
                invokable = new OpenPathCell((byte) 6, collectorIndex, codecProvider);
                ui.storeSlotValue(invokable);
            }
            Modifier clickable = androidx.compose.foundation.anamorphicCell.anamorphicArray(modifier, false, null, null,
                    (Action) invokable, 15);
            boolean detectorEnabled = this.detectorEnabled;
            long estimateNode;
            if (detectorEnabled) {
                ui.startGroup(-72379783);
                estimateNode = ThemeAccess.colors(ui).highlightColor;
                ui.endGroup(false);
            } else {
                ui.startGroup(-72378830);
                ui.endGroup(false);
                ColorValues.Companion.getClass();
                estimateNode = 0L;
            }
            Modifier padded = androidx.compose.foundation.layout.anamorphic.anamorphicGrid(
                    androidx.compose.foundation.anamorphicArray.anamorphicArray(clickable, estimateNode,
                            BackgroundShapes.plain), 12.0F, 8.0F);
            androidx.compose.ui.anamorphicBinder.Companion.getClass();
            BiasAlignment.Vertical vertical = androidx.compose.ui.anamorphicArray.anamorphicEstimator;
            RowMeasurePolicy rowMeasurePolicy = RowPolicyFactory.rowPolicy(
                    new SpacedArrangement(12.0F, true, new ErrorReporter4((byte) 25)), vertical, ui, 54);
            int keyHash = Long.hashCode(ui.compoundKey);
            ArrangementState locals = ui.currentLocals();
            Modifier materialized = androidx.compose.ui.anamorphicCell.anamorphicBinder(padded, ui);
            UiNodeFactory.Companion.getClass();
            Action nodeFactory = UiNodeSetters.nodeFactory;
            ui.startNode();
            if (ui.inserting) {
                ui.createNode(nodeFactory);
            } else {
                ui.reuseNode();
            }
            NodeSetter update = UiNodeSetters.setMeasurePolicy;
            NodeUpdates.set(ui, update, rowMeasurePolicy);
            NodeSetter setLocals = UiNodeSetters.setLocals;
            NodeUpdates.set(ui, setLocals, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setCompoundKey = UiNodeSetters.setCompoundKey;
            NodeUpdates.set(ui, setCompoundKey, keyHashValue);
            NodeUpdater keyHashUpdater = UiNodeSetters.keyHashUpdater;
            NodeUpdates.apply(ui, keyHashUpdater);
            NodeSetter setModifier = UiNodeSetters.setModifier;
            NodeUpdates.set(ui, setModifier, materialized);
            AdjustmentLayer layer = this.layer;
            LayerPreview.draw(layer, detectorEnabled, null, 0.0F, ui, 0);

            Modifier modifier2 = LayoutHelpers.weighted(1.0F, true, companion);
            RowMeasurePolicy rowMeasurePolicy2 = RowPolicyFactory.rowPolicy(Arrangements.rowDefault, vertical, ui, 54);
            int keyHash2 = Long.hashCode(ui.compoundKey);
            ArrangementState locals2 = ui.currentLocals();
            Modifier materialized2 = androidx.compose.ui.anamorphicCell.anamorphicBinder(modifier2, ui);
            ui.startNode();
            if (ui.inserting) {
                ui.createNode(nodeFactory);
            } else {
                ui.reuseNode();
            }
            NodeUpdates.set(ui, update, rowMeasurePolicy2);
            NodeUpdates.set(ui, setLocals, locals2);
            LayoutHelpers.updateKeyHash(keyHash2, ui, setCompoundKey, ui, keyHashUpdater);
            NodeUpdates.set(ui, setModifier, materialized2);

            ColumnMeasurePolicy columnMeasurePolicy = ColumnPolicyFactory.columnPolicy(Arrangements.columnDefault,
                    androidx.compose.ui.anamorphicArray.anamorphicFilter, ui, 0);
            int keyHash3 = Long.hashCode(ui.compoundKey);
            ArrangementState locals3 = ui.currentLocals();
            Modifier materialized3 = androidx.compose.ui.anamorphicCell.anamorphicBinder(companion, ui);
            ui.startNode();
            if (ui.inserting) {
                ui.createNode(nodeFactory);
            } else {
                ui.reuseNode();
            }
            NodeUpdates.set(ui, update, columnMeasurePolicy);
            NodeUpdates.set(ui, setLocals, locals3);
            LayoutHelpers.updateKeyHash(keyHash3, ui, setCompoundKey, ui, keyHashUpdater);
            NodeUpdates.set(ui, setModifier, materialized3);

            String name = layer.getName();
            TextStyleSpec titleStyle = ThemeAccess.typography(ui).titleStyle;
            long color;
            if (detectorEnabled) {
                ui.startGroup(-1977699175);
                color = ThemeAccess.colors(ui).accentColor;
            } else {
                ui.startGroup(-1977697522);
                color = ThemeAccess.colors(ui).primaryTextColor;
            }
            ui.endGroup(false);
            AlertDialogHost.drawText(name, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, titleStyle, ui, 0, 0, 131066);

            MaskTypeEvent maskType = layer.getMaskType();
            String subtitle;
            if (maskType instanceof MaskTypeEvent.GenerateProspect) {
                subtitle = "";
            } else if (maskType instanceof MaskTypeEvent.GenerateBackground) {
                subtitle = "";
            } else if (maskType instanceof MaskTypeEvent.GenerateSky) {
                subtitle = "";
            } else if (maskType instanceof MaskTypeEvent.GradientLinear) {
                subtitle = "";
            } else if (maskType instanceof MaskTypeEvent.GradientRadial) {
                subtitle = "";
            } else if (maskType instanceof MaskTypeEvent.SegmentationDrawMask) {
                subtitle = "";
            } else if (maskType instanceof MaskTypeEvent.GenerateColorRange) {
                subtitle = "";
            } else {
                if (!(maskType instanceof MaskTypeEvent.GenerateLuminance)) {
                    WhenErrors.noMatch();
                    return null;
                }
                subtitle = "";
            }

            TextStyleSpec captionStyle = ThemeAccess.typography(ui).captionStyle;
            long color1;
            if (detectorEnabled) {
                ui.startGroup(-1977657019);
                color1 = ColorValues.withAlpha(0.8F, ThemeAccess.colors(ui).accentColor);
                ui.endGroup(false);
            } else {
                ui.startGroup(-1977652011);
                color1 = ThemeAccess.colors(ui).secondaryTextColor;
                ui.endGroup(false);
            }
            AlertDialogHost.drawText(subtitle, null, color1, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, captionStyle, ui, 0, 0, 131066);

            ui.endGroup(true);
            UnaryFunction estimatorProvider = this.estimatorProvider;
            boolean estimatorInvalid = ui.changedObject(estimatorProvider) | ui.changedInt(collectorIndex);
            Object action = ui.nextSlotValue();
            // reuse the cached button handler unless its inputs changed
            cachedAction: {
                if (!estimatorInvalid) {
                    UiComposer.Companion.getClass();
                    if (action != empty) {
                        break cachedAction;
                    }
                }
                action = new OpenPathCell((byte) 7, collectorIndex, estimatorProvider);
                ui.storeSlotValue(action);
            }
            ActionButtons.show((Action) action,
                    androidx.compose.foundation.layout.anamorphicGrid.anamorphicEstimator(companion, 32.0F), false,
                    null, null, null,
                    LambdaCache.rememberLambda(980545005, new LayerContentLambda((byte) 4, layer, detectorEnabled), ui),
                    ui, 1572912, 60);
            ui.endGroup(true);
            ui.endGroup(true);
        } else {
            ui.skipGroup();
        }
        return UnitValue.INSTANCE;
    }
}
