/*
 * Abstract holder whose only member is one shared ExposureCompanion instance.
 */
package com.evrimex.colors.oppo.engine;

public abstract class Exposure {
    public static final ExposureCompanion Companion = new ExposureCompanion();
}
