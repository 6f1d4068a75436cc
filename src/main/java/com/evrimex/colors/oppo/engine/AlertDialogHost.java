/*
 * A name-only holder: calls made through AlertDialogHost resolve to static members inherited from
 * ButtonDefaults, and the private constructor prevents instances.
 */
package com.evrimex.colors.oppo.engine;

/**
 * material3's Text in the form R8 left it (its autoSize and onTextLayout arguments taken out),
 * which the decompiled Java calls as AlertDialogHost.text / Text / show / render / drawText /
 * TextSub (the names the dialogs and panels call it by). The class extends ButtonDefaults, which
 * holds those members, so the calls reach them through this name.
 */
public final class AlertDialogHost extends ButtonDefaults {
   private AlertDialogHost() {
   }
}
