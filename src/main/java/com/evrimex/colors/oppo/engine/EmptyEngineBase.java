/*
 * Declares an empty abstract base type with no members or behaviour.
 */
package com.evrimex.colors.oppo.engine;

public abstract class EmptyEngineBase {
}
