/*
 * Shared singleton qr1 listener; handle ignores every NodeSignal it receives.
 */
package com.evrimex.colors.oppo.engine;

public final class NoOpListener2 implements qr1 {
    public static final NoOpListener2 INSTANCE = new NoOpListener2();

    @Override
    public final void handle(NodeSignal signal) {
    }
}
