/*
 * Empty abstract type with no members, usable only through subclasses.
 */
package com.evrimex.colors.oppo.engine;

public abstract class ChangeResult {
}
