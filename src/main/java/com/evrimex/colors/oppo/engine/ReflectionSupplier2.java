/*
 * Computes a value from a ReflectContainer, choosing the computation by the mode byte given at
 * construction. Mode 1 maps the enum-constant fields of the wrapped Java class by key. Mode 0
 * collects a filtered and mapped sequence of its declared nested classes. Any other mode combines
 * the container's first and second values through SizeMath.holderOf.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.CollectionsKt;

public final class ReflectionSupplier2 implements Supplier2 {
    public final byte mode;
    public final ReflectContainer container;

    public ReflectionSupplier2(ReflectContainer container, byte mode) {
        this.mode = mode;
        this.container = container;
    }

    @Override
    public Object invoke() {
        byte mode = this.mode;
        ReflectContainer container = this.container;
        switch (mode) {

            case 1: {
                // Every member is cast to FieldWrapper, so this mode expects the member list to
                // hold only fields.
                Iterable<RenderCallback> iterable = ((ReflectJavaClass) container.classElement).members();
                Collection<RenderCallback> destination = new ArrayList<RenderCallback>();
                Iterator iterator = iterable.iterator();

                // Keep only the members that are enum constants.
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    RenderCallback it = (RenderCallback) element;
                    if (((FieldWrapper) it).field.isEnumConstant()) {
                        destination.add((RenderCallback) element);
                    }
                }

                // The capacity comes from the count of filtered members and is raised to at least
                // 16; the LinkedHashMap keeps member order, and a repeated key keeps its first
                // position but takes the later value.
                int capacity = CapacityCalculator.mapCapacity(CollectionsKt.collectionSizeOrDefault(destination, 10));
                if (capacity < 16) {
                    capacity = 16;
                }

                Map result = new LinkedHashMap<>(capacity);
                iterator = destination.iterator();

                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    RenderCallback it = (RenderCallback) element;
                    result.put(((ReflectElement) it).key(), element);
                }

                return result;
            }
            case 0: {
                Class[] declaredClasses = ((ReflectJavaClass) container.classElement).clazz.getDeclaredClasses();
                ChannelFlow classes = ArraySequences.asSequence(declaredClasses);
                // Declared classes pass through filterStep, then mapStep, then a FilterLambda
                // built with 17, and ResultUtils.wrap wraps the collected result.
                FilteredIterable3 filtered = new FilteredIterable3(classes, false, WaveletDefaults.filterStep);
                IterableSource mapped = new IterableSource(filtered, WaveletDefaults.mapStep);
                FilterLambda filter = new FilterLambda((byte) 17);
                return ResultUtils.wrap(SequenceTerminal.collect(new FilteredIterable3(mapped, false, filter)));
            }
            default:
                return SizeMath.holderOf(container.getFirst(), (Iterable) container.getSecond());
        }
    }
}
