/*
 * ColorCategory with an extra int size taken from the stride argument; the constructor passes
 * metadata before note to super.
 */
package com.evrimex.colors.oppo.engine;

public final class SizedRecord extends ColorCategory {
    public final int size;

    public SizedRecord(String name, int note, String metadata, String serialVersion, int stride) {
        super(name, metadata, note, serialVersion);
        this.size = stride;
    }
}
