/*
 * Describes a reflected Java member for the ReflectElementBase hierarchy. Modality, visibility and
 * package-private status are read straight from the member's modifier bits. Annotations are taken
 * from the member returned by getDescriptor. Modality prefers a cached value, while the other
 * properties are recomputed on each call, and suspend status is fixed at false.
 */
package com.evrimex.colors.oppo.engine;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Member;
import java.lang.reflect.Modifier;
import java.util.List;
import kotlin.collections.EmptyList;

public abstract class ReflectMemberDescriptor extends ReflectElementBase {
    public final Object estimator;
    public final Member member;
    public final ReceiverOwner receiverOwner;

    public ReflectMemberDescriptor(ReceiverOwner receiverOwner, Member member, Object estimator, SubstitutorSettings settings) {
        super(settings);
        // A null receiverOwner or settings fails here with NullPointerException after super has
        // already run. Member and estimator are not checked, but every modifier read later needs
        // member.
        receiverOwner.getClass();
        settings.getClass();
        this.receiverOwner = receiverOwner;
        this.member = member;
        this.estimator = estimator;
    }

    @Override
    public Modality getModality() {
        Modality modality = this.cache.modality;
        // Without a cached value, final or synthetic members map to FINAL, abstract ones to
        // ABSTRACT, and all others to OPEN; the result is not written back to the cache.
        if (modality == null) {
            Member member = this.member;
            if ((Modifier.isFinal(member.getModifiers()) || MemberInspector.isSynthetic(member))) {

                return Modality.FINAL;
            } else if (Modifier.isAbstract(member.getModifiers())) {

                return Modality.ABSTRACT;
            }
            return Modality.OPEN;
        }
        return modality;
    }

    @Override
    public final boolean isPackagePrivate() {
        int modifiers = this.member.getModifiers();
        Channel3 instance = Modifiers.INSTANCE;
        // True only when none of public, protected or private is set, for example when modifiers
        // are 0 or only static.
        return (Modifier.isPublic(modifiers) || Modifier.isProtected(modifiers) || Modifier.isPrivate(modifiers)) ? false : true;
    }

    @Override
    public final ReceiverOwner getReceiverOwner() {
        return this.receiverOwner;
    }

    @Override
    public final Object getEstimator() {
        return this.estimator;
    }

    @Override
    public final List getAnnotations() {
        Member member = getDescriptor().getMember();
        // Members that are not AnnotatedElement get an empty list rather than null.
        AnnotatedElement annotatedElement = member instanceof AnnotatedElement ? (AnnotatedElement) member : null;
        if (annotatedElement == null) {
            return EmptyList.INSTANCE;
        }
        Annotation[] annotations = annotatedElement.getAnnotations();
        annotations.getClass();
        return Modifiers.toAnnotationList(ArrayConverter.asList(annotations));
    }

    @Override
    public final Visibility getVisibility() {
        int modifiers = this.member.getModifiers();
        if (Modifier.isPublic(modifiers)) {

            return Visibility.PUBLIC;
        } else if (Modifier.isPrivate(modifiers)) {

            return Visibility.PRIVATE;
        } else {
            // Protected and package-private members both yield null here.
            return null;
        }
    }

    @Override
    public final boolean isSuspend() {
        return false;
    }
}
