/*
 * Thin AttenuateUtil subclass whose constructors both pass just the LottieCompositionUtils to
 * super.
 */
package com.evrimex.colors.oppo.engine;

public final class DecoderWrapper
    extends AttenuateUtil {

    public DecoderWrapper(LottieCompositionUtils e) {
    super(e);
}

    public DecoderWrapper(LottieCompositionUtils e, int flags) {
    super(e);
}
}
