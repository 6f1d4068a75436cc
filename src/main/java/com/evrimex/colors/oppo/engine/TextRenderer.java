/*
 * A static-only name for the text members inherited from ButtonDefaults. It adds no members, and
 * its private constructor means no instance exists.
 */
package com.evrimex.colors.oppo.engine;

/**
 * material3's Text in the form R8 left it (its autoSize and onTextLayout arguments taken out),
 * which the decompiled Java calls as TextRenderer.render / renderText. The class extends
 * ButtonDefaults, which holds those members, so the calls reach them through this name.
 * (The media3 text renderer, `new TextRenderer(output, looper)`, is another class: its one caller
 * imports androidx.media3.exoplayer.text.TextRenderer.)
 */
public final class TextRenderer extends ButtonDefaults {
   private TextRenderer() {
   }
}
