/*
 * Describes a type alias declaration that is set up in two phases. The constructor fixes the name,
 * visibility, container and lookup data. initialize must then supply the declared type parameters,
 * underlying type and expanded type, and it derives the default type from them. Until initialize
 * runs, the getters for those values throw UninitializedPropertyAccessException. substitute
 * rebuilds a copy with both types substituted, and isRecursive inspects the underlying type.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class TypeAliasDescriptor extends DescriptorBase implements DescriptorMarker, Jump {
    /**
     * Within this class, declaredTypeParameters, expandedType, underlyingType, typeParameters and
     * defaultType are written only by initialize. The other fields are final.
     */
    public List declaredTypeParameters;
    public final DeclarationContainer containingDeclaration;
    public Operator expandedType;
    public final IndexedStringSource stringSource;
    public Operator underlyingType;
    public List typeParameters;
    public final ListWrapper kernel;
    public final Labelled lookup;
    public final VarianceKind storageManager;
    public Operator defaultType;
    public final SourceElementImpl sourceElement;
    public final ConstructorImpl typeConstructor;
    public final Visibility visibility;

    public TypeAliasDescriptor(VarianceKind storageManager, DeclarationDescriptor declarationDescriptor, AnnotatedCollection annotations, Name name, Visibility visibility, SourceElementImpl sourceElement, IndexedStringSource stringSource, DeclarationContainer containingDeclaration, ListWrapper kernel, Labelled lookup) {
        // The base class gets TypeCodes.NO_SOURCE. The sourceElement argument is kept in its own
        // field and returned by getSourceElement.
        super(declarationDescriptor, annotations, name, TypeCodes.NO_SOURCE);
        this.storageManager = storageManager;
        this.visibility = visibility;
        // The type constructor is created with this, so it refers back to the descriptor before
        // initialize has set any types.
        this.typeConstructor = new ConstructorImpl(this);
        this.sourceElement = sourceElement;
        this.stringSource = stringSource;
        this.containingDeclaration = containingDeclaration;
        this.kernel = kernel;
        this.lookup = lookup;
    }

    @Override
    public final TypeNode asNode() {
        return this;
    }

    @Override
    public final DeclarationDescriptor asDeclaration() {
        return this;
    }

    @Override
    public final Visibility getVisibility() {
        return this.visibility;
    }

    /**
     * isExternal, isActual and isExpect report false for every instance of this class.
     */
    @Override
    public final boolean isExternal() {
        return false;
    }

    @Override
    public final boolean isActual() {
        return false;
    }

    @Override
    public final boolean isExpect() {
        return false;
    }

    @Override
    public final DescriptorSubstitution substitute(IntersectionTypeBuilder projector) {
        // An identity substitution returns this descriptor unchanged and builds no copy.
        if (projector.options.isIdentity()) {
            return this;
        }
        // Container, annotations and name must be non-null, otherwise requireNonNull throws
        // NullPointerException before any copy is built.
        DeclarationDescriptor container = Objects.requireNonNull(getContainer());
        AnnotatedCollection annotations = Objects.requireNonNull(getAnnotations());
        Name name = Objects.requireNonNull(getName());
        ListWrapper kernel = this.kernel;
        Labelled lookup = this.lookup;
        TypeAliasDescriptor copy = new TypeAliasDescriptor(this.storageManager, container, annotations, name, this.visibility, this.sourceElement, this.stringSource, this.containingDeclaration, kernel, lookup);
        // The copy receives the same declared type parameter list object. This descriptor must
        // already be initialized, since the getters throw otherwise.
        List declaredTypeParameters = getDeclaredTypeParameters();
        // Both types are substituted at an INVARIANT position and unwrapped before they reach
        // initialize, which also derives the copy's default type.
        Operator unwrap = RadianceUnits.unwrap(projector.substitute(getUnderlyingType(), Variance2.INVARIANT));
        copy.initialize(declaredTypeParameters, unwrap, RadianceUnits.unwrap(projector.substitute(getExpandedType(), Variance2.INVARIANT)));
        return copy;
    }

    @Override
    public final TypeConstructorSpec getConstructor() {
        return this.typeConstructor;
    }

    @Override
    public final boolean isRecursive() {
        // Recursion is searched for in the underlying type only, using a RecursionChecker bound to
        // this alias.
        return DescriptorUtils.containsRecursion(getUnderlyingType(), new RecursionChecker(this, (byte) 3), null);
    }

    public final Operator getUnderlyingType() {
        Operator underlyingType = this.underlyingType;
        if (underlyingType != null) {
            return underlyingType;
        }
        // Reading the field before initialize throws here, so the null return is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("underlyingType");
        return null;
    }

    public final Operator getExpandedType() {
        Operator expandedType = this.expandedType;
        if (expandedType != null) {
            return expandedType;
        }
        Intrinsics.throwUninitializedPropertyAccessException("expandedType");
        return null;
    }

    @Override
    public final List getDeclaredTypeParameters() {
        List declaredTypeParameters = this.declaredTypeParameters;
        if (declaredTypeParameters != null) {
            return declaredTypeParameters;
        }
        Intrinsics.throwUninitializedPropertyAccessException("declaredTypeParametersImpl");
        return null;
    }

    public final void initialize(List typeParameterDescriptors, Operator unsubstitutedUnderlyingType, Operator expandedType) {
        this.declaredTypeParameters = typeParameterDescriptors;
        this.underlyingType = unsubstitutedUnderlyingType;
        this.expandedType = expandedType;
        // The three fields are set first because the steps below read the expanded type through
        // getExpandedType, which throws while it is null.
        this.typeParameters = FlashOnIcon.computeTypeParameters(this);
        // An error expanded type yields no classifier. Annotations come from a KernelWeight
        // classifier's shader and otherwise default to EmptyAttributeSets.EMPTY.
        TypeNode baseClassifier = !EngineHolder5.isError(getExpandedType()) ? getExpandedType().getConstructor().getDeclaration() : null;
        KernelWeight weight = baseClassifier instanceof KernelWeight ? (KernelWeight) baseClassifier : null;
        WaveletCompanion annotations = weight != null ? weight.getShader() : null;
        annotations = annotations == null ? EmptyAttributeSets.EMPTY : annotations;
        KeyedActionFunction action = new KeyedActionFunction(this, (byte) 8);
        FormattedLabel formattedLabel = DescriptorUtils.EMPTY_LABEL;
        Operator description;
        // An error descriptor gets an error type whose argument is toString(), for example
        // "typealias Foo" for an alias named Foo. Otherwise the default type is built from the
        // constructor's copied parameters, the chosen annotations and a KeyedActionFunction bound
        // to this.
        if (ErrorUtils.isError(this)) {
            description = ErrorUtils.createErrorType(ErrorTypeKind.UNABLE_TO_SUBSTITUTE_TYPE, new String[]{toString()});
        } else {
            TypeConstructorSpec constructor = getConstructor();
            // The cast holds because getConstructor returns the ConstructorImpl made in the
            // constructor.
            List copyParameters = DescriptorUtils.copyParameters(((ConstructorImpl) constructor).getParameters());
            description = DeviceIdHelper.create(OffsetScope.REGION_ROLE, constructor, copyParameters, false, annotations, action);
        }
        this.defaultType = description;
    }

    @Override
    public final Operator getDefaultType() {
        Operator defaultType = this.defaultType;
        if (defaultType != null) {
            return defaultType;
        }
        Intrinsics.throwUninitializedPropertyAccessException("defaultTypeImpl");
        return null;
    }

    @Override
    public final Object accept(DescriptorVisitor visitor, Object data) {
        return visitor.visitTypeAlias(this, data);
    }

    @Override
    public final OriginalDescriptor getOriginal() {
        return this;
    }

    @Override
    public final DeclarationContainer getContainingDeclaration() {
        return this.containingDeclaration;
    }

    @Override
    public final IndexedStringSource getStringSource() {
        return this.stringSource;
    }

    @Override
    public final Labelled getLookup() {
        return this.lookup;
    }

    @Override
    public final ImageVectorWriter getSourceElement() {
        return this.sourceElement;
    }

    @Override
    public final String toString() {
        return "typealias " + getName().asString();
    }
}
