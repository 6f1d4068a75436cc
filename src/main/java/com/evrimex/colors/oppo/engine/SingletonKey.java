/*
 * Exposes six preallocated `SingletonKey` instances as public constants; the class adds no fields
 * or methods of its own.
 */
package com.evrimex.colors.oppo.engine;

public final class SingletonKey extends SingletonKeyBase {

    public static final SingletonKey first = new SingletonKey();

    public static final SingletonKey second = new SingletonKey();

    public static final SingletonKey third = new SingletonKey();

    public static final SingletonKey fourth = new SingletonKey();

    public static final SingletonKey fifth = new SingletonKey();

    public static final SingletonKey sixth = new SingletonKey();
}
