/*
 * Callback that takes a raw List and may reject it by throwing ItemsException.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

public interface ItemsConsumer {
    void accept(List list) throws ItemsException;
}
