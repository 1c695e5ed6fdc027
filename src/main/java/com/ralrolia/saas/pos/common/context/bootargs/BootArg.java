/*
 * Field-level binding key for boot arguments.
 */
package com.ralrolia.saas.pos.common.context.bootargs;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * boot参数属性
 *
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface BootArg {

    /**
     * On BootArgs fields this is the argument prefix; on group fields it is the property key.
     */
    String value() default "";
}
