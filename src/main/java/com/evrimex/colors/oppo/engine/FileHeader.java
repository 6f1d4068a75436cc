/*
 * Parses a version and then a length from the start of a random-access input, using a BitWriter's
 * buffer as scratch space.
 */
package com.evrimex.colors.oppo.engine;

import java.io.EOFException;
import java.io.InterruptedIOException;

// Header read from the first 8 bytes of the input
public final class FileHeader {
	public final int version;
	public final long length;

	public FileHeader(int version, long length) {
		this.version = version;
		this.length = length;
	}

	public static FileHeader read(RandomAccessInput raf, BitWriter dst) throws NetworkIoException,
			DataReadException, ThresholdProcessorException, InvalidDataException, SeekException, EncodingException, EOFException,
			InterruptedIOException {
		raf.readFully(0, 8, dst.buffer);
		// Rewinds to bit 0 so decoding starts at the bytes just copied in, not where an earlier
		// read stopped.
		dst.setBitOffset(0);
		int version = dst.readInt();
		long length = dst.readLong();
		return new FileHeader(version, length);
	}
}
