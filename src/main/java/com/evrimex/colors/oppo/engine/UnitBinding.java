package com.evrimex.colors.oppo.engine;

public final class UnitBinding extends RenderState2 {
    /**
     * Adds nothing to RenderState2 and only forwards both arguments.
     */
    public UnitBinding(UnaryFunction prompt, ShaderUnit shader) {
        super(prompt, shader);
    }
}
