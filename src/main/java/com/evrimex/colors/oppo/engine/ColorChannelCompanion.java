/*
 * Returns the ColorChannel serializer by resolving the shared lazy holder on each call and casting
 * its value.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.serialization.KSerializer;

public final class ColorChannelCompanion {
    public final KSerializer<ColorChannel> serializer() {
        return (KSerializer) ColorChannel.lazySerializer$delegate.getValue();
    }
}
