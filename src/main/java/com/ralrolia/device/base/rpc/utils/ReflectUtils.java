/*
 * Reflection predicates that decide how a class, getter or field should be treated when walking
 * objects. They cover value-like types, bean read methods and the property names derived from
 * them, and public instance fields.
 */
package com.ralrolia.device.base.rpc.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Date;

/**
 * PojoUtils用到的反射判断
 */
public class ReflectUtils {

    private ReflectUtils() {
    }

    /**
     * 基本类型及其包装类、字符串、数字、日期、Boolean、Character，以及这些类型的数组
     */
    public static boolean isPrimitives(Class<?> cls) {
        // Only one level of array is unwrapped, so int[] counts but int[][] does not.
        if (cls.isArray()) {
            return isPrimitive(cls.getComponentType());
        }
        return isPrimitive(cls);
    }

    private static boolean isPrimitive(Class<?> cls) {
        // Subclasses of Number and Date match as well, such as BigDecimal and java.sql.Timestamp.
        // Enums and other objects do not.
        return cls.isPrimitive() || cls == String.class || cls == Boolean.class || cls == Character.class
                || Number.class.isAssignableFrom(cls) || Date.class.isAssignableFrom(cls);
    }

    /**
     * public、非static、无参、有返回值的getXxx()/isXxx()，getClass()除外
     */
    public static boolean isBeanPropertyReadMethod(Method method) {
        // Methods declared by Object, such as getClass(), are excluded before the name is tested.
        if (method == null || !Modifier.isPublic(method.getModifiers()) || Modifier.isStatic(method.getModifiers())
                || method.getReturnType() == void.class || method.getDeclaringClass() == Object.class
                || method.getParameterTypes().length != 0) {
            return false;
        }
        String name = method.getName();
        // The length checks reject a bare get() or is(). The return type is not compared with the
        // prefix.
        return (name.startsWith("get") && name.length() > 3) || (name.startsWith("is") && name.length() > 2);
    }

    /**
     * getUserName()得到userName，isActive()得到active
     */
    public static String getPropertyNameFromBeanReadMethod(Method method) {
        if (!isBeanPropertyReadMethod(method)) {
            return null;
        }
        String name = method.getName();
        String property = name.startsWith("get") ? name.substring(3) : name.substring(2);
        // Only the first character is lower-cased, so getURL() gives uRL.
        return property.substring(0, 1).toLowerCase() + property.substring(1);
    }

    /**
     * public、非static、非transient的字段
     */
    public static boolean isPublicInstanceField(Field field) {
        int modifiers = field.getModifiers();
        // Synthetic fields, which do not appear in source, are also skipped.
        return Modifier.isPublic(modifiers) && !Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)
                && !field.isSynthetic();
    }
}
