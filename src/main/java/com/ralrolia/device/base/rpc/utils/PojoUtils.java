/*
 * Turns object graphs into generic structures of maps, collections, arrays and simple values, and
 * can later strip "class" keys or null entries from such structures. generalize recurses through a
 * value: enums and Class objects become their names, arrays become Object arrays, lists
 * ArrayLists, other collections HashSets, maps an empty map of the same type from createMap
 * refilled with generalized keys and values, and any other object a HashMap of its bean properties
 * and public fields. One IdentityHashMap per top-level call records each visited object, so shared
 * or cyclic references reuse one output. getField resolves fields by name and caches them per
 * class.
 */
package com.ralrolia.device.base.rpc.utils;

import java.util.concurrent.ConcurrentHashMap;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentSkipListMap;

public class PojoUtils {

    private static boolean isUnSafeEnabled = false;

    private static final ConcurrentMap<Class<?>, ConcurrentMap<String, Method>> NAME_METHODS_CACHE = new ConcurrentHashMap<Class<?>, ConcurrentMap<String, Method>>();
    /**
     * Keyed by class and then by field name; getField stores only successful lookups, so a missing
     * field is searched for again on every call.
     */
    private static final ConcurrentMap<Class<?>, ConcurrentMap<String, Field>> CLASS_FIELD_CACHE = new ConcurrentHashMap<>();

    private static final ConcurrentMap<String, Object> CLASS_NOT_FOUND_CACHE = new ConcurrentHashMap<>();

    private static final Object NOT_FOUND_VALUE = new Object();

    private static List<Class> WARP_TYPE = new ArrayList<>();

    static {
        WARP_TYPE.add(Byte.class);
        WARP_TYPE.add(Character.class);
        WARP_TYPE.add(Short.class);
        WARP_TYPE.add(Integer.class);
        WARP_TYPE.add(Float.class);
        WARP_TYPE.add(Double.class);
        WARP_TYPE.add(Long.class);
    }

    /**
     * Each element gets its own generalize call and visited map, so an object shared by two
     * arguments is converted twice; a null array throws NullPointerException at objs.length.
     */
    public static Object[] generalize(Object[] objs) {
        Object[] dests = new Object[objs.length];
        for (int i = 0; i < objs.length; i++) {
            dests[i] = generalize(objs[i]);
        }
        return dests;
    }

    /**
     * Null-valued entries are kept; only map entries whose key equals "class" are dropped, at
     * every depth.
     */
    public static Object removeGeneralizedClassInfo(Object pojo) {
        return simplifyPojo(pojo, true, false);
    }

    /**
     * Builds a new structure instead of editing the input. Arrays of any component type come back
     * as Object[], lists as ArrayList, other collections as HashSet, maps through createMap, and
     * any other object is returned unchanged.
     */
    public static Object simplifyPojo(Object o, boolean removeClassInfo, boolean removeNullField) {
        if (!removeClassInfo && !removeNullField) {
            return o;
        }
        if (o == null) {
            return o;
        }
        if (ReflectUtils.isPrimitives(o.getClass())) {
            return o;
        }
        if (o.getClass().isArray()) {
            // Array.get boxes primitive elements, so int[]{1, 2} becomes Object[]{1, 2}.
            int len = Array.getLength(o);
            Object[] newOuts = new Object[len];
            for (int i = 0; i < len; i++) {
                newOuts[i] = simplifyPojo(Array.get(o, i), removeClassInfo, removeNullField);
            }
            return newOuts;
        }

        if (o instanceof Collection) {
            Collection collection = (Collection) o;
            int size = collection.size();
            // Order survives only for lists; a Set, Queue or other collection becomes a HashSet,
            // which drops order and merges elements that turn equal after simplification.
            Collection<Object> newCollection = o instanceof List ? new ArrayList<Object>(size) : new HashSet<Object>(size);
            for (Object obj : collection) {
                newCollection.add(simplifyPojo(obj, removeClassInfo, removeNullField));
            }
            return newCollection;
        }
        if (o instanceof Map) {
            Map map = (Map) o;
            Map newMap = createMap(map);

            for (Iterator iterator = map.entrySet().iterator(); iterator.hasNext(); ) {
                Map.Entry entry = (Map.Entry) iterator.next();

                // "class" is the key generalize uses for a bean's type name, so dropping it leaves
                // only the property entries.
                if (removeClassInfo && "class".equals(entry.getKey())) {
                    continue;
                }

                // The null test uses the original value, before that value is simplified.
                if (removeNullField && entry.getValue() == null) {
                    continue;
                }

                // Keys are simplified as well, so a map key that is itself a map loses its "class"
                // entry too.
                newMap.put(simplifyPojo(entry.getKey(), removeClassInfo, removeNullField),
                        simplifyPojo(entry.getValue(), removeClassInfo, removeNullField));
            }
            return newMap;
        }
        return o;
    }

