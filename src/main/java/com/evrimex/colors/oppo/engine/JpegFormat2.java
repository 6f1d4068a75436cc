/*
 * Groups four format singletons under the root name JPG in one shared INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

public final class JpegFormat2 extends NamedListBase {
    public static final JpegFormat2 INSTANCE = new JpegFormat2("JPG",
            SizeGroupKt.listOf(new Format[]{JpgFormat.INSTANCE, JpegFormat.INSTANCE, MozJpegFormat.INSTANCE, JpegliFormat.INSTANCE}));

    public JpegFormat2(String rootName, List formats) {
        super(rootName, formats);
    }

    public boolean equals(Object other) {
        // Any two JpegFormat2 objects are equal, which is why hashCode returns one constant;
        // toString gives Jpg rather than the root name JPG.
        return this == other || (other instanceof JpegFormat2);
    }

    public int hashCode() {
        return -1084751955;
    }

    public String toString() {
        return "Jpg";
    }
}
