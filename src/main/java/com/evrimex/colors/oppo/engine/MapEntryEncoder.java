/*
 * Encoder whose behaviour depends on the kind byte. Kind 0 writes a map entry's key and value to a
 * RecordAppender under EntryFieldDescriptors, and kind 2 does the same under PairFieldDescriptors.
 * Every other kind, including the 1 held by FAILING_ENCODER, throws EncodeException naming the
 * class of the value.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements Encoder {
    public static final MapEntryEncoder ENTRY_ENCODER = new MapEntryEncoder((byte) 0);
    public static final MapEntryEncoder FAILING_ENCODER = new MapEntryEncoder((byte) 1);

    public final byte kind;

    public MapEntryEncoder(byte kind) {
        this.kind = kind;
    }

    @Override
    public void encode(Object o1, Object o2) throws IOException {
        switch (kind) {
            case 0: {
                // The key is written before the value. The casts throw ClassCastException when o1
                // is not a Map.Entry or o2 is not a RecordAppender.
                Map.Entry entry = (Map.Entry) o1;
                RecordAppender recordAppender = (RecordAppender) o2;
                recordAppender.add(EntryFieldDescriptors.KEY, entry.getKey());
                recordAppender.add(EntryFieldDescriptors.VALUE, entry.getValue());
                break;
            }
            case 2: {
                Map.Entry entry2 = (Map.Entry) o1;
                RecordAppender recordAppender2 = (RecordAppender) o2;
                recordAppender2.add(PairFieldDescriptors.KEY, entry2.getKey());
                recordAppender2.add(PairFieldDescriptors.VALUE, entry2.getValue());
                break;
            }
            default: {
                // Reached for kind 1 and any other unmatched kind. o2 is still cast first, and a
                // null o1 throws NullPointerException here instead of EncodeException.
                RecordAppender recordAppender3 = (RecordAppender) o2;
                StringBuilder sb = new StringBuilder("Couldn't find encoder for type ");
                sb.append(o1.getClass().getCanonicalName());
                throw new EncodeException(sb.toString(), 0);
            }
        }
    }
}
