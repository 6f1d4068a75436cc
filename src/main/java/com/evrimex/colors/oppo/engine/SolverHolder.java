/*
 * Pairs a SpecSolver with an empty insertion-ordered map. The no-argument constructor builds the
 * solver from ConstantsHolder.DEFAULT_SPEC, and the other constructor builds it from the given
 * device spec.
 */
package com.evrimex.colors.oppo.engine;

import java.util.LinkedHashMap;

public final class SolverHolder {
    public static final BundleConverter Companion = new BundleConverter();
    public final SpecSolver solver;
    public final LinkedHashMap map;
    
    public SolverHolder() {
        this.solver = new SpecSolver(ConstantsHolder.DEFAULT_SPEC);
        this.map = new LinkedHashMap();
    }
    
    public SolverHolder(DeviceSpec specs) {
        this.solver = new SpecSolver(specs);
        this.map = new LinkedHashMap();
    }
}
