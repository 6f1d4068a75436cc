/*
 * Presents an error property through the Reference2 interface by forwarding almost every query to
 * one FilterResult that the constructor builds. Most getters return a field or method result of
 * that delegate directly. accept with a plain visitor, isHeader, isSuspend and getContextReceivers
 * return fixed values instead. setOverriddenDescriptors writes into the delegate, so a later
 * getOverriddenDescriptors sees the new collection.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import kotlin.collections.EmptyList;

public final class DelegatingDescriptor implements Reference2 {

    /**
     * The only state, created once in the constructor; every forwarding member reads it.
     */
    public final FilterResult delegate;

    @Override
    public final Reference2 getOriginal() {
        Reference2 original = this.delegate.getOriginal();

        return original;
    }

    @Override
    public final DispatchReceiver getDispatchReceiverParameter() {

        return this.delegate.dispatchReceiverParameter;
    }

    @Override
    public final ExtensionReceiver getExtensionReceiverParameter() {

        return this.delegate.extensionReceiverParameter;
    }

    @Override
    public final Annotations getAnnotations() {
        Annotations annotations = this.delegate.getAnnotations();

        return annotations;
    }

    @Override
    public final Reference2 substitute(TypeProjector substitutor) {

        return this.delegate.substitute(substitutor);
    }

    @Override
    public final Modality getModality() {
        Modality modality = this.delegate.getModality();

        return modality;
    }

    @Override
    public final Descriptor getOriginalDescriptor() {
        Descriptor descriptor = this.delegate.getOriginalDescriptor();


        return descriptor;
    }

    @Override
    public final Collection getOverriddenDescriptors() {

        return this.delegate.getOverriddenDescriptors();
    }

    @Override
    public final ArrayList getValueParameters() {

        return this.delegate.getValueParameters();
    }

    @Override
    public final Object accept(DescriptorHolder.DeclarationVisitor visitor) {
        // This visitor overload returns null without visiting anything, unlike the transformer
        // overload below.
        return null;
    }

    @Override
    public final CopyBuilder newCopyBuilder(Descriptor newOwner, Modality modality, Visibility visibility) {


        return this.delegate.newCopyBuilder(newOwner, modality, visibility);
    }

    @Override
    public final boolean isExpect() {

        return this.delegate.expect;
    }

    @Override
    public final Object accept(DescriptorTransformer visitor, Object data) {

        // The transformer receives the delegate rather than this wrapper, so it sees the
        // underlying FilterResult.
        return visitor.transform(this.delegate, data);
    }

    @Override
    public final List getContextReceivers() {
        // The delegate's receivers are fetched but discarded; callers always receive the shared
        // immutable Collections.EMPTY_LIST.
        this.delegate.getContextReceivers();
        List receivers = Collections.EMPTY_LIST;
        return receivers;
    }

    @Override
    public final ValueProvider2 getBackingField() {

        return this.delegate.backingField;
    }

    @Override
    public final ValueProvider2 getDelegateField() {

        return this.delegate.delegateField;
    }

    @Override
    public final boolean isInline() {

        return this.delegate.inline;
    }

    @Override
    public final TypeSource getResultType() {

        return this.delegate.resultType;
    }

    @Override
    public final TypeSource getSourceType() {

        return this.delegate.sourceType;
    }

    @Override
    public final boolean isHeader() {

        // Fixed to false whatever the delegate holds, as isSuspend is too.
        return false;
    }

    @Override
    public final boolean isTailrec() {

        return this.delegate.tailrec;
    }

    @Override
    public final boolean isSuspend() {

        return false;
    }

    @Override
    public final boolean isInfix() {

        return this.delegate.infix;
    }

    @Override
    public final Accessor getAccessor() {
        return this.delegate.getAccessor();
    }

    @Override
    public final List getParameterList() {
        List parameters = this.delegate.getParameterList();

        return parameters;
    }

    @Override
    public final boolean isParameterized() {
        return this.delegate.parameterized;
    }

    @Override
    public final void setOverriddenDescriptors(Collection overriddenDescriptors) {

        // Writes straight into the delegate's field, which getOverriddenDescriptors then returns.
        this.delegate.overriddenDescriptors = overriddenDescriptors;
    }

    @Override
    public final int getKind() {
        return this.delegate.getKind();
    }

    @Override
    public final Name getName() {
        Name name = this.delegate.getName();

        return name;
    }

    @Override
    public final ResolvedType getReturnType() {
        return this.delegate.getReturnType();
    }

    @Override
    public final TypeCodes getSource() {
        TypeCodes source = this.delegate.getSource();

        return source;
    }

    @Override
    public final ResolvedType getType() {
        ResolvedType type = this.delegate.getType();

        return type;
    }

    @Override
    public final List getTypeParameters() {
        return this.delegate.getTypeParameters();
    }

    @Override
    public final Visibility getVisibility() {
        Visibility visibility = this.delegate.getVisibility();

        return visibility;
    }

    @Override
    public final boolean isExternal() {
        return this.delegate.external;
    }

    public DelegatingDescriptor() {

        Builtins any = Builtins.ANY;

        ErrorTypeDescriptor errorType = Builtins.ERROR;
        Modality modality = Modality.OPEN;
        Visibility visibility = Visibilities.PUBLIC;
        boolean flag = true;
        Name name = Name.special("<Error property>");
        TypeCodeScope scope = TypeCodes.SCOPE;
        // The property is created with the ERROR type, OPEN modality, PUBLIC visibility and the
        // special name "<Error property>".
        FilterResult result = FilterResult.create(errorType, modality, visibility, flag, name, 1, scope);
        Builtins nothing = Builtins.NOTHING;
        EmptyList codecType;
        EmptyList defaultType = codecType = EmptyList.INSTANCE;
        // The result type is NOTHING and both list arguments receive the same EmptyList.INSTANCE;
        // initialization finishes before the delegate is stored.
        result.initialize(nothing, codecType, null, null, defaultType);
        this.delegate = result;
    }

}
