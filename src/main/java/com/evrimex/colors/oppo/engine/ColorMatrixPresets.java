/*
 * Supplies fixed color-adjustment presets as 20-float arrays, a blend of two such arrays, and a
 * resolver for a type-parameter bound. Each array is a 4x5 row-major color matrix: row k gives
 * output channel k as weights on input R, G, B and A plus the fifth-column offset, as identity
 * shows. For input gray (100, 100, 100) each output channel is therefore its row's first three
 * weights summed, times 100, plus the offset; the notes below use that trace. Each preset method
 * builds a new array per call, while identity is one shared array whose element writes every
 * reader sees. In every preset the alpha row is 0,0,0,1,0 and the alpha input column is 0, so
 * alpha passes through unchanged.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.collections.CollectionsKt;

/**
 * Declared abstract, so it cannot be instantiated directly; every member is static.
 */
public abstract class ColorMatrixPresets {
    // 20 floats
    public static final float[] identity = new float[]{
            1, 0, 0, 0, 0,
            0, 1, 0, 0, 0,
            0, 0, 1, 0, 0,
            0, 0, 0, 1, 0
    };
    /**
     * Static and non-final, so one value is shared by all callers, and it starts as null.
     */
    public static ImageVector imageVector;

    /**
     * Output red ignores input red: it is 1.8 times green plus 10. Black maps to (10, 0, 10).
     */
    public static float[] defaults() {
        return new float[]{
                0.0f,1.8f,0.0f,0,10,
                0.2f,0.1f,0.1f,0,0,
                0.0f,0.0f,1.2f,0,10,
                0.0f,0.0f,0.0f,1,0
        };
    }

    /**
     * Gray 100 maps to (130, 110, 105).
     */
    public static float[] array() {
        return new float[]{
                1.1f, 0.05f, 0.0f, 0, 15,
                0.05f, 1.0f, -0.05f, 0, 10,
                0.0f, -0.1f, 0.9f, 0, 25,
                0.0f, 0.0f, 0.0f, 1, 0
        };
    }

    /**
     * Gray 100 maps to (120, 120, 135).
     */
    public static float[] binder() {
        return new float[]{
                1.15f, -0.05f, -0.05f, 0, 15,
                -0.05f, 1.15f, -0.05f, 0, 15,
                -0.05f, -0.05f, 1.25f, 0, 20,
                0.0f, 0.0f, 0.0f, 1, 0
        };
    }

    /**
     * Gray 100 maps to (125, 135, 185).
     */
    public static float[] block() {
        return new float[]{
                1.05f, 0.05f, 0.05f, 0, 10,
                0.05f, 1.1f, 0.05f, 0, 15,
                -0.1f, 0.1f, 1.5f, 0, 35,
                0.0f, 0.0f, 0.0f, 1, 0
        };
    }

    /**
     * All three color rows hold the same weighted sum, so the output is gray; the weights add to
     * 1.0, so white stays 255 and black stays 0.
     */
    public static float[] buffer() {
        return new float[]{
                0.2126f, 0.7152f, 0.0722f, 0, 0,
                0.2126f, 0.7152f, 0.0722f, 0, 0,
                0.2126f, 0.7152f, 0.0722f, 0, 0,
                0.0f, 0.0f, 0.0f, 1, 0
        };
    }

    /**
     * Each color channel becomes 255 minus the weighted sum used by buffer, an inverted gray:
     * white maps to 0 and black to 255.
     */
    public static float[] cell() {
        return new float[]{
                -0.2126f, -0.7152f, -0.0722f, 0, 255,
                -0.2126f, -0.7152f, -0.0722f, 0, 255,
                -0.2126f, -0.7152f, -0.0722f, 0, 255,
                0.0f, 0.0f, 0.0f, 1, 0
        };
    }

    /**
     * The offsets are fractional and black maps to (47.43, -36.96, -7.56), so dark input can give
     * negative green and blue.
     */
    public static float[] channel() {
        return new float[]{
                0.599f, 0.345f, -0.27f, 0, 47.43f,
                -0.037f, 0.86f, 0.15f, 0, -36.96f,
                0.241f, -0.074f, 0.449f, 0, -7.56f,
                0.0f, 0.0f, 0.0f, 1, 0
        };
    }

