/*
 * Declares static Key3 constants built once when the class loads, each binding an owner constant,
 * a default or element type, a number and a ValueType with its Java class. Scalar keys pass 0 or
 * false with a null type, and message keys pass the same message constant twice. Keys that share
 * an owner carry distinct numbers, e.g. ClassDescriptor.SOLVER uses 101 to 104.
 */
package com.evrimex.colors.oppo.engine;

public abstract class ConfigKeys {

    public static final Key3 messageFilterKey = ObjectFieldBase.create(AttenuationRecord.INDEX, MessageFilter.FILTER, MessageFilter.FILTER, 100, ValueType.MESSAGE, MessageFilter.class);
    public static final Key3 processorMessageKey = ObjectFieldBase.create(AttenuateMessage.PROCESSOR, MessageFilter.FILTER, MessageFilter.FILTER, 100, ValueType.MESSAGE, MessageFilter.class);
    public static final Key3 processorIntKey = ObjectFieldBase.create(AttenuateMessage.PROCESSOR, 0, null, 101, ValueType.INT32, Integer.class);
    public static final Key3 scopeHolderKey = ObjectFieldBase.create(AttenuationSpec.SCOPE, FilterSettings2.HOLDER, FilterSettings2.HOLDER, 100, ValueType.MESSAGE, FilterSettings2.class);
    public static final Key3 scopeIntKey = ObjectFieldBase.create(AttenuationSpec.SCOPE, 0, null, 101, ValueType.INT32, Integer.class);
    public static final Key3 patchFlagKey = ObjectFieldBase.create(FilterMessage.PATCH, false, null, 101, ValueType.BOOL, Boolean.class);
    public static final Key3 solverIntKey = ObjectFieldBase.create(ClassDescriptor.SOLVER, 0, null, 101, ValueType.INT32, Integer.class);
    /**
     * createArray takes no default value, and the list elements are AttenuationSpec messages.
     */
    public static final Key3 solverScopeListKey = ObjectFieldBase.createArray(ClassDescriptor.SOLVER, AttenuationSpec.SCOPE, 102, ValueType.MESSAGE, AttenuationSpec.class);
    public static final Key3 solverCountKey = ObjectFieldBase.create(ClassDescriptor.SOLVER, 0, null, 103, ValueType.INT32, Integer.class);
    public static final Key3 solverOffsetKey = ObjectFieldBase.create(ClassDescriptor.SOLVER, 0, null, 104, ValueType.INT32, Integer.class);
    /**
     * The FrameGroupMessage.INDEX keys follow the SOLVER layout at 101 and 102.
     */
    public static final Key3 indexIntKey = ObjectFieldBase.create(FrameGroupMessage.INDEX, 0, null, 101, ValueType.INT32, Integer.class);
    public static final Key3 indexScopeListKey = ObjectFieldBase.createArray(FrameGroupMessage.INDEX, AttenuationSpec.SCOPE, 102, ValueType.MESSAGE, AttenuationSpec.class);

}
