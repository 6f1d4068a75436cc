/*
 * Delegates to an array of factories in order, so the first factory that supports a class handles
 * it. isSupported is true if any factory supports the class; messageInfoFor asks only that first
 * supporting factory and throws UnsupportedOperationException when none does.
 */
package com.evrimex.colors.oppo.engine;

public final class CompositeMessageInfoFactory implements MessageInfoFactory {
    /**
     * Array order sets priority; the field must be assigned before either method runs, or the loop
     * hits a null array.
     */
    public MessageInfoFactory[] factories;

    @Override
    public final boolean isSupported(Class clazz) {
        for (MessageInfoFactory factory : this.factories) {
            if (factory.isSupported(clazz)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final MarkerInterface5 messageInfoFor(Class clazz) {
        for (MessageInfoFactory factory : this.factories) {
            if (factory.isSupported(clazz)) {
                return factory.messageInfoFor(clazz);
            }
        }
        throw new UnsupportedOperationException("No factory is available for message type: " + clazz.getName());
    }
}
