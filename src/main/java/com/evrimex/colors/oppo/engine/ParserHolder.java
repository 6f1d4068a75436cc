/*
 * Holds one shared TextPathParser, read from anamorphicArray.anamorphicBlock when the class
 * initializes.
 */
package com.evrimex.colors.oppo.engine;

public final class ParserHolder {
   public static final ParserHolder INSTANCE = new ParserHolder();
   public static final TextPathParser PATH_PARSER = androidx.compose.ui.text.anamorphicArray.anamorphicBlock;
}
