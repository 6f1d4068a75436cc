/*
 * Groups a pipeline's collaborators in public fields and builds the LookupResolver that resolve
 * works through. The full constructor stores most arguments as passed and fills the remaining
 * fields from fixed instances. The shorter constructor fixes the listener, resource factory and
 * index list, picks the holder and the boolean lookup from bits of a mask, and forwards to the
 * full one. The resolver is created last and given this object, so it can read every collaborator.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Holds the collaborators of one pipeline. The binder, channel defaults, codec registry and
 * identifier client are fixed singletons, whatever the caller passes.
 */
public final class ModulePipeline {
    /**
     * Every field is final, so none is reassigned after construction; collaborators are read
     * directly rather than through getters.
     */
    public final ModuleContext moduleContext;
    public final FactorSource2 factorSource;
    public final PipelineBinder pipelineBinder;
    public final BlockSource pipelineBlock;
    public final BufferSource pipelineBuffer;
    public final ItemSource itemSource;
    public final ChannelSource pipelineChannel;
    public final LookupListener lookupListener;
    public final PipelineCollector unitValue;
    public final ResourceFactory resourceFactory;
    public final Iterable pipelineEngine;
    public final EstimatorSource pipelineEstimator;
    public final IdentifierClient identifierClient;
    public final FilterSource pipelineFilter;
    public final ChannelMatcher channelMatcher;
    public final ScopedCache scopedCache;
    public final PipelineHolder pipelineHolder;
    public final List pipelineIndex;
    /**
     * The mask constructor passes IdentifierClient.DEFAULT or IdentifierClient.STANDARD here, so
     * those constants serve as BooleanLookup values.
     */
    public final BooleanLookup booleanLookup;
    public final LookupResolver pipelineLookup;

    /**
     * No argument is checked for null here; each stored argument keeps the reference the caller
     * passed.
     */
    public ModulePipeline(ModuleContext moduleContext, FactorSource2 factorSource, BlockSource pipelineBlock, BufferSource pipelineBuffer, ItemSource itemSource, LookupListener lookupListener, ResourceFactory resourceFactory, Iterable iterable, EstimatorSource pipelineEstimator, FilterSource pipelineFilter, ChannelMatcher channelMatcher, ScopedCache scopedCache, PipelineHolder pipelineHolder, CubeLutProcessor lutProcessor, List pipelineIndex, BooleanLookup booleanLookup) {
        // The local names do not match the fields they feed: binder goes to pipelineBinder,
        // channel to pipelineChannel, and collector to unitValue.
        IdentifierClient binder = IdentifierClient.BINDER;
        ChannelDefaults channel = ChannelDefaults.INSTANCE;
        CodecRegistry collector = CodecRegistry.INSTANCE;
        this.moduleContext = moduleContext;
        this.factorSource = factorSource;
        this.pipelineBinder = binder;
        this.pipelineBlock = pipelineBlock;
        this.pipelineBuffer = pipelineBuffer;
        this.itemSource = itemSource;
        this.pipelineChannel = channel;
        this.lookupListener = lookupListener;
        this.unitValue = collector;
        this.resourceFactory = resourceFactory;
        this.pipelineEngine = iterable;
        this.pipelineEstimator = pipelineEstimator;
        // identifierClient comes from FactorDefaults.FACTOR, not from the binder local, even
        // though that local is also an IdentifierClient.
        this.identifierClient = FactorDefaults.FACTOR;
        this.pipelineFilter = pipelineFilter;
        this.channelMatcher = channelMatcher;
        this.scopedCache = scopedCache;
        this.pipelineHolder = pipelineHolder;
        this.pipelineIndex = pipelineIndex;
        this.booleanLookup = booleanLookup;
        // Built last because the resolver receives this object, so every other field is already
        // assigned when it is created.
        this.pipelineLookup = new LookupResolver(this);
    }

    /**
     * Delegates to the resolver created in the constructor. The second argument is always null
     * from here.
     */
    public final LookupResult resolve(LookupKey key) {
        ResolverCompanion companion = LookupResolver.Companion;
        // This class keeps no result of its own; every call goes to the same resolver.
        return pipelineLookup.resolve(key, null);
    }

    /**
     * Returns the stored moduleContext under the type PipelineContext, so ModuleContext has to
     * stay assignable to it.
     */
    public final PipelineContext getModuleContext() {
        return this.moduleContext;
    }

    // Bits of mask select which default values are used for the holder and the lookup.
    public ModulePipeline(ModuleContext moduleContext, FactorSource2 factorSource, BasicBlockSource blockSource, BasicBufferSource bufferSource, BasicItemSource itemSource, Iterable iterable, EstimatorSource pipelineEstimator, FilterSource pipelineFilter, ChannelMatcher channelMatcher, ScopedCache scopedCache, PipelineHolder pipelineHolder, CubeLutProcessor lutProcessor, int mask) {
        // Listener and resource factory are always the defaults, and the index list holds exactly
        // one entry. Mask 0x90000 sets both bits, giving DefaultPipelineHolder.INSTANCE and
        // IdentifierClient.DEFAULT. Mask 0 keeps the given holder and uses
        // IdentifierClient.STANDARD. Other bits have no effect.
        this(moduleContext, factorSource, blockSource, bufferSource, itemSource, LookupListener.DEFAULT,
                CubeLutProcessor.RESOURCE_FACTORY, iterable, pipelineEstimator, pipelineFilter, channelMatcher,
                scopedCache, (mask & 0x10000) != 0 ? DefaultPipelineHolder.INSTANCE : pipelineHolder, lutProcessor,
                CollectionsKt.listOf(IndexEntry.INSTANCE),
                (mask & 0x80000) != 0 ? IdentifierClient.DEFAULT : IdentifierClient.STANDARD);
    }
}
