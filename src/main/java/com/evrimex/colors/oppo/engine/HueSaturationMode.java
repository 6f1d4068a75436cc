/*
 * Modes that CalibrationRenderer can hold as its selection; null there means none is chosen.
 */
package com.evrimex.colors.oppo.engine;

public enum HueSaturationMode {
    HUE,
    SATURATION;
}
