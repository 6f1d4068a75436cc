/*
 * Implements one UnaryFunction whose behaviour is picked by a kind byte fixed at construction.
 * Most kinds read the argument as an index, fetch that element from the target collection and pass
 * it to the function held in source. A few kinds also pass the index, one merges two Lookups, and
 * one finishes an export callback and removes a file. The pairing of source type, target type and
 * kind must match, or the casts in invoke fail.
 */
package com.evrimex.colors.oppo.engine;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import kotlin.enums.EnumEntries;

public final class ItemCollector implements UnaryFunction {
    /**
     * Values 0 to 16 have their own case; any other value uses the default, which treats source as
     * a SwitchFunction and target as a List.
     */
    public final byte kind;
    /**
     * The callee: a SizeFilter, ConversionDispatcher, DispatchFunction5, Merger, SwitchMapper,
     * SwitchFunction, LambdaSwitchFunction or ExportCallback3, depending on kind.
     */
    public final Object source;
    /**
     * The data side: a List, ArrayList or EnumEntries to index into, a Lookup to merge into, or a
     * File to remove.
     */
    public final Object target;

    public ItemCollector(Object source, Object target, byte kind) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                // arg must be a Number. For example, arg 2 fetches element 2, and an index outside
                // the list throws IndexOutOfBoundsException from get.
                int index = ((Number) arg).intValue();
                return ((SizeFilter) this.source).invoke(((List) this.target).get(index));
            case 1:
                int index2 = ((Number) arg).intValue();
                return ((SizeFilter) this.source).invoke(((ArrayList) this.target).get(index2));
            case 2:
                int index3 = ((Number) arg).intValue();
                return ((SizeFilter) this.source).invoke(((List) this.target).get(index3));
            case 3:
                int index4 = ((Number) arg).intValue();
                return ((SizeFilter) this.source).invoke(((List) this.target).get(index4));
            case 4:
                int index5 = ((Number) arg).intValue();
                return ((ConversionDispatcher) this.source).invoke(((List) this.target).get(index5));
            case 5:
                Lookup lookup = (Lookup) arg;
                // Null check on the incoming Lookup before it is merged with the stored one.
                lookup.getClass();
                ((Merger) this.source).merge((Lookup) this.target, lookup);
                return UnitValue.INSTANCE;
            case 6:
                int index6 = ((Number) arg).intValue();
                // This callee takes the position as well as the element, so both are passed.
                return ((DispatchFunction5) this.source).invoke(index6, ((List) this.target).get(index6));
            case 7:
                int index7 = ((Number) arg).intValue();
                // EnumEntries is a List of enum constants, so this indexes the constants in
                // declaration order.
                return ((ConversionDispatcher) this.source).invoke(((EnumEntries) this.target).get(index7));
            case 8:
                int index8 = ((Number) arg).intValue();
                return ((ConversionDispatcher) this.source).invoke(((List) this.target).get(index8));
            case 9:
                int index9 = ((Number) arg).intValue();
                return ((ConversionDispatcher) this.source).invoke(((List) this.target).get(index9));
            case 10:
                int index10 = ((Number) arg).intValue();
                return ((DispatchFunction5) this.source).invoke(index10, ((List) this.target).get(index10));
            case 11:
                int index11 = ((Number) arg).intValue();
                return ((LambdaSwitchFunction) this.source).invoke(((List) this.target).get(index11));
            case 12:
                int index12 = ((Number) arg).intValue();
                return ((DispatchFunction5) this.source).invoke(index12, ((List) this.target).get(index12));
            case 13:
                int index13 = ((Number) arg).intValue();
                return ((DispatchFunction5) this.source).invoke(index13, ((List) this.target).get(index13));
            case 14:
                int index14 = ((Number) arg).intValue();
                return ((SwitchMapper) this.source).invoke(((List) this.target).get(index14));
            case 15:
                int index15 = ((Number) arg).intValue();
                return ((SwitchFunction) this.source).invoke(((List) this.target).get(index15));
            case 16:
                Throwable error = (Throwable) arg;
                ((ExportCallback3) this.source).finish();
                File file = (File) this.target;
                // Unit is returned whether or not the file existed.
                if (file.exists()) {
                    file.delete();
                    return UnitValue.INSTANCE;
                }
                return UnitValue.INSTANCE;
            default:
                int index16 = ((Number) arg).intValue();
                return ((SwitchFunction) this.source).invoke(((List) this.target).get(index16));
        }
    }
}
