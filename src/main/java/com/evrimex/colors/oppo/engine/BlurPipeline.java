/*
 * Produces a soft blur of a GL texture. Three downsample passes shrink the image into render
 * targets of 1/2, 1/4 and 1/8 size, then two upsample passes grow it back into the half-size
 * target. All five passes share one RenderPass quad and sample on texture unit 0, and each pass
 * reads the texture the previous pass wrote. The programs and targets are fields kept across
 * calls, so blur resizes the targets first and release frees everything together.
 */
package com.evrimex.colors.oppo.engine;

import android.opengl.GLES20;
import kotlin.ranges.RangesKt;

public final class BlurPipeline {
    public static final EmptyHolder32 Companion = new EmptyHolder32();
    /**
     * The fragment shader averages five taps: the centre with weight 4 and four diagonal
     * neighbours with weight 1, then divides by their total of 8.
     */
    public final ShaderProgram downsampleProgram = new ShaderProgram("#version 320 es\nprecision highp float;\n\nlayout(location = 0) in vec2 aPosition;\nlayout(location = 1) in vec2 aTexCoord;\n\nout vec2 vTexCoord;\n\nvoid main() {\n    gl_Position = vec4(aPosition, 0.0, 1.0);\n    vTexCoord = aTexCoord;\n}\n", "#version 320 es\nprecision highp float;\n\nin vec2 vTexCoord;\nout vec4 fragColor;\n\nuniform sampler2D uInputTexture;\nuniform vec2 uHalfPixel;\n\nvoid main() {\n    vec4 sum = texture(uInputTexture, vTexCoord) * 4.0;\n    sum += texture(uInputTexture, vTexCoord - uHalfPixel);\n    sum += texture(uInputTexture, vTexCoord + uHalfPixel);\n    sum += texture(uInputTexture, vTexCoord + vec2(uHalfPixel.x, -uHalfPixel.y));\n    sum += texture(uInputTexture, vTexCoord + vec2(-uHalfPixel.x, uHalfPixel.y));\n    fragColor = sum / 8.0;\n}\n");
    /**
     * The fragment shader averages eight taps around the centre. Four sit at twice the offset
     * along each axis with weight 1, and four diagonals have weight 2; the sum is divided by the
     * weight total of 12.
     */
    public final ShaderProgram upsampleProgram = new ShaderProgram("#version 320 es\nprecision highp float;\n\nlayout(location = 0) in vec2 aPosition;\nlayout(location = 1) in vec2 aTexCoord;\n\nout vec2 vTexCoord;\n\nvoid main() {\n    gl_Position = vec4(aPosition, 0.0, 1.0);\n    vTexCoord = aTexCoord;\n}\n", "#version 320 es\nprecision highp float;\n\nin vec2 vTexCoord;\nout vec4 fragColor;\n\nuniform sampler2D uInputTexture;\nuniform vec2 uHalfPixel;\n\nvoid main() {\n    vec4 sum = vec4(0.0);\n    sum += texture(uInputTexture, vTexCoord + vec2(-uHalfPixel.x * 2.0, 0.0));\n    sum += texture(uInputTexture, vTexCoord + vec2(-uHalfPixel.x, uHalfPixel.y)) * 2.0;\n    sum += texture(uInputTexture, vTexCoord + vec2(0.0, uHalfPixel.y * 2.0));\n    sum += texture(uInputTexture, vTexCoord + vec2(uHalfPixel.x, uHalfPixel.y)) * 2.0;\n    sum += texture(uInputTexture, vTexCoord + vec2(uHalfPixel.x * 2.0, 0.0));\n    sum += texture(uInputTexture, vTexCoord + vec2(uHalfPixel.x, -uHalfPixel.y)) * 2.0;\n    sum += texture(uInputTexture, vTexCoord + vec2(0.0, -uHalfPixel.y * 2.0));\n    sum += texture(uInputTexture, vTexCoord + vec2(-uHalfPixel.x, -uHalfPixel.y)) * 2.0;\n    fragColor = sum / 12.0;\n}\n");
    public final RenderPass renderPass = new RenderPass();
    public final RenderTarget halfTarget = new RenderTarget((byte) 1);
    public final RenderTarget quarterTarget = new RenderTarget((byte) 1);
    public final RenderTarget eighthTarget = new RenderTarget((byte) 1);

