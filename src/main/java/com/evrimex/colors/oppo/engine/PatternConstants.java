/*
 * Shared constants: a regex matching any single character that is neither a letter nor a digit,
 * and a receiver name string.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.text.Regex;

public abstract class PatternConstants {
    public static final Regex NON_LETTER_OR_DIGIT = new Regex("[^\\p{L}\\p{Digit}]");
    public static final String CONTEXT_RECEIVER = "$context_receiver";
}
