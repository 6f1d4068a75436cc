/*
 * A two-argument callback that re-runs a composable on recomposition. The constructor chosen fixes
 * kind. invoke takes the composer from its first argument and calls either ScopeStage.bindScope
 * with a Modifier (kind 0) or StickerEditorKt.edit with EffectSettings (kind 1), passing the
 * stored key, content, flags and mode.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ScopeLambda implements BinaryLambda {
    public final byte mode;
    public final Supplier2 content;
    public final String key;
    public final byte kind;
    public final Object arg;
    public final short flags;

    /**
     * Sets kind 0, and arg holds the Modifier.
     */
    public ScopeLambda(String key, Supplier2 content, Modifier modifier, int flags, int mode) {
        this.kind = 0;
        this.key = key;
        this.content = content;
        this.arg = modifier;
        this.flags = (short) flags;
        this.mode = (byte) mode;
    }

    /**
     * Sets kind 1, and arg holds the EffectSettings.
     */
    public ScopeLambda(String key, EffectSettings effectSettings, Supplier2 content, int flags, int mode) {
        this.kind = 1;
        this.key = key;
        this.arg = effectSettings;
        this.content = content;
        this.flags = (short) flags;
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Any kind other than 0 takes the edit branch.
        switch (kind) {
            case 0:
                Modifier modifier = (Modifier) arg;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // OR-ing 1 into flags sets the force bit, so the re-run body is not skipped; the
                // second argument is only null-checked.
                ScopeStage.bindScope(key, content, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), mode);
                return UnitValue.INSTANCE;
            default:
                EffectSettings effectSettings = (EffectSettings) arg;
                Composer composer1 = (Composer) p1;
                ((Integer) p2).getClass();
                StickerEditorKt.edit(key, effectSettings, content, composer1, RecomposeScopeImplKt.updateChangedFlags(flags | 1), mode);
                return UnitValue.INSTANCE;
        }
    }
}
