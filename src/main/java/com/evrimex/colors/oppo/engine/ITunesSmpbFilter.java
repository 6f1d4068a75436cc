/*
 * Predicate that accepts a CustomFrame only when its domain is com.apple.iTunes and its
 * description is iTunSMPB; any other object type fails the cast.
 */
package com.evrimex.colors.oppo.engine;

import com.google.common.base.Predicate;

public final class ITunesSmpbFilter implements Predicate {

    @Override
    public final boolean apply(Object obj) {
        CustomFrame entry = (CustomFrame) obj;
        return entry.domain.equals("com.apple.iTunes") && entry.description.equals("iTunSMPB");
    }
}
