/*
 * Renders one lazy-list row for an adjustment layer as a Compose lambda that takes the item scope,
 * composer and change flags. The row is a clickable, clipped outer Row holding the layer preview
 * and a weighted inner Row. The inner Row holds a Column with the layer name and a mask-type
 * subtitle, followed by a 32-unit action button. Both click handlers are cached in composer slots
 * and rebuilt only when their provider or the collector index changes. The detector flag switches
 * the background, title and subtitle colors. Nodes are opened outer to inner and must be closed in
 * reverse order.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import renrevik.ui.image.colors.core.model.state.AdjustmentLayer;
import renrevik.ui.image.colors.core.model.state.MaskTypeEvent;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function3;

/**
 * Captures the row's inputs once, and invoke rebuilds or skips the row from these fields.
 */
public final class AdjustmentLayerRenderer implements Function3 {

    /**
     * Source for the row click handler; when the composer sees it as changed, the cached handler
     * is rebuilt.
     */
    public final UnaryFunction codecProvider;
    /**
     * Passed into both cached handlers and checked for changes alongside each provider.
     */
    public final int collectorIndex;
    /**
     * When true, the row uses highlight and accent colors; otherwise the background is 0L and the
     * text uses primary and secondary colors.
     */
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
    public final Object invoke(Object rowScope, Object composer, Object flags) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) rowScope;
        Composer operator = (Composer) composer;
        int changed = (Integer) flags;
        // Throws NullPointerException when the item scope is null, before anything is composed.
        itemScope.getClass();
        // Bits 0 and 4 decide skipping together: for changed = 16 the masked value is 16, so
        // shouldCompose is false and the composer may skip; for changed = 17 it is 17, so the row
        // is composed.
        boolean shouldCompose = (changed & 0x11) != 16;
        // Bit 0 is passed on separately so the composer can force execution of the row.
        int forced = changed & 1;
        ComposerImpl ui = (ComposerImpl) operator;
        if (ui.shouldExecute(shouldCompose, forced)) {
            HorizontalAlignment horizontalAlignment = HorizontalAlignments.primary;
            Modifier.Companion companion = Modifier.Companion;
            // Full width and padded by the helper, then clipped to the theme's item shape before
            // clickable and background are added, so the background stays inside that shape.
            Modifier modifier = ClipKt.clip(LayoutPaddings.padding(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), 4.0F, 0.0F, 2),
                    ThemeAccess.shapes(ui).itemShape);
            UnaryFunction codecProvider = this.codecProvider;
            boolean codecChanged = ui.changed(codecProvider);
            int collectorIndex = this.collectorIndex;
            // Non-short-circuit OR makes both changed() calls run; each call uses a composer slot,
            // and skipping one would misalign the later slots.
            boolean invalid = codecChanged | ui.changed(collectorIndex);
            Object invokable = ui.nextSlotValue();
            Object empty = Composer.Companion.getEmpty();
            // reuse the cached click handler unless its inputs changed
            cachedClick: {
                if (!invalid) {
                    Composer.Companion.getClass();
                    if (invokable != empty) {
                        break cachedClick;
                    }
                }
                // Kind 6 marks this as the row click handler; it is stored in the slot so the next
                // recomposition can reuse it.
                invokable = new OpenPathCell((byte) 6, collectorIndex, codecProvider);
                ui.storeSlotValue(invokable);
            }
            Modifier clickable = FoundationModifiers.clickable(modifier, false, null, null,
                    (Action) invokable, 15);
            boolean detectorEnabled = this.detectorEnabled;
            long estimateNode;
            // Each branch opens its own replace group so the theme read in one branch does not
            // share slots with the other branch.
            if (detectorEnabled) {
                ui.startReplaceGroup(-72379783);
                estimateNode = ThemeAccess.colors(ui).highlightColor;
                ui.endReplaceGroup();
            } else {
                ui.startReplaceGroup(-72378830);
                ui.endReplaceGroup();
                ColorValues.Companion.getClass();
                estimateNode = 0L;
            }
            // The background is drawn over the clickable area, then inner padding of 12 and 8
            // wraps the content.
            Modifier padded = LayoutPaddings.padding(
                    FoundationModifiers.background(clickable, estimateNode,
                            BackgroundShapes.plain), 12.0F, 8.0F);
            Alignment.Companion.getClass();
            BiasAlignment.Vertical vertical = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            // Children of the outer Row are spaced 12 apart and centered vertically.
            RowMeasurePolicy rowMeasurePolicy = RowPolicyFactory.rowPolicy(
                    new SpacedArrangement(12.0F, true, new ErrorReporter4((byte) 25)), vertical, ui, 54);
            // The 64-bit composite key is folded to an int for the node's compound key.
            int keyHash = Long.hashCode(ui.getCompositeKeyHashCode());
            CompositionLocalMap locals = ui.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(ui, padded);
            ComposeUiNode.Companion.getClass();
            Action nodeFactory = UiNodeSetters.nodeFactory;
            // While inserting, a new node is created; on recomposition the existing node is reused
            // and only its setters run.
            ui.startNode();
            if (ui.getInserting()) {
                ui.createNode(nodeFactory);
            } else {
                ui.useNode();
            }
            // Measure policy, composition locals, compound key and modifier are pushed onto the
            // node just opened, before any child is emitted.
            Function2 update = UiNodeSetters.setMeasurePolicy;
            NodeUpdates.set(ui, update, rowMeasurePolicy);
            Function2 setLocals = UiNodeSetters.setLocals;
            NodeUpdates.set(ui, setLocals, locals);
            Integer keyHashValue = keyHash;
            Function2 setCompoundKey = UiNodeSetters.setCompoundKey;
            NodeUpdates.set(ui, setCompoundKey, keyHashValue);
            Function1 keyHashUpdater = UiNodeSetters.keyHashUpdater;
            NodeUpdates.apply(ui, keyHashUpdater);
            Function2 setModifier = UiNodeSetters.setModifier;
            NodeUpdates.set(ui, setModifier, materialized);
            AdjustmentLayer layer = this.layer;
            // The preview is the outer Row's first child and is drawn before the inner Row opens.
            LayerPreview.draw(layer, detectorEnabled, null, 0.0F, ui, 0);

            // Weight 1 with fill lets the inner Row take all the width left after the preview and
            // spacing.
            Modifier modifier2 = LayoutHelpers.weighted(1.0F, true, companion);
            RowMeasurePolicy rowMeasurePolicy2 = RowPolicyFactory.rowPolicy(Arrangement.INSTANCE.getStart(), vertical, ui, 54);
            int keyHash2 = Long.hashCode(ui.getCompositeKeyHashCode());
            CompositionLocalMap locals2 = ui.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(ui, modifier2);
            ui.startNode();
            if (ui.getInserting()) {
                ui.createNode(nodeFactory);
            } else {
                ui.useNode();
            }
            NodeUpdates.set(ui, update, rowMeasurePolicy2);
            NodeUpdates.set(ui, setLocals, locals2);
            LayoutHelpers.updateKeyHash(keyHash2, ui, setCompoundKey, ui, keyHashUpdater);
            NodeUpdates.set(ui, setModifier, materialized2);

            // The Column stacks the title above the subtitle, aligned to the start.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    (BiasAlignment.Horizontal) Alignment.Companion.getStart(), ui, 0);
            int keyHash3 = Long.hashCode(ui.getCompositeKeyHashCode());
            CompositionLocalMap locals3 = ui.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier(ui, companion);
            ui.startNode();
            if (ui.getInserting()) {
                ui.createNode(nodeFactory);
            } else {
                ui.useNode();
            }
            NodeUpdates.set(ui, update, columnMeasurePolicy);
            NodeUpdates.set(ui, setLocals, locals3);
            LayoutHelpers.updateKeyHash(keyHash3, ui, setCompoundKey, ui, keyHashUpdater);
            NodeUpdates.set(ui, setModifier, materialized3);

            String name = layer.getName();
            TextStyle titleStyle = ThemeAccess.typography(ui).titleStyle;
            long color;
            // A single endReplaceGroup follows, closing whichever group the branch opened.
            if (detectorEnabled) {
                ui.startReplaceGroup(-1977699175);
                color = ThemeAccess.colors(ui).accentColor;
            } else {
                ui.startReplaceGroup(-1977697522);
                color = ThemeAccess.colors(ui).primaryTextColor;
            }
            ui.endReplaceGroup();
            AlertDialogHost.drawText(name, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, titleStyle, ui, 0, 0, 131066);

            MaskTypeEvent maskType = layer.getMaskType();
            String subtitle;
            // Each known mask type chooses its own subtitle text; a type outside this list goes to
            // WhenErrors.noMatch and the method returns null.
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

            TextStyle captionStyle = ThemeAccess.typography(ui).captionStyle;
            long color1;
            if (detectorEnabled) {
                ui.startReplaceGroup(-1977657019);
                // Set to 0.8 alpha, so it differs from the title, which uses the full accent
                // color.
                color1 = ColorValues.withAlpha(0.8F, ThemeAccess.colors(ui).accentColor);
                ui.endReplaceGroup();
            } else {
                ui.startReplaceGroup(-1977652011);
                color1 = ThemeAccess.colors(ui).secondaryTextColor;
                ui.endReplaceGroup();
            }
            AlertDialogHost.drawText(subtitle, null, color1, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, captionStyle, ui, 0, 0, 131066);

            // Closes the Column; the button that follows is emitted into the inner Row beside it.
            ui.endNode();
            UnaryFunction estimatorProvider = this.estimatorProvider;
            // Same slot rule as the row click handler: both changed() calls run, and the handler
            // is rebuilt when either input differs.
            boolean estimatorInvalid = ui.changed(estimatorProvider) | ui.changed(collectorIndex);
            Object action = ui.nextSlotValue();
            // reuse the cached button handler unless its inputs changed
            cachedAction: {
                if (!estimatorInvalid) {
                    Composer.Companion.getClass();
                    if (action != empty) {
                        break cachedAction;
                    }
                }
                // Kind 7 distinguishes the button handler from the row click handler built with
                // kind 6.
                action = new OpenPathCell((byte) 7, collectorIndex, estimatorProvider);
                ui.storeSlotValue(action);
            }
            // The button content lambda is remembered under a fixed key and captures the layer and
            // the detector flag.
            ActionButtons.show((Action) action,
                    LayoutSizes.size(companion, 32.0F), false,
                    null, null, null,
                    LambdaCache.rememberLambda(980545005, new LayerContentLambda((byte) 4, layer, detectorEnabled), ui),
                    ui, 1572912, 60);
            // Closes the inner Row, then the outer Row, matching the three startNode calls in
            // reverse order.
            ui.endNode();
            ui.endNode();
        } else {
            // Nothing changed and nothing forced, so the slots of the whole row are skipped
            // unchanged.
            ui.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Alternate entry point that passes its three arguments straight to invoke.
     */
    public final Object apply(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
}
