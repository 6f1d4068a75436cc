/*
 * Blends two StyleValues inputs into an output StyleValues one property at a time, using a
 * per-index fraction taken from the guard, and writes only the properties it merges into out. Each
 * property has an index from 0 to 60: indices below 50 are tracked in the long presentMask and
 * indices 50 to 60 in the int groupMask. The static fieldFlags table tags each index with one or
 * more group flags, and the static block turns that table into per-group masks so merge can skip a
 * whole group with one test. merge interpolates numbers and colors itself, hands brushes, shadows
 * and color filters to lerpBrush, lerpAny and lerpTarget, and picks discrete values from one side
 * or the other.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.LightingColorFilter;
import androidx.compose.ui.graphics.SolidColor;

/**
 * Every member is static; the tables are filled once in the static initializer before any method
 * here can read them.
 */
public abstract class StyleMerger {
    /**
     * Group flags per property index: 1, 2, 4, 8, 16 and 32 are the six groups, and an index may
     * carry several, as 3 on index 8 puts it in groups 1 and 2 and 48 puts an index in groups 16
     * and 32.
     */
    public static final int[] fieldFlags = new int[61];
    /**
     * Bit i is set when index i (0 to 49) carries the group flag, as built by fieldMaskOf; for
     * example GROUP_A_MASK covers indices 0 to 3 and also index 8 through its value 3.
     */
    public static final long GROUP_A_MASK;
    public static final long GROUP_D_MASK;
    public static final long GROUP_B_MASK;
    public static final long GROUP_C_MASK;
    public static final long GROUP_F_MASK;
    public static final long GROUP_E_MASK;
    /**
     * Bit i stands for index 50 + i, matching groupMask; indices 50, 51, 52, 53, 55 and 56 carry
     * flag 2, so BLOCK_B has bits 0, 1, 2, 3, 5 and 6, which is 111, while no index from 50 to 60
     * carries flag 1 or 8, so BLOCK_A and BLOCK_D come out 0.
     */
    public static final int BLOCK_A;
    public static final int BLOCK_D;
    public static final int BLOCK_B;
    public static final int BLOCK_C;
    public static final int BLOCK_F;
    public static final int BLOCK_E;
    public static final StyleValues EMPTY;

    static {
        // Each entry tags a field index with the group flags it belongs to.
        fieldFlags[2] |= 1;
        fieldFlags[3] |= 1;
        fieldFlags[0] |= 1;
        fieldFlags[1] |= 1;
        fieldFlags[6] |= 8;
        fieldFlags[7] |= 8;
        fieldFlags[4] |= 8;
        fieldFlags[5] |= 8;

        // Index 8 sits in groups 1 and 2, but merge interpolates it once, in the group 2 branch.
        fieldFlags[8] |= 3;
        // Indices 34 to 36 are colors that merge pairs with brushes: 35 with 50, 34 with 51 and 36
        // with 52, each color using the fraction slot of its brush.
        fieldFlags[35] |= 2;
        fieldFlags[50] |= 2;

        fieldFlags[9] |= 8;
        fieldFlags[10] |= 8;
        fieldFlags[11] |= 8;
        fieldFlags[12] |= 8;
        fieldFlags[13] |= 8;
        fieldFlags[14] |= 8;
        fieldFlags[15] |= 8;
        fieldFlags[16] |= 8;
        fieldFlags[17] |= 8;
        fieldFlags[18] |= 8;
        fieldFlags[19] |= 8;
        fieldFlags[20] |= 8;
        fieldFlags[21] |= 4;
        fieldFlags[22] |= 4;
        fieldFlags[23] |= 4;
        fieldFlags[24] |= 4;
        fieldFlags[25] |= 4;
        fieldFlags[29] |= 4;
        fieldFlags[30] |= 4;
        fieldFlags[26] |= 4;
        fieldFlags[27] |= 4;
        fieldFlags[28] |= 4;
        fieldFlags[32] |= 4;
        fieldFlags[34] |= 2;
        fieldFlags[51] |= 2;
        fieldFlags[36] |= 2;
        fieldFlags[52] |= 2;

        fieldFlags[31] |= 4;
        // 53 gets 6, so it sets bit 3 in both BLOCK_B and BLOCK_C; merge handles it in the BLOCK_B
        // branch.
        fieldFlags[53] |= 6;
        fieldFlags[54] |= 4;
        fieldFlags[55] |= 2;
        fieldFlags[56] |= 2;

        // Color 37 and brush 57 are a pair in group 32 only, and merge tests them outside the
        // group branches.
        fieldFlags[37] |= 32;
        fieldFlags[57] |= 32;

        // Since 48 is 16 | 32, indices 38 to 49 and 58 to 60 land in both groups, so GROUP_F_MASK
        // and BLOCK_F hold everything in GROUP_E_MASK and BLOCK_E plus 37 and 57.
        fieldFlags[58] |= 48;
        fieldFlags[59] |= 48;
        fieldFlags[60] |= 48;

        fieldFlags[46] |= 48;
        fieldFlags[47] |= 48;
        fieldFlags[48] |= 48;
        fieldFlags[43] |= 48;
        fieldFlags[49] |= 48;
        fieldFlags[39] |= 48;
        fieldFlags[40] |= 48;
        fieldFlags[41] |= 48;
        fieldFlags[42] |= 48;
        fieldFlags[44] |= 48;
        fieldFlags[45] |= 48;
        fieldFlags[38] |= 48;

        // Each mask is read from fieldFlags once and stored as final, so every tag above must be
        // set before these calls.
        GROUP_A_MASK = fieldMaskOf(1);
        GROUP_D_MASK = fieldMaskOf(8);
        GROUP_B_MASK = fieldMaskOf(2);
        GROUP_C_MASK = fieldMaskOf(4);
        GROUP_F_MASK = fieldMaskOf(32);
        GROUP_E_MASK = fieldMaskOf(16);

        BLOCK_A = groupBitsOf(1);
        BLOCK_D = groupBitsOf(8);
        BLOCK_B = groupBitsOf(2);
        BLOCK_C = groupBitsOf(4);
        BLOCK_F = groupBitsOf(32);
        BLOCK_E = groupBitsOf(16);

        EMPTY = new StyleValues();
    }

