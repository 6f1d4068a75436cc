/*
 * Builds one RuntimeShader at class load, after ShaderFactory.prepare(). Its AGSL divides each
 * pixel's distance from center by radius, using 0 when radius is not positive, and clamps the
 * result to 0–1. It passes that value to getIntensity, which has up to 16 stops, and outputs black
 * with that alpha.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.RuntimeShader;

public abstract class RadialGradientShaderHolder {
	public static final RuntimeShader radialShader;

	static {
		ShaderFactory.prepare();
        radialShader = ShaderFactory.create("uniform float2 center;\nuniform float radius;\n\n// Arrays for multi-stop data\nuniform float intensities[16];\nuniform float positions[16];\n\n" + ShaderSources.intensityFunction + "\n\nhalf4 main(float2 coord) {\n    float d = distance(coord, center);\n\n    // Normalize against max radius\n    float t = radius > 0.0 ? d / radius : 0.0;\n    t = clamp(t, 0.0, 1.0);\n\n    float alpha = getIntensity(t);\n\n    return half4(0.0, 0.0, 0.0, alpha);\n}");
    }
}