    /**
     * A fresh IdentityHashMap per call keeps visited tracking from carrying over between calls;
     * this overload keeps class names and null properties.
     */
    public static Object generalize(Object o) {
        return generalize(o, new IdentityHashMap<Object, Object>(), false, false);
    }

    public static Object generalize(Object o, boolean removeClassInfo, boolean removeNullField) {
        return generalize(o, new IdentityHashMap<Object, Object>(), removeClassInfo, removeNullField);
    }


    /**
     * history maps each source object, by identity, to its output. The output container is
     * registered before its children are filled, so a list that contains itself gets back its own
     * half-built ArrayList rather than recursing without end.
     */
    @SuppressWarnings("unchecked")
    private static Object generalize(Object pojo, Map<Object, Object> history, boolean removeClassInfo, boolean removeNullField) {
        if (pojo == null) {
            return null;
        }
        // For example, TimeUnit.SECONDS becomes "SECONDS".
        if (pojo instanceof Enum) {
            return ((Enum<?>) pojo).name();
        }
        // Enum arrays become a String[] of names with null slots kept, rather than the Object[]
        // the general array branch would build.
        if (pojo.getClass().isArray()
                && Enum.class.isAssignableFrom(pojo.getClass().getComponentType())) {
            int len = Array.getLength(pojo);
            String[] values = new String[len];
            for (int i = 0; i < len; i++) {
                Enum<?> e = (Enum<?>) Array.get(pojo, i);
                values[i] = e == null ? null : e.name();
            }
            return values;
        }
        if (ReflectUtils.isPrimitives(pojo.getClass())) {
            return pojo;
        }
        if (pojo instanceof Class) {
            return ((Class) pojo).getName();
        }
        // A hit means this object was already reached in the current walk; its stored output is
        // returned so every reference to it shares one result.
        Object o = history.get(pojo);
        if (o != null) {
            return o;
        }
        // The object is marked visited here; every branch below replaces this entry with its real
        // output container before it recurses.
        history.put(pojo, pojo);
        if (pojo.getClass().isArray()) {
            int len = Array.getLength(pojo);
            Object[] values = new Object[len];
            history.put(pojo, values);
            for (int i = 0; i < len; i++) {
                values[i] = generalize(Array.get(pojo, i), history, removeClassInfo, removeNullField);
            }
            return values;
        }
        if (pojo instanceof Collection) {
            Collection<Object> o1 = (Collection<Object>) pojo;
            int size1 = o1.size();
            Collection<Object> objects = pojo instanceof List ? new ArrayList<Object>(size1)
                    : new HashSet<Object>(size1);
            history.put(pojo, objects);
            for (Object obj : o1) {
                objects.add(generalize(obj, history, removeClassInfo, removeNullField));
            }
            return objects;
        }
        if (pojo instanceof Map) {
            Map<Object, Object> map = (Map<Object, Object>) pojo;
            // createMap keeps the map's type, so a TreeMap yields a TreeMap. Null values are kept
            // even when removeNullField is set, because that flag is applied only to bean
            // properties and fields.
            Map<Object, Object> result = createMap(map);
            history.put(pojo, result);
            for (Map.Entry<Object, Object> entry : map.entrySet()) {
                result.put(generalize(entry.getKey(), history, removeClassInfo, removeNullField), generalize(entry.getValue(), history, removeClassInfo, removeNullField));
            }
            return result;
        }

        // The bean form is property name to generalized value, plus the type name under "class"
        // unless removeClassInfo is set.
        Map<Object, Object> map = new HashMap<Object, Object>();
        history.put(pojo, map);
        if (!removeClassInfo) {
            map.put("class", pojo.getClass().getName());
        }
        // getMethods returns public methods, inherited ones included;
        // ReflectUtils.isBeanPropertyReadMethod decides which of them count as getters.
        for (Method method : pojo.getClass().getMethods()) {
            if (ReflectUtils.isBeanPropertyReadMethod(method)) {
                try {
                    String name = ReflectUtils.getPropertyNameFromBeanReadMethod(method);
                    Class<?> type = null;
                    Class<?> type1 = null;
                    try {
                        // Only fields declared on the object's own class are searched. For
                        // isActive() over a field named active, a boolean field leaves type1 null,
                        // a Boolean field sets it to Boolean.class, and a String field sets it to
                        // String.class; with no such field type1 stays null and the getter is
                        // kept.
                        if (method.getName().startsWith("is")) {
                            Field f = null;
                            Field[] fields = pojo.getClass().getDeclaredFields();
                            for (Field ff : fields) {
                                if (name.equals(ff.getName())) {
                                    f = ff;
                                    break;
                                }
                            }
                            if (f != null) {
                                if (method.getName().startsWith("is") && f.getType() != boolean.class) {
                                    type1 = f.getType();
                                }
                            }
                        }
                    } catch (Exception e) {
                        // ok
                    }
                    if (type1 != null) {
                        type = type1;
                    }

                    // an "is" getter backed by a field that is neither boolean nor Boolean is skipped
                    if (type != null && type != Boolean.class) {
                        continue;
                    }
                    // Needed to invoke a public getter declared in a non-public class, where
                    // invoke would otherwise throw IllegalAccessException.
                    method.setAccessible(true);
                    // The recursion shares history, so a cycle that runs through getters also ends
                    // at the visited check.
                    Object o1 = generalize(method.invoke(pojo), history, removeClassInfo, removeNullField);
                    if (removeNullField && o1 == null) {
                        continue;
                    }
                    map.put(name, o1);
                } catch (Exception e) {
                    // An exception thrown by the getter itself arrives wrapped in
                    // InvocationTargetException; unwrapping it makes the getter's own exception
                    // the cause.
                    if (e instanceof InvocationTargetException) {
                        throw new RuntimeException("Pojo generalized failed!", e.getCause());
                    } else {
                        throw new RuntimeException("Pojo generalized failed!", e);
                    }
                }
            }
        }
        // getFields returns public fields, inherited ones included;
        // ReflectUtils.isPublicInstanceField filters them further.
        for (Field field : pojo.getClass().getFields()) {
            if (ReflectUtils.isPublicInstanceField(field)) {
                try {
                    Object fieldValue = field.get(pojo);
                    // At this point history holds this pojo's HashMap, so any field whose name a
                    // getter already filled is skipped and the getter's value wins.
                    if (history.containsKey(pojo)) {
                        Object pojoGeneralizedValue = history.get(pojo);
                        if (pojoGeneralizedValue instanceof Map
                                && ((Map) pojoGeneralizedValue).containsKey(field.getName())) {
                            continue;
                        }
                    }
                    // A null field value is never stored, even when removeNullField is false,
                    // while null getter results are kept unless that flag is set.
                    if (fieldValue != null) {
                        Object o1 = generalize(fieldValue, history, removeClassInfo, removeNullField);
                        if (removeNullField && o1 == null) {
                            continue;
                        }
                        map.put(field.getName(), o1);
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e.getMessage(), e);
                }
            }
        }
        return map;
    }

