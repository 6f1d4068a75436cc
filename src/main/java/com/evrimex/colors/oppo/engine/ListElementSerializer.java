/*
 * Abstract subclass that adds nothing; it passes the element serializer up to
 * ElementCollectionSerializer.
 */
package com.evrimex.colors.oppo.engine;

public abstract class ListElementSerializer extends ElementCollectionSerializer {
    public ListElementSerializer(SignalSource elementSerializer) {
        super(elementSerializer);
    }
}
