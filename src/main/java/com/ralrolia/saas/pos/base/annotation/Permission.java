package com.ralrolia.saas.pos.base.annotation;

import com.ralrolia.saas.pos.base.basic.dto.enums.AuthResourceEnum;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 权限标识
 *
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface Permission {

    /**
     * 权限码（一个或者多个）
     */
    AuthResourceEnum[] value() default {};

    /**
     * 兜底权限码
     *
     */
    AuthResourceEnum fallback() default AuthResourceEnum.DEFAULT_PERMISSION_CODE;

}
