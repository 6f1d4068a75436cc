/*
 * Forwards a stored registration to a handler. accept casts its argument to ErrorHandler and calls
 * handle with the registration's first and second parts, the bus, the buffer descriptor and the
 * binding, in that order.
 */
package com.evrimex.colors.oppo.engine;

public final class ProcessorConsumer implements ValueConsumer {
    public final ClientKey registration;
    public final IdGenerator2 bus;
    public final BufferDescriptor type;
    public final int binding;

    public ProcessorConsumer(ClientKey oppoKey, IdGenerator2 bus, BufferDescriptor imp, int binding) {
        this.registration = oppoKey;
        this.bus = bus;
        this.type = imp;
        this.binding = binding;
    }

    @Override
    public final void accept(Object obj) {
        // An argument that is not an ErrorHandler fails here with ClassCastException.
        ErrorHandler observer = (ErrorHandler) obj;
        ClientKey registration = this.registration;
        observer.handle(registration.first, registration.second, this.bus, this.type, this.binding);
    }
}
