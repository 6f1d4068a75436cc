/*
 * Six-method interface: two int getters, a label, two ObservableValue2 getters, packet by
 * dimension.
 */
package com.evrimex.colors.oppo.engine;

public interface Tensor {
    int size();

    int count();

    ObservableValue2 modifier();

    String label();

    int packet(int dimension);

    ObservableValue2 pipeline();
}
