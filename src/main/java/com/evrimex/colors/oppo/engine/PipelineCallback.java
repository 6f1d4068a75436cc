/*
 * Listener that calls anamorphicCell(2) on its owner's attenuateFilter when attenuatePipeline,
 * attenuateScalar or attenuateViewer is set on the OwnerRef2.
 */
package com.evrimex.colors.oppo.engine;

public final class PipelineCallback implements UpdateNotifier.anamorphic {
    public final OwnerRef2 anamorphic;

    public PipelineCallback(OwnerRef2 ownerRef2) {
        this.anamorphic = ownerRef2;
    }

    public final void anamorphic() {
        OwnerRef2 ownerRef2 = this.anamorphic;
        // getClass() on a non-null object is never null, so the middle clause reduces to
        // attenuateScalar, but it throws if attenuateSampler is null.
        if (ownerRef2.attenuatePipeline || ((ownerRef2.attenuateScalar && ownerRef2.attenuateSampler.getClass() != null) || ownerRef2.attenuateViewer)) {
            ownerRef2.attenuateFilter.anamorphicCell(2);
        }
    }
}
