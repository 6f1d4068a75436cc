/*
 * The one HandlerFactory is built when this interface is first initialized, on the first read of
 * factory.
 */
package com.evrimex.colors.oppo.engine;

public interface HandlerFactoryHolder {
    /**
     * Interface fields are implicitly static, so all implementers share this factory.
     */
    HandlerFactory factory = new HandlerFactory();
}
