/*
 * Single callback that receives an encoder registry so an implementer can configure it.
 */
package com.evrimex.colors.oppo.engine;

public interface Configurer {
    void configure(EncoderRegistryApi encoderRegistryApi);
}
