/*
 * Property holder that answers every lookup with nothing. resolve and find return null, or the
 * argument they were given, the frame and settings are fixed defaults, the id is 0 and it reports
 * itself active.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Map;
import kotlin.collections.EmptyList;

public final class NoOpChannel implements PropertyHolder {
    public final CaptureFrame defaults = new CaptureFrame(EmptyList.INSTANCE, null, null, null, null, 62);

    @Override
    public final Object resolve(MetadataKey key) {
        key.getClass();
        return null;
    }

    @Override
    public final Object resolve(MetadataKey key, ArrayMapHolder m) {
        key.getClass();
        // Returns the caller's second argument unchanged, so the caller gets back what it passed
        // in.
        return m;
    }

    @Override
    public final CaptureFrame channel() {
        return this.defaults;
    }

    @Override
    public final long id() {
        return 0L;
    }

    @Override
    public final Object find(ImageFilter3 filter) {
        filter.getClass();
        return null;
    }

    @Override
    public final Map settings() {
        return ConstantsHolder.defaults;
    }

    @Override
    public final boolean isActive() {
        return true;
    }
}
