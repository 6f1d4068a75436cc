/*
 * A serializable RandomBase whose nextLong and nextUnsignedLong use the shared RandomBase.shared
 * generator, while nextFloat and nextRawLong always throw NullPointerException.
 */
package com.evrimex.colors.oppo.engine;

import java.io.Serializable;

public final class TimestampSource extends RandomBase implements Serializable {
    @Override
    public final float nextFloat() {
        throw null;
    }

    @Override
    public final long nextLong() {
        return RandomBase.shared.nextLong();
    }

    @Override
    public final long nextRawLong() {
        throw null;
    }

    @Override
    public final long nextUnsignedLong() {
        return RandomBase.shared.nextUnsignedLong();
    }
}
