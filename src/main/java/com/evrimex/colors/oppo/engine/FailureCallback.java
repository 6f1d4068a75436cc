/*
 * Callback that receives the exception when an operation fails.
 */
package com.evrimex.colors.oppo.engine;

public interface FailureCallback {
    public void onFailure(Exception e);
}