    /**
     * Gray 100 maps to (125, 110, 90).
     */
    public static float[] codec() {
        return new float[]{
                0.9f, 0.2f, 0.0f, 0, 15,
                0.1f, 0.8f, 0.1f, 0, 10,
                0.0f, 0.1f, 0.6f, 0, 20,
                0.0f, 0.0f, 0.0f, 1, 0
        };
    }

    /**
     * Gray 100 maps to (145, 95, 140).
     */
    public static float[] collector() {
        return new float[]{
                1.2f, 0.0f, 0.1f, 0, 15,
                0.0f, 0.9f, 0.0f, 0, 5,
                0.1f, 0.0f, 1.1f, 0, 20,
                0.0f, 0.0f, 0.0f, 1, 0
        };
    }

    /**
     * Gray 100 maps to (115, 110, 110).
     */
    public static float[] detector() {
        return new float[]{
                1.15f, 0.0f, -0.1f, 0, 10,
                0.0f, 1.1f, -0.05f, 0, 5,
                -0.1f, 0.0f, 1.3f, 0, -10,
                0.0f, 0.0f, 0.0f, 1, 0
        };
    }

    /**
     * Every row sums to 1.0, so only the offsets move grays: 100 maps to (110, 110, 115).
     */
    public static float[] engine() {
        return new float[]{
                0.9f, 0.05f, 0.05f, 0, 10,
                0.05f, 0.9f, 0.05f, 0, 10,
                0.05f, 0.05f, 0.9f, 0, 15,
                0.0f, 0.0f, 0.0f, 1, 0
        };
    }

    /**
     * Gray 100 maps to (125, 125, 140).
     */
    public static float[] estimator() {
        return new float[]{
                1.05f, 0.0f, 0.05f, 0, 15,
                0.0f, 1.05f, 0.05f, 0, 15,
                0.0f, 0.0f, 1.15f, 0, 25,
                0.0f, 0.0f, 0.0f, 1, 0
        };
    }

    /**
     * Scales each channel with no mixing or offset: (200, 200, 200) becomes (180, 200, 220).
     */
    public static float[] factor() {
        return new float[]{
                0.9f, 0.0f, 0.0f, 0, 0,
                0.0f, 1.0f, 0.0f, 0, 0,
                0.0f, 0.0f, 1.1f, 0, 0,
                0.0f, 0.0f, 0.0f, 1, 0
        };
    }

    /**
     * The rows sum to 0.3, 0.8 and 1.2, so black maps to (10, 30, 80).
     */
    public static float[] filter() {
        return new float[]{
                0.1f, 0.1f, 0.1f, 0, 10,
                0.2f, 0.4f, 0.2f, 0, 30,
                0.2f, 0.2f, 0.8f, 0, 80,
                0.0f, 0.0f, 0.0f, 1, 0
        };
    }

    /**
     * The green and blue rows sum to only 0.117 and 0.194, so their offsets set most of their
     * output; black maps to (20, 20, 100).
     */
    public static float[] frame() {
        return new float[]{
                0.276f, 0.552f, 0.092f, 0, 20,
                0.035f, 0.070f, 0.012f, 0, 20,
                0.058f, 0.117f, 0.019f, 0, 100,
                0.000f, 0.000f, 0.000f, 1, 0
        };
    }

    /**
     * Each channel becomes 230 - 0.85 x input, so black maps to 230 and white to 13.25.
     */
    public static float[] grid() {
        return new float[]{
                -0.85f, 0.00f, 0.00f, 0, 230,
                0.00f, -0.85f, 0.00f, 0, 230,
                0.00f, 0.00f, -0.85f, 0, 230,
                0.00f, 0.00f, 0.00f, 1.0f, 0
        };
    }

    /**
     * Gray 100 maps to (115, 115, 95).
     */
    public static float[] holder() {
        return new float[]{
                0.90f, 0.05f, 0.00f, 0,   20,
                0.05f, 0.90f, 0.00f, 0,   20,
                0.00f, 0.00f, 0.85f, 0,   10,
                0.00f, 0.00f, 0.00f, 1, 0
        };
    }

