/*
 * Abstract TypeProvider base that adds no members; its subclasses provide all the behavior.
 */
package com.evrimex.colors.oppo.engine;

public abstract class BaseTypeProvider implements TypeProvider {
}
