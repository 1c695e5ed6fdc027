/*
 * Picks an HttpContextDataExposer for a servlet response. If reflection finds a getStatus() that
 * returns non-null on the response's class chain, it loads HttpContextDataExposerImplV3 by name
 * and tries one getStatusCode call on it. Any failure on that path falls back to a new
 * HttpContextDataExposerImplV2.
 */
package com.taobao.eagleeye;

import java.lang.reflect.Method;

import javax.servlet.http.HttpServletResponse;

class HttpContextDataExposerFactory {
    public static final HttpContextDataExposer createDataExposer(HttpServletResponse response) {
        if (isGreaterThanVersion3(response)) {
            try {
                Class<?> httpContextDataExposerImplV3 = Class.forName("com.taobao"
                    + ".eagleeye.HttpContextDataExposerImplV3");
                HttpContextDataExposer exposer = (HttpContextDataExposer)httpContextDataExposerImplV3
                    .newInstance();
                // Trial call made before returning. If loading, instantiating or this call throws,
                // the catch swallows the Throwable and the V2 exposer is returned instead.
                exposer.getStatusCode(response);
                return exposer;
            } catch (Throwable throwable) {
            }
        }
        return new HttpContextDataExposerImplV2();
    }

    private static final boolean isGreaterThanVersion3(HttpServletResponse response) {
        if (null == response) {
            return false;
        }
        Class clazz = response.getClass();
        // Walks up the superclass chain and stops before Object. getDeclaredMethod sees only
        // methods declared on that exact class, so an inherited getStatus is found at the class
        // that declares it.
        while (null != clazz && false == clazz.equals(Object.class)) {
            try {
                Method method = clazz.getDeclaredMethod("getStatus");
                // A void method or a null result does not count. A non-public method makes invoke
                // throw IllegalAccessException, since accessibility is not changed; that is
                // ignored and the walk moves on to the superclass.
                if (null != method && null != method.invoke(response)) {
                    return true;
                }
            } catch (Throwable throwable) {
            }
            clazz = clazz.getSuperclass();
        }
        return false;
    }
}