    /**
     * first is the start and second the end: fraction 0 gives first's values and discrete choices
     * take first below 0.5. mergeMask selects long indices and flagMask selects block bits; out is
     * not cleared, so properties not merged keep whatever out already held.
     */
    public static final void merge(
        StyleValues first,
        StyleValues second,
        AttenuationGuard guard,
        long mergeMask,
        int flagMask,
        StyleValues out
    ) {
        // Requesting a brush in flagMask also requests its paired color: flag 1 adds index 35,
        // 0x80 adds 37, 2 adds 34 and 4 adds 36.
        long fieldMask = expandLongFlags(flagMask, mergeMask);

        // The reverse pairing adds brush bits for requested colors, then only block bits that at
        // least one input has in groupMask are kept.
        int flagSources = expandIntFlags(flagMask, mergeMask) & (first.groupMask | second.groupMask);
        // Only indices present in at least one input survive, so every per-index branch below has
        // a value on at least one side.
        long fieldMergeBits = (first.presentMask | second.presentMask) & fieldMask;
        // When either input has the brush for a pair, the pair is merged once through lerpBrush,
        // with the colors only as fallbacks, so the color's own bit is cleared here.
        if ((flagSources & 0x87) != 0) {
            if ((flagSources & 0x1) != 0) fieldMergeBits &= ~(1L << 35);
            if ((flagSources & 0x80) != 0) fieldMergeBits &= ~(1L << 37);
            if ((flagSources & 0x2) != 0) fieldMergeBits &= ~(1L << 34);
            if ((flagSources & 0x4) != 0) fieldMergeBits &= ~(1L << 36);
        }

        // Nothing requested exists in either input, so out is left untouched.
        if (fieldMergeBits == 0L && flagSources == 0) return;

        // Group 8 values go through lerpFloat, so a NaN on one side yields the other side's value;
        // each present index sets its bit in out.presentMask, directly or through a setter.
        if ((GROUP_D_MASK & fieldMergeBits) != 0L) {
            if ((fieldMergeBits & (1L << 4)) != 0L) {
                out.presentMask |= 1L << 4;
                out.channel = lerpFloat(first.channel, second.channel, guard.fraction(4));
            }
            if ((fieldMergeBits & (1L << 5)) != 0L) {
                out.presentMask |= 1L << 5;
                out.codec = lerpFloat(first.codec, second.codec, guard.fraction(5));
            }
            if ((fieldMergeBits & (1L << 6)) != 0L) {
                out.presentMask |= 1L << 6;
                out.collector = lerpFloat(first.collector, second.collector, guard.fraction(6));
            }
            if ((fieldMergeBits & (1L << 7)) != 0L) {
                out.presentMask |= 1L << 7;
                out.detector = lerpFloat(first.detector, second.detector, guard.fraction(7));
            }
            if ((fieldMergeBits & (1L << 13)) != 0L) {
                out.presentMask |= 1L << 13;
                out.grid = lerpFloat(first.grid, second.grid, guard.fraction(13));
            }
            if ((fieldMergeBits & (1L << 14)) != 0L) {
                out.presentMask |= 1L << 14;
                out.holder = lerpFloat(first.holder, second.holder, guard.fraction(14));
            }
            if ((fieldMergeBits & (1L << 15)) != 0L) {
                out.presentMask |= 1L << 15;
                out.index = lerpFloat(first.index, second.index, guard.fraction(15));
            }
            if ((fieldMergeBits & (1L << 16)) != 0L) {
                out.presentMask |= 1L << 16;
                out.kernel = lerpFloat(first.kernel, second.kernel, guard.fraction(16));
            }
            // These four are written through setters instead of setting presentMask here.
            if ((fieldMergeBits & (1L << 9)) != 0L) out.setEstimator(lerpFloat(first.estimator, second.estimator, guard.fraction(9)));
            if ((fieldMergeBits & (1L << 10)) != 0L) out.setFactor(lerpFloat(first.factor, second.factor, guard.fraction(10)));
            if ((fieldMergeBits & (1L << 11)) != 0L) out.setFilter(lerpFloat(first.filter, second.filter, guard.fraction(11)));
            if ((fieldMergeBits & (1L << 12)) != 0L) out.setFrame(lerpFloat(first.frame, second.frame, guard.fraction(12)));
            if ((fieldMergeBits & (1L << 17)) != 0L) {
                out.presentMask |= 1L << 17;
                out.matrix = lerpFloat(first.matrix, second.matrix, guard.fraction(17));
            }
            if ((fieldMergeBits & (1L << 19)) != 0L) {
                out.presentMask |= 1L << 19;
                out.modifier = lerpFloat(first.modifier, second.modifier, guard.fraction(19));
            }
            if ((fieldMergeBits & (1L << 18)) != 0L) {
                out.presentMask |= 1L << 18;
                out.lookup = lerpFloat(first.lookup, second.lookup, guard.fraction(18));
            }
            if ((fieldMergeBits & (1L << 20)) != 0L) {
                out.presentMask |= 1L << 20;
                out.mapper = lerpFloat(first.mapper, second.mapper, guard.fraction(20));
            }
        }
        // Group 1 and group 4 values use MathUtils.lerp rather than lerpFloat.
        if ((GROUP_A_MASK & fieldMergeBits) != 0L) {
            if ((fieldMergeBits & (1L << 0)) != 0L) {
                out.presentMask |= 1L << 0;
                out.binder = MathUtils.lerp(first.binder, second.binder, guard.fraction(0));
            }
            if ((fieldMergeBits & (1L << 1)) != 0L) {
                out.presentMask |= 1L << 1;
                out.block = MathUtils.lerp(first.block, second.block, guard.fraction(1));
            }
            if ((fieldMergeBits & (1L << 2)) != 0L) {
                out.presentMask |= 1L << 2;
                out.buffer = MathUtils.lerp(first.buffer, second.buffer, guard.fraction(2));
            }
            if ((fieldMergeBits & (1L << 3)) != 0L) {
                out.presentMask |= 1L << 3;
                out.cell = MathUtils.lerp(first.cell, second.cell, guard.fraction(3));
            }
        }
        if ((GROUP_B_MASK & fieldMergeBits) != 0L) {
            if ((fieldMergeBits & (1L << 8)) != 0L) {
                // Adding 0.0F turns a -0.0 result into +0.0 and leaves every other value as it is,
                // so out.engine does not hold negative zero.
                float f = MathUtils.lerp(first.engine, second.engine, guard.fraction(8)) + 0.0F;
                out.presentMask |= 1L << 8;
                out.engine = f;
            }
            // Colors read the fraction of their paired brush index (50, 51, 52), not their own
            // index, so a color and its brush use the same fraction.
            if ((fieldMergeBits & (1L << 35)) != 0L) out.setNode(ColorMath.lerp(first.node, second.node, guard.fraction(50)));
            if ((fieldMergeBits & (1L << 34)) != 0L) out.setOperator(ColorMath.lerp(first.operator, second.operator, guard.fraction(51)));
            if ((fieldMergeBits & (1L << 36)) != 0L) out.setPatch(ColorMath.lerp(first.patch, second.patch, guard.fraction(52)));
        }
        // Block bit i is index 50 + i: bit 1 uses fraction 50, 2 uses 51, 4 uses 52, 8 uses 53, 32
        // uses 55 and 64 uses 56.
        if ((BLOCK_B & flagSources) != 0) {
            // A side with no brush falls back to its paired color, so a null first.offset starts
            // the blend from a SolidColor of first.node.
            if ((flagSources & 1) != 0) out.setBlock(lerpBrush(first.offset, first.node, second.offset, second.node, guard.fraction(50)));
            if ((flagSources & 2) != 0) out.setPacket(lerpBrush(first.packet, first.operator, second.packet, second.operator, guard.fraction(51)));
            if ((flagSources & 4) != 0) out.setPipeline(lerpBrush(first.pipeline, first.patch, second.pipeline, second.patch, guard.fraction(52)));
            // lerpAny blends shadows and returns a PathProvider, a PathProvider array or null.
            if ((flagSources & 64) != 0) out.setQuantizer(lerpAny(first.quantizer, second.quantizer, guard.fraction(56)));
            if ((flagSources & 32) != 0) out.setProcessor(lerpAny(first.processor, second.processor, guard.fraction(55)));
            if ((flagSources & 8) != 0) {
                // A fraction of 0 keeps first.point and 1 takes second.point; between them
                // StyleInterpolator.lerp is tried, and when it gives no StylePoint the value
                // switches at 0.5, so 0.3 keeps first.point and 0.7 takes second.point. A NaN
                // fraction fails every test and ends on second.point unless the interpolator
                // returns a StylePoint.
                float f = guard.fraction(53);
                StylePoint point = first.point;
                StylePoint secondPoint = second.point;
                if (f != 0.0F) {
                    if (f != 1.0F) {
                        Object lerped = StyleInterpolator.lerp(point, secondPoint, f);
                        StylePoint result = lerped instanceof StylePoint ? (StylePoint) lerped : null;
                        if (result != null) point = result;
                        else if (!(f < 0.5)) point = secondPoint;
                    } else {
                        point = secondPoint;
                    }
                }
                // No setter is used for point, so the block bit is set by hand.
                out.groupMask |= 8;
                out.point = point;
            }
        }
        if ((GROUP_C_MASK & fieldMergeBits) != 0L) {
            if ((fieldMergeBits & (1L << 21)) != 0L) {
                out.presentMask |= 1L << 21;
                out.range = MathUtils.lerp(first.range, second.range, guard.fraction(21));
            }
            if ((fieldMergeBits & (1L << 22)) != 0L) {
                out.presentMask |= 1L << 22;
                out.raster = MathUtils.lerp(first.raster, second.raster, guard.fraction(22));
            }
            if ((fieldMergeBits & (1L << 23)) != 0L) {
                out.presentMask |= 1L << 23;
                out.sampler = MathUtils.lerp(first.sampler, second.sampler, guard.fraction(23));
            }
            if ((fieldMergeBits & (1L << 24)) != 0L) {
                out.presentMask |= 1L << 24;
                out.scalar = MathUtils.lerp(first.scalar, second.scalar, guard.fraction(24));
            }
            if ((fieldMergeBits & (1L << 25)) != 0L) {
                out.presentMask |= 1L << 25;
                out.scope = MathUtils.lerp(first.scope, second.scope, guard.fraction(25));
            }
            if ((fieldMergeBits & (1L << 26)) != 0L) {
                out.presentMask |= 1L << 26;
                out.shader = MathUtils.lerp(first.shader, second.shader, guard.fraction(26));
            }
            if ((fieldMergeBits & (1L << 27)) != 0L) {
                out.presentMask |= 1L << 27;
                out.solver = MathUtils.lerp(first.solver, second.solver, guard.fraction(27));
            }
            if ((fieldMergeBits & (1L << 28)) != 0L) {
                out.presentMask |= 1L << 28;
                out.stage = MathUtils.lerp(first.stage, second.stage, guard.fraction(28));
            }
            if ((fieldMergeBits & (1L << 29)) != 0L) {
                out.presentMask |= 1L << 29;
                out.stream = MathUtils.lerp(first.stream, second.stream, guard.fraction(29));
            }
            if ((fieldMergeBits & (1L << 30)) != 0L) {
                out.presentMask |= 1L << 30;
                out.synthesizer = MathUtils.lerp(first.synthesizer, second.synthesizer, guard.fraction(30));
            }
            if ((fieldMergeBits & (1L << 32)) != 0L) {
                out.presentMask |= 1L << 32;
                out.table = MathUtils.lerp(first.table, second.table, guard.fraction(32));
            }
            if ((fieldMergeBits & (1L << 31)) != 0L) {
                // The choice rests only on the fraction, not on which side marks bit 31: 0.4
                // copies first.pixel and 0.5 copies second.pixel.
                float f = guard.fraction(31);
                StyleValues src = f < 0.5f ? first : second;
                out.presentMask |= 1L << 31;
                out.pixel = src.pixel;
            }
        }
        // BLOCK_C also covers bit 8, already handled in the BLOCK_B branch, so only bit 16 (index
        // 54) is merged here.
        if ((BLOCK_C & flagSources) != 0) {
            if ((flagSources & 16) != 0) {
                float f = guard.fraction(54);
                ColorFilter target = lerpTarget(first.target, second.target, f);
                out.groupMask |= 16;
                out.target = target;
            }
        }
        // Color 37 and brush 0x80 both use fraction 57; the color bit was cleared earlier whenever
        // either input has the brush.
        if ((fieldMergeBits & (1L << 37)) != 0L) {
            float f = guard.fraction(57);
            out.setTensor(ColorMath.lerp(first.tensor, second.tensor, f));
        }
        if ((flagSources & 0x80) != 0) {
            float f57 = guard.fraction(57);
            out.setTexture(lerpBrush(first.texture, first.tensor, second.texture, second.tensor, f57));
        }
        // Indices 38 to 49 are never blended. First present and second absent picks first for any
        // fraction; both present with fraction 0.5 picks second.
        if ((GROUP_E_MASK & fieldMergeBits) != 0L) {
            // Take the value from the input that has it; when both do, the fraction picks the side.
            if ((fieldMergeBits & (1L << 38)) != 0L) {
                StyleValues src;
                // The short-circuit means guard.fraction is read only when both inputs have the
                // bit, and falling to second when first lacks it is sound because at least one
                // side has every surviving bit.
                if ((first.presentMask & (1L << 38)) != 0L && ((second.presentMask & (1L << 38)) == 0L || guard.fraction(38) < 0.5f)) src = first;
                else src = second;
                out.setOffset(src.getOffset());
            }
            if ((fieldMergeBits & (1L << 46)) != 0L) {
                StyleValues src;
                if ((first.presentMask & (1L << 46)) != 0L && ((second.presentMask & (1L << 46)) == 0L || guard.fraction(46) < 0.5f)) src = first;
                else src = second;
                out.setVector(src.vector);
            }
            if ((fieldMergeBits & (1L << 47)) != 0L) {
                StyleValues src;
                if ((first.presentMask & (1L << 47)) != 0L && ((second.presentMask & (1L << 47)) == 0L || guard.fraction(47) < 0.5f)) src = first;
                else src = second;
                out.setVertex(src.vertex);
            }
            if ((fieldMergeBits & (1L << 48)) != 0L) {
                StyleValues src;
                if ((first.presentMask & (1L << 48)) != 0L && ((second.presentMask & (1L << 48)) == 0L || guard.fraction(48) < 0.5f)) src = first;
                else src = second;
                out.setViewer(src.viewer);
            }
            if ((fieldMergeBits & (1L << 43)) != 0L) {
                StyleValues src;
                if ((first.presentMask & (1L << 43)) != 0L && ((second.presentMask & (1L << 43)) == 0L || guard.fraction(43) < 0.5f)) src = first;
                else src = second;
                out.setWeight(src.weight);
            }
            if ((fieldMergeBits & (1L << 49)) != 0L) {
                StyleValues src;
                if ((first.presentMask & (1L << 49)) != 0L && ((second.presentMask & (1L << 49)) == 0L || guard.fraction(49) < 0.5f)) src = first;
                else src = second;
                out.setWorker(src.worker);
            }
            if ((fieldMergeBits & (1L << 41)) != 0L) {
                StyleValues src;
                if ((first.presentMask & (1L << 41)) != 0L && ((second.presentMask & (1L << 41)) == 0L || guard.fraction(41) < 0.5f)) src = first;
                else src = second;
                out.setSampler(src.getSampler());
            }
            if ((fieldMergeBits & (1L << 42)) != 0L) {
                StyleValues src;
                if ((first.presentMask & (1L << 42)) != 0L && ((second.presentMask & (1L << 42)) == 0L || guard.fraction(42) < 0.5f)) src = first;
                else src = second;
                out.setScope(src.getScope());
            }
            if ((fieldMergeBits & (1L << 44)) != 0L) {
                StyleValues src;
                if ((first.presentMask & (1L << 44)) != 0L && ((second.presentMask & (1L << 44)) == 0L || guard.fraction(44) < 0.5f)) src = first;
                else src = second;
                out.setPoint(src.getPoint());
            }
            if ((fieldMergeBits & (1L << 45)) != 0L) {
                StyleValues src;
                if ((first.presentMask & (1L << 45)) != 0L && ((second.presentMask & (1L << 45)) == 0L || guard.fraction(45) < 0.5f)) src = first;
                else src = second;
                out.setGrid(src.getGrid());
            }
            if ((fieldMergeBits & (1L << 39)) != 0L) {
                StyleValues src;
                if ((first.presentMask & (1L << 39)) != 0L && ((second.presentMask & (1L << 39)) == 0L || guard.fraction(39) < 0.5f)) src = first;
                else src = second;
                out.setHolder(src.getHolder());
            }
            if ((fieldMergeBits & (1L << 40)) != 0L) {
                StyleValues src;
                if ((first.presentMask & (1L << 40)) != 0L && ((second.presentMask & (1L << 40)) == 0L || guard.fraction(40) < 0.5f)) src = first;
                else src = second;
                out.setFrameStyle(src.getFrameStyle());
            }
        }
        // Indices 58 to 60 follow the same pick-one rule using groupMask; flagSources already
        // ensures at least one input has each bit.
        if ((BLOCK_E & flagSources) != 0) {
            // Only first has 256 gives first.tracker, only second gives second.tracker, and both
            // compare fraction 58 with 0.5.
            if ((flagSources & 256) != 0) out.setTracker((first.groupMask & 256) != 0 ? ((second.groupMask & 256) != 0 ? (guard.fraction(58) < 0.5f ? first : second).tracker : first.tracker) : second.tracker);
            if ((flagSources & 512) != 0) out.setSolver((first.groupMask & 512) != 0 ? ((second.groupMask & 512) != 0 ? (guard.fraction(59) < 0.5f ? first : second).transform : first.transform) : second.transform);
            if ((flagSources & 1024) != 0) {
                StyleUnit unit;
                if ((first.groupMask & 1024) != 0) {
                    if ((second.groupMask & 1024) != 0) unit = guard.fraction(60) < 0.5f ? first.unit : second.unit;
                    else unit = first.unit;
                } else {
                    unit = second.unit;
                }
                out.setUnit(unit);
            }
        }
    }

