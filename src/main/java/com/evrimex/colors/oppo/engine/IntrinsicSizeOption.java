/*
 * Four stateless singletons, Min, Max, Width and Height. They differ only by identity, so they are
 * told apart by reference.
 */
package com.evrimex.colors.oppo.engine;

public final class IntrinsicSizeOption implements ItemsSource {
    public static final IntrinsicSizeOption Min = new IntrinsicSizeOption();
    public static final IntrinsicSizeOption Max = new IntrinsicSizeOption();
    public static final IntrinsicSizeOption Width = new IntrinsicSizeOption();
    public static final IntrinsicSizeOption Height = new IntrinsicSizeOption();
}
