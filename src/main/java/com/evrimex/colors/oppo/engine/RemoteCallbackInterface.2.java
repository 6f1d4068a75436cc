package com.evrimex.colors.oppo.engine;

import android.os.IInterface;

/**
 * Adds no methods, so implementations only need IInterface's asBinder.
 */
public interface RemoteCallbackInterface extends IInterface {
}
