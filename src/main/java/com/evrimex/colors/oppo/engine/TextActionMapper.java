/*
 * A five-argument function whose variant byte picks between two composable bodies and one plain
 * action. Variants 0 and 1 read the arguments as a text snapshot, a content source, a supplier,
 * the composer and boxed change flags. They work out which inputs changed, then either call
 * anamorphicBinder or skip the group. Any other variant starts a text-processing activity for a
 * slice of a character sequence. Every branch returns the shared UnitValue instance.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class TextActionMapper implements QuintFunction {
    /**
     * Set at construction and read on each call; only 0 and 1 have their own branches, and every
     * other value takes the intent branch.
     */
    public final byte variant;

    public TextActionMapper(byte b) {
        this.variant = b;
    }

    @Override // com.evrimex.colors.oppo.engine.QuintFunction
    public final Object invoke(Object first, Object second, Object third, Object fourth, Object fifth) {
        int i;
        int i2;
        int i3;
        int i4;
        byte b = this.variant;
        UnitValue unitValue = UnitValue.instance;
        boolean z = false;
        switch (b) {
            case 0:
                TextSnapshot textSnapshot = (TextSnapshot) first;
                ContentSource contentSource = (ContentSource) second;
                Supplier2 supplier2 = (Supplier2) third;
                int intValue = ((Integer) fifth).intValue();
                int i5 = intValue & 6;
                int i6 = 2;
                boolean z2 = true;
                // Slot 0 (bits 1 to 3) is filled only when the caller left it zero. If bit 8 is
                // set, the snapshot is compared by instance through changedInstance, otherwise
                // through changed, and the slot becomes 4 if it changed or 2 if not.
                if (i5 == 0) {
                    if ((intValue & 8) == 0) {
                        z2 = ((ComposerImpl) ((Composer) fourth)).changed(textSnapshot);
                    } else {
                        z2 = ((ComposerImpl) ((Composer) fourth)).changedInstance(textSnapshot);
                    }
                    if (z2) {
                        i = 4;
                    } else {
                        i = 2;
                    }
                    i2 = intValue | i;
                } else {
                    i2 = intValue;
                }
                // Slot 1 repeats that rule for the content source, using bit 64 to pick instance
                // comparison and writing 32 or 16.
                if ((intValue & 48) == 0) {
                    if ((intValue & 64) == 0) {
                        z = ((ComposerImpl) ((Composer) fourth)).changed(contentSource);
                    } else {
                        z = ((ComposerImpl) ((Composer) fourth)).changedInstance(contentSource);
                    }
                    if (z) {
                        i4 = 32;
                    } else {
                        i4 = 16;
                    }
                    i2 |= i4;
                }
                // The supplier is only ever compared by instance, and only when its slot bits in
                // the incoming flags are zero.
                if ((intValue & 384) == 0) {
                    if (!((ComposerImpl) ((Composer) fourth)).changedInstance(supplier2)) {
                        i6 = 128;
                    }
                    i2 |= i6;
                }
                // The mask 1171 keeps bit 0 and the low bit of slots 0 to 3, and only 1170 lets
                // the composer skip. A changed snapshot writes 4 into slot 0 and leaves bit 1
                // clear, so the comparison forces the body to run.
                if (!((ComposerImpl) ((Composer) fourth)).shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
                    ((ComposerImpl) ((Composer) fourth)).skipToGroupEnd();
                } else {
                    StringKey stringKey = ProcessorSlots.key;
                    // Only the slot bits selected by 1022 are forwarded, so the force bit and
                    // anything above slot 2 stay behind.
                    androidx.compose.foundation.text.contextmenu.internal.anamorphic.anamorphicBinder(textSnapshot, contentSource, supplier2, (ComposerImpl) ((Composer) fourth), 1022 & i2);
                }
                return unitValue;
            // Variant 1 follows the same steps as variant 0 but folds the new slot bits straight
            // into the incoming flag word.
            case 1:
                TextSnapshot textSnapshot2 = (TextSnapshot) first;
                ContentSource contentSource2 = (ContentSource) second;
                Supplier2 supplier22 = (Supplier2) third;
                int intValue2 = ((Integer) fifth).intValue();
                int i7 = intValue2 & 6;
                int i8 = 2;
                boolean z3 = true;
                if (i7 == 0) {
                    if ((intValue2 & 8) == 0) {
                        z3 = ((ComposerImpl) ((Composer) fourth)).changed(textSnapshot2);
                    } else {
                        z3 = ((ComposerImpl) ((Composer) fourth)).changedInstance(textSnapshot2);
                    }
                    if (z3) {
                        i2 = 4;
                    } else {
                        i2 = 2;
                    }
                    intValue2 |= i2;
                }
                if ((intValue2 & 48) == 0) {
                    if ((intValue2 & 64) == 0) {
                        z = ((ComposerImpl) ((Composer) fourth)).changed(contentSource2);
                    } else {
                        z = ((ComposerImpl) ((Composer) fourth)).changedInstance(contentSource2);
                    }
                    if (z) {
                        i3 = 32;
                    } else {
                        i3 = 16;
                    }
                    intValue2 |= i3;
                }
                if ((intValue2 & 384) == 0) {
                    if (!((ComposerImpl) ((Composer) fourth)).changedInstance(supplier22)) {
                        i8 = 128;
                    }
                    intValue2 |= i8;
                }
                if (!((ComposerImpl) ((Composer) fourth)).shouldExecute((intValue2 & 1171) != 1170, intValue2 & 1)) {
                    ((ComposerImpl) ((Composer) fourth)).skipToGroupEnd();
                } else {
                    StringKey stringKey2 = ProcessorSlots.key;
                    androidx.compose.foundation.text.contextmenu.internal.anamorphic.anamorphicBinder(textSnapshot2, contentSource2, supplier22, (ComposerImpl) ((Composer) fourth), intValue2 & 1022);
                }
                return unitValue;
            default:
                Context context = (Context) first;
                ResolveInfo resolveInfo = (ResolveInfo) second;
                boolean booleanValue = ((Boolean) third).booleanValue();
                CharSequence charSequence = (CharSequence) fourth;
                PackedTextRange packedTextRange = (PackedTextRange) fifth;
                // The packed range is decoded into a start and an end. If the start exceeds the
                // end, or either lies outside the sequence, subSequence throws
                // IndexOutOfBoundsException before any intent is built.
                String text = charSequence.subSequence(PackedTextRange.rangeStart(packedTextRange.packed), PackedTextRange.rangeEnd(packedTextRange.packed)).toString();
                // The action, the text/plain type and the read-only extra follow the platform's
                // process-text intent protocol, with the read-only value taken from the third
                // argument.
                Intent putExtra = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain").putExtra("android.intent.extra.PROCESS_TEXT_READONLY", booleanValue);
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                // An explicit component is set from the resolved activity's package and class
                // name, so only that activity receives the selected text.
                Intent className = putExtra.setClassName(activityInfo.packageName, activityInfo.name);
                className.putExtra("android.intent.extra.PROCESS_TEXT", text);
                // If no activity matches that component, startActivity throws
                // ActivityNotFoundException and the method does not return normally.
                context.startActivity(className);
                return unitValue;
        }
    }
}
