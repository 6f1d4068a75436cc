package com.evrimex.colors.oppo.engine;

import android.util.SparseArray;

import java.util.HashMap;

public abstract class PriorityMapping {

    // Hashmap for quick mapping Priority to integer
    public static final HashMap valueByPriority = new HashMap();

    // Sparse array for quick mapping in reverse, from integer to Priority
    public static final SparseArray priorityByValue = new SparseArray();

    static {
        // The valueByPriority map is used as the source of truth
        valueByPriority.put(PriorityLevel.DEFAULT, 0);
        valueByPriority.put(PriorityLevel.VERY_LOW, 1);
        valueByPriority.put(PriorityLevel.HIGHEST, 2);

        // Generate the reverse map based on the above
        for (Object next : PriorityMapping.valueByPriority.keySet()) {
            // The map values are distinct, so each integer maps back to exactly one level. append
            // still works when keys arrive in arbitrary HashMap order.
            PriorityMapping.priorityByValue.append(
                    ((Integer) PriorityMapping.valueByPriority.get(next)), (PriorityLevel) next);
        }
    }

    /**
     * An unknown value is reported and null is returned, so callers must handle null.
     */
    public static PriorityLevel toPriority(int value) {
        PriorityLevel priority = (PriorityLevel) priorityByValue.get(value);
        if (priority == null) {
            ErrorSink.report(Strings.concat(value,
                    "Unknown Priority for value "));
        }

        return priority;
    }

    /**
     * A level missing from the map is reported and falls back to 0, the DEFAULT value.
     */
    public static int toValue(PriorityLevel priority) {
        Integer value = (Integer) valueByPriority.get(priority);
        if (value == null) {
            ErrorReporter4.report(priority, "PriorityMapping is missing known Priority value ");
            value = 0;
        }
        return value;
    }
}
