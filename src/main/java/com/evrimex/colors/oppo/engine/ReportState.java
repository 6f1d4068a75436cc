/*
 * Ordinals follow declaration order, so Unreported is 0 and Reported is 2.
 */
package com.evrimex.colors.oppo.engine;

public enum ReportState {
    Unreported,
    Reporting,
    Reported;

    private ReportState() {
    }
}
