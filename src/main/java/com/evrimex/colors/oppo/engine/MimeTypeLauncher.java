/*
 * Opens a file picker when invoked, with the accepted MIME types chosen by the mode byte given at
 * construction.
 */
package com.evrimex.colors.oppo.engine;

import androidx.activity.compose.ManagedActivityResultLauncher;

/**
 * 启动文件选择器
 */
public final class MimeTypeLauncher implements Supplier2 {
    public final byte mode;
    public final ManagedActivityResultLauncher picker;

    public MimeTypeLauncher(final ManagedActivityResultLauncher targetFilePicker, final byte mode) {
        this.mode = mode;
        this.picker = targetFilePicker;
    }

    @Override
    public final Object invoke() {
        // Modes 0 and 1 both request TextStyleFactory.mimeTypes(MediaKind.DEFAULT), while any
        // other value, e.g. 2, asks for images or generic binary files. Every branch returns
        // UnitValue.VALUE.
        switch (mode) {
            case 0: picker.pick(TextStyleFactory.mimeTypes(MediaKind.DEFAULT));
                return UnitValue.VALUE;
            case 1: picker.pick(TextStyleFactory.mimeTypes(MediaKind.DEFAULT));
                return UnitValue.VALUE;
            default: picker.pick(new String[]{"image/*", "application/octet-stream"});
                return UnitValue.VALUE;
        }
    }
}
