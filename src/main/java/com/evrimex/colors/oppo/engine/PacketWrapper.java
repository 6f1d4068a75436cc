/*
 * Value wrapper around a CharArrayHolder whose equality and hash come from the held data.
 */
package com.evrimex.colors.oppo.engine;

public final class PacketWrapper {
    public static final ReflectionJavaClass Companion = new ReflectionJavaClass();
    public final CharArrayHolder data;

    static {
        new CharArrayHolder(new char[0]);
    }

    public PacketWrapper(CharArrayHolder cArrayHolder) {
        this.data = cArrayHolder;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            Class clazz = object != null ? object.getClass() : null;
            // Exact class check, so null or any other type compares unequal.
            if (PacketWrapper.class.equals(clazz)) {
                PacketWrapper other = (PacketWrapper) object;
                if (this.data.equals(other.data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals: wrappers with equal data give equal hashes.
        return this.data.hashCode();
    }
}
