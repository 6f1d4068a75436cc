/*
 * Four parameter kinds, whose declaration order fixes each constant's ordinal.
 */
package com.evrimex.colors.oppo.engine;

public enum ParameterKind2 {
    INSTANCE,
    CONTEXT,
    EXTENSION_RECEIVER,
    VALUE
}
