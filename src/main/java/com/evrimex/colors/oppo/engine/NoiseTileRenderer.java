/*
 * Runs as a coroutine body: invoke builds a fresh copy through create with the given continuation
 * and calls invokeSuspend, which does all of the work with no suspension points. invokeSuspend
 * builds a NoiseSettings with defaults and overwrites them from the stored parameters, with each
 * int index choosing an enum value through that type's BY_ID lookup. It then visits every pixel in
 * row-major order; each pixel may be domain-warped, is scaled by frequency, evaluated through one
 * of the fractal modes and mapped to a gray level. The results fill an ARGB_8888 bitmap, and a
 * width or height of zero or less yields null.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;
import android.graphics.Color;
import kotlin.ResultKt;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

/**
 * Renders a grayscale noise tile of the given size from the given noise settings.
 */
public final class NoiseTileRenderer extends ArityContinuation implements BinaryLambda {
	public final int width;
	public final int height;
	public final int seed;
	public final float frequency;
	public final int basisIndex;
	public final int fractalIndex;
	public final int warpIndex;
	public final int octaves;
	public final float lacunarity;
	public final float gain;
	public final float power;
	public final float period;
	public final int distanceIndex;
	public final int cellIndex;
	public final float warpAmount;
	public final int rotationIndex;
	public final float scale;

	public NoiseTileRenderer(int width, int height, int seed, float frequency, int basisIndex,
	                         int fractalIndex, int warpIndex, int octaves, float lacunarity,
	                         float gain, float power, float period, int distanceIndex,
	                         int cellIndex, float warpAmount, int rotationIndex, float scale,
	                         Continuation cnt) {
		// The arity passed up is 2, matching the two-argument invoke.
		super(2, cnt);
		this.width = width;
		this.height = height;
		this.seed = seed;
		this.frequency = frequency;
		this.basisIndex = basisIndex;
		this.fractalIndex = fractalIndex;
		this.warpIndex = warpIndex;
		this.octaves = octaves;
		this.lacunarity = lacunarity;
		this.gain = gain;
		this.power = power;
		this.period = period;
		this.distanceIndex = distanceIndex;
		this.cellIndex = cellIndex;
		this.warpAmount = warpAmount;
		this.rotationIndex = rotationIndex;
		this.scale = scale;
	}

	@Override
	public final Continuation create(Object obj, Continuation cnt) {
		int rotationIndex = this.rotationIndex;
		float scale = this.scale;
		return new NoiseTileRenderer(this.width, this.height, this.seed, this.frequency,
				this.basisIndex, this.fractalIndex, this.warpIndex, this.octaves, this.lacunarity,
				this.gain, this.power, this.period, this.distanceIndex, this.cellIndex,
				this.warpAmount, rotationIndex, scale, cnt);
	}

