/*
 * One class implements many single-method callback interfaces, and the kind byte chooses what each
 * method does. An instance acts on the branches its kind matches and falls to each method's
 * default branch otherwise. The static helpers always throw, which lets callers end a switch with
 * a throwing call followed by a return that is never reached. The behaviours cover name and key
 * mapping, a bounce easing curve, player listener events, sRGB and other transfer curves, and
 * reflective lookup of optional media extractors.
 */
package com.evrimex.colors.oppo.engine;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.NoWhenBranchMatchedException;

public final class MultiCallback implements Mapper, EventHandler, DoubleTransform, ListenerAction, Callback3, ReleaseHandler, PlaybackSource2.Callback, FloatTransform, FilterConfig, ResultCallback5 {
    public final byte kind;

    public MultiCallback(byte b) {
        this.kind = b;
    }

    /**
     * This constructor and the next ignore their arguments and fix kind at 17 and 28.
     */
    public MultiCallback(EffectHost effectHost, int i) {
        this.kind = (byte) 17;
    }

    public MultiCallback(androidx.media3.exoplayer.anamorphicArray anamorphicarray) {
        this.kind = (byte) 28;
    }

    public static void abort() {
        throw new NoWhenBranchMatchedException();
    }

    public static void illegalArgumentValue(Object obj) {
        throw new IllegalArgumentException(obj.toString());
    }

    /**
     * The message is str followed by obj, so str is the prefix; throwStateWithValue builds the
     * same message.
     */
    public static void throwStateWithPrefix(Object obj, String str) {
        throw new IllegalStateException((str + obj).toString());
    }

    public static void indexOutOfBounds(String str) {
        throw new IndexOutOfBoundsException(str);
    }

    public static void abortFailure() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwStateWithValue(Object obj, String str) {
        throw new IllegalStateException((str + obj).toString());
    }

    public static void illegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static void illegalState(String str) {
        throw new IllegalStateException(str);
    }

    @Override
    public Object map(Object obj) {
        switch (this.kind) {
            // Kind 4 returns the entry's simple class name, kind 14 returns its key, and every
            // other kind wraps a SourceEntry in a MappedEntry.
            case 4:
                CodecEntry2 codecEntry = (CodecEntry2) obj;
                codecEntry.getClass();
                return codecEntry.getClass().getSimpleName();
            case 14:
                return ((ChannelEntry) obj).key;
            default:
                return new MappedEntry((SourceEntry) obj);
        }
    }

    @Override
    public float interpolate(float f) {
        switch (this.kind) {
            case 23:
                // Bounce easing curve
                float result;
                // Example: f = 0.2 gives 7.5625 × 0.04 = 0.3025, and at the first boundary the
                // parabola reaches about 1.0. The later branches shift f to the center of each
                // bounce before calling multiplyAdd with 0.75, 0.9375 and 0.984375.
                if (f < 0.36363637f) {
                    result = 7.5625f * f * f;
                } else if (f < 0.72727275f) {
                    float shifted = f - 0.54545456f;
                    result = MathUtils.multiplyAdd(shifted, 7.5625f, shifted, 0.75f);
                } else if (f < 0.90909094f) {
                    float shifted = f - 0.8181818f;
                    result = MathUtils.multiplyAdd(shifted, 7.5625f, shifted, 0.9375f);
                } else {
                    float shifted = f - 0.95454544f;
                    result = MathUtils.multiplyAdd(shifted, 7.5625f, shifted, 0.984375f);
                }
                return result;
            default:
                return f;
        }
    }

    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 16:
                EffectState effectState = (EffectState) obj;
                return;
            case 17:
                EffectState effectState2 = (EffectState) obj;
                return;
            case 27:
                PlayerListeners.Listener listener = (PlayerListeners.Listener) obj;
                ErrorCause errorCause = new ErrorCause(1);
                // Kind 27 reports a fixed error built from ErrorCause(1). Any kind other than 16,
                // 17 and 27 reports a state change instead.
                listener.onError(new PlaybackListener(2, errorCause, 1003));
                return;
            default:
                PlayerListeners.Listener listener2 = (PlayerListeners.Listener) obj;
                listener2.onStateChanged();
                return;
        }
    }

    @Override
    public void release() {
    }

    @Override
    public double applyTransfer(double d) {
        switch (this.kind) {
            case 6:
                // sRGB encoding: linear to gamma-encoded
                double abs = d < 0.0d ? -d : d;
                double divisor;
                // Above the threshold the magnitude is raised to the power 1/2.4, offset and
                // rescaled; below it the magnitude is divided by 0.0774, which is the same as
                // multiplying by 12.92. Example: 0.5 gives about 0.7354. copySign mirrors negative
                // inputs, so -0.5 gives -0.7354.
                if (abs >= 0.0031308049535603718d) {
                    abs = Math.pow(abs, 0.4166666666666667d) - 0.05213270142180095d;
                    divisor = 0.9478672985781991d;
                } else {
                    divisor = 0.07739938080495357d;
                }
                return Math.copySign(abs / divisor, d);
            case 7:
                // sRGB decoding: gamma-encoded to linear
                double abs2 = d < 0.0d ? -d : d;
                // This inverts kind 6, so 0.7354 decodes back to about 0.5. Values under 0.04045
                // are scaled linearly.
                return Math.copySign(abs2 >= 0.04045d ? Math.pow((0.9478672985781991d * abs2) + 0.05213270142180095d, 2.4d) : abs2 * 0.07739938080495357d, d);
            case 8:
                // Kinds 8 to 10 and the default branch delegate to TransferCurves with one of two
                // shared parameter sets. The default branch handles 11 and any kind not listed.
                return TransferCurves.encodeCurve(TransferCurves.curveParameters, d);
            case 9:
                return TransferCurves.decodeCurve(TransferCurves.curveParameters, d);
            case 10:
                return TransferCurves.encodeAltCurve(TransferCurves.altCurveParameters, d);
            default:
                return TransferCurves.decodeAltCurve(TransferCurves.altCurveParameters, d);
        }
    }

    @Override
    public final Constructor getConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        Class asSubclass;
        switch (this.kind) {
            case 18:
                // Kind 18 calls FlacLibrary.isAvailable reflectively and returns the extractor's
                // int-argument constructor only when the answer equals Boolean.TRUE; otherwise it
                // returns null. Class.forName throws ClassNotFoundException when a class is not on
                // the classpath.
                Method method = Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable", new Class[0]);
                Boolean bool = Boolean.TRUE;
                method.getClass();
                Object invoke = method.invoke(null, new Object[0]);
                if (bool.equals(invoke)) {
                    asSubclass = Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(CodecEntry2.class);
                    return asSubclass.getConstructor(Integer.TYPE);
                }
                return null;
            default:
                // Every other kind looks up MidiExtractor's no-argument constructor without any
                // availability check.
                asSubclass = Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(CodecEntry2.class);
                return asSubclass.getConstructor(new Class[0]);
        }
    }

    @Override
    public void notifyListener(Object obj, Key4 key4) {
        PlayerListeners.Listener listener = (PlayerListeners.Listener) obj;
        listener.onEvents();
    }
}
