/*
 * Provides static helpers for sets: equality and hash codes that follow the java.util.Set
 * contract, filtered views that merge predicates instead of nesting filters, and a combined view
 * of a set with an immutable collection. It also answers a device check from a system feature and
 * the SDK level, caching each feature lookup in a static Boolean so later calls reuse it.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import com.google.common.base.Predicate;

public abstract class CollectionUtils {
    /**
     * Null until isSupportedDevice first queries it; while it is non-null, the cached answer is
     * reused instead of asking the PackageManager again.
     */
    public static Boolean watchFeature;
    public static Boolean googleFeature;

    public static Boolean flagC;
    public static Boolean flagD;

    public static boolean equalsSet(Set set, Object object) {
        if (set == object) {
            return true;
        }
        if (object instanceof Set) {
            Set set2 = (Set) object;
            try {
                // Equal sizes plus containsAll mean the sets are equal, e.g. {1,2} and {2,1}; a
                // NullPointerException or ClassCastException from containsAll counts as not equal.
                if (set.size() == set2.size() && set.containsAll(set2)) {
                    return true;
                }
            } catch (NullPointerException | ClassCastException e) {
            }
        }
        return false;
    }

    public static FilteredSet wrapFiltered(Set unfiltered, Predicate predicate) {
        if (!(unfiltered instanceof SortedSet)) {
            // An already filtered set is unwrapped and its predicate ANDed with the new one over
            // the same backing set, so repeated wrapping gives one filter layer rather than a
            // chain.
            if (unfiltered instanceof FilteredSet) {
                FilteredSet filterd = (FilteredSet) unfiltered;
                List<Predicate> predicates = Arrays.asList(new Predicate[]{filterd.predicate, predicate});
                AndPredicate b = new AndPredicate(predicates);
                unfiltered = (Set) filterd.backing;
                return new FilteredSet(unfiltered, b);
            }
            // getClass() here only forces a NullPointerException for a null set.
            unfiltered.getClass();
            return new FilteredSet((Set) unfiltered, (Predicate) predicate);
        } else if (unfiltered instanceof FilteredSet) {
            FilteredSet filterd = (FilteredSet) ((SortedSet) unfiltered);
            List<Predicate> predicates = Arrays.asList(new Predicate[]{filterd.predicate, predicate});
            AndPredicate b = new AndPredicate(predicates);
            SortedSet backing = (SortedSet) filterd.backing;
            return new FilteredSortedSet(backing, b);
        } else {
            // Sorted input is wrapped as FilteredSortedSet so its ordering is kept in the view.
            SortedSet sorted = (SortedSet) unfiltered;
            return new FilteredSortedSet(sorted, predicate);
        }
    }

    /**
     * Sums element hash codes, with null counting as 0, as the Set contract requires; e.g.
     * Integers 1 and 2 give 3, and large sums wrap around on int overflow.
     */
    public static int setHashCode(Set set) {
        int hashCode;
        int i = 0;
        for (Object object2 : set) {
            if (object2 != null) {
                hashCode = object2.hashCode();
            } else {
                hashCode = 0;
            }
            i += hashCode;
        }
        return i;
    }

    public static SetCombinationView combine(Set set, ImmutableCollection immutableCollection) {
        EngineUtils.requireNonNull(set, "set1");
        EngineUtils.requireNonNull(immutableCollection, "set2");
        return new SetCombinationView(set, immutableCollection, (byte) 0);
    }

    public static boolean isSupportedDevice(Context ctx) {
        PackageManager pm = ctx.getPackageManager();
        if (CollectionUtils.watchFeature == null) {
            CollectionUtils.watchFeature = pm.hasSystemFeature("android.hardware.type.watch");
        }
        if (CollectionUtils.googleFeature == null) {
            CollectionUtils.googleFeature = ctx.getPackageManager().hasSystemFeature("cn.google");
        }
        return CollectionUtils.googleFeature && Build.VERSION.SDK_INT >= 30;
    }
}
