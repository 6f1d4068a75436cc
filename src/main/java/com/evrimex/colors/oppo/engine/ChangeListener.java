/*
 * Subinterface of BaseListener that declares no members of its own.
 */
package com.evrimex.colors.oppo.engine;

public interface ChangeListener extends BaseListener
{
}
