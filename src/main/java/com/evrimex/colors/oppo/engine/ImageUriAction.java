/*
 * Holds a Uri, a supplier and flag bits, and when invoked with a Composer replays
 * ImageEditorHolder.imagePreview with them, returning Unit.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ImageUriAction implements BinaryLambda {
    public final Uri uri;
    public final Supplier2 supplier;
    public final byte flags;

    public ImageUriAction(Uri uri, Supplier2 supplier2, int flags) {
        this.uri = uri;
        this.supplier = supplier2;
        // Only the low 8 bits survive; 0x105 is stored as 5, then sent as 5 after bit 0 is set.
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        renrevik.ui.image.editor.ui.ImageEditorHolder.imagePreview(uri, supplier, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return UnitValue.INSTANCE;
    }
}
