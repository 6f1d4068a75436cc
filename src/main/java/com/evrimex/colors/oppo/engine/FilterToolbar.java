package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

public abstract class FilterToolbar {
    /**
     * Lays out a padded row: three toggle buttons sized by weight, a spacer taking leftover width,
     * then the title (if any) and a fourth button. Bit 0x4 of n2 defaults weight to 1.
     */
    public static final void bloomFilter(final Modifier modifier, final String title, float weight, final boolean brightness, final boolean contrast, final boolean saturation, final Action maskEnable, final Action onBrightnessChange, final Action onHighlightChange, final Action onReset, final Composer composer, int n, int n2) {
        // Only these two callbacks are null-checked; either being null throws NullPointerException
        // before any group starts.
        onHighlightChange.getClass();
        onReset.getClass();
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.startRestartGroup(1198474389);
        // Modifier's flag bits 0x6 are always set, so it never counts as changed. Each later
        // argument gets three bits: changed sets the middle one, unchanged the lowest.
        int dirty = n | 6;
        if ((n & 0x30) == 0x0) {
            dirty |= (composerImpl.changed(title) ? 32 : 16);
        }
        final int weightDefault = n2 & 0x4;
        if (weightDefault != 0x0) {
            // A defaulted weight is flagged unchanged without comparing it.
            dirty |= 0x180;
        }
        else {
            dirty |= (composerImpl.changedFloat(weight) ? 256 : 128);
        }
        dirty |= (composerImpl.changedBoolean(brightness) ? 2048 : 1024);
        dirty |= (composerImpl.changedBoolean(contrast) ? 16384 : 8192);
        dirty |= (composerImpl.changedBoolean(saturation) ? 131072 : 65536);
        dirty |= (composerImpl.changedInstance(maskEnable) ? 1048576 : 524288);
        dirty |= (composerImpl.changedInstance(onBrightnessChange) ? 8388608 : 4194304);
        dirty |= (composerImpl.changedInstance(onHighlightChange) ? 67108864 : 33554432);
        dirty |= (composerImpl.changedInstance(onReset) ? 536870912 : 268435456);
        final Modifier shownModifier;
        final float shownWeight;
        // The mask picks the force bit and each argument's lowest bit, so the body is skipped only
        // when nothing is forced and every argument reported unchanged.
        if (composerImpl.shouldExecute(dirty & 0x1, (dirty & 0x12492493) != 0x12492492)) {
            final Modifier companion = Modifier.Companion;
            shownModifier = companion;
            if (weightDefault != 0x0) {
                weight = 1.0f;
            }
            final ProcessorKey2 processorKey = ProcessorHolder.defaultKey;
            final Modifier padded = androidx.compose.foundation.layout.anamorphic.anamorphicHolder(androidx.compose.foundation.layout.anamorphicGrid.anamorphicBlock(companion, 1.0f), 4.0f, 0.0f, 2);
            androidx.compose.ui.anamorphicBinder.Companion.getClass();
            final BiasAlignment.Vertical verticalAlignment = androidx.compose.ui.anamorphicArray.anamorphicEstimator;
            final Stage stage = StageTracker.defaultStage;
            // outer row
            final RowMeasurePolicy outerPolicy = RowPolicyFactory.rowMeasurePolicy(stage, verticalAlignment, composerImpl, 48);
            final int outerKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            final ArrangementState outerLocalMap = composerImpl.currentLocalMap();
            final Modifier outerModifier = androidx.compose.ui.anamorphicCell.anamorphicBinder(padded, composerImpl);
            KernelHolder.Companion.getClass();
            final Action nodeFactory = ComposeKeys.nodeFactory;
            // The first composition creates the node; later passes reuse it. Every
            // startReusableNode needs a matching end(true), with the buttons row and trailing row
            // nested in this outer row.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            }
            else {
                composerImpl.useNode();
            }
            final ComposeKey measurePolicyKey = ComposeKeys.measurePolicyKey;
            gq6.set(composerImpl, measurePolicyKey, outerPolicy);
            final ComposeKey localMapKey = ComposeKeys.localMapKey;
            gq6.set(composerImpl, localMapKey, outerLocalMap);
            final Integer value = outerKeyHash;
            final ComposeKey keyHashKey = ComposeKeys.keyHashKey;
            gq6.set(composerImpl, keyHashKey, value);
            final KeyRange keyHashRange = ComposeKeys.keyHashRange;
            gq6.updateRange(composerImpl, keyHashRange);
            final ComposeKey modifierKey = ComposeKeys.modifierKey;
            gq6.set(composerImpl, modifierKey, outerModifier);
            // row of the three toggle buttons
            final Modifier buttonsSized = md3.fillFraction(companion, weight);
            final RowMeasurePolicy buttonsPolicy = RowPolicyFactory.rowMeasurePolicy(stage, verticalAlignment, composerImpl, 48);
            final int buttonsKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            final ArrangementState buttonsLocalMap = composerImpl.currentLocalMap();
            final Modifier buttonsModifier = androidx.compose.ui.anamorphicCell.anamorphicBinder(buttonsSized, composerImpl);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            }
            else {
                composerImpl.useNode();
            }
            gq6.set(composerImpl, measurePolicyKey, buttonsPolicy);
            gq6.set(composerImpl, localMapKey, buttonsLocalMap);
            KeyHashUpdater.write(buttonsKeyHash, composerImpl, keyHashKey, composerImpl, keyHashRange);
            gq6.set(composerImpl, modifierKey, buttonsModifier);
            // Shifts move flags into the callee's slots 0 and 2, e.g. maskEnable's bits 19-21
            // become 1-3 and brightness's bits 10-12 become 7-9; 0x180000 presets slot 6.
            final int shifted = dirty >> 3;
            IconBlockLayout.iconButton(maskEnable, null, brightness, null, null, null, IconStyles.leadingIcon, composerImpl, (dirty >> 18 & 0xE) | 0x180000 | (shifted & 0x380), 58);
            IconBlockLayout.iconButton(onBrightnessChange, null, contrast, null, null, null, IconStyles.middleIcon, composerImpl, (dirty >> 21 & 0xE) | 0x180000 | (dirty >> 6 & 0x380), 58);
            IconBlockLayout.iconButton(onReset, null, saturation, null, null, null, IconStyles.trailingIcon, composerImpl, (dirty >> 27 & 0xE) | 0x180000 | (dirty >> 9 & 0x380), 58);
            composerImpl.end(true);
            // Weight 1 with fill takes the leftover width, pushing the trailing row to the end.
            androidx.compose.foundation.layout.anamorphic.anamorphicBinder(companion.then(new LayoutWeightElement(1.0f, true)), composerImpl);
            // trailing row with the title and the last button
            final RowMeasurePolicy trailingPolicy = RowPolicyFactory.rowMeasurePolicy(stage, verticalAlignment, composerImpl, 48);
            final int trailingKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            final ArrangementState trailingLocalMap = composerImpl.currentLocalMap();
            final Modifier trailingModifier = androidx.compose.ui.anamorphicCell.anamorphicBinder(companion, composerImpl);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            }
            else {
                composerImpl.useNode();
            }
            gq6.set(composerImpl, measurePolicyKey, trailingPolicy);
            gq6.set(composerImpl, localMapKey, trailingLocalMap);
            KeyHashUpdater.write(trailingKeyHash, composerImpl, keyHashKey, composerImpl, keyHashRange);
            gq6.set(composerImpl, modifierKey, trailingModifier);
            composerImpl.startReplaceGroup(-791466578);
            composerImpl.end(false);
            // Each branch opens its own keyed group, so switching between an empty and a non-empty
            // title swaps groups. An empty title emits no text.
            if (title.length() > 0) {
                composerImpl.startReplaceGroup(-791402501);
                DialogDefaults.Companion.getClass();
                final DialogDefaults titleWeight = DialogDefaults.titleWeight;
                final long textColor = ((id3)composerImpl.consume(ThemeKey.local)).palette.contentColor;
                Text.text(title, androidx.compose.foundation.layout.anamorphic.anamorphicHolder(md3.fillFraction(companion, weight), 8.0f, 0.0f, 2), textColor, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, (shifted & 0xE) | 0x180000, 0, 262072);
                composerImpl.end(false);
            }
            else {
                composerImpl.startReplaceGroup(-791093586);
                composerImpl.end(false);
            }
            shownWeight = weight;
            // Unlike the other buttons (58), mask 62 also flags slot 2 as defaulted; the icon
            // lambda captures the resolved weight.
            IconBlockLayout.iconButton(onHighlightChange, null, false, null, null, null, BlackWhiteIcons.composableLambda(26648690, new ToolbarIconContent(shownWeight, (byte) 0), composerImpl), composerImpl, (dirty >> 24 & 0xE) | 0x180000, 62);
            composerImpl.end(true);
            composerImpl.end(true);
        }
        else {
            composerImpl.skipToGroupEnd();
            // A skipped pass hands the caller's modifier and weight to the restart block; an
            // executed one hands Modifier.Companion and the defaulted weight.
            shownModifier = modifier;
            shownWeight = weight;
        }
        final ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // re-invoked with the same arguments on recomposition
            final FilterToolbarRestart restart = new FilterToolbarRestart(shownModifier, title, shownWeight, brightness, contrast, saturation, maskEnable, onBrightnessChange, onHighlightChange, onReset, n, n2);
            ((RecomposeScopeImpl)scope).block = restart;
        }
    }
}
