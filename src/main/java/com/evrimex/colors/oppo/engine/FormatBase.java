/*
 * Holds the five values that every export format or compression choice carries. All are final and
 * set once by a constructor. The two short constructors chain to the full one and leave the
 * extension empty and the flags at 0; the two-argument one also marks the value supported. For
 * example, a subclass calling super(label, list) gets an empty extension, supported true and flags
 * 0.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

/**
 * Base of the image formats an export can be written in (JPG, JPEG, Jpegli, MozJpeg, ICO, TIFF,
 * HEIF/HEIC, the named series) and of the compression choices a format offers (PNG/WEBP lossless,
 * lossy). Each subclass is a single value: it fixes equals, hashCode and toString itself.
 * The label is what the format picker shows.
 */
public abstract class FormatBase {
    /** The name shown to the user ("JPG", "PNG Lossless", ...). */
    public final String label;
    /** The file extension without the dot ("jpg", "heif"); empty where the value is no file format. */
    public final String extension;
    /** Whether the format offers its options (HEIF and HEIC: only when the list has entries). */
    public final boolean supported;
    /** The choices the format offers (compression kinds or quality ranges); may be null. */
    public final List options;
    /** The flag bits the subclass passes (16, 32, 48). */
    public final int flags;

    /**
     * Values are stored as passed and not checked, so a null options list stays null.
     */
    public FormatBase(String label, String extension, boolean supported, List options, int flags) {
        this.label = label;
        this.extension = extension;
        this.supported = supported;
        this.options = options;
        this.flags = flags;
    }

    public FormatBase(String label, List options, boolean supported) {
        this(label, "", supported, options, 0);
    }

    public FormatBase(String label, List options) {
        this(label, "", true, options, 0);
    }
}
