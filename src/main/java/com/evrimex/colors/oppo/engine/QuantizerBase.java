/*
 * Empty abstract base type with no members of its own.
 */
package com.evrimex.colors.oppo.engine;

public abstract class QuantizerBase {
}
