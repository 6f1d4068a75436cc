/*
 * Abstract base that requires start and end states from subclasses. `create` returns a new
 * `CameraSessionHolder` on each call.
 */
package com.evrimex.colors.oppo.engine;

public abstract class FactoryBase {
    public abstract StartState startState();
    public abstract EndState endState();

    public static CameraSessionHolder create() {
        return new CameraSessionHolder((byte) 13, false);
    }


}
