/*
 * A one-argument function whose behavior is chosen by a kind byte, with one shared static instance
 * for each kind from 0 to 29. The kinds cover a copy-or-cut key test, class-keyed factories for a
 * reflective class wrapper, a class binding, channel senders and a concurrent map, a
 * packed-to-float color conversion, and two matrix cases that return UnitValue. Every other kind
 * delegates to CoroutineUtils.convert. Callers must pass the type that the chosen branch casts to,
 * or a ClassCastException is thrown.
 */
package com.evrimex.colors.oppo.engine;

import android.view.KeyEvent;

import java.util.concurrent.ConcurrentHashMap;
import kotlin.collections.EmptyList;

public final class IndexedFunction implements UnaryFunction {

    /**
     * These instances differ only in kind. Kinds 0, 7 and 11 through 29 have no explicit branch,
     * so they all go to the default conversion.
     */
    public static final IndexedFunction convertCase0 = new IndexedFunction((byte) 0);
    public static final IndexedFunction isCopyOrCutKey = new IndexedFunction((byte) 1);
    public static final IndexedFunction reflectClassFactory = new IndexedFunction((byte) 2);
    public static final IndexedFunction classBindingFactory = new IndexedFunction((byte) 3);
    public static final IndexedFunction channelFactory = new IndexedFunction((byte) 4);
    public static final IndexedFunction flaggedChannelFactory = new IndexedFunction((byte) 5);
    public static final IndexedFunction concurrentMapFactory = new IndexedFunction((byte) 6);
    public static final IndexedFunction convertCase7 = new IndexedFunction((byte) 7);
    public static final IndexedFunction floatColorFactory = new IndexedFunction((byte) 8);
    public static final IndexedFunction ignoreMatrixCase9 = new IndexedFunction((byte) 9);
    public static final IndexedFunction ignoreMatrixCase10 = new IndexedFunction((byte) 10);
    public static final IndexedFunction convertCase11 = new IndexedFunction((byte) 11);
    public static final IndexedFunction convertCase12 = new IndexedFunction((byte) 12);
    public static final IndexedFunction convertCase13 = new IndexedFunction((byte) 13);
    public static final IndexedFunction convertCase14 = new IndexedFunction((byte) 14);
    public static final IndexedFunction convertCase15 = new IndexedFunction((byte) 15);
    public static final IndexedFunction convertCase16 = new IndexedFunction((byte) 16);
    public static final IndexedFunction convertCase17 = new IndexedFunction((byte) 17);
    public static final IndexedFunction convertCase18 = new IndexedFunction((byte) 18);
    public static final IndexedFunction convertCase19 = new IndexedFunction((byte) 19);
    public static final IndexedFunction convertCase20 = new IndexedFunction((byte) 20);
    public static final IndexedFunction convertCase21 = new IndexedFunction((byte) 21);
    public static final IndexedFunction convertCase22 = new IndexedFunction((byte) 22);
    public static final IndexedFunction convertCase23 = new IndexedFunction((byte) 23);
    public static final IndexedFunction convertCase24 = new IndexedFunction((byte) 24);
    public static final IndexedFunction convertCase25 = new IndexedFunction((byte) 25);
    public static final IndexedFunction convertCase26 = new IndexedFunction((byte) 26);
    public static final IndexedFunction convertCase27 = new IndexedFunction((byte) 27);
    public static final IndexedFunction convertCase28 = new IndexedFunction((byte) 28);
    public static final IndexedFunction convertCase29 = new IndexedFunction((byte) 29);
    public final byte kind;

    public IndexedFunction(byte kind) {
        this.kind = kind;
    }

    // Each instance runs the branch selected by its kind.
    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        // EmptyList.INSTANCE is passed as both list arguments when kinds 4 and 5 create a channel
        // sender.
        EmptyList defaultCodec = EmptyList.INSTANCE;
        return switch (kind) {
            case 1 -> {
                // The argument must be a KeyEventWrapper. The result is Boolean true only when the
                // default mapping classifies the key as COPY or CUT. Any other result, including
                // null, gives false because the checks use reference equality.
                KeyEvent keyEvent = ((KeyEventWrapper) obj).keyEvent();
                ClipboardAction clipboardAction = StateFlowFactory.defaultMapping.clipboardActionFor(keyEvent);
                yield (clipboardAction == ClipboardAction.COPY || clipboardAction == ClipboardAction.CUT);
            }
            case 2 -> {
                Class type = (Class) obj;
                RegistryFactory factory = ClassRegistry.factory;
                yield new ReflectClassImpl(type);
            }
            case 3 -> {
                Class type = (Class) obj;
                RegistryFactory factory = ClassRegistry.factory;
                yield new ClassBinding(type);
            }
            case 4 -> {
                Class type = (Class) obj;
                RegistryFactory factory = ClassRegistry.factory;
                // Kinds 4 and 5 make the same call and differ only in the third argument, false
                // here and true there.
                yield ChannelSenderKt.create(ClassRegistry.lookup(type), defaultCodec, false, defaultCodec, 8);
            }
            case 5 -> {
                Class type = (Class) obj;
                RegistryFactory factory = ClassRegistry.factory;
                yield ChannelSenderKt.create(ClassRegistry.lookup(type), defaultCodec, true, defaultCodec, 8);
            }
            case 6 -> {
                Class type = (Class) obj;
                RegistryFactory factory = ClassRegistry.factory;
                // A new empty map is returned on each call. The Class argument is only cast and
                // has no effect on the result.
                yield new ConcurrentHashMap();
            }
            case 8 -> {
                // The packed color is first converted to ColorTargets.DEFAULT. Its components are
                // then unpacked and passed to FloatColor in the order alpha, red, green, blue.
                long converted = PackedColor.convert(((PackedColor) obj).value, ColorTargets.DEFAULT);
                yield new FloatColor(
                    PackedColor.alpha(converted),
                    PackedColor.red(converted),
                    PackedColor.green(converted),
                    PackedColor.blue(converted)
                );
            }
            case 9 -> {
                // The argument must be a Matrix4 or the cast throws. The result is always
                // UnitValue.INSTANCE, the same as for kind 10.
                float[] values = ((Matrix4) obj).values;
                yield UnitValue.INSTANCE;
            }
            case 10 -> {
                float[] values = ((Matrix4) obj).values;
                yield UnitValue.INSTANCE;
            }
            // The argument is passed unchanged to CoroutineUtils.convert, and that call's result
            // is returned.
            default -> CoroutineUtils.convert(obj);
        };
    }
}
