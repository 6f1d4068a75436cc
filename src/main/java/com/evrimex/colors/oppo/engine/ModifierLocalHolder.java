/*
 * Abstract store for Compose modifier local values keyed by ModifierLocalKey, with a shared
 * ProvidableModifierLocal whose default comes from a TaggedFactory with tag 2.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.modifier.ProvidableModifierLocal;

public abstract class ModifierLocalHolder {
    public static final ProvidableModifierLocal LOCAL = new ProvidableModifierLocal<>(new TaggedFactory((byte) 2));

    public static final int $stable = 8;

    public abstract boolean contains$androidx_compose_ui_ui(ModifierLocalKey key);

    public abstract Object get$androidx_compose_ui_ui(ModifierLocalKey key);

    public abstract void set$androidx_compose_ui_ui(ModifierLocalKey key, Object value);
}
