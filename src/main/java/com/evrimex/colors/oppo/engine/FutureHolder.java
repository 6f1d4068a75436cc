/*
 * Final subclass that adds nothing to its Guava concurrent base class.
 */
package com.evrimex.colors.oppo.engine;

public final class FutureHolder extends com.google.common.util.concurrent.anamorphicArray {
}