	@Override
	public final Object invoke(Object var, Object var2) {
		return ((NoiseTileRenderer) this.create((CoroutineScope) var, (Continuation) var2)).invokeSuspend(UnitValue.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object res) {
		// Rethrows if res holds a failure result.
		ResultKt.throwOnFailure(res);
		int localW = this.width;
		if (localW > 0) {
			int localH = this.height;
			if (localH > 0) {
				// Defaults are assigned first and then mostly overwritten; the prepare, normalize
				// and update calls run between groups of assignments and see only the values set
				// before them.
				NoiseSettings nSt = new NoiseSettings();
				nSt.basis = NoiseBasis.OpenSimplex2;
				nSt.fractal = FractalType.None;
				nSt.warp = WarpType.None;
				nSt.octaves = 3;
				nSt.lacunarity = 2.0f;
				nSt.gain = 0.5f;
				nSt.period = 2.0f;
				nSt.amplitude = 0.5714286f;
				nSt.distanceMetric = DistanceMetric.EuclideanSq;
				nSt.cellReturn = CellReturn.Distance;
				nSt.warpAmount = 1.0f;
				nSt.rotationType = RotationType.OpenSimplex2;
				nSt.scale = 1.0f;
				nSt.seed = this.seed;
				nSt.frequency = this.frequency;
				nSt.basis = (NoiseBasis) NoiseBasis.BY_ID.get(this.basisIndex);
				nSt.prepare();
				nSt.fractal = (FractalType) FractalType.BY_ID.get(this.fractalIndex);
				nSt.prepare();
				nSt.normalize();
				nSt.warp = (WarpType) WarpType.BY_ID.get(this.warpIndex);
				nSt.octaves = this.octaves;
				nSt.update();
				nSt.lacunarity = this.lacunarity;
				nSt.gain = this.gain;
				nSt.update();
				nSt.power = this.power;
				nSt.period = this.period;
				nSt.distanceMetric = (DistanceMetric) DistanceMetric.BY_ID.get(this.distanceIndex);
				nSt.cellReturn = (CellReturn) CellReturn.BY_ID.get(this.cellIndex);
				nSt.warpAmount = this.warpAmount;
				nSt.rotationType = (RotationType) RotationType.BY_ID.get(this.rotationIndex);
				nSt.normalize();
				// scale both gates domain warping, since only values above 0 warp, and multiplies
				// the warp amplitude.
				float z = nSt.scale = this.scale;
				// One int per pixel; ind advances across columns and then rows, so pixel (col,
				// row) lands at row * width + col.
				int[] cols = new int[localW * localH];
				SampleCoords coord = new SampleCoords();
				coord.x = 0.0f;
				coord.y = 0.0f;
				int ind = 0;
				for (int row = 0; row < localH; row++) {
					for (int col = 0; col < localW; col++) {
						coord.x = col;
						coord.y = row;
						if (z > 0.0F) {
							// Domain warp the sample coordinates in place.
							int warpOrdinal = nSt.warp.ordinal();
							if (warpOrdinal != 4) {
								if (warpOrdinal != 5) {
									// Warp ordinals other than 4 and 5 take a single sample with
									// the base seed, amplitude and frequency.
									int sd = nSt.seed;
									float amp = nSt.scale * nSt.amplitude;
									float freq = nSt.frequency;
									float x = coord.x;
									float y = coord.y;
									int rotation = nSt.rotationType.ordinal();
									if (rotation == 0 || rotation == 1) {
										// Example: x = 1 and y = 1 give a skew of about 0.732, so
										// sampling happens at about (1.732, 1.732).
										float skew = (x + y) * 0.3660254F;
										x += skew;
										y += skew;
									}
									nSt.sample(sd, amp, freq, x, y, coord);
								} else {
									// With ordinal 5 the skewed point is computed once from the
									// unwarped coordinates, and every octave samples from that
									// same point while writing into coord.
									float x = coord.x;
									float y = coord.y;
									int rotation = nSt.rotationType.ordinal();
									if (rotation == 0 || rotation == 1) {
										float skew = (x + y) * 0.3660254F;
										x += skew;
										y += skew;
									}
									int sd = nSt.seed;
									float amp = nSt.scale * nSt.amplitude;
									float freq = nSt.frequency;
									int octaves = nSt.octaves;
									for (int q = 0; q < octaves; q++) {
										nSt.sample(sd, amp, freq, x, y, coord);
										sd++;
										amp *= nSt.gain;
										freq *= nSt.lacunarity;
									}
								}
							} else {
								// With ordinal 4 each octave re-reads coord, so it warps the point
								// already moved by the previous octave; per octave the seed rises
								// by 1, amplitude is multiplied by gain and frequency by
								// lacunarity.
								int sd = nSt.seed;
								float amp = nSt.scale * nSt.amplitude;
								float freq = nSt.frequency;
								int octaves = nSt.octaves;
								for (int q = 0; q < octaves; q++) {
									float x = coord.x;
									float y = coord.y;
									int rotation = nSt.rotationType.ordinal();
									if (rotation == 0 || rotation == 1) {
										float skew = (x + y) * 0.3660254F;
										x += skew;
										y += skew;
									}
									nSt.sample(sd, amp, freq, x, y, coord);
									sd++;
									amp *= nSt.gain;
									freq *= nSt.lacunarity;
								}
							}
						}
						// Coordinates, warped or not, are multiplied by frequency before the basis
						// skew: with frequency 0.01, pixel (100, 50) becomes (1, 0.5).
						float freq = nSt.frequency;
						float x = coord.x * freq;
						float y = coord.y * freq;
						int basisOrdinal = nSt.basis.ordinal();
						// Basis ordinals 0 and 1 get the same skew that warping uses for rotation
						// ordinals 0 and 1.
						if (basisOrdinal == 0 || basisOrdinal == 1) {
							float skew = (x + y) * 0.3660254F;
							x += skew;
							y += skew;
						}
						int fractalOrdinal = nSt.fractal.ordinal();
						int sd = nSt.seed;
						float value;
						// Fractal ordinals other than 1, 2 and 3 evaluate a single octave with the
						// base seed.
						if (fractalOrdinal != 1) {
							if (fractalOrdinal != 2) {
								if (fractalOrdinal != 3) {
									value = nSt.evaluate(x, y, sd);
								} else {
									// Ping-pong fractal.
									float amp = nSt.amplitude;
									int octaves = nSt.octaves;
									value = 0.0F;
									for (int q = 0; q < octaves; q++) {
										float r = (nSt.evaluate(x, y, sd) + 1.0F) * nSt.period;
										sd++;
										// r - (int)(r / 2) * 2 is r mod 2 for non-negative r, and
										// results of 1 or more reflect to 2 - p. Example: r = 3.4
										// gives 1.4, folded to 0.6, which adds 0.2 * amp to value.
										float pingPong = r - (int) (r * 0.5F) * 2;
										if (!(pingPong < 1.0F)) {
											pingPong = 2.0F - pingPong;
										}
										value = (pingPong - 0.5F) * 2.0F * amp + value;
										// The next amplitude is this weight times gain; both
										// coordinates are then multiplied by lacunarity for the
										// next octave.
										float weighted = NoiseMath.power(1.0F, pingPong, nSt.power) * amp;
										float lacunarity = nSt.lacunarity;
										y *= lacunarity;
										amp = weighted * nSt.gain;
										x *= lacunarity;
									}
								}
							} else {
								// Ridged fractal.
								float amp = nSt.amplitude;
								int octaves = nSt.octaves;
								value = 0.0F;
								for (int q = 0; q < octaves; q++) {
									float n = NoiseMath.curve(nSt.evaluate(x, y, sd));
									// Each octave adds (1 - 2n) * amp for the curved sample n; for
									// n = 0.25 and amp = 0.5 that adds 0.25.
									value = (-2.0F * n + 1.0F) * amp + value;
									float weighted = NoiseMath.power(1.0F, 1.0F - n, nSt.power) * amp;
									float lacunarity = nSt.lacunarity;
									y *= lacunarity;
									amp = nSt.gain * weighted;
									x *= lacunarity;
									sd++;
								}
							}
						} else {
							// FBm fractal.
							float amp = nSt.amplitude;
							int octaves = nSt.octaves;
							value = 0.0F;
							for (int q = 0; q < octaves; q++) {
								float n = nSt.evaluate(x, y, sd);
								sd++;
								value = n * amp + value;
								// The weight input n + 1 is capped at 2, so clamped * 0.5 never
								// exceeds 1, while value still receives the raw n * amp.
								float clamped = n + 1.0F;
								if (!(clamped < 2.0F)) {
									clamped = 2.0F;
								}
								float weighted = NoiseMath.power(1.0F, clamped * 0.5F, nSt.power) * amp;
								float lacunarity = nSt.lacunarity;
								y *= lacunarity;
								amp = nSt.gain * weighted;
								x *= lacunarity;
							}
						}
						// Maps value from [-1, 1] to [0, 255] and clamps anything outside; value 0
						// gives 127.5, truncated to 127, and value 1.2 clamps to 255.
						int gray = (int) RangesKt.coerceIn((value + 1.0F) / 2.0F * 255.0F, 0.0F, 255.0F);
						// Color.rgb yields an opaque pixel with equal channels.
						cols[ind] = Color.rgb(gray, gray, gray);
						ind++;
					}
				}
				Bitmap bmp = Bitmap.createBitmap(localW, localH, Bitmap.Config.ARGB_8888);
				// A stride equal to width matches the row-major layout of cols.
				bmp.setPixels(cols, 0, this.width, 0, 0, this.width, this.height);
				return bmp;
			}
		}
		return null;
	}
}
