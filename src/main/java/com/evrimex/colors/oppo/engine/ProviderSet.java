/*
 * Bundles a StageAdapter built around the given processing stage with seven NodeActionHandler
 * instances, each created with its own byte tag from 17 to 23.
 */
package com.evrimex.colors.oppo.engine;

public final class ProviderSet {
    public final StageAdapter stageAdapter;
    public final NodeActionHandler gainChannelOffset;
    public final NodeActionHandler gainScaleCollectorSharpnessColor1Color2EstimatorMapperKernel;
    public final NodeActionHandler intensity;
    public final NodeActionHandler mappingLutNodeGridModifierExposureToneHighlightTintShadeMaskLutIndexMatrix;
    public final NodeActionHandler fifthHandler;
    public final NodeActionHandler sixthHandler;
    public final NodeActionHandler seventhHandler;

    public ProviderSet(ProcessingStage processingStage) {
        // The stage is only passed on to the adapter; this set keeps no reference of its own to
        // it.
        this.stageAdapter = new StageAdapter(processingStage);
        // Tags follow constructor order, not field order. Tag 17 goes to the second declared
        // handler and tag 20 to the first, so reordering these lines changes which field gets
        // which tag.
        this.gainScaleCollectorSharpnessColor1Color2EstimatorMapperKernel = new NodeActionHandler((byte) 17);
        this.mappingLutNodeGridModifierExposureToneHighlightTintShadeMaskLutIndexMatrix = new NodeActionHandler((byte) 18);
        this.intensity = new NodeActionHandler((byte) 19);
        this.gainChannelOffset = new NodeActionHandler((byte) 20);
        this.fifthHandler = new NodeActionHandler((byte) 21);
        this.sixthHandler = new NodeActionHandler((byte) 22);
        this.seventhHandler = new NodeActionHandler((byte) 23);
    }
}
