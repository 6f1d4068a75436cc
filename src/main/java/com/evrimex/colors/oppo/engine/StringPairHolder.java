/*
 * Final subclass that passes a code and name string pair straight to BaseStringPair.
 */
package com.evrimex.colors.oppo.engine;

public final class StringPairHolder extends BaseStringPair {
    public StringPairHolder(String code, String name) {
        super(code, name);
    }
}
