/*
 * Converts between Java values and the org.json.alipay value types, with one instance per kind: 0
 * for arrays, 1 for collections, 2 for dates as epoch milliseconds, 3 for enums by name, 4 for
 * arbitrary objects through reflection over their fields, 5 for maps with String keys, and any
 * other kind for primitive-like values, which pass through unchanged. supports tells which classes
 * a kind accepts. The two conversion methods recurse into nested values, through JsonConverter
 * when writing and JsonMapper when reading, and createMap picks the concrete map to fill when
 * reading a declared map type.
 */
package com.evrimex.colors.oppo.engine;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.json.alipay.JSONException;

public final class ValueConverter implements JsonBinder, JsonReader {
    public final byte kind;

    public ValueConverter(byte kind) {
        this.kind = kind;
    }

    /**
     * Maps a declared type to a fresh concrete map: the interfaces SortedMap, ConcurrentMap and
     * Map become TreeMap, ConcurrentHashMap and HashMap. A parameterized type such as Map<String,
     * Integer> recurses on its raw type Map and yields a HashMap.
     */
    public static Map createMap(Type type) {
        if (type == Properties.class) {
            return new Properties();
        }
        if (type == Hashtable.class) {
            return new Hashtable();
        }
        if (type == IdentityHashMap.class) {
            return new IdentityHashMap();
        }
        if (type == SortedMap.class || type == TreeMap.class) {
            return new TreeMap();
        }
        if (type == ConcurrentMap.class || type == ConcurrentHashMap.class) {
            return new ConcurrentHashMap();
        }
        if (type == Map.class || type == HashMap.class) {
            return new HashMap();
        }
        if (type == LinkedHashMap.class) {
            return new LinkedHashMap();
        }
        if (type instanceof ParameterizedType) {
            return createMap(((ParameterizedType) type).getRawType());
        }
        // Any other type is cast to Class. A concrete class is built with its no-arg constructor,
        // and any failure is wrapped in IllegalArgumentException; an unlisted interface goes to
        // Preconditions2.failUnsupported.
        Class<?> cls = (Class) type;
        if (!cls.isInterface()) {
            try {
                return (Map) cls.newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException("unsupport type " + type, e);
            }
        } else {
            Preconditions2.failUnsupported(type, "unsupport type ");
            return null;
        }
    }

