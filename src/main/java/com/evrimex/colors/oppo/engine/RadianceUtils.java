/*
 * Holds two composable-lambda singletons with fixed keys, plus helpers that attach an
 * ElementCollection to an ImmutableSet as a SetElement. addBlock returns the set unchanged when
 * that exact collection is already its block. Otherwise it removes elements equal to the one
 * stored under SetHelper.KEY, then prepends a new SetElement if the collection is non-empty and
 * that element's key slot is free. fromBlock builds a set from a collection alone.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class RadianceUtils {
    /**
     * Both lambdas wrap IndexedLambda instances told apart by their byte tag, and both are created
     * untracked.
     */
    public static final ComposableLambdaImpl FIRST_UNIT = new ComposableLambdaImpl(-1685761885, false, new IndexedLambda((byte) 4));
    public static final ComposableLambdaImpl SECOND_UNIT;
    public static EffectSettings effectSettings;

    static {
        IndexedLambda indexedLambda = new IndexedLambda((byte) 5);
        SECOND_UNIT = new ComposableLambdaImpl(439091994, false, indexedLambda);
    }

    public static final ImmutableSet addBlock(ImmutableSet immutableSet, ElementCollection elementCollection) {
        immutableSet.getClass();
        // This is a reference comparison, so an equal but distinct collection still goes through
        // the rebuild below.
        if (SetHelper.blockOf(immutableSet) == elementCollection) {
            return immutableSet;
        }
        InputBuffer keyBuffer = SetHelper.KEY;
        ArrayProvider provider = SetHelper.PROPERTIES[0];
        keyBuffer.getClass();
        provider.getClass();
        // Drop any element equal to the one stored under the key before adding the new block
        SetElement existing = (SetElement) immutableSet.elements.get(keyBuffer.index);
        if (existing != null) {
            ImmutableSet set;
            if (!immutableSet.isEmpty()) {
                Iterable elements = immutableSet.elements;
                ArrayList list = new ArrayList<>();
                for (Object item : elements) {
                    Object candidate;
                    Object kept = candidate = item;
                    if (!Intrinsics.areEqual((SetElement) candidate, existing)) {
                        list.add(kept);
                    }
                }
                // A new set is built only when filtering removed something; otherwise the original
                // instance is kept.
                if (list.size() != immutableSet.elements.count()) {
                    ImmutableSet.Companion.getClass();
                    set = ImmutableSetFactory.of(list);
                } else {
                    set = immutableSet;
                }
            } else {
                set = immutableSet;
            }
            if (set != null) {
                immutableSet = set;
            }
        }
        // An empty collection skips adding, so the result is the input with the old element
        // removed, if there was one.
        if (elementCollection.iterator().hasNext() || !elementCollection.isEmpty()) {
            SetElement element = new SetElement(elementCollection);
            ImmutableSetFactory companion = ImmutableSet.Companion;
            ImageFilter3 elementClass = Reflection.getOrCreateKotlinClass(SetElement.class);
            companion.getClass();
            String s = elementClass.qualifiedName();
            s.getClass();
            // The new element's slot is found from SetElement's qualified class name; if that slot
            // is still occupied, the element is not added and the set is returned as it stands.
            int keyIndex = companion.keyIndex(s);
            if (immutableSet.elements.get(keyIndex) == null) {
                if (immutableSet.isEmpty()) {
                    // The new element always goes first, either as a one-element list or prepended
                    // to the existing elements.
                    return new ImmutableSet(CollectionsKt.listOf(element));
                }
                return ImmutableSetFactory.of(SetSolver.prepend(element, SetSolver.toList(immutableSet)));
            }
        }
        return immutableSet;
    }

    public static final ImmutableSet fromBlock(ElementCollection elementCollection) {
        elementCollection.getClass();
        if (elementCollection.isEmpty()) {
            ImmutableSet.Companion.getClass();
            // An empty collection maps to the shared EMPTY set rather than to a set holding an
            // empty element.
            return ImmutableSet.EMPTY;
        }
        ImmutableSetFactory companion = ImmutableSet.Companion;
        List list = CollectionsKt.listOf(new SetElement(elementCollection));
        companion.getClass();
        return ImmutableSetFactory.of(list);
    }
}
