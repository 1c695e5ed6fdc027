/*
 * Field annotation visible at runtime that holds one bound as text, not as a number, so a reader
 * must parse it before comparing.
 */
package com.ralrolia.business.setting.checker;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface TypeNumberLessThanAnnotation {

    String value() default "";
}
