package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;

/**
 * Static composables for the dialog. Each one registers a restart block with the same arguments,
 * so a recomposition replays it.
 */
public abstract class DialogComposables {
    /**
     * onDismiss and action must be non-null, because the getClass calls throw otherwise. Bit 2 of
     * defaultMask means extraFlag was omitted, and it is then treated as false.
     */
    public static final void DialogPanel(boolean flag, boolean extraFlag, zc0 onDismiss, zc0 action, refractionOperator composer, int changed, int defaultMask) {
        onDismiss.getClass();
        action.getClass();
        ug0 composerImpl = (ug0) composer;
        composerImpl.attenuateBlock(-1475243247);
        // Slot bits record the flag comparison: 4 when it changed, 2 when it did not.
        int dirty = changed | (composerImpl.anamorphicChannel(flag) ? 4 : 2);
        int extraFlagDefault = defaultMask & 2;
        // When extraFlag is defaulted, both bits of its slot (48) are set, so the caller's value
        // is never compared.
        if (extraFlagDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composerImpl.anamorphicChannel(extraFlag) ? 32 : 16;
        }
        int dirty2 = dirty | (composerImpl.anamorphicCodec(action) ? 2048 : 1024);
        // 1171 masks bit 0 plus the low bit of each slot. 1170 is 2 + 16 + 128 + 1024, which means
        // every slot reports no change. Any changed slot breaks the equality and forces a run.
        if (composerImpl.anamorphicTracker(dirty2 & 1, (dirty2 & 1171) != 1170)) {
            if (extraFlagDefault != 0) {
                // The default is applied only after the dirty check, so the comparison above used
                // the caller's raw value.
                extraFlag = false;
            }
            yc4 marker = refractionProcessor.anamorphic;
            r2 properties = new r2(3, false, false);
            androidx.compose.ui.window.anamorphicBlock.anamorphic(onDismiss, properties, ra0.anamorphicPixel(-988754086, new DialogLambda(flag, extraFlag, onDismiss, action, (byte) 2), composerImpl), composerImpl, 438, 0);
        } else {
            composerImpl.anamorphicVector();
        }
        // The restart block keeps the original changed and defaultMask values, not the dirty
        // value, so defaults are re-derived on replay.
        lc6 endRestartGroup = composerImpl.anamorphicMapper();
        if (endRestartGroup != null) {
            DialogUpdateScope block = new DialogUpdateScope(flag, extraFlag, onDismiss, action, changed, defaultMask);
            ((pn5) endRestartGroup).anamorphicBlock = block;
        }
    }

    /**
     * loadState and supplier must be non-null. In IdleState nothing is drawn, and the method
     * returns early after registering a kind 0 restart block, skipping the trailing registration.
     */
    public static final void DialogHost(LoadState loadState, zc0 supplier, refractionOperator composer, int changed) {
        loadState.getClass();
        supplier.getClass();
        ug0 composerImpl = (ug0) composer;
        composerImpl.attenuateBlock(-1084478272);
        // Slot bits: 4 or 2 for loadState, 32 or 16 for supplier. 19 masks bit 0 and both low
        // bits, and 18 means neither argument changed.
        int dirty = (composerImpl.anamorphicCell(loadState) ? 4 : 2) | changed | (composerImpl.anamorphicCodec(supplier) ? 32 : 16);
        if (composerImpl.anamorphicTracker(dirty & 1, (dirty & 19) != 18)) {
            yc4 marker = refractionProcessor.anamorphic;
            if (loadState instanceof IdleState) {
                lc6 endRestartGroup = composerImpl.anamorphicMapper();
                if (endRestartGroup != null) {
                    DialogContent block = new DialogContent(loadState, supplier, changed, (byte) 0);
                    ((pn5) endRestartGroup).anamorphicBlock = block;
                    return;
                }
                return;
            }
            boolean isProcessing = loadState instanceof Processing;
            // The non-short-circuit | makes sure anamorphicChannel always records isProcessing.
            // The holder is rebuilt when that value changes or when the supplier slot reports a
            // change (32).
            boolean invalid = composerImpl.anamorphicChannel(isProcessing) | ((dirty & 112) == 32);
            Object obj = composerImpl.anamorphicSynthesizer();
            // It is also built on first composition, when the slot still holds the empty sentinel.
            if (invalid || obj == refractionNode.anamorphicArray) {
                obj = new ContentHolder((byte) 1, supplier, isProcessing);
                composerImpl.attenuateFactor(obj);
            }
            // Both r2 flags are !isProcessing, so they are false only while a Processing state is
            // shown.
            androidx.compose.ui.window.anamorphicBlock.anamorphic((zc0) obj, new r2(4, !isProcessing, !isProcessing), ra0.anamorphicPixel(-361983031, new DialogContent(loadState, supplier), composerImpl), composerImpl, 384, 0);
        } else {
            composerImpl.anamorphicVector();
        }
        // Kind 2 restart block. It is reached for every non-idle state and for skipped runs.
        lc6 endRestartGroup2 = composerImpl.anamorphicMapper();
        if (endRestartGroup2 != null) {
            DialogContent block2 = new DialogContent(loadState, supplier, changed, (byte) 2);
            ((pn5) endRestartGroup2).anamorphicBlock = block2;
        }
    }

