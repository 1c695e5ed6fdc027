/*
 * Callback base for Messenger.subscribe: a subclass with a concrete T lets the constructor capture
 * T, which Messenger uses to parse each topic message before handing it to onSubscribe. onSuccess
 * and onFailure report the outcome of the subscribe request itself.
 */
package com.ralrolia.device.devicemng.tcp.client;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 订阅接收监听
 *
 */
public abstract class SubscribeListener<T> {

    private Type responseType ;

    /**
     * getClass() is the runtime subclass, so new SubscribeListener<Foo>() {} yields Foo, while a
     * subclass with no type argument throws at construction.
     */
    public SubscribeListener() {
        responseType = getSuperclassTypeParameter(getClass(), 0) ;
    }

    public Type getResponseType() {
        return responseType;
    }

    public abstract void onSuccess() ;

    public abstract void onFailure(Exception e) ;

    public abstract void onSubscribe(T req) ;

    /**
     * 获取父类范型类型
     */
    Type getSuperclassTypeParameter(Class<?> subclass , int index ) {
        // Same resolution as in Messenger: only the direct superclass's type argument at index is
        // read, and it is canonicalized for Gson.
        Type superclass = subclass.getGenericSuperclass();
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        ParameterizedType parameterized = (ParameterizedType) superclass;
        return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[index]);
    }
}
