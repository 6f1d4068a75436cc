/*
 * Models an intersection of types as a type constructor. Its members are kept in insertion order
 * without duplicates, and equality and hashing depend on that set. The members also serve as its
 * supertypes, and its built-ins come from the first member. It has no declaration and no
 * parameters and is not denotable. Rendering joins the members with ampersands inside braces.
 */
package com.evrimex.colors.oppo.engine;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.model.IntersectionTypeConstructorMarker;
import kotlin.collections.EmptyList;

public final class TypeIntersection implements TypeConstructorSpec, IntersectionTypeConstructorMarker {
    public final LinkedHashSet types;
    public final int hash;
    public AbstractKotlinType supertype;

    public TypeIntersection(AbstractCollection typesToIntersect) {
        typesToIntersect.isEmpty();
        this.types = new LinkedHashSet(typesToIntersect);
        // The hash is cached here, so it agrees with equals only while the member set is not
        // changed after construction.
        this.hash = types.hashCode();
    }

    public final Operator getMemberScope() {
        OffsetScope offsetScope = OffsetScope.ROOT;
        ObjectUtilsHolder.Companion.getClass();
        return DeviceIdHelper.create(offsetScope, this, EmptyList.INSTANCE, false, PacketCombiner.combine("member scope for intersection type", this.types), new TaggedSupplier(this, (byte) 13));
    }

    public final String render(UnaryFunction renderer) {
        renderer.getClass();
        // Renders the member types as "{A & B & ...}".
        return CollectionHelpers.joinToString(CollectionHelpers.mapAll(this.types, new ComparatorSwitch(renderer, (byte) 5)), " & ", "{", "}", new TaggedMapper(renderer, (byte) 1), 24);
    }

    @Override
    public final Collection getSupertypes() {
        return this.types;
    }

    @Override
    public final PacketChecker getBuiltIns() {
        // The first member in insertion order supplies the built-ins, and an empty member set
        // makes next() throw NoSuchElementException.
        PacketChecker builtIns = ((AbstractKotlinType) this.types.iterator().next()).getConstructorSpec().getBuiltIns();
        builtIns.getClass();
        return builtIns;
    }

    @Override
    public final DeclarationNode getDeclarationDescriptor() {
        return null;
    }

    @Override
    public final boolean isDenotable() {
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypeIntersection)) {
            return false;
        }
        // LinkedHashSet equality ignores order, so {A & B} equals {B & A} even though the two
        // render differently.
        return this.types.equals(((TypeIntersection) obj).types);
    }

    @Override
    public final List getParameters() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        // Uses the default renderer, so it gives the same braced, ampersand-joined text as render.
        return render(ValueConverter2.DEFAULT);
    }
}
