/*
 * Exception handler bound to a context key; its handling method drops every exception, so none is
 * rethrown.
 */
package com.evrimex.colors.oppo.engine;

public final class ExceptionHandlerImpl extends AbstractExceptionHandler implements spectralIndex {

    @Override
    public final void anamorphicOperator(spectralFactor context, Throwable e) {
        // The exception is swallowed.
    }

    public ExceptionHandlerImpl(spectralFactor.anamorphicArray key) {
        super(key);
    }

}