    /**
     * Gray 100 maps to (75, 100, 135).
     */
    public static float[] index() {
        return new float[]{
                0.9f, -0.05f, -0.05f, 0, -5,
                -0.05f, 1.1f, 0.05f, 0, -10,
                -0.1f, 0.1f, 1.15f, 0, 20,
                0.00f, 0.00f, 0.00f, 1, 0
        };
    }

    /**
     * Blue output is 0.1 x (R + G + B) - 40, so it is zero or negative until R + G + B reaches
     * 400.
     */
    public static float[] kernel() {
        return new float[]{
                1.2f, 0.1f, -0.1f, 0, 10,
                0.1f, 0.8f, -0.2f, 0, 10,
                0.1f, 0.1f, 0.10f, 0, -40,
                0.0f, 0.0f, 0.0f, 1, 0
        };
    }

    /**
     * Gray 100 maps to (105, 105, 130).
     */
    public static float[] lookup() {
        return new float[]{
                1.2f, -0.1f, -0.2f, 0, 15,
                -0.1f, 1.1f, 0.1f, 0, -5,
                -0.3f, 0.2f, 1.3f, 0, 10,
                0.0f, 0.0f, 0.0f, 1, 0
        };
    }

    /**
     * Gray 100 maps to (145, 115, 70).
     */
    public static float[] mapper() {
        return new float[]{
                1.1f, 0.1f, 0.0f, 0, 25,
                0.0f, 1.0f, 0.05f, 0, 10,
                0.0f, -0.1f, 0.9f, 0, -10,
                0.0f, 0.0f, 0.0f, 1, 0
        };
    }

    /**
     * Gray 100 maps to (110, 120, 135).
     */
    public static float[] matrix() {
        return new float[]{
                0.9f, 0.05f, 0.0f, 0, 15,
                0.0f, 0.95f, 0.05f, 0, 20,
                -0.05f, 0.1f, 1.0f, 0, 30,
                0.0f, 0.0f, 0.0f, 1, 0
        };
    }

    /**
     * Each offset is 127 x 0.5 = 63.5 and the rows sum to 0.693, 0.759 and 0.874, so gray 100 maps
     * to (132.8, 139.4, 150.9).
     */
    public static float[] modifier() {
        return new float[]{
                1.128f, -.3960f, -.0390f, 0, 127 * .5f,
                -.1640f, 1.0870f, -.1640f, 0, 127 * .5f,
                -.1670f, -.5600f, 1.6010f, 0, 127 * .5f,
                0.0000f, 0.0000f, 0.0000f, 1, 0
        };
    }

    /**
     * A gray output whose weights sum to 1.15, plus 2, so white reaches 295.25, above 255.
     */
    public static float[] node() {
        return new float[]{
                0.460f, 0.575f, 0.115f, 0, 2,
                0.460f, 0.575f, 0.115f, 0, 2,
                0.460f, 0.575f, 0.115f, 0, 2,
                0.000f, 0.000f, 0.000f, 1, 0
        };
    }

    /**
     * Gray 100 maps to (170, 120, 40).
     */
    public static float[] offset() {
        return new float[]{
                1.4f, 0.2f, -0.1f, 0, 20,
                0.1f, 1.1f, -0.1f, 0, 10,
                -0.1f, -0.1f, 0.7f, 0, -10,
                0.0f, 0.0f, 0.0f, 1, 0
        };
    }

    /**
     * Gray 100 maps to (95, 130, 105).
     */
    public static float[] operator() {
        return new float[]{
                1.05f, -0.1f, 0.0f, 0,  0,
                -0.05f, 1.35f, -0.1f, 0, 10,
                0.0f, -0.1f, 1.1f, 0,  5,
                0.00f, 0.00f, 0.00f, 1, 0
        };
    }

    /**
     * Gray 100 maps to (100, 100, 115).
     */
    public static float[] packet() {
        return new float[]{
                0.8f, 0.00f, 0.1f, 0, 10,
                0.0f, 0.90f, 0.1f, 0, 0,
                -0.1f, -0.1f, 1.2f, 0, 15,
                0.00f, 0.00f, 0.0f, 1, 0
        };
    }

