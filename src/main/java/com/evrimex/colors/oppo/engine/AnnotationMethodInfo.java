/*
 * Describes one element of an annotation type, given as a reflected Method, as a value parameter
 * with a stage, a position and a type. The element is optional exactly when it declares a default
 * value. It counts as a value array only when it is named "value" and returns an array. Its type
 * is built once per instance, on first request, by a lazily evaluated TypeProvider.
 */
package com.evrimex.colors.oppo.engine;

import java.lang.reflect.Method;
import java.util.List;

public final class AnnotationMethodInfo extends AnnotationBase {
    public final QueryStageHolder stage;
    public final Method method;
    public final int index;
    /**
     * Created in publication mode; getType casts whatever value the provider yields to CallSpec.
     */
    public final LazyValue typeLazy;

    public AnnotationMethodInfo(QueryStageHolder stageHolder, Method method, int index) {
        super();
        this.stage = stageHolder;
        this.method = method;
        this.index = index;
        TypeProvider typeProvider = new TypeProvider(this, (byte) 23);
        this.typeLazy = EngineUtils.synthesizeLazy(ThreadSafetyMode.PUBLICATION, typeProvider);
    }

    @Override
    public final QueryStage getStage() {
        return this.stage;
    }

    @Override
    public final boolean isOptional() {
        return this.hasDefaultValue();
    }

    @Override
    public final boolean isValueArray() {
        // For example, String[] value() gives true, while String[] names() or String value() gives
        // false.
        return this.getName().equals("value") && this.method.getReturnType().isArray();
    }

    @Override
    public final boolean hasDefaultValue() {
        // Method.getDefaultValue returns null when the element declares no default, so isOptional
        // is false for such elements.
        return this.method.getDefaultValue() != null;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final ParameterKind2 getKind() {
        return ParameterKind2.VALUE;
    }

    @Override
    public final String getName() {
        String name = this.method.getName();
        name.getClass(); // implicit null check
        return name;
    }

    @Override
    public final CallSpec getType() {
        return (CallSpec) this.typeLazy.getValue();
    }

    @Override
    public final List getAnnotations() {
        throw null;
    }
}
