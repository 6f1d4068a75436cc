package com.evrimex.colors.oppo.engine;

public interface ExposureProvider {
    Interval DEFAULT = new Interval(6000L, (byte) 0);
    /**
     * Interface fields are implicitly static final, so initialize() runs once, when the interface
     * is initialized.
     */
    boolean initialized = initialize();

    // Creates a second interval while the interface is being initialized.
    static boolean initialize() {
        new Interval(6000L, (byte) 1);
        return true;
    }

    Exposure exposure(ExposureContext context);

    long value();

}