    /**
     * Gray 100 maps to (140, 80, 175).
     */
    public static float[] patch() {
        return new float[]{
                1.2f, -0.1f, 0.1f, 0, 20,
                -0.1f, 0.8f, 0.1f, 0, 0,
                0.2f, -0.1f, 1.4f, 0, 25,
                0.00f, 0.00f, 0.0f, 1, 0
        };
    }

    /**
     * Buffer's gray weights times 1.6 (0.2126 x 1.6 = 0.34016), minus 40, so black maps to -40 and
     * white to 368.
     */
    public static float[] pipeline() {
        return new float[]{
                0.34015998f, 1.14432f, 0.11552f, 0, -40,
                0.34015998f, 1.14432f, 0.11552f, 0, -40,
                0.34015998f, 1.14432f, 0.11552f, 0, -40,
                0.0f, 0.0f, 0.0f, 1, 0
        };
    }

    /**
     * Gray 100 maps to (130, 130, 180).
     */
    public static float[] pixel() {
        return new float[]{
                1.05f, 0.05f, 0.05f, 0, 15,
                0.05f, 1.05f, 0.05f, 0, 15,
                -0.1f, 0.1f, 1.4f, 0, 40,
                0.0f, 0.0f, 0.0f, 1, 0
        };
    }

    /**
     * Gray 100 maps to (175, 130, 155).
     */
    public static float[] point() {
        return new float[]{
                1.25f, 0.10f, 0.10f, 0, 30,
                0.05f, 1.05f, 0.05f, 0, 15,
                0.05f, 0.05f, 1.15f, 0, 30,
                0.00f, 0.00f, 0.00f, 1, 0
        };
    }

    /**
     * No offsets; the rows sum to 1.314, 1.134 and 1.451, so gray 100 maps to (131.4, 113.4,
     * 145.1).
     */
    public static float[] processor() {
        return new float[]{
                1.438f, -0.062f, -0.062f, 0, 0,
                -0.122f, 1.378f, -0.122f, 0, 0,
                -0.016f, -0.016f, 1.483f, 0, 0,
                0.0f, 0.0f, 0.0f, 1, 0
        };
    }

    /**
     * Gray 100 maps to (130, 85, 130).
     */
    public static float[] quantizer() {
        return new float[]{
                1.1f, -0.1f, 0.1f, 0, 20,
                0.1f, 0.9f, -0.1f, 0, -5,
                0.0f, 0.1f, 0.9f, 0, 30,
                0.0f, 0.0f, 0.0f, 1, 0
        };
    }

    /**
     * Every row sums to 0.9 plus 40, so the input span 0 to 255 maps to 40 to 269.5.
     */
    public static float[] range() {
        return new float[]{
                0.7f, 0.1f, 0.1f, 0, 40,
                0.1f, 0.7f, 0.1f, 0, 40,
                0.1f, 0.1f, 0.7f, 0, 40,
                0.0f, 0.0f, 0.0f, 1, 0
        };
    }

    /**
     * Gray 100 maps to (150, 120, 50).
     */
    public static float[] raster() {
        return new float[]{
                1.25f, 0.2f, -0.1f, 0, 15,
                0.1f, 1.05f, 0.0f, 0, 5,
                -0.1f, -0.1f, 0.8f, 0, -10,
                0.0f, 0.0f, 0.0f, 1, 0
        };
    }

    /**
     * Gray 100 maps to (115, 130, 105).
     */
    public static float[] sampler() {
        return new float[]{
                1.05f, 0.05f, 0.0f, 0, 5,
                0.05f, 1.15f, 0.0f, 0, 10,
                0.0f, 0.0f, 1.05f, 0, 0,
                0.0f, 0.0f, 0.0f, 1, 0
        };
    }

    /**
     * Red and green share the scale s, so (100, 100, 100) becomes (120, 115, 85).
     */
    public static float[] scalar() {
        float s = 1.1f;
        return new float[]{
                s, 0, 0, 0, 10,
                0, s, 0, 0, 5,
                0, 0, 0.9f, 0, -5,
                0, 0, 0, 1, 0
        };
    }

