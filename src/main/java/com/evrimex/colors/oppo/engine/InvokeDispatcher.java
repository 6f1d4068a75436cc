/*
 * Binds a target object and an int index into a no-argument function; the variant byte, fixed at
 * construction, decides how the index is applied to the target. Variants call a callback or
 * view-model setter with the index, fetch an entry from a list, resolve the index-th type argument
 * of a reflected type, or launch a coroutine that receives the index.
 */
package com.evrimex.colors.oppo.engine;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.List;

import renrevik.ui.image.tools.gradient.GradientViewModel;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class InvokeDispatcher implements Supplier2 {
    public final byte variant;
    public final Object target;
    public final int index;

    public InvokeDispatcher(Object obj, int i, byte b) {
        this.variant = b;
        this.target = obj;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        Object result = null;
        byte variant = this.variant;
        UnitValue unitValue = UnitValue.INSTANCE;
        int index = this.index;
        Object target = this.target;
        switch (variant) {
            case 0:
                ((UnaryFunction) target).invoke(index);
                return unitValue;
            case 1:
                // Resolves the index-th type argument of the type the target supplies: a Class
                // yields its array component type or Object whatever the index, a generic array
                // accepts only index 0, and a parameterized type reads from its argument list.
                TypeHolder typeHolder = (TypeHolder) ((Supplier2) target).invoke();
                TypeArguments typeArguments = new TypeArguments(typeHolder, (byte) 8);
                // The argument list is computed lazily, so only the parameterized branch pays for
                // building it.
                LazyValue argumentsLazy = EngineUtils.lazy(ThreadSafetyMode.PUBLICATION, typeArguments);
                LazySoftValue typeProvider = typeHolder.typeProvider;
                Type type = typeProvider != null ? (Type) typeProvider.invoke() : null;
                if (type instanceof Class) {
                    Class cls = (Class) type;
                    result = cls.isArray() ? cls.getComponentType() : Object.class;
                    result.getClass();
                } else if (type instanceof GenericArrayType) {
                    if (index == 0) {
                        result = ((GenericArrayType) type).getGenericComponentType();
                        result.getClass();
                    } else {
                        TypeErrors.fail(typeHolder, "Array type has been queried for a non-0th argument: ");
                    }
                } else if (type instanceof ParameterizedType) {
                    Object argument = ((List) argumentsLazy.getValue()).get(index);
                    // Wildcards resolve to their lower bound when lowerBoundOf yields one,
                    // otherwise to the upper bound; for ? extends Number the lower-bound array is
                    // empty and the upper bounds are [Number].
                    if (argument instanceof WildcardType) {
                        WildcardType wildcardType = (WildcardType) argument;
                        Type[] lowerBounds = wildcardType.getLowerBounds();
                        lowerBounds.getClass();
                        result = (Type) BoundsUtils.lowerBoundOf(lowerBounds);
                        if (result == null) {
                            Type[] upperBounds = wildcardType.getUpperBounds();
                            upperBounds.getClass();
                            result = (Type) BoundsUtils.upperBoundOf(upperBounds);
                        }
                        result.getClass();
                    } else {
                        result = (Type) argument;
                    }
                } else {
                    TypeErrors.fail(typeHolder, "Non-generic type has been queried for arguments: ");
                }
                return result;
            case 2:
                return (ListEntry) ((List) target).get(index);
            case 3:
                // Unlike case 2, the entry is checked for null before the cast.
                Object item = ((ListHolder) target).items().get(index);
                item.getClass();
                return (ListEntry) item;
            case 4:
                ((GradientViewModel) target).setTileMode_0vamqd0(index);
                return unitValue;
            default:
                DisplaySettingsHolder displaySettingsHolder = (DisplaySettingsHolder) target;
                CoroutineScope taskScope = displaySettingsHolder.buffer;
                // A null scope makes this a no-op; otherwise the callback is launched with the
                // index and invoke returns without waiting for it.
                if (taskScope != null) {
                    BuildersKt.launch(taskScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (new SettingsCallback(displaySettingsHolder, index, null, (byte) 2)));
                }
                return unitValue;
        }
    }
}
