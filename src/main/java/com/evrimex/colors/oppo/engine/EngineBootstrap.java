/*
 * When the class is first initialized, its static block creates one BootstrapTask with argument 0
 * and discards the instance.
 */
package com.evrimex.colors.oppo.engine;

public final class EngineBootstrap {
    static {
        new BootstrapTask(0);
    }
}
