/*
 * Has no members of its own and a private constructor, so it is never instantiated; calls go
 * through this name to members inherited from ButtonDefaults.
 */
package com.evrimex.colors.oppo.engine;

/**
 * material3's Text in the form R8 left it (its autoSize and onTextLayout arguments taken out),
 * which the decompiled Java calls as LabelText.text / show / draw / render / title /
 * anamorphicBinder. The class extends ButtonDefaults, which holds those members, so the calls reach
 * them through this name.
 * (Its 3-argument dispatch, called from one Kotlin file, is another member the call does not explain.)
 */
public final class LabelText extends ButtonDefaults {
   private LabelText() {
   }
}
