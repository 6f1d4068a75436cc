/*
 * Groups a byte array, a timestamp, a zbcr descriptor and int flags in final fields; the array
 * reference is stored as given, not copied.
 */
package com.evrimex.colors.oppo.engine;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbcr;

public final class PacketData {
    public final byte[] data;
    public final long timestamp;
    public final zbcr descriptor;
    public final int flags;

    public PacketData(byte[] data, long timestamp, zbcr descriptor, int flags) {
        this.data = data;
        this.timestamp = timestamp;
        this.descriptor = descriptor;
        this.flags = flags;
    }
}
