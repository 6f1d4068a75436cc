/*
 * Composable lambda body that draws a button's label as 12sp emphasised text. It shows the
 * settings label when showSettings is set, and the given string resource otherwise.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function3;

public final class PermissionSettingsButton implements Function3 {
    public final boolean showSettings;
    public final int labelRes;

    public PermissionSettingsButton(boolean showSettings, int labelRes) {
        this.showSettings = showSettings;
        this.labelRes = labelRes;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The body is skipped when changed & 0x11 equals 16, which means the parameter is
        // unchanged and execution is not forced through bit 0.
        boolean shouldRun = (changed & 0x11) != 16;
        int force = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldRun, force)) {
            RuntimeMarker marker = RuntimeDefaults.MARKER;
            // Settings label when the permission has to be granted from the system settings
            String label = StringResources.getString(composerImpl,
                    showSettings ? com.evrimex.colors.R.string.image_basic_picker_permission_btn_settings
                    : labelRes);
            // The font size is a fixed 12sp and does not depend on the label.
            long fontSize = TextUnitKt.getSp(12);
            FontWeight.Companion.getClass();
            TextComposables.text(label, null, 0L, fontSize, null, TextWeight.EMPHASIS, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composerImpl, 1597440, 0, 262062);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Returns Unit, as the Function3 interface expects a value even though the lambda only
        // draws text.
        return UnitValue.INSTANCE;
    }
}
