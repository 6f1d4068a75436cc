/*
 * Wraps descriptors with a kind byte and resolves nodes in a parent-linked graph: findBinder
 * climbs parents to the ancestor just under a root, and findBlock resolves a request's name to a
 * TypeNode, falling back recursively through the enclosing request's type.
 */
package com.evrimex.colors.oppo.engine;

public abstract class NodeLookup {
	public static final DescriptorWrapper wrap(Descriptor d) {
		return new DescriptorWrapper(d, (byte) 3);
	}

	public static final DescriptorWrapper wrapArray(ArrayBuilderImpl d) {
		return new DescriptorWrapper(d, (byte) 4);
	}

	// Walks up the parents to the node that sits directly below a root node.
	public static final ChainNode findBinder(GraphNode node) {
		GraphNode binder = node.getParent();
		// Yields null when the node has no parent or is itself a root.
		if (binder != null && !(node instanceof RootNode)) {
			if (!(binder.getParent() instanceof RootNode)) {
				return findBinder(binder);
			}
			if (binder instanceof ChainNode) {
				return (ChainNode)binder;
			}
		}
		return null;
	}

	public static final TypeNode findBlock(LookupContext context, LookupRequest request) {
		// Primitive names never resolve to a TypeNode, so they return null at once.
		if (!request.qualifiedName.isPrimitive()) {

			 ChainNode scope = ((EstimatorResult)context.getEstimator(request.getArray())).lookupScope.lookup(request.qualifiedName.getName(), LookupMode.FROM_BUILTINS);
			ChainNode block = null;
			if (scope instanceof TypeNode) {
				 return (TypeNode)scope;
			} else {
				 // Not found directly: look inside the enclosing type's scalar scope.
				 TypeNode binder = findBlock(context, request.getArray());
				if (binder != null) {

					 ScalarScope scalar = binder.getScalar();
					if (scalar != null) {
						 block = scalar.lookup(request.qualifiedName.getName(), LookupMode.FROM_BUILTINS);
					}
				}

				// A non-TypeNode match, or a missing enclosing type or scalar scope, gives null.
				return block instanceof TypeNode ? (TypeNode)block : null;
			}
		} else {
			return null;
		}
	}
}
