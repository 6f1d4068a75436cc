/*
 * Implements a two-argument function reference whose kind byte picks one of ten behaviours when
 * invoked. Kind 0 handles one entry of a mutable queue on the receiver, kinds 1 to 5 and the
 * default case forward both arguments to view-model methods, kind 6 computes a nullable-field
 * flag, and kinds 7 and 8 compare two types. The receiver comes from FunctionReferenceImpl. Each
 * case casts the receiver and arguments to the types it expects, so a kind that does not match the
 * receiver fails with ClassCastException.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.serialization.descriptors.SerialDescriptor;
import java.util.List;
import java.util.Map;

import renrevik.ui.image.body.reshape.presentation.mvi.ImageBodyReshapeViewModel;
import renrevik.ui.image.collage.collages.ImageCollagesViewModel;
import renrevik.ui.image.colors.core.viewmodel.VideoColorsEngineViewModel;
import renrevik.ui.image.editor.layers.model.UiMarkupLayer;
import renrevik.ui.image.editor.layers.viewmodel.ImageLayersViewModel;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FunctionReference extends FunctionReferenceImpl implements Function2 {
    /**
     * Fixed at construction. Any value outside 0 to 8, including every negative byte, falls to the
     * preset-rename case.
     */
    public final byte kind;

    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        byte kind = this.kind;
        // Returned by the cases that produce no value of their own.
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                List list = (List) arg1;
                ArgCollector collector = (ArgCollector) arg2;
                ReceiverBase receiverBase = (ReceiverBase) this.receiver;
                receiverBase.getClass();
                IntrinsicSizeOption flush = IntrinsicSizeOption.FLUSH;
                IntrinsicSizeOption skip = IntrinsicSizeOption.SKIP;
                IntrinsicSizeOption cancel = IntrinsicSizeOption.CANCEL;
                IntrinsicSizeOption finish = IntrinsicSizeOption.FINISH;
                int index = -1;
                // Picks the entry of the queue that is handled next
                search:
                {
                    // A one-entry queue is handled directly, whatever that entry is.
                    if (list.size() == 1) {
                        index = 0;
                        break search;
                    }
                    int pairIndex = -1;
                    // Scans from the end, so the last skip, cancel, finish or flush marker wins at
                    // once. pairIndex keeps the highest-indexed EndpointPair, which is used only
                    // when no marker exists.
                    for (int i = list.size() - 1; i >= 0; i--) {
                        ItemsSource item = (ItemsSource) list.get(i);
                        if (Intrinsics.areEqual(item, cancel) || Intrinsics.areEqual(item, skip) || Intrinsics.areEqual(item, finish) || Intrinsics.areEqual(item, flush)) {
                            index = i;
                            break search;
                        }
                        if ((item instanceof EndpointPair) && pairIndex < 0) {
                            pairIndex = i;
                        }
                    }
                    if (pairIndex >= 0) {
                        index = pairIndex;
                        break search;
                    }
                    int size = list.size();
                    int mapPairIndex = -1;
                    int engineIndex = -1;
                    // Walks only the leading run of MapPairHolder, AbstractEngineBase and
                    // ValueWrapper entries and stops at the first other entry; e.g. [ValueWrapper,
                    // MapPairHolder, ItemListHolder] gives mapPairIndex 1 and stops at 2.
                    for (int i = 0; i < size; i++) {
                        ItemsSource item = (ItemsSource) list.get(i);
                        if (item instanceof MapPairHolder) {
                            mapPairIndex = i;
                        } else if (item instanceof AbstractEngineBase) {
                            engineIndex = i;
                        } else if (!(item instanceof ValueWrapper)) {
                            break;
                        }
                    }
                    // Within that run, the last map pair takes precedence over the last engine
                    // entry.
                    if (mapPairIndex >= 0) {
                        index = mapPairIndex;
                        break search;
                    }
                    if (engineIndex >= 0) {
                        index = engineIndex;
                        break search;
                    }
                    // Item lists and maps are picked early only when a matrix is set and the
                    // mapper is active, and then the first of them anywhere in the queue wins.
                    if (receiverBase.matrix != null && receiverBase.mapper.isActive()) {
                        for (int i = 0; i < size; i++) {
                            ItemsSource item = (ItemsSource) list.get(i);
                            if ((item instanceof ItemListHolder) || (item instanceof MapHolder)) {
                                index = i;
                                break search;
                            }
                        }
                    }
                    // Otherwise the last entry of the leading ValueWrapper run is taken, or index
                    // 0 when the queue does not start with one.
                    int lastValueIndex = -1;
                    for (int i = 0; i < size && (list.get(i) instanceof ValueWrapper); i++) {
                        lastValueIndex = i;
                    }
                    index = lastValueIndex >= 0 ? lastValueIndex : 0;
                }
                // Skip, cancel and finish change the queue and fall through to the final Unit,
                // while the other branches return from their own handlers.
                ItemsSource current = (ItemsSource) list.get(index);
                if (Intrinsics.areEqual(current, skip)) {
                    list.remove(index);
                } else if (Intrinsics.areEqual(current, flush)) {
                    // A suspension marker from flushEvents is passed back unchanged so that the
                    // caller suspends; any other result becomes Unit.
                    Object flushResult = receiverBase.flushEvents(list, collector);
                    return flushResult == CoroutineSingletons.COROUTINE_SUSPENDED ? flushResult : unitValue;
                } else if (Intrinsics.areEqual(current, cancel)) {
                    // Cancelling stops the current packet and drops the matrix before the queue is
                    // compacted.
                    Endpoint packet = receiverBase.packet;
                    if (packet != null) {
                        packet.cancel();
                    }
                    receiverBase.matrix = null;
                    list.remove(index);
                    // Ahead of the removed marker, this drops each finish, cancel, ValueWrapper
                    // and MapHolder entry, and each ItemListHolder after releasing its item, while
                    // other entries stay. index is decremented on every removal, so the loop bound
                    // follows the shrinking prefix.
                    int j = 0;
                    while (j < index) {
                        ItemsSource earlier = (ItemsSource) list.get(j);
                        if (!Intrinsics.areEqual(earlier, finish) && !Intrinsics.areEqual(earlier, cancel) && !(earlier instanceof ValueWrapper) && !(earlier instanceof MapHolder)) {
                            if (earlier instanceof ItemListHolder) {
                                receiverBase.release(((ItemListHolder) earlier).item);
                            } else {
                                j++;
                                continue;
                            }
                        }
                        list.remove(j);
                        index--;
                    }
                } else if (Intrinsics.areEqual(current, finish)) {
                    Endpoint packet2 = receiverBase.packet;
                    if (packet2 != null) {
                        packet2.finish();
                    }
                    receiverBase.matrix = null;
                    list.remove(index);
                    // Finishing clears only the earlier finish markers and ValueWrappers, so item
                    // lists, maps and cancel markers stay queued.
                    int j = 0;
                    while (j < index) {
                        ItemsSource earlier = (ItemsSource) list.get(j);
                        if (!Intrinsics.areEqual(earlier, finish) && !(earlier instanceof ValueWrapper)) {
                            j++;
                            continue;
                        }
                        list.remove(j);
                        index--;
                    }
                } else if (current instanceof EndpointPair) {
                    // Suspension from the pair handler propagates the same way it does for flush.
                    Object pairResult = receiverBase.handleEndpointPair(list, index, (EndpointPair) current, collector);
                    return pairResult == CoroutineSingletons.COROUTINE_SUSPENDED ? pairResult : unitValue;
                } else if (current instanceof ItemListHolder) {
                    receiverBase.handleItemList(list, index, (ItemListHolder) current, true);
                    return unitValue;
                } else if (current instanceof MapHolder) {
                    receiverBase.handleMap(list, index, (MapHolder) current);
                    return unitValue;
                } else if (current instanceof MapPairHolder) {
                    MapPairHolder mapPair = (MapPairHolder) current;
                    // With an empty pair map, detector's properties become offset unchanged.
                    // Otherwise a new map receives the pair's properties first and detector's
                    // entries second, and its build result becomes offset.
                    Map inheritedProperties = receiverBase.detector;
                    receiverBase.modifier = mapPair.modifier;
                    Map propertiesMap = mapPair.properties;
                    receiverBase.node = propertiesMap;
                    if (!propertiesMap.isEmpty()) {
                        ChannelMap merged = new ChannelMap();
                        merged.putAll(propertiesMap);
                        merged.putAll(inheritedProperties);
                        inheritedProperties = merged.build();
                    }
                    receiverBase.offset = inheritedProperties;
                    // Removes the applied pair and each older MapPairHolder ahead of it, so only
                    // later pairs remain before refresh runs.
                    list.remove(index);
                    int j = 0;
                    while (j < index) {
                        if (list.get(j) instanceof MapPairHolder) {
                            list.remove(j);
                            index--;
                        } else {
                            j++;
                        }
                    }
                    receiverBase.refresh();
                    return unitValue;
                } else if (current instanceof AbstractEngineBase) {
                    throw null;
                } else if (!(current instanceof ValueWrapper)) {
                    // An entry of any unhandled type goes to the failure helper, and invoke then
                    // returns null.
                    FailureHelper.unexpectedBranch();
                    return null;
                } else {
                    receiverBase.handleValue(list, index, true);
                    return unitValue;
                }
                // Reached only after the skip, cancel and finish branches.
                return unitValue;
            case 1:
                // The dimensions arrive as boxed numbers, and the view model's result is wrapped
                // in a ResultValue.
                int width = ((Number) arg1).intValue();
                int height = ((Number) arg2).intValue();
                Object result = ((ImageBodyReshapeViewModel) this.receiver).resizeSurface_gIAlu_s(width, height);
                return new ResultValue(result);
            case 2:
                ((ImageCollagesViewModel) this.receiver).updateUiGeometry(((Number) arg1).floatValue(), ((Number) arg2).floatValue());
                return unitValue;
            case 3:
                ((ImageCollagesViewModel) this.receiver).swapImages(((Number) arg1).intValue(), ((Number) arg2).intValue());
                return unitValue;
            case 4:
                ((ImageLayersViewModel) this.receiver).reorderLayers(((Number) arg1).intValue(), ((Number) arg2).intValue());
                return unitValue;
            case 5:
                UiMarkupLayer layer = (UiMarkupLayer) arg1;
                float floatValue = ((Number) arg2).floatValue();
                // A null layer throws NullPointerException here, before the view model is called.
                layer.getClass();
                ((ImageLayersViewModel) this.receiver).rotateLayer(layer, floatValue);
                return unitValue;
            case 6:
                SerialDescriptor descriptor = (SerialDescriptor) arg1;
                int elementIndex = ((Number) arg2).intValue();
                descriptor.getClass();
                AbsentFieldDecoder decoder = (AbsentFieldDecoder) this.receiver;
                decoder.getClass();
                boolean z = false;
                // forceNull is true only for a required element whose descriptor is nullable; an
                // optional or non-nullable element gives false. The flag is both stored on the
                // decoder and returned.
                if (!descriptor.isOptional(elementIndex) && descriptor.elementAt(elementIndex).isNullable()) {
                    z = true;
                }
                decoder.forceNull = z;
                return Boolean.valueOf(z);
            case 7:
                AbstractKotlinType subtype = (AbstractKotlinType) arg1;
                AbstractKotlinType supertype = (AbstractKotlinType) arg2;
                subtype.getClass();
                supertype.getClass();
                TypeDepthComparator comparator = (TypeDepthComparator) this.receiver;
                comparator.getClass();
                TypeCheckerProvider.Companion.getClass();
                TypeSubtypeChecker defaultTypeChecker = DefaultTypeChecker.instance;
                // True only for a strict subtype: isSubtype must hold from subtype to supertype
                // and fail in reverse, so two types that are subtypes of each other give false.
                return Boolean.valueOf(defaultTypeChecker.isSubtype(subtype, supertype) && !defaultTypeChecker.isSubtype(supertype, subtype));
            case 8:
                AbstractKotlinType left = (AbstractKotlinType) arg1;
                AbstractKotlinType right = (AbstractKotlinType) arg2;
                left.getClass();
                right.getClass();
                return Boolean.valueOf(((TypeSubtypeChecker) this.receiver).equalTypes(left, right));
            default:
                // Both names are null-checked before the rename is forwarded.
                String oldName = (String) arg1;
                String newName = (String) arg2;
                oldName.getClass();
                newName.getClass();
                ((VideoColorsEngineViewModel) this.receiver).renamePreset(oldName, newName);
                return unitValue;
        }
    }
}
