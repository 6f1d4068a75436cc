/*
 * A Compose lambda taking a scope, a TextReplaceMode, the composer and the changed flags, which
 * renders the panel for the current text-replace mode. It holds the state values and callbacks the
 * three panels need. invoke records whether the mode changed and skips the body when the composer
 * reports nothing to recompose. Otherwise it picks the edit, process or upgrade panel by mode
 * ordinal. Callbacks derived from onAction are kept in composer memory and rebuilt only when the
 * onAction instance changes.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.textreplace.model.TextReplaceMode;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ModeDispatcher2 implements Function4 {
    public final boolean editEnabled;
    public final boolean editProcessing;
    public final Supplier2 onPickImage;
    public final Supplier2 onClearImage;
    public final Supplier2 onSelectArea;
    public final Supplier2 onApply;
    public final Supplier2 onReset;
    public final Supplier2 onSave;
    public final Consumer3 onAction;
    public final float progress;
    public final int processedCount;
    public final boolean processing;
    public final Consumer3 onOptionChange;
    public final boolean isPro;
    public final Supplier2 onProcessStart;
    public final Supplier2 onProcessCancel;
    public final Supplier2 onBack;

    /**
     * The argument order differs from the field order: isPro comes after onProcessStart and
     * onProcessCancel.
     */
    public ModeDispatcher2(boolean editEnabled, boolean editProcessing, Supplier2 onPickImage, Supplier2 onClearImage,
            Supplier2 onSelectArea, Supplier2 onApply, Supplier2 onReset, Supplier2 onSave, Consumer3 onAction,
            float progress, int processedCount, boolean processing, Consumer3 onOptionChange,
            Supplier2 onProcessStart, Supplier2 onProcessCancel, boolean isPro, Supplier2 onBack) {
        this.editEnabled = editEnabled;
        this.editProcessing = editProcessing;
        this.onPickImage = onPickImage;
        this.onClearImage = onClearImage;
        this.onSelectArea = onSelectArea;
        this.onApply = onApply;
        this.onReset = onReset;
        this.onSave = onSave;
        this.onAction = onAction;
        this.progress = progress;
        this.processedCount = processedCount;
        this.processing = processing;
        this.onOptionChange = onOptionChange;
        this.onProcessStart = onProcessStart;
        this.onProcessCancel = onProcessCancel;
        this.isPro = isPro;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object scopeArg, Object modeArg, Object composerArg, Object changedArg) {
        TextReplaceMode mode = (TextReplaceMode) modeArg;
        ComposerImpl composer = (ComposerImpl) composerArg;
        int changedFlags = (Integer) changedArg;
        // When the caller supplied neither mode bit, the composer is asked whether the mode
        // ordinal changed; 32 is set when it did and 16 when it did not.
        if ((changedFlags & 0x30) == 0) {
            changedFlags |= composer.changed(mode.ordinal()) ? 32 : 16;
        }
        // shouldRun is false only when the masked flags equal 144 exactly: with 16 (mode
        // unchanged) and 128 set and bit 0 clear the body may be skipped, while a set 32 bit (mode
        // changed) always yields a different value and runs it.
        boolean shouldRun = (changedFlags & 0x91) != 144;
        int forceFlag = changedFlags & 1;
        if (composer.shouldExecute(shouldRun, forceFlag)) {
            // Read kept so that the holder class is initialized before the switch.
            SharedLambdas unusedLambdas = SharedLambdasHolder.INSTANCE;
            Consumer3 onAction = this.onAction;
            // rememberedValue returns this sentinel when the slot has never been written, so the
            // first composition always builds the callbacks.
            Object empty = Composer.Companion.getEmpty();
            // Each panel sits in its own replace group with a distinct key, so switching mode does
            // not mix the remembered slots of different panels.
            switch (mode.ordinal()) {
                case 0: {
                    composer.startReplaceGroup(1109825705);
                    // Every rememberedValue call reads the next slot in sequence, so the order of
                    // these remember steps must stay the same between compositions.
                    boolean actionChanged = composer.changedInstance(onAction);
                    Object remembered = composer.rememberedValue();
                    if (actionChanged || remembered == empty) {
                        // The wrapper around onAction, here with variant 19, is replaced only when
                        // the onAction instance changes, so the panel gets the same object across
                        // recompositions.
                        remembered = new RecomposeScopeFactory(onAction, (byte) 19);
                        composer.updateRememberedValue(remembered);
                    }
                    Supplier2 onAdjustOptions = (Supplier2) remembered;
                    boolean actionChanged2 = composer.changedInstance(onAction);
                    Object remembered2 = composer.rememberedValue();
                    if (actionChanged2 || remembered2 == empty) {
                        remembered2 = new RecomposeScopeFactory(onAction, (byte) 20);
                        composer.updateRememberedValue(remembered2);
                    }
                    Supplier2 onHDProcess = (Supplier2) remembered2;
                    // Changed flags of 0 make the panel compare its arguments itself.
                    TextReplaceScreens.editPanel(editEnabled, editProcessing, onPickImage, onClearImage,
                            onSelectArea, onApply, onReset, onSave, onAdjustOptions, onHDProcess, composer, 0);
                    composer.endReplaceGroup();
                    break;
                }
                case 1: {
                    composer.startReplaceGroup(1110734687);
                    boolean actionChanged = composer.changedInstance(onAction);
                    Object remembered = composer.rememberedValue();
                    if (actionChanged || remembered == empty) {
                        remembered = new RecomposeScopeFactory(onAction, (byte) 21);
                        composer.updateRememberedValue(remembered);
                    }
                    Supplier2 onProcess = (Supplier2) remembered;
                    TextReplaceScreens.processPanel(progress, processedCount, processing, onOptionChange,
                            onProcessStart, onProcess, onProcessCancel, composer, 0);
                    composer.endReplaceGroup();
                    break;
                }
                case 2: {
                    composer.startReplaceGroup(1111400660);
                    boolean actionChanged = composer.changedInstance(onAction);
                    Object remembered = composer.rememberedValue();
                    if (actionChanged || remembered == empty) {
                        remembered = new RecomposeScopeFactory(onAction, (byte) 22);
                        composer.updateRememberedValue(remembered);
                    }
                    Supplier2 onUpgradePro = (Supplier2) remembered;
                    TextReplaceScreens.upgradePanel(isPro, onUpgradePro, onBack, composer, 0);
                    composer.endReplaceGroup();
                    break;
                }
                default:
                    // Reached only for an ordinal outside 0 to 2.
                    throw ComposeErrors.noWhenBranchMatched(composer, -102747849, false);
            }
        } else {
            // Skipping keeps the previously composed panel unchanged.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
