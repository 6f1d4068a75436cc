/*
 * List interface for byte-string values, adding chunk access by index, the underlying elements and
 * an unmodifiable view.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

public interface ByteStringList extends List {
    void addByteString(ByteStringValue value);

    ByteChunk getByteString(int index);

    List getUnderlyingElements();

    UnmodifiableByteStringList getUnmodifiableView();
}
