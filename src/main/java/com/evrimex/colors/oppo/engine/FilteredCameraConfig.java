/*
 * Wraps camera output configuration queries from TypedHolder. Each query checks isQuirkPresent, a
 * lookup of PixelJpegRSupportedQuirk through ServiceLocator, and only then changes its answer for
 * format 4101. Other formats, and every query when the quirk is absent, fall through to the
 * superclass.
 */
package com.evrimex.colors.oppo.engine;

import android.util.Size;

import androidx.camera.camera2.compat.quirk.PixelJpegRSupportedQuirk;

import java.util.ArrayList;

/** Hides the JPEG_R format (4101) when the device reports the JPEG_R quirk. */
public final class FilteredCameraConfig extends TypedHolder {
    /**
     * The lookup runs on every call rather than once, so each query reflects the locator's current
     * answer.
     */
    public static boolean isQuirkPresent() {
        return ServiceLocator.getInstance().get(PixelJpegRSupportedQuirk.class) != null;
    }

    @Override
    public final long getOutputStallDuration(int imageFormat, Size size) {
        // size is null-checked before the format test, so a null size throws even for 4101.
        size.getClass();
        if (imageFormat == 4101 && isQuirkPresent()) {
            return 0L;
        }
        return super.getOutputStallDuration(imageFormat, size);
    }

    @Override
    public final Size[] getOutputSizes(int format) {
        // Returns null instead of a size array for 4101 when the quirk is present.
        if (format == 4101 && isQuirkPresent()) {
            return null;
        }
        return super.getOutputSizes(format);
    }

    @Override
    public final Integer[] getSupportedFormats() {
        Integer[] formats = super.getSupportedFormats();
        if (isQuirkPresent()) {
            if (formats != null) {
                ArrayList filtered = new ArrayList<>();
                int length = formats.length;
                for (int i = 0; i < length; i++) {
                    Number format = formats[i];
                    if (format.intValue() != 4101) {
                        filtered.add(format);
                    }
                }
                // The remaining formats keep their order, so [A, 4101, B] becomes [A, B].
                return (Integer[]) filtered.toArray(new Integer[0]);
            }
            formats = null;
        }
        return formats;
    }

    public FilteredCameraConfig(Object o, byte b) {
        super(o, b);
    }
}
