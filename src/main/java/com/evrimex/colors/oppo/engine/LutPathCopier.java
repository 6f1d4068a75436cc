/*
 * Serves as a no-argument callback that triggers haptic feedback, copies a fixed LUT folder path
 * to the clipboard under the label "LUT_Path", and shows a short toast confirming the copy. Both
 * values of mode run the same steps and return UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;
import androidx.compose.ui.hapticfeedback.HapticFeedbackType;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

public final class LutPathCopier implements Function0 {
    public final byte mode;
    public final HapticFeedback view;
    public final Context context;

    public LutPathCopier(HapticFeedback view, Context context, byte b) {
        this.mode = b;
        this.view = view;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        Context context = this.context;
        HapticFeedback view = this.view;
        switch (mode) {
            case 0: {
                HapticFeedbackType.Companion.getClass();
                // The haptic feedback runs first, so it is felt even when no clipboard is
                // available.
                HapticFeedbacks.perform(view, 0);
                // Fails with a NullPointerException on a null context before the service lookup.
                context.getClass();
                Object systemService = context.getSystemService("clipboard");
                // A service that is missing or is not a ClipboardManager becomes null, which skips
                // both the copy and the toast.
                ClipboardManager manager = systemService instanceof ClipboardManager ? (ClipboardManager) systemService : null;
                if (manager != null) {
                    ClipData data = ClipData.newPlainText("LUT_Path", "内部存储 > Documents > Luts");
                    manager.setPrimaryClip(data);
                    String string = context.getString(com.evrimex.colors.R.string.image_colors_core_lut_toast_path_copied);
                    string.getClass();
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(context, string, 0).show();
                }
                return unit;
            }
            // Any mode other than 0 takes this branch, which repeats the same haptic, clipboard
            // and toast steps.
            default: {
                HapticFeedbackType.Companion.getClass();
                HapticFeedbacks.perform(view, 0);
                context.getClass();
                Object systemService = context.getSystemService("clipboard");
                ClipboardManager manager = systemService instanceof ClipboardManager ? (ClipboardManager) systemService : null;
                if (manager != null) {
                    ClipData data = ClipData.newPlainText("LUT_Path", "内部存储 > Documents > Luts");
                    manager.setPrimaryClip(data);
                    String string = context.getString(com.evrimex.colors.R.string.image_colors_core_lut_toast_path_copied);
                    string.getClass();
                    Toast.makeText(context, string, 0).show();
                }
                return unit;
            }
        }
    }
}
