/*
 * Singleton supplier whose invoke builds a new LayerKeysState on each call. The arguments passed
 * to super describe a no-argument constructor reference on LayerState.
 */
package com.evrimex.colors.oppo.engine;

public final class LayerStateFactory extends ReceiverFunction implements Supplier2 {
    public static final LayerStateFactory INSTANCE = new LayerStateFactory(0, LayerState.class, "<init>", "<init>()V", 0);

    @Override
    public final Object invoke() {
        return new LayerKeysState();
    }

    public LayerStateFactory(int i, Class c, String s, String s1, int i1) {
        super(i, c, s, s1, i1);
    }
}
