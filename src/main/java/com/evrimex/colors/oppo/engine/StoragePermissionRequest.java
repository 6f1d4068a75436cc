/*
 * Runs a deferred launch on an activity-result launcher. invoke sets a boolean setter to false,
 * then passes the launcher either a MIME type or the write-storage permission name, chosen by the
 * kind byte, and returns the unit value.
 */
package com.evrimex.colors.oppo.engine;

import androidx.activity.compose.ManagedActivityResultLauncher;

public final class StoragePermissionRequest implements Supplier2 {
    public final byte kind;
    public final ManagedActivityResultLauncher picker;
    public final ValueSetter flag;

    public StoragePermissionRequest(ManagedActivityResultLauncher filePicker, ValueSetter valueSetter, byte b) {
        this.kind = b;
        this.picker = filePicker;
        this.flag = valueSetter;
    }

    @Override
    public final Object invoke() {
        // Every kind clears the flag first; kind 1 asks for the write permission instead of the media type
        switch (this.kind) {
            // Kind 0 passes the MIME type derived from the default media kind.
            case 0:
                // The flag is set before the launch, so it already reads false when pick runs.
                this.flag.setValue(Boolean.FALSE);
                this.picker.pick(TextStyleFactory.mimeTypeOf(MediaKind.DEFAULT));
                return UnitValue.instance;
            case 1:
                this.flag.setValue(Boolean.FALSE);
                this.picker.pick("android.permission.WRITE_EXTERNAL_STORAGE");
                return UnitValue.instance;
            // Any byte other than 0 or 1 repeats the kind 0 behaviour.
            default:
                this.flag.setValue(Boolean.FALSE);
                this.picker.pick(TextStyleFactory.mimeTypeOf(MediaKind.DEFAULT));
                return UnitValue.instance;
        }
    }
}
