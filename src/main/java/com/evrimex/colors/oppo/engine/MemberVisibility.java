/*
 * Five named visibility states, from HIDDEN through DROP.
 */
package com.evrimex.colors.oppo.engine;

public enum MemberVisibility {
    HIDDEN,
    VISIBLE,
    DEPRECATED_LIST_METHODS,
    NOT_CONSIDERED,
    DROP
}
