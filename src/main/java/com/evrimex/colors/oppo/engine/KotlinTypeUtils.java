/*
 * Static helpers over an abstract type model of constructors, arguments and type variables with
 * upper bounds. reachesTarget walks type arguments recursively looking for a given constructor,
 * and hasReachableBound uses it to ask whether a type variable's bounds lead back to the variable
 * itself. collectNodes walks arguments and bounds to gather type variables into a caller-supplied
 * set. In each walk, arguments that are star projections or whose declared parameter is in the
 * optional excluded set are skipped. The other helpers each wrap one operation: picking a
 * representative bound, projecting with variance, merging annotations, and rebuilding a type with
 * its parameters as arguments.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class KotlinTypeUtils
{
    public static final ComposableLambdaImpl sentinel;
    public static VectorAsset cachedVector;
    
    static {
        sentinel = new ComposableLambdaImpl(-1375749526, false, new LambdaBlock((byte) 12));
    }
    
    /**
     * Depth-first search that returns true if this type's constructor equals the target, and
     * otherwise true as soon as any eligible argument's type reaches it. For example, with target
     * Map, List<Map<K, V>> fails at List and then succeeds on its argument. A null set excludes
     * nothing.
     */
    public static final boolean reachesTarget(final AbstractKotlinType abstractKotlinType, final TypeConstructorSpec typeConstructorSpec, final Set set) {
        if (Intrinsics.areEqual(abstractKotlinType.constructorSpec(), typeConstructorSpec)) {
            return true;
        }
        final ClassifierNode classifier = abstractKotlinType.constructorSpec().classifier();
        ParameterizedClassifier parameterizedClassifier;
        if (classifier instanceof ParameterizedClassifier) {
            parameterizedClassifier = (ParameterizedClassifier)classifier;
        }
        else {
            parameterizedClassifier = null;
        }
        List declaredParameters;
        if (parameterizedClassifier != null) {
            declaredParameters = parameterizedClassifier.declaredParameters();
        }
        else {
            declaredParameters = null;
        }
        // Arguments are paired with their positions so each can be matched to the declared
        // parameter at the same index.
        final Iterable indexedArguments = CollectionHelpers.indexed(abstractKotlinType.arguments());
        // Once its own constructor has failed to match, a type with no arguments cannot reach the
        // target.
        if ((Object)indexedArguments instanceof Collection && ((Collection)(Object)indexedArguments).isEmpty()) {
            return false;
        }
        // Any argument that is not a star projection of an excluded parameter may lead to the target
        final IndexedIterator iterator = (IndexedIterator)indexedArguments.iterator();
        while (iterator.source.hasNext()) {
            final IndexedItem indexedItem = (IndexedItem)iterator.next();
            final int index = indexedItem.index;
            final TypeArgument typeArgument = (TypeArgument)indexedItem.value;
            TypeVariable2 typeVariable2;
            if (declaredParameters != null) {
                typeVariable2 = (TypeVariable2)CollectionHelpers.elementAtOrNull(index, declaredParameters);
            }
            else {
                typeVariable2 = null;
            }
            // When the classifier declares no parameter list, set cannot exclude any argument;
            // star projections are never descended into.
            if ((typeVariable2 == null || set == null || !set.contains(typeVariable2)) && !typeArgument.isStar()) {
                final AbstractKotlinType type = typeArgument.getType();
                type.getClass();
                if (reachesTarget(type, typeConstructorSpec, set)) {
                    return true;
                }
            }
        }
        return false;
    }
    
    /**
     * If the type variable's declared variance already equals the requested one, the projection
     * becomes INVARIANT because the declaration already carries it. For example, an out parameter
     * requested as out yields INVARIANT, while an in parameter requested as out keeps out. A null
     * type variable compares as null, so in that case only a null variance becomes INVARIANT.
     */
    public static final SimpleTypeWrapper projectedType(final AbstractKotlinType position, final VarianceMode variance, final TypeVariable2 typeVariable2) {
        position.getClass();
        VarianceMode varianceMode;
        if (((typeVariable2 != null) ? typeVariable2.variance() : null) == variance) {
            varianceMode = VarianceMode.INVARIANT;
        }
        else {
            varianceMode = variance;
        }
        return new SimpleTypeWrapper(position, varianceMode);
    }
    
    /**
     * Fills set with the type variables found in the type. A type variable whose constructor
     * differs from operator's is recorded and not expanded; one that matches operator's
     * constructor is replaced by a walk over its upper bounds. For other types, each argument is
     * walked unless it is a star projection, its declared parameter is in set2, its classifier is
     * already in set, or its constructor equals operator's. The already-in-set check stops repeat
     * visits through arguments.
     */
    public static final void collectNodes(final AbstractKotlinType abstractKotlinType, final Operator operator, final LinkedHashSet set, final Set set2) {
        final ClassifierNode classifier = abstractKotlinType.constructorSpec().classifier();
        if (classifier instanceof TypeVariable2) {
            if (!Intrinsics.areEqual(abstractKotlinType.constructorSpec(), operator.constructorSpec())) {
                set.add(classifier);
                return;
            }
            final Iterator iterator = ((TypeVariable2)classifier).getUpperBounds().iterator();
            while (iterator.hasNext()) {
                final AbstractKotlinType next = (AbstractKotlinType)iterator.next();
                next.getClass();
                collectNodes(next, operator, set, set2);
            }
        }
        else {
            final ClassifierNode classifier2 = abstractKotlinType.constructorSpec().classifier();
            ParameterizedClassifier parameterizedClassifier;
            if (classifier2 instanceof ParameterizedClassifier) {
                parameterizedClassifier = (ParameterizedClassifier)classifier2;
            }
            else {
                parameterizedClassifier = null;
            }
            List declaredParameters;
            if (parameterizedClassifier != null) {
                declaredParameters = parameterizedClassifier.declaredParameters();
            }
            else {
                declaredParameters = null;
            }
            final Iterator arguments = abstractKotlinType.arguments().iterator();
            int n = 0;
            while (arguments.hasNext()) {
                // n is the argument's position, used to find the matching declared parameter; n2
                // advances it after the checks.
                final int n2 = n + 1;
                final TypeArgument typeArgument = (TypeArgument)arguments.next();
                TypeVariable2 typeVariable2;
                if (declaredParameters != null) {
                    typeVariable2 = (TypeVariable2)CollectionHelpers.elementAtOrNull(n, declaredParameters);
                }
                else {
                    typeVariable2 = null;
                }
                if ((typeVariable2 == null || set2 == null || !set2.contains(typeVariable2)) && !typeArgument.isStar() && !CollectionHelpers.containsElement(set, typeArgument.getType().constructorSpec().classifier()) && !Intrinsics.areEqual(typeArgument.getType().constructorSpec(), operator.constructorSpec())) {
                    final AbstractKotlinType type = typeArgument.getType();
                    type.getClass();
                    collectNodes(type, operator, set, set2);
                }
                n = n2;
            }
        }
    }
    
    /**
     * The getClass calls fail fast with NullPointerException on a null type or on null built-ins.
     */
    public static final BuiltInsBase builtIns(final AbstractKotlinType abstractKotlinType) {
        abstractKotlinType.getClass();
        final BuiltInsBase builtIns = abstractKotlinType.constructorSpec().builtIns();
        builtIns.getClass();
        return builtIns;
    }
    
    /**
     * Returns the first upper bound whose classifier is a class other than an interface or
     * annotation class, and otherwise the first bound in declaration order. For example, bounds
     * [Comparable<T>, Number], with Comparable an interface, give Number; bounds [Comparable<T>,
     * Runnable] give Comparable<T>.
     */
    public static final AbstractKotlinType firstBound(final TypeVariable2 typeVariable2) {
        final Collection upperBounds = typeVariable2.getUpperBounds();
        upperBounds.getClass();
        upperBounds.isEmpty();
        final Iterator iterator = ((Iterable)typeVariable2.getUpperBounds()).iterator();
        // Prefer the first bound that is a class rather than an interface or annotation
        AbstractKotlinType abstractKotlinType = null;
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            final ClassifierNode classifier = ((AbstractKotlinType)next).constructorSpec().classifier();
            if (classifier instanceof ClassNode) {
                final ClassNode classNode = (ClassNode)classifier;
                if (classNode.getKind() != ClassNodeKind.INTERFACE && classNode.getKind() != ClassNodeKind.ANNOTATION_CLASS) {
                    abstractKotlinType = (AbstractKotlinType)next;
                    break;
                }
            }
        }
        if (abstractKotlinType == null) {
            final List upperBounds2 = typeVariable2.getUpperBounds();
            upperBounds2.getClass();
            final Object firstElement = CollectionHelpers.firstElement(upperBounds2);
            firstElement.getClass();
            return (AbstractKotlinType)firstElement;
        }
        return abstractKotlinType;
    }
    
    /**
     * True when some upper bound reaches the variable's own default type constructor, as in T :
     * Comparable<T>. With a null typeConstructorSpec any such bound answers true; otherwise the
     * bound's own constructor must also equal typeConstructorSpec. A variable with no bounds gives
     * false.
     */
    public static final boolean hasReachableBound(final TypeVariable2 typeVariable2, final TypeConstructorSpec typeConstructorSpec, final Set set) {
        typeVariable2.getClass();
        final List upperBounds = typeVariable2.getUpperBounds();
        upperBounds.getClass();
        if (upperBounds.isEmpty()) {
            return false;
        }
        for (final Object bound : upperBounds) {
            final AbstractKotlinType abstractKotlinType = (AbstractKotlinType)bound;
            abstractKotlinType.getClass();
            if (reachesTarget(abstractKotlinType, typeVariable2.defaultType().constructorSpec(), set)) {
                if (typeConstructorSpec == null) {
                    return true;
                }
                if (Intrinsics.areEqual(abstractKotlinType.constructorSpec(), typeConstructorSpec)) {
                    return true;
                }
            }
        }
        return false;
    }
    
    /**
     * Both types are checked for null before the call is delegated to the shared matcher
     * TypeUtilsKtHelper.DEFAULT.
     */
    public static final boolean areEqual(final AbstractKotlinType abstractKotlinType, final AbstractKotlinType abstractKotlinType2) {
        abstractKotlinType.getClass();
        abstractKotlinType2.getClass();
        return TypeUtilsKtHelper.DEFAULT.matches(abstractKotlinType, abstractKotlinType2);
    }
    
    /**
     * Delegates to TypeAdjuster.adjust with the flag true and rejects a null result with
     * NullPointerException.
     */
    public static final MethodRef typeConstructor(final AbstractKotlinType abstractKotlinType) {
        abstractKotlinType.getClass();
        final MethodRef methodRef = TypeAdjuster.adjust(abstractKotlinType, true);
        methodRef.getClass();
        return methodRef;
    }
    
    /**
     * Returns the same instance when neither the type nor the group has annotations, so nothing is
     * rebuilt. Otherwise the group is merged into the type's attributes and set on its unwrapped
     * form.
     */
    public static final AbstractKotlinType withAnnotations(final AbstractKotlinType abstractKotlinType, final AnnotationGroup annotationGroup) {
        if (abstractKotlinType.getAnnotations().isEmpty() && annotationGroup.isEmpty()) {
            return abstractKotlinType;
        }
        return abstractKotlinType.unwrapped().replaceAttributes(RadianceUtils.merge(abstractKotlinType.attributes(), annotationGroup));
    }
    
    /**
     * Rebuilds the unwrapped type so that each constructor with parameters and a classifier gets
     * one SimpleTypeWrapper per parameter as its arguments. A CapturedTypeHolder has both of its
     * types rebuilt this way and recombined by TypePairFactory.combine. A plain Operator is
     * rebuilt once, or kept as is when it has no parameters or no classifier. Any other unwrapped
     * kind goes to Failures.unreachable. The result is passed with the original unwrapped type to
     * TypeRewrap.preserveWrapper.
     */
    public static final MethodRef approximate(final AbstractKotlinType abstractKotlinType) {
        abstractKotlinType.getClass();
        final MethodRef unwrapped = abstractKotlinType.unwrapped();
        MethodRef result;
        if (unwrapped instanceof CapturedTypeHolder) {
            final CapturedTypeHolder capturedTypeHolder = (CapturedTypeHolder)unwrapped;
            Operator firstType = capturedTypeHolder.firstType;
            if (!firstType.constructorSpec().getParameters().isEmpty() && firstType.constructorSpec().classifier() != null) {
                final Iterable parameters = firstType.constructorSpec().getParameters();
                parameters.getClass();
                final ArrayList<SimpleTypeWrapper> list = new ArrayList<SimpleTypeWrapper>(SizeHelpers.sizeOrDefault(parameters, 10));
                for (final Object parameter : parameters) {
                    list.add(new SimpleTypeWrapper((TypeVariable2)parameter));
                }
                firstType = TypeReplacer.replaceArguments(firstType, (List)list, null, 2);
            }
            Operator secondType = capturedTypeHolder.secondType;
            if (!secondType.constructorSpec().getParameters().isEmpty() && secondType.constructorSpec().classifier() != null) {
                final Iterable parameters2 = secondType.constructorSpec().getParameters();
                parameters2.getClass();
                final ArrayList<SimpleTypeWrapper> list2 = new ArrayList<SimpleTypeWrapper>(SizeHelpers.sizeOrDefault(parameters2, 10));
                for (final Object parameter : parameters2) {
                    list2.add(new SimpleTypeWrapper((TypeVariable2)parameter));
                }
                secondType = TypeReplacer.replaceArguments(secondType, (List)list2, null, 2);
            }
            result = TypePairFactory.combine(firstType, secondType);
        }
        else {
            if (!(unwrapped instanceof Operator)) {
                Failures.unreachable();
                return null;
            }
            final Operator operator = (Operator)unwrapped;
            result = operator;
            if (!operator.constructorSpec().getParameters().isEmpty() && operator.constructorSpec().classifier() != null) {
                final Iterable parameters3 = operator.constructorSpec().getParameters();
                parameters3.getClass();
                final ArrayList<SimpleTypeWrapper> list3 = new ArrayList<SimpleTypeWrapper>(SizeHelpers.sizeOrDefault(parameters3, 10));
                for (final Object parameter : parameters3) {
                    list3.add(new SimpleTypeWrapper((TypeVariable2)parameter));
                }
                result = TypeReplacer.replaceArguments(operator, (List)list3, null, 2);
            }
        }
        return TypeRewrap.preserveWrapper(result, unwrapped);
    }
}
