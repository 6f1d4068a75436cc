/*
 * Wraps an analysis failure message together with the exception that caused it.
 */
package com.evrimex.colors.oppo.engine;

public final class AnalysisException
extends ChainedException {
    public AnalysisException(String string2, Throwable throwable) {
        super(string2, throwable);
    }
}
