/*
 * Captures a generic type at runtime from the type argument of an anonymous subclass, as in new
 * TypeReference<List<String>>(){}. A second constructor fills type variables in that argument with
 * given types, so code can build List<T> for a class known only at runtime. Both constructors
 * store the result through a shared cache, so equal types reuse one instance.
 */
package com.ralrolia.saas.business.setting.core.reflect;

import com.alibaba.fastjson.util.ParameterizedTypeImpl;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class TypeReference<T> {

    protected final Type type;
    /**
     * Shared by all instances; putIfAbsent followed by get makes concurrent callers end up with
     * the same stored instance.
     */
    static ConcurrentMap<Type, Type> classTypeCache = new ConcurrentHashMap<Type, Type>(16, 0.75f, 1);

    /**
     * Must be called from a subclass that names a type argument; otherwise the cast to
     * ParameterizedType fails.
     */
    protected TypeReference() {
        // 返回泛型父类
        Type superClass = getClass().getGenericSuperclass();

        Type type = ((ParameterizedType) superClass).getActualTypeArguments()[0];

        Type cachedType = classTypeCache.get(type);
        if (cachedType == null) {
            classTypeCache.putIfAbsent(type, type);
            cachedType = classTypeCache.get(type);
        }

        this.type = cachedType;
    }


    protected TypeReference(Type... actualTypeArguments) {
        Class<?> thisClass = this.getClass();
        // 返回泛型父类
        Type superClass = thisClass.getGenericSuperclass();

        // The captured argument must itself be parameterized, such as List<T>, or this cast throws
        // ClassCastException.
        ParameterizedType argType = (ParameterizedType) ((ParameterizedType) superClass).getActualTypeArguments()[0];
        Type key = handlerParameterizedType(argType, actualTypeArguments, 0);

        Type cachedType = classTypeCache.get(key);
        if (cachedType == null) {
            classTypeCache.putIfAbsent(key, key);
            cachedType = classTypeCache.get(key);
        }

        this.type = cachedType;
    }

    /**
     * Replaces type variables from left to right with actualTypeArguments, recursing into nested
     * parameterized types. Example: Map<K, List<V>> with [String, Integer] sets K to String, then
     * the nested call sets V to Integer, giving Map<String, List<Integer>>. Variables beyond the
     * supplied arguments are left as they are. The new type records this subclass as its owner,
     * which equalsOfType ignores.
     */
    private Type handlerParameterizedType(ParameterizedType parameterizedType, Type[] actualTypeArguments, int actualIndex) {
        Class<?> thisClass = this.getClass();

        Type rawType = parameterizedType.getRawType();
        Type[] argTypes = parameterizedType.getActualTypeArguments();

        for (int i = 0; i < argTypes.length; ++i) {
            if (argTypes[i] instanceof TypeVariable && actualIndex < actualTypeArguments.length) {
                argTypes[i] = actualTypeArguments[actualIndex++];
            }
            if (argTypes[i] instanceof GenericArrayType) {
                argTypes[i] = TypeUtils.checkPrimitiveArray(
                        (GenericArrayType) argTypes[i]);
            }
            if (argTypes[i] instanceof ParameterizedType) {
                int nestedCount = countTypeVariables((ParameterizedType) argTypes[i]);
                argTypes[i] = this.handlerParameterizedType(
                        (ParameterizedType) argTypes[i],
                        actualTypeArguments, actualIndex);
                // The nested call advanced only its own copy of the index, so this skips the
                // variables it consumed, capped at the argument count. In the example the index
                // moves from 1 to 2.
                actualIndex = Math.min(actualTypeArguments.length, actualIndex + nestedCount);
            }
        }
        return new ParameterizedTypeImpl(argTypes, thisClass, rawType);
    }

    /**
     * Counts type variables at any depth, matching how many arguments the recursion consumes.
     */
    private static int countTypeVariables(ParameterizedType parameterizedType) {
        int count = 0;
        for (Type arg : parameterizedType.getActualTypeArguments()) {
            if (arg instanceof TypeVariable) {
                count++;
            } else if (arg instanceof ParameterizedType) {
                count += countTypeVariables((ParameterizedType) arg);
            }
        }
        return count;
    }

    public Type getType() {
        return this.type;
    }
}
