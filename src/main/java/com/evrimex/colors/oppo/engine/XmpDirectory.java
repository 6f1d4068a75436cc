/*
 * Exposes XMP metadata as a directory named XMP. setReader stores the reader and records how many
 * properties have a key under tag 65535, which is named in the shared tagNames map. getTagValues
 * reads again and returns the key-value pairs.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class XmpDirectory extends MetadataFormat {
    public static final HashMap tagNames = new HashMap();
    public XmpReader reader;

    static {
        tagNames.put(Integer.valueOf(65535), "XMP Value Count");
    }

    public XmpDirectory() {
        this.formatter = new ImageInfoFormatter(this, (byte) 5);
    }

    @Override
    public final String getName() {
        return "XMP";
    }

    @Override
    public final HashMap getTagNames() {
        return tagNames;
    }

    public final Map getTagValues() {
        HashMap hashMap = new HashMap();
        // Without a reader the result is an empty, unmodifiable map.
        if (this.reader == null) {
            return Collections.unmodifiableMap(hashMap);
        }
        try {
            ReadBuffer readBuffer = new ReadBuffer((byte) 1);
            readBuffer.allocate(512, true);
            XmpQueryResult result = this.reader.read(null, readBuffer);
            Iterator iterator = (Iterator) result.iterator;
            while (iterator.hasNext()) {
                XmpItem item = (XmpItem) iterator.next();
                String key = ((XmpProperty) item).key;
                String value = ((XmpProperty) item).value;
                // Pairs missing a key or a value are skipped, and a repeated key keeps its last
                // value.
                if (key != null && value != null) {
                    hashMap.put(key, value);
                }
            }
        } catch (CodeException ignored) {
            // a failed read keeps whatever was collected so far
        }
        return Collections.unmodifiableMap(hashMap);
    }

    public final void setReader(XmpReader xmpReader) {
        // The reader is stored before reading, so it stays set even if counting fails, and a null
        // reader throws here because read is called on it directly.
        this.reader = xmpReader;
        try {
            ReadBuffer readBuffer = new ReadBuffer((byte) 1);
            readBuffer.allocate(512, true);
            XmpQueryResult result = this.reader.read(null, readBuffer);
            Iterator it = (Iterator) result.iterator;
            int count = 0;
            while (it.hasNext()) {
                XmpItem item = (XmpItem) it.next();
                if (((XmpProperty) item).key != null) {
                    count++;
                }
            }
            // Only keyed properties are counted, and if read throws CodeException no count is
            // recorded.
            recordCount(65535, count);
        } catch (CodeException ignored) {
        }
    }
}
