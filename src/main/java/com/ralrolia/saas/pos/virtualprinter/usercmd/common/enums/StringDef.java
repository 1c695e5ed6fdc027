package com.ralrolia.saas.pos.virtualprinter.usercmd.common.enums;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 作用目标是注解
 * 保持策略是源文件
 */
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.ANNOTATION_TYPE})
public @interface StringDef {

    /**
     * 限定合法的取值
     */
    String[] value() default {};
}
