/*
 * Adapts a CornerGrid to the CornerSource interface. Readiness, estimates, engine values and
 * update all delegate to the grid, which is built from the snap policy and the first measure
 * reader. The constructor also assembles a CornerSolver from the scheduler, the detector source
 * and the second measure reader, and keeps it in a public field.
 */
package com.evrimex.colors.oppo.engine;

public final class CornerDetector implements CornerSource {
    public final CornerGrid grid;
    public final CornerSolver solver;

    public CornerDetector(SnapPolicy snapPolicy, DetectorSource detectorSource, GridMeasureReader gridMeasureReader, PrefetchScheduler prefetchScheduler, GridMeasureReader gridMeasureReader2) {
        this.grid = new CornerGrid(snapPolicy, gridMeasureReader);
        CornerSolver cornerSolver = new CornerSolver();
        cornerSolver.prefetchScheduler = prefetchScheduler;
        cornerSolver.measureReader = gridMeasureReader2;
        cornerSolver.detectorSource = detectorSource;
        this.solver = cornerSolver;
    }

    @Override // com.evrimex.colors.oppo.engine.CornerSource
    public final void reset() {
    }

    @Override // com.evrimex.colors.oppo.engine.CornerSource
    public final boolean isReady() {
        return this.grid.isReady();
    }

    @Override // com.evrimex.colors.oppo.engine.CornerSource
    public final int[] estimates() {
        // Returns the grid's own array rather than a copy made here, so callers see later updates
        // and share writes with the grid.
        return this.grid.estimates;
    }

    @Override // com.evrimex.colors.oppo.engine.CornerSource
    public final int[] engineValues() {
        return this.grid.engineValues;
    }

    @Override // com.evrimex.colors.oppo.engine.CornerSource
    public final void update() {
        this.grid.update();
    }
}
