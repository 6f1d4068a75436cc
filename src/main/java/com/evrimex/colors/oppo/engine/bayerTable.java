/*
 * Packs many deferred computations into one Function0. The constructor stores an untyped payload
 * and a byte tag. Each invoke switches on the tag, casts the payload to the type that branch
 * expects, and computes the result again, because nothing is cached. The caller must pair tag and
 * payload correctly, since a mismatched pair fails with ClassCastException only when invoked. Tags
 * 0 to 28 have their own branches, and every other tag falls to the default branch, which expects
 * a value-argument holder.
 */
package com.evrimex.colors.oppo.engine;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

/**
 * Both fields are final, so an instance always runs the same branch on the same payload. Repeated
 * invoke calls may still give different results when the payload's own state changes.
 */
public final class bayerTable implements Function0 {
   /**
    * Tag read by invoke to choose a branch; values outside 0 to 28 select the default branch.
    */
   public final byte attenuateCodec;
   /**
    * Input for the chosen branch, whose required runtime type depends on the tag: tag 0 needs a
    * bayerTensor, tag 2 a Map with String keys, tag 14 a Renderer, and so on.
    */
   public final Object attenuateCollector;

   /**
    * The parameters come as payload then kind, the reverse of the field order. Neither is checked
    * here, so a bad pair only shows up inside invoke.
    */
   public bayerTable(Object payload, byte kind) {
      this.attenuateCodec = kind;
      this.attenuateCollector = payload;
   }

