/*
 * Describes one table index by name, columns and uniqueness; Table.idx holds an array of these,
 * and unique defaults to false.
 */
package com.ralrolia.saas.pos.component.orm.ann;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 索引
 *
 */
@Documented
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface IndexModel {
    String idxName();//索引名字

    String[] columnNames();//索引对应的列

    boolean unique() default false;//是否是唯一索引
}
