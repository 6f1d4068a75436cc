/*
 * Two-constant enum, Single then Multiple, with an empty constructor.
 */
package com.evrimex.colors.oppo.engine;

public enum CaptureMode {

    Single, Multiple;

    CaptureMode() {
    }
}
