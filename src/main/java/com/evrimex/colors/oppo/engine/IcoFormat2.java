/*
 * Singleton ImageFormat named "ICO" with a single MIME type taken from IcoFormat. Instances are
 * equal by class alone.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

public final class IcoFormat2 extends ImageFormat {
    public static final IcoFormat2 INSTANCE = new IcoFormat2("ICO", ListUtils.singletonOf(IcoFormat.MIME_TYPE));


    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof IcoFormat2;
    }

    public final int hashCode() {
        // Every instance returns this fixed hash, which matches equals treating all instances as
        // equal.
        return -1084753311;
    }

    public final String toString() {
        return "Ico";
    }

    public IcoFormat2(String str, List list) {
        super(str, list);
    }
}
