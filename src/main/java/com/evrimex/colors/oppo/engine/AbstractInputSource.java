/*
 * Empty abstract base that only marks subclasses as RoleHolder implementations.
 */
package com.evrimex.colors.oppo.engine;

public abstract class AbstractInputSource implements RoleHolder {
}
