/*
 * Holds two separate insertion-ordered maps, both created empty at construction; the byte argument
 * picks a switch branch, but both branches build the same pair.
 */
package com.evrimex.colors.oppo.engine;

import java.util.LinkedHashMap;

public final class DualMapHolder {
    public final LinkedHashMap firstMap;
    public final LinkedHashMap secondMap;

    public DualMapHolder(byte b) {
        switch (b) {
            case 1:
                firstMap = new LinkedHashMap<>();
                secondMap = new LinkedHashMap<>();
                return;
            default:
                firstMap = new LinkedHashMap<>();
                secondMap = new LinkedHashMap<>();
                return;
        }
    }
}
