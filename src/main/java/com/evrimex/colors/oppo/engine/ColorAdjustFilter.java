/*
 * Applies colour adjustments on the GPU with one fragment shader that runs sharpen, exposure,
 * brightness, contrast, saturation, shadows, gamma, temperature and hue in that fixed order, each
 * stage reading the previous stage's output. initLocations looks up every uniform in the linked
 * program, applyValues uploads the nine adjustment floats, and applySize uploads the texel step
 * that sharpening needs. Locations must be resolved before values are applied, because every
 * uniform write goes to a stored location.
 */
package com.evrimex.colors.oppo.engine;

import android.opengl.GLES20;

public final class ColorAdjustFilter extends GlFilter {
    public static final ShaderCompanion Companion = new ShaderCompanion();
    /**
     * Filled by initLocations. glGetUniformLocation returns -1 for a uniform the compiled shader
     * does not use, and GL ignores writes to location -1.
     */
    public int brightnessLocation;
    public int contrastLocation;
    public int saturationLocation;
    public int exposureLocation;
    public int hueAdjustLocation;
    public int sharpenLocation;
    public int shadowsLocation;
    public int gammaLocation;
    public int temperatureLocation;
    public int texelWidthLocation;
    public int texelHeightLocation;

    /**
     * Each default is neutral. Brightness, exposure, hueAdjust, sharpen and shadows start at 0;
     * contrast, saturation and gamma at 1; temperature at 5000. At these values the shader either
     * skips the stage or leaves the colour unchanged.
     */
    public float brightness;
    public float contrast = 1.0f;
    public float saturation = 1.0f;
    public float exposure;
    public float hueAdjust;
    public float sharpen;
    public float shadows;
    public float gamma = 1.0f;
    /**
     * Example: 7500 gives a factor of (7500-5000)/5000 = 0.5, which adds 0.1 to red and subtracts
     * 0.1 from blue; 2500 does the reverse.
     */
    public float temperature = 5000.0f;

    /**
     * Passes the GLSL ES 3.20 fragment source to GlFilter. Sharpen samples its four neighbours
     * from the unadjusted texture, so on a flat area centre*(1+4s) - 4*centre*s returns the centre
     * unchanged. For example, s=0.5 with every sample at 0.5 gives 1.5-1.0 = 0.5. No stage clamps,
     * so later stages can see values outside 0..1.
     */
    public ColorAdjustFilter() {
        // Exposure multiplies by 2^exposure, so 1 doubles and -1 halves. Contrast maps v to
        // (v-0.5)*c+0.5, so c=2 turns 0.75 into 1.0. Shadows blends toward white when positive and
        // toward black when negative, with weight (1-luma)*|shadows|*0.4, so darker pixels move
        // more; luma 0.2 at shadows 0.5 gives 0.16. Hue converts to YIQ, subtracts hueAdjust
        // radians from the atan(Q,I) angle and converts back, keeping luma and chroma.
        super("#version 320 es\n" +
                "precision highp float;\n" +
                "in vec2 textureCoordinate;\n" +
                " \n" +
                "uniform sampler2D inputImageTexture;\n" +
                "uniform float brightness;\n" +
                "uniform float contrast;\n" +
                "uniform float saturation;\n" +
                "uniform float exposure;\n" +
                "uniform float hueAdjust;\n" +
                "uniform float sharpen;\n" +
                "uniform float shadows;\n" +
                "uniform float gamma;\n" +
                "uniform float temperature;\n" +
                "uniform float texelWidth;\n" +
                "uniform float texelHeight;\n" +
                " \n" +
                "// Hue constants\n" +
                "const vec4 kRGBToYPrime = vec4 (0.299, 0.587, 0.114, 0.0);\n" +
                "const vec4 kRGBToI     = vec4 (0.595716, -0.274453, -0.321263, 0.0);\n" +
                "const vec4 kRGBToQ     = vec4 (0.211456, -0.522991, 0.311135, 0.0);\n" +
                "const vec4 kYIQToR     = vec4 (1.0, 0.9563, 0.6210, 0.0);\n" +
                "const vec4 kYIQToG     = vec4 (1.0, -0.2721, -0.6474, 0.0);\n" +
                "const vec4 kYIQToB     = vec4 (1.0, -1.1070, 1.7046, 0.0);\n" +
                "\n" +
                "out vec4 fragColor;\n" +
                "\n" +
                "void main()\n" +
                "{\n" +
                "     vec4 textureColor = texture(inputImageTexture, textureCoordinate);\n" +
                "     \n" +
                "     // 0. Sharpen\n" +
                "     if (sharpen != 0.0) {\n" +
                "         vec3 up = texture(inputImageTexture, textureCoordinate + vec2(0.0, -texelHeight)).rgb;\n" +
                "         vec3 down = texture(inputImageTexture, textureCoordinate + vec2(0.0, texelHeight)).rgb;\n" +
                "         vec3 left = texture(inputImageTexture, textureCoordinate + vec2(-texelWidth, 0.0)).rgb;\n" +
                "         vec3 right = texture(inputImageTexture, textureCoordinate + vec2(texelWidth, 0.0)).rgb;\n" +
                "         textureColor.rgb = textureColor.rgb * (1.0 + 4.0 * sharpen) - (up + down + left + right) * sharpen;\n" +
                "     }\n" +
                "     \n" +
                "     // 1. Exposure\n" +
                "     if (exposure != 0.0) {\n" +
                "         textureColor.rgb = textureColor.rgb * pow(2.0, exposure);\n" +
                "     }\n" +
                "     \n" +
                "     // 2. Brightness\n" +
                "     textureColor.rgb = textureColor.rgb + vec3(brightness);\n" +
                "     \n" +
                "     // 3. Contrast\n" +
                "     textureColor.rgb = ((textureColor.rgb - vec3(0.5)) * contrast) + vec3(0.5);\n" +
                "     \n" +
                "     // 4. Saturation\n" +
                "     float luminance = dot(textureColor.rgb, vec3(0.2125, 0.7154, 0.0721));\n" +
                "     vec3 greyScaleColor = vec3(luminance);\n" +
                "     textureColor.rgb = mix(greyScaleColor, textureColor.rgb, saturation);\n" +
                "     \n" +
                "     // 5. Shadows\n" +
                "     if (shadows != 0.0) {\n" +
                "         float luma = dot(textureColor.rgb, vec3(0.299, 0.587, 0.114));\n" +
                "         if (shadows > 0.0) {\n" +
                "             textureColor.rgb = mix(textureColor.rgb, vec3(1.0), (1.0 - luma) * shadows * 0.4);\n" +
                "         } else {\n" +
                "             textureColor.rgb = mix(textureColor.rgb, vec3(0.0), (1.0 - luma) * -shadows * 0.4);\n" +
                "         }\n" +
                "     }\n" +
                "     \n" +
                "     // 6. Gamma\n" +
                "     if (gamma != 1.0) {\n" +
                "         textureColor.rgb = pow(textureColor.rgb, vec3(gamma));\n" +
                "     }\n" +
                "     \n" +
                "     // 7. Temperature\n" +
                "     if (temperature != 5000.0) {\n" +
                "         float factor = (temperature - 5000.0) / 5000.0;\n" +
                "         textureColor.r += factor * 0.2;\n" +
                "         textureColor.b -= factor * 0.2;\n" +
                "     }\n" +
                "     \n" +
                "     // 8. Hue\n" +
                "     if (hueAdjust != 0.0) {\n" +
                "         float YPrime = dot (textureColor, kRGBToYPrime);\n" +
                "         float I      = dot (textureColor, kRGBToI);\n" +
                "         float Q      = dot (textureColor, kRGBToQ);\n" +
                "         float hue    = atan (Q, I);\n" +
                "         float chroma = sqrt (I * I + Q * Q);\n" +
                "         hue += (-hueAdjust);\n" +
                "         Q = chroma * sin (hue);\n" +
                "         I = chroma * cos (hue);\n" +
                "         vec4 yIQ = vec4 (YPrime, I, Q, 0.0);\n" +
                "         textureColor.r = dot (yIQ, kYIQToR);\n" +
                "         textureColor.g = dot (yIQ, kYIQToG);\n" +
                "         textureColor.b = dot (yIQ, kYIQToB);\n" +
                "     }\n" +
                "     \n" +
                "     fragColor = textureColor;\n" +
                "}");
    }

