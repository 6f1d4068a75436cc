/*
 * Composes the body of a LUT panel column: a header with title, scale fraction, flags and a reset
 * action, then a row of two tabs with a trailing action button, then animated content keyed by the
 * active tab. The constructor only captures UI state and callbacks, and invoke reads them on each
 * composition. Callbacks handed to children are kept in the composer's remembered slots. They are
 * rebuilt only when the inputs they capture report a change, or when the slot is still empty. The
 * tab content itself is delegated to LutProcessStep, which receives most of the captured values.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.util.List;

import renrevik.ui.image.colors.core.model.state.LutProcessUiState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedContentKt;
import kotlin.jvm.functions.Function3;

/**
 * Acts as a composable lambda: invoke receives the column scope, the composer and an int of change
 * flags.
 */
public final class BloomLutPanel implements Function3 {

    /**
     * Only stores its arguments; nothing is validated or read until invoke runs.
     */
    public BloomLutPanel(boolean codecEnabled, boolean collectorEnabled, LutProcessUiState uiState, Supplier2 engineSupplier, Supplier2 estimatorSupplier, Supplier2 factorSupplier, UnaryFunction filterFunction, Supplier2 frameSupplier, ValueHolder4 gridValue, ValueSetter holderSetter, Bitmap indexBitmap, ManagedActivityResultLauncher kernelPicker, Supplier2 lookupSupplier, LutGenerator lutGenerator, UnaryFunction matrixFunction, LutPanelState modifier, String nodeName, String offsetText, UnaryFunction operatorFunction, UnaryFunction packetFunction, ValueSetter patchSetter, ValueHolder4 pipelineSetter) {
        this.codecEnabled = codecEnabled;
        this.collectorEnabled = collectorEnabled;
        this.uiState = uiState;
        this.engineSupplier = engineSupplier;
        this.estimatorSupplier = estimatorSupplier;
        this.factorSupplier = factorSupplier;
        this.filterFunction = filterFunction;
        this.frameSupplier = frameSupplier;
        this.gridValue = gridValue;
        this.holderSetter = holderSetter;
        this.indexBitmap = indexBitmap;
        this.kernelPicker = kernelPicker;
        this.lookupSupplier = lookupSupplier;
        this.lutGenerator = lutGenerator;
        this.matrixFunction = matrixFunction;
        this.modifier = modifier;
        this.nodeName = nodeName;
        this.offsetText = offsetText;
        this.operatorFunction = operatorFunction;
        this.packetFunction = packetFunction;
        this.patchSetter = patchSetter;
        this.pipelineSetter = pipelineSetter;
    }

