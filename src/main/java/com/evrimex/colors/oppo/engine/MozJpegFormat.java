/*
 * Describes the MozJpeg output format with the jpg extension and exposes it as the shared
 * INSTANCE. Every MozJpegFormat compares equal to every other, so hashCode returns one fixed
 * constant to keep the two consistent.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

public final class MozJpegFormat extends FormatBase {
    public static final MozJpegFormat INSTANCE = new MozJpegFormat("MozJpeg", "jpg", true, null, 32);
    
    public MozJpegFormat(String name, String extension, boolean supported, List options, int flags) {
        super(name, extension, supported, options, flags);
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MozJpegFormat)) return false;
        return true;
    }
    
    @Override
    public final int hashCode() {
        return 731527223;
    }
    
    @Override
    public final String toString() {
        return "MozJpeg";
    }
}
