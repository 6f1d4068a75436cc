/*
 * Binder interface type for an image service; it declares no methods of its own.
 */
package com.evrimex.colors.oppo.engine;

import android.os.IInterface;

public interface ImageServiceInterface extends IInterface {
}
