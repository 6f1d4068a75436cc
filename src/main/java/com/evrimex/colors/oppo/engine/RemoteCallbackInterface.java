package com.evrimex.colors.oppo.engine;

import android.os.IInterface;

/**
 * Declares no methods of its own beyond those inherited from IInterface.
 *
 * Adds no methods, so implementations only need IInterface's asBinder.
 */
public interface RemoteCallbackInterface extends IInterface {}
