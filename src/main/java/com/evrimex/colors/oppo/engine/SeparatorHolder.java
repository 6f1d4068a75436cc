/*
 * Builds once a separator character set made of control characters and space, plus the listed
 * punctuation.
 */
package com.evrimex.colors.oppo.engine;

public abstract class SeparatorHolder {
    public static final CharSet separators;

    static {
        CharSetFactory charSetFactory = CharSet.Companion;
        CharRange charRange = new CharRange('\0', ' ');
        // getClass() only forces a null check on the companion factory.
        charSetFactory.getClass();
        separators = CharSetFactory.fromRange(charRange).or(CharSetFactory.fromChars("\"(),/:;<=>?@[\\]{}"));
    }
}
