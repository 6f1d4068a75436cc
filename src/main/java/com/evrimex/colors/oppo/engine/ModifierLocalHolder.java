package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.modifier.ProvidableModifierLocal;

public abstract class ModifierLocalHolder {
    /**
     * One static key; providers and readers must share this exact instance.
     */
    public static final ProvidableModifierLocal LOCAL = new ProvidableModifierLocal<>(new TaggedFactory((byte) 2));
}
