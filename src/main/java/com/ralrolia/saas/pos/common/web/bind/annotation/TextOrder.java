/*
 * Runtime field annotation giving a field's position in the text protocol; TextProtocolFields
 * collects and sorts fields by this number.
 */
package com.ralrolia.saas.pos.common.web.bind.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * TextOrder.java
 *
 * @function 标记text协议字段的次序
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface TextOrder {

    // Lower values come first; the number is used only for sorting, so gaps between values are
    // allowed.
    int value();

}
