/*
 * Holds one key with the two values that clashed under it, and turns them into an
 * IllegalArgumentException whose message names the key paired with each value.
 */
package com.evrimex.colors.oppo.engine;

public final class DuplicateKeyEntry {
    public final Object key;
    public final Object firstValue;
    public final Object secondValue;

    public DuplicateKeyEntry(Object key, Object firstValue, Object secondValue) {
        this.key = key;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    /**
     * For key 1 with values a and b the message is "Multiple entries with same key: 1=a and 1=b";
     * String.valueOf prints any null part as "null".
     */
    public final IllegalArgumentException toIllegalArgumentException() {
        StringBuilder message = new StringBuilder("Multiple entries with same key: ").append(String.valueOf(this.key)).append("=")
                .append(String.valueOf(this.firstValue)).append(" and ");
        message.append(String.valueOf(this.key));
        message.append("=");
        message.append(String.valueOf(this.secondValue));
        return new IllegalArgumentException(message.toString());
    }
}
