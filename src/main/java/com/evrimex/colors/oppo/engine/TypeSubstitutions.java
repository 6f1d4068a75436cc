/*
 * Holds six shared composable lambdas plus helpers that rebuild types with new arguments or
 * attributes. A type unwraps either to a flexible form (EstimatorBase, with lower and upper
 * bounds) or to a simple OperatorHolder, and every other form reaches ErrorLogger. The flexible
 * form is handled by applying the same change to both bounds. The methods ending in Default first
 * resolve their defaults bitmask, and replaceSimple does the actual rebuilding.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Arrays;
import java.util.List;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TypeSubstitutions {

    /**
     * Each lambda is created once under a fixed key with tracking off, so every caller shares the
     * same instance.
     */
    public static final ComposableLambda screenLambda27 = ComposableLambdaKt.composableLambdaInstance(-1647740259, false, new ScreenLambdas((byte) 27));
    public static final ComposableLambda screenLambda28 = ComposableLambdaKt.composableLambdaInstance(55340697, false, new ScreenLambdas((byte) 28));
    public static final ComposableLambda screenLambda29 = ComposableLambdaKt.composableLambdaInstance(-321376432, false, new ScreenLambdas((byte) 29));
    public static final ComposableLambda panelLambda16 = ComposableLambdaKt.composableLambdaInstance(-1302903292, false, new PanelLambdas((byte) 16));
    public static final ComposableLambda panelLambda17 = ComposableLambdaKt.composableLambdaInstance(76208123, false, new PanelLambdas((byte) 17));
    public static final ComposableLambda panelLambda18 = ComposableLambdaKt.composableLambdaInstance(1610487151, false, new PanelLambdas((byte) 18));

    public static FunctionSymbolHolder replaceDefault(FunctionSymbolHolder type, List list, AnnotationSet annotations, int defaults) {
        // Bit value 2 means annotations was defaulted, so the type's own annotations are used.
        if ((defaults & 2) != 0) {
            annotations = type.getAnnotations();
        }
        // The type comes back unchanged unless a non-empty list differs from its arguments or the
        // annotations differ; an empty list alone never forces a rebuild.
        if (!list.isEmpty() && list != type.arguments() || annotations != type.getAnnotations()) {
            TimeSpanHolder attributes = type.attributes();
            // An empty AnnotationList is replaced with AnnotationDefaults.EMPTY before being
            // merged into the attributes.
            if (annotations instanceof AnnotationList && ((AnnotationList) annotations).isEmpty()) {
                annotations = AnnotationDefaults.EMPTY;
            }
            TimeSpanHolder merged = AttributeMerger.withAnnotations(attributes, annotations);
            MethodRef unwrapped = type.unwrap();
            if (unwrapped instanceof EstimatorBase) {
                EstimatorBase estimatorBase = (EstimatorBase) unwrapped;
                // Both bounds get the same list and the same merged attributes, so the result
                // stays flexible.
                return ArrayUtil.flexibleType(replaceSimple(estimatorBase.lowerBound, list, merged),
                        replaceSimple(estimatorBase.upperBound, list, merged));
            }
            if (unwrapped instanceof OperatorHolder) {
                return replaceSimple((OperatorHolder) unwrapped, list, merged);
            }
            ErrorLogger.throwUnexpected();
            return null;
        }
        return type;
    }

    public static OperatorHolder replaceSimpleDefault(OperatorHolder type, List list, TimeSpanHolder attributes, int defaults) {
        // Bit 1 takes the type's own arguments and bit 2 takes its attributes. With defaults 3
        // both come from the type, so replaceSimple returns the type unchanged only when it has no
        // arguments.
        if ((defaults & 1) != 0) {
            list = type.arguments();
        }
        if ((defaults & 2) != 0) {
            attributes = type.attributes();
        }
        return replaceSimple(type, list, attributes);
    }

    public static final OperatorHolder asSimpleType(FunctionSymbolHolder type) {
        MethodRef unwrapped = type.unwrap();
        OperatorHolder simple = null;
        // Only an unwrapped OperatorHolder is accepted; a flexible type is reported as an error
        // rather than narrowed to one bound.
        if (unwrapped instanceof OperatorHolder) {
            simple = (OperatorHolder) unwrapped;
        }
        OperatorHolder result = simple;
        if (result != null) {
            return result;
        }
        ErrorLogger.throwUnexpectedType(type, "This is should be simple type: ");
        return null;
    }

    public static final OperatorHolder upperIfFlexible(FunctionSymbolHolder type) {
        MethodRef unwrapped = type.unwrap();
        if (unwrapped instanceof EstimatorBase) {
            return ((EstimatorBase) unwrapped).upperBound;
        } else if (unwrapped instanceof OperatorHolder) {
            return (OperatorHolder) unwrapped;
        } else {
            ErrorLogger.throwUnexpected();
            return null;
        }
    }

    public static final OperatorHolder lowerIfFlexible(FunctionSymbolHolder type) {
        MethodRef unwrapped = type.unwrap();
        if (unwrapped instanceof EstimatorBase) {
            return ((EstimatorBase) unwrapped).lowerBound;
        } else if (unwrapped instanceof OperatorHolder) {
            return (OperatorHolder) unwrapped;
        } else {
            ErrorLogger.throwUnexpected();
            return null;
        }
    }

    public static final OperatorHolder replaceSimple(OperatorHolder type, List list, TimeSpanHolder attributes) {
        // The cases go in order. With no arguments and the same attributes, the type itself comes
        // back. With no arguments but new attributes, only the attributes are replaced. Otherwise
        // the type is rebuilt with the new list.
        if (list.isEmpty() && attributes == type.attributes()) {
            return type;
        }
        if (list.isEmpty()) {
            return type.replaceAttributes(attributes);
        }
        if (type instanceof FormattedLabel) {
            FormattedLabel label = (FormattedLabel) type;
            String[] formatParams = label.formatParams;
            // A FormattedLabel is rebuilt as another FormattedLabel with the new list. It keeps
            // its other fields and gets a copy of formatParams, so the two labels share no array.
            return new FormattedLabel(label.constructorRef, label.memberScope, label.errorKind, list, label.markedNullable,
                    Arrays.copyOf(formatParams, formatParams.length));
        }
        return ArrayUtil.simpleType(attributes, type.typeConstructor(), list, type.isMarkedNullable());
    }
}
