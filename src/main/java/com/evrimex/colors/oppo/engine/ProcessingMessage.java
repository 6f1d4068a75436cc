/*
 * Represents a processing state that carries a display message, with equality and hashing based on
 * that message alone. The no-argument constructor supplies a default text, and the static
 * initializer sets Companion to a new EmptyCallback.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

/**
 * 处理中状态，附带提示消息
 */
public final class ProcessingMessage implements CameraCallbacks {

    public final String message;

    public ProcessingMessage(String msg) {
        message = msg;
        super();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProcessingMessage)) {
            return false;
        } else {
            ProcessingMessage msg = (ProcessingMessage) other;
            // Intrinsics.areEqual compares the two messages and accepts nulls.
            return Intrinsics.areEqual(this.message, msg.message);
        }
    }

    @Override
    public final int hashCode() {
        // A null message would make this throw, so hashing needs a non-null message.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return EngineHelpers.concat("Processing(msg=", this.message, ")");
    }

    public static final EmptyCallback Companion;

    public ProcessingMessage() {
        this("处理中...");
    }

    static {
        EmptyCallback companion = new EmptyCallback();
        new ProcessingMessage();
        Companion = companion;
    }
}
