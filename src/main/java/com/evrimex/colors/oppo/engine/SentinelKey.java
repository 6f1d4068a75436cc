/*
 * Loading the class registers keys 0 to 4 and field keys 5 and 6; marker returns a new
 * CodecRegistry on every call.
 */
package com.evrimex.colors.oppo.engine;

public final class SentinelKey
{
    static {
        KeyRegistry.registerKeys(0, 1, 2, 3, 4);
        PlatformUtil.fieldKey(5);
        PlatformUtil.fieldKey(6);
    }
    
    public final CodecRegistry marker() {
        return new CodecRegistry((byte) 24, false);
    }
    
    /**
     * Identity gives true and a non-SentinelKey gives false; comparing with another instance
     * throws NullPointerException, as hashCode always does.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof SentinelKey) {
            throw null;
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        throw null;
    }
}
