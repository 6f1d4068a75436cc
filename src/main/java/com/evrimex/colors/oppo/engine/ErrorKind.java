/*
 * Seven constants: six error element kinds and an error scope's parent.
 */
package com.evrimex.colors.oppo.engine;

public enum ErrorKind {
    ERROR_CLASS,
    ERROR_FUNCTION,
    ERROR_SCOPE,
    ERROR_MODULE,
    ERROR_PROPERTY,
    ERROR_TYPE,
    PARENT_OF_ERROR_SCOPE
}
