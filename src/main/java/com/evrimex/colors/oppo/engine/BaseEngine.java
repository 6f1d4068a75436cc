/*
 * Abstract base that gives EngineComponent implementations a protected no-argument constructor.
 */
package com.evrimex.colors.oppo.engine;

public abstract class BaseEngine implements EngineComponent {

    protected BaseEngine() {
        super();
    }
}
