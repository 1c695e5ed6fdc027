/*
 * Marks an entity field with its column name, DDL type, length and key, null and auto-increment
 * flags, retained for reading by reflection at runtime.
 */
package com.ralrolia.saas.pos.component.orm.ann;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * columnName, columnType and columnLength have no defaults and must be given; the rest default to
 * an empty string or false.
 */
@Documented
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {

    /**
     * 字段名
     */
    String columnName();


    /**
     * DDL字段类型, eg "timestamp"
     */
    String columnType();

    /**
     * 字段长度 eg 16
     */
    int columnLength();

    /**
     * 默认值
     *
     */
    String defaultValue() default "";

    /**
     * 是否主键
     */
    boolean primaryKey() default false;

    /**
     * 是否业务主键
     */
    boolean bizPrimaryKey() default false;

    /**
     * 是否非null
     */
    boolean notNull() default false;

    /** 是否自增
     */
    boolean autoIncrement() default false;
}
