/*
 * Turns a ListMessage's items into a ListWrapper, returning the shared EMPTY instance when there
 * are no items.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Objects;

public final class ImmutableLists {
    public static ListWrapper wrap(ListMessage message) {
        message.getClass();
        return message.items.size() == 0 ? ListWrapper.EMPTY : new ListWrapper(Objects.requireNonNull(message.items));
    }
}
