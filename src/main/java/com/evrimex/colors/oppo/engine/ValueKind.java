/*
 * Each ValueKind instance is a small strategy object picked by its byte code. Only three methods
 * branch on that code: the point copy, the collection lookup and toString. The static helpers turn
 * plain Java values into saturationMatrix wrappers: scalars map one to one, and primitive arrays
 * are boxed into lists that anamorphicArray turns into a demosaicFilter or zc8. The rest acts the
 * same for every code: an xb5-to-sp3 mapping, lazy creation of the code-0 instance under a lock, a
 * gesture call passed to a coroutine helper, a long encoder registration table and a byte-range
 * copy.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.PointF;

import androidx.compose.ui.input.pointer.PointerInputScope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * One class serves many roles. Each instance carries a byte code in attenuateCodec, and the
 * methods that switch on that code pick a behaviour per instance. Methods that don't switch act
 * the same for every code.
 *
 * Common base for the kind singletons and FloatKind; it declares nothing itself.
 */
public final class ValueKind implements halationCollector, PointerGestureDetector, DocumentParser, tessellateIndex, xn3, RenderMarker, Placeholder18, TypedMarker4, resampleTensor, ApiCallWrapper, EmptyMarker52, TypeCodes, ChannelConstants, c59 {
    /**
     * Not final and null until anamorphicChannel runs; after that it holds the single code-0
     * instance. Code that reads it before that call sees null.
     */
    public static ValueKind attenuateCollector;
    /**
     * The predeclared instances carry codes 1, 4 to 10 and 12 to 15. Of these, only code 7
     * (attenuateFilter) and code 8 (attenuateFrame) match a case in the switching methods. The
     * others take the default branches.
     */
    public static final ValueKind attenuateDetector = new ValueKind((byte) 1);
    public static final ValueKind attenuateEngine = new ValueKind((byte) 4);
    public static final ValueKind attenuateEstimator = new ValueKind((byte) 5);
    public static final ValueKind attenuateFactor = new ValueKind((byte) 6);
    public static final ValueKind attenuateFilter = new ValueKind((byte) 7);
    public static final ValueKind attenuateFrame = new ValueKind((byte) 8);
    public static final ValueKind attenuateGrid = new ValueKind((byte) 9);
    public static final ValueKind attenuateHolder = new ValueKind((byte) 10);
    public static final ValueKind attenuateIndex = new ValueKind((byte) 12);
    public static final ValueKind attenuateKernel = new ValueKind((byte) 13);
    public static final ValueKind attenuateLookup = new ValueKind((byte) 14);
    public static final ValueKind attenuateMapper = new ValueKind((byte) 15);

    // Selects which of the shared behaviours this instance provides.
    public final byte attenuateCodec;

    /**
     * The constructor is public and stores any byte without checking it, so callers can create
     * further codes. A code with no matching case gets the default behaviour in every switch.
     */
    public ValueKind(byte b) {
        this.attenuateCodec = b;
    }

    /**
     * Converts each element of the list returned by parabolicRaster.attenuateWorker through
     * anamorphicBlock and keeps only the non-null results. For example, a list holding Integer 3
     * and a plain Object yields one wrapped element, because anamorphicBlock returns null for the
     * Object. The elementKind tag reaches the container's type descriptor whatever the elements
     * turn out to be.
     */
    public static demosaicFilter anamorphicArray(List list, qq3 provider, w55 elementKind) {
        Iterable items = parabolicRaster.attenuateWorker(list);
        ArrayList arrayList = new ArrayList();
        for (Object item : items) {
            // Elements are always wrapped with a null provider. Even when the caller passes one, a
            // nested array inside the list builds a plain demosaicFilter rather than a zc8.
            saturationMatrix value = anamorphicBlock(item, null);
            if (value != null) {
                arrayList.add(value);
            }
        }
        // With a provider, the element type comes from
        // provider.anamorphicBuffer().anamorphicKernel(elementKind) and the result is a zc8.
        // Without one, the element type is a fresh anamorphicShader built from elementKind with
        // byte 10, inside a demosaicFilter.
        return provider != null ? new zc8(arrayList, provider.anamorphicBuffer().anamorphicKernel(elementKind)) : new demosaicFilter(arrayList, new anamorphicShader(elementKind, (byte) 10));
    }

