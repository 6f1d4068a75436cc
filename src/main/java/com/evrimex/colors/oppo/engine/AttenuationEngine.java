/*
 * Resolves an input format and then moves units of data either through an optional pipeline object
 * or straight from a SurfaceSource. anamorphicBinder is the entry point. It does work only while
 * attenuateSampler is set by anamorphicNode and attenuatePixel is still false. It first calls
 * anamorphicSolver to settle attenuatePoint, and then loops while progress is made.
 * anamorphicProcessor builds attenuatePatch lazily from attenuateRange. anamorphicShader reads one
 * transmittanceUnit, and anamorphicStage shifts that unit's attenuateFilter by the attenuatePacket
 * stored in anamorphicOperator. Subclasses supply anamorphicQuantizer and anamorphicRange and may
 * override the no-op and identity hooks. An ExportException clears the gate and is handed to
 * attenuateRange.
 */
package com.evrimex.colors.oppo.engine;

public abstract class AttenuationEngine extends erosionCollector {
    /**
     * Set from the j argument of anamorphicOperator and subtracted from each unit's
     * attenuateFilter in anamorphicStage.
     */
    public long attenuatePacket;
    /**
     * Created lazily by anamorphicProcessor; once non-null, that method returns true at once.
     */
    public SurfaceSource attenuatePatch;
    /**
     * Optional; when non-null, anamorphicBinder runs the pipeline loop and casts this to
     * triangulateOffset.
     */
    public normalizePixel attenuatePipeline;
    /**
     * Once true, anamorphic() reports true and anamorphicBinder skips all work.
     */
    public boolean attenuatePixel;
    /**
     * Format settled by anamorphicSolver; while null, that method tries to detect it again on each
     * call.
     */
    public BitmapCallback attenuatePoint;
    /**
     * Cached callback passed to attenuateRange.anamorphicCell, chosen once so that retries reuse
     * it.
     */
    public BitmapCallback attenuateProcessor;
    /**
     * Gate for anamorphicBinder: anamorphicNode sets it, while anamorphicOffset or an
     * ExportException clears it.
     */
    public boolean attenuateSampler;
    /**
     * True while anamorphicRange still has to be run for attenuatePoint.
     */
    public boolean attenuateScalar;
    /**
     * Stays true across calls when attenuatePatch.anamorphicArray() returned false, so the next
     * pass does not shade or stage the same unit again.
     */
    public boolean attenuateScope;
    public final OffsetInputReader attenuateQuantizer;
    public final demosaicProcessor.anamorphicArray attenuateRange;
    /**
     * The single reusable unit for the pipeline loop and for format detection, built once with 0.
     */
    public final transmittanceUnit attenuateRaster;

    public AttenuationEngine(int i, OffsetInputReader attenuateQuantizer, demosaicProcessor.anamorphicArray attenuateRange) {
        super(i);
        this.attenuateQuantizer = attenuateQuantizer;
        this.attenuateRange = attenuateRange;
        this.attenuateRaster = new transmittanceUnit(0);
    }

    @Override
    public final boolean anamorphic() {
        // Becomes true only when a released unit had flag 4 set.
        return this.attenuatePixel;
    }

    @Override
    public final int anamorphicArray(BitmapCallback callback) {
        // Passes 4 as the first argument when the callback's anamorphicGrid maps through
        // TrackTypeResolver to this engine's attenuateCollector, and 0 otherwise.
        return CapabilityFlags.anamorphicCell(TrackTypeResolver.anamorphicCell(callback.anamorphicGrid) == this.attenuateCollector ? 4 : 0, 0, 0, 0);
    }

