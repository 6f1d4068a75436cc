/*
 * Holds registered SurfaceConfig entries in insertion order and matches a request list of the same
 * size by trying each one-to-one pairing in lexicographic permutation order until every pair fits;
 * the first fitting pairing wins. Cost grows as n factorial, for example 40320 permutations for
 * eight configs.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Matches requested surface configs against the registered configs, trying every assignment order.
 */
public final class RuleMatcher {
    public final ArrayList configs = new ArrayList();

    /**
     * Collects every arrangement of distinct values below numValues into accumulator.
     */
    public static void generatePermutations(ArrayList accumulator, int numValues, int[] permutation, int index) {
        if (index >= permutation.length) {
            // The clone is required because the single permutation array is reused and overwritten
            // by later recursion.
            accumulator.add(permutation.clone());
            return;
        }
        // With numValues 3 and length 3 this yields 6 arrays: [0,1,2], [0,2,1], [1,0,2], [1,2,0],
        // [2,0,1], [2,1,0].
        for (int i = 0; i < numValues; i++) {
            boolean unique = true;
            for (int j = 0; j < index; j++) {
                if (i == permutation[j]) {
                    unique = false;
                    break;
                }
            }
            if (!unique) {
                continue;
            }
            permutation[index] = i;
            generatePermutations(accumulator, numValues, permutation, index + 1);
        }
    }

    public final void add(SurfaceConfig config) {
        configs.add(config);
    }

    public final List match(ArrayList list) {
        // An empty request list returns an empty list even when configs are registered.
        if (list.isEmpty()) {
            return new ArrayList();
        }
        if (list.size() != configs.size()) {
            return null;
        }
        ArrayList accumulator = new ArrayList();
        generatePermutations(accumulator, configs.size(), new int[configs.size()], 0);
        SurfaceConfig[] configArr = new SurfaceConfig[list.size()];
        Iterator it = accumulator.iterator();
        while (it.hasNext()) {
            // permutation[i] names the request paired with registered config i. Example: config A
            // has level 2 and B level 1, requests have levels [1,2], same kind and policy; [0,1]
            // fails because 2 > 1, then [1,0] fits and returns [B,A], indexed by request.
            int[] permutation = (int[]) it.next();
            boolean allMatch = true;
            for (int i2 = 0; i2 < configs.size(); i2++) {
                if (permutation[i2] >= list.size()) {
                    // the list of runtime configuration is exhausted for advertised configs
                    continue;
                }
                SurfaceConfig hardwareConfig = (SurfaceConfig) configs.get(i2);
                SurfaceConfig clientRequest = (SurfaceConfig) list.get(permutation[i2]);
                hardwareConfig.getClass();
                clientRequest.getClass();
                boolean levelFits = clientRequest.quality.level <= hardwareConfig.quality.level;
                boolean formatMismatch = clientRequest.kind != hardwareConfig.kind;

                boolean matching = false;
                // A pair fits when the request level is at most the config level, the kinds are
                // equal, and either policy is DEFAULT or both policies are the same.
                if (!levelFits || formatMismatch) {
                    matching = false;
                } else if (hardwareConfig.policy == Policy.DEFAULT || clientRequest.policy == Policy.DEFAULT) {
                    matching = true;
                } else if (clientRequest.policy == hardwareConfig.policy) {
                    matching = true;
                }
                allMatch = allMatch & matching;
                if (!allMatch) {
                    break;
                }
                // configArr is shared across attempts; a fitting permutation writes every slot
                // exactly once, so leftovers from failed attempts never reach the result.
                configArr[permutation[i2]] = (SurfaceConfig) configs.get(i2);
            }
            if (allMatch) {
                return Arrays.asList(configArr);
            }
        }
        return null;
    }
}
