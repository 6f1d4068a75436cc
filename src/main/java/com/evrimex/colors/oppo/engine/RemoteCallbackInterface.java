package com.evrimex.colors.oppo.engine;

import android.os.IInterface;

/**
 * Declares no methods of its own beyond those inherited from IInterface.
 */
public interface RemoteCallbackInterface extends IInterface {}