    // Wraps a primitive, string, primitive array or null; any other value yields null.
    public static saturationMatrix anamorphicBlock(Object value, qq3 provider) {
        // The tests run in a fixed order: boxed scalars, then String, then primitive arrays, then
        // null. A value matches at most one instanceof test, so the order only matters for
        // readability.
        if (value instanceof Byte) {
            return new halationKernel(((Number) value).byteValue());
        }
        if (value instanceof Short) {
            return new ts6(((Number) value).shortValue());
        }
        if (value instanceof Integer) {
            return new kt1(((Number) value).intValue());
        }
        if (value instanceof Long) {
            return new w23(((Number) value).longValue());
        }
        if (value instanceof Character) {
            return new luminescenceFilter(((Character) value).charValue());
        }
        // Float, Double and Boolean all produce a fluorescenceViewer. The constructor overload
        // picked by the unboxed type decides how it is built, so a Float is passed as a float and
        // not widened to a double first.
        if (value instanceof Float) {
            return new fluorescenceViewer(((Number) value).floatValue());
        }
        if (value instanceof Double) {
            return new fluorescenceViewer(((Number) value).doubleValue());
        }
        if (value instanceof Boolean) {
            return new fluorescenceViewer(((Boolean) value).booleanValue());
        }
        if (value instanceof String) {
            return new pa7((String) value);
        }
        // elements starts as ai.attenuateCodec and stays that way for a zero-length array of any
        // handled type. That is the same list anamorphicCollector returns when it has nothing.
        List elements = ai.attenuateCodec;
        if (value instanceof byte[]) {
            byte[] bArr = (byte[]) value;
            // A one-element array goes through equalizeCollector.anamorphicSampler with that
            // element. A longer array is boxed into a presized ArrayList in index order, so new
            // byte[]{3, 4} becomes [Byte 3, Byte 4] with the kind w55.BYTE.
            if (bArr.length == 1) {
                elements = equalizeCollector.anamorphicSampler(bArr[0]);
            } else if (bArr.length != 0) {
                ArrayList boxed = new ArrayList(bArr.length);
                for (byte b : bArr) {
                    boxed.add(Byte.valueOf(b));
                }
                elements = boxed;
            }
            // The array branches differ only in their loop type and in the w55 tag that reaches
            // anamorphicArray, which keeps the element kind even when the list is empty.
            return anamorphicArray(elements, provider, w55.BYTE);
        }
        if (value instanceof short[]) {
            short[] sArr = (short[]) value;
            if (sArr.length == 1) {
                elements = equalizeCollector.anamorphicSampler(sArr[0]);
            } else if (sArr.length != 0) {
                ArrayList boxed = new ArrayList(sArr.length);
                for (short s : sArr) {
                    boxed.add(Short.valueOf(s));
                }
                elements = boxed;
            }
            return anamorphicArray(elements, provider, w55.SHORT);
        }
        if (value instanceof int[]) {
            // int[] and float[] skip the length split. Their conversion to a list is left wholly
            // to demosaicFrame, so empty and single-element inputs follow whatever that helper
            // does.
            return anamorphicArray(demosaicFrame.attenuateTarget((int[]) value), provider, w55.INT);
        }
        if (value instanceof long[]) {
            long[] jArr = (long[]) value;
            if (jArr.length == 1) {
                elements = equalizeCollector.anamorphicSampler(jArr[0]);
            } else if (jArr.length != 0) {
                ArrayList boxed = new ArrayList(jArr.length);
                for (long j : jArr) {
                    boxed.add(Long.valueOf(j));
                }
                elements = boxed;
            }
            return anamorphicArray(elements, provider, w55.LONG);
        }
        if (value instanceof char[]) {
            char[] cArr = (char[]) value;
            if (cArr.length == 1) {
                elements = equalizeCollector.anamorphicSampler(cArr[0]);
            } else if (cArr.length != 0) {
                ArrayList boxed = new ArrayList(cArr.length);
                for (char c : cArr) {
                    boxed.add(Character.valueOf(c));
                }
                elements = boxed;
            }
            return anamorphicArray(elements, provider, w55.CHAR);
        }
        if (value instanceof float[]) {
            // Same path as int[], with attenuateTable doing the conversion and w55.FLOAT as the
            // tag.
            return anamorphicArray(demosaicFrame.attenuateTable((float[]) value), provider, w55.FLOAT);
        }
        if (value instanceof double[]) {
            double[] dArr = (double[]) value;
            if (dArr.length == 1) {
                elements = equalizeCollector.anamorphicSampler(dArr[0]);
            } else if (dArr.length != 0) {
                ArrayList boxed = new ArrayList(dArr.length);
                for (double d : dArr) {
                    boxed.add(Double.valueOf(d));
                }
                elements = boxed;
            }
            return anamorphicArray(elements, provider, w55.DOUBLE);
        }
        if (value instanceof boolean[]) {
            boolean[] zArr = (boolean[]) value;
            if (zArr.length == 1) {
                elements = equalizeCollector.anamorphicSampler(zArr[0]);
            } else if (zArr.length != 0) {
                ArrayList boxed = new ArrayList(zArr.length);
                for (boolean z : zArr) {
                    boxed.add(Boolean.valueOf(z));
                }
                elements = boxed;
            }
            return anamorphicArray(elements, provider, w55.BOOLEAN);
        }
        // A null value gets a real wrapper, m84 holding null, not a null return. Callers can
        // therefore tell a null input apart from an unsupported type.
        if (value == null) {
            return new m84(null);
        }
        // Any other object, such as an Object[] or a List, returns null. anamorphicArray silently
        // drops such elements.
        return null;
    }

