package com.ralrolia.saas.sqlite.common.base.ann;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 表索引注解
 */
@Documented
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface IndexModel {

    /**
     * 索引名称
     */
    String idxName();

    /**
     * 创建索引的字段名称
     */
    String[] columnNames();

    /**
     * 唯一索引
     *
     * @return 唯一索引
     */
    boolean unique() default false;

}
