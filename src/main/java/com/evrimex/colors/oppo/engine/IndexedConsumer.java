/*
 * Callback interface whose single method receives an int and an object.
 */
package com.evrimex.colors.oppo.engine;

public interface IndexedConsumer {
    void accept(int i, Object obj);
}
