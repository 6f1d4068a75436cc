/*
 * Static helpers for three jobs: building a sequence-stamped holder, creating dynamic interface
 * proxies backed by a map, and picking the value-kind parameters of a reflective function. The
 * proxy path starts from method names: createProxyForMethods turns the map's keys into declared
 * methods, then createProxy wraps the map in two caches and hands everything to an invocation
 * handler.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class ProxyUtils {
    /**
     * Never throws. On success it builds an "NP" holder; on any exception it falls back to an "EX"
     * holder, and it returns null only if that fallback also fails.
     */
    public static TypedHolder createSequenceHolder() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            TextPayload payload = new TextPayload(QuadtreePartition.getInstance().getSequenceKey());
            Context context = QuadtreePartition.getInstance().context;
            long longValue;
            // The sequence is read while holding the InputFilterSupport.class lock, so the read
            // does not overlap other code that holds the same lock.
            synchronized (InputFilterSupport.class) {
                longValue = SequencePrefs.getSequence(context, "alipay_cashier_ap_seq_v");
            }
            // The cast to short keeps only the low 16 bits of the sequence, so 70000 becomes 4464.
            return TypedHolder.create("NP", currentTimeMillis, payload, (short) longValue, new NetworkTypeResolver());
        } catch (Exception unused) {
            try {
                // The fallback uses a zero timestamp, an empty payload and sequence 0.
                return TypedHolder.create("EX", 0L, new TextPayload(""), (short) 0, new NetworkTypeResolver());
            } catch (Exception unused2) {
                return null;
            }
        }
    }

    public static final Object createProxy(Class cls, Map map, List list) {
        // Calling getClass on cls and list forces a NullPointerException on a null argument before
        // any proxy state is built.
        cls.getClass();
        list.getClass();
        MapValueLambda mapValueLambda = new MapValueLambda(map, (byte) 2);
        Cache2 mapValueCache = new Cache2(mapValueLambda);
        ClassMapLambda classMapLambda = new ClassMapLambda(cls, map, (byte) 3);
        Cache2 classMapCache = new Cache2(classMapLambda);
        // The proxy implements only cls and uses cls's class loader, so cls must be an interface
        // visible to that loader.
        Object newProxyInstance = Proxy.newProxyInstance(cls.getClassLoader(), new Class[]{cls}, new ProxyInvocationHandler(cls, map, classMapCache, mapValueCache, list));
        newProxyInstance.getClass();
        return newProxyInstance;
    }

    public static Object createProxyForMethods(Class cls, Map map) {
        try {
            Iterable keySet = map.keySet();
            ArrayList arrayList = new ArrayList(IterableUtils.sizeOrDefault(keySet, 10));
            Iterator it = keySet.iterator();
            while (it.hasNext()) {
                // A null parameter-type array looks up a parameterless method declared directly on
                // cls; an unknown key raises NoSuchMethodException.
                arrayList.add(cls.getDeclaredMethod((String) it.next(), null));
            }
            return createProxy(cls, map, arrayList);
        } catch (Throwable th) {
            // rethrow never returns; the throw keyword here only satisfies the compiler. The
            // original exception, checked or not, propagates unwrapped.
            throw rethrow(th);
        }
    }

    public static final ArrayList getValueParameters(ReflectiveFunction reflectiveFunction) {
        reflectiveFunction.getClass();
        Iterable parameters = reflectiveFunction.getParameters();
        ArrayList arrayList = new ArrayList();
        for (Object obj : parameters) {
            // Keeps only descriptors whose kind is VALUE, in their original order.
            if (((ValueDescriptor) obj).getKind() == ParameterKind2.VALUE) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
