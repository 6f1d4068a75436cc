/*
 * Callback contract that receives either a successful response object or the failure's Throwable.
 */
package com.evrimex.colors.oppo.engine;

public interface ResultCallback10<V> {
    
    void onSuccess(Object response);
     
    void onFailure(Throwable error);
    
}
