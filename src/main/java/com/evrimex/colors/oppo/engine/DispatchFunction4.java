/*
 * Maps an index to an item key: the index, boxed as any Number, is narrowed with intValue, the
 * item at that position is fetched from items, and the key function is applied to it. An index
 * outside the list makes List.get throw.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The key lambda that LazyList's items(items, key = ...) builds from the caller's key function:
 * for an index it returns key(items[index]). Every kind behaves the same; kind only tells the
 * call sites apart.
 */
public final class DispatchFunction4 implements Function1 {
    public final byte kind;
    public final Object key;
    public final List items;

    public DispatchFunction4(Object key, List items, byte kind) {
        this.kind = kind;
        this.key = key;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return ((Function1) this.key).invoke(this.items.get(((Number) index).intValue()));
    }
}
