package com.evrimex.colors.oppo.engine;

public abstract class PatternConstants {
    /**
     * The pattern matches one character that is neither a letter nor a digit.
     */
    public static final HexPatternMatcher NON_LETTER_OR_DIGIT = new HexPatternMatcher("[^\\p{L}\\p{Digit}]");
    public static final String CONTEXT_RECEIVER = "$context_receiver";
}