    /**
     * Returns null only when both brushes are null. A missing side becomes a SolidColor of its
     * fallback color so a brush can blend to or from a plain color; when StyleInterpolator.lerp
     * yields no Brush, t below 0.5 returns the start and otherwise the end, so t = 0.5 returns the
     * end.
     */
    public static final Brush lerpBrush(Brush first, long firstFallback, Brush second, long secondFallback, float t) {
        if (first != null || second != null) {
            Brush a = first;
            Brush b = second;
            // Both cannot be null here, so replacing just one side leaves two brushes.
            if (a == null) {
                a = new SolidColor(firstFallback, null);
            } else if (b == null) {
                b = new SolidColor(secondFallback, null);
            }
            Object lerped = StyleInterpolator.lerp(a, b, t);
            Brush result = lerped instanceof Brush ? (Brush) lerped : null;
            if (result != null) return result;
            return t < 0.5f ? a : b;
        }
        return null;
    }

    /**
     * Blends shadows given as one PathProvider or an array of them. If either side is an array
     * both become arrays, a lone value wrapped in a one-element array, and the result takes the
     * longer length: three against one gives three, index 0 blending the pair and indices 1 and 2
     * blending each extra shadow with a copy of itself whose second constructor argument is 0L.
     */
    public static final Object lerpAny(Object first, Object second, float t) {
        if (first == null && second == null) return null;

        Object a = first;
        Object b = second;
        boolean firstIsArray = a instanceof Object[];
        boolean secondIsArray = b instanceof Object[];
        if (firstIsArray || secondIsArray) {
            Object[] firstArray;
            if (firstIsArray) {
                firstArray = (PathProvider[]) a;
            } else {
                firstArray = new PathProvider[1];
                firstArray[0] = a;
            }
            Object[] secondArray;
            if (secondIsArray) {
                secondArray = (PathProvider[]) b;
            } else {
                secondArray = new PathProvider[1];
                secondArray[0] = b;
            }
            PathProvider[] lerped = new PathProvider[Math.max(firstArray.length, secondArray.length)];
            for (int i = 0; i < lerped.length; i++) {
                lerped[i] = null;
            }
            // Elements pair by position through ArrayHelpers.getOrNull; a null on one side is
            // replaced by a copy of the other with 0L as its second constructor argument, so
            // lerpShadow gets two values and only a slot missing on both sides stays null.
            for (int i = 0; i < lerped.length; i++) {
                PathProvider left = (PathProvider) ArrayHelpers.getOrNull(firstArray, i);
                PathProvider right = (PathProvider) ArrayHelpers.getOrNull(secondArray, i);
                PathProvider merged;
                if (left == null && right == null) {
                    merged = null;
                } else if (left == null) {
                    merged = EngineUtils3.lerpShadow(new PathProvider(right.radius, 0L, right.dx, right.color, right.dy, right.mode), right, t);
                } else {
                    if (right == null) right = new PathProvider(left.radius, 0L, left.dx, left.color, left.dy, left.mode);
                    merged = EngineUtils3.lerpShadow(left, right, t);
                }
                lerped[i] = merged;
            }
            return lerped;
        }

        // Outside the array case, a value of another type counts as missing, and both missing
        // gives null.
        PathProvider pathA = a instanceof PathProvider ? (PathProvider) a : null;
        PathProvider pathB = b instanceof PathProvider ? (PathProvider) b : null;
        if (pathA == null && pathB == null) return null;
        // A missing side is the copy with 0L as its second argument, placed on the start or end to
        // match the missing side.
        if (pathA == null) {
            return EngineUtils3.lerpShadow(new PathProvider(pathB.radius, 0L, pathB.dx, pathB.color, pathB.dy, pathB.mode), pathB, t);
        }
        if (pathB == null) {
            return EngineUtils3.lerpShadow(pathA, new PathProvider(pathA.radius, 0L, pathA.dx, pathA.color, pathA.dy, pathA.mode), t);
        }
        return EngineUtils3.lerpShadow(pathA, pathB, t);
    }

