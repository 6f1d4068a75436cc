/*
 * Abstract callback with two hooks: onUpdate receives a PinProvider frame, and onComplete takes no
 * argument.
 */
package com.evrimex.colors.oppo.engine;

public abstract class ProgressCallback {

    public abstract void onUpdate(PinProvider renderedFrame);

    public abstract void onComplete();
}
