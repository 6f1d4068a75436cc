/*
 * Turns metadata tag values into readable text, and the mode byte picks which metadata type the
 * held metadata is cast to. Mode 0 reads integers from PrintImMetadata, mode 1 reads PsdHeaderInfo
 * fields, and mode 2 reads MediaMetadata byte arrays, string arrays and times. Any mode or tag
 * without its own branch goes to the superclass description. A missing value yields null rather
 * than placeholder text.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Arrays;

public class ImageInfoFormatter extends TypedHolder {
    /**
     * Fixed at construction; selects the branch in getDescription, so it must match the actual
     * type of the metadata object or the casts there fail.
     */
    public final byte mode;

    public ImageInfoFormatter(MetadataFormat metadataFormat, byte b) {
        // Every instance passes the same byte 9 to the superclass; only mode differs between
        // instances.
        super(metadataFormat, (byte) 9);
        this.mode = b;
    }

    @Override
    public String getDescription(int i) {
        switch (this.mode) {
            case 0:
                // Tag 0 is left to the superclass; every other tag in mode 0 is printed as eight
                // hex digits, so 255 gives "0x000000ff".
                if (i != 0) {
                    Integer value = ((PrintImMetadata) ((MetadataFormat) this.metadata)).getInteger(i);
                    if (value != null) {
                        return String.format("0x%08x", value);
                    }
                    return null;
                }
                return super.getDescription(i);
            case 1:
                MetadataFormat metadataFormat = (MetadataFormat) this.metadata;
                switch (i) {
                    case 1:
                        Integer channels = ((PsdHeaderInfo) metadataFormat).getInteger(1);
                        if (channels != null) {
                            // Plural only when the count is not 1: 1 gives "1 channel", 3 gives "3
                            // channels", and 0 gives "0 channels".
                            return channels + " channel" + (channels.intValue() == 1 ? "" : "s");
                        }
                        return null;
                    case 2:
                        Integer pixels = ((PsdHeaderInfo) metadataFormat).getInteger(2);
                        if (pixels != null) {
                            return pixels + " pixel" + (pixels.intValue() == 1 ? "" : "s");
                        }
                        return null;
                    case 3:
                        // Unlike the other tags, any exception while reading tag 3 is swallowed
                        // and reported as null.
                        try {
                            Integer pixels2 = ((PsdHeaderInfo) metadataFormat).getInteger(3);
                            if (pixels2 != null) {
                                return pixels2 + " pixel" + (pixels2.intValue() == 1 ? "" : "s");
                            }
                            return null;
                        } catch (Exception e) {
                            return null;
                        }
                    case 4:
                        Integer bits = ((PsdHeaderInfo) metadataFormat).getInteger(4);
                        if (bits != null) {
                            return Strings.complete(bits.intValue() == 1 ? "" : "s", " per channel", new StringBuilder().append(bits).append(" bit"));
                        }
                        return null;
                    case 5:
                        // Maps the tag 5 value to one of these labels starting from index 0;
                        // positions 5 and 6 have no label.
                        return describeIndexed(5, 0, "Bitmap", "Grayscale", "Indexed", "RGB", "CMYK", null, null, "Multichannel", "Duotone", "Lab");
                    default:
                        return super.getDescription(i);
                }
            case 2:
                MetadataFormat metadataFormat2 = (MetadataFormat) this.metadata;
                // Mode 2 handles only tags 260, 4098 and 4096, and the checks are nested so that
                // any other tag reaches the superclass.
                if (i != 260) {
                    if (i != 4098) {
                        if (i != 4096) {
                            return super.getDescription(i);
                        }
                        byte[] bytes = ((MediaMetadata) metadataFormat2).getByteArray(4096);
                        // The bytes are decoded with the platform default charset before being
                        // mapped under key 4096.
                        return bytes != null ? ValueMapper.map(4096, new String(bytes)) : null;
                    }
                    String[] values = ((MediaMetadata) metadataFormat2).getStringArray(4098);
                    if (values == null) {
                        return null;
                    }
                    ArrayList arrayList = new ArrayList();
                    for (String str : values) {
                        // Each element is looked up under the same key as tag 4096; values with no
                        // mapping are kept as they are, so ["a", "b"] with no mappings gives "[a,
                        // b]".
                        String mapped = ValueMapper.map(4096, str);
                        if (mapped != null) {
                            str = mapped;
                        }
                        arrayList.add(str);
                    }
                    return Arrays.toString(arrayList.toArray());
                }
                TimeValue timeValue = ((MediaMetadata) metadataFormat2).getTimeValue(260);
                if (timeValue != null) {
                    // Seconds formatted as hh:mm:ss
                    double dDoubleValue = timeValue.doubleValue();
                    // Whole hours come first, minutes are what remain after removing those hours,
                    // and seconds are rounded up: 3725.4 gives 1 hour, 2 minutes and ceil(5.4) =
                    // 6, so "01:02:06".
                    int iPow = (int) (dDoubleValue / Math.pow(60.0d, 2.0d));
                    int iPow2 = (int) ((dDoubleValue / Math.pow(60.0d, 1.0d)) - (iPow * 60));
                    return String.format("%1$02d:%2$02d:%3$02d", Integer.valueOf(iPow), Integer.valueOf(iPow2), Integer.valueOf((int) Math.ceil((dDoubleValue / Math.pow(60.0d, 0.0d)) - ((iPow * 60 + iPow2) * 60))));
                }
                return null;
            default:
                return super.getDescription(i);
        }
    }
}
