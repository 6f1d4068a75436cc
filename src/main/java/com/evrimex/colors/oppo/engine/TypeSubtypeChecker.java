/*
 * Compares two AbstractKotlinType values by converting each to an UnwrappedType marker and passing
 * both to TypeCheckerEngine along with a TypeCheckerState built per call from the shared root.
 * areEqual asks for type equality. areEqualWithCallback builds its state with the first flag set
 * to true and gives a subtype answer, trying cheaper routes first.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext;

public final class TypeSubtypeChecker implements TypeChecker {

    public final TypeRoot    root       = TypeRoot.ROOT;
    public final TypeDispatcher dispatcher = new TypeDispatcher( TypeDispatcher.DEFAULT);

    public final boolean areEqual(AbstractKotlinType subtype, AbstractKotlinType supertype) {
        TypeCheckerState typeCheckerState = TypeCheckerFactory.create(false, false, null, this.root, 6);
        UnwrappedType subTypeTypeMarker = subtype.toTypeMarker();
        UnwrappedType superTypeTypeMarker = supertype.toTypeMarker();

        return TypeCheckerEngine.equalTypes(typeCheckerState, subTypeTypeMarker, superTypeTypeMarker);
    }

    public final boolean areEqualWithCallback(AbstractKotlinType subtype, AbstractKotlinType supertype) {
        Boolean bl = null;
        // Differs from areEqual's state only in the first flag.
        TypeCheckerState typeCheckerState = TypeCheckerFactory.create(true, false, null, this.root, 6);

        TypeSystemContext typeSystemContext = typeCheckerState.context;
        UnwrappedType subTypeTypeMarker = subtype.toTypeMarker();
        UnwrappedType superTypeTypeMarker = supertype.toTypeMarker();

        // Reference identity of the two markers returns true at once.
        if (subTypeTypeMarker == superTypeTypeMarker) {
            return true;
        }
        BinaryLambda<KotlinTypeMarker, KotlinTypeMarker, Boolean> subtypingCallback = typeSystemContext.getCustomSubtypingCallback();
        if (subtypingCallback != null) {
            bl = (Boolean) subtypingCallback.invoke(subTypeTypeMarker, superTypeTypeMarker);
        }

        // A non-null callback answer is final, whether true or false; a null answer, or no
        // callback at all, falls through to the full subtype check.
        if (bl != null) {
            return bl;
        }
        return TypeCheckerEngine.INSTANCE.completeIsSubtypeOf(typeCheckerState, typeSystemContext, subTypeTypeMarker, superTypeTypeMarker);
    }

}
