/*
 * A static-only name through which drawText, inherited from ButtonDefaults, is called; the private
 * constructor keeps it uninstantiated.
 */
package com.evrimex.colors.oppo.engine;

/**
 * material3's Text in the form R8 left it (its autoSize and onTextLayout arguments taken out),
 * which the decompiled Java calls as TextPanels.drawText. The class extends ButtonDefaults, which
 * holds that member, so the calls reach it through this name.
 */
public final class TextPanels extends ButtonDefaults {
   private TextPanels() {
   }
}
