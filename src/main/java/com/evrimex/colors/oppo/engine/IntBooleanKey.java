/*
 * Holds an int and a boolean as a value key whose equality and hash use both fields.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Represents a composite key of (int, boolean).
 */
public final class IntBooleanKey {
    public final int key;
    public final boolean flag;

    public IntBooleanKey(int key, boolean flag) {
        this.key = key;
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                Class cls = obj.getClass();
                // Requires the exact runtime class, so equality stays symmetric.
                if (IntBooleanKey.class == cls) {
                    IntBooleanKey other = (IntBooleanKey) obj;
                    if (this.key == other.key && this.flag == other.flag) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, key 3 with flag true gives 3 * 31 + 1 = 94, and with flag false gives 93.
        return this.key * 31 + (this.flag ? 1 : 0);
    }
}
