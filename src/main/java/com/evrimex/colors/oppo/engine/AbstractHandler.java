/*
 * Empty abstract base class with only a public no-argument constructor.
 */
package com.evrimex.colors.oppo.engine;

public abstract class AbstractHandler {

    public AbstractHandler() {
    }
}
