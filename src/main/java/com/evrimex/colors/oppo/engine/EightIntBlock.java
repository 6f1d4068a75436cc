/*
 * Holds eight int values, built either directly or by decoding a byte array. The byte constructor
 * checks the length first, then reads eight ints in field order from offset 0 through a
 * ByteArrayReader.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;

public final class EightIntBlock {
    public final int first;
    public final int second;
    public final int third;
    public final int fourth;
    public final int fifth;
    public final int sixth;
    public final int seventh;
    public final int eighth;
    
    public EightIntBlock(final int first, final int second, final int third, final int fourth, final int fifth, final int sixth, final int seventh, final int eighth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
    }
    
    public EightIntBlock(final byte[] array) throws EngineIoException {
        // Only exactly 32 bytes, the size of eight 32-bit ints, are accepted; 31 or 33 bytes throw
        // before any read.
        if (array.length != 32) {
            throw new EngineIoException("Invalid number of bytes", null);
        }
        final DataReader dataReader = new ByteArrayReader(array, 0);
        try {
            this.first = dataReader.readInt();
            this.second = dataReader.readInt();
            this.third = dataReader.readInt();
            this.fourth = dataReader.readInt();
            this.fifth = dataReader.readInt();
            this.sixth = dataReader.readInt();
            this.seventh = dataReader.readInt();
            this.eighth = dataReader.readInt();
        }
        catch (IOException ex) {
            // Read failures are rethrown as EngineIoException with no message and the IOException
            // as cause, unlike the length error, which has a message and no cause.
            throw new EngineIoException(null, ex);
        }
    }
}
