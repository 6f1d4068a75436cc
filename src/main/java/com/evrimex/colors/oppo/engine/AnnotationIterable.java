/*
 * Presents the annotations of one source as a collection. A lookup tries the source's own match
 * first and falls back to a decoded value. Iteration maps every annotation through the function
 * built in the constructor and appends one decoded default entry before filtering. That function
 * is created once per instance from the scope's resolver storage and is shared by resolve and
 * iterator.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Iterator;

public final class AnnotationIterable implements AnnotationCollection {
    public final ResolverScope scope;
    public final AnnotationSource source;
    public final boolean repeatable;
    public final ResolvedFunction resolved;

    public AnnotationIterable(ResolverScope scope, AnnotationSource source, boolean repeatable) {
        super();
        // Calling getClass() on each argument throws NullPointerException when scope or source is
        // null, before any field is assigned.
        scope.getClass();
        source.getClass();
        this.scope = scope;
        this.source = source;
        this.repeatable = repeatable;
        // The cast assumes the scope's resolver is a ResolverComponents.
        this.resolved = ((ResolverComponents) this.scope.resolver).storage.lazy(new ResolverLambda(this, (byte) 16));
    }

    @Override
    public AnnotationValue resolve(ClassRequest request) {
        request.getClass();
        AnnotationSource source = this.source;
        AnnotationMatch match = source.find(request);
        // A match whose mapped value is null falls through to decoding, which is the same outcome
        // as finding no match.
        if (match != null) {
            AnnotationValue value = (AnnotationValue) this.resolved.invoke(match);
            if (value != null) {
                return value;
            }
        }
        Name defaultName = AnnotationDecoders.defaultName;
        return AnnotationDecoders.decode(request, source, this.scope);
    }

    @Override
    public boolean matches(ClassRequest request) {
        return Matchers.matches(this, request);
    }

    @Override
    public boolean isEmpty() {
        // Emptiness is judged only from the source's raw annotation list, so the decoded default
        // entry that iterator appends is not counted here.
        if (this.source.getAnnotations().isEmpty()) {
            return true;
        }
        return false;
    }

    @Override
    public Iterator iterator() {
        AnnotationSource source = this.source;
        AnnotationSequence sequence = Sequences.asSequence((Iterable) source.getAnnotations());
        ResolvedFunction resolved = this.resolved;
        resolved.getClass();
        IterableSource mapped = new IterableSource(sequence, resolved);
        Name defaultName = AnnotationDecoders.defaultName;
        DecodedAnnotation defaultValue = AnnotationDecoders.decode(ConfigDefaults.defaultFactor, source, this.scope);
        // The mapped annotations come first and the decoded default comes second, so the source's
        // own entries are iterated before the default.
        FlatSequence flattened = CubeLineReader.table(Frames.toList(new IterableWrapper[]{mapped, new IndexedCollection(defaultValue, (byte) 2)}));
        ResultCollector filter = new ResultCollector((byte) 17);
        FilteredIterable2 filtered = new FilteredIterable2(flattened, false, filter);
        return new FilteredIterator(filtered);
    }
}
