/*
 * Shader node that reports the name pattern. It holds a transform, x, y, width, height, a label
 * and two Boolean flags, and the flags may be null.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Matrix;

public final class PatternShaderNode extends BaseShaderNode implements EffectMarker {
    public Boolean repeatFlag;
    public Boolean mirrorFlag;
    public Matrix transform;
    public CssLength x;
    public CssLength y;
    public CssLength width;
    public CssLength height;
    public String label;

    @Override
    public final String nodeName() {
        return "pattern";
    }
}
