/*
 * Field annotation kept at runtime whose single text value packs two numbers together, so a reader
 * has to split it before any numeric use.
 */
package com.ralrolia.business.setting.checker;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface TypeNumberScopeAnnotation {

    /**
     * 两个数字分隔符为|
     */
    String value() default "";
}
