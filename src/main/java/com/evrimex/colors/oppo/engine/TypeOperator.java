/*
 * Base for simple type operators: it adapts MethodRef's makeNullable to a subclass method
 * returning TypeOperator, and builds toString text from the subclass's annotations, head label,
 * arguments and nullability.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker;

/**
 * Subclasses give only their own nullable form, nullability and arguments; toString here renders
 * any of them the same way.
 */
public abstract class TypeOperator extends MethodRef implements SimpleTypeMarker, TypeArgumentListMarker {
    @Override
    public MethodRef makeNullable(boolean z) {
        // Delegating lets subclasses override only makeNullableOperator, while MethodRef callers
        // still reach it.
        return makeNullableOperator(z);
    }

    public abstract TypeOperator makeNullableOperator(boolean z);

    /**
     * The base form ignores the scope and returns this same instance.
     */
    public TypeOperator adaptTo(OffsetScope argumentsNameNormalizer) {
        return this;
    }

    @Override // java.lang.Object
    public String toString() {
        // Output example: annotations in brackets, then head, arguments and nullability, as "[A]
        // List<String>?".
        StringBuilder text = new StringBuilder();
        for (AnnotationEntry annotation : getAnnotations()) {
            // Each annotation gets its own brackets and trailing space, so two give "[A] [B] "
            // before the head.
            text.append("[" + AnnotationRenderers.DEFAULT.renderAnnotation(annotation, null) + "] ");
        }
        text.append(getHeadLabel());
        if (!getArguments().isEmpty()) {
            // Nothing is appended for an empty list, so no "<>" appears; two arguments give
            // "<String, Int>".
            Joiners.joinTo(getArguments(), text, ", ", "<", ">", null, 112);
        }
        if (isNullable()) {
            text.append("?");
        }
        return text.toString();
    }
}
