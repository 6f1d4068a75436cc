/*
 * Converts one metadata type projection, given with its position index, into a ParamSpec that
 * holds a resolved type and a variance. A star projection maps straight to the shared
 * ParamSpec.STAR. Any other projection has its type passed through MetadataConverter.toType, using
 * the stored class loader and type table.
 */
package com.evrimex.colors.oppo.engine;

public final class ProjectionConverter implements BinaryLambda {
    public final ClassLoader engine;
    public final Supplier2 value;
    public final ValueHolder2 canvas;
    public final TypeTable frame;

    public ProjectionConverter(ClassLoader classLoader, TypeTable typeTable, Supplier2 supplier2, ValueHolder2 popper) {
        this.engine = classLoader;
        this.frame = typeTable;
        this.value = supplier2;
        this.canvas = popper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResolvedType invoke;
        int intValue = ((Number) obj).intValue();
        KmTypeProjection kmProjection = (KmTypeProjection) obj2;
        // Dereferences the projection, so a null argument fails here with a NullPointerException.
        kmProjection.getClass();
        if (kmProjection.equals(KmTypeProjection.STAR)) {
            ParamSpec.Companion.getClass();
            return ParamSpec.STAR;
        }
        ModelFilter type = kmProjection.type;
        if (type != null) {
            IndexedFunction function = null;
            // The indexed function is built only when a supplier was given; it pairs the canvas
            // holder with this projection's position index.
            if (this.value != null) {
                function = new IndexedFunction(new HolderFunction(this.canvas, (byte) 7), intValue, (byte) 1);
            }
            invoke = MetadataConverter.toType(type, this.engine, this.frame, true, function);
        } else {
            invoke = null;
        }
        // A missing type or variance leaves null in that slot of the ParamSpec instead of failing.
        VarianceKind varianceKind = kmProjection.variance;
        return new ParamSpec(invoke, varianceKind != null ? MetadataConverter.toVariance(varianceKind) : null);
    }
}