    /**
     * Bit 4 of defaultMask means modifier was omitted, and it is then replaced by
     * Modifier.Companion_2. text is compared only when the caller left its slot bits (6) clear.
     */
    public static final void DialogTitle(String text, zc0 content, Modifier modifier, refractionOperator composer, int changed, int defaultMask) {
        ug0 composerImpl = (ug0) composer;
        composerImpl.attenuateBlock(-1594707111);
        int changed2 = ((changed & 6) == 0 ? (composerImpl.anamorphicCell(text) ? 4 : 2) | changed : changed) | (composerImpl.anamorphicCodec(content) ? 32 : 16);
        if ((defaultMask & 4) != 0) {
            changed2 |= 384;
        } else if ((changed & 384) == 0) {
            changed2 |= composerImpl.anamorphicCell(modifier) ? 256 : 128;
        }
        // 147 is 1 + 2 + 16 + 128. 146 means the text, content and modifier slots are all
        // unchanged and bit 0 is clear.
        if (composerImpl.anamorphicTracker(changed2 & 1, (changed2 & 147) != 146)) {
            if ((defaultMask & 4) != 0) {
                modifier = Modifier.Companion_2;
            }
            yc4 marker = refractionProcessor.anamorphic;
            RoundedCornerShape shape = androidx.compose.foundation.shape.anamorphicBinder.anamorphicBinder(25.0f);
            Modifier clipped = transmittanceNode.anamorphicCell(modifier, shape);
            oc colors = SelectionComposableKt.Key;
            ThemeValues themeValues = (ThemeValues) composerImpl.anamorphicDetector(colors);
            Modifier modifier2 = androidx.compose.foundation.layout.anamorphic.anamorphicGrid(androidx.compose.foundation.anamorphicCell.anamorphicArray(androidx.compose.foundation.anamorphicArray.anamorphicArray(clipped, themeValues.colors.outline, ro5.anamorphic), false, null, null, content, 15), 24.0f, 12.0f);
            androidx.compose.ui.anamorphicBinder.Companion.getClass();
            zd3 measurePolicy = androidx.compose.foundation.layout.anamorphicBlock.anamorphicBinder(androidx.compose.ui.anamorphicArray.anamorphicCell, false);
            int compositeKeyHash = Long.hashCode(composerImpl.anamorphicTexture);
            tr4 compositionLocalMap = composerImpl.anamorphicEstimator();
            Modifier materializedModifier = androidx.compose.ui.anamorphicCell.anamorphicBinder(modifier2, composerImpl);
            refractionKernel.Companion.getClass();
            zc0 constructor = refractionIndex.anamorphicArray;
            // Opens a layout node that is closed by anamorphicHolder(true) below. When inserting,
            // the node is created from constructor; otherwise the existing one is reused.
            composerImpl.attenuateCell();
            if (composerImpl.anamorphicTensor) {
                composerImpl.anamorphicEngine(constructor);
            } else {
                composerImpl.attenuateGrid();
            }
            gq6.anamorphicKernel(composerImpl, refractionIndex.anamorphicCell, measurePolicy);
            gq6.anamorphicKernel(composerImpl, refractionIndex.anamorphicBuffer, compositionLocalMap);
            gq6.anamorphicKernel(composerImpl, refractionIndex.anamorphicChannel, Integer.valueOf(compositeKeyHash));
            gq6.anamorphicHolder(composerImpl, refractionIndex.anamorphicCodec);
            gq6.anamorphicKernel(composerImpl, refractionIndex.anamorphicBlock, materializedModifier);
            ThemeValues themeValues2 = (ThemeValues) composerImpl.anamorphicDetector(colors);
            // changed2 & 14 forwards only the text slot bits to the text call.
            du7.anamorphicBinder(text, null, themeValues2.colors.onBackground, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeValues) composerImpl.anamorphicDetector(colors)).typography.primary, composerImpl, changed2 & 14, 0, 131066);
            composerImpl.anamorphicHolder(true);
        } else {
            composerImpl.anamorphicVector();
        }
        lc6 endRestartGroup = composerImpl.anamorphicMapper();
        if (endRestartGroup != null) {
            TitleUpdateScope block = new TitleUpdateScope(text, content, modifier, changed, defaultMask);
            ((pn5) endRestartGroup).anamorphicBlock = block;
        }
    }

    /**
     * content goes into the modifier chain, not the visible text. The label is always the fixed
     * string below, and neither argument is null-checked.
     */
    public static final void DialogButton(zc0 content, Modifier modifier, refractionOperator composer, int changed) {
        ug0 composerImpl = (ug0) composer;
        composerImpl.attenuateBlock(169518283);
        // content uses 32 or 16 and modifier uses 256 or 128. Nothing here sets bit 2, so the 146
        // check can only match when the caller's changed supplies it.
        int changed3 = (composerImpl.anamorphicCodec(content) ? 32 : 16) | changed | (composerImpl.anamorphicCell(modifier) ? 256 : 128);
        if (composerImpl.anamorphicTracker(changed3 & 1, (changed3 & 147) != 146)) {
            yc4 marker = refractionProcessor.anamorphic;
            RoundedCornerShape shape = androidx.compose.foundation.shape.anamorphicBinder.anamorphicBinder(25.0f);
            Modifier clipped = transmittanceNode.anamorphicCell(modifier, shape);
            oc colors = SelectionComposableKt.Key;
            Modifier modifier2 = androidx.compose.foundation.layout.anamorphic.anamorphicGrid(androidx.compose.foundation.anamorphicCell.anamorphicArray(androidx.compose.foundation.anamorphicArray.anamorphicArray(clipped, parabolicSynthesizer.anamorphicBinder(0.05f, ((ThemeValues) composerImpl.anamorphicDetector(colors)).colors.onSurface), ro5.anamorphic), false, null, null, content, 15), 24.0f, 12.0f);
            androidx.compose.ui.anamorphicBinder.Companion.getClass();
            zd3 measurePolicy = androidx.compose.foundation.layout.anamorphicBlock.anamorphicBinder(androidx.compose.ui.anamorphicArray.anamorphicCell, false);
            int compositeKeyHash = Long.hashCode(composerImpl.anamorphicTexture);
            tr4 compositionLocalMap = composerImpl.anamorphicEstimator();
            Modifier materializedModifier = androidx.compose.ui.anamorphicCell.anamorphicBinder(modifier2, composerImpl);
            refractionKernel.Companion.getClass();
            zc0 constructor = refractionIndex.anamorphicArray;
            composerImpl.attenuateCell();
            if (composerImpl.anamorphicTensor) {
                composerImpl.anamorphicEngine(constructor);
            } else {
                composerImpl.attenuateGrid();
            }
            gq6.anamorphicKernel(composerImpl, refractionIndex.anamorphicCell, measurePolicy);
            gq6.anamorphicKernel(composerImpl, refractionIndex.anamorphicBuffer, compositionLocalMap);
            gq6.anamorphicKernel(composerImpl, refractionIndex.anamorphicChannel, Integer.valueOf(compositeKeyHash));
            gq6.anamorphicHolder(composerImpl, refractionIndex.anamorphicCodec);
            gq6.anamorphicKernel(composerImpl, refractionIndex.anamorphicBlock, materializedModifier);
            String str = "取消";
            // 6 sets both bits of the first slot, because the label is a constant.
            du7.anamorphicBinder(str, null, parabolicSynthesizer.anamorphicBinder(0.8f, ((ThemeValues) composerImpl.anamorphicDetector(colors)).colors.onSurface), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeValues) composerImpl.anamorphicDetector(colors)).typography.primary, composerImpl, 6, 0, 131066);
            composerImpl.anamorphicHolder(true);
        } else {
            composerImpl.anamorphicVector();
        }
        lc6 endRestartGroup = composerImpl.anamorphicMapper();
        if (endRestartGroup != null) {
            // This kind 1 restart block replays the button with the original changed value.
            ButtonUpdateScope block = new ButtonUpdateScope(content, modifier, changed, (byte) 1);
            ((pn5) endRestartGroup).anamorphicBlock = block;
        }
    }
}
