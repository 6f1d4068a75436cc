/*
 * Contract for an entry that can pack itself into a BitWriter and write itself to a stream.
 */
package com.evrimex.colors.oppo.engine;

public interface EntryWriter {
    void encodeBits(BitWriter bitWriter);

    void write(Timeline timeline, StreamOutput streamOutput, IdGenerator idGenerator);
}
