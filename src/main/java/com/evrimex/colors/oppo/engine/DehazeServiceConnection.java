/*
 * Empty abstract type joining ServiceCallback with Android's ServiceConnection; subclasses supply
 * the methods.
 */
package com.evrimex.colors.oppo.engine;

import android.content.ServiceConnection;

public abstract class DehazeServiceConnection implements ServiceCallback, ServiceConnection {
}
