/*
 * Packs several unrelated orderings into one Comparator, picked by the kind byte fixed at
 * construction, with the payload giving each ordering its extra input: a member name, a base
 * ordering, another ComparatorSwitch, a key selector, a target Rational or a ChannelCodec. Kinds 1
 * to 4 let a delegate decide and break ties on RankedItem fields, kind 5 compares selected keys as
 * strings, and kind 6 compares Rationals. Any kind outside 0 to 6 compares ChannelSets. The
 * payload and both arguments must have the types the chosen kind casts to, or compare throws
 * ClassCastException.
 */
package com.evrimex.colors.oppo.engine;

import android.util.Rational;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class ComparatorSwitch implements Comparator {
    public final byte kind;
    public final Object payload;

    public ComparatorSwitch(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final int compare(Object first, Object second) {
        byte kind = this.kind;
        int result = 0;
        Object payload = this.payload;
        switch (kind) {
            // Kind 0 orders ClassLoaderRef values by the name of their upper bound, compared as
            // strings. The name is the Java class name for an ImageFilter3 bound and the parameter
            // name for a TypeParameter bound.
            case 0:
                {
                    String member = (String) payload;
                    FactorSource bound = ((ClassLoaderRef) first).getUpperBound();
                    // A null upper bound on either side reports a failure naming the member held
                    // in the payload. If that report returns, compare yields 0.
                    if (bound != null) {
                        Class unknownClass;
                        resolve: {
                            String name;
                            if (bound instanceof ImageFilter3) {
                                name = ClassMapping.javaClassOf((ImageFilter3) bound).getName();
                            } else {
                                // Any other bound type leaves the labeled block with its class
                                // recorded, so the unknown-classifier report below names it.
                                if (!(bound instanceof TypeParameter)) {
                                    unknownClass = bound.getClass();
                                    break resolve;
                                }
                                name = ((TypeParameter) bound).getName();
                            }
                            FactorSource otherBound = ((ClassLoaderRef) second).getUpperBound();
                            if (otherBound == null) {
                                ExceptionThrower.fail(member,
                                        "Upper bounds are always denotable. Upper bounds appear non-denotable for member: '");
                                return result;
                            }
                            String otherName;
                            if (otherBound instanceof ImageFilter3) {
                                otherName = ClassMapping.javaClassOf((ImageFilter3) otherBound).getName();
                                return Comparisons.compareValues(name, otherName);
                            }
                            if (otherBound instanceof TypeParameter) {
                                otherName = ((TypeParameter) otherBound).getName();
                                return Comparisons.compareValues(name, otherName);
                            }
                            unknownClass = otherBound.getClass();
                        }
                        // Reached for a bound of any other type on either side. The result stays 0
                        // if the report returns.
                        ErrorReports.fail(ClassRegistry.INSTANCE.classOf(unknownClass),
                                "Unknown upper bound classifier: ");
                    } else {
                        ExceptionThrower.fail(member,
                                "Upper bounds are always denotable. Upper bounds appear non-denotable for member: '");
                    }
                    return result;
                }
            // Kinds 1 and 3 behave the same: the base ordering decides, and only a tie falls back
            // to the RankedItem labels. Both arguments must therefore be RankedItem whenever the
            // base ordering returns 0.
            case 1:
                {
                    int compare = ((BaseOrdering) payload).compare(first, second);
                    return compare == 0
                            ? Comparisons.compareValues(((RankedItem) first).label, ((RankedItem) second).label)
                            : compare;
                }
            // Kinds 2 and 4 behave the same: the nested switch decides, and ties go to the higher
            // priority, because second's priority is compared against first's. For example,
            // priorities 5 and 3 give a negative result, so 5 sorts first.
            case 2:
                {
                    int compare = ((ComparatorSwitch) payload).compare(first, second);
                    return compare == 0
                            ? ((Comparable) Integer.valueOf(((RankedItem) second).priority))
                            .compareTo((Object) Integer.valueOf(((RankedItem) first).priority)) : compare;
                }
            case 3:
                {
                    int compare = ((BaseOrdering) payload).compare(first, second);
                    return compare == 0
                            ? Comparisons.compareValues(((RankedItem) first).label, ((RankedItem) second).label)
                            : compare;
                }
            case 4:
                {
                    int compare = ((ComparatorSwitch) payload).compare(first, second);
                    return compare == 0
                            ? ((Comparable) Integer.valueOf(((RankedItem) second).priority))
                            .compareTo((Object) Integer.valueOf(((RankedItem) first).priority)) : compare;
                }
            // Kind 5 compares the toString of the selector's key for each entry. The getClass
            // calls throw NullPointerException on a null entry before the selector runs.
            case 5:
                {
                    ListEntry firstEntry = (ListEntry) first;
                    UnaryFunction selector = (UnaryFunction) payload;
                    firstEntry.getClass();
                    String firstKey = selector.invoke(firstEntry).toString();
                    ListEntry secondEntry = (ListEntry) second;
                    secondEntry.getClass();
                    return Comparisons.compareValues(firstKey, selector.invoke(secondEntry).toString());
                }
            case 6:
                {
                    // Orders ratios by closeness to the target ratio, closest first
                    Rational firstRatio = (Rational) first;
                    Rational secondRatio = (Rational) second;
                    Rational target = (Rational) payload;
                    // Closeness is the smaller of value and target divided by the larger, so it is
                    // 1 at an exact match and falls toward 0 as the ratios diverge. For target 4/3
                    // (1.333), 16/9 (1.778) gives 0.75 and 3/2 (1.5) gives about 0.889.
                    float firstValue = firstRatio.floatValue();
                    float targetValue = target.floatValue();
                    float firstCloseness = firstValue > targetValue ? targetValue / firstValue : firstValue / targetValue;
                    float secondValue = secondRatio.floatValue();
                    float targetValue2 = target.floatValue();
                    // The operands of Float.compare are swapped so that higher closeness sorts
                    // first; with the values above, 3/2 comes before 16/9.
                    return Float.compare(secondValue > targetValue2 ? targetValue2 / secondValue
                            : secondValue / targetValue2, firstCloseness);
                }
            // Each ChannelSet scores the lowest index any of its kinds has in the codec's
            // preferred order, and lower scores sort first. A kind absent from that list gets
            // index -1 and so beats every listed kind.
            default:
                {
                    List preferredOrder = ((ChannelCodec) payload).preferredOrder;
                    Iterator iterator = ((ChannelSet) first).kinds.iterator();
                    if (iterator.hasNext()) {
                        // For a preferred order of [A, B, C], the set {C, B} scores 1 and the set
                        // {A} scores 0, so {A} sorts first.
                        Integer firstBest = preferredOrder.indexOf((ChannelKind) iterator.next());
                        while (iterator.hasNext()) {
                            Integer candidate = preferredOrder.indexOf((ChannelKind) iterator.next());
                            if (((Comparable) firstBest).compareTo((Object) candidate) > 0) {
                                firstBest = candidate;
                            }
                        }
                        Iterator secondIterator = ((ChannelSet) second).kinds.iterator();
                        if (secondIterator.hasNext()) {
                            Integer secondBest = preferredOrder.indexOf((ChannelKind) secondIterator.next());
                            while (secondIterator.hasNext()) {
                                Integer candidate = preferredOrder.indexOf((ChannelKind) secondIterator.next());
                                if (((Comparable) secondBest).compareTo((Object) candidate) > 0) {
                                    secondBest = candidate;
                                }
                            }
                            return ((Comparable) firstBest).compareTo((Object) secondBest);
                        }
                    }
                    // An empty kinds collection on either side ends up here.
                    ComodificationRuntime.throwNoSuchElement();
                    return result;
                }
        }
    }
}
