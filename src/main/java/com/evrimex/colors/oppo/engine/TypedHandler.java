/*
 * Names a Supplier2 of T as its own type, adding no members.
 */
package com.evrimex.colors.oppo.engine;

public interface TypedHandler<T> extends Supplier2<T> {
}
