/*
 * Resolves the INT mapper from the given module's built-ins.
 */
package com.evrimex.colors.oppo.engine;

public final class IntTypeMapper extends SaturationBase {
    public IntTypeMapper(int i) {
        super(i);
    }

    @Override
    public final EstimatorSource createSource(ModuleDescriptor moduleDescriptor) {
        // The getClass calls only force a NullPointerException on a null descriptor or built-ins.
        moduleDescriptor.getClass();
        PacketChecker builtIns = moduleDescriptor.getBuiltIns();
        builtIns.getClass();
        return builtIns.mapperFor(PrimitiveType.INT);
    }
}
