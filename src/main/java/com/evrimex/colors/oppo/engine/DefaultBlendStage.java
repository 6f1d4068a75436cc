/*
 * A shared ShaderEffect instance whose execute step records the shader's first value, as a
 * ScopeEntry, with the given listener.
 */
package com.evrimex.colors.oppo.engine;

public final class DefaultBlendStage extends ShaderEffect {
    public static final DefaultBlendStage INSTANCE = new DefaultBlendStage(0, 1, 1);

    @Override
    public final void execute(Shader shader, Range range, Output output, ColorEventListener colorEventListener, ListIndexSource listIndexSource) {
        // Range, output and index source are ignored, and a value that is not a ScopeEntry fails
        // the cast.
        colorEventListener.record((ScopeEntry) shader.valueAt(0));
    }

    public DefaultBlendStage(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
