/*
 * Creates unstarted threads that run the given runnable and all carry the single name given at
 * construction.
 */
package com.evrimex.colors.oppo.engine;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory2 implements ThreadFactory {
    public final String name;

    public NamedThreadFactory2(String name) {
        this.name = name;
    }

    @Override
    public final Thread newThread(final Runnable r) {
        return new Thread(r, this.name);
    }
}
