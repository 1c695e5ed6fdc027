/*
 * Field annotation kept at runtime, so reflection can read its single int value, which has no
 * default and must always be supplied.
 */
package com.ralrolia.business.setting.checker;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface TypeListMaxSizeAnnotation {

    int value();
}
