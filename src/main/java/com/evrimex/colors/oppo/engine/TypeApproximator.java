/*
 * Walks Kotlin type markers through a classic type-system context, both to find the type variable
 * behind a type and to expand a type into its underlying form. approximateType resolves a type's
 * lower bound, and when that names no type variable it may recurse into the type's first argument.
 * approximateArray expands a type variable through its upper bound, or substitutes a type's
 * arguments into the type declared by its descriptor's scope and then expands the result. It
 * records visited constructors in a set supplied by the caller. approximateBinder applies a found
 * bound back onto a type and is used by that substitution step.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.collections.CollectionsKt;

public abstract class TypeApproximator {

    public static final ComposableLambdaImpl lookupUnit;

    public static final ComposableLambdaImpl nodeUnit;

    static {
        // Each static lambda wraps a lambda object with a fixed byte id under a constant
        // composition key, and the false argument marks it as untracked.
        LookupLambda lookup = new LookupLambda((byte) 15);
        lookupUnit = new ComposableLambdaImpl(-313837199, false, lookup);

        NodeLambda node = new NodeLambda((byte) 6);
        nodeUnit = new ComposableLambdaImpl(-1627244659, false, node);
    }


    public static EffectSettings effectSettings;

    /**
     * Returns the type variable behind a type, or null when none is found or the type cannot be
     * handled.
     */
    public static final TypeParameterMarker approximateType(KotlinTypeMarker type) {
        // The lower bound comes first from findCodec, then from the texture of a captured type.
        // The last attempt repeats findCodec and throws NullPointerException if that still yields
        // null.
        Operator lower = ClassicTypeOps.findCodec(type);
        if (lower == null) {
            CapturedTypeHolder capturedType = ClassicTypeOps.findChannel(type);
            lower = capturedType != null ? ClassicTypeOps.findTexture(capturedType) : null;
            if (lower == null) {
                lower = ClassicTypeOps.findCodec(type);
                lower.getClass();
            }
        }
        // A type variable found through the lower bound's binder is the answer and ends the
        // search.
        TypeVariable2 result = ClassicTypeOps.findMatrix(ClassicTypeOps.binderOf(lower));
        if (result != null) {
            return result;
        }
        boolean graphMode = false;
        // Only AbstractKotlinType instances can be checked. Anything else is reported as
        // unhandled, graphMode stays false, and the method returns null.
        if (type instanceof AbstractKotlinType) {
            graphMode = PacketChecker.check((AbstractKotlinType) type);
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append("ClassicTypeSystemContext couldn't handle: ")
                    .append(type).append(", ");
            Class<?> cls = type.getClass();
            ErrorReporter.reportUnhandled(ArrayAllocation.appendClassName(ClassRegistry2.factory, cls, builder));
        }
        if (graphMode) {
            // For a checked type, the search moves to the first type argument. A star projection
            // gives null, and a non-TypeArgument is reported and gives null. Any other argument
            // has its type searched recursively.
            TypeArgumentMarker firstArg = (TypeArgumentMarker) CollectionOps.first(ClassicTypeOps.argumentsOf(type));
            MethodRef argType;

            if (ClassicTypeOps.isStarProjection(firstArg)) {
                argType = null;
            } else {
                if (!(firstArg instanceof TypeArgument)) {
                    StringBuilder builder = new StringBuilder();
                    builder.append("ClassicTypeSystemContext couldn't handle: ")
                            .append(firstArg).append(", ");
                    Class<?> cls = firstArg.getClass();
                    ErrorReporter.reportUnhandled(ArrayAllocation.appendClassName(ClassRegistry2.factory, cls, builder));
                    return null;
                }
                argType = ((TypeArgument) firstArg).getType().getMethodRef();
            }

            if (argType != null) {
                return approximateType((KotlinTypeMarker) argType);
            }

            return null;
        }
        return null;
    }

    /**
     * Expands a type into its underlying form. It returns null when a constructor repeats or any
     * expansion step fails, so the same visited set must be shared across the whole recursion.
     */
    public static final KotlinTypeMarker approximateArray(KotlinTypeMarker basePlacer, HashSet visited) {
        TypeSystemContext2 context = TypeSystemContext2.instance;
        TypeConstructorMarker ctor = context.typeConstructor(basePlacer);
        // Each type constructor is expanded only once, which stops recursive types from looping.
        if (!visited.add(ctor)) {
            return null;
        }
        // When the constructor maps to a type variable, the variable's upper bound is expanded
        // instead, and a null expansion comes back as null.
        TypeVariable2 capturedType = ClassicTypeOps.findMatrix(ctor);

        if (capturedType != null) {
            AbstractKotlinType upperBound = ClassicTypeOps.indexOf(capturedType);

            KotlinTypeMarker type = approximateArray(upperBound, visited);

            if (type == null) {
                return null;
            }
            // typeParam is true when the upper bound's constructor passes isNullableType, or when
            // the bound itself passes isSolver.
            boolean typeParam = ClassicTypeOps.isNullableType(context.typeConstructor(upperBound))
                    || upperBound instanceof SimpleTypeMarker && ClassicTypeOps.isSolver((SimpleTypeMarker) upperBound);

            // The base's nullability is applied again here. A solver result for a shader base with
            // typeParam set gives the nullable upper bound. A non-shader result for a scalar base
            // is made nullable.
            if (type instanceof SimpleTypeMarker && ClassicTypeOps.isSolver((SimpleTypeMarker) type)
                    && ClassicTypeOps.isShader(basePlacer) && typeParam) {
                return context.toNullable(upperBound);
            }
            if (!ClassicTypeOps.isShader(type) && ClassicTypeOps.isScalar(basePlacer)) {
                return context.toNullable(type);
            }

            return type;
        }
        // Otherwise, for a constructor that passes isNullableType, each parameter is mapped to its
        // argument's type. That mapping is then applied to the type declared in the descriptor's
        // scope.
        if (ClassicTypeOps.isNullableType(ctor)) {
            List parameters = ClassicTypeOps.parametersOf(context.typeConstructor(basePlacer));
            Iterable arguments = ClassicTypeOps.argumentsOf(basePlacer);
            ArrayList argumentTypes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arguments, 10));
            int index = 0;

            for (Object argument : arguments) {
                int nextIndex = index + 1;
                if (index < 0) {
                    IndexGuards.throwIndexOverflow();
                    throw null;
                }
                AbstractKotlinType argumentType = ClassicTypeOps.kernelOf(context, (TypeArgumentMarker) argument);
                // An argument with no kernel type is replaced by the bound of the parameter at the
                // same position. This keeps one entry per argument, in order.
                if (argumentType == null) {
                    argumentType = ClassicTypeOps.indexOf((TypeParameterMarker) parameters.get(index));
                }
                argumentTypes.add(argumentType);
                index = nextIndex;
            }
            ArrayList parameterConstructors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parameters, 10));
            Iterator iterator = parameters.iterator();
            while (iterator.hasNext()) {
                parameterConstructors.add(ClassicTypeOps.lookupOf((TypeParameterMarker) iterator.next()));
            }
            // Parameter constructors are paired with argument types by position to build the map.
            Map substitutor = MapUtils.toMap(CollectionOps.zip(parameterConstructors, argumentTypes));

            ArrayList projections = new ArrayList<>(substitutor.size());
            for (Map.Entry entry : (Set<Map.Entry>) substitutor.entrySet()) {
                TypeConstructorMarker key = (TypeConstructorMarker) entry.getKey();
                KotlinTypeMarker value = (KotlinTypeMarker) entry.getValue();
                TypeConstructorSpec constructorSpec = (TypeConstructorSpec) key;
                AbstractKotlinType valueType = (AbstractKotlinType) value;
                // Each mapped type is wrapped as a type argument and keyed by its constructor. The
                // resulting map goes, with id 1, into a LookupFilter2 that backs the projection
                // builder.
                SimpleTypeWrapper typeArgument = new SimpleTypeWrapper(valueType);
                projections.add(new AnyPair(constructorSpec, typeArgument));
            }
            Map substitution = MapUtils.toMap(projections);
            IntersectionTypeBuilder emptyBuilder = IntersectionTypeBuilder.empty;
            ColorMapper.Companion.getClass();
            LookupFilter2 sub = new LookupFilter2(substitution, (byte) 1);
            IntersectionTypeBuilder projection = new IntersectionTypeBuilder(sub);

            basePlacer.getClass();

            Operator bound;
            // The bound is the declared type of the descriptor's scope. It is null when the
            // descriptor or the scope is of another kind, and a base that is not an
            // AbstractKotlinType is reported and also gives null.
            if (basePlacer instanceof AbstractKotlinType) {
                AbstractKotlinType type = (AbstractKotlinType) basePlacer;
                int typeFlag = TypeSystemConstants.flag;
                NodeBounds nodeBounds = type.host().descriptor();
                ScopedDescriptor descriptor = nodeBounds instanceof ScopedDescriptor ? (ScopedDescriptor) nodeBounds : null;
                if (descriptor != null) {
                    int nodeFlag = NodeConstants.flag;
                    EmptyEngineBase2 scope = descriptor.scope();
                    DeclarationScope declarationScope = scope instanceof DeclarationScope ? (DeclarationScope) scope : null;
                    if (declarationScope != null) {
                        bound = (Operator) declarationScope.declaredType;
                    } else {
                        bound = null;
                    }
                } else {
                    bound = null;
                }
            } else {
                StringBuilder builder = new StringBuilder();
                builder.append("ClassicTypeSystemContext couldn't handle: ")
                        .append(basePlacer).append(", ");
                Class<?> cls = basePlacer.getClass();
                ErrorReporter.reportUnhandled(ArrayAllocation.appendClassName(ClassRegistry2.factory, cls, builder));
                bound = null;
            }

            KotlinTypeMarker substituted;
            if (bound == null) {
                substituted = null;
            } else {
                // If no type variable stands behind the bound, the projection is applied to the
                // bound directly. Otherwise it is applied to that variable's bound, and the result
                // goes through approximateBinder.
                TypeParameterMarker parameter = approximateType(bound);
                if (parameter == null) {
                    substituted = ClassicTypeOps.weightOf(projection, bound);
                } else {
                    substituted = approximateBinder(bound,
                            ClassicTypeOps.weightOf(projection, ClassicTypeOps.indexOf(parameter)));
                }
            }
            if (substituted == null) {
                return null;
            }

            // The substituted type is expanded again with the same visited set, so a chain of
            // expansions stops once a constructor repeats.
            KotlinTypeMarker expanded = approximateArray(substituted, visited);

            if (expanded == null) {
                return null;
            }
            // A shader base gets extra handling. An expansion that is neither shader nor solver is
            // made nullable; when the expansion is shader or solver, the original base is returned
            // unchanged.
            if (!ClassicTypeOps.isShader(basePlacer)) {
                return expanded;
            }
            if (!ClassicTypeOps.isShader(expanded) && (!(expanded instanceof SimpleTypeMarker)
                    || !ClassicTypeOps.isSolver((SimpleTypeMarker) expanded))) {
                basePlacer = context.toNullable(expanded);
            }
        }

        // This is also reached when the constructor neither maps to a type variable nor passes
        // isNullableType, and then the input comes back as it was.
        return basePlacer;
    }

    /**
     * Applies the bound found for a type variable back onto base, matching base's nullability. It
     * returns normally only from that branch, and every other path ends in failUnsupported or an
     * exception.
     */
    public static final KotlinTypeMarker approximateBinder(final KotlinTypeMarker base, KotlinTypeMarker bound) {
        Operator lower = ClassicTypeOps.findCodec(base);
        if (lower == null) {
            CapturedTypeHolder capturedType = ClassicTypeOps.findChannel(base);
            lower = capturedType != null ? ClassicTypeOps.findTexture(capturedType) : null;
            if (lower == null) {
                lower = ClassicTypeOps.findCodec(base);
                lower.getClass();
            }
        }
        TypeVariable2 typeVariable = ClassicTypeOps.findMatrix(ClassicTypeOps.binderOf(lower));
        TypeSystemContext2 context = TypeSystemContext2.instance;
        if (typeVariable != null) {
            return ClassicTypeOps.isShader(base) ? context.toNullable(bound) : bound;
        }

        TypeArgumentMarker argument = (TypeArgumentMarker) CollectionOps.first(ClassicTypeOps.argumentsOf(base));
        TypeVariance variance = ClassicTypeOps.varianceOf(argument);
        // A first argument with IN variance is rejected. The throw null raises
        // NullPointerException if failUnsupported returns.
        switch (variance) {
            case IN:
                context.failUnsupported();
                throw null;
            default:
                MethodRef argType = ClassicTypeOps.kernelOf(context, argument);
                argType.getClass();
                // Any other variance recurses into the argument's kernel type, which must be
                // non-null. The recursion's result must also be non-null before the final
                // rejection.
                KotlinTypeMarker expanded = approximateBinder(argType, bound);
                expanded.getClass();

                if (expanded instanceof AbstractKotlinType) {
                    context.failUnsupported();
                    throw null;
                }
                // A result that is not an AbstractKotlinType ends in an IllegalArgumentException
                // whose message names the context and its class.
                StringBuilder builder = new StringBuilder();
                builder.append("ClassicTypeSystemContext couldn't handle: ")
                        .append(context).append(", ");
                Class<?> contextClass = context.getClass();
                String msg = ArrayAllocation.appendClassName(ClassRegistry2.factory, contextClass, builder);
                throw new IllegalArgumentException(msg.toString());
        }
    }
}