    // Downsamples the input through 1/2, 1/4 and 1/8 size, then upsamples back to 1/2 size;
    // returns the texture of the half-size target.
    public final int blur(int inputTexture, int width, int height, float strength) {
        // Each level is the input size floor-divided by 2, 4 or 8 and clamped to at least 1. For
        // example, 1000x600 gives 500x300, 250x150 and 125x75, and a width of 5 gives 2, 1 and 1.
        int halfWidth = width / 2;
        if (halfWidth < 1) {
            halfWidth = 1;
        }
        int halfHeight = height / 2;
        if (halfHeight < 1) {
            halfHeight = 1;
        }
        int quarterWidth = width / 4;
        if (quarterWidth < 1) {
            quarterWidth = 1;
        }
        int quarterHeight = height / 4;
        if (quarterHeight < 1) {
            quarterHeight = 1;
        }
        int eighthWidth = width / 8;
        if (eighthWidth < 1) {
            eighthWidth = 1;
        }
        int eighthHeight = height / 8;
        if (eighthHeight < 1) {
            eighthHeight = 1;
        }
        RenderTarget half = this.halfTarget;
        half.resize(halfWidth, halfHeight);
        RenderTarget quarter = this.quarterTarget;
        quarter.resize(quarterWidth, quarterHeight);
        RenderTarget eighth = this.eighthTarget;
        eighth.resize(eighthWidth, eighthHeight);
        // Strength is clamped into 0.1..4.0, so zero or negative values still blur a little and
        // values above 4 add no more spread.
        float scale = RangesKt.coerceIn(strength, 0.1f, 4.0f);
        ShaderProgram downsample = this.downsampleProgram;
        int downsampleId = downsample.programId;
        // If the program id is 0, glUseProgram is skipped and whatever program was current stays
        // bound.
        if (downsampleId != 0) {
            GLES20.glUseProgram(downsampleId);
        }
        half.bind();
        ShaderProgram.setTexture(downsample, "uInputTexture", 0, inputTexture);
        // The tap offset in texture coordinates is the scaled spread divided by the size of the
        // texture being read. At strength 1 the first pass on a 1000-pixel-wide input gets 1.4 /
        // 1000 = 0.0014.
        float downScale = scale * 1.4f;
        downsample.setUniform2f("uHalfPixel", downScale / width, downScale / height);
        RenderPass renderPass = this.renderPass;
        renderPass.draw();
        quarter.bind();
        ShaderProgram.setTexture(downsample, "uInputTexture", 0, half.textureId);
        downsample.setUniform2f("uHalfPixel", downScale / halfWidth, downScale / halfHeight);
        renderPass.draw();
        eighth.bind();
        ShaderProgram.setTexture(downsample, "uInputTexture", 0, quarter.textureId);
        downsample.setUniform2f("uHalfPixel", downScale / quarterWidth, downScale / quarterHeight);
        renderPass.draw();
        GLES20.glUseProgram(0);
        ShaderProgram upsample = this.upsampleProgram;
        int upsampleId = upsample.programId;
        if (upsampleId != 0) {
            GLES20.glUseProgram(upsampleId);
        }
        quarter.bind();
        ShaderProgram.setTexture(upsample, "uInputTexture", 0, eighth.textureId);
        // Upsampling spreads its taps wider than downsampling, at 1.6 times the clamped strength
        // against 1.4, again divided by the source level's size.
        float upScale = scale * 1.6f;
        upsample.setUniform2f("uHalfPixel", upScale / eighthWidth, upScale / eighthHeight);
        renderPass.draw();
        half.bind();
        ShaderProgram.setTexture(upsample, "uInputTexture", 0, quarter.textureId);
        upsample.setUniform2f("uHalfPixel", upScale / quarterWidth, upScale / quarterHeight);
        renderPass.draw();
        GLES20.glUseProgram(0);
        // Binding framebuffer 0 sends later drawing back to the default framebuffer rather than
        // into the half target.
        GLES20.glBindFramebuffer(36160, 0);
        // The returned id is owned by halfTarget, and the next blur call draws over it.
        return half.textureId;
    }

    /**
     * Releases each field created at construction: both programs first, then the quad, then the
     * three targets.
     */
    public final void release() {
        this.downsampleProgram.release();
        this.upsampleProgram.release();
        this.renderPass.release();
        this.halfTarget.release();
        this.quarterTarget.release();
        this.eighthTarget.release();
    }
}
