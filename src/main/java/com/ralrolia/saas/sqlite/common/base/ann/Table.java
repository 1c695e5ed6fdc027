package com.ralrolia.saas.sqlite.common.base.ann;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 表注解
 */
@Documented
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface Table {

    /**
     * 表名
     *
     * @return 表名
     */
    String name() default "";

    /**
     * 索引数组
     *
     * @return 索引
     */
    IndexModel[] idx() default {};
}
