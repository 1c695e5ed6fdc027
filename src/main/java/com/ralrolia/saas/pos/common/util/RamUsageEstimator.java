/*
 * Each visit pops one object, adds its own shallow size and pushes the objects it refers to, so
 * the whole reachable graph is summed piece by piece. Arrays and ordinary objects take separate
 * paths, with strings special-cased inside the object path. The per-class list of instance fields
 * is built once by reflection and cached in a concurrent map shared across all calls.
 */
package com.ralrolia.saas.pos.common.util;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 估算对象（含其引用的对象）占用的堆内存字节数。按 64 位 JVM、压缩指针估算：对象头 12 字节，
 * 引用 4 字节，数组头 16 字节，按 8 字节对齐。同一对象只计一次。字符串按其字符数估算；
 * 字段不能反射读取的集合和 Map（如 JDK 自带的）经其公开接口遍历元素，并按每个元素一个引用、
 * 每个 Map 条目一个 32 字节的节点估算。
 */
public class RamUsageEstimator {

    private static final int OBJECT_HEADER = 12;

    private static final int ARRAY_HEADER = 16;

    private static final int REFERENCE = 4;

    private static final int ALIGNMENT = 8;

    private static final int MAP_ENTRY = 32;

    /**
     * Filled lazily by fields() and shared by all calls and threads.
     */
    private static final Map<Class<?>, List<Field>> FIELD_CACHE = new ConcurrentHashMap<Class<?>, List<Field>>();

    public static long sizeOf(Object obj) {
        if (obj == null) {
            return 0L;
        }
        // Uses identity rather than equals, so two equal but distinct objects are each counted; a
        // revisited object is skipped, which also ends cycles.
        Set<Object> seen = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
        // An explicit stack is used instead of recursion, so deep chains such as long linked lists
        // do not overflow the call stack.
        Deque<Object> stack = new ArrayDeque<Object>();
        stack.push(obj);
        long total = 0L;
        while (!stack.isEmpty()) {
            Object current = stack.pop();
            if (current == null || !seen.add(current)) {
                continue;
            }
            Class<?> clazz = current.getClass();
            if (clazz.isArray()) {
                total += arraySize(current, stack);
            } else {
                total += objectSize(current, clazz, stack);
            }
        }
        return total;
    }

    private static long arraySize(Object array, Deque<Object> stack) {
        Class<?> componentType = array.getClass().getComponentType();
        int length = Array.getLength(array);
        if (componentType.isPrimitive()) {
            // e.g. int[10]: 16 + 10 × 4 = 56, already a multiple of 8.
            return align(ARRAY_HEADER + (long) length * primitiveSize(componentType));
        }
        for (int i = 0; i < length; i++) {
            Object item = Array.get(array, i);
            if (item != null) {
                stack.push(item);
            }
        }
        // Only the slots count here, and the elements are sized when popped; e.g. Object[3]: 16 +
        // 3 × 4 = 28, aligned to 32.
        return align(ARRAY_HEADER + (long) length * REFERENCE);
    }

    private static long objectSize(Object obj, Class<?> clazz, Deque<Object> stack) {
        if (obj instanceof String) {
            return stringSize((String) obj);
        }
        // An object with no fields costs 12, aligned to 16.
        long size = OBJECT_HEADER;
        boolean unreadable = false;
        for (Field field : fields(clazz)) {
            Class<?> type = field.getType();
            if (type.isPrimitive()) {
                size += primitiveSize(type);
                continue;
            }
            // The reference slot counts whether or not the value can be read.
            size += REFERENCE;
            try {
                Object value = field.get(obj);
                // Class objects are not followed, so class metadata is not charged to the
                // instance.
                if (value != null && !(value instanceof Class)) {
                    stack.push(value);
                }
            } catch (IllegalAccessException | RuntimeException ignored) {
                // 无法访问的字段只计引用
                unreadable = true;
            }
        }
        // Elements are walked only when some field was unreadable; otherwise the internals were
        // already pushed through the fields, and adding the element references again would count
        // them twice.
        if (unreadable && obj instanceof Collection) {
            Collection<?> collection = (Collection<?>) obj;
            size += (long) collection.size() * REFERENCE;
            for (Object item : collection) {
                if (item != null) {
                    stack.push(item);
                }
            }
        } else if (unreadable && obj instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) obj;
            // e.g. 3 entries add 3 × (4 + 32) = 108 bytes on top of the fields.
            size += (long) map.size() * (REFERENCE + MAP_ENTRY);
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                if (entry.getKey() != null) {
                    stack.push(entry.getKey());
                }
                if (entry.getValue() != null) {
                    stack.push(entry.getValue());
                }
            }
        }
        return align(size);
    }

    /**
     * 字符串对象本身加字符数组；只含 Latin-1 字符时每字符 1 字节，否则 2 字节
     */
    private static long stringSize(String str) {
        int bytesPerChar = 1;
        for (int i = 0; i < str.length(); i++) {
            // A single char above 0xFF switches the whole string to 2 bytes per char.
            if (str.charAt(i) > 0xFF) {
                bytesPerChar = 2;
                break;
            }
        }
        // e.g. "abc": align(12 + 4 + 4 + 4) = 24 plus align(16 + 3) = 24, so 48 in all.
        return align(OBJECT_HEADER + 4 + 4 + REFERENCE) + align(ARRAY_HEADER + (long) str.length() * bytesPerChar);
    }

    private static List<Field> fields(Class<?> clazz) {
        // Get then put without a lock; a race only builds the same list twice.
        List<Field> cached = FIELD_CACHE.get(clazz);
        if (cached != null) {
            return cached;
        }
        List<Field> result = new ArrayList<Field>();
        // Walks superclasses so inherited fields count; Object declares no instance fields, so the
        // loop stops there.
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Static fields belong to the class, not the instance.
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                // Primitive fields are sized from their type alone and never read, so they need no
                // access.
                if (!field.getType().isPrimitive()) {
                    try {
                        // Under the module system this can throw for JDK-internal classes; the
                        // field is still kept, its later read fails, and the object is marked
                        // unreadable.
                        field.setAccessible(true);
                    } catch (RuntimeException ignored) {
                        // 模块不开放时只计引用
                    }
                }
                result.add(field);
            }
        }
        FIELD_CACHE.put(clazz, result);
        return result;
    }

    private static int primitiveSize(Class<?> type) {
        if (type == long.class || type == double.class) {
            return 8;
        }
        if (type == int.class || type == float.class) {
            return 4;
        }
        if (type == short.class || type == char.class) {
            return 2;
        }
        // boolean and byte fall through to 1.
        return 1;
    }

    private static long align(long size) {
        // Rounds up to a multiple of 8: 19 becomes 24, and 24 stays 24.
        return (size + ALIGNMENT - 1) / ALIGNMENT * ALIGNMENT;
    }
}
