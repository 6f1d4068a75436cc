/*
 * Lists three modes that have no fields or behaviour of their own.
 */
package com.evrimex.colors.oppo.engine;

public enum ThreadSafetyMode {
    SYNCHRONIZED,

    PUBLICATION,

    NONE;

    ThreadSafetyMode() {}
}
