/*
 * Builds a reflective reference to a named member when invoke runs, choosing among four branches
 * by the kind byte. Each branch casts base to its own reflected type and takes the bound receiver
 * from it. In cases 0 and 1, an indexed name or a static field of a class without kotlin.Metadata
 * is resolved first. After that, a ClassBinding receiver gets a lazy binding built on a
 * findDescriptor result, and any other receiver gets a plain reference object. The two
 * constructors store the same five fields from differently ordered arguments.
 */
package com.evrimex.colors.oppo.engine;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import kotlin.Metadata;

public final class MemberBindingFactory implements Supplier2 {
    /**
     * Branch selector for invoke: 0, 1 and 2 have their own cases, and any other value takes the
     * default.
     */
    public final byte kind;
    public final String name;
    public final ReceiverOwner receiver;
    public final String signature;
    public final ReflectedBase base;

    public MemberBindingFactory(ReceiverOwner receiverOwner, String str, String str2, ReflectedBase reflectedBase, byte b) {
        this.kind = b;
        this.receiver = receiverOwner;
        this.name = str;
        this.signature = str2;
        this.base = reflectedBase;
    }

    public MemberBindingFactory(String str, ReceiverOwner receiverOwner, ReflectedBase reflectedBase, String str2, byte b) {
        this.kind = b;
        this.name = str;
        this.receiver = receiverOwner;
        this.base = reflectedBase;
        this.signature = str2;
    }

    @Override
    public final Object invoke() {
        CallableMember member;
        byte b = this.kind;
        String str = this.signature;
        String str2 = this.name;
        ReflectedBase reflectedBase = this.base;
        // base must be the type its case casts to (ReflectedValue, ReflectedProperty,
        // ReflectedMutableValue, ReflectedMutableProperty), or the cast throws ClassCastException.
        switch (b) {
            case 0:
                ReflectedValue reflectedValue = (ReflectedValue) reflectedBase;
                // A name that fully matches ReceiverOwner.indexPattern is resolved by number:
                // capture group 1 is parsed with Integer.parseInt and passed with the name to
                // memberAt.
                MatcherMatchResult matchResult = ReceiverOwner.indexPattern.matchFully(str2);
                ReceiverOwner receiverOwner = this.receiver;
                if (matchResult != null) {
                    member = receiverOwner.memberAt(Integer.parseInt((String) ((MatcherGroups) matchResult.getGroups()).get(1)), str2);
                } else {
                    // For a ReflectClassImpl whose class lacks kotlin.Metadata, a static Java
                    // field named after the reflected value is returned at once as a
                    // PropertyHolder2.
                    if (receiverOwner instanceof ReflectClassImpl) {
                        ReflectClassImpl f = (ReflectClassImpl) receiverOwner;
                        if (f.jClass.getAnnotation(Metadata.class) == null) {
                            try {
                                Field field = receiverOwner.findField(reflectedValue.getName());
                                if (Modifier.isStatic(field.getModifiers())) {
                                    return new PropertyHolder2(receiverOwner, field, reflectedValue.getBoundReceiver(), SubstitutorSettings.DEFAULT);
                                }
                            } catch (Exception e) {
                                if (str2.equals("getEntries()Lkotlin/enums/EnumEntries;")) {
                                    return new EnumEntriesProperty(f);
                                }
                            }
                        }
                    }
                    if (receiverOwner instanceof ClassBinding) {
                        TypeReference descriptor = receiverOwner.findDescriptor(str, str2);
                        return new LazyBinding(receiverOwner, str2, reflectedValue.getBoundReceiver(), descriptor, SubstitutorSettings.DEFAULT);
                    }
                    // Fallback for receivers not handled above: a ValueReferenceImpl built from
                    // signature, name and the bound receiver.
                    member = new ValueReferenceImpl(receiverOwner, str, str2, reflectedValue.getBoundReceiver());
                }
                return member;
            case 1:
                ReflectedProperty reflectedProperty = (ReflectedProperty) reflectedBase;
                MatcherMatchResult matchResult1 = ReceiverOwner.indexPattern.matchFully(str2);
                ReceiverOwner receiverOwner1 = this.receiver;
                if (matchResult1 != null) {
                    member = receiverOwner1.memberAt(Integer.parseInt((String) ((MatcherGroups) matchResult1.getGroups()).get(1)), str2);
                } else {
                    // Same static-field probe as case 0, but without a try block: a failing
                    // findField propagates to the caller, and there is no getEntries fallback.
                    if (receiverOwner1 instanceof ReflectClassImpl
                            && ((ReflectClassImpl) receiverOwner1).jClass.getAnnotation(Metadata.class) == null) {
                        Field staticField = receiverOwner1.findField(reflectedProperty.getName());
                        if (Modifier.isStatic(staticField.getModifiers())) {
                            return new StaticPropertyHolder(receiverOwner1, staticField, reflectedProperty.getBoundReceiver(), SubstitutorSettings.DEFAULT);
                        }
                    }
                    if (receiverOwner1 instanceof ClassBinding) {
                        TypeReference descriptor1 = receiverOwner1.findDescriptor(str, str2);
                        return new LazyPropertyBinding(receiverOwner1, str2, reflectedProperty.getBoundReceiver(), descriptor1, SubstitutorSettings.DEFAULT);
                    }
                    member = new PropertyReferenceImpl(receiverOwner1, str, str2, reflectedProperty.getBoundReceiver());
                }
                return member;
            case 2:
                ReflectedMutableValue mutableValue = (ReflectedMutableValue) reflectedBase;
                // Case 2 and the default skip the index and static-field checks and go straight to
                // the ClassBinding test.
                ReceiverOwner receiverOwner2 = this.receiver;
                if (receiverOwner2 instanceof ClassBinding) {
                    TypeReference descriptor2 = receiverOwner2.findDescriptor(str2, str);
                    return new LazyPublicationHolder(receiverOwner2, str, mutableValue.getBoundReceiver(), descriptor2, SubstitutorSettings.DEFAULT);
                }
                return new MutableValueReferenceImpl(receiverOwner2, str2, str, mutableValue.getBoundReceiver());
            // Default handles kind 3 and every other byte, mirroring case 2 with DeferredInvoker3
            // and MutablePropertyReferenceImpl.
            default:
                ReflectedMutableProperty mutableProperty = (ReflectedMutableProperty) reflectedBase;
                ReceiverOwner receiverOwner3 = this.receiver;
                if (receiverOwner3 instanceof ClassBinding) {
                    TypeReference descriptor3 = receiverOwner3.findDescriptor(str2, str);
                    return new DeferredInvoker3(receiverOwner3, str, mutableProperty.getBoundReceiver(), descriptor3, SubstitutorSettings.DEFAULT);
                }
                return new MutablePropertyReferenceImpl(receiverOwner3, str2, str, mutableProperty.getBoundReceiver());
        }
    }
}
