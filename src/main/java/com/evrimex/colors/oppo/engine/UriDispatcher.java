/*
 * Composable route entry that takes a Uri, a Composer and changed flags, and shows one of six
 * image screens chosen by mode. It passes the shared ScreenController and leaves the other
 * optional arguments null. Each branch null-checks the Uri and masks the flags with 0xe, keeping
 * only bits 1 to 3; for example, flags 0x1f become 0xe.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class UriDispatcher implements Function3 {
    public final byte mode;
    public final ScreenController tracker;

    public UriDispatcher(ScreenController tracker, byte b) {
        this.mode = b;
        this.tracker = tracker;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        switch (mode) {
            // Mode 0 opens the editor screen, with null for the arguments both before and after
            // the tracker.
            case 0:
                Uri uri0 = (Uri) o;
                Composer operator0 = (Composer) o1;
                // Unboxing throws NullPointerException if the flags argument is null.
                int i0 = (Integer) o2;
                {
                    // getClass throws NullPointerException for a null Uri before any screen is
                    // shown.
                    uri0.getClass();
                    StringKey key0 = RouteKeys.KEY;
                    UriEditorScreen.show(uri0, null, this.tracker, null, operator0, i0 & 0xe);
                    return UnitValue.INSTANCE;
                }
            // Mode 1 opens the preview screen.
            case 1:
                {
                    Uri uri = (Uri) o;
                    Composer operator = (Composer) o1;
                    int i = (Integer) o2;
                    uri.getClass();
                    StringKey key = RouteKeys.KEY;
                    UriPreviewScreen.show(uri, tracker, null, operator, i & 0xe);
                    return UnitValue.INSTANCE;
                }
            // Mode 2 opens the watermark screen.
            case 2:
                {
                    Uri uri1 = (Uri) o;
                    Composer operator1 = (Composer) o1;
                    int i1 = (Integer) o2;
                    uri1.getClass();
                    StringKey key1 = RouteKeys.KEY;
                    renrevik.ui.image.tools.watermark.WatermarkScreen.show(uri1, tracker, null, operator1, i1 & 0xe);
                    return UnitValue.INSTANCE;
                }
            // Mode 3 opens UriToolScreen, with two null arguments after the tracker.
            case 3:
                {
                    Uri uri2 = (Uri) o;
                    Composer operator2 = (Composer) o1;
                    int i2 = (Integer) o2;
                    uri2.getClass();
                    StringKey key2 = RouteKeys.KEY;
                    UriToolScreen.show(uri2, this.tracker, null, null, operator2, i2 & 0xe);
                    return UnitValue.INSTANCE;
                }
            // Mode 4 opens UriImageScreen, using the same argument layout as mode 3.
            case 4:
                {
                    Uri uri3 = (Uri) o;
                    Composer operator3 = (Composer) o1;
                    int i3 = (Integer) o2;
                    uri3.getClass();
                    StringKey key3 = RouteKeys.KEY;
                    UriImageScreen.show(uri3, this.tracker, null, null, operator3, i3 & 0xe);
                    return UnitValue.INSTANCE;
                }
            // Any other mode value, including negatives, falls through to the pick-color screen.
            default:
                {
                    Uri uri4 = (Uri) o;
                    Composer operator4 = (Composer) o1;
                    int i4 = (Integer) o2;
                    uri4.getClass();
                    StringKey key4 = RouteKeys.KEY;
                    renrevik.ui.image.tools.pickcolor.PickColorScreen.show(uri4, tracker, null, operator4, i4 & 0xe);
                    return UnitValue.INSTANCE;
                }
        }
    }
}