    @Override
    public final void anamorphicBinder(long j, long j2) {
        try {
            // anamorphicSolver is tested last, so it runs only while the gate is open and work is
            // unfinished; a false result ends the call.
            if (this.attenuateSampler && !this.attenuatePixel && anamorphicSolver()) {
                if (this.attenuatePipeline != null) {
                    boolean z;
                    boolean z1;
                    // Each pass tries to feed input, then to push one unit through the pipeline,
                    // and repeats while either step made progress.
                    do {
                        z = false;
                        if (anamorphicProcessor()) {
                            z = anamorphicQuantizer();
                        }
                        normalizePixel normalizepixel = this.attenuatePipeline;
                        transmittanceUnit transmittanceunit = this.attenuateRaster;
                        // The pipeline must hand out a unit into attenuateRaster and
                        // anamorphicShader must accept it. Units dropped by anamorphicStage skip
                        // anamorphicRaster and anamorphicCodec but still count as progress.
                        if (((triangulateOffset) normalizepixel).anamorphicCell(transmittanceunit) && anamorphicShader(transmittanceunit)) {
                            if (!anamorphicStage(transmittanceunit)) {
                                anamorphicRaster(transmittanceunit);
                                ((triangulateOffset) this.attenuatePipeline).anamorphicCodec(transmittanceunit);
                            }
                            z1 = true;
                        } else {
                            z1 = false;
                        }
                    } while (z | z1);
                } else if (anamorphicProcessor()) {
                    boolean z;
                    do {
                        z = false;
                        transmittanceUnit anamorphic = this.attenuatePatch.anamorphic();
                        if (anamorphic == null) {
                            // In a do-while, continue jumps to the condition, and z is still false
                            // here, so the loop ends.
                            continue;
                        }
                        if (!this.attenuateScope) {
                            if (!anamorphicShader(anamorphic)) {
                                continue;
                            }
                            if (anamorphicStage(anamorphic)) {
                                // Unit was dropped; fetch the next one
                                z = true;
                                // Setting z first makes this continue loop again instead of
                                // exiting.
                                continue;
                            }
                            this.attenuateScope = true;
                        }
                        // The flag is read before anamorphicArray() is called on the source.
                        boolean anamorphicBinder = anamorphic.anamorphicBinder(4);
                        // Only when the source returns true is the unit released. attenuatePixel
                        // takes its flag 4, and the loop goes on only if that flag was false.
                        if (this.attenuatePatch.anamorphicArray()) {
                            this.attenuateScope = false;
                            this.attenuatePixel = anamorphicBinder;
                            z = !anamorphicBinder;
                        }
                    } while (z);
                }
                return;
            }
            return;
        } catch (ExportException e) {
            // Clearing the gate makes later calls do nothing until anamorphicNode runs. The
            // exception goes to attenuateRange rather than to the caller.
            this.attenuateSampler = false;
            this.attenuateRange.anamorphicBlock(e);
            return;
        }
    }

    @Override
    public final InputReader anamorphicGrid() {
        return this.attenuateQuantizer;
    }

    @Override
    public final void anamorphicLookup(boolean z, boolean z2) {
        byte b = this.attenuateCollector;
        // Both boolean arguments are ignored; the quantizer gets this engine's attenuateCollector
        // and 0L.
        this.attenuateQuantizer.anamorphicMatrix(b, 0L);
    }

    @Override
    public final void anamorphicModifier() {
        normalizePixel normalizepixel = this.attenuatePipeline;
        if (normalizepixel != null) {
            ((triangulateOffset) normalizepixel).anamorphicCollector();
        }
    }

    @Override
    public final void anamorphicNode() {
        this.attenuateSampler = true;
    }

    @Override
    public final void anamorphicOffset() {
        this.attenuateSampler = false;
    }

    @Override
    public final void anamorphicOperator(BitmapCallback[] callbacks, long j, long j2, CacheKey3 cacheKey) {
        // Only j is kept; it becomes the offset that anamorphicStage subtracts.
        this.attenuatePacket = j;
    }

    /**
     * Ensures attenuatePatch exists and returns false when it can't be built yet. Callers reach
     * this only after attenuatePoint is set, and the dereference below relies on that.
     */
    public final boolean anamorphicProcessor() throws ExportException {
        if (this.attenuatePatch != null) {
            return true;
        }
        BitmapCallback callback = this.attenuateProcessor;
        if (callback == null) {
            // With a pipeline and a grid type of 1, the callback comes from the pipeline's
            // anamorphicDetector after anamorphicChannel(false). If the pipeline has none yet,
            // this returns false so a later call retries.
            if (this.attenuatePipeline != null && ImageMimeUtils.anamorphicArray(this.attenuatePoint.anamorphicGrid) == 1) {
                triangulateOffset pipeline = (triangulateOffset) this.attenuatePipeline;
                pipeline.anamorphicChannel(false);
                BitmapCallback detected = pipeline.anamorphicDetector;
                if (detected == null) {
                    return false;
                }
                callback = anamorphicScope(detected);
                this.attenuateProcessor = callback;
            } else {
                callback = anamorphicScope(this.attenuatePoint);
                this.attenuateProcessor = callback;
            }
        }
        // A null source leaves attenuatePatch null, so the next call asks attenuateRange again
        // with the cached callback.
        SurfaceSource source = this.attenuateRange.anamorphicCell(callback);
        if (source == null) {
            return false;
        }
        this.attenuatePatch = source;
        return true;
    }

    /**
     * No-op hook, called for each pipeline unit that was not dropped, before anamorphicCodec
     * receives it.
     */
    public void anamorphicRaster(transmittanceUnit transmittanceunit) {
    }

    /**
     * No-op hook, called with each newly stored attenuatePoint.
     */
    public void anamorphicSampler(BitmapCallback callback) {
    }

    /**
     * Identity hook that may replace the detected format before it is stored.
     */
    public BitmapCallback anamorphicScalar(BitmapCallback callback) {
        return callback;
    }

    /**
     * Identity hook that turns a format into the callback used to build attenuatePatch.
     */
    public BitmapCallback anamorphicScope(BitmapCallback callback) {
        return callback;
    }

