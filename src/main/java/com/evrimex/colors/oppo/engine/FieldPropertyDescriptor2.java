/*
 * Describes a property backed by a Java Field: name and signature are read from the field, while
 * annotations, parameters and return type are each computed lazily on first access by a
 * ReflectiveLambda. Equality and hashing combine attenuateDetector, name and signature, and
 * toString renders a Kotlin-style val or var declaration with its return type. Two methods cast
 * this to FieldPropertyImpl, so concrete instances must be of that type.
 */
package com.evrimex.colors.oppo.engine;

import java.lang.reflect.Field;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.Member;
import java.util.List;
import kotlin.collections.EmptyList;

public abstract class FieldPropertyDescriptor2 extends ReflectMemberDescriptor implements ReflectiveMember2 {
    public final gj2 annotationsLazy;
    public final gj2 parametersLazy;
    public final gj2 returnTypeLazy;

    public final List anamorphic() {
        return (List) this.annotationsLazy.getValue();
    }

    public final MemberModality anamorphicCell() {
        return MemberModality.FINAL;
    }

    public final MemberCaller anamorphicMatrix() {
        return ((FieldPropertyImpl) this).anamorphicArray().anamorphicMatrix();
    }

    public final Field anamorphicModifier() {
        return anamorphicRange();
    }

    /**
     * Null-checks the result of anamorphicArray through getClass, then returns null.
     */
    public final MemberCaller anamorphicOffset() {
        ((FieldPropertyImpl) this).anamorphicArray().getClass();
        return null;
    }

    /**
     * Precondition: the member given to the constructor is a Field; otherwise this cast throws
     * ClassCastException.
     */
    public final Field anamorphicRange() {
        Member member = this.attenuateEngine;
        return (Field) member;
    }

    /**
     * Another object is equal only if Modifiers.anamorphicBinder yields a ReflectiveMember2 for it
     * and attenuateDetector, name, signature and attenuateEstimator all match.
     */
    public final boolean equals(Object obj) {
        ReflectiveMember2 other = Modifiers.anamorphicBinder(obj);
        return other != null && fw1.anamorphicEstimator(this.attenuateDetector, other.anamorphicPatch()) && getName().equals(other.getName()) && getSignature().equals(other.getSignature()) && fw1.anamorphicEstimator(this.attenuateEstimator, other.anamorphicPoint());
    }

    public final GenericDeclaration findJavaDeclaration() {
        return DeclarationFinder.anamorphicBinder(this.attenuateDetector, getSignature());
    }

    public final String getName() {
        String name = anamorphicRange().getName();
        return name;
    }

    public final List getParameters() {
        return (List) this.parametersLazy.getValue();
    }

    public final CallSpec getReturnType() {
        return (CallSpec) this.returnTypeLazy.getValue();
    }

    public final String getSignature() {
        return SignatureBuilder.anamorphicBinder(anamorphicRange());
    }

    public final List getTypeParameters() {
        return EmptyList.INSTANCE;
    }

    /**
     * Computed as (detector*31 + name)*31 + signature; e.g. hashes 1, 2 and 3 give (31+2)*31+3 =
     * 1026.
     */
    public final int hashCode() {
        int hashCode = this.attenuateDetector.hashCode() * 31;
        int hashCode2 = getName().hashCode();
        return getSignature().hashCode() + ((hashCode2 + hashCode) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        xd.anamorphicKernel(sb, this);
        // Writes var for BindableSource instances and val for all others.
        sb.append(this instanceof BindableSource ? "var " : "val ");
        xd.anamorphicModifier(sb, this);
        xd.anamorphicMatrix(sb, getName());
        sb.append(": ").append(xd.anamorphicStage(getReturnType(), false));
        return sb.toString();
    }

    public FieldPropertyDescriptor2(final ReceiverOwner owner, Field field, Object obj, SubstitutorSettings substitutorSettings) {
        super(owner, field, obj, substitutorSettings);
        // Each lazy value gets a ReflectiveLambda with its own selector byte, 0 for annotations, 1
        // for parameters and 2 for return type, all requested in PUBLICATION mode.
        this.annotationsLazy = EngineUtils.anamorphicSynthesizer(ThreadSafetyMode.PUBLICATION, new ReflectiveLambda(this, (byte) 0));
        this.parametersLazy = EngineUtils.anamorphicSynthesizer(ThreadSafetyMode.PUBLICATION, new ReflectiveLambda(this, (byte) 1));
        this.returnTypeLazy = EngineUtils.anamorphicSynthesizer(ThreadSafetyMode.PUBLICATION, new ReflectiveLambda(this, (byte) 2));
    }
}
