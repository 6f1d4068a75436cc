/*
 * Spec object whose two shared instances reject all measurement: measure and measureInternal
 * always throw IllegalStateException, with a message chosen by the kind byte.
 */
package com.evrimex.colors.oppo.engine;

public final class SpecMeasure implements ConvolutionTarget {
    public static final SpecMeasure NOT_IMPLEMENTED = new SpecMeasure((byte) 0);
    public static final SpecMeasure UNSPECIFIED = new SpecMeasure((byte) 1);
    public final byte kind;

    public SpecMeasure(byte kind) {
        this.kind = kind;
    }

    @Override
    public final BlockProcessor measure(ColorConvolution convolution) {
        switch (this.kind) {
            // measureInternal always throws, so the throw after it is never reached.
            case 0:
                measureInternal(convolution);
                throw null;
            default:
                measureInternal(convolution);
                throw null;
        }
    }

    public final FlagProvider measureInternal(ColorConvolution convolution) {
        // Kind 0 reports that measuring is not implemented; any other kind, including UNSPECIFIED,
        // reports that the unspecified spec was used as a spec.
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("Not implemented");
            default:
                throw new IllegalStateException("UnspecifiedSpec should never be used as a spec");
        }
    }
}