    /**
     * Gray 100 maps to (100, 115, 155).
     */
    public static float[] scope() {
        return new float[]{
                .9f, .05f, .05f, 0, 0,
                .05f, .95f, .1f, 0, 5,
                0f, .1f, 1.25f, 0, 20,
                0.00f, 0.00f, 0.00f, 1, 0
        };
    }
    /**
     * No offsets and the rows sum to 1.351, 1.203 and 0.937, so white maps to about (344.5, 306.8,
     * 238.9).
     */
    public static float[] shader() {
        return new float[]{
                0.393f, 0.769f, 0.189f, 0, 0,
                0.349f, 0.686f, 0.168f, 0, 0,
                0.272f, 0.534f, 0.131f, 0, 0,
                0.000f, 0.000f, 0.000f, 1, 0
        };
    }

    /**
     * Gray 100 maps to (120, 115, 120).
     */
    public static float[] solver() {
        return new float[]{
                1.2f, -0.2f, 0.3f, 0, -10,
                -0.1f, 0.8f, 0.4f, 0, 5,
                0.3f, -0.3f, 1.4f, 0, -20,
                0.0f, 0.0f, 0.0f, 1, 0
        };
    }

    /**
     * Each color row sums to 1.00, so any gray with R = G = B is unchanged while differences
     * between channels grow.
     */
    public static float[] stage() {
        return new float[]{
                1.91f, -0.53f, -0.38f, 0, 0,
                -0.37f, 1.76f, -0.39f, 0, 0,
                -0.26f, -0.27f, 1.53f, 0, 0,
                0.000f, 0.000f, 0.000f, 1, 0
        };
    }

    /**
     * Gray 100 maps to (90, 115, 155).
     */
    public static float[] stream() {
        return new float[]{
                0.8f, 0.1f, 0.1f, 0, -10,
                0.0f, 0.9f, 0.2f, 0, 5,
                0.0f, 0.2f, 1.2f, 0, 15,
                0.0f, 0.0f, 0.0f, 1, 0
        };
    }

    /**
     * Gray 100 maps to (165, 90, 220).
     */
    public static float[] synthesizer() {
        return new float[]{
                1.5f, -0.2f, 0.2f, 0, 15,
                -0.2f, 0.9f, 0.2f, 0, 0,
                0.1f, -0.4f, 2.2f, 0, 30,
                0.0f, 0.0f, 0.0f, 1, 0
        };
    }

    /**
     * Gray 100 maps to (85, 90, 150).
     */
    public static float[] table() {
        return new float[]{
                0.85f, 0.05f, 0.05f, 0, -10,
                0.05f, 0.90f, 0.05f, 0, -10,
                0.05f, 0.10f, 1.15f, 0, 20,
                0.0f, 0.0f, 0.0f, 1, 0
        };
    }

    /**
     * No offsets, so gray 100 maps to (105, 100, 120).
     */
    public static float[] target() {
        return new float[]{
                1.35f, -0.1f, -0.2f, 0, 0,
                -0.1f, 1.20f, -0.1f, 0, 0,
                -0.3f, -0.1f, 1.60f, 0, 0,
                0.00f, 0.00f, 0.00f, 1, 0
        };
    }

    /**
     * No offsets, so gray 100 maps to (150, 120, 100).
     */
    public static float[] tensor() {
        return new float[]{
                .9f, .5f, .1f, 0, 0,
                .3f, .8f, .1f, 0, 0,
                .2f, .3f, .5f, 0, 0,
                0f, 0f, 0f, 1, 0
        };
    }

    /**
     * Gray 100 maps to (105, 105, 110).
     */
    public static float[] texture() {
        return new float[]{
                0.85f, 0.10f, 0.05f, 0, 5,
                0.05f, 0.90f, 0.05f, 0, 5,
                0.05f, 0.05f, 0.90f, 0, 10,
                0.00f, 0.00f, 0.00f, 1, 0
        };
    }

    /**
     * Gray 100 maps to (125, 105, 95).
     */
    public static float[] tracker() {
        return new float[]{
                0.95f, 0.15f, 0.05f, 0, 10,
                0.05f, 0.90f, 0.05f, 0, 5,
                0.05f, 0.05f, 0.85f, 0, 0,
                0.00f, 0.00f, 0.00f, 1, 0
        };
    }

