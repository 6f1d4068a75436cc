/*
 * Constant value whose kind is fixed by the constructor used and selects both its built-in type
 * and its text. The Object constructor sets kind 0 (Boolean type), the double constructor sets 1,
 * and the float constructor sets 2.
 */
package com.evrimex.colors.oppo.engine;

public final class NumericLiteral extends ConstantValue {
    public final byte kind;

    public NumericLiteral(Object obj) {
        super(obj);
        this.kind = (byte) 0;
    }

    public NumericLiteral(float f) {
        super(f);
        this.kind = (byte) 2;
    }

    public NumericLiteral(double d) {
        super(d);
        this.kind = (byte) 1;
    }

    @Override
    public final AbstractKotlinType getType(ModuleContext moduleContext) {
        // Any kind other than 0 or 1 is typed as Float.
        switch (this.kind) {
            case 0:
                moduleContext.getClass();
                PacketChecker builtIns = moduleContext.getBuiltIns();
                builtIns.getClass();
                return builtIns.typeOf(PrimitiveTypeKind.BOOLEAN);
            case 1:
                moduleContext.getClass();
                PacketChecker builtIns2 = moduleContext.getBuiltIns();
                builtIns2.getClass();
                return builtIns2.typeOf(PrimitiveTypeKind.DOUBLE);
            default:
                moduleContext.getClass();
                PacketChecker builtIns3 = moduleContext.getBuiltIns();
                builtIns3.getClass();
                return builtIns3.typeOf(PrimitiveTypeKind.FLOAT);
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                return ((Number) this.value).doubleValue() + ".toDouble()";
            case 2:
                return ((Number) this.value).floatValue() + ".toFloat()";
            default:
                return super.toString();
        }
    }
}
