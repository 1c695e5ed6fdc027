/*
 * Marks entity fields with column metadata: an override for the query column name, whether the
 * field acts as a query condition, and whether update SQL skips it. It is retained at runtime so
 * reflection can read it.
 */
package com.ralrolia.saas.pos.goods.common.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface CustomizedColumn {

    /**
     * 指定field的column查询name
     */
    String columnName() default "";

    /**
     * 指定是否作为查询条件
     */
    boolean condition() default false;

    /**
     * 指定更新sql时是否忽略该字段
     */
    boolean updateIgnore() default false;

}
