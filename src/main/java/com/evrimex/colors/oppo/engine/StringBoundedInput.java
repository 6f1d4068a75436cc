/*
 * Adds nothing to BaseInput; the constructor passes both arguments straight to the superclass.
 */
package com.evrimex.colors.oppo.engine;

public final class StringBoundedInput extends BaseInput {
    public StringBoundedInput(InputSource inputSource, NodeIterator[] nodeIteratorArr) {
        super(inputSource, nodeIteratorArr);
    }
}
