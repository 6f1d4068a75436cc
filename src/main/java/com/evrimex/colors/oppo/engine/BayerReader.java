/*
 * Wraps a ReaderSource through BaseReader and adds public mutable fields that the constructor
 * leaves at Java defaults (zero or null).
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;

public final class BayerReader extends BaseReader {
    public int count;
    public int index;
    public int[] values;
    public long length;
    public int flags;
    public int mode;
    public int[] tokens;
    public String label;

    public BayerReader(ReaderSource input) throws IOException {
        super(input);
    }
}
