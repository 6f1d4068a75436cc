/*
 * Static helpers: one packs two 10-bit ids into an int, one loads a font resource, and five fetch
 * a typed holder by calling DescriptorLookup.find on an object's entries with that holder's
 * DESCRIPTOR.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.graphics.Typeface;

public abstract class FontUtils {
    // Joins two 10-bit values and offsets the result by 0x10000.
    public static final int packIds(int high, int low) {
        // Bits above the low ten of each argument are dropped, so the result lies in
        // 0x10000..0x10FFFF; for example high 1 and low 2 give (1 << 10 | 2) + 65536 = 66562.
        return (((high & 1023) << 10) | (low & 1023)) + 65536;
    }

    public static Typeface loadFont(Context context, int id) {
        // Resources.getFont throws Resources.NotFoundException when id names no font resource.
        return context.getResources().getFont(id);
    }

    public static final ValueHolder getValueHolder(ModelDescriptor modelDescriptor) {
        // The bare getClass calls act as null checks, raising NullPointerException for a null
        // argument before the lookup; the four getters below repeat this pattern.
        modelDescriptor.getClass();
        ValueHolder.Companion.getClass();
        TypeDescriptor typeDescriptor = ValueHolder.DESCRIPTOR;
        typeDescriptor.getClass();
        // The lookup result is cast to ColorMapper2 and then to ValueHolder, so a match of another
        // type fails with ClassCastException.
        return (ValueHolder) ((ColorMapper2) DescriptorLookup.find(modelDescriptor.entries, typeDescriptor));
    }

    public static final PaletteHolder getPaletteHolder(PaletteState paletteState) {
        paletteState.getClass();
        TypeDescriptor typeDescriptor = PaletteHolder.DESCRIPTOR;
        typeDescriptor.getClass();
        return (PaletteHolder) ((ImageProcessor) DescriptorLookup.find(paletteState.entries, typeDescriptor));
    }

    public static final ColorTypeHolder getColorTypeHolder(ChannelState channelState) {
        channelState.getClass();
        TypeDescriptor typeDescriptor = ColorTypeHolder.DESCRIPTOR;
        typeDescriptor.getClass();
        return (ColorTypeHolder) ((FrameListener3) DescriptorLookup.find(channelState.entries, typeDescriptor));
    }

    public static final ConfigState getConfigState(TypeReference typeReference) {
        typeReference.getClass();
        TypeDescriptor typeDescriptor = ConfigState.DESCRIPTOR;
        typeDescriptor.getClass();
        return (ConfigState) ((ConfigSource) DescriptorLookup.find(typeReference.entries, typeDescriptor));
    }

    public static final FilterHolder getFilterHolder(ModelFilter modelFilter) {
        modelFilter.getClass();
        TypeDescriptor typeDescriptor = FilterHolder.DESCRIPTOR;
        typeDescriptor.getClass();
        return (FilterHolder) ((ImageFrameSource) DescriptorLookup.find(modelFilter.entries, typeDescriptor));
    }
}
