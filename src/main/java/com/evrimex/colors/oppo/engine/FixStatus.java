/*
 * Lists four named status values with no fields or behavior.
 */
package com.evrimex.colors.oppo.engine;

public enum FixStatus {
    Unknown,
    Fixed,
    NotApplicable,
    NotFixed
}
