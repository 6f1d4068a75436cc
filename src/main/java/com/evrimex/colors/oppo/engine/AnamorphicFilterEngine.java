/*
 * Supplies filter-related sets and lists to its BaseRangeSource caller, built around one
 * FilterDescriptor and one CompositeListener2. Each collecting method starts from results built by
 * helpers (FilterWalker, FilterLookup channels, BufferMerger). When the listener's wrapped class
 * is an enum, it then appends fixed TypeRegistry names or FilterResolver entries. anamorphicFilter
 * merges the collected references either in one batch or in groups keyed by anamorphicMatrix,
 * which rewrites kind-2 references recursively through their operands.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class AnamorphicFilterEngine extends BaseRangeSource {
  public static final int anamorphicFrame = 0;
  /**
   * Required to be non-null. Whether the class it wraps is an enum decides if the enum-specific
   * entries are added in the methods below.
   */
  public final CompositeListener2 anamorphicFactor;
  /**
   * Not null-checked here, although anamorphicCollector and anamorphicDetector throw
   * NullPointerException when it is null.
   */
  public final FilterDescriptor anamorphicFilter;

  public AnamorphicFilterEngine(
      dilationRange range,
      CompositeListener2 factor,
      FilterDescriptor filter
  ) {
    super(range, null);

    this.anamorphicFactor = (CompositeListener2) Objects.requireNonNull(factor);
    this.anamorphicFilter = filter;
  }

  @Override
  public transmittanceShader anamorphicEngine() {
    // Builds a new morphologyViewer on each call, so no instance is shared between callers.
    return new morphologyViewer(anamorphicFactor, ValueConverter2.attenuateSampler);
  }

  @Override
  public transmittancePoint anamorphicHolder() {
    return anamorphicFilter;
  }

  @Override
  public Set anamorphicFrame(waveletWeight filter) {
    Objects.requireNonNull(filter);
    // The set starts from the shader supplied by the inherited anamorphicBlock and is handed to
    // the FilterCollector, so the walk below can add to the same set that is returned.
    Set buffers = parabolicRaster.bayerBlock((Iterable) ((transmittanceShader) anamorphicBlock.invoke()).anamorphicBinder());
    FilterWalker.anamorphic(equalizeCollector.anamorphicSampler(this.anamorphicFilter), ByteConstant.attenuateFilter, new FilterCollector(this.anamorphicFilter, buffers, ValueConverter2.attenuateScalar));
    if (((ClassWrapper) anamorphicFactor).anamorphic.isEnum()) {
      buffers.add(TypeRegistry.anamorphicArray);
    }
    return buffers;
  }

  @Override
  public Set anamorphicCollector(waveletWeight filter, UnaryFunction layout) {
    Objects.requireNonNull(filter);
    Set shaders = parabolicRaster.bayerBlock((Iterable) ((transmittanceShader) anamorphicBlock.invoke()).anamorphic());
    FilterChannel channel = FilterLookup.anamorphicChannel(this.anamorphicFilter);
    Set names;
    // A missing channel, or one whose names are null, falls back to EmptySets.attenuateCodec in
    // the addAll below.
    if (channel != null) {
      names = channel.anamorphic();
    } else {
      names = null;
    }
    shaders.addAll((Collection) (names == null ? EmptySets.attenuateCodec : names));
    if (((ClassWrapper) anamorphicFactor).anamorphic.isEnum()) {
      shaders.addAll(equalizeCollector.anamorphicScalar(new Name[] {TypeRegistry.anamorphicBinder, TypeRegistry.anamorphic}));
    }
    dilationRange range = this.anamorphic;
    FrameSettings frame = (FrameSettings) ((RangeContext) range.attenuateCodec).anamorphicFrame;
    Objects.requireNonNull(this.anamorphicFilter);
    Objects.requireNonNull(range);
    shaders.addAll(new ArrayList<>());
    return shaders;
  }

  @Override
  public void anamorphicFactor(LinkedHashSet measure, Name shader) {
    FilterChannel channel = FilterLookup.anamorphicChannel(anamorphicFilter);
    // The merger's input is chosen in three steps: no channel gives EmptySets.attenuateCodec, and
    // a channel that does not list shader gives EmptyLists.attenuateCodec. Otherwise the input is
    // the channel's function applied to shader. measure is both passed to the merger and the set
    // its result is added to.
    measure.addAll(BufferMerger.anamorphicBuffer(shader,
        (Collection) (channel == null ? EmptySets.attenuateCodec
            : parabolicRaster.bayerBuffer((Iterable) (!channel.anamorphic().contains(shader) ? EmptyLists.attenuateCodec
                : (Collection) channel.anamorphicChannel.invoke(shader)))),
        measure, anamorphicFilter,
        ((TypeEstimator) ((RangeContext) anamorphic.attenuateCodec).anamorphicEstimator).anamorphicBinder));
    if (((ClassWrapper) anamorphicFactor).anamorphic.isEnum()) {
      // Only these two TypeRegistry names get an extra FilterResolver entry; any other shader adds
      // nothing here.
      if (shader.equals(TypeRegistry.anamorphicBinder)) {
        measure.add(FilterResolver.anamorphicCell(anamorphicFilter));
      } else if (shader.equals(TypeRegistry.anamorphic)) {
        measure.add(FilterResolver.anamorphicChannel(anamorphicFilter));
      }
    }
  }

  @Override
  public void anamorphicFilter(Name shader, ArrayList calldatas) {
    // LinkedHashSet keeps the walk's discovery order and drops duplicate references before
    // merging.
    LinkedHashSet<Reference2> requires = new LinkedHashSet<>();
    anamorphicShader nameShader = new anamorphicShader(shader, (byte) 18);
    FilterWalker.anamorphic(
        equalizeCollector.anamorphicSampler(this.anamorphicFilter),
        ByteConstant.attenuateFilter,
        new FilterCollector(this.anamorphicFilter, requires, nameShader)
    );
    // A non-empty calldatas merges every reference in one BufferMerger call; only an empty list
    // takes the grouped path.
    if (!calldatas.isEmpty()) {
      calldatas.addAll(BufferMerger.anamorphicBuffer(shader, requires, calldatas, anamorphicFilter,
          ((TypeEstimator) ((RangeContext) anamorphic.attenuateCodec).anamorphicEstimator).anamorphicBinder));
    } else {
      // Group the references by their rewritten form before merging.
      Map<Reference2, List<Reference2>> keyRefMap = new LinkedHashMap<>();
      for (Reference2 ref: requires) {
        // Example: if r1 and r2 rewrite to the same key K and r3 to L, the map becomes K→[r1, r2],
        // L→[r3], and insertion order keeps K first.
        Reference2 key = anamorphicMatrix(ref);
        List<Reference2> list = keyRefMap.get(key);
        if (list == null) {
          list = new ArrayList<>();
          keyRefMap.put(key, list);
        }
        list.add(ref);
      }
      List<Reference2> fieldReference = new ArrayList<>();
      for (Map.Entry<Reference2, List<Reference2>> entry: keyRefMap.entrySet()) {
        // Each group is merged on its own and its report passed to parabolicSolver.attenuateEngine
        // with fieldReference, which is appended to calldatas once all groups are done.
        Collection report =
            BufferMerger.anamorphicBuffer(shader, entry.getValue(), calldatas, anamorphicFilter,
                ((TypeEstimator) ((RangeContext) anamorphic.attenuateCodec).anamorphicEstimator).anamorphicBinder);
        parabolicSolver.attenuateEngine(report, fieldReference);
      }
      calldatas.addAll(fieldReference);
    }

    if (((ClassWrapper) anamorphicFactor).anamorphic.isEnum()) {
      if (shader.equals(TypeRegistry.anamorphicArray)) {
        ResolvedFilter nonNullFilter = FilterResolver.anamorphicBuffer(anamorphicFilter);
        // FilterResolver may yield null; only a non-null result is added.
        if (nonNullFilter != null) {
          calldatas.add(nonNullFilter);
        }
      }
    }
  }

  @Override
  public void anamorphicDetector(Name shader, ArrayList layout) {
    // Leaves layout untouched. Its only effect is to throw if the range context has an unexpected
    // type or if the filter or range is null.
    dilationRange range = this.anamorphic;
    FrameSettings frame = (FrameSettings) ((RangeContext) range.attenuateCodec).anamorphicFrame;
    Objects.requireNonNull(anamorphicFilter);
    Objects.requireNonNull(range);
  }

  /**
   * Returns any reference whose kind is not 2 unchanged. A kind-2 reference is rebuilt from a list
   * that begins with what parabolicSampler.attenuateCollector returns for its operands, followed
   * by each operand rewritten recursively. Recursion stops at operands whose kind is not 2, and a
   * null operand collection or operand throws NullPointerException.
   */
  public static Reference2 anamorphicMatrix(Reference2 ref) {
    if (ref.getKind() != 2) {
      return ref;
    }
    Collection operands = ref.anamorphicEstimator();
    Objects.requireNonNull(operands);
    List<Reference2> result = new ArrayList<>(parabolicSampler.attenuateCollector((Iterable) operands, 10));
    for (Reference2 operand: (Iterable<Reference2>) operands) {
      result.add(anamorphicMatrix(Objects.requireNonNull(operand)));
    }
    return (Reference2) parabolicRaster.attenuateTarget(parabolicRaster.attenuateWorker(parabolicRaster.bayerBlock(result)));
  }


  @Override
  public nonlinearNode anamorphicCell(Name shader, ConfigMarker context) {
    // Rejects a null shader or context with NullPointerException; for any valid pair it returns
    // null.
    Objects.requireNonNull(shader);
    Objects.requireNonNull(context);
    return null;
  }
}
