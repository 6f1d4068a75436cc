/*
 * Invoking it sets the detector's codec from the engine's collector state, then the estimator's
 * codec from the engine's binder, falling back to the collector if a spectralRange is thrown.
 */
package com.evrimex.colors.oppo.engine

class transmittanceArray(val attenuateDetector: Accumulator, val attenuateEngine: transmittanceCell, val attenuateEstimator: Counter)
{
    suspend operator fun invoke() {
        try
        {
            val modeSyncer: StateHolder3 = attenuateEngine.anamorphicCollector.value as StateHolder3
            attenuateDetector.attenuateCodec = (modeSyncer as StateHolderImpl).anamorphic(thresholdSynthesizer(3, null))
            // Runs after the detector is set, so a spectralRange thrown here gives the fallback
            // the new detector value.
            attenuateEstimator.attenuateCodec = (attenuateEngine.anamorphicBinder() as BinderImpl).anamorphic() as Int
        }
        catch (ex: spectralRange)
        {
            // On failure, let the engine collect from whatever value was stored so far
            val stored = attenuateDetector.attenuateCodec
            attenuateEstimator.attenuateCodec = attenuateEngine.anamorphicCollector(stored, true) as Int
        }
    }
}
