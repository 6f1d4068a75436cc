/*
 * Lets callers reach ButtonDefaults' static members through this class name; it declares nothing
 * itself beyond a private constructor.
 */
package com.evrimex.colors.oppo.engine;

/**
 * material3's Text in the form R8 left it (its autoSize and onTextLayout arguments taken out),
 * which the decompiled Java calls as TextBlocks.text. The class extends ButtonDefaults, which holds
 * those members, so the calls reach them through this name.
 */
public final class TextBlocks extends ButtonDefaults {
   private TextBlocks() {
   }
}