    public final boolean codecEnabled;
    public final boolean collectorEnabled;
    public final LutProcessUiState uiState;
    public final Supplier2 engineSupplier;
    public final Supplier2 estimatorSupplier;
    public final Supplier2 factorSupplier;
    public final UnaryFunction filterFunction;
    public final Supplier2 frameSupplier;
    public final ValueHolder4 gridValue;
    public final ValueSetter holderSetter;
    public final Bitmap indexBitmap;
    public final ManagedActivityResultLauncher kernelPicker;
    public final Supplier2 lookupSupplier;
    public final LutGenerator lutGenerator;
    public final UnaryFunction matrixFunction;
    public final LutPanelState modifier;
    public final String nodeName;
    public final String offsetText;
    public final UnaryFunction operatorFunction;
    public final UnaryFunction packetFunction;
    public final ValueSetter patchSetter;
    public final ValueHolder4 pipelineSetter;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A scope of another type, or a null scope, fails here or at the getClass check below.
        PanelScope columnScope = (PanelScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        columnScope.getClass();
        // dirty is false only when the masked bits equal 0x10; for example flags 0x10 give false,
        // while 0x11 or 0x01 give true.
        boolean dirty = (intValue & 0x11) != 16;
        int i = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The composer decides from both values whether to emit this group or skip it via the else
        // branch.
        if (composerImpl.shouldExecute(dirty, i)) {
            LayoutSpec layoutSpec = LayoutDefaults.DEFAULT;
            String title = StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_colors_professional_lut_title, composerImpl, 0);
            ValueHolder4 gridValue = this.gridValue;
            // The fraction is read here for the header and read again for the row height, so both
            // see the holder's current value.
            float gridFraction = ((Number) gridValue.getValue()).floatValue();
            LutProcessUiState uiState = this.uiState;
            // Any non-default state is passed to the header as modified.
            boolean modified = !uiState.isDefault();
            // The non-short-circuit | forces every changed() call to run, so the composer consumes
            // the same slots on every pass.
            boolean stateChanged = composerImpl.changed(uiState);
            UnaryFunction filterFunction = this.filterFunction;
            boolean filterChanged = stateChanged | composerImpl.changed(filterFunction);
            Supplier2 frameSupplier = this.frameSupplier;
            boolean resetChanged = filterChanged | composerImpl.changed(frameSupplier);
            Object resetAction = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Keeps the remembered reset callback unless one of its three inputs changed or
            // nothing has been stored yet.
            resetBlock: {
                if (!resetChanged) {
                    if (resetAction != empty) {
                        break resetBlock;
                    }
                }
                resetAction = new UiStateCallback(uiState, filterFunction, frameSupplier, (byte) 6);
                composerImpl.updateRememberedValue(resetAction);
            }
            Supplier2 resetSupplier = (Supplier2) resetAction;
            boolean codecEnabled = this.codecEnabled;
            boolean collectorEnabled = this.collectorEnabled;
            Supplier2 engineSupplier = this.engineSupplier;
            // The array is filled only after the header is drawn, once the two tab strings are
            // resolved.
            String[] tabTitles = new String[2];
            LutPanelHeader.draw(null, title, gridFraction, codecEnabled, collectorEnabled, modified, engineSupplier,
                    estimatorSupplier, factorSupplier, resetSupplier, composerImpl, 0, 1025);
            tabTitles[0] = StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_colors_professional_lut_tab_presets, composerImpl, 0);
            tabTitles[1] = StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_colors_professional_lut_tab_adjust, composerImpl, 0);
            // Tabs are listed presets first, then adjust.
            List tabs = CommonFunctions.listOf(tabTitles);
            Modifier.Companion companion = Modifier.Companion;
            // Full width, height 38 scaled by the grid fraction, then padding of 16 and 2.
            Modifier rowModifier = LayoutPaddings.padding(ModifierUtils.applyFraction(LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0F), 38.0F), ((Number) gridValue.getValue()).floatValue()), 16.0F, 2.0F);
            BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            RowMeasurePolicy policy = RowKt.rowMeasurePolicy(RowArrangements.DEFAULT, verticalAlignment, composerImpl, 48);
            // The composite key hash is stored on the row node below.
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            Supplier2 nodeFactory = NodeUpdaters.CONSTRUCTOR;
            // Opens the row node: on first composition the composer is inserting and creates the
            // node, otherwise it reuses the existing one. The setters then push policy, locals,
            // key and modifier, and finishRow closes it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            SequencePacketArray.set(composerImpl, NodeUpdaters.SET_MEASURE_POLICY, policy);
            SequencePacketArray.set(composerImpl, NodeUpdaters.SET_LOCALS, locals);
            Integer keyHash = hashCode;
            SequencePacketArray.set(composerImpl, NodeUpdaters.SET_COMPOSITE_KEY, keyHash);
            SequencePacketArray.run(composerImpl, NodeUpdaters.NODE_INIT);
            SequencePacketArray.set(composerImpl, NodeUpdaters.SET_MODIFIER, materialized);
            int activeTab = uiState.getActiveTab();
            // Uses the same | pattern so the tab callback is rebuilt only when uiState or
            // filterFunction change.
            boolean tabChanged = composerImpl.changed(uiState) | composerImpl.changed(filterFunction);
            Object tabSelect = composerImpl.rememberedValue();
            tabBlock: {
                if (!tabChanged) {
                    if (tabSelect != empty) {
                        break tabBlock;
                    }
                }
                tabSelect = new LutStateForwarder(uiState, filterFunction);
                composerImpl.updateRememberedValue(tabSelect);
            }
            // The tab strip is fixed at 184 wide, and selection goes through the remembered
            // forwarder.
            LutTabs.drawTabs(tabs, activeTab, (UnaryFunction) tabSelect,
                    LayoutSizes.width(companion, 184.0F), composerImpl, 3072);
            // The weighted filling spacer takes the leftover width, which pushes the action button
            // to the row's end.
            androidx.compose.foundation.layout.SpacerKt.Spacer(companion.then(new LayoutWeightElement(1.0F,
                    true)), composerImpl, 0);
            // Built only while the slot is empty, so later compositions keep the action created
            // from the first holderSetter seen.
            Object holderAction = composerImpl.rememberedValue();
            if (holderAction == empty) {
                holderAction = new SetterAction(holderSetter, (byte) 12);
                composerImpl.updateRememberedValue(holderAction);
            }
            LutTabs.drawAction((Supplier2) holderAction, null, composerImpl, 6);
            LayoutHelpers.finishRow(composerImpl, true, companion, 12.0F, composerImpl);
            // The active tab is the target state; when it differs from the previous pass, the
            // content animates to the new tab.
            Integer currentTab = uiState.getActiveTab();
            Object transition = composerImpl.rememberedValue();
            // The transition spec is created once and reused for the life of this slot.
            if (transition == empty) {
                transition = new ContentTransition((byte) 11);
                composerImpl.updateRememberedValue(transition);
            }
            // The content lambda is remembered under a fixed key and receives every value that
            // LutProcessStep needs to draw the selected tab.
            AnimatedContentKt.AnimatedContent(currentTab, null, (UnaryFunction) transition, null,
                    "lut_tab_content", null,
                    ComposableLambdaKt.rememberComposableLambda(33621849, true,
                    new LutProcessStep(uiState, indexBitmap, filterFunction, frameSupplier, kernelPicker,
                    lookupSupplier, lutGenerator, matrixFunction, this.modifier, nodeName,
                    offsetText, operatorFunction, packetFunction, patchSetter, pipelineSetter), composerImpl, 54), composerImpl,
                    1597824, 42);
        } else {
            // Nothing changed and skipping is allowed, so the stored output of this group is
            // reused.
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
