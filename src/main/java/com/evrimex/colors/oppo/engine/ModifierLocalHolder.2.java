package com.evrimex.colors.oppo.engine;

/**
 * Key-value store for modifier locals. get is paired with contains, and set stores under the same
 * key.
 */
public abstract class ModifierLocalHolder {
    public static final int $stable = 8;

    public abstract boolean contains$androidx_compose_ui_ui(ModifierLocalKey key);

    public abstract Object get$androidx_compose_ui_ui(ModifierLocalKey key);

    public abstract void set$androidx_compose_ui_ui(ModifierLocalKey key, Object value);
}
