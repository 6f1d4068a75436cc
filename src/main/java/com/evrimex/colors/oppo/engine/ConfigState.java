/*
 * Holds a configuration record (a flags word, a handler and four string-pair slots) and reports
 * one static type descriptor built from its registered class.
 */
package com.evrimex.colors.oppo.engine;

public final class ConfigState implements TypedElement {
    public static final ConfigStateCompanion Companion = new ConfigStateCompanion();
    public static final TypeDescriptor typeDescriptor = new TypeDescriptor(ClassRegistry.INSTANCE.classOf(ConfigState.class));
    public int flags;
    public StringPair3 pairD;
    public ConfigHandler handler;
    public StringPair3 pairB;
    public StringPair3 pairA;
    public StringPair3 pairC;

    @Override
    public final TypeDescriptor getType() {
        return typeDescriptor;
    }
}
