/*
 * Callback interface with five hooks, each receiving an int, a BindingConfig and a
 * BufferDescriptor; all but handleNode also get an IdGenerator2, handleBlock gets an extra int,
 * and handleError gets the IOException and a boolean.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;

public interface ErrorHandler {
    void handleBlock(int i, BindingConfig bindingConfig, IdGenerator2 idGenerator2, BufferDescriptor bufferDescriptor, int i2);

    void handleError(int i, BindingConfig bindingConfig, IdGenerator2 idGenerator2, BufferDescriptor bufferDescriptor, IOException iOException, boolean z);

    void handleFilter(int i, BindingConfig bindingConfig, IdGenerator2 idGenerator2, BufferDescriptor bufferDescriptor);

    void handleNode(int i, BindingConfig bindingConfig, BufferDescriptor bufferDescriptor);

    void handleOffset(int i, BindingConfig bindingConfig, IdGenerator2 idGenerator2, BufferDescriptor bufferDescriptor);
}
