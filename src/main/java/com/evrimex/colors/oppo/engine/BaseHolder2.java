/*
 * Abstract class with no members; subclasses get only the Tag6 interface through it.
 */
package com.evrimex.colors.oppo.engine;

public abstract class BaseHolder2 implements Tag6 {
}
