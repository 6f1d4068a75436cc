/*
 * Abstract base that builds an AnimationObject with all three constructor arguments null.
 */
package com.evrimex.colors.oppo.engine;

public abstract class AnimationWorker extends AnimationObject {
    protected AnimationWorker() {
        super(null, null, null);
    }
}