   @Override
   public final Object invoke() {
      // Read once into a local so every branch casts the same reference.
      Object payload = this.attenuateCollector;
      switch (this.attenuateCodec) {
         case 0: {
            // Wraps the tensor's collection in a new bayerTarget on each call.
            Collection collection = ((bayerTensor) payload).anamorphic();
            return new bayerTarget(collection);
         }
         case 1: {
            bayerScope scope = (bayerScope) payload;
            // The scope's collector must be a Name and its detector a bayerTracker, or the casts
            // below throw. Its string form is appended to the fixed prefix to form the
            // description.
            String description = "Scope for type parameter " + ((Name) scope.attenuateCollector).anamorphicArray();
            List upperBounds = ((bayerTracker) scope.attenuateDetector).getUpperBounds();
            return NodeUtils.anamorphic(description, upperBounds);
         }
         case 2: {
            // Sum over all entries of (127 * key hash) xor value hash, arrays hashed by content
            int hash = 0;
            // Addition is commutative, so iteration order does not change the sum, and overflow
            // wraps silently. An empty map gives 0, and a null key or a non-array null value
            // throws NullPointerException. Example: one entry with key "a" (hash 97) and value
            // Integer 5 gives 97 * 127 = 12319, then 12319 ^ 5 = 12314.
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) payload).entrySet()) {
               String key = (String) entry.getKey();
               Object value = entry.getValue();
               // The primitive array checks come before Object[], and arrays are hashed by
               // content. Arrays.hashCode on Object[] is shallow, so a nested array inside it
               // still contributes its identity hash. Multiplication binds tighter than xor, so
               // the key hash is scaled before the xor.
               hash += (value instanceof boolean[] ? Arrays.hashCode((boolean[]) value)
                       : value instanceof char[] ? Arrays.hashCode((char[]) value)
                       : value instanceof byte[] ? Arrays.hashCode((byte[]) value)
                       : value instanceof short[] ? Arrays.hashCode((short[]) value)
                       : value instanceof int[] ? Arrays.hashCode((int[]) value)
                       : value instanceof float[] ? Arrays.hashCode((float[]) value)
                       : value instanceof long[] ? Arrays.hashCode((long[]) value)
                       : value instanceof double[] ? Arrays.hashCode((double[]) value)
                       : value instanceof Object[] ? Arrays.hashCode((Object[]) value) : value.hashCode())
                       ^ key.hashCode() * 127;
            }
            // Returned boxed as an Integer, since invoke's result type is Object.
            return hash;
         }
         case 3: {
            gradientPoint point = (gradientPoint) payload;
            // Resolves the point's array through its engine and returns that object's factor
            // value.
            return point.anamorphic.anamorphicEngine(point.anamorphicArray).anamorphicFactor();
         }
         case 4:
            return ((PipelineNode) payload).getType();
         case 5: {
            quantizeFactor factor = (quantizeFactor) payload;
            // The third argument is a flag that is true only when the pixel measure of the factor
            // is below 0.3F. factor.anamorphic() is called twice, once for the mask input and once
            // for the measure.
            long mask = MaskUtils.anamorphic(factor.anamorphic(), new quantizeCell((byte) 3),
                    Equality.anamorphicPixel(factor.anamorphic()) < 0.3F);
            return new parabolicSynthesizer(mask);
         }
         case 6:
            // The payload comes back unchanged; the cast only checks that it is a Class.
            return (Class) payload;
         case 7: {
            Object result = ((Accumulator) payload).attenuateCodec;
            // A null result goes to the helper with the name "result". If that helper returns
            // normally, throw null still ends the call with a NullPointerException.
            if (result == null) {
               Equality.anamorphicStream("result");
               throw null;
            }
            return result;
         }
         case 8: {
            LazySoftProperty lazyType = ((attenuateRange) payload).attenuateCodec;
            Type type = null;
            // A missing lazy property leaves type null. requireNonNull then throws, as it also
            // does when the property itself yields null.
            if (lazyType != null) {
               type = (Type) lazyType.invoke();
            }
            Objects.requireNonNull(type);
            return TypeBinder.anamorphicBinder(type);
         }
         case 9:
            // Tags 9 to 13 each wrap the payload in a new object of the matching wrapper type and
            // do nothing else.
            return new waveletIndex((waveletKernel) payload);
         case 10:
            return new waveletLookup((waveletMapper) payload);
         case 11:
            return new waveletMatrix((waveletModifier) payload);
         case 12:
            return new waveletNode((waveletOffset) payload);
         case 13:
            return new waveletTarget((waveletTensor) payload);
         case 14: {
            // Copies every option into a fresh options object, extends it and locks it
            RendererOptions source = ((Renderer) payload).anamorphicBlock;
            // Each following line moves one option from source into the matching slot of the fresh
            // copy. Slots filled through anamorphicLookup are keyed by an entry of
            // RendererOptions.anamorphicVertex, and the indices are not in sequence. Some values
            // come from source getters, some straight from a slot's attenuateCollector, and a few
            // go through copy's setter methods.
            RendererOptions copy = new RendererOptions();
            copy.anamorphicKernel.anamorphicLookup(RendererOptions.anamorphicVertex[17], source.anamorphicKernel.attenuateCollector);
            copy.anamorphicStage.anamorphicLookup(RendererOptions.anamorphicVertex[39], source.anamorphicEstimator());
            copy.anamorphicSolver.anamorphicLookup(RendererOptions.anamorphicVertex[38], source.anamorphicFactor());
            copy.anamorphicShader.anamorphicLookup(RendererOptions.anamorphicVertex[37], source.anamorphicShader.attenuateCollector);
            copy.anamorphicUnit.anamorphicLookup(RendererOptions.anamorphicVertex[48], source.anamorphicFilter());
            copy.anamorphicCollector.anamorphicLookup(RendererOptions.anamorphicVertex[7], source.anamorphicCollector.attenuateCollector);
            copy.anamorphicCell(source.anamorphicFrame());
            copy.anamorphicCodec(source.anamorphicGrid());
            copy.anamorphicOperator.anamorphicLookup(RendererOptions.anamorphicVertex[24], source.anamorphicHolder());
            copy.anamorphicSampler.anamorphicLookup(RendererOptions.anamorphicVertex[34], source.anamorphicSampler.attenuateCollector);
            copy.anamorphicFactor.anamorphicLookup(RendererOptions.anamorphicVertex[11], source.anamorphicIndex());
            copy.anamorphicScalar.anamorphicLookup(RendererOptions.anamorphicVertex[35], source.anamorphicScalar.attenuateCollector);
            copy.anamorphicProcessor(source.anamorphicKernel());
            copy.anamorphicTensor.anamorphicLookup(RendererOptions.anamorphicVertex[44], source.anamorphicLookup());
            copy.anamorphicMapper.anamorphicLookup(RendererOptions.anamorphicVertex[19], source.anamorphicMapper.attenuateCollector);
            copy.anamorphicVector.anamorphicLookup(RendererOptions.anamorphicVertex[49], source.anamorphicVector.attenuateCollector);
            copy.anamorphicChannel(source.anamorphicMapper());
            copy.anamorphicFilter.anamorphicLookup(RendererOptions.anamorphicVertex[12], source.anamorphicFilter.attenuateCollector);
            copy.anamorphicPatch.anamorphicLookup(RendererOptions.anamorphicVertex[26], source.anamorphicMatrix());
            copy.anamorphicBuffer((SynthesizedFilterMode) source.anamorphicPoint.attenuateCollector);
            copy.anamorphicTexture.anamorphicLookup(RendererOptions.anamorphicVertex[45], source.anamorphicTexture.attenuateCollector);
            copy.anamorphicTransform.anamorphicLookup(RendererOptions.anamorphicVertex[47], source.anamorphicTransform.attenuateCollector);
            copy.anamorphicRange.anamorphicLookup(RendererOptions.anamorphicVertex[32], source.anamorphicModifier());
            copy.anamorphicMatrix.anamorphicLookup(RendererOptions.anamorphicVertex[20], source.anamorphicMatrix.attenuateCollector);
            copy.anamorphicBlock((Boolean) source.anamorphicProcessor.attenuateCollector);
            copy.anamorphicTarget.anamorphicLookup(RendererOptions.anamorphicVertex[43], source.anamorphicTarget.attenuateCollector);
            copy.anamorphicCollector((Boolean) source.anamorphicQuantizer.attenuateCollector);
            copy.anamorphicHolder.anamorphicLookup(RendererOptions.anamorphicVertex[15], source.anamorphicHolder.attenuateCollector);
            copy.anamorphicStream.anamorphicLookup(RendererOptions.anamorphicVertex[40], source.anamorphicStream.attenuateCollector);
            copy.anamorphicRaster.anamorphicLookup(RendererOptions.anamorphicVertex[33], source.anamorphicRaster.attenuateCollector);
            copy.anamorphicGrid.anamorphicLookup(RendererOptions.anamorphicVertex[14], source.anamorphicGrid.attenuateCollector);
            copy.anamorphicFrame.anamorphicLookup(RendererOptions.anamorphicVertex[13], source.anamorphicNode());
            copy.anamorphicTracker.anamorphicLookup(RendererOptions.anamorphicVertex[46], source.anamorphicTracker.attenuateCollector);
            copy.anamorphicIndex.anamorphicLookup(RendererOptions.anamorphicVertex[16], source.anamorphicIndex.attenuateCollector);
            copy.anamorphicTable.anamorphicLookup(RendererOptions.anamorphicVertex[42], source.anamorphicTable.attenuateCollector);
            copy.anamorphicSynthesizer.anamorphicLookup(RendererOptions.anamorphicVertex[41], source.anamorphicSynthesizer.attenuateCollector);
            copy.anamorphicPacket.anamorphicLookup(RendererOptions.anamorphicVertex[25], source.anamorphicOffset());
            copy.anamorphicChannel.anamorphicLookup(RendererOptions.anamorphicVertex[5], source.anamorphicOperator());
            copy.anamorphic(source.anamorphicPacket());
            copy.anamorphicDetector(source.anamorphicPatch());
            copy.anamorphicOffset.anamorphicLookup(RendererOptions.anamorphicVertex[23], source.anamorphicOffset.attenuateCollector);
            copy.anamorphicLookup.anamorphicLookup(RendererOptions.anamorphicVertex[18], source.anamorphicLookup.attenuateCollector);
            copy.anamorphicEngine.anamorphicLookup(RendererOptions.anamorphicVertex[9], source.anamorphicEngine.attenuateCollector);
            copy.anamorphicPipeline.anamorphicLookup(RendererOptions.anamorphicVertex[27], source.anamorphicPipeline());
            copy.anamorphicDetector.anamorphicLookup(RendererOptions.anamorphicVertex[8], source.anamorphicPixel());
            copy.anamorphicArray((Boolean) source.anamorphicBinder.attenuateCollector);
            copy.anamorphicBlock.anamorphicLookup(RendererOptions.anamorphicVertex[2], source.anamorphicBlock.attenuateCollector);
            copy.anamorphicEstimator.anamorphicLookup(RendererOptions.anamorphicVertex[10], source.anamorphicEstimator.attenuateCollector);
            copy.anamorphicBinder((Boolean) source.anamorphicNode.attenuateCollector);
            copy.anamorphicEngine(source.anamorphicPoint());
            // Must run after the kernel value was copied from source further up. It replaces that
            // value with the copied one combined with the two Channel3 constants.
            copy.anamorphicProcessor(Primitives.anamorphicHolder(copy.anamorphicKernel(),
                    equalizeCollector.anamorphicScalar(new Channel3[]{Constants.anamorphicGrid, Constants.anamorphicHolder})));
            // Set last, after every copy and the extension above, so all earlier writes happen
            // before the flag is raised.
            copy.anamorphic = true;
            return new Renderer(copy);
         }
         case 15: {
            // The payload must be a ChildScope, and it is then used only through the BaseScope
            // method.
            BaseScope scope = (ChildScope) payload;
            return scope.anamorphicCollector(waveletWeight.anamorphicEstimator, WeightDefaults.attenuateCollector);
         }
         case 16: {
            dilationRange range = (dilationRange) payload;
            // A HashSet, so a name reached from several sources is kept once.
            HashSet names = new HashSet<>();
            MemberData data = (MemberData) range.attenuateEngine;
            bayerTensor mapper = data.attenuateMapper;
            ResolutionContext context = data.attenuateKernel;
            ResampleSettings settings = data.attenuateEstimator;
            Iterator iterator = mapper.anamorphicBlock().iterator();
            while (iterator.hasNext()) {
               // Only points that are FilterPoint or MatrixNode are kept, and each is read through
               // harrisLookup, so either type must also be a harrisLookup for the cast to pass.
               for (transmittancePoint point : (Collection<transmittancePoint>) WaveletUtils.anamorphicArray(((EstimatorSource) iterator.next())
                       .anamorphicPacket(), null, 3)) {
                  if (!(point instanceof FilterPoint) && !(point instanceof MatrixNode)) {
                     continue;
                  }
                  names.add(((harrisLookup) point).getName());
               }
            }
            // Both settings lists are turned into names through the context's content key, using
            // each item's attenuateFactor.
            for (ProcessorKey key : (Iterable<ProcessorKey>) settings.attenuateNode) {
               names.add(NameLookup.anamorphicArray((ContentKey) context.anamorphicArray, key.attenuateFactor));
            }
            for (AttenuationSpec spec : (Iterable<AttenuationSpec>) settings.attenuateOffset) {
               names.add(NameLookup.anamorphicArray((ContentKey) context.anamorphicArray, spec.attenuateFactor));
            }
            // The same set is passed as both arguments.
            return Primitives.anamorphicHolder(names, names);
         }
         case 17: {
            BaseScope scope = (BaseScope) payload;
            Set extra = scope.anamorphicFilter();
            // A null extra set makes the whole branch return null. Otherwise the factor set, the
            // binder's key set and the extra set are combined by two nested holder calls.
            return extra != null
                    ? Primitives.anamorphicHolder(Primitives.anamorphicHolder(scope.anamorphicFactor(),
                    (Iterable) scope.anamorphicArray.anamorphicBinder.keySet()), (Iterable) extra) : null;
         }
         case 18: {
            // The keys come from a LinkedHashMap, so filtering keeps their insertion order.
            Iterable codecs = (Iterable) ((LinkedHashMap) ((gradientTable) payload).attenuateGrid.attenuateEngine).keySet();
            ArrayList filtered = new ArrayList<>();
            for (Object item : codecs) {
               nonlinearCodec codec = (nonlinearCodec) item;
               // A codec is dropped when its channel check is true or when it is already in
               // nonlinearBuffer.anamorphicBinder.
               if (!codec.anamorphicChannel() && !nonlinearBuffer.anamorphicBinder.contains(codec)) {
                  filtered.add(item);
               }
            }
            // The helper's result fills the list first. The cell of each kept codec is then
            // appended, in filtered order.
            ArrayList mapped = new ArrayList<>(parabolicSampler.attenuateCollector(filtered, 10));
            for (nonlinearCodec codec : (ArrayList<nonlinearCodec>) filtered) {
               mapped.add(codec.anamorphicCell());
            }
            return mapped;
         }
         case 19: {
            LookupRequest request = (LookupRequest) payload;
            ResolutionContext context = request.attenuateIndex;
            // Looks up the request's kernel through the context's radiance buffer under the
            // context's content key, and passes the result to the worker.
            return parabolicRaster.attenuateWorker(((RadianceBase) context.anamorphic).anamorphicBuffer
                    .anamorphicChannel(request.attenuateKernel, (ContentKey) context.anamorphicArray));
         }
         case 20: {
            NameCollector collector = (NameCollector) payload;
            Collection collected = new HashSet<>();
            // Each name from the collector's grid supplier is expanded by two functions, and their
            // outputs are merged into one HashSet, so duplicates collapse.
            for (Name name : (Set<Name>) collector.anamorphicBlock.attenuateGrid.invoke()) {
               // A null name goes to the helper with code 5, and throw null makes the call end
               // with a NullPointerException.
               if (name == null) {
                  NameCollector.anamorphicCodec(5);
                  throw null;
               }
               collected.addAll((Collection) collector.anamorphic.invoke(name));
               collected.addAll((Collection) collector.anamorphicArray.invoke(name));
            }
            return collected;
         }
         case 21:
            // The payload comes back unchanged, checked only as a List.
            return (List) payload;
         case 22: {
            ScopeMembers members = (ScopeMembers) payload;
            // These declared members are matched by name against processor groups below and are
            // passed again to the final combining call.
            List declared = members.anamorphicCodec();
            ArrayList result = new ArrayList<>(3);
            anamorphicViewer viewer = members.anamorphic;
            Collection sources = viewer.anamorphicChannel().anamorphicBlock();
            ArrayList collected = new ArrayList<>();
            for (EstimatorSource source : (Iterable<EstimatorSource>) sources) {
               // Members from every source of the viewer are gathered into one list, and only the
               // harrisLookup entries are kept next.
               parabolicSolver.attenuateEngine((Iterable) WaveletUtils.anamorphicArray(source.anamorphicPacket(), null, 3),
                       collected);
            }
            ArrayList lookups = new ArrayList<>();
            for (Object item : collected) {
               if (item instanceof harrisLookup) {
                  lookups.add(item);
               }
            }
            // Group by name, then by member kind
            LinkedHashMap byName = new LinkedHashMap<>();
            // LinkedHashMap keeps names in first-seen order. For example, lookups a1, b1, a2 give
            // a to [a1, a2] and b to [b1].
            for (Object item : lookups) {
               Name name = ((harrisLookup) item).getName();
               Object group = byName.get(name);
               if (group == null) {
                  group = new ArrayList<>();
                  byName.put(name, group);
               }
               ((List) group).add(item);
            }
            for (Map.Entry entry : (Set<Map.Entry>) byName.entrySet()) {
               Name name = (Name) entry.getKey();
               Iterable sameName = (List) entry.getValue();
               // Splits one name's members into ProcessorMember and other kinds. The key is a
               // Boolean, so there are at most two groups, in first-seen order.
               LinkedHashMap byKind = new LinkedHashMap<>();
               for (Object item : sameName) {
                  Boolean isProcessor = item instanceof ProcessorMember;
                  Object group = byKind.get(isProcessor);
                  if (group == null) {
                     group = new ArrayList<>();
                     byKind.put(isProcessor, group);
                  }
                  ((List) group).add(item);
               }
               for (Map.Entry kindEntry : (Set<Map.Entry>) byKind.entrySet()) {
                  boolean isProcessor = (Boolean) kindEntry.getKey();
                  List group = (List) kindEntry.getValue();
                  MemberMerger merger = MemberMerger.anamorphicBinder;
                  Collection matching;
                  // Processor groups are merged against the declared members with the same name,
                  // and Intrinsics.areEqual tolerates null names. Other groups are merged against
                  // an empty collection.
                  if (isProcessor) {
                     ArrayList sameNamed = new ArrayList<>();
                     matching = sameNamed;
                     Iterator iterator = declared.iterator();
                     while (iterator.hasNext()) {
                        Object candidate = iterator.next();
                        if (Intrinsics.areEqual(((transmittanceProcessor) candidate).getName(), name)) {
                           sameNamed.add(candidate);
                        }
                     }
                  } else {
                     matching = EmptyCollections.attenuateCodec;
                  }
                  // The merger reports its output through the sink, which adds to result. The
                  // merge order therefore sets the order of result.
                  merger.anamorphicCodec(name, group, matching, viewer, new MemberSink(result, members));
               }
            }
            // The collected results and the declared list are combined into the branch's return
            // value.
            return parabolicRaster.attenuateShader(dilationCell.anamorphicCell(result), declared);
         }
         case 23: {
            // Reads the generic return type of the wrapped reflected method, so a parameterized
            // return type keeps its type arguments.
            Type returnType = ((ReflectMethod) payload).attenuateCollector.getGenericReturnType();
            return sobelOffset.anamorphicEstimator(returnType, ConstantsHolder.attenuateCodec, NullabilityMode.NOT_NULL, true,
                    false, null, 24);
         }
         case 24: {
            ReflectType type = (ReflectType) payload;
            // Passes the type's raster value together with the type itself.
            return sobelOffset.anamorphicFactor(type.anamorphicRaster(), type);
         }
         case 25:
            // Tags 25 and 27 wrap the payload in a view, and tag 26 builds a source from it with
            // the flag set to true.
            return new TypeSourceView((TypeSource) payload);
         case 26:
            return SourceFactory.anamorphicArray((RawSource) payload, true);
         case 27:
            return new WrappedSourceView((WrappedSource) payload);
         case 28: {
            ArgumentHolder holder = (SingleArgumentHolder) payload;
            ArgumentValue value = holder.anamorphicBlock;
            EnumArgument enumArgument;
            // Any other kind of argument leaves enumArgument null, which leads to the fallback
            // return.
            if (value instanceof EnumArgument) {
               enumArgument = (EnumArgument) value;
            } else {
               enumArgument = null;
            }
            MappedEnum mappedEnum;
            EnumReference reference;
            // The enum constant's name is turned into a Name and its string form is looked up in
            // ArgumentMappings.anamorphicArray. A missing mapping also leads to the fallback.
            if (enumArgument != null
                    && (mappedEnum = (MappedEnum) ArgumentMappings.anamorphicArray.get(Name.anamorphicBuffer(((EnumValueHolder) enumArgument).anamorphicArray
                    .name()).anamorphicArray())) != null) {
               nonlinearCodec codec = nonlinearChannel.anamorphicArray(Constants.anamorphicMatrix);
               Name entryName = Name.anamorphicBuffer(mappedEnum.name());
               // The reference pairs the codec for Constants.anamorphicMatrix with a Name built
               // from the mapped enum's own name.
               reference = new EnumReference(codec, entryName);
            } else {
               reference = null;
            }
            // On success the result is a one-entry map under ArgumentKeys.anamorphicBinder.
            // Collections.singletonMap returns an immutable map, so callers cannot add to it.
            // Otherwise ConstantsHolder.attenuateCodec is returned.
            return reference != null ? Collections.singletonMap(ArgumentKeys.anamorphicBinder, reference) : ConstantsHolder.attenuateCodec;
         }
         default: {
            ArgumentValue value = ((ValueArgumentHolder) payload).anamorphicBlock;
            demosaicFilter filter;
            // Array and enum arguments are each mapped through ArgumentMappings.anamorphic. Any
            // other argument, or a null mapping result, gives the fallback value.
            if (value instanceof ArrayArgument) {
               filter = ArgumentMappings.anamorphic(((ArrayValueHolder) value).anamorphic());
            } else if (value instanceof EnumArgument) {
               filter = ArgumentMappings.anamorphic(equalizeCollector.anamorphicSampler(value));
            } else {
               filter = null;
            }
            // This mirrors tag 28, but the entry is placed under ArgumentKeys.anamorphicArray.
            return filter != null ? Collections.singletonMap(ArgumentKeys.anamorphicArray, filter) : ConstantsHolder.attenuateCodec;
         }
      }
   }
}
