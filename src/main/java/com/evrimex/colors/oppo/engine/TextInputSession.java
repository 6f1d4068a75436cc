/*
 * Creates input connections for one text input session through its provider, wrapping each one so
 * that it can be disposed. Each connection is tracked in connections while the session is open.
 * Once disposed is set, createInputConnection returns null.
 */
package com.evrimex.colors.oppo.engine;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import androidx.compose.runtime.collection.MutableVector;

public final class TextInputSession {
    public final InputConnectionProvider inputConnectionProvider;
    public final InputSessionHandle inputSession;
    public boolean disposed;
    public final MutableVector connections;
    public final Object lock;

    public TextInputSession(InputConnectionProvider inputConnectionProvider, InputSessionHandle inputSession) {
        this.inputConnectionProvider = inputConnectionProvider;
        this.inputSession = inputSession;
        this.lock = new Object();
        this.connections = new MutableVector(new WeakObjectRef[16], 0);
    }

    public final InputConnection createInputConnection(EditorInfo outAttrs) {
        // The disposed check, the creation and the recording all run under one lock, so concurrent
        // callers add to connections one at a time.
        synchronized (this.lock) {
            if (!this.disposed) {
                DisposableInputConnection disposableInputConnection = androidx.compose.ui.text.input.anamorphic.anamorphic(
                        this.inputConnectionProvider.createInputConnection(outAttrs), new ArgumentDispatcher(this, (byte) 8));
                // Each returned connection is kept in connections as a WeakObjectRef.
                this.connections.add(new WeakObjectRef(disposableInputConnection));
                return disposableInputConnection;
            }
        }
        return null;
    }

    public final boolean isOpen() {
        return !this.disposed;
    }
}
