/*
 * Marks a type for FeeStrTrans; runtime retention lets reflection read it, and openTrans false
 * turns conversion off.
 */
package com.ralrolia.pos.promoprod.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @description 字段优化
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface FeeStr {
    boolean openTrans() default true;
}