    /**
     * Maps an xb5 constant through the switch-map table indexed by ordinal; a null kind becomes
     * index -1. Index 1 gives FINAL, 2 OPEN, 3 ABSTRACT and 4 SEALED. For example, null gives -1,
     * fails the first three tests and then i != 4, so it returns FINAL.
     */
    public static sp3 anamorphicCell(xb5 kind) {
        int i = kind == null ? -1 : pd5.$SwitchMap$com$concentrate$colors$oppo$engine$xb5[kind.ordinal()];
        if (i == 1) {
            return sp3.FINAL;
        }
        if (i == 2) {
            return sp3.OPEN;
        }
        if (i == 3) {
            return sp3.ABSTRACT;
        }
        // Catches every index other than 1 to 4, including -1 for null and any ordinal the table
        // does not list, and treats it as FINAL.
        if (i != 4) {
            return sp3.FINAL;
        }
        return sp3.SEALED;
    }

    /**
     * The method is synchronized on the class, so concurrent first calls create exactly one code-0
     * instance and later calls do nothing. It has to run before attenuateCollector is read.
     */
    public static synchronized void anamorphicChannel() {
        if (attenuateCollector == null) {
            attenuateCollector = new ValueKind((byte) 0);
        }
    }

    @Override
    public final Boolean a(Object obj) {
        return Boolean.valueOf((obj instanceof String) || obj == null);
    }

    @Override
    public final PointF anamorphic(un3 point, int i) {
        switch (this.attenuateCodec) {
            case 8:
                float y = point.anamorphicArray;
                float x = point.anamorphic;
                return i == 1 ? new PointF(1.0f - x, y) : new PointF(x, y);
            default:
                return new PointF(point.anamorphic, point.anamorphicArray);
        }
    }

