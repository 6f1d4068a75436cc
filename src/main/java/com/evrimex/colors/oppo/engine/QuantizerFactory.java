/*
 * Builds a Quantizer from an IntersectionTypeBuilder; T bounds the Quantizer type.
 */
package com.evrimex.colors.oppo.engine;

public interface QuantizerFactory<T extends Quantizer> {
    Quantizer create(IntersectionTypeBuilder intersectionTypeBuilder);
}
