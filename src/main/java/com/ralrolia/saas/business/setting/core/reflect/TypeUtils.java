/*
 * Offers type helpers for the settings code: one turns a generic array of a primitive component
 * into the matching array class, and two compare types structurally. equalsOfType and
 * equalsOfTypes call each other to compare parameterized types by raw type and arguments at every
 * depth, ignoring owner types. Other kinds of types fall back to Objects.equals. The holder relies
 * on these comparisons to check a requested type against a key's declared type.
 */
package com.ralrolia.saas.business.setting.core.reflect;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public class TypeUtils {

    /**
     * Builds a JVM array descriptor and loads it. For example, a component of int gives "[I",
     * which Class.forName resolves to int[].class. Components that are not primitive classes, such
     * as type variables or String, come back unchanged.
     */
    public static Type checkPrimitiveArray(GenericArrayType genericArrayType) {
        Type clazz = genericArrayType;
        Type componentType = genericArrayType.getGenericComponentType();
        String prefix = "[";
        while (componentType instanceof GenericArrayType) {
            componentType = ((GenericArrayType) componentType).getGenericComponentType();
            prefix += prefix;
        }
        if (componentType instanceof Class) {
            Class<?> componentClass = (Class<?>) componentType;
            if (componentClass.isPrimitive()) {
                // If loading fails, the exception is swallowed and the input is returned.
                try {
                    if (componentClass == boolean.class) {
                        clazz = Class.forName(prefix + "Z");
                    } else if (componentClass == char.class) {
                        clazz = Class.forName(prefix + "C");
                    } else if (componentClass == byte.class) {
                        clazz = Class.forName(prefix + "B");
                    } else if (componentClass == short.class) {
                        clazz = Class.forName(prefix + "S");
                    } else if (componentClass == int.class) {
                        clazz = Class.forName(prefix + "I");
                    } else if (componentClass == long.class) {
                        clazz = Class.forName(prefix + "J");
                    } else if (componentClass == float.class) {
                        clazz = Class.forName(prefix + "F");
                    } else if (componentClass == double.class) {
                        clazz = Class.forName(prefix + "D");
                    }
                } catch (ClassNotFoundException e) {
                }
            }
        }
        return clazz;
    }

    /**
     * Example: List<String> equals another List<String> whatever their owners, while List<String>
     * and List<Integer> differ in their arguments. A ParameterizedType compared with any other
     * kind of type falls through to Objects.equals.
     */
    public static boolean equalsOfType(Type first, Type second) {
        if (first == second) {
            return true;
        }

        if (first == null || second == null) {
            return false;
        }

        // Only raw type and arguments are compared, so types built with different owners still
        // match.
        if (first instanceof ParameterizedType && second instanceof ParameterizedType) {
            ParameterizedType firstParameterized = (ParameterizedType) first;
            ParameterizedType secondParameterized = (ParameterizedType) second;

            boolean rawTypeEquals = Objects.equals(firstParameterized.getRawType(), secondParameterized.getRawType());
            boolean argumentsEqual = equalsOfTypes(firstParameterized.getActualTypeArguments(), secondParameterized.getActualTypeArguments());
            return rawTypeEquals && argumentsEqual;

        } else if (Objects.equals(first, second)) {
            return true;
        }
        return false;

    }

    /**
     * Two null arrays are equal through the identity check, while one null or different lengths
     * give false. Otherwise each pair is compared with equalsOfType, and the first mismatch
     * returns false.
     */
    public static boolean equalsOfTypes(Type[] firstTypes, Type[] secondTypes) {
        if (firstTypes == secondTypes) {
            return true;
        }
        if (firstTypes == null || secondTypes == null) {
            return false;
        }

        int size = firstTypes.length;

        if (secondTypes.length != size) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            if (!equalsOfType(firstTypes[i], secondTypes[i])) {
                return false;
            }
        }
        return true;
    }

}
