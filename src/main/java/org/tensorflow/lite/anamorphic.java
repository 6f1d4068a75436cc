/*
 * Holds a native interpreter wrapper built from a memory-mapped model and options, and forwards
 * each run of an input array into an output map to it. close releases the wrapper and nulls the
 * field; after that, runs report an error instead of reaching native code.
 */
package org.tensorflow.lite;

import com.evrimex.colors.oppo.engine.ErrorReporter;
import com.evrimex.colors.oppo.engine.InputBuffer;

import java.nio.MappedByteBuffer;
import java.util.HashMap;

public final class anamorphic implements AutoCloseable {
    public NativeInterpreterWrapperExperimental attenuateCodec;

    public anamorphic(MappedByteBuffer modelByteBuffer, InputBuffer options) {
        NativeInterpreterWrapperExperimental wrapper = new NativeInterpreterWrapperExperimental(modelByteBuffer, options);
        attenuateCodec = wrapper;
        wrapper.anamorphicChannel();
    }

    public final void anamorphicBuffer(Object[] inputs, HashMap outputs) {
        NativeInterpreterWrapper wrapper = this.attenuateCodec;
        if (wrapper != null) {
            wrapper.anamorphicCodec(inputs, outputs);
            return;
        }
        // Reached only after close has nulled the field.
        ErrorReporter.reportError("Internal error: The Interpreter has already been closed.");
    }

    @Override
    public final void close() {
        if (attenuateCodec != null) {
            attenuateCodec.close();
            // Nulling makes any later close call, including the one from finalize, do nothing.
            attenuateCodec = null;
        }
    }

    // Releases the native wrapper if close() was never called.
    @Override
    public final void finalize() throws Throwable {
        try {
            close();
        } finally {
            super.finalize();
        }
    }
}
