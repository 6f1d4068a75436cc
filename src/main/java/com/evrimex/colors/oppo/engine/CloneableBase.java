/*
 * Empty abstract base that marks subclasses Cloneable, so Object.clone copies them instead of
 * throwing.
 */
package com.evrimex.colors.oppo.engine;

public abstract class CloneableBase implements Cloneable {
}
