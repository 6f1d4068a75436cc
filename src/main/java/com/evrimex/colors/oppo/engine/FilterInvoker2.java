/*
 * Wraps a ComposerImpl as a no-argument function that returns composer.readState() on each call;
 * the kind byte is stored, but both switch branches return the same read.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function0;

public final class FilterInvoker2 implements Function0 {
    public final byte kind;
    public final ComposerImpl composer;

    public FilterInvoker2(ComposerImpl composer, byte kind) {
        this.kind = kind;
        this.composer = composer;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return this.composer.readState();
            default:
                return this.composer.readState();
        }
    }
}
