/*
 * Base for splice commands whose toString names the runtime subclass.
 */
package com.evrimex.colors.oppo.engine;

public abstract class SpliceCommand implements GradientCallbacks {
    @Override
    public String toString() {
        return "SCTE-35 splice command: type=".concat(getClass().getSimpleName());
    }
}