    /**
     * Scans the eleven indices 50 to 60 and sets bit i - 50 for each tagged with groupFlag, so
     * index 57 with flag 32 gives bit 7, which is 128.
     */
    public static final int groupBitsOf(int groupFlag) {
        int mask = 0;
        for (int i = 50; i <= 60; i++) {
            if ((fieldFlags[i] & groupFlag) != 0) mask |= 1 << (i - 50);
        }
        return mask;
    }

    /**
     * Returns the group flags whose BLOCK mask the bits touch: 16 (index 54) touches only BLOCK_C
     * and gives 4, while 256 (index 58) touches BLOCK_F and BLOCK_E and gives 48. With BLOCK_A and
     * BLOCK_D both 0, flags 1 and 8 are never returned.
     */
    public static final int blockBitsToFlags(int blockBits) {
        int flags = 0;
        if ((blockBits & BLOCK_A) != 0) flags |= 1;
        if ((blockBits & BLOCK_D) != 0) flags |= 8;
        if ((blockBits & BLOCK_B) != 0) flags |= 2;
        if ((blockBits & BLOCK_C) != 0) flags |= 4;
        if ((blockBits & BLOCK_F) != 0) flags |= 32;
        if ((blockBits & BLOCK_E) != 0) flags |= 16;
        return flags;
    }

