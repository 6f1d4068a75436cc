/*
 * Builds a final, public class node whose only content is a list of generated invariant type
 * parameters. Its type constructor uses those parameters and the module's root type as its one
 * supertype. Most descriptor queries return fixed answers such as false, null or empty sets.
 * isFilter returns the flag given to the constructor, and toString renders the node as "class
 * <name> (not found)".
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ComposedNode extends ClassNodeBase {
    public final boolean filter;
    public final ArrayList typeParameters;
    public final NodeTypeConstructor constructor;

    public ComposedNode(ModuleContext context, DeclarationContainer container, Name name, boolean filter, int count) {
        // Objects.requireNonNull throws NullPointerException for a null container before the
        // superclass receives it.
        super(context, Objects.requireNonNull(container), name, TypeCodes.SCOPE);
        this.filter = filter;
        // Indices run from 0 up to count, exclusive: count 3 gives T0, T1 and T2, and count 0
        // gives an empty range, so no parameters are added.
        IntProgression range = MathUtils.until(0, count);
        int capacity = IndexUtils.capacityFor(range, 10);
        ArrayList list = new ArrayList<>(capacity);
        Iterator iterator = range.iterator();

        // One invariant type parameter "T<n>" per index.
        while (true) {
            IntRangeIterator rangeIterator = (IntRangeIterator) iterator;
            if (!rangeIterator.hasNext) {
                break;
            }
            int index = rangeIterator.nextInt();
            AnnotationGroup.Companion.getClass();
            Name parameterName = Name.of("T" + index);
            // Each parameter records this node as its owner and its own index, so T1 has index 1.
            list.add(TypeParameterFactory.create(this, VarianceMode.INVARIANT, parameterName, index, context));
        }
        this.typeParameters = list;
        // collect gets this node while it is still being built, so only the fields assigned above,
        // typeParameters among them, are set at that point, and constructor is still null.
        List parameters = ParameterCollector.collect(this);
        int marker = InitMarker.value;
        ModuleHandle module = DescriptorUtils.moduleOf(this);
        // Throws NullPointerException here if no module is found for this node.
        module.getClass();
        Collection supertypes = (Collection) CollectionUtils.singleton(module.typeTable().rootType());
        this.constructor = new NodeTypeConstructor(this, parameters, supertypes, context);
    }

    @Override
    public final Modality getModality() {
        return Modality.FINAL;
    }

    @Override
    public final TypeConstructorSpec getConstructorSpec() {
        return this.constructor;
    }

    @Override
    public final Collection getSupertypes() {
        return CodecRegistry3.EMPTY;
    }

    @Override
    public final boolean isFilter() {
        return this.filter;
    }

    @Override
    public final List getTypeParameters() {
        return this.typeParameters;
    }

    @Override
    public final boolean isData() {
        return false;
    }

    @Override
    public final ClassReference getOuterClass() {
        return null;
    }

    @Override
    public final EmptyEngineBase2 getCompanion() {
        return null;
    }

    @Override
    public final boolean isSealed() {
        return false;
    }

    @Override
    public final boolean isCompanionObject() {
        return false;
    }

    @Override
    public final boolean isAnnotation() {
        return false;
    }

    @Override
    public final AttributeScope getTypeMarker(KotlinTypeMarkerMapper mapper) {
        return EmptyAttributeSets.NONE;
    }

    @Override
    public final boolean isOpen() {
        return false;
    }

    @Override
    public final AttributeScope getTypeAliases() {
        return EmptyAttributeSets.NONE;
    }

    @Override
    public final boolean isFunctional() {
        return false;
    }

    @Override
    public final AnnotationGroup getAnnotations() {
        AnnotationGroup.Companion.getClass();
        return AnnotationDefaults.EMPTY;
    }

    @Override
    public final NodeKind getKind() {
        return NodeKind.CLASS;
    }

    @Override
    public final Visibility getVisibility() {
        Visibility visibility = Visibilities.PUBLIC;
        visibility.getClass();
        return visibility;
    }

    @Override
    public final boolean isExternal() {
        return false;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final String toString() {
        // For example, a node named Foo prints as "class Foo (not found)".
        return "class " + this.getName() + " (not found)";
    }

}
