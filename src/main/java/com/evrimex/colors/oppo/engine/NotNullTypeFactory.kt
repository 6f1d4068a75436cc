/*
 * Turns a type into a NotNullTypeWrapper around its non-nullable simple form, or returns null when
 * the conversion does not apply. A type that is already a wrapper is returned unchanged. Otherwise
 * only types declared by a TypeVariable2 or implementing NamedHolder qualify, and they must pass a
 * nullability check. The factory argument is never read.
 */
package com.evrimex.colors.oppo.engine

class NotNullTypeFactory {

    companion object {

        @JvmStatic
        fun makeNotNull(factory: NotNullTypeFactory, type: MethodRef, strict: Boolean): NotNullTypeWrapper? {
            if (type is NotNullTypeWrapper) {
                return type
            }
            type.getConstructor()
            val applicable: Boolean
            if (type.getConstructor().getDeclaration() !is TypeVariable2 && type !is NamedHolder) {
                applicable = false
            } else {
                val kernel = type.getConstructor().getDeclaration() as? KernelNode
                // 未初始化的声明直接视为可处理
                applicable = if (kernel == null || kernel.initialized) {
                    // In strict mode a type-variable type qualifies only when isNullableType
                    // holds. Otherwise the type qualifies when InvertIcon.check returns false for
                    // a fresh checker state.
                    if (strict && type.getConstructor().getDeclaration() is TypeVariable2) {
                        NullabilityChecks.isNullableType(type)
                    } else {
                        !InvertIcon.check(
                            TypeRigidifier.context.newTypeCheckerState(false, true),
                            TypeUtilsHelper.toSimpleType(type),
                            FlexibleBoundMode.INSTANCE
                        )
                    }
                } else {
                    true
                }
            }
            if (!applicable) return null
            // For captured types, both sides' constructors go through checkEqual before wrapping.
            if (type is CapturedTypeHolder) {
                EqualityHelper.checkEqual(type.firstType.getConstructor(), type.secondType.getConstructor())
            }
            val simpleType = TypeUtilsHelper.toSimpleType(type).withNullability(false)
            return NotNullTypeWrapper(simpleType, strict)
        }
    }
}
