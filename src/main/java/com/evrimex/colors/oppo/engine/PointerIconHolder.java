/*
 * Holds one shared pointer icon, created once when the class is first initialized.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.input.pointer.AndroidPointerIconType;

public abstract class PointerIconHolder {
    static {
        // Reading this field makes PointerIcons initialize before the icon here is built.
        AndroidPointerIconType icon = PointerIcons.ICON;
        POINTER_ICON = new AndroidPointerIconType(1022);
    }

    public static final AndroidPointerIconType POINTER_ICON;
}
