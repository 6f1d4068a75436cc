/*
 * Has no members of its own and a private constructor, so it is never instantiated; it serves only
 * as a name for reaching inherited ButtonDefaults members.
 */
package com.evrimex.colors.oppo.engine;

/**
 * material3's Text in the form R8 left it (its autoSize and onTextLayout arguments taken out),
 * which the decompiled Java calls as Label.text. The class extends ButtonDefaults, which holds
 * those members, so the calls reach them through this name.
 * (ViewStateUtil's `new Label(insets, text)` is another class under this name, left.)
 */
public final class Label extends ButtonDefaults {
   private Label() {
   }
}
