/*
 * Carries a key and two conflicting values, and turns them into an IllegalArgumentException that
 * describes the clash.
 */
package com.evrimex.colors.oppo.engine;

public final class DuplicateEntryHolder {
    public final Object key;
    public final Object firstValue;
    public final Object secondValue;

    public DuplicateEntryHolder(Object key, Object firstValue, Object secondValue) {
        this.key = key;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    /**
     * Returns the exception rather than throwing it; for example, key a with values 1 and 2 gives
     * the message Multiple entries with same key: a=1 and a=2.
     */
    public final IllegalArgumentException createException() {
        Object key = this.key;
        Object first = this.firstValue;
        Object second = this.secondValue;
        StringBuilder builder = new StringBuilder("Multiple entries with same key: ");
        builder.append(key);
        builder.append("=");
        builder.append(first);
        builder.append(" and ");
        builder.append(key);
        builder.append("=");
        builder.append(second);
        return new IllegalArgumentException(builder.toString());
    }
}
