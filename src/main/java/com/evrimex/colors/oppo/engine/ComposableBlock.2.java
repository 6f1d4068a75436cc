package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

public abstract class ComposableBlock {
    /**
     * changedFlags holds two bits per parameter: modifier 6, binder 48, flag 384, unit 3072. In
     * defaultFlags, bit 2 means default binder and bit 4 means default flag.
     */
    public static final void render(Modifier modifier, androidx.compose.ui.anamorphicBinder binder, boolean flag, ContentSpec unit, ComposerHandle composer, int changedFlags, int defaultFlags) {
        int dirty;
        boolean resolvedFlag;
        androidx.compose.ui.anamorphicBinder resolvedBinder;
        GroupComposer composer2 = (GroupComposer) composer;
        composer2.startRestartGroup(380139498);
        // Compare only when the caller gave no state; 4 marks changed, 2 marks unchanged.
        if ((changedFlags & 6) == 0) {
            dirty = (composer2.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 48;
        } else if ((changedFlags & 48) == 0) {
            dirty |= composer2.changed(binder) ? 32 : 16;
        }
        if ((defaultFlags & 4) != 0) {
            dirty |= 384;
        } else if ((changedFlags & 384) == 0) {
            dirty |= composer2.changedBoolean(flag) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            dirty |= composer2.changedInstance(unit) ? 2048 : 1024;
        }
        resolvedFlag = flag;
        // The body is skipped only when bit 1 is clear and all four parameters read unchanged:
        // 1170 is 2+16+128+1024.
        if (composer2.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            if ((defaultFlags & 2) != 0) {
                androidx.compose.ui.anamorphicBinder.Companion.getClass();
                resolvedBinder = androidx.compose.ui.anamorphicArray.anamorphicArray;
            } else {
                resolvedBinder = binder;
            }
            if ((defaultFlags & 4) != 0) {
                resolvedFlag = false;
            }
            StringKey key = KeyRegistry.DEFAULT_KEY;
            IntrinsicMeasurePolicy measurePolicy = androidx.compose.foundation.layout.anamorphicBlock.anamorphicBinder(resolvedBinder, resolvedFlag);
            // 7168 covers unit's two bits; 2048 means unit changed.
            boolean unitChanged = (dirty & 7168) == 2048;
            boolean create = composer2.changed(measurePolicy) | unitChanged;
            Object remembered = composer2.rememberedValue();
            if (!create) {
                ComposerHandle.Companion.getClass();
                create = remembered == ComposerCompanion.EMPTY;
            }
            // Rebuild the content lambda when the measure policy or unit changed, or when the slot
            // is still empty.
            if (create) {
                remembered = new LayoutContentLambda(measurePolicy, unit, (byte) 4);
                composer2.updateRememberedValue(remembered);
            }
            androidx.compose.ui.layout.anamorphicDetector.anamorphic(modifier, (BinaryLambda) remembered, composer2, dirty & 14, 0);
        } else {
            composer2.skipToGroupEnd();
            resolvedBinder = binder;
        }
        LaplaceMarker scope = composer2.endRestartGroup();
        // The restart block keeps the original flags but the resolved binder and flag.
        if (scope != null) {
            ((RestartScope) scope).updateBlock = new BlockLambda(modifier, resolvedBinder, resolvedFlag, unit, changedFlags, defaultFlags);
        }
    }
}
