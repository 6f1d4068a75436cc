/*
 * Runs ExtensionRegistry.initialize once, when the class is first initialized.
 */
package com.evrimex.colors.oppo.engine;

public final class NativeLoader
implements EngineComponent {
    static {
        ExtensionRegistry.initialize();
    }
}
