/*
 * Implements TensorSet in three shapes chosen by kind: a plain list of tensors (0), a composite
 * over a list of child sets (1), or, for any other kind, a single ClassRequest held as the
 * payload. Every method switches on kind and casts payload to match it. A payload whose type does
 * not fit the kind fails with ClassCastException at the first call, not at construction.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Iterator;
import java.util.List;

public final class TensorSetImpl implements TensorSet {
    // 0: plain list, 1: composite of sets, other: single request
    public final byte kind;
    /**
     * A List for kinds 0 and 1, and a ClassRequest for any other kind.
     */
    public final Object payload;

    /**
     * Nothing checks that payload fits kind; callers such as TensorSets.of pass a List with kind
     * 0.
     */
    public TensorSetImpl(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Always builds a composite; the array goes through TensorLists.toList, and the resulting list
     * becomes the payload.
     */
    public TensorSetImpl(TensorSet[] blocks) {
        this.kind = 1;
        List list = TensorLists.toList(blocks);
        this.payload = list;
    }

    /**
     * Kind 0 uses the shared default lookup. Kind 1 chains the child list and the request through
     * the filter classes and returns the first element, or null when there is none. Other kinds
     * return Maybe.NONE when the request equals the stored one, and null otherwise.
     */
    @Override
    public final Tensor find(ClassRequest request) {
        byte kind = this.kind;
        Object payload = this.payload;
        Object result = null;
        switch (kind) {
            case 0:
                return TensorUtils.defaultFind(this, request);
            case 1: {
                request.getClass();
                List list = (List) payload;
                StageFilter stage = new StageFilter(list, (byte) 0);
                RangeFilter range = new RangeFilter(request, (byte) 0);
                IterableSource source = new IterableSource(stage, range);
                ResultCollector collector = new ResultCollector((byte) 17);
                FilteredIterable2 filtered = new FilteredIterable2(source, false, collector);
                FilterIterator filterIterator = new FilterIterator(filtered);
                // Only the first element produced by the chain is taken, and only when hasNext
                // reports one exists.
                boolean hasNext = filterIterator.hasNext();
                if (hasNext) {
                    result = filterIterator.next();
                }
                return (Tensor) result;
            }
            default: {
                request.getClass();
                if (request.equals((ClassRequest) payload)) {
                    Maybe found = Maybe.NONE;
                    result = found;
                }
                return (Tensor) result;
            }
        }
    }

    /**
     * Kind 1 returns true as soon as any child contains the request and false for an empty child
     * list. With children [A, B] where A matches, B is never asked. Other kinds use the shared
     * default.
     */
    @Override
    public final boolean contains(ClassRequest request) {
        byte kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                return TensorUtils.defaultContains(this, request);
            case 1: {
                request.getClass();
                List list = (List) payload;
                Iterator iterator = list.iterator();
                boolean found;
                while (true) {
                    found = iterator.hasNext();
                    if (!found) break;
                    Object element = iterator.next();
                    TensorSet set = (TensorSet) element;
                    boolean contains = set.contains(request);
                    if (contains) {
                        found = true;
                        break;
                    }
                    found = false;
                }
                return found;
            }
            default:
                return TensorUtils.defaultContains(this, request);
        }
    }

    /**
     * Kind 0 reports list emptiness. Kind 1 is empty only when every child is empty, which an
     * empty child list satisfies. Any other kind always reports false.
     */
    @Override
    public final boolean isEmpty() {
        byte kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                return ((List) payload).isEmpty();
            case 1: {
                List list = (List) payload;
                boolean empty = list.isEmpty();
                // Returns true early for an empty child list without creating an iterator.
                if (empty) {
                    return true;
                }
                Iterator iterator = list.iterator();
                boolean more;
                while (true) {
                    more = iterator.hasNext();
                    if (!more) {
                        return true;
                    }
                    Object element = iterator.next();
                    TensorSet set = (TensorSet) element;
                    empty = set.isEmpty();
                    if (!empty) {
                        return false;
                    }
                }
            }
            default:
                return false;
        }
    }

    /**
     * Kind 0 iterates the list directly, kind 1 maps the child list through KEY_EXTRACTOR and
     * IDENTITY, and other kinds return the shared empty iterator.
     */
    @Override
    public final Iterator iterator() {
        byte kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                return ((List) payload).iterator();
            case 1: {
                List list = (List) payload;
                StageFilter stage = new StageFilter(list, (byte) 0);
                KeyExtractor keyExtractor = KeyExtractor.KEY_EXTRACTOR;
                IteratorFunction identity = IteratorFunction.IDENTITY;
                MappingIterable mapping = new MappingIterable(stage, keyExtractor, identity);
                return new MappingIterator(mapping);
            }
            default:
                return EmptyIteratorHolder.EMPTY;
        }
    }

    /**
     * Only a plain list prints its contents; other kinds fall back to Object's class-and-hash
     * text.
     */
    @Override
    public String toString() {
        byte kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                return ((List) payload).toString();
            default:
                return super.toString();
        }
    }
}
