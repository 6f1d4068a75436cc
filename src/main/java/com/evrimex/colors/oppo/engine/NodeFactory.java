/*
 * Generic factory interface with ten creation methods that return lists of built items. Most take
 * a ScopeDescriptor plus a writer, message or spec. createChannel and createKernel instead take an
 * IndexedStringSource and return an ArrayList.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.List;

public interface NodeFactory<A> {

    List createArray(ScopeDescriptor scope, ImageVectorWriter writer, int count);

    List createBinder(ScopeDescriptor scope, ImageVectorWriter writer, int count);

    ArrayList createChannel(FilterOptions scope, IndexedStringSource name);

    List createDetector(ScopeDescriptor scope, ShapeMessage message);

    List createHolder(ScopeDescriptor scope, ImageVectorWriter writer, int count, int count2, EffectSettings3 settings);

    List createIndex(ScopeDescriptor scope, AttenuationSpec spec);

    ArrayList createKernel(FilterMessage message, IndexedStringSource name);

    List createModifier(ScopeDescriptor scope, ImageVectorWriter writer, int count, int count2, EffectSettings3 settings);

    List createOffset(ScopeDescriptor scope, AttenuationSpec spec);

    List createOperator(NestedScopeDescriptor descriptor);
}