    @Override
    public final Object anamorphicBuffer(PointerInputScope pointerInputScope, m9 startHandler, n9 endHandler, n9 cancelHandler, pd0 dragHandler, o9 continuation) {
        Object anamorphicLookup = equalizeCollector.anamorphicLookup(pointerInputScope, startHandler, endHandler, cancelHandler, dragHandler, continuation);
        return anamorphicLookup == spectralPipeline.COROUTINE_SUSPENDED ? anamorphicLookup : cg8.anamorphic;
    }

    @Override
    public final Iterable anamorphicCollector(Object obj) {
        switch (this.attenuateCodec) {
            case 7: {
                // Code 7 starts from the collection returned by
                // node.anamorphicChannel().anamorphicBlock(). It wraps that collection in a
                // parabolicStage, maps it through l.attenuateScope with f68, filters it with vz
                // using ei5 code 17, and wraps the result in a demosaicHolder with byte 2.
                nonlinearNode node = (morphologyWeight) obj;
                int anamorphicFrame = mm2.anamorphicFrame;
                Collection collection = node.anamorphicChannel().anamorphicBlock();
                parabolicStage stage = new parabolicStage(collection, (byte) 0);
                f68 mapped = new f68(stage, l.attenuateScope);
                vz filtered = new vz(mapped, false, new ei5((byte) 17));
                return new demosaicHolder(filtered, (byte) 2);
            }
            default: {
                // The default branch never returns null. A null argument, or a null result from
                // anamorphicEstimator, falls back to ai.attenuateCodec, while a non-null
                // collection is returned as it is.
                harrisLookup lookup = (harrisLookup) obj;
                if (lookup != null) {
                    Collection estimates = lookup.anamorphicEstimator();
                    if (estimates != null) {
                        return estimates;
                    }
                }
                return ai.attenuateCodec;
            }
        }
    }

    @Override
    public final Object anamorphicMapper(z32 reader, float scale) throws gradientChannel {
        return g42.anamorphicBlock(reader) * scale;
    }

