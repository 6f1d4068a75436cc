/*
 * Iterable collection of tensors that can be asked whether it contains a ClassRequest or which
 * tensor matches one.
 */
package com.evrimex.colors.oppo.engine;

public interface TensorSet extends Iterable<Tensor>, StyleMarker {
    public static final TensorSets Companion = TensorSets.INSTANCE;

    boolean contains(ClassRequest classRequest);

    Tensor find(ClassRequest classRequest);

    boolean isEmpty();
}
