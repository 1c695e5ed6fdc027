package com.ralrolia.saas.sqlite.common.base.ann;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 表字段注解
 */
@Documented
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface Column {
    /**
     * 字段名
     */
    String columnName();

    /**
     * 字段类型
     */
    String columnType();

    /**
     * 字段长度
     */
    int columnLength();

    /**
     * 不允许为NULL
     */
    boolean notNull() default false;

    /**
     * 默认值
     */
    String defaultValue() default "";

    /**
     * 是否是Id主键
     */
    boolean primaryKey() default false;

    /**
     * 是否是业务主键
     */
    boolean bizPrimaryKey() default false;

    /**
     * 自增主键
     */
    boolean autoIncrement() default false;

    /**
     * 分库分表
     */
    boolean sharding() default false;

}
