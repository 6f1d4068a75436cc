/*
 * Binder interface type that extends IInterface and adds no methods.
 */
package com.evrimex.colors.oppo.engine;

import android.os.IInterface;

public interface ServiceCallback extends IInterface{
}
