/*
 * Runnable that holds a host and two flags and, when run, forwards both flags to the host's
 * handler through applyFlags.
 */
package com.evrimex.colors.oppo.engine;

public final class EstimatorTask implements Runnable {
    public final AttenuationHost host;
    public final boolean collectorFlag;
    public final boolean detectorFlag;

    public EstimatorTask(AttenuationHost host, boolean collectorFlag, boolean detectorFlag) {
        this.host = host;
        this.collectorFlag = collectorFlag;
        this.detectorFlag = detectorFlag;
    }

    @Override
    public final void run() {
        boolean depth = detectorFlag;
        // The flags go in constructor order, collectorFlag first and then detectorFlag.
        this.host.handler.applyFlags(collectorFlag, depth);
    }
}
