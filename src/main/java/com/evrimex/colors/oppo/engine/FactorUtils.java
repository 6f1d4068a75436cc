package com.evrimex.colors.oppo.engine;

public abstract class FactorUtils {
    /**
     * A single element folds by applying operation once.
     */
    public static Object foldEntry(TaskContext.Entry element, Object initial, PairFunction operation) {
        operation.getClass();
        return operation.invoke(initial, element);
    }

    public static TaskContext.Entry getEntry(TaskContext.Entry element, TaskContext.EntryKey key) {
        key.getClass();
        if (Equality.areEqual(element.getKey(), key)) {
            return element;
        }
        return null;
    }

    /**
     * DispatcherIo.INSTANCE acts as the empty context: removing this element's own key yields it.
     */
    public static TaskContext minusEntry(TaskContext.Entry element, TaskContext.EntryKey key) {
        key.getClass();
        return Equality.areEqual(element.getKey(), key) ? DispatcherIo.INSTANCE : element;
    }

    public static TaskContext plusContext(TaskContext.Entry element, TaskContext context) {
        context.getClass();
        // Adding the empty context leaves the element unchanged.
        if (context == DispatcherIo.INSTANCE) {
            return element;
        }
        return (TaskContext) context.fold(element, new FoldOperation((byte) 4));
    }
}
