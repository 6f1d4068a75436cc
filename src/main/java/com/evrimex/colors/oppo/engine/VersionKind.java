/*
 * Enum of language, compiler and API version kinds, plus UNKNOWN.
 */
package com.evrimex.colors.oppo.engine;

public enum VersionKind {
    LANGUAGE_VERSION,
    COMPILER_VERSION,
    API_VERSION,
    UNKNOWN,
    ;

}
