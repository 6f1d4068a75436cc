/*
 * Extends TypeCodes with a single accessor that returns a String label.
 */
package com.evrimex.colors.oppo.engine;

public interface Labelled extends TypeCodes {
    String label();
}