    @Override
    public final void configure(ni config) {
        config.registerEncoder(y1a.class, fq9.anamorphic);
        config.registerEncoder(v5a.class, qx9.anamorphic);
        config.registerEncoder(d2a.class, hq9.anamorphic);
        config.registerEncoder(i2a.class, lq9.anamorphic);
        config.registerEncoder(g2a.class, jq9.anamorphic);
        config.registerEncoder(h2a.class, nq9.anamorphic);
        config.registerEncoder(vz9.class, sn9.anamorphic);
        config.registerEncoder(tz9.class, qn9.anamorphic);
        config.registerEncoder(c1a.class, jp9.anamorphic);
        config.registerEncoder(j5a.class, iw9.anamorphic);
        config.registerEncoder(rz9.class, on9.anamorphic);
        config.registerEncoder(pz9.class, mn9.anamorphic);
        config.registerEncoder(q3a.class, ft9.anamorphic);
        config.registerEncoder(r6a.class, uo9.anamorphic);
        config.registerEncoder(w0a.class, bp9.anamorphic);
        config.registerEncoder(s0a.class, so9.anamorphic);
        config.registerEncoder(r3a.class, ht9.anamorphic);
        config.registerEncoder(g5a.class, cw9.anamorphic);
        config.registerEncoder(h5a.class, ew9.anamorphic);
        config.registerEncoder(f5a.class, bw9.anamorphic);
        config.registerEncoder(m2a.class, zq9.anamorphic);
        config.registerEncoder(q6a.class, dm9.anamorphic);
        config.registerEncoder(n2a.class, dr9.anamorphic);
        config.registerEncoder(b4a.class, xt9.anamorphic);
        config.registerEncoder(e4a.class, cu9.anamorphic);
        config.registerEncoder(d4a.class, bu9.anamorphic);
        config.registerEncoder(c4a.class, zt9.anamorphic);
        config.registerEncoder(n4a.class, tu9.anamorphic);
        config.registerEncoder(o4a.class, uu9.anamorphic);
        config.registerEncoder(q4a.class, yu9.anamorphic);
        config.registerEncoder(p4a.class, wu9.anamorphic);
        config.registerEncoder(l2a.class, xq9.anamorphic);
        config.registerEncoder(r4a.class, bv9.anamorphic);
        config.registerEncoder(s4a.class, dv9.anamorphic);
        config.registerEncoder(t4a.class, fv9.anamorphic);
        config.registerEncoder(u4a.class, hv9.anamorphic);
        config.registerEncoder(y4a.class, nv9.anamorphic);
        config.registerEncoder(x4a.class, pv9.anamorphic);
        config.registerEncoder(m4a.class, lu9.anamorphic);
        config.registerEncoder(i1a.class, tp9.anamorphic);
        config.registerEncoder(k4a.class, pu9.anamorphic);
        config.registerEncoder(j4a.class, nu9.anamorphic);
        config.registerEncoder(l4a.class, ru9.anamorphic);
        config.registerEncoder(i5a.class, gw9.anamorphic);
        config.registerEncoder(d6a.class, by9.anamorphic);
        config.registerEncoder(uy9.class, nm9.anamorphic);
        config.registerEncoder(qy9.class, jm9.anamorphic);
        config.registerEncoder(oy9.class, hm9.anamorphic);
        config.registerEncoder(sy9.class, lm9.anamorphic);
        config.registerEncoder(wy9.class, rm9.anamorphic);
        config.registerEncoder(vy9.class, pm9.anamorphic);
        config.registerEncoder(zy9.class, tm9.anamorphic);
        config.registerEncoder(bz9.class, vm9.anamorphic);
        config.registerEncoder(dz9.class, an9.anamorphic);
        config.registerEncoder(fz9.class, cn9.anamorphic);
        config.registerEncoder(hz9.class, en9.anamorphic);
        config.registerEncoder(li9.class, vl9.anamorphic);
        config.registerEncoder(pi9.class, zl9.anamorphic);
        config.registerEncoder(ni9.class, xl9.anamorphic);
        config.registerEncoder(g1a.class, pp9.anamorphic);
        config.registerEncoder(a0a.class, un9.anamorphic);
        config.registerEncoder(of9.class, vi9.anamorphic);
        config.registerEncoder(mf9.class, xi9.anamorphic);
        config.registerEncoder(q0a.class, oo9.anamorphic);
        config.registerEncoder(sf9.class, zi9.anamorphic);
        config.registerEncoder(qf9.class, bj9.anamorphic);
        config.registerEncoder(qg9.class, xj9.anamorphic);
        config.registerEncoder(og9.class, zj9.anamorphic);
        config.registerEncoder(wf9.class, dj9.anamorphic);
        config.registerEncoder(uf9.class, fj9.anamorphic);
        config.registerEncoder(dh9.class, jk9.anamorphic);
        config.registerEncoder(bh9.class, lk9.anamorphic);
        config.registerEncoder(lh9.class, rk9.anamorphic);
        config.registerEncoder(jh9.class, tk9.anamorphic);
        config.registerEncoder(ji9.class, rl9.anamorphic);
        config.registerEncoder(hi9.class, tl9.anamorphic);
        config.registerEncoder(ph9.class, xk9.anamorphic);
        config.registerEncoder(nh9.class, zk9.anamorphic);
        config.registerEncoder(th9.class, bl9.anamorphic);
        config.registerEncoder(rh9.class, dl9.anamorphic);
        config.registerEncoder(l6a.class, ow9.anamorphic);
        config.registerEncoder(e6a.class, wn9.anamorphic);
        config.registerEncoder(i6a.class, vq9.anamorphic);
        config.registerEncoder(h6a.class, tq9.anamorphic);
        config.registerEncoder(f6a.class, wo9.anamorphic);
        config.registerEncoder(k6a.class, mw9.anamorphic);
        config.registerEncoder(j6a.class, kw9.anamorphic);
        config.registerEncoder(m6a.class, qw9.anamorphic);
        config.registerEncoder(g6a.class, lp9.anamorphic);
        config.registerEncoder(p6a.class, fy9.anamorphic);
        config.registerEncoder(o6a.class, hy9.anamorphic);
        config.registerEncoder(n6a.class, dy9.anamorphic);
        config.registerEncoder(l5a.class, uw9.anamorphic);
        config.registerEncoder(d1a.class, np9.anamorphic);
        config.registerEncoder(m1a.class, vp9.anamorphic);
        config.registerEncoder(my9.class, fm9.anamorphic);
        config.registerEncoder(y0a.class, dp9.anamorphic);
        config.registerEncoder(h1a.class, rp9.anamorphic);
        config.registerEncoder(r0a.class, qo9.anamorphic);
        config.registerEncoder(e0a.class, ao9.anamorphic);
        config.registerEncoder(f0a.class, co9.anamorphic);
        config.registerEncoder(c0a.class, yn9.anamorphic);
        config.registerEncoder(h0a.class, eo9.anamorphic);
        config.registerEncoder(k2a.class, rq9.anamorphic);
        config.registerEncoder(j2a.class, pq9.anamorphic);
        config.registerEncoder(kf9.class, ri9.anamorphic);
        config.registerEncoder(y5a.class, vx9.anamorphic);
        config.registerEncoder(c6a.class, zx9.anamorphic);
        config.registerEncoder(z5a.class, xx9.anamorphic);
        config.registerEncoder(ky9.class, bm9.anamorphic);
        config.registerEncoder(nz9.class, kn9.anamorphic);
        config.registerEncoder(lz9.class, in9.anamorphic);
        config.registerEncoder(jz9.class, gn9.anamorphic);
        config.registerEncoder(n3a.class, ys9.anamorphic);
        config.registerEncoder(p3a.class, dt9.anamorphic);
        config.registerEncoder(o3a.class, at9.anamorphic);
        config.registerEncoder(mg9.class, tj9.anamorphic);
        config.registerEncoder(kg9.class, vj9.anamorphic);
        config.registerEncoder(s3a.class, jt9.anamorphic);
        config.registerEncoder(v3a.class, pt9.anamorphic);
        config.registerEncoder(t3a.class, lt9.anamorphic);
        config.registerEncoder(u3a.class, nt9.anamorphic);
        config.registerEncoder(vg9.class, bk9.anamorphic);
        config.registerEncoder(tg9.class, dk9.anamorphic);
        config.registerEncoder(q5a.class, gx9.anamorphic);
        config.registerEncoder(p5a.class, ex9.anamorphic);
        config.registerEncoder(w5a.class, sx9.anamorphic);
        config.registerEncoder(x5a.class, ux9.anamorphic);
        config.registerEncoder(f4a.class, eu9.anamorphic);
        config.registerEncoder(i4a.class, ju9.anamorphic);
        config.registerEncoder(g4a.class, fu9.anamorphic);
        config.registerEncoder(h4a.class, hu9.anamorphic);
        config.registerEncoder(a1a.class, hp9.anamorphic);
        config.registerEncoder(hh9.class, nk9.anamorphic);
        config.registerEncoder(fh9.class, pk9.anamorphic);
        config.registerEncoder(z0a.class, fp9.anamorphic);
        config.registerEncoder(v0a.class, yo9.anamorphic);
        config.registerEncoder(w3a.class, rt9.anamorphic);
        config.registerEncoder(y3a.class, vt9.anamorphic);
        config.registerEncoder(x3a.class, tt9.anamorphic);
        config.registerEncoder(zg9.class, fk9.anamorphic);
        config.registerEncoder(xg9.class, hk9.anamorphic);
        config.registerEncoder(d3a.class, es9.anamorphic);
        config.registerEncoder(e3a.class, gs9.anamorphic);
        config.registerEncoder(f3a.class, is9.anamorphic);
        config.registerEncoder(eg9.class, lj9.anamorphic);
        config.registerEncoder(cg9.class, nj9.anamorphic);
        config.registerEncoder(a3a.class, yr9.anamorphic);
        config.registerEncoder(b3a.class, as9.anamorphic);
        config.registerEncoder(c3a.class, cs9.anamorphic);
        config.registerEncoder(ag9.class, hj9.anamorphic);
        config.registerEncoder(yf9.class, jj9.anamorphic);
        config.registerEncoder(g3a.class, ks9.anamorphic);
        config.registerEncoder(h3a.class, ms9.anamorphic);
        config.registerEncoder(i3a.class, os9.anamorphic);
        config.registerEncoder(j3a.class, qs9.anamorphic);
        config.registerEncoder(ig9.class, pj9.anamorphic);
        config.registerEncoder(gg9.class, rj9.anamorphic);
        config.registerEncoder(n5a.class, ww9.anamorphic);
        config.registerEncoder(m5a.class, yw9.anamorphic);
        config.registerEncoder(n1a.class, xp9.anamorphic);
        config.registerEncoder(r1a.class, bq9.anamorphic);
        config.registerEncoder(p1a.class, zp9.anamorphic);
        config.registerEncoder(t1a.class, dq9.anamorphic);
        config.registerEncoder(z4a.class, rv9.anamorphic);
        config.registerEncoder(a5a.class, tv9.anamorphic);
        config.registerEncoder(bi9.class, jl9.anamorphic);
        config.registerEncoder(zh9.class, ll9.anamorphic);
        config.registerEncoder(r5a.class, ix9.anamorphic);
        config.registerEncoder(v4a.class, jv9.anamorphic);
        config.registerEncoder(w4a.class, lv9.anamorphic);
        config.registerEncoder(xh9.class, fl9.anamorphic);
        config.registerEncoder(vh9.class, hl9.anamorphic);
        config.registerEncoder(o5a.class, cx9.anamorphic);
        config.registerEncoder(z2a.class, hr9.anamorphic);
        config.registerEncoder(w2a.class, wr9.anamorphic);
        config.registerEncoder(t2a.class, qr9.anamorphic);
        config.registerEncoder(s2a.class, or9.anamorphic);
        config.registerEncoder(u2a.class, sr9.anamorphic);
        config.registerEncoder(v2a.class, ur9.anamorphic);
        config.registerEncoder(r2a.class, mr9.anamorphic);
        config.registerEncoder(o2a.class, fr9.anamorphic);
        config.registerEncoder(q2a.class, kr9.anamorphic);
        config.registerEncoder(p2a.class, jr9.anamorphic);
        config.registerEncoder(l3a.class, us9.anamorphic);
        config.registerEncoder(n0a.class, ko9.anamorphic);
        config.registerEncoder(k3a.class, ss9.anamorphic);
        config.registerEncoder(m3a.class, ws9.anamorphic);
        config.registerEncoder(l0a.class, io9.anamorphic);
        config.registerEncoder(o0a.class, mo9.anamorphic);
        config.registerEncoder(k5a.class, sw9.anamorphic);
        config.registerEncoder(c5a.class, vv9.anamorphic);
        config.registerEncoder(u5a.class, ox9.anamorphic);
        config.registerEncoder(e5a.class, zv9.anamorphic);
        config.registerEncoder(d5a.class, xv9.anamorphic);
        config.registerEncoder(s5a.class, kx9.anamorphic);
        config.registerEncoder(fi9.class, nl9.anamorphic);
        config.registerEncoder(di9.class, pl9.anamorphic);
        config.registerEncoder(t5a.class, mx9.anamorphic);
        config.registerEncoder(j0a.class, go9.anamorphic);
    }

    @Override
    public final byte[] copyFrom(byte[] bytes, int offset, int size) {
        return Arrays.copyOfRange(bytes, offset, size + offset);
    }

    @Override
    public final String toString() {
        switch (this.attenuateCodec) {
            case 26:
                return "NO_SOURCE";
            default:
                return super.toString();
        }
    }
}
