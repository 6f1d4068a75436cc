package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import renrevik.ui.image.tyndall.model.TyndallUiState;

public final class TyndallComposable implements BinaryLambda {
    public final byte mode;
    public final TyndallUiState state;

    public TyndallComposable(TyndallUiState tyndallUiState, byte b) {
        this.mode = b;
        this.state = tyndallUiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        TyndallUiState state = this.state;
        // Starting colour kept wherever a branch does not overwrite it: the compare label while
        // the original is hidden, and the export icon while export is allowed.
        long color = -4294967296L;
        // Mode 0 draws the compare row; every other mode value draws the export slot.
        switch (b) {
            case 0: {
                // Compare row: hint text and compare label, tinted while the original is shown
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // Low two bits equal to 2 mean nothing changed, so the body may be skipped; bit 0
                // is passed on as the force flag.
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When skipped, only the restart group is closed, so the slots written below stay
                // as they were.
                if (composerImpl.shouldRecompose(force, changed)) {
                    ProcessorKey processorKey = ProcessorKeys.processorKey;
                    Modifier.Companion companion = Modifier.Companion_2;
                    Modifier padded = androidx.compose.foundation.layout.anamorphic.anamorphicGrid(companion,
                            14.0F, 8.0F);
                    BorderSpec spacing = new BorderSpec(6.0F, true, new ErrorReporter4((byte) 25));
                    androidx.compose.ui.anamorphicBinder.Companion.getClass();
                    RowMeasurePolicy policy = RowPolicyFactory.createPolicy(spacing,
                            androidx.compose.ui.anamorphicArray.anamorphicEstimator, composerImpl, 54);
                    int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalValueMap locals = composerImpl.currentLocalMap();
                    Modifier modifier = androidx.compose.ui.anamorphicCell.anamorphicBinder(padded, composerImpl);
                    ComposeKernel.Companion.getClass();
                    Function2 function2 = ComposeKeys.actionKey;
                    composerImpl.startRestartGroup();
                    // A new node is created only while inserting; otherwise the existing node's
                    // group is reopened and its values updated in place.
                    if (composerImpl.inserting) {
                        composerImpl.startNode(function2);
                    } else {
                        composerImpl.startReplaceGroup();
                    }
                    // These writes follow the order of the keys used for every node here: measure
                    // policy, locals, key hash, then modifier.
                    SlotWriter.updateValue(composerImpl, ComposeKeys.cellKey, policy);
                    SlotWriter.updateValue(composerImpl, ComposeKeys.bufferKey, locals);
                    // The hash is boxed once so the same object is compared when the slot is
                    // updated.
                    Integer boxedHash = keyHash;
                    SlotWriter.updateValue(composerImpl, ComposeKeys.channelKey, boxedHash);
                    SlotWriter.recordUse(composerImpl, ComposeKeys.codecKey);
                    SlotWriter.updateValue(composerImpl, ComposeKeys.blockKey, modifier);
                    IconVector icon = RemoveRedEyeIcons.getRemoveRedEye();
                    String hint = StringResolver.resolve(composerImpl,
                            com.evrimex.colors.R.string.image_tyndall_hint_compare);
                    long hintColor;
                    // Each branch opens its own group key, so the two branches never share slots;
                    // the empty group in the else branch keeps open and close calls balanced.
                    if (state.isComparingOriginal()) {
                        composerImpl.startGroup(1662360182);
                        hintColor = ((ThemeValues) composerImpl.consume(ThemeKey.colorKey)).colors.primary;
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startGroup(1662360850);
                        composerImpl.endGroup(false);
                        ColorDefaults.Companion.getClass();
                        // Same sentinel colour as the label's default, so hint and label match
                        // while the original is hidden.
                        hintColor = -4294967296L;
                    }
                    ButtonRow.row(icon, hint,
                            androidx.compose.foundation.layout.anamorphicGrid.anamorphicEstimator(companion, 18.0F),
                            hintColor, composerImpl, 384, 0);
                    String label = StringResolver.resolve(composerImpl,
                            com.evrimex.colors.R.string.image_tyndall_btn_compare);
                    ThemeLocal themeKey = ThemeKey.colorKey;
                    TextStyleSpec textStyle = ((ThemeValues) composerImpl.consume(themeKey)).typography.label;
                    ColorScheme.Companion.getClass();
                    ColorScheme scheme = ColorScheme.defaultScheme;
                    // The compare state is read a second time so that the label tint always
                    // matches the hint tint chosen above.
                    if (state.isComparingOriginal()) {
                        composerImpl.startGroup(1662374006);
                        color = ((ThemeValues) composerImpl.consume(themeKey)).colors.primary;
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startGroup(1662374674);
                        composerImpl.endGroup(false);
                        ColorDefaults.Companion.getClass();
                    }
                    ButtonDefaults.button(label, null, color, 0L, null, scheme, null, 0L, null, null, 0L, 0, false,
                            0, 0, textStyle, composerImpl, 1572864, 0, 131002);
                    composerImpl.endGroup(true);
                } else {
                    composerImpl.endRestartGroup();
                }
                return unit;
            }
            default: {
                // Export button, or a progress indicator while exporting
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldRecompose(force, changed)) {
                    ProcessorKey processorKey = ProcessorKeys.processorKey;
                    androidx.compose.ui.anamorphicBinder.Companion.getClass();
                    BiasAlignment alignment = androidx.compose.ui.anamorphicArray.anamorphicCell;
                    Modifier.Companion companion = Modifier.Companion_2;
                    BoxLayoutPolicy policy = androidx.compose.foundation.layout.anamorphicBlock.anamorphicBinder(
                            alignment, false);
                    int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalValueMap locals = composerImpl.currentLocalMap();
                    Modifier modifier = androidx.compose.ui.anamorphicCell.anamorphicBinder(companion, composerImpl);
                    ComposeKernel.Companion.getClass();
                    Function2 function2 = ComposeKeys.actionKey;
                    composerImpl.startRestartGroup();
                    if (composerImpl.inserting) {
                        composerImpl.startNode(function2);
                    } else {
                        composerImpl.startReplaceGroup();
                    }
                    SlotWriter.updateValue(composerImpl, ComposeKeys.cellKey, policy);
                    SlotWriter.updateValue(composerImpl, ComposeKeys.bufferKey, locals);
                    Integer boxedHash = keyHash;
                    SlotWriter.updateValue(composerImpl, ComposeKeys.channelKey, boxedHash);
                    SlotWriter.recordUse(composerImpl, ComposeKeys.codecKey);
                    SlotWriter.updateValue(composerImpl, ComposeKeys.blockKey, modifier);
                    // While exporting, the indicator fully replaces the icon and label instead of
                    // sitting beside them.
                    if (state.isExporting()) {
                        composerImpl.startGroup(1058990998);
                        Modifier sized = androidx.compose.foundation.layout.anamorphicGrid.anamorphicEstimator(companion,
                                18.0F);
                        ColorDefaults.Companion.getClass();
                        PriceSpacer.draw(sized, -4294967296L, 2.0F, 0, 0.0F, composerImpl, 438, 56);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startGroup(1059280662);
                        IconVector icon = DownloadIcons.getDownload();
                        String label = StringResolver.resolve(composerImpl,
                                com.evrimex.colors.R.string.image_tyndall_btn_export);
                        // An allowed export keeps the starting colour; otherwise the same colour
                        // is dimmed to 0.38 alpha.
                        if (state.getCanExport()) {
                            ColorDefaults.Companion.getClass();
                        } else {
                            ColorDefaults.Companion.getClass();
                            color = ColorDefaults.disabledAlpha(0.38F, -4294967296L);
                        }
                        ButtonRow.row(icon, label,
                                androidx.compose.foundation.layout.anamorphicGrid.anamorphicEstimator(companion,
                                        20.0F), color, composerImpl, 384, 0);
                        composerImpl.endGroup(false);
                    }
                    composerImpl.endGroup(true);
                } else {
                    composerImpl.endRestartGroup();
                }
                return unit;
            }
        }
    }
}