    /**
     * Same scan as groupBitsOf over indices 0 to 49 with bit i for index i, so flag 4 gives bits
     * 21 to 32.
     */
    public static final long fieldMaskOf(int groupFlag) {
        long mask = 0L;
        for (int i = 0; i < 50; i++) {
            if ((fieldFlags[i] & groupFlag) != 0) mask |= 1L << i;
        }
        return mask;
    }

    /**
     * Returns the group flags of every group with at least one index set in presence; a mask
     * holding only bit 8 gives 3, as index 8 is in groups 1 and 2.
     */
    public static final int maskToBlockBits(long presence) {
        int mask = 0;
        if ((presence & GROUP_A_MASK) != 0L) mask |= 1;
        if ((presence & GROUP_D_MASK) != 0L) mask |= 8;
        if ((presence & GROUP_B_MASK) != 0L) mask |= 2;
        if ((presence & GROUP_C_MASK) != 0L) mask |= 4;
        if ((presence & GROUP_F_MASK) != 0L) mask |= 32;
        if ((presence & GROUP_E_MASK) != 0L) mask |= 16;
        return mask;
    }

    /**
     * 0x3C00000000L covers bits 34 to 37, so one test skips the four checks when no paired color
     * is set; each set color adds its brush bit: 35 gives 1, 37 gives 0x80, 34 gives 2 and 36
     * gives 4.
     */
    public static final int expandIntFlags(int flags, long presence) {
        int update = flags;
        if ((presence & 0x3C00000000L) != 0L) {
            if ((presence & (1L << 35)) != 0L) update |= 0x1;
            if ((presence & (1L << 37)) != 0L) update |= 0x80;
            if ((presence & (1L << 34)) != 0L) update |= 0x2;
            if ((presence & (1L << 36)) != 0L) update |= 0x4;
        }
        return update;
    }

