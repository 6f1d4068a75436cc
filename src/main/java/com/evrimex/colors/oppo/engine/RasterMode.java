/*
 * Four modes a SamplerSource reports for each key through getRaster.
 */
package com.evrimex.colors.oppo.engine;

public enum RasterMode {
    ALWAYS_OVERRIDE,
    HIGH_PRIORITY_REQUIRED,
    REQUIRED,
    OPTIONAL
}
