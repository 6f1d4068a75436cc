/*
 * Two shared Stage constants: START built from byte 0 and END from byte 1.
 */
package com.evrimex.colors.oppo.engine;

public abstract class Stages {
    public static final Stage START = new Stage((byte) 0);
    public static final Stage END = new Stage((byte) 1);
}