    /**
     * The inverse of expandIntFlags: 0x87 covers brush bits 1, 2, 4 and 0x80, and each adds its
     * color index, so flags 0x81 add bits 35 and 37.
     */
    public static final long expandLongFlags(int flags, long presence) {
        long update = presence;
        if ((flags & 0x87) != 0) {
            if ((flags & 0x1) != 0) update |= (1L << 35);
            if ((flags & 0x80) != 0) update |= (1L << 37);
            if ((flags & 0x2) != 0) update |= (1L << 34);
            if ((flags & 0x4) != 0) update |= (1L << 36);
        }
        return update;
    }

    // Linear interpolation that keeps the defined side when either value is NaN.
    private static float lerpFloat(float start, float stop, float fraction) {
        // Start 2, stop 6 and fraction 0.25 give 0.25 * 6 + 0.75 * 2 = 3; if both ends are NaN,
        // the first check returns stop, which is NaN.
        float lerped = fraction * stop + (1.0F - fraction) * start;
        if (Float.isNaN(start)) return stop;
        if (Float.isNaN(stop)) return start;
        return lerped;
    }

    /**
     * Same-kind filters are blended: two blend-mode filters keep the blend mode of the nearer side
     * and lerp the color, and two lighting filters lerp both multiply and add. Mixed kinds or null
     * sides pick one filter whole.
     */
    private static ColorFilter lerpTarget(ColorFilter first, ColorFilter second, float t) {
        if (first instanceof BlendModeColorFilter && second instanceof BlendModeColorFilter) {
            BlendModeColorFilter a = (BlendModeColorFilter) first;
            BlendModeColorFilter b = (BlendModeColorFilter) second;
            // The threshold is inclusive, so t = 0.5 keeps the first side here, while the discrete
            // picks in merge take second at 0.5.
            int mode = t <= 0.5f ? a.getBlendMode_0nO6VwU() : b.getBlendMode_0nO6VwU();
            long color = ColorMath.lerp(a.getColor_0d7_KjU(), b.getColor_0d7_KjU(), t);
            return new BlendModeColorFilter(color, mode, null);
        }
        if (first instanceof LightingColorFilter && second instanceof LightingColorFilter) {
            LightingColorFilter a = (LightingColorFilter) first;
            LightingColorFilter b = (LightingColorFilter) second;
            long multiply = ColorMath.lerp(a.getMultiply_0d7_KjU(), b.getMultiply_0d7_KjU(), t);
            long add = ColorMath.lerp(a.getAdd_0d7_KjU(), b.getAdd_0d7_KjU(), t);
            return new LightingColorFilter(multiply, add, null);
        }
        return t <= 0.5f ? first : second;
    }
}