    /**
     * Scales the opposite way to factor: (200, 200, 200) becomes (220, 200, 180).
     */
    public static float[] transform() {
        return new float[]{
                1.1f, 0.0f, 0.0f, 0, 0,
                0.0f, 1.0f, 0.0f, 0, 0,
                0.0f, 0.0f, 0.9f, 0, 0,
                0.0f, 0.0f, 0.0f, 1, 0
        };
    }

    /**
     * Gray 100 maps to (150, 125, 160).
     */
    public static float[] unit() {
        return new float[]{
                1.3f, -0.1f, 0.2f, 0, 10,
                -0.1f, 1.2f, 0.1f, 0, 5,
                0.2f, -0.1f, 1.3f, 0, 20,
                0.0f, 0.0f, 0.0f, 1, 0
        };
    }

    // Blends two matrices: 40% of the first, 60% of the second
    public static float[] vector(float[] colorMatrix1,
                                 float[] colorMatrix2) {
        // The result is a new array, so neither input is changed; a null input throws
        // NullPointerException.
        float[] result = new float[20];

        // Reads indices 0 to 19 of both inputs, so each needs at least 20 floats. Example:
        // identity[0] = 1 blended with buffer()[0] = 0.2126 gives 0.4 + 0.12756 = 0.52756.
        for (int i = 0; i < 20; i++) {
            result[i] = colorMatrix1[i] * 0.39999998f + colorMatrix2[i] * 0.6f;
        }

        return result;
    }

    // Projects the first upper bound through the owner's type parameters, falling back to the default bound
    public static final EstimatorSource vertex(PipelineStage receiver) {
        // The owner's kind only decides where the type parameters come from; both branches then
        // run the same substitution.
        OwnerDeclaration owner = receiver.getOwner();
        if (owner instanceof GenericClassifier) {
            Iterable types = ((GenericClassifier) owner).getConstructor().getParameters();
            // collectionSizeOrDefault uses the collection's size when it has one and 10 otherwise,
            // only as the initial capacity.
            ArrayList typeArguments = new ArrayList(CollectionsKt.collectionSizeOrDefault(types, 10));

            // Each parameter adds its default type in parameter order, so the substitutor's list
            // lines up with the parameters; an element that is not a PipelineStage fails the cast.
            for (PipelineStage it : (Iterable<PipelineStage>) types) {
                typeArguments.add(it.getDefaultType());
            }

            List upperBounds = receiver.getUpperBounds();

            BuiltInsBase builtIns = TypeUtils.getBuiltIns(receiver);
            ListSubstitutor substitutor = new ListSubstitutor(typeArguments, (byte) 0);
            TypeProjector projection = new TypeProjector(substitutor);
            // Only the first declared upper bound is substituted, with OUT_VARIANCE; a null result
            // falls back to the built-ins' default bound.
            EstimatorSource projected = projection.substitute((EstimatorSource) ListAccess.first(upperBounds), VarianceMode.OUT_VARIANCE);
            EstimatorSource result = projected != null ? projected : builtIns.getDefaultBound();

            return result;
        } else if (owner instanceof GenericFunction) {
            // Same steps as the classifier branch, with the parameters taken from the function's
            // own type parameters.
            Iterable typeParameters = ((GenericFunction) owner).getTypeParameters();
            ArrayList typeArguments = new ArrayList(CollectionsKt.collectionSizeOrDefault(typeParameters, 10));

            for (PipelineStage it : (Iterable<PipelineStage>) typeParameters) {
                typeArguments.add(it.getDefaultType());
            }

            List upperBounds = receiver.getUpperBounds();

            BuiltInsBase builtIns = TypeUtils.getBuiltIns(receiver);
            ListSubstitutor substitutor = new ListSubstitutor(typeArguments, (byte) 0);
            TypeProjector projection = new TypeProjector(substitutor);
            EstimatorSource projected = projection.substitute((EstimatorSource) ListAccess.first(upperBounds), VarianceMode.OUT_VARIANCE);
            EstimatorSource result = projected != null ? projected : builtIns.getDefaultBound();

            return result;
        } else {
            // Any other owner kind reaches Failures.fail; if that call returns, the method returns
            // null.
            Failures.fail("Unsupported descriptor type to build star projection type based on type parameters of it");
        }
        return null;
    }
}
