/*
 * Finds a class's fields annotated with TextOrder, sorts them by their order value and caches the
 * list per class name, so reflection runs once per class. getTextOrderFields is the only public
 * entry point: it checks the shared map, and on a miss builds the list under a class-wide lock
 * with a second check, then reads the cached list back. Classes without annotated fields map to an
 * immutable empty list, so callers must not modify the result.
 */
package com.ralrolia.saas.pos.common.web.protocol;

import com.ralrolia.saas.pos.common.web.bind.annotation.TextOrder;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * TextProtocolFields.java
 *
 * @function 获取类的Text协议字段
 */
public final class TextProtocolFields {

    /**
     * 维护类的TextOrder标志域
     */
    private final static Map<String, List<Field>> TEXT_ORDER_FIELDS = new ConcurrentHashMap<String, List<Field>>();

    /**
     * 查找带TextOrder注解的字段并按序号排序
     *
     * @param classInstance 目标类
     */
    private static void findAndSortTextFields(Class<?> classInstance) {
        // The cache key is the fully qualified class name.
        String className = classInstance.getName();
        // Only fields declared directly on this class are scanned; inherited fields are not
        // included.
        Field[] fields = classInstance.getDeclaredFields();
        if (fields.length == 0) {
            // 空集合不可更改
            List<Field> textFields = Collections.emptyList();
            TEXT_ORDER_FIELDS.put(className, textFields);
            return;
        }

        List<Field> textFields = new ArrayList<Field>();
        for (Field field : fields) {
            TextOrder tofield = field.getAnnotation(TextOrder.class);
            if (tofield != null) {
                // Opened for reflection once here, so later get and set calls on private fields
                // succeed.
                field.setAccessible(true);
                textFields.add(field);
            }
        }

        // A class that has fields but none annotated also caches an empty list, so later calls
        // skip the scan.
        if (textFields.isEmpty()) {
            // 空集合不可更改
            List<Field> ffFields = Collections.emptyList();
            TEXT_ORDER_FIELDS.put(className, ffFields);
            return;
        }

        // 排序
        class OrderComparator implements Comparator<Field> {

            @Override
            public int compare(Field left, Field right) {
                TextOrder lto = left.getAnnotation(TextOrder.class);
                TextOrder rto = right.getAnnotation(TextOrder.class);
                // Ascending order: for values 2 and 1 the result is 1, so the field marked 1 sorts
                // first.
                return lto.value() - rto.value();
            }
        }
        // Collections.sort is stable, so fields with equal order values keep the order
        // getDeclaredFields returned.
        Collections.sort(textFields, new OrderComparator());
        // The cached list is shared by every caller for this class.
        List<Field> ffFields = new LinkedList<Field>(textFields);
        TEXT_ORDER_FIELDS.put(className, ffFields);
    }

    /**
     * 获取textOrder字段（不满足条件的为Collections.emptyList())
     *
     * @param classInstance 目标类
     * @return 按序号排序的字段
     */
    public static List<Field> getTextOrderFields(Class<?> classInstance) {
        // A null class yields an empty list rather than an error.
        if (classInstance == null) {
            // 空集合不可更改
            return Collections.emptyList();
        }

        String className = classInstance.getName();
        if (TEXT_ORDER_FIELDS.get(className) == null) {
            // The second check inside the lock stops concurrent first callers from scanning the
            // same class twice; the map is concurrent, so the unlocked reads are allowed.
            synchronized (TextProtocolFields.class) {
                if (TEXT_ORDER_FIELDS.get(className) == null) {
                    findAndSortTextFields(classInstance);
                }
            }
        }
        // Not null here, since findAndSortTextFields stores an entry on every path.
        return TEXT_ORDER_FIELDS.get(className);
    }

}
