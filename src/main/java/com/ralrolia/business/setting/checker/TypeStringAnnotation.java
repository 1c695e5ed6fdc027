/*
 * Field annotation visible at runtime that carries an array of strings, which must be written out
 * because value has no default.
 */
package com.ralrolia.business.setting.checker;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 枚举设置
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface TypeStringAnnotation {

    String[] value();
}
