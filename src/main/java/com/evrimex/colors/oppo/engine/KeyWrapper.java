/*
 * Wraps a Key4 for use as a lookup key. Equality delegates to Key4.equals, while the hash comes
 * from the key's value field.
 */
package com.evrimex.colors.oppo.engine;

public final class KeyWrapper {

    static {
        new Registry().builder.build();
        ArrayUtil.allocate(0);
    }

    public final Key4 key;

    public KeyWrapper(Key4 key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null argument fails this instanceof test, so false is returned without touching key.
        if (!(other instanceof KeyWrapper)) {
            return false;
        } else {
            return key.equals(((KeyWrapper) other).key);
        }
    }

    @Override
    public final int hashCode() {
        return key.value.hashCode();
    }

}