    /**
     * Runs after the parent's lookups. Every name queried matches a uniform declared in the shader
     * source.
     */
    @Override
    public final void initLocations() {
        super.initLocations();
        this.brightnessLocation = GLES20.glGetUniformLocation(programHandle, "brightness");
        this.contrastLocation = GLES20.glGetUniformLocation(programHandle, "contrast");
        this.saturationLocation = GLES20.glGetUniformLocation(programHandle, "saturation");
        this.exposureLocation = GLES20.glGetUniformLocation(programHandle, "exposure");
        this.hueAdjustLocation = GLES20.glGetUniformLocation(programHandle, "hueAdjust");
        this.sharpenLocation = GLES20.glGetUniformLocation(programHandle, "sharpen");
        this.shadowsLocation = GLES20.glGetUniformLocation(programHandle, "shadows");
        this.gammaLocation = GLES20.glGetUniformLocation(programHandle, "gamma");
        this.temperatureLocation = GLES20.glGetUniformLocation(programHandle, "temperature");
        this.texelWidthLocation = GLES20.glGetUniformLocation(programHandle, "texelWidth");
        this.texelHeightLocation = GLES20.glGetUniformLocation(programHandle, "texelHeight");
    }

    /**
     * Uploads the nine adjustment values on every call. The texel sizes come only from applySize.
     */
    @Override
    public final void applyValues() {
        super.applyValues();
        setFloat(this.brightnessLocation, this.brightness);
        setFloat(this.contrastLocation, this.contrast);
        setFloat(this.saturationLocation, this.saturation);
        setFloat(this.exposureLocation, this.exposure);
        setFloat(this.hueAdjustLocation, this.hueAdjust);
        setFloat(this.sharpenLocation, this.sharpen);
        setFloat(this.shadowsLocation, this.shadows);
        setFloat(this.gammaLocation, this.gamma);
        setFloat(this.temperatureLocation, this.temperature);
    }

    /**
     * The texel step is the reciprocal of the size, so a width of 1920 gives about 0.00052, one
     * pixel in texture coordinates. A size of 0 yields Infinity in float arithmetic rather than
     * throwing.
     */
    @Override
    public final void applySize(int width, int height) {
        setFloat(this.texelWidthLocation, 1.0f / width);
        setFloat(this.texelHeightLocation, 1.0f / height);
    }
}
