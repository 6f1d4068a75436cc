/*
 * Generic interface with no members, and its type parameter T appears in no member.
 */
package com.evrimex.colors.oppo.engine

public interface TypedTag2<T>
