/*
 * A value holder with final fields whose equals, hashCode and toString all cover buffer, width and
 * height, in that order.
 */
package com.evrimex.colors.oppo.engine;

import java.nio.FloatBuffer;

/**
 * Sky mask output: a float buffer together with the mask's width and height.
 */
public final class SkyMaskResult {
	public final FloatBuffer buffer;
	public final int width;
	public final int height;

	public SkyMaskResult(FloatBuffer buffer, int width, int height) {
		this.buffer = buffer;
		this.width = width;
		this.height = height;
	}

	public final FloatBuffer getBuffer() {
		return buffer;
	}

	public final int getHeight() {
		return height;
	}

	public final int getWidth() {
		return width;
	}

	@Override
	public final boolean equals(Object o) {
		if (this != o) {
			if (o instanceof SkyMaskResult) {
				SkyMaskResult other = (SkyMaskResult) o;
				// FloatBuffer.equals compares the remaining elements, so two results are equal
				// only if their unread floats match. Moving either buffer's position can change
				// the outcome.
				if (buffer.equals(other.buffer) && width == other.width && height == other.height) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Starts from buffer.hashCode() times 31, folds width in through HashCodes.combine with
		// multiplier 31, then adds the hash of height. Because the buffer's hash depends on its
		// remaining contents, reading or writing the buffer changes the hash.
		int result = buffer.hashCode() * 31;
		int combined = HashCodes.combine(this.width, result, 31);
		return Integer.hashCode(height) + combined;
	}

	@Override
	public final String toString() {
		// Yields text such as SkyMaskResult(buffer=..., width=4, height=3); appendAndBuild
		// receives the height and the closing parenthesis.
		return TextBuilders.appendAndBuild(new StringBuilder("SkyMaskResult(buffer=").append(buffer)
				.append(", width=").append(width).append(", height="), height, ")");
	}
}
