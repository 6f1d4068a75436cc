/*
 * Deprecated interface that declares no members of its own beyond ParentContract's.
 */
package com.evrimex.colors.oppo.engine;

@Deprecated
public interface DeprecatedContract extends ParentContract {
}
