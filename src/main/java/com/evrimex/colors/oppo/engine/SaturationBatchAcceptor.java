/*
 * Captures a client key, an id generator, a buffer descriptor, an I/O error and a flag, and
 * forwards them to an ErrorHandler's handle method, splitting the key into its primary and
 * secondary parts.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;

public final class SaturationBatchAcceptor implements Acceptor {
    public final ClientKey key;
    public final BufferDescriptor descriptor;
    public final boolean flag;
    public final IdGenerator2 generator;
    public final IOException error;

    public SaturationBatchAcceptor(ClientKey clientKey, IdGenerator2 generator, BufferDescriptor descriptor,
            IOException error, boolean flag) {
        this.key = clientKey;
        this.generator = generator;
        this.descriptor = descriptor;
        this.error = error;
        this.flag = flag;
    }

    /**
     * The argument is cast to ErrorHandler, so passing any other type throws ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        ((ErrorHandler) obj).handle(this.key.primary, this.key.secondary, this.generator, this.descriptor, this.error, this.flag);
    }
}
