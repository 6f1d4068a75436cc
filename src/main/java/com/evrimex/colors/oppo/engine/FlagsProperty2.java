/*
 * Reads and writes the int flags field of a MetadataFlags receiver through one shared INSTANCE,
 * converting any written Number to int.
 */
package com.evrimex.colors.oppo.engine;

public final class FlagsProperty2 extends qy3 {
    public static final FlagsProperty2 INSTANCE = new FlagsProperty2(MetadataFlags.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

    @Override
    public final Object get(Object receiver) {
        return ((MetadataFlags) receiver).flags;
    }

    /**
     * Both casts throw ClassCastException when receiver or value has another type.
     */
    @Override
    public final void anamorphicEngine(Object receiver, Object value) {
        ((MetadataFlags) receiver).flags = ((Number) value).intValue();
    }

    public FlagsProperty2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
