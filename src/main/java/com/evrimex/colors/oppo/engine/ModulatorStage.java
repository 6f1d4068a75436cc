/*
 * A shader stage that passes its first input straight through: apply casts input 0 to
 * LocationHolder, wraps it with the output and emits it, without using the range, listener or
 * index source.
 */
package com.evrimex.colors.oppo.engine;

public final class ModulatorStage extends ShaderEffect {
    public static final ModulatorStage DEFAULT = new ModulatorStage(0, 1, 1);

    @Override
    public final void apply(StageInputs inputs, StageRange range, Output output, ColorEventListener listener, ListIndexSource indexSource) {
        LocationHolder locationHolder = (LocationHolder) inputs.get(0);
        locationHolder.getClass();
        output.emit(output.wrap(locationHolder));
    }

    public ModulatorStage(int inputCount, int outputCount, int flags) {
        super(inputCount, outputCount, flags);
    }
}
