/*
 * Holds a reference to a named entry of a class and resolves its type against a module context.
 * The default type of the looked-up class is returned only when that class is found, is of enum
 * kind and has a default type. Every other case yields an error type carrying the class identifier
 * and the entry name.
 */
package com.evrimex.colors.oppo.engine;

public final class FallbackSaturation extends ConstantHolder {
    public final ClassIdentifier codec;
    public final EntryName name;

    public FallbackSaturation(ClassIdentifier codec, EntryName name) {
        super(new AnyPair(codec, name));
        this.codec = codec;
        this.name = name;
    }

    @Override
    public final Operator resolveType(ModuleContext who) {
        // Dereferences who, so a null context fails with NullPointerException before any lookup.
        who.getClass();
        ClassIdentifier codec = this.codec;
        ClassEntry result = TextStyleDefaults.findClass(who, codec);
        if (result != null) {
            int i = Cache.initMarker;
            if (!Cache.isKind(result, EntryKind.ENUM_CLASS)) {
                result = null;
            }
            if (result != null) {
                ResolvedType defaultType = result.defaultType();
                if (defaultType != null) {
                    return defaultType;
                }
            }
        }
        String[] args = new String[2];
        args[0] = codec.toString();
        args[1] = this.name.text;
        return ErrorTypes.createErrorType(ErrorKind.ERROR_ENUM_TYPE, args);
    }

    public final String toString() {
        return codec.shortName() + "." + this.name;
    }
}
