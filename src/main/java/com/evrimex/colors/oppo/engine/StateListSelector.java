/*
 * Picks a CornerShapeModel for an Android view state set, using parallel arrays of state specs and
 * values read from a PathTracker, and falls back to a default value.
 */
package com.evrimex.colors.oppo.engine;

import android.util.StateSet;

public final class StateListSelector implements MeasurerSource {
    public final CornerShapeModel defaultState;
    public final int[][] stateSpecs;
    public final CornerShapeModel[] states;
    public final int stateCount;

    /**
     * stateCount bounds every loop, so array entries past stateCount are never read.
     */
    public StateListSelector(PathTracker pathSpecParser) {
        this.stateCount = pathSpecParser.count;
        this.defaultState = (CornerShapeModel) pathSpecParser.defaultValue;
        this.stateSpecs = (int[][]) pathSpecParser.specs;
        this.states = (CornerShapeModel[]) pathSpecParser.values;
    }

    @Override
    public CornerShapeModel select(int[] stateSet) {
        // Order decides ties: the first spec satisfied by stateSet wins. Example: with specs
        // [{pressed}, {}] and states {pressed, enabled}, index 0 is selected; with {enabled}
        // alone, only the empty spec at index 1 matches.
        int bestStateSet = -1;
        for (int i = 0; i < this.stateCount; i++) {
            if (StateSet.stateSetMatches(this.stateSpecs[i], stateSet)) {
                bestStateSet = i;
                break;
            }
        }
        // Falls back to the first spec matching the wildcard. If none matches, or stateCount is 0,
        // the default state is returned.
        if (bestStateSet < 0) {
            int[] wildCard = StateSet.WILD_CARD;
            for (int i = 0; i < this.stateCount; i++) {
                if (StateSet.stateSetMatches(this.stateSpecs[i], wildCard)) {
                    bestStateSet = i;
                    break;
                }
            }
        }
        return bestStateSet < 0 ? this.defaultState : this.states[bestStateSet];
    }

    @Override
    public CornerShapeModel getDefault() {
        return this.defaultState;
    }

    @Override
    public boolean isStateful() {
        return this.stateCount > 1;
    }
}
