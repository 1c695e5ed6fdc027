/*
 * Runtime-visible route annotation for RPC handler classes or methods, carrying the route paths
 * plus an optional serialization flag, open path and description.
 */
package com.ralrolia.saas.pos.common.web.bind.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * RequestMapping.java
 *
 * @function Sunfire（RpcServer）接口路由标识注解
 */

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface RequestMapping {

    /**
     * 接口路由地址
     */
    String[] value() default {};

    boolean protostuff() default false;

    // Annotation members cannot be null, so routes that omit these strings carry an empty value.
    String openPath() default "";

    String describe() default "";

}