    /**
     * @param type             Collection type
     * @param suggestedLength the suggested length of the collection
     * @return New Collection instance.
     */
    @SuppressWarnings("unchecked")
    private static Collection<Object> createCollection(Class<?> type, int suggestedLength) {
        // List, Collection or Iterable gets an ArrayList and Set gets a HashSet, both sized by
        // suggestedLength. Other interfaces and abstract types get an unsized ArrayList, and a
        // concrete type uses its no-arg constructor, falling back to ArrayList if that throws.
        if (type.isAssignableFrom(ArrayList.class)) {
            return new ArrayList<Object>(suggestedLength);
        } else if (type.isAssignableFrom(HashSet.class)) {
            return new HashSet<Object>(suggestedLength);
        } else if (type.isInterface() || Modifier.isAbstract(type.getModifiers())) {
            return new ArrayList<Object>();
        } else {
            try {
                return (Collection<Object>) type.newInstance();
            } catch (Exception e) { // ignore
                return new ArrayList<Object>();
            }
        }
    }

    /**
     * @param map original map
     * @return New instance.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static Map createMap(Map map) {
        Class<?> cl = map.getClass();
        Map result = null;

        // The classes are compared exactly, so a subclass of HashMap does not match here and goes
        // to the reflective branch.
        if (HashMap.class == cl) {
            result = new HashMap();
        } else if (Hashtable.class == cl) {
            result = new Hashtable();
        } else if (IdentityHashMap.class == cl) {
            result = new IdentityHashMap();
        } else if (LinkedHashMap.class == cl) {
            result = new LinkedHashMap();
        } else if (Properties.class == cl) {
            result = new Properties();
        } else if (TreeMap.class == cl) {
            result = new TreeMap();
        } else if (WeakHashMap.class == cl) {
            return new WeakHashMap();
        } else if (ConcurrentHashMap.class == cl) {
            result = new ConcurrentHashMap();
        } else if (ConcurrentSkipListMap.class == cl) {
            result = new ConcurrentSkipListMap();
        } else {
            // getDeclaredConstructors includes non-public constructors; for a private no-arg
            // constructor newInstance throws, the exception is swallowed, and the Map-argument
            // constructor is tried next.
            Constructor<?>[] constructors = cl.getDeclaredConstructors();
            // try empty constructor
            try {
                for (Constructor constructor : constructors) {
                    if (constructor.getParameterTypes().length == 0) {
                        Object instance = cl.newInstance();
                        result = (Map) instance;
                        break;
                    }
                }
            } catch (Exception ignore) {
            }

            // try constructor(Map)
            if (result == null) {
                try {
                    for (Constructor constructor : constructors) {
                        if (constructor.getParameterTypes().length == 1
                                && constructor.getParameterTypes()[0].equals(Map.class)) {
                            // The map is built from an empty map, so it starts with no entries,
                            // like the other branches.
                            result = (Map) constructor.newInstance(Collections.EMPTY_MAP);
                            break;
                        }
                    }
                } catch (Exception ignore) {
                }
            }
        }

        // Reached when neither constructor exists or both failed; the copy then becomes a plain
        // HashMap.
        if (result == null) {
            result = new HashMap<>();
        }
        return result;
    }


    /**
     * For Map<String, Long>, index 1 gives Long. Any non-parameterized type gives null, and an
     * index past the type arguments throws ArrayIndexOutOfBoundsException.
     */
    private static Type getGenericClassByIndex(Type genericType, int index) {
        Type clazz = null;
        if (genericType instanceof ParameterizedType) {
            ParameterizedType type = (ParameterizedType) genericType;
            Type[] typeArguments = type.getActualTypeArguments();
            clazz = typeArguments[index];
        }
        return clazz;
    }

