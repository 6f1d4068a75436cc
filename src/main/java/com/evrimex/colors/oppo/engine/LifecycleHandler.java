/*
 * Abstract handler whose subclasses must supply onStart and onStop.
 */
package com.evrimex.colors.oppo.engine;

public abstract class LifecycleHandler implements ExtendedMenu {
    public abstract void onStart();

    public abstract void onStop();
}
