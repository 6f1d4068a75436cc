/*
 * Re-exposes ViewWrapperFactory.defaultFactory as a constant, captured when this class
 * initializes.
 */
package com.evrimex.colors.oppo.engine;

public abstract class DefaultHolder3 {

    public static final ViewWrapperFactory defaultFactory = ViewWrapperFactory.defaultFactory;
}
