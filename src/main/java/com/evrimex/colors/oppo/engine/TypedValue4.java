/*
 * Marker interface extending Dagger's Factory for T without new members.
 */
package com.evrimex.colors.oppo.engine;

public interface TypedValue4<T> extends dagger.internal.Factory<T> {}
