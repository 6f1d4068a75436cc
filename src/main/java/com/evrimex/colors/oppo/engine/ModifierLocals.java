/*
 * Declares the modifier local that carries Defaults5, with a DefaultsFactory supplying its
 * default, and a reader for it.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.modifier.ModifierLocalModifierNode;
import androidx.compose.ui.modifier.ProvidableModifierLocal;

public abstract class ModifierLocals {
    public static final ProvidableModifierLocal<Defaults5> DefaultsLocal;

    static {
        DefaultsFactory defaultsFactory = new DefaultsFactory((byte) 1);
        DefaultsLocal = new ProvidableModifierLocal<>(defaultsFactory);
    }

    public static final Defaults5 getDefaults(ModifierLocalModifierNode modifierLocalModifierNode) {
        // Only attached nodes are read; a detached node yields null.
        if (modifierLocalModifierNode.getNode().isAttached()) {
            return (Defaults5) modifierLocalModifierNode.getCurrent(DefaultsLocal);
        }
        return null;
    }
}