    @Override
    public final Object toJsonValue(Object obj) throws IllegalAccessException {
        switch (this.kind) {
            case 0: {
                ArrayList arrayList = new ArrayList();
                // Reflective Array access handles primitive arrays too; e.g. an int[] of 1 and 2
                // becomes a list of the two converted values.
                int length = Array.getLength(obj);
                for (int i = 0; i < length; i++) {
                    arrayList.add(JsonConverter.toJsonValue(Array.get(obj, i)));
                }
                return arrayList;
            }
            case 1: {
                ArrayList arrayList = new ArrayList();
                for (Object element : (Iterable) obj) {
                    arrayList.add(JsonConverter.toJsonValue(element));
                }
                return arrayList;
            }
            case 2:
                // A Date becomes its epoch milliseconds as a Long, the form kind 2 reads back.
                return Long.valueOf(((Date) obj).getTime());
            case 3:
                // name() is used rather than toString(), matching Enum.valueOf on the way back.
                return ((Enum) obj).name();
            case 4: {
                // Fields are collected from the runtime class up through each superclass to
                // Object, into a TreeMap so keys come out sorted by name. If a superclass declares
                // a field with the same name, its value is put later and replaces the subclass
                // one.
                TreeMap treeMap = new TreeMap();
                Class cls = obj.getClass();
                Field[] declaredFields = cls.getDeclaredFields();
                while (!cls.equals(Object.class)) {
                    int length;
                    if (declaredFields != null && declaredFields.length > 0) {
                        length = declaredFields.length;
                        for (int i = 0; i < length; i++) {
                            Object converted;
                            Field field = declaredFields[i];
                            // Fields named this$0 and fields holding null are left out of the map.
                            if (field == null || "this$0".equals(field.getName())) {
                                converted = null;
                            } else {
                                boolean isAccessible = field.isAccessible();
                                // Access is forced so private fields can be read. Static fields
                                // are read as well, and any IllegalAccessException from field.get
                                // propagates.
                                field.setAccessible(true);
                                Object value = field.get(obj);
                                if (value != null) {
                                    field.setAccessible(isAccessible);
                                    converted = JsonConverter.toJsonValue(value);
                                } else {
                                    converted = null;
                                }
                            }
                            if (converted != null) {
                                treeMap.put(field.getName(), converted);
                            }
                        }
                    }
                    cls = cls.getSuperclass();
                    declaredFields = cls.getDeclaredFields();
                }
                return treeMap;
            }
            case 5: {
                // Each key must be a String; at the first other key JsonErrors.fail is called and
                // null is returned, discarding the entries already converted.
                Map map = (Map) obj;
                TreeMap treeMap = new TreeMap();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    if (entry.getKey() instanceof String) {
                        treeMap.put((String) entry.getKey(), JsonConverter.toJsonValue(entry.getValue()));
                    } else {
                        JsonErrors.fail("Map key must be String!");
                        return null;
                    }
                }
                return treeMap;
            }
            default:
                return obj;
        }
    }

    @Override
    public final boolean supports(Class cls) {
        switch (this.kind) {
            case 0:
                return cls.isArray();
            case 1:
                return Collection.class.isAssignableFrom(cls);
            case 2:
                return Date.class.isAssignableFrom(cls);
            case 3:
                return Enum.class.isAssignableFrom(cls);
            case 4:
                return true;
            case 5:
                return Map.class.isAssignableFrom(cls);
            default:
                // Remaining kinds accept only classes that TypeToken reports as primitive-like.
                return TypeToken.isPrimitiveLike(cls);
        }
    }

    @Override
    public final Object fromJsonValue(Object obj, Type type) throws IllegalAccessException, InstantiationException, JSONException {
        Object result = null;
        switch (this.kind) {
            case 0:
                // Class equality, not instanceof, is used, so only an exact org.json.alipay.a
                // instance is converted; anything else yields null.
                if (obj.getClass().equals(org.json.alipay.a.class)) {
                    org.json.alipay.a jsonArray = (org.json.alipay.a) obj;
                    if (!(type instanceof GenericArrayType)) {
                        // The target must be a plain array Class. Its component type and a() size
                        // the new array, and each a(i) is converted into it; e.g. String[] over
                        // three items gives a String[3]. Generic array types go to
                        // JsonErrors.fail.
                        Class cls = (Class) type;
                        Class componentType = cls.getComponentType();
                        int length = jsonArray.a();
                        result = Array.newInstance(componentType, length);
                        for (int i = 0; i < length; i++) {
                            Array.set(result, i, JsonMapper.fromJsonValue(jsonArray.a(i), componentType));
                        }
                    } else {
                        JsonErrors.fail("Does not support generic array!");
                    }
                }
                return result;
            case 1:
                if (obj.getClass().equals(org.json.alipay.a.class)) {
                    Class rawType = TypeToken.getRawType(type);
                    org.json.alipay.a jsonArray = (org.json.alipay.a) obj;
                    Collection collection;
                    // The first matching case picks the implementation: a declared Collection or
                    // Set gets a HashSet, SortedSet a TreeSet, and List or AbstractCollection an
                    // ArrayList. Any other type is built with its no-arg constructor.
                    if (rawType == AbstractCollection.class) {
                        collection = new ArrayList();
                    } else if (rawType.isAssignableFrom(HashSet.class)) {
                        collection = new HashSet();
                    } else if (rawType.isAssignableFrom(LinkedHashSet.class)) {
                        collection = new LinkedHashSet();
                    } else if (rawType.isAssignableFrom(TreeSet.class)) {
                        collection = new TreeSet();
                    } else if (rawType.isAssignableFrom(ArrayList.class)) {
                        collection = new ArrayList();
                    } else if (rawType.isAssignableFrom(EnumSet.class)) {
                        Type enumType = Object.class;
                        // A raw EnumSet leaves the element type as Object.class, which
                        // EnumSet.noneOf rejects.
                        if (type instanceof ParameterizedType) {
                            enumType = ((ParameterizedType) type).getActualTypeArguments()[0];
                        }
                        collection = EnumSet.noneOf((Class) enumType);
                    } else {
                        try {
                            collection = (Collection) rawType.newInstance();
                        } catch (Exception e) {
                            JsonErrors.fail("create instane error, class " + rawType.getName());
                            return null;
                        }
                    }
                    // Elements need the first type argument, so a raw collection type fails even
                    // though an instance was created. Each item is converted by JsonMapper with
                    // that type.
                    if (type instanceof ParameterizedType) {
                        Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
                        for (int i = 0; i < jsonArray.a(); i++) {
                            collection.add(JsonMapper.fromJsonValue(jsonArray.a(i), elementType));
                        }
                        result = collection;
                    } else {
                        JsonErrors.fail("Does not support the implement for generics.");
                    }
                }
                return result;
            case 2:
                // obj must be a Long; e.g. 0 gives the Date at the epoch start, and other number
                // types fail the cast.
                return new Date(((Long) obj).longValue());
            case 3:
                // Looks the constant up by the string form of obj; an unknown name throws
                // IllegalArgumentException from Enum.valueOf.
                return Enum.valueOf((Class) type, obj.toString());
            case 4:
                if (obj.getClass().equals(org.json.alipay.b.class)) {
                    org.json.alipay.b jsonObject = (org.json.alipay.b) obj;
                    Class cls = (Class) type;
                    // Needs a no-arg constructor. Fields are then filled from the target class up
                    // through its superclasses, skipping static ones and any name for which
                    // b(name) is false, so those keep the values the constructor set.
                    result = cls.newInstance();
                    while (!cls.equals(Object.class)) {
                        Field[] declaredFields = cls.getDeclaredFields();
                        if (declaredFields != null && declaredFields.length > 0) {
                            for (Field field : declaredFields) {
                                String name = field.getName();
                                Type genericType = field.getGenericType();
                                if (jsonObject.b(name) && !Modifier.isStatic(field.getModifiers())) {
                                    field.setAccessible(true);
                                    field.set(result, JsonMapper.fromJsonValue(jsonObject.a(name), genericType));
                                }
                            }
                        }
                        cls = cls.getSuperclass();
                    }
                }
                return result;
            case 5:
                if (obj.getClass().equals(org.json.alipay.b.class)) {
                    org.json.alipay.b jsonObject = (org.json.alipay.b) obj;
                    // Only a parameterized map type with String keys is filled; a raw map or
                    // another key type goes to JsonErrors.fail, and null is returned.
                    Map map = createMap(type);
                    String message;
                    if (type instanceof ParameterizedType) {
                        ParameterizedType parameterizedType = (ParameterizedType) type;
                        Type keyType = parameterizedType.getActualTypeArguments()[0];
                        Type valueType = parameterizedType.getActualTypeArguments()[1];
                        if (String.class == keyType) {
                            Iterator keys = jsonObject.a();
                            while (keys.hasNext()) {
                                Object value;
                                String key = (String) keys.next();
                                // Values whose declared type is a primitive-like Class are stored
                                // as read, with no conversion; others, such as a nested
                                // List<Integer>, go through JsonMapper.
                                if (valueType instanceof Class && TypeToken.isPrimitiveLike((Class) valueType)) {
                                    value = jsonObject.a(key);
                                } else {
                                    value = JsonMapper.fromJsonValue(jsonObject.a(key), valueType);
                                }
                                map.put(key, value);
                            }
                            return map;
                        }
                        message = "Deserialize Map Key must be String.class";
                    } else {
                        message = "Deserialize Map must be Generics!";
                    }
                    JsonErrors.fail(message);
                }
                return result;
            default:
                return obj;
        }
    }
}
