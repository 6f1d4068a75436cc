/*
 * Checked exception that carries a numeric code; both constructors narrow the int argument to a
 * short, which drops any bits above the low 16.
 */
package com.evrimex.colors.oppo.engine;

public final class CodeException extends Exception {
    public final short code;

    public CodeException(String str, int i) {
        super(str);
        this.code = (short) i;
    }

    public CodeException(int i, Exception exception, String str) {
        super(str, exception);
        this.code = (short) i;
    }
}
