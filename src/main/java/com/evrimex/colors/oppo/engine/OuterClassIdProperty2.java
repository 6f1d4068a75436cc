/*
 * Kotlin property reference to outerClassId on ClassDescriptorHolder; get casts its argument and
 * calls getOuterClassId, and INSTANCE is the single shared reference.
 */
package com.evrimex.colors.oppo.engine;

public final class OuterClassIdProperty2 extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final OuterClassIdProperty2 INSTANCE = new OuterClassIdProperty2(ClassDescriptorHolder.class, "outerClassId", "getOuterClassId()Lorg/jetbrains/kotlin/name/ClassId;", 0);

    @Override
    public final Object get(Object obj) {
        return ((ClassDescriptorHolder) obj).getOuterClassId();
    }

    public OuterClassIdProperty2(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
