package com.evrimex.colors.oppo.engine;

/**
 * What EncoderRegistry implements and Configurer.configure receives. The registerEncoder
 * member of EncoderRegistry takes an Encoder2, which the tree lacks, so it is not declared here.
 */
public interface EncoderRegistryApi {
}
