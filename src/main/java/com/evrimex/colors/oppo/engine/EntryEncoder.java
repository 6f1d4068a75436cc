/*
 * Encodes a Map.Entry by adding its key and then its value to a RecordAppender under the KEY and
 * VALUE fields. The kind byte picks the behavior: 0 encodes the entry, and any other kind throws
 * an EncodeException naming the object's canonical class.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;
import java.util.Map;

public final class EntryEncoder implements Encoder {
    public final byte kind;

    public EntryEncoder(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        switch (kind) {
            case 0: {
                Map.Entry entry = (Map.Entry) object;
                RecordAppender encoderContext = (RecordAppender) object2;
                // The key is added before the value, and both are handed to add exactly as the
                // entry returns them.
                encoderContext.add(EncodeContext.KEY, entry.getKey());
                encoderContext.add(EncodeContext.VALUE, entry.getValue());
                break;
            }
            default: {
                RecordAppender encoderContext = (RecordAppender) object2;
                throw new EncodeException(
                        "Couldn't find encoder for type " + object.getClass().getCanonicalName(), 0);
            }
        }
    }

}
