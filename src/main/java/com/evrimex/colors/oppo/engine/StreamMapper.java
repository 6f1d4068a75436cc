/*
 * Creates frame streams from the component held in a ModuleState. stream() needs that component to
 * implement both SessionComponent and StreamFactory, and passes the component and the new stream
 * through VectorConverter.checkPresent.
 */
package com.evrimex.colors.oppo.engine;

public final class StreamMapper implements StreamProvider {
    public final StreamMapper self = this;
    public final ModuleState source;

    public StreamMapper(ModuleState state) {
        this.source = state;
    }

    public final FrameStream stream() {
        SessionComponent component = (SessionComponent) this.source.component;
        VectorConverter.checkPresent(component);
        StreamRegistry.Companion.getClass();
        FrameStream stream = ((StreamFactory) component).createStream();
        VectorConverter.checkPresent(stream);
        return stream;
    }
}
