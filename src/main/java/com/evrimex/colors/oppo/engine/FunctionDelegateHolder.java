/*
 * Declares one accessor that returns a ResultHolder4 from any implementing object.
 */
package com.evrimex.colors.oppo.engine;

public interface FunctionDelegateHolder {
    ResultHolder4 getFunctionDelegate();
}
