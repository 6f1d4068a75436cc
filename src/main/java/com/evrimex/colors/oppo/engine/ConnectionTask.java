/*
 * A single Supplier2 whose tag picks one of three jobs. It can run the frame-reading loop of an
 * HTTP/2 connection until input ends or fails, look up a named type parameter in a class or
 * callable container, or call a function with a panel route.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;
import java.util.Iterator;

import renrevik.ui.motion.editor.cinemagraph.domain.model.PanelRoute;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionTask implements Supplier2 {
    public final byte tag;
    public final Object first;
    public final Object second;

    @Override // com.evrimex.colors.oppo.engine.Supplier2
    public final Object invoke() {
        switch (tag) {
            case 0: {
                Http2Connection http2Connection = (Http2Connection) first;
                FrameReader frameReader = (FrameReader) second;
                ErrorCode connectionCode = ErrorCode.INTERNAL_ERROR;
                ErrorCode streamCode = ErrorCode.INTERNAL_ERROR;
                IOException failure = null;
                try {
                    // The first frame is read with the preface flag. A false result means no
                    // settings frame came, which becomes an IOException and closes the connection
                    // as a protocol error. After that, frames are read until nextFrame returns
                    // false.
                    if (!frameReader.nextFrame(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    while (frameReader.nextFrame(false, this)) {
                    }
                    // Reached only on a clean end of input: the connection closes with NO_ERROR
                    // and its streams with CANCEL. Exceptions other than IOException keep the
                    // INTERNAL_ERROR codes set above.
                    connectionCode = ErrorCode.NO_ERROR;
                    streamCode = ErrorCode.CANCEL;
                } catch (IOException e) {
                    failure = e;
                    connectionCode = ErrorCode.PROTOCOL_ERROR;
                    streamCode = ErrorCode.PROTOCOL_ERROR;
                } finally {
                    // Runs on every exit, so the connection and the reader are closed however the
                    // loop ends.
                    http2Connection.close(connectionCode, streamCode, failure);
                    SecretFilter.closeQuietly(frameReader);
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                String name = ((ConfigTypeParameter) first).name;
                Iterable typeParameters;
                if (second instanceof ClassContainer) {
                    typeParameters = ((ClassContainer) second).getTypeParameters();
                } else {
                    if (!(second instanceof CallableContainer)) {
                        ReflectErrors.fail(second, "Type parameter container must be a class or a callable: ");
                        return null;
                    }
                    typeParameters = ((CallableContainer) second).getTypeParameters();
                }
                // Linear search by name: the first match wins, and a miss leaves next null, which
                // leads to throwNotFound.
                Iterator it = typeParameters.iterator();
                Object next;
                do {
                    if (!it.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it.next();
                } while (!Intrinsics.areEqual(((TypeParameter) next).getName(), name));
                TypeParameter typeParameterFound = (TypeParameter) next;
                if (typeParameterFound != null) {
                    return typeParameterFound;
                }
                TaggedDispatcher.throwNotFound("Type parameter ", name, " not found in ", second);
                return null;
            }
            // Any other tag: first is the route and second is the function that receives it.
            default:
                ((UnaryFunction) second).invoke((PanelRoute) first);
                return UnitValue.INSTANCE;
        }
    }

    /**
     * The first argument goes into second and the second into first, so the value to act on comes
     * right before the tag.
     */
    public ConnectionTask(Object obj, Object obj2, byte b) {
        this.tag = b;
        this.second = obj;
        this.first = obj2;
    }

    public ConnectionTask(Http2Connection connection, FrameReader reader) {
        this.tag = (byte) 0;
        this.first = connection;
        this.second = reader;
    }
}
