/*
 * Marker binder interface that adds nothing beyond IInterface.
 */
package com.evrimex.colors.oppo.engine;

import android.os.IInterface;

public interface DeviceIdInterface extends IInterface {

}
