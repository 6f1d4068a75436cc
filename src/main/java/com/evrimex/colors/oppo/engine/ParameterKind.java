/*
 * Three parameter kinds: one collection, a generic object, or a non-generic object.
 */
package com.evrimex.colors.oppo.engine;

public enum ParameterKind {
ONE_COLLECTION_PARAMETER,
OBJECT_PARAMETER_NON_GENERIC,
OBJECT_PARAMETER_GENERIC,;
}