    /**
     * Search order: a public field through getField, inherited fields included, then a scan of
     * public instance fields, then a field of any visibility declared on cl itself, made
     * accessible. Inherited non-public fields are not found.
     */
    private static Field getField(Class<?> cl, String fieldName) {
        Field field = null;
        // Entries are only ever added, never removed, so a key seen by containsKey is still there
        // for the get that follows.
        if (CLASS_FIELD_CACHE.containsKey(cl) && CLASS_FIELD_CACHE.get(cl).containsKey(fieldName)) {
            field = CLASS_FIELD_CACHE.get(cl).get(fieldName);
        } else {
            try {
                field = cl.getField(fieldName);
            } catch (NoSuchFieldException e) {
                // ignore
                field = null;
                for (Field f : cl.getFields()) {
                    if (fieldName.equals(f.getName()) && ReflectUtils.isPublicInstanceField(f)) {
                        field = f;
                        break;
                    }
                }
            }
            if (field == null) {
                for (Field f : cl.getDeclaredFields()) {
                    if (fieldName.equals(f.getName())) {
                        field = f;
                        field.setAccessible(true);
                        break;
                    }
                }
            }
            if (field != null) {
                // When two threads both find no inner map, putIfAbsent keeps only the first one
                // inserted, and both then write into that map.
                if (CLASS_FIELD_CACHE.get(cl) == null) {
                    CLASS_FIELD_CACHE.putIfAbsent(cl, new ConcurrentHashMap<String, Field>());
                }
                CLASS_FIELD_CACHE.get(cl).putIfAbsent(fieldName, field);
            }
        }
        return field;
    }

    /**
     * True for anything that is not a primitive-like type as ReflectUtils.isPrimitives defines it,
     * a Collection or a Map; arrays count as POJOs here.
     */
    public static boolean isPojo(Class<?> cl) {
        return !ReflectUtils.isPrimitives(cl)
                && !Collection.class.isAssignableFrom(cl)
                && !Map.class.isAssignableFrom(cl);
    }

    /**
     * Checks for the keys cause, message and stackTrace, the property names of a Throwable's
     * getCause, getMessage and getStackTrace getters; any value that is not a Map returns false.
     */
    public static boolean isGenericBizException(final Object pojo) {
        if (!(pojo instanceof Map)) {
            return false;
        }
        final Map<?, ?> map = (Map<?, ?>) pojo;
        return map.containsKey("cause")
                && map.containsKey("message")
                && map.containsKey("stackTrace");
    }
}
