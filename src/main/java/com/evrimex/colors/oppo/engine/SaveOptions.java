/*
 * Event carrying what a bitmap save needs: a context, a compression format and a quality.
 * Instances compare and hash by all three values, so two saves with the same settings are equal.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.graphics.Bitmap;
import kotlin.jvm.internal.Intrinsics;

public final class SaveOptions implements ReshapeEvent {
    public final Context context;
    public final Bitmap.CompressFormat format;
    public final int quality;

    public SaveOptions(Context context, Bitmap.CompressFormat compressFormat, int i) {
        // Throws at construction if context is null; format is stored without a check.
        context.getClass();
        this.context = context;
        this.format = compressFormat;
        this.quality = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaveOptions)) {
            return false;
        }
        SaveOptions recordKit = (SaveOptions) obj;
        // Context is compared null-safely by equals, format by identity, which suffices for enum
        // constants, and quality numerically.
        if (!Intrinsics.areEqual(this.context, recordKit.context) || this.format != recordKit.format || this.quality != recordKit.quality) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the three values as (context·31 + format)·31 + quality, matching the fields
        // equals compares.
        return Integer.hashCode(this.quality) + ((this.format.hashCode() + (this.context.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ExecuteSave(context=");
        sb.append(this.context);
        sb.append(", format=");
        sb.append(this.format);
        sb.append(", quality=");
        // TextBuilders.finish receives the builder, the quality and the closing text to complete
        // the ExecuteSave(...) string.
        return TextBuilders.finish(sb, this.quality, ")");
    }
}
