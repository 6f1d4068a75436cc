/*
 * Base for effects that hold two integer inputs. By default apply writes the context's collector
 * at index 0 and matrices returns null; subclasses may override both.
 */
package com.evrimex.colors.oppo.engine;

public abstract class ShaderEffect {
    public final int firstInput;
    public final int secondInput;

    public void apply(ShaderContext paintContext, RangeInfo rangeInfo, Output output, ColorEventListener colorOriginInfo, ListIndexSource listOriginInfo) {
        output.write(paintContext.collector(0));
    }

    public ClipState matrices(ShaderContext paintContext) {
        return null;
    }

    @Override
    public final String toString() {
        // Yields an empty string when the registry has no description for the runtime class.
        String name = ClassRegistry2.registry.lookup((Class) getClass()).describe();
        return name == null ? "" : name;
    }

    // Each set bit of the mask resets the matching input to 0.
    public ShaderEffect(int i, int i2, int i3) {
        // Mask 3 zeroes both inputs, and mask 2 keeps i while zeroing i2.
        this((i3 & 1) != 0 ? 0 : i, (i3 & 2) != 0 ? 0 : i2);
    }


    public ShaderEffect(int firstInput, int secondInput) {
        this.firstInput = firstInput;
        this.secondInput = secondInput;
    }
}
