/*
 * Three rendering modes, declared in ordinal order AUTOMATIC, HARDWARE, SOFTWARE.
 */
package com.evrimex.colors.oppo.engine;

public enum RenderMode {
    AUTOMATIC,
    HARDWARE,
    SOFTWARE
}
