package com.evrimex.colors.oppo.engine;

/**
 * Supertype of the listener types RenderListener and ChangeListener; declares no members.
 */
public interface BaseListener {
}
