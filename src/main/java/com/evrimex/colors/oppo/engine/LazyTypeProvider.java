/*
 * Supplier2 whose invoke takes the eraser from holder and builds adjusted TypeArguments from the
 * alias constructor's default type and the Java type's nullability. It then passes the type
 * variable and those arguments to UpperBoundEraser.erase.
 */
package com.evrimex.colors.oppo.engine;

public final class LazyTypeProvider implements Supplier2 {
    public final DeviceIdHolder holder;
    public final TypeVariable2 variable;
    public final TypeArguments arguments;
    public final TypeConstructorSpec constructor;
    public final ReflectedJavaType javaType;

    public LazyTypeProvider(DeviceIdHolder toRadianceMapper, TypeVariable2 typeParameter, TypeArguments typeArguments, TypeConstructorSpec typeAliasCtor, ReflectedJavaType aliasType) {
        this.holder = toRadianceMapper;
        this.variable = typeParameter;
        this.arguments = typeArguments;
        this.constructor = typeAliasCtor;
        this.javaType = aliasType;
    }

    @Override
    public final Object invoke() {
        UpperBoundEraser eraser = (UpperBoundEraser) this.holder.eraser;
        TypeNode type = this.constructor.getDeclaration();
        // A constructor without a declaration leaves aliasType null, and that null is passed on.
        Operator aliasType = type != null ? type.getDefaultType() : null;
        // Two successive copies are made: the first supplies aliasType, and the second supplies
        // javaType's nullability.
        TypeArguments copy = TypeArguments.copy(TypeArguments.copy(this.arguments, null, false, null, aliasType, 31), null, this.javaType.isNullable(), null, null, 59);
        return eraser.erase(this.variable, copy);
    }
}
