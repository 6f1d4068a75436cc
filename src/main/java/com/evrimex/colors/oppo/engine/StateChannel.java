/*
 * Subclass of BaseStateHolder that adds no members of its own.
 */
package com.evrimex.colors.oppo.engine;

public final class StateChannel extends BaseStateHolder {
}
