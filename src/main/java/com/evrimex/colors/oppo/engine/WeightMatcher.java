/*
 * Selects font entries for a requested weight and style in stages. An exact match on both weight
 * and style wins; failing that, the search is narrowed to the requested style when any font has
 * it. A nearest-weight search then runs, and its direction depends on where the weight lies
 * against DialogDefaults.middleLowerBound and middleUpperBound. Each search scans once, keeps the
 * closest lighter and closest heavier weights, stops early on an equal weight, and returns every
 * entry with the winning weight. An empty input list yields an empty result from every branch.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.text.font.anamorphicArray;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class WeightMatcher {

    // Picks the fonts whose weight is closest to the requested one, preferring fonts of the requested style.
    public static ArrayList matchFonts(List list, DialogDefaults dialogDefaults, int style) {
        // An entry matching both weight and style is returned at once. Weights here are compared
        // with equals, not by numeric value.
        ArrayList entries = new ArrayList(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Object obj = list.get(i);
            anamorphicArray font = (anamorphicArray) obj;
            if (Intrinsics.areEqual(font.getWeight(), dialogDefaults) && font.getStyle___LCdwA() == style) {
                entries.add(obj);
            }
        }
        if (!entries.isEmpty()) {
            return entries;
        }
        ArrayList styled = new ArrayList(list.size());
        int size2 = list.size();
        for (int i = 0; i < size2; i++) {
            Object obj2 = list.get(i);
            if (((anamorphicArray) obj2).getStyle___LCdwA() == style) {
                styled.add(obj2);
            }
        }
        // When no font has the requested style, the searches below run over the whole list, so
        // fonts of another style can be returned.
        if (!styled.isEmpty()) {
            list = styled;
        }
        int comparison = dialogDefaults.compareTo(DialogDefaults.middleLowerBound);
        int target = dialogDefaults.weight;
        DialogDefaults lighter = null;
        if (comparison < 0) {
            // Below the middle range: prefer the closest lighter weight.
            int size3 = list.size();
            DialogDefaults heavier = null;
            for (int i = 0; i < size3; i++) {
                DialogDefaults candidate = ((anamorphicArray) list.get(i)).getWeight();
                int value = candidate.weight;
                // Scan rule shared by every search below. A weight under the target updates the
                // best lighter one (largest so far); an equal weight sets both choices and stops;
                // a larger weight updates the best heavier one (smallest so far). Since the value
                // is not below the target, compare <= 0 here means equal.
                if (Intrinsics.compare(value, target) < 0) {
                    if (lighter == null || Intrinsics.compare(value, lighter.weight) > 0) {
                        lighter = candidate;
                    }
                } else {
                    if (Intrinsics.compare(value, target) <= 0) {
                        heavier = candidate;
                        lighter = heavier;
                        break;
                    }
                    if (heavier == null || Intrinsics.compare(value, heavier.weight) < 0) {
                        heavier = candidate;
                    }
                }
            }
            // The lighter weight wins when one exists. For example, target 300 with weights 200
            // and 500 picks 200, while weights 500 and 700 alone fall back to 500.
            if (lighter != null) {
                heavier = lighter;
            }
            // Collects every entry carrying the chosen weight, so several fonts that share it are
            // all returned. If both choices stayed null, the result is empty.
            ArrayList entries2 = new ArrayList(list.size());
            int size4 = list.size();
            for (int i = 0; i < size4; i++) {
                Object obj3 = list.get(i);
                if (Intrinsics.areEqual(((anamorphicArray) obj3).getWeight(), heavier)) {
                    entries2.add(obj3);
                }
            }
            return entries2;
        }
        DialogDefaults upperBound = DialogDefaults.middleUpperBound;
        if (dialogDefaults.compareTo(upperBound) > 0) {
            // Above the middle range: prefer the closest heavier weight.
            int size5 = list.size();
            DialogDefaults heavier = null;
            for (int i = 0; i < size5; i++) {
                DialogDefaults candidate = ((anamorphicArray) list.get(i)).getWeight();
                int value = candidate.weight;
                if (Intrinsics.compare(value, target) < 0) {
                    if (lighter == null || Intrinsics.compare(value, lighter.weight) > 0) {
                        lighter = candidate;
                    }
                } else {
                    if (Intrinsics.compare(value, target) <= 0) {
                        heavier = candidate;
                        lighter = heavier;
                        break;
                    }
                    if (heavier == null || Intrinsics.compare(value, heavier.weight) < 0) {
                        heavier = candidate;
                    }
                }
            }
            // Mirror of the lower branch. Target 800 with weights 400, 600 and 900 picks 900; with
            // only 400 and 600 it falls back to 600.
            if (heavier == null) {
                heavier = lighter;
            }
            ArrayList entries4 = new ArrayList(list.size());
            int size6 = list.size();
            for (int i = 0; i < size6; i++) {
                Object obj4 = list.get(i);
                if (Intrinsics.areEqual(((anamorphicArray) obj4).getWeight(), heavier)) {
                    entries4.add(obj4);
                }
            }
            return entries4;
        }
        // Inside the middle range: first search up to the upper bound, then above it.
        int size7 = list.size();
        DialogDefaults nearLighter = null;
        DialogDefaults nearHeavier = null;
        for (int i = 0; i < size7; i++) {
            DialogDefaults candidate = ((anamorphicArray) list.get(i)).getWeight();
            // Only weights not above the upper bound take part in this first pass.
            if (Intrinsics.compare(candidate.weight, upperBound.weight) <= 0) {
                int value = candidate.weight;
                if (Intrinsics.compare(value, target) < 0) {
                    if (nearLighter == null || Intrinsics.compare(value, nearLighter.weight) > 0) {
                        nearLighter = candidate;
                    }
                } else {
                    if (Intrinsics.compare(value, target) <= 0) {
                        nearLighter = candidate;
                        nearHeavier = nearLighter;
                        break;
                    }
                    if (nearHeavier == null || Intrinsics.compare(value, nearHeavier.weight) < 0) {
                        nearHeavier = candidate;
                    }
                }
            }
        }
        // The heavier weight is preferred here too, and the lighter one found at or below the
        // upper bound is the fallback.
        if (nearHeavier != null) {
            nearLighter = nearHeavier;
        }
        ArrayList entries5 = new ArrayList(list.size());
        int size8 = list.size();
        for (int i = 0; i < size8; i++) {
            Object obj5 = list.get(i);
            if (Intrinsics.areEqual(((anamorphicArray) obj5).getWeight(), nearLighter)) {
                entries5.add(obj5);
            }
        }
        // Empty when no entry weighed at most the upper bound. A second pass then considers
        // weights at or above middleUpperBound and again prefers the closest heavier weight.
        if (entries5.isEmpty()) {
            DialogDefaults lowerLimit = DialogDefaults.middleUpperBound;
            int size9 = list.size();
            DialogDefaults farHeavier = null;
            for (int i = 0; i < size9; i++) {
                DialogDefaults candidate = ((anamorphicArray) list.get(i)).getWeight();
                // lighter is still null on entry here, because both branches that assign it return
                // earlier.
                if (lowerLimit == null || Intrinsics.compare(candidate.weight, lowerLimit.weight) >= 0) {
                    int value = candidate.weight;
                    if (Intrinsics.compare(value, target) < 0) {
                        if (lighter == null || Intrinsics.compare(value, lighter.weight) > 0) {
                            lighter = candidate;
                        }
                    } else {
                        if (Intrinsics.compare(value, target) <= 0) {
                            lighter = candidate;
                            farHeavier = lighter;
                            break;
                        }
                        if (farHeavier == null || Intrinsics.compare(value, farHeavier.weight) < 0) {
                            farHeavier = candidate;
                        }
                    }
                }
            }
            if (farHeavier != null) {
                lighter = farHeavier;
            }
            ArrayList entries6 = new ArrayList(list.size());
            int size10 = list.size();
            for (int i = 0; i < size10; i++) {
                Object obj6 = list.get(i);
                if (Intrinsics.areEqual(((anamorphicArray) obj6).getWeight(), lighter)) {
                    entries6.add(obj6);
                }
            }
            return entries6;
        }
        return entries5;
    }
}
