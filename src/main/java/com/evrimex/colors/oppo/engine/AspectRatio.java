/*
 * Names three aspect ratio options: four by three, sixteen by nine and square.
 */
package com.evrimex.colors.oppo.engine;

public enum AspectRatio {
    RATIO_4_3,
    RATIO_16_9,
    RATIO_1_1
}