    /**
     * Resets the shared attenuateDetector, then reads into the unit with mode 0. Only -4 accepts
     * the unit; -5 and every other result reject it.
     */
    public final boolean anamorphicShader(transmittanceUnit transmittanceunit) {
        MultiRoleHolder kktransformer = this.attenuateDetector;
        kktransformer.anamorphicIndex();
        int anamorphicPatch = anamorphicPatch(kktransformer, transmittanceunit, 0);
        if (anamorphicPatch != -5) {
            if (anamorphicPatch != -4) {
                return false;
            }
            transmittanceunit.anamorphicDetector();
            // Units with flag 4 set are accepted without reporting their attenuateFilter to the
            // quantizer.
            if (!transmittanceunit.anamorphicBinder(4)) {
                byte b = this.attenuateCollector;
                long j = transmittanceunit.attenuateFilter;
                this.attenuateQuantizer.anamorphicMatrix(b, j);
            }
            return true;
        }
        // A -5 result while streaming is rejected, and this message is passed to gradientArray.
        gradientArray.anamorphicEstimator("Format changes are not supported.");
        return false;
    }

    /**
     * Returns true once attenuatePoint is known and any pending anamorphicRange has run; false
     * means retry on a later call.
     */
    public final boolean anamorphicSolver() throws ExportException {
        if (this.attenuatePoint == null || this.attenuateScalar) {
            BitmapCallback callback = this.attenuatePoint;
            if (callback == null) {
                MultiRoleHolder kktransformer = this.attenuateDetector;
                kktransformer.anamorphicIndex();
                transmittanceUnit transmittanceunit = this.attenuateRaster;
                // Detection reads with mode 2. A -4 with flag 4 set takes the format from
                // attenuateHolder[0], and a -5 uses what anamorphicPatch left in kktransformer.
                // Any other result returns false.
                int anamorphicPatch = anamorphicPatch(kktransformer, transmittanceunit, 2);
                if (anamorphicPatch == -4 && transmittanceunit.anamorphicBinder(4)) {
                    BitmapCallback[] callbacks = this.attenuateHolder;
                    // getClass() throws NullPointerException if attenuateHolder is null.
                    callbacks.getClass();
                    kktransformer.attenuateDetector = callbacks[0];
                } else if (anamorphicPatch != -5) {
                    return false;
                }
                BitmapCallback detected = (BitmapCallback) kktransformer.attenuateDetector;
                detected.getClass();
                BitmapCallback anamorphicScalar = anamorphicScalar(detected);
                this.attenuatePoint = anamorphicScalar;
                anamorphicSampler(anamorphicScalar);
                // Read back after the hook, so an override that clears attenuatePoint makes this
                // return false.
                anamorphicScalar = this.attenuatePoint;
                if (anamorphicScalar == null) {
                    return false;
                }
                // Range work is pending only if attenuateRange accepts the format with 3 and
                // anamorphicStream declines it.
                this.attenuateScalar = this.attenuateRange.anamorphicChannel(3, anamorphicScalar) && !anamorphicStream(this.attenuatePoint);
            }
            if (!this.attenuateScalar) {
                return true;
            }
            // For grid type 2, attenuatePatch must exist first. On failure attenuateScalar stays
            // true, so the next call skips detection and retries this step.
            if (ImageMimeUtils.anamorphicArray(this.attenuatePoint.anamorphicGrid) == 2 && !anamorphicProcessor()) {
                return false;
            }
            anamorphicRange(this.attenuatePoint);
            // Cleared only after anamorphicRange returns normally; if it throws, the step is
            // retried.
            this.attenuateScalar = false;
            return true;
        }
        return true;
    }

    /**
     * Returns true when the unit is dropped. Units with flag 4 are neither shifted nor dropped.
     */
    public boolean anamorphicStage(transmittanceUnit transmittanceunit) {
        if (transmittanceunit.anamorphicBinder(4)) {
            return false;
        }
        // For example, attenuateFilter 1000 with attenuatePacket 1500 gives -500.
        long j = transmittanceunit.attenuateFilter - this.attenuatePacket;
        transmittanceunit.attenuateFilter = j;
        // A negative value drops the unit only when a pipeline exists; without one the negative
        // value is kept and the unit proceeds.
        if (this.attenuatePipeline == null || j >= 0) {
            return false;
        }
        transmittanceunit.anamorphicBlock();
        return true;
    }

    /**
     * Default false; returning true makes anamorphicSolver skip anamorphicRange for that format.
     */
    public boolean anamorphicStream(BitmapCallback callback) {
        return false;
    }

    @Override // com.evrimex.colors.oppo.engine.erosionCollector
    public final boolean isReady() {
        // Reports ready unconditionally.
        return true;
    }

    /**
     * Called on each pipeline pass once attenuatePatch exists; a true result keeps the loop
     * running.
     */
    public abstract boolean anamorphicQuantizer() throws ExportException;

    /**
     * Called from anamorphicSolver for a format that attenuateRange accepted with 3.
     */
    public abstract void anamorphicRange(BitmapCallback callback) throws ExportException;
}
